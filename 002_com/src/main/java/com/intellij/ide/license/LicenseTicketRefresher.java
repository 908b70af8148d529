/*
 * Handles the result of a license ticket refresh. It reads the stored error and, when allowed,
 * asks the server for a fresh ticket. It then builds an error text that depends on the kind of
 * error, and finally installs the ticket and updates notifications, defers to a license provider,
 * or shows a license state through a notifier. The members it calls on the outer manager, tickets
 * and errors are resolved at run time through MemberLookup from numeric ids and a key, then
 * invoked by reflection. The two Ref holders carry the error in and the new ticket out, shared
 * with whoever built this object. Strings passed as message arguments are decoded lazily from a
 * static table and cached per slot.
 */
package com.intellij.ide.license;

import com.intellij.ide.license.LicenseProvider;
import com.intellij.ide.license.LicenseState;
import com.intellij.ide.codewithme.ui.SessionAction;
import com.intellij.notification.Notification;
import com.intellij.notification.NotificationType;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.util.Ref;
import com.jetbrains.codeWithMe.model.MemberLookup;
import com.jetbrains.license.util.ValuePair;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Predicate;

class LicenseTicketRefresher implements SessionAction {
  /**
   * Read once in refreshTicket and cast to BuildException; a null value means there is no error,
   * and none of the error-text branches then match.
   */
  final Ref errorRef;
  final boolean allowOldTicketReuse;
  final String serverUrl;
  /**
   * Written by refreshTicket only when a refresh is attempted, even with a null result, and read
   * afterwards by both methods to decide whether a ticket exists.
   */
  final Ref newLicenseRef;
  final LicenseManager outer;

  // Per-position keys for the chunks of the encoded string table.
  private static final int[] CHUNK_KEYS = {49, 110, 5, 105, 37, 28, 5};

  // Start shift for decoding an entry, selected by its first character.
  private static final int[] DECODE_SHIFTS = {
    11, 166, 183, 43, 229, 17, 147, 168, 102, 118, 113, 167, 54, 32, 157, 141,
    101, 177, 245, 212, 243, 213, 16, 136, 110, 194, 106, 160, 23, 91, 94, 38,
    119, 73, 206, 84, 164, 61, 149, 184, 21, 114, 158, 20, 154, 34, 116, 13,
    6, 8, 249, 209, 93, 200, 222, 108, 127, 205, 82, 169, 139, 193, 203, 178,
    30, 190, 225, 63, 87, 62, 57, 207, 216, 45, 137, 128, 89, 111, 138, 188,
    79, 53, 144, 51, 31, 59, 219, 155, 210, 173, 14, 60, 146, 246, 140, 171,
    95, 236, 4, 88, 70, 46, 218, 96, 239, 41, 39, 1, 19, 176, 165, 175,
    66, 77, 55, 186, 150, 241, 244, 90, 10, 134, 133, 179, 2, 64, 151, 232,
    76, 44, 80, 52, 227, 29, 251, 104, 142, 48, 253, 153, 187, 159, 255, 35,
    74, 3, 49, 148, 162, 115, 56, 83, 124, 250, 220, 33, 145, 125, 132, 50,
    68, 195, 143, 182, 252, 107, 81, 204, 174, 197, 240, 47, 230, 238, 67, 247,
    5, 129, 223, 152, 123, 71, 231, 40, 237, 235, 28, 189, 217, 170, 86, 211,
    120, 105, 109, 117, 228, 103, 201, 221, 126, 191, 131, 248, 37, 18, 7, 185,
    112, 130, 85, 233, 224, 72, 69, 196, 100, 0, 234, 75, 27, 180, 98, 208,
    22, 122, 15, 226, 202, 65, 12, 9, 199, 99, 181, 121, 192, 26, 92, 135,
    172, 161, 97, 24, 163, 42, 214, 156, 215, 25, 36, 242, 58, 78, 254, 198
  };

  /**
   * Table produced by the static block; decodeString reads an entry from it only once per slot.
   */
  private static final String[] encodedStrings;
  /**
   * Cache with one slot per table entry, filled on first use by decodeString.
   */
  private static final String[] decodedStrings;

  static {
    // Each chunk of data is XORed position by position with 57 ^ CHUNK_KEYS[index % 7], so
    // position 0 uses 57 ^ 49 = 8 and position 1 uses 57 ^ 110 = 87. The first chunk is 'P' (80)
    // characters long.
    String[] decoded = new String[3];
    int count = 0;
    String data = "";
    int dataLength = data.length();
    char chunkLength = 'P';
    // Starting at -1 lets the first increment land on 0; on later passes the same increment steps
    // over the length character.
    int offset = -1;
    while (true) {
      offset++;
      char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
      int index = 0;
      do {
        chars[index] = (char) (chars[index] ^ (57 ^ CHUNK_KEYS[index % 7]));
        index++;
      } while (index < chars.length);
      decoded[count++] = new String(chars).intern();
      // After the addition, offset points at the character holding the next chunk's length.
      // Reaching the end of data publishes the table and stops the loop.
      if ((offset += chunkLength) < dataLength) {
        // the next chunk's length is stored in front of it
        chunkLength = data.charAt(offset);
      } else {
        encodedStrings = decoded;
        decodedStrings = new String[3];
        break;
      }
    }
  }

  LicenseTicketRefresher(LicenseManager outer, Ref errorRef, boolean allowOldTicketReuse, String serverUrl, Ref newLicenseRef) {
    this.outer = outer;
    this.errorRef = errorRef;
    this.allowOldTicketReuse = allowOldTicketReuse;
    this.serverUrl = serverUrl;
    this.newLicenseRef = newLicenseRef;
  }

  @Override
  public void refreshTicket(Application application) {
    // Every Throwable, checked or not, leaves through sneakyThrow unwrapped, so callers see the
    // original exception.
    try {
      // Keys passed along to the members resolved through MemberLookup.
      long key = 107248185853358L;
      // Each seed is key XORed with a constant. Taking seed >>> 16 keeps the upper 48 bits as a
      // long key, and (seed << 48 >>> 48) keeps the low 16 bits as a salt. For example, seed
      // 0x123456789ABC gives key 0x12345678 and salt 0x9ABC, which becomes -25924 when cast to
      // short.
      long refreshSeed = key ^ 0x46f72b276439L;
      long refreshKey = refreshSeed >>> 16;
      int refreshSalt = (int) (refreshSeed << 48 >>> 48);
      long errorTextKey = key ^ 0x279db1b500e9L;
      long messageSeed = key ^ 0x3dabbd9ab566L;
      long messageKey = messageSeed >>> 16;
      int messageSalt = (int) (messageSeed << 48 >>> 48);
      long detailSeed = key ^ 0x16321e0e56f5L;
      long detailKey = detailSeed >>> 16;
      int detailSalt = (int) (detailSeed << 48 >>> 48);
      long detailTextKey = key ^ 0x31d1e2d0bb27L;
      long checkKey = key ^ 0x57b536f8cfb2L;
      long applySeed = key ^ 0x78944e12da3L;
      long applyKey = applySeed >>> 16;
      int applySalt = (int) (applySeed << 48 >>> 48);
      long resetKey = key ^ 0x3dfee9a08378L;
      long installSeed = key ^ 0x905d21e94aeL;
      long installKey = installSeed >>> 16;
      int installSalt = (int) (installSeed << 48 >>> 48);
      long notifyKey = key ^ 0x342d5413b3L;
      long expireKey = key ^ 0xcb339037a0cL;
      long providerKey = key ^ 0x3863e3254ca4L;
      long stateSeed = key ^ 0x551f4e35b056L;
      long stateKey = stateSeed >>> 16;
      int stateSalt = (int) (stateSeed << 48 >>> 48);
      long showKey = key ^ 0x63b1a19f4ed7L;
      long firstPartKey = key ^ 0x17e9a1677f10L;
      long secondPartSeed = key ^ 0x18811b21e1b1L;
      long secondPartKey = secondPartSeed >>> 16;
      int secondPartSalt = (int) (secondPartSeed << 48 >>> 48);
      long storeKey = key ^ 0x4eca71ffc388L;

      // This status update on the outer manager, called with false, comes before any error
      // handling; refreshTicketDelayed does the same first.
      Object statusHolder = MemberLookup.field(4918850381512793567L, key).get(this.outer);
      invoke(MemberLookup.method(4912554699287824217L, key), statusHolder, MemberLookup.args(false));

      BuildException error = (BuildException) this.errorRef.get();
      String errorText = null;
      // A new ticket is only requested when reuse is allowed and the error is one of these two
      // kinds.
      if (this.allowOldTicketReuse && (error instanceof RefreshableTicketException || error instanceof DetailedLicenseException)) {
        BuildInfo refreshed = null;
        String failure = null;
        try {
          // If either caught exception occurs, refreshed stays null and failure holds text from
          // the exception: a looked-up method for TicketRefreshException, getMessage for
          // SubscriptionHost.
          refreshed = (BuildInfo) invoke(MemberLookup.method(4926034105518886481L, key), this.outer,
            MemberLookup.args(refreshKey, (short) refreshSalt, this.serverUrl));
        } catch (TicketRefreshException e) {
          failure = (String) invoke(MemberLookup.method(5077730968329242803L, key), e, MemberLookup.noArgs());
        } catch (SubscriptionHost e) {
          failure = e.getMessage();
        }

        // The ref is set even when refreshed is null, so a failed attempt clears any earlier
        // value.
        this.newLicenseRef.set(refreshed);
        // Only the refreshable kind gets its text here, combining the error with the failure. A
        // DetailedLicenseException with no ticket falls through to the block below.
        if (refreshed == null && error instanceof RefreshableTicketException) {
          errorText = (String) invoke(MemberLookup.method(4925961985850437902L, key), null,
            MemberLookup.args(error, failure, errorTextKey));
        }
      }

      // The text is built by error kind only when the refresh step produced none. An unmatched or
      // null error leaves errorText null.
      if (errorText == null) {
        if (error instanceof RefreshableTicketException) {
          errorText = (String) invoke(MemberLookup.method(4925961985850437902L, key), null,
            MemberLookup.args(error, null, errorTextKey));
        } else if (error instanceof RejectedTicketException) {
          // The rejected and invalid kinds differ only in which decoded table entry feeds the
          // message lookup.
          Object message = invoke(MemberLookup.method(4956804271130697114L, key), null,
            MemberLookup.args(messageKey, decodeString(1442556420 - (char) -183, -1442556420 - -(char) -3452, (int) key),
              (short) messageSalt, new Object[0]));
          errorText = (String) invoke(MemberLookup.method(4925961985850437902L, key), null,
            MemberLookup.args(error, message, errorTextKey));
        } else if (error instanceof InvalidTicketException) {
          Object message = invoke(MemberLookup.method(4956804271130697114L, key), null,
            MemberLookup.args(messageKey, decodeString(1442556420 - (char) -182, 1442556420 - (char) -4286, (int) key),
              (short) messageSalt, new Object[0]));
          errorText = (String) invoke(MemberLookup.method(4925961985850437902L, key), null,
            MemberLookup.args(error, message, errorTextKey));
        } else if (error instanceof DetailedLicenseException) {
          // The exception's own message and a detail value read from it are combined by a separate
          // looked-up method.
          DetailedLicenseException detailed = (DetailedLicenseException) error;
          String message = detailed.getMessage();
          Object detail = invoke(MemberLookup.method(4926928111810316052L, key), detailed,
            MemberLookup.args(detailKey, (short) detailSalt));
          errorText = (String) invoke(MemberLookup.method(5076749971826888671L, key), null,
            MemberLookup.args(message, detailTextKey, detail));
        }
      }

      BuildInfo ticket = (BuildInfo) this.newLicenseRef.get();
      // This check chooses between the apply path, which always returns, and the plain
      // ticket-store path at the end.
      boolean canApply = (Boolean) invoke(MemberLookup.method(5076903681830737812L, key), this.outer, MemberLookup.args(checkKey));
      if (canApply) {
        // The apply call runs even when ticket is null. The notifier is then reset, and a title is
        // built from a third decoded entry.
        invoke(MemberLookup.method(4902994815334820862L, key), this.outer, MemberLookup.args(ticket, applyKey, (short) applySalt));
        Object notifierHolder = MemberLookup.field(4919593797344342314L, key).get(this.outer);
        invoke(MemberLookup.method(4901790941151221198L, key), notifierHolder, MemberLookup.args(resetKey));
        String title = (String) invoke(MemberLookup.method(4956804271130697114L, key), null,
          MemberLookup.args(messageKey, decodeString(1442556420 - (char) -181, 1442556420 - (char) -10003, (int) key),
            (short) messageSalt, new Object[0]));

        // With a ticket, it is installed and the method returns without reaching the final store.
        // An ERROR notification is shown when there is error text, unless the error is
        // DetailedLicenseException; with no error at all, notifications matching this type and
        // title are expired instead.
        if (ticket != null) {
          invoke(MemberLookup.method(4924908347362346355L, key), this.outer, MemberLookup.args(ticket, installKey, (short) installSalt));
          NotificationType type = NotificationType.ERROR;
          if (errorText != null && !(error instanceof DetailedLicenseException)) {
            invoke(MemberLookup.method(5146685590544721603L, key), null, MemberLookup.args(title, errorText, type, notifyKey));
          } else if (error == null) {
            invoke(MemberLookup.method(5155075527071284515L, key), null,
              MemberLookup.args(expireKey, (Predicate<Notification>) notification -> isSameNotification(type, title, notification)));
          }
          return;
        }

        // Without a ticket, a LicenseProvider stored on the manager may claim the case; a true
        // result ends the method.
        Object providerHolder = MemberLookup.field(4919381110789539901L, key).get(this.outer);
        if (providerHolder instanceof LicenseProvider) {
          LicenseProvider provider = (LicenseProvider) MemberLookup.field(4919381110789539901L, key).get(this.outer);
          boolean handled = (Boolean) invoke(MemberLookup.method(5076845018349921226L, key), provider, MemberLookup.args(providerKey));
          if (handled) {
            return;
          }
        }

        // Otherwise the notifier shows the current license state for the application, with a
        // (title, errorText) pair when there is error text and null when there is not.
        LicenseNotifier notifier = (LicenseNotifier) MemberLookup.field(4919593797344342314L, key).get(this.outer);
        Object stateSource = MemberLookup.field(4919381110789539901L, key).get(this.outer);
        LicenseState state = (LicenseState) invoke(MemberLookup.method(4961588022681226352L, key), stateSource,
          MemberLookup.args(stateKey, (short) stateSalt));
        ValuePair<String, String> details = errorText != null ? new ValuePair<>(title, errorText) : null;
        invoke(MemberLookup.method(4935701491794936237L, key), notifier, MemberLookup.args(application, state, showKey, details));
        return;
      }

      // On the non-apply path, nothing is stored unless a ticket exists.
      if (ticket == null) {
        return;
      }
      // Two parts are read from the ticket and passed to a store method on the outer manager
      // together with storeKey.
      Object firstPart = invoke(MemberLookup.method(4926337597608918150L, key), ticket, MemberLookup.args(firstPartKey));
      Object secondPart = invoke(MemberLookup.method(4926242454226847538L, key), ticket,
        MemberLookup.args(secondPartKey, (short) secondPartSalt));
      invoke(MemberLookup.method(4924507379052986752L, key), this.outer, MemberLookup.args(firstPart, storeKey, secondPart));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void refreshTicketDelayed(long key) {
    try {
      long firstPartKey = key ^ 0x228e6f0695faL;
      long secondPartSeed = key ^ 0x2de6d5400b5bL;
      long secondPartKey = secondPartSeed >>> 16;
      int secondPartSalt = (int) (secondPartSeed << 48 >>> 48);
      long storeKey = key ^ 0x7badbf9e2962L;

      Object statusHolder = MemberLookup.field(-5861028939358750923L, key).get(this.outer);
      invoke(MemberLookup.method(-5852758534267343437L, key), statusHolder, MemberLookup.args(false));

      BuildInfo ticket = (BuildInfo) this.newLicenseRef.get();
      if (ticket == null) {
        return;
      }
      Object firstPart = invoke(MemberLookup.method(-5856957057361471892L, key), ticket, MemberLookup.args(firstPartKey));
      Object secondPart = invoke(MemberLookup.method(-5857017014358233640L, key), ticket,
        MemberLookup.args(secondPartKey, (short) secondPartSalt));
      invoke(MemberLookup.method(-5855409344604034198L, key), this.outer, MemberLookup.args(firstPart, storeKey, secondPart));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Used as the expiry predicate. A notification of a different type never matches, and matching
   * titles is left to a looked-up static comparison.
   */
  private static boolean isSameNotification(NotificationType type, String title, Notification notification) {
    try {
      long key = 13159513762292L;
      if (type != notification.getType()) {
        return false;
      }
      return (Boolean) invoke(MemberLookup.method(-6322793142105080980L, key), null,
        MemberLookup.args(title, notification.getTitle()));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Calls the member and rethrows whatever the member itself threw.
  private static Object invoke(Method method, Object target, Object[] arguments) throws Throwable {
    try {
      // Reflection failures other than InvocationTargetException, such as IllegalAccessException,
      // pass through unchanged.
      return method.invoke(target, arguments);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  /**
   * The slot is the low 16 bits of selector ^ key ^ 0xffffef15. The low byte of the entry's first
   * character picks a shift from DECODE_SHIFTS. That shift is subtracted from the low and second
   * bytes of seed ^ key, wrapping into 0 to 255: a low byte of 5 with shift 11 gives 5 - 11 = -6,
   * stored as 250.
   */
  private static String decodeString(int selector, int seed, int key) {
    int slot = (selector ^ key ^ 0xffffef15) & 0xffff;
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      int shift = DECODE_SHIFTS[chars[0] & 0xff];
      int mixed = seed ^ key;
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even positions use evenKey and odd positions use oddKey. After each character its key is
      // rotated right by 3 within 8 bits and XORed with the decoded character, so a key of 0x01
      // becomes 0x20 before the XOR.
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      // Later calls for the same slot return this cached value whatever seed they pass.
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }

  /**
   * Because T is erased, the cast does not check the type, so any Throwable is thrown without
   * being declared. The RuntimeException return type lets callers write throw sneakyThrow(...),
   * and the method never actually returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
