/*
 * RemoteCallProxy implements ComponentContext by routing every call through reflection. For each
 * call, a fixed per-call constant and the caller's key pick a Method, and sometimes a Field of
 * this instance, through MemberLookup.findMethod and findField. Arguments are packed with
 * MemberLookup.pack. Keys for these inner calls are made by XORing the incoming key with fixed
 * constants, and many are split into an upper part and a 16-bit short. A null argument triggers a
 * reflective static call carrying a small integer code. User-facing text comes from decodeString,
 * which reads a string table built by the static initializer and caches each entry. A reflective
 * failure is unwrapped and rethrown unchanged.
 */
package com.intellij.ide.codewithme.ui;

import com.intellij.account.core.ActionResult;
import com.intellij.ide.codewithme.CallContext;
import com.intellij.ide.license.Collector;
import com.intellij.ide.license.EventLogger;
import com.intellij.ide.license.Owner;
import com.intellij.ide.license.ReportLine;
import com.intellij.ide.license.TextBuilder;
import com.intellij.ide.license.TextParser;
import com.intellij.ide.license.ValueFormatter;
import com.jetbrains.codeWithMe.model.MemberLookup;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.text.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every public method follows the same shape: derive keys, guard null arguments with a coded
 * static call, make one or more reflective calls, then return the result cast to String, Boolean
 * or Date. Methods invoked on this take the same argument shapes as the protected helpers declared
 * here, so those helpers can be reached through MemberLookup as well as called directly.
 */
public class RemoteCallProxy implements ComponentContext {
  /**
   * Set once in the constructor and never null after construction. The methods read instance state
   * only through MemberLookup.findField(...).get(this), never by name.
   */
  @NotNull
  private final ChannelHandle target;

  /**
   * Filled once by the static initializer and kept in encoded form. decodeString turns an entry
   * into text when it is first needed.
   */
  private static final String[] encodedStrings;
  /**
   * Lazy cache parallel to encodedStrings, with the same 33 slots. A null slot means the entry has
   * not been decoded yet.
   */
  private static final String[] decodedStrings;

  // Decrypts the string table; each chunk is prefixed by its length.
  static {
    // The table size must match the number of chunks the loop produces, because count indexes this
    // array directly.
    String[] encoded = new String[33];
    int count = 0;
    String blob = "";
    int blobLength = blob.length();
    // Only the first chunk of each blob uses a fixed length. After that, the char that follows
    // each chunk gives the length of the next one.
    int chunkLength = 24;
    int key = 54;
    boolean lastBlob = false;
    // pos starts at -1 because the loop increments it before reading. The first chunk then starts
    // at 0, and later increments skip the length char. For example, a 24-char chunk ends with pos
    // at 24, the length char; the next pass reads from 25.
    int pos = -1;
    while (true) {
      pos++;
      char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
      int j = 0;
      do {
        // The mask cycles with period 7 over the chunk's positions. Combined with the per-blob
        // key, it gives the value XORed into each char.
        int mask = switch (j % 7) {
          case 0 -> 11;
          case 1 -> 102;
          case 2 -> 53;
          case 3 -> 55;
          case 4 -> 114;
          case 5 -> 33;
          default -> 54;
        };
        chars[j] ^= key ^ mask;
        j++;
      } while (j < chars.length);
      // Interning makes repeated decodes share one String instance for equal text.
      encoded[count++] = new String(chars).intern();
      pos += chunkLength;
      // pos now points at the length char of the next chunk. Reading it as a char gives the next
      // chunkLength, and the loop goes on within the same blob.
      if (pos < blobLength) {
        chunkLength = blob.charAt(pos);
        continue;
      }
      // The second blob ends the loop. Otherwise the state below is reset so the same loop walks
      // the second blob with its own first length and key.
      if (lastBlob) {
        break;
      }
      blob = "";
      blobLength = blob.length();
      chunkLength = 12;
      pos = -1;
      key = 118;
      lastBlob = true;
    }
    encodedStrings = encoded;
    decodedStrings = new String[33];
  }

  /**
   * The key parameter is not read here. A null handle goes to throwError with code 0, and
   * throwError never returns normally.
   */
  public RemoteCallProxy(@NotNull long key, @NotNull ChannelHandle handle) {
    if (handle == null) throwError(0);
    this.target = handle;
  }

  @NlsSafe
  @NotNull
  @Override
  public String describeEntry(@NotNull CallContext context, long key) {
    // With a non-negative key, the text comes from a method invoked on a field of this instance,
    // with the context as its argument. With a negative key, value stays the context itself and is
    // cast to String.
    try {
      Object value = context;
      if (key >= 0L) {
        // Null guard: passes code 1 to a reflectively found static method before any delegate call
        // is made.
        if (value == null) {
          Object[] args = MemberLookup.pack(1);
          Method method = MemberLookup.findMethod(-2921157168237178994L, key);
          try {
            method.invoke(null, args);
          } catch (InvocationTargetException e) {
            // Unwrapping the InvocationTargetException lets the outer catch pass the callee's own
            // exception on to rethrow, without a reflective wrapper.
            throw e.getTargetException();
          }
        }
        Object delegate = MemberLookup.findField(-2921860956257809064L, key).get(this);
        Object[] args = MemberLookup.pack(context);
        Method method = MemberLookup.findMethod(-2968917981428265664L, key);
        try {
          value = method.invoke(delegate, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      String text = (String) value;
      // A null result is reported with code 2, but only for strictly positive keys. If that call
      // returns, the method still returns the null text.
      if (key > 0L && text == null) {
        Object[] args = MemberLookup.pack(2);
        Method method = MemberLookup.findMethod(-2921157168237178994L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return text;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Nullable
  @Override
  public String resolveKey(@NotNull long key, @NotNull CallContext context) {
    try {
      // The derived key is the one forwarded to the delegate. The raw key only selects the field
      // and the method.
      long derivedKey = key ^ 0x526dca8b80f0L;
      // Unlike describeEntry, the null check here runs whatever the sign of the key.
      if (context == null) {
        Object[] args = MemberLookup.pack(3);
        Method method = MemberLookup.findMethod(2510353537196030509L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object delegate = MemberLookup.findField(2508523432623110395L, key).get(this);
      Object[] args = MemberLookup.pack(context, derivedKey);
      Method method = MemberLookup.findMethod(2508720718881791221L, key);
      try {
        return (String) method.invoke(delegate, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Nullable
  @Override
  public String computeLabel(@NotNull ActionResult result, long key) {
    try {
      // Each derived key is the input key XORed with its own constant. messageKey is split into
      // bits above 16 and the low 16 bits.
      long firstKey = key ^ 0x4080a3b73542L;
      long secondKey = key ^ 0x2cd3476796f2L;
      long messageKey = key ^ 0x41e90a12c986L;
      long messageHigh = messageKey >>> 16;
      // Shifting left then unsigned right by 48 keeps only the low 16 bits. For example,
      // 0x123456789ABC gives a high part of 0x12345678 and a low part of 0x9ABC, which is -25924
      // as a short.
      int messageLow = (int) (messageKey << 48 >>> 48);
      long thirdKey = key ^ 0x246760d936c1L;
      // state gates whether the second and third checks run at all. With state 0, only the first
      // check decides the label.
      int state = NotificationUtil.getState();
      if (result == null) {
        Object[] args = MemberLookup.pack(4);
        Method method = MemberLookup.findMethod(4235067668638982718L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] args = MemberLookup.pack(result, firstKey);
      Method method = MemberLookup.findMethod(4234147791393538140L, key);
      boolean matched;
      try {
        // The first check is a method on this that takes the result and firstKey and returns a
        // Boolean.
        matched = (Boolean) method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // A match of the first or second check selects the first label, a match of the last check the second one.
      boolean primary = false;
      // Trace for state != 0 and key >= 0: if the first check fails, the second runs. If that also
      // fails, the third runs in the next block. A true third check falls to the second label. If
      // all three fail, the method returns null.
      if (key >= 0L && state != 0) {
        if (matched) {
          primary = true;
        } else {
          args = MemberLookup.pack(secondKey, result);
          method = MemberLookup.findMethod(4234227176778321878L, key);
          try {
            matched = (Boolean) method.invoke(this, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      // When key < 0 and state != 0, the first block is skipped. Here the first check's outcome
      // decides primary, and the third check runs only if it failed. With state 0, matched keeps
      // the first check's outcome and can only choose the second label.
      if (!primary && state != 0) {
        if (matched) {
          primary = true;
        } else {
          args = MemberLookup.pack(result, thirdKey);
          method = MemberLookup.findMethod(4234284561746865481L, key);
          try {
            matched = (Boolean) method.invoke(this, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      if (primary) {
        // The label is produced by a static call that takes the split message key, a decoded
        // string and an empty argument array.
        args = MemberLookup.pack(messageHigh,
            decodeString(495837810 - (char) -29124, 495837810 - (char) -21689, (int) key), (short) messageLow,
            new Object[0]);
        method = MemberLookup.findMethod(4047160990413496698L, key);
        try {
          return (String) method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      if (matched) {
        args = MemberLookup.pack(messageHigh,
            decodeString(495837810 - (char) -29125, -495837810 - -(char) -16092, (int) key), (short) messageLow,
            new Object[0]);
        method = MemberLookup.findMethod(4047160990413496698L, key);
        try {
          return (String) method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // Reached only when no check selected a label.
      return null;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  protected boolean canHandle(@NotNull ActionResult result, long key) {
    try {
      // The result itself is the target of the reflective call. The derived key is its only
      // argument, and the Boolean it returns is unboxed as this method's answer.
      long checkKey = key ^ 0x254cdce551c4L;
      int state = NotificationUtil.getState();
      // With state 0 the null guard is skipped and the call goes straight to the result.
      if (state != 0 && result == null) {
        Object[] args = MemberLookup.pack(5);
        Method method = MemberLookup.findMethod(1119068759600977788L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] args = MemberLookup.pack(checkKey);
      Method method = MemberLookup.findMethod(1017584030040803305L, key);
      try {
        return (Boolean) method.invoke(result, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  protected boolean accepts(@NotNull long key, @NotNull ActionResult result) {
    try {
      // Same flow as canHandle, except the derived key is passed split into a long upper part and
      // a short low part.
      long checkKey = key ^ 0x8b6debd296aL;
      long checkHigh = checkKey >>> 16;
      int checkLow = (int) (checkKey << 48 >>> 48);
      int state = NotificationUtil.getState();
      if (state != 0 && result == null) {
        Object[] args = MemberLookup.pack(6);
        Method method = MemberLookup.findMethod(-6037120069290396468L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] args = MemberLookup.pack(checkHigh, (short) checkLow);
      Method method = MemberLookup.findMethod(-5931354954829050372L, key);
      try {
        return (Boolean) method.invoke(result, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  protected boolean checkResult(@NotNull ActionResult result, long key) {
    try {
      // Two keys are derived: ownerKey reaches a holder object on the Owner, and flagKey, split,
      // asks that holder for a flag.
      long ownerKey = key ^ 0xf51d337f6cfL;
      long flagKey = key ^ 0x7026560778dbL;
      long flagHigh = flagKey >>> 16;
      int flagLow = (int) (flagKey << 48 >>> 48);
      int state = NotificationUtil.getState();
      if (state != 0 && result == null) {
        Object[] args = MemberLookup.pack(7);
        Method method = MemberLookup.findMethod(866063303199085823L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // With state != 0, a result that is not an Owner yields false without any reflective call.
      if (state != 0 && !(result instanceof Owner)) {
        return false;
      }
      Owner owner = (Owner) result;
      Boolean expected = Boolean.TRUE;
      Object[] args = MemberLookup.pack(ownerKey);
      Method method = MemberLookup.findMethod(1077852192663755050L, key);
      Object holder;
      try {
        holder = method.invoke(owner, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // A fresh Collector is passed with each call, so no state from an earlier call carries over.
      Collector collector = new Collector();
      args = MemberLookup.pack(flagHigh, collector, (short) flagLow);
      method = MemberLookup.findMethod(1077964196261845478L, key);
      Object flag;
      try {
        flag = method.invoke(holder, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Comparing through Boolean.TRUE.equals makes a null flag, or one that is not a Boolean,
      // count as false.
      return expected.equals(flag);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NlsSafe
  @NotNull
  @Override
  public String buildDisplayText(@NotNull long key, @NotNull ActionResult result) {
    try {
      // Four keys are derived. ownerKey gets the EventLogger, partKey is split for both logger
      // queries, nameKey is used in the other branch, and messageKey is split for the final
      // formatting call.
      long ownerKey = key ^ 0x245b231bb001L;
      long partKey = key ^ 0x5b2ca62b3e15L;
      long partHigh = partKey >>> 16;
      int partLow = (int) (partKey << 48 >>> 48);
      long nameKey = key ^ 0x308be04b1da4L;
      long messageKey = key ^ 0x4e849ae7b989L;
      long messageHigh = messageKey >>> 16;
      int messageLow = (int) (messageKey << 48 >>> 48);
      int state = NotificationUtil.getState();
      // Null guard with code 8. The same static method is reached again below with code 1 or 9.
      if (state != 0 && result == null) {
        Object[] args = MemberLookup.pack(8);
        Method method = MemberLookup.findMethod(5389389244252983857L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object value = result;
      String text;
      // The composed branch needs a positive key, state != 0 and an Owner result. Any other case
      // reads a plain name from the result instead.
      if (key > 0L && state != 0 && value instanceof Owner) {
        Owner owner = (Owner) result;
        Object[] args = MemberLookup.pack(ownerKey);
        Method method = MemberLookup.findMethod(5204867942645571556L, key);
        EventLogger logger;
        try {
          logger = (EventLogger) method.invoke(owner, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // The same logger method and key are used twice. Only the helper object differs: a
        // TextParser first, then a TextBuilder. The two results become the suffix and prefix.
        args = MemberLookup.pack(partHigh, new TextParser(), (short) partLow);
        method = MemberLookup.findMethod(5204922789893152552L, key);
        Object first;
        try {
          first = method.invoke(logger, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // String.valueOf turns a null result into the text "null". Only an actual empty string
        // makes the suffix empty.
        String suffix = String.valueOf(first);
        TextBuilder builder = new TextBuilder();
        args = MemberLookup.pack(partHigh, builder, (short) partLow);
        method = MemberLookup.findMethod(5204922789893152552L, key);
        Object second;
        try {
          second = method.invoke(logger, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        String prefix = String.valueOf(second);
        String tail;
        // An empty suffix adds nothing. Otherwise a decoded separator goes before it, so the text
        // is prefix, separator, suffix.
        if (StringUtil.isEmpty(suffix)) {
          tail = "";
        } else {
          tail = decodeString(-1921486200 - 20045, -1921486200 - -3435, (int) key) + suffix;
        }
        text = prefix + tail;
      } else {
        // For key <= 0, no call is made and the result object itself is cast to String.
        if (key > 0L) {
          Object[] args = MemberLookup.pack(nameKey);
          Method method = MemberLookup.findMethod(5250791415795462656L, key);
          try {
            value = method.invoke(value, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        text = (String) value;
      }
      // The decoded pattern is returned unformatted when key <= 0, or when key > 0 and state is 0.
      String pattern = decodeString(-1921486200 - 20046, 1921486200 + 16294, (int) key);
      if (key > 0L) {
        // code doubles as the size of the format-argument array and as the code passed to the
        // static call below. It is 1 normally and 9 only after formatting returned null.
        int code = 1;
        if (state != 0) {
          Object[] formatArgs = new Object[code];
          formatArgs[0] = text;
          Object[] args = MemberLookup.pack(messageHigh, pattern, (short) messageLow, formatArgs);
          Method method = MemberLookup.findMethod(5198675796329189749L, key);
          try {
            pattern = (String) method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // A non-null formatted text is the normal return for positive keys with state != 0.
          if (pattern != null) {
            return pattern;
          }
          code = 9;
        }
        Object[] args = MemberLookup.pack(code);
        Method method = MemberLookup.findMethod(5389389244252983857L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // After the code-9 call returns, pattern holds the formatting call's null result, so the
      // method returns null.
      return pattern;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NlsSafe
  @Nullable
  @Override
  public String formatTimestamp(@NotNull ActionResult result, long key, short keyTail) {
    try {
      // The 64-bit key is rebuilt from a 48-bit part and a 16-bit tail. The cast and shifts drop
      // the short's sign extension. For example, key 0x1234 with keyTail 0xABCD (negative as a
      // short) gives 0x1234ABCD.
      long fullKey = key << 16 | (long) keyTail << 48 >>> 48;
      long createdKey = fullKey ^ 0x145a7e5a0d6L;
      long createdHigh = createdKey >>> 16;
      int createdLow = (int) (createdKey << 48 >>> 48);
      long expiresKey = fullKey ^ 0x47d7c48c4728L;
      long messageKey = fullKey ^ 0x473bf09b6025L;
      long messageHigh = messageKey >>> 16;
      int messageLow = (int) (messageKey << 48 >>> 48);
      // This method and the reads below use resolveMode, not getState. A mode of 0 enables the
      // null returns below.
      int mode = NotificationUtil.resolveMode();
      if (result == null) {
        Object[] args = MemberLookup.pack(10);
        Method method = MemberLookup.findMethod(-7825288809070834787L, fullKey);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // The created date comes from a method on this that takes the result and the split created
      // key. This matches the argument shape of parseDate.
      Object[] args = MemberLookup.pack(result, createdHigh, (short) createdLow);
      Method method = MemberLookup.findMethod(-7826934342805761416L, fullKey);
      Date created;
      try {
        created = (Date) method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The expiry date comes from a method on this that takes expiresKey and the result. This
      // matches the argument shape of fetchDate.
      args = MemberLookup.pack(expiresKey, result);
      method = MemberLookup.findMethod(-7826872202558837417L, fullKey);
      Date expires;
      try {
        expires = (Date) method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object value = created;
      // Trace for key > 0 and mode 0: a missing created date returns null, and so does a missing
      // expiry. Otherwise the current time is compared with the expiry through a method on Date.
      if (key >= 0L && mode == 0) {
        if (value == null) {
          return null;
        }
        value = expires;
      }
      if (key != 0L) {
        if (mode == 0) {
          if (value == null) {
            return null;
          }
          value = new Date();
        }
        // The comparison is invoked on value, which is the created date, the expiry date or the
        // current Date depending on the branches above. Its Boolean result replaces value.
        args = MemberLookup.pack(expires);
        method = MemberLookup.findMethod(-7863528847679453330L, fullKey);
        try {
          value = method.invoke(value, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // The Boolean becomes 0 or 1. Without a negative keyTail, that number goes directly into
      // decodeString as the index key.
      int index = ((Boolean) value).booleanValue() ? 1 : 0;
      // A negative keyTail chooses between two texts. A true comparison returns one text at once.
      // Otherwise index is replaced by a fixed index key for the other text.
      if (keyTail < 0) {
        if (index != 0) {
          args = MemberLookup.pack(messageHigh,
              decodeString(-419161860 - -(char) -7019, -419161860 - -(char) -10177, (int) fullKey), (short) messageLow,
              new Object[]{});
          method = MemberLookup.findMethod(-7959723489451865895L, fullKey);
          try {
            return (String) method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        index = -419161860 - -(char) -7020;
      }
      args = MemberLookup.pack(messageHigh, decodeString(index, 419161860 - (char) -17417, (int) fullKey),
          (short) messageLow, new Object[]{});
      method = MemberLookup.findMethod(-7959723489451865895L, fullKey);
      try {
        return (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Nullable
  protected Date parseDate(@NotNull ActionResult result, long key, short keyTail) {
    try {
      // Same key reassembly as formatTimestamp. The low 16 bits of keyTail fill the bottom of
      // fullKey.
      long fullKey = key << 16 | (long) keyTail << 48 >>> 48;
      long dateKey = fullKey ^ 0x335c5b4a566dL;
      int state = NotificationUtil.getState();
      if (state != 0 && result == null) {
        Object[] args = MemberLookup.pack(11);
        Method method = MemberLookup.findMethod(3724754022077033291L, fullKey);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] args = MemberLookup.pack(dateKey);
      Method method = MemberLookup.findMethod(3618108319406947352L, fullKey);
      try {
        // The date is read by invoking a method on the result with dateKey. A null result passes
        // the state-gated guard first.
        return (Date) method.invoke(result, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Nullable
  protected Date fetchDate(@NotNull long key, @NotNull ActionResult result) {
    try {
      long loggerKey = key ^ 0x6a338deb2e85L;
      long idKey = key ^ 0x6bfd665514d0L;
      long idHigh = idKey >>> 16;
      int idLow = (int) (idKey << 48 >>> 48);
      long lineKey = key ^ 0x52ffc1fccd58L;
      long lineHigh = lineKey >>> 16;
      int lineLow = (int) (lineKey << 48 >>> 48);
      long dateKey = key ^ 0x154408dba091L;
      long dateHigh = dateKey >>> 16;
      int dateLow = (int) (dateKey << 48 >>> 48);
      int state = NotificationUtil.getState();
      // This null guard runs whatever the state, unlike the protected helpers above.
      if (result == null) {
        Object[] args = MemberLookup.pack(12);
        Method method = MemberLookup.findMethod(-3148373901534163787L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Date date = null;
      // With state != 0, a result that is not an Owner yields null before any lookup.
      if (state != 0 && !(result instanceof Owner)) {
        return date;
      }
      Owner owner = (Owner) result;
      Object[] args = MemberLookup.pack(loggerKey);
      Method method = MemberLookup.findMethod(-2972611351966023328L, key);
      EventLogger logger;
      try {
        logger = (EventLogger) method.invoke(owner, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The Owner provides both the EventLogger and an id. The id and the split line key build the
      // ReportLine that the logger is queried with.
      args = MemberLookup.pack(idHigh, (short) idLow);
      method = MemberLookup.findMethod(-2974023823813293157L, key);
      String id;
      try {
        id = (String) method.invoke(owner, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.pack(dateHigh, new ReportLine(id, lineHigh, (short) lineLow), (short) dateLow);
      method = MemberLookup.findMethod(-2972419889280974420L, key);
      Object found;
      try {
        found = method.invoke(logger, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The logger's answer is cast to Date, so a null answer gives a null date.
      date = (Date) found;
      return date;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NlsSafe
  @Nullable
  @Override
  public String readText(@NotNull ActionResult result, long key) {
    try {
      // The result is the target of the reflective call, and the derived key is its only argument.
      // The null guard runs only when mode is 0.
      long textKey = key ^ 0x1634bb99cb1cL;
      int mode = NotificationUtil.resolveMode();
      if (mode == 0 && result == null) {
        Object[] args = MemberLookup.pack(13);
        Method method = MemberLookup.findMethod(-6864352030895802297L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] args = MemberLookup.pack(textKey);
      Method method = MemberLookup.findMethod(-6843891571442782221L, key);
      try {
        return (String) method.invoke(result, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NlsSafe
  @Nullable
  @Override
  public String readOptional(@NotNull long key, @NotNull ActionResult result) {
    try {
      long loggerKey = key ^ 0x194c31428554L;
      long valueKey = key ^ 0x663bb4720b40L;
      long valueHigh = valueKey >>> 16;
      int valueLow = (int) (valueKey << 48 >>> 48);
      long messageKey = key ^ 0x739388be8cdcL;
      long messageHigh = messageKey >>> 16;
      int messageLow = (int) (messageKey << 48 >>> 48);
      int mode = NotificationUtil.resolveMode();
      if (mode == 0 && result == null) {
        Object[] args = MemberLookup.pack(14);
        Method method = MemberLookup.findMethod(9196290935378126692L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      String value;
      // With mode 0, only an Owner result gets the logger lookup, and any other result leaves
      // value null. With mode != 0, the result is always cast to Owner.
      if (mode != 0 || result instanceof Owner) {
        Owner owner = (Owner) result;
        Object[] args = MemberLookup.pack(loggerKey);
        Method method = MemberLookup.findMethod(9038261309340920497L, key);
        EventLogger logger;
        try {
          logger = (EventLogger) method.invoke(owner, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // A fresh ValueFormatter is passed with the split value key, and the logger's raw answer
        // is turned into text.
        args = MemberLookup.pack(valueHigh, new ValueFormatter(), (short) valueLow);
        method = MemberLookup.findMethod(9038342527613381245L, key);
        Object raw;
        try {
          raw = method.invoke(logger, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (mode == 0 && raw == null) {
          value = null;
        } else {
          value = raw.toString();
        }
        // With a positive key and mode != 0, the value read from the logger is dropped.
        if (key > 0L && mode != 0) {
          value = null;
        }
      } else {
        value = null;
      }
      // pattern starts as the value itself, and size starts as the mode.
      String pattern = value;
      int size = mode;
      // Trace for mode 0 and key >= 0: a null value returns null. Otherwise a decoded pattern is
      // formatted with the value as its single argument.
      if (key >= 0L) {
        if (mode == 0) {
          if (pattern == null) {
            return null;
          }
          pattern = decodeString(-1625268000 - -(char) -20342, 1625136930 + (char) -850, (int) key);
        }
        size = 1;
      }
      Object[] formatArgs = new Object[size];
      formatArgs[0] = value;
      // The static formatting call takes the split message key, the pattern, and the argument
      // array whose first slot holds the value.
      Object[] args = MemberLookup.pack(messageHigh, pattern, (short) messageLow, formatArgs);
      Method method = MemberLookup.findMethod(9038817914324935712L, key);
      try {
        return (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  @Nullable
  public String renderWith(@NotNull ActionResult result, @NotNull CallContext context, long key) {
    try {
      // checkKey feeds a Boolean check on this. The service, settings, name and message keys feed
      // the chain that runs only when that check passes.
      long checkKey = key ^ 0x31df26162c9bL;
      long serviceKey = key ^ 0x3c94aa5ff919L;
      long serviceHigh = serviceKey >>> 16;
      int serviceLow = (int) (serviceKey << 48 >>> 48);
      long settingsKey = key ^ 0x3b5967cd590L;
      long nameKey = key ^ 0x1c38bd151ffL;
      long nameHigh = nameKey >>> 16;
      int nameLow = (int) (nameKey << 48 >>> 48);
      long messageKey = key ^ 0x5ce56b6373efL;
      long messageHigh = messageKey >>> 16;
      int messageLow = (int) (messageKey << 48 >>> 48);
      // Code 15 reports a null result whatever the key. Code 16 reports a null context, checked
      // only when key >= 0.
      if (result == null) {
        Object[] args = MemberLookup.pack(15);
        Method method = MemberLookup.findMethod(-9174704803211225001L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object value = context;
      if (key >= 0L) {
        if (value == null) {
          Object[] args = MemberLookup.pack(16);
          Method method = MemberLookup.findMethod(-9174704803211225001L, key);
          try {
            method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        // The check takes checkKey and the result, the same argument shape as accepts. For key <
        // 0, value is still the context and is cast to Boolean.
        Object[] args = MemberLookup.pack(checkKey, result);
        Method method = MemberLookup.findMethod(-9174991177708145217L, key);
        try {
          value = method.invoke(this, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      boolean matched = (Boolean) value;
      if (matched) {
        // On a match, a static call with the split service key gets a service object. That service
        // then gives a settings object, and the settings object gives a name for the context, with
        // false as the boolean argument.
        Object[] args = MemberLookup.pack(serviceHigh, (short) serviceLow);
        Method method = MemberLookup.findMethod(-9056127879657826935L, key);
        Object service;
        try {
          service = method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        args = MemberLookup.pack(settingsKey);
        method = MemberLookup.findMethod(-9033293267085572524L, key);
        Object settings;
        try {
          settings = method.invoke(service, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        args = MemberLookup.pack(context, false, nameHigh, (short) nameLow);
        method = MemberLookup.findMethod(-9034199455768548797L, key);
        String name;
        try {
          name = (String) method.invoke(settings, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // The returned label is formatted from a decoded string with an empty argument array.
        args = MemberLookup.pack(messageHigh,
            decodeString(2096988930 - (char) -27478, -2096988930 - -(char) -7960, (int) key), (short) messageLow,
            new Object[]{});
        method = MemberLookup.findMethod(-9060263377055802605L, key);
        try {
          return (String) method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // A failed check yields null without touching the service chain.
      return null;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds a message from decoded strings and always ends by throwing. The code groups choose the
   * pattern, the array size and which entries are filled.
   */
  private static void throwError(int code) {
    // Fixed key, so the same code always selects the same table entries.
    long key = 39104852738885L;
    int state = NotificationUtil.getState();
    String pattern;
    switch (code) {
      case 2, 9 -> pattern = decodeString(-824561370 - -(char) -754, 824430300 + (char) -18617, (int) key);
      default -> pattern = decodeString(-824561370 - -(char) -753, -824430300 + -(char) -17017, (int) key);
    }

    // With state != 0, the array holds 2 entries for codes 2 and 9 and 3 for every other code.
    // With state 0, the code itself gives the size.
    int size = code;
    if (state != 0) {
      size = switch (code) {
        case 2, 9 -> 2;
        default -> 3;
      };
    }
    Object[] args = new Object[size];

    // The first entry is chosen by code group, and only when state != 0.
    if (state != 0) {
      switch (code) {
        case 1, 3 -> args[0] = decodeString(-824561370 - -(char) -752, -824561370 - -(char) -3221, (int) key);
        case 2, 9 -> args[0] = decodeString(-824561370 - -(char) -757, -824430300 + -(char) -19620, (int) key);
        case 4, 5, 6, 7, 15 -> args[0] = decodeString(-824561370 - -(char) -758, -824561370 - -(char) -5154, (int) key);
        case 8, 10, 11, 12, 13, 14 -> args[0] = decodeString(-824561370 - -(char) -755, 824430300 + (char) -646, (int) key);
        case 16 -> args[0] = decodeString(-824561370 - -(char) -756, 824561370 - (char) -10804, (int) key);
        default -> args[0] = decodeString(-824561370 - -(char) -751, -824561370 - -(char) -9701, (int) key);
      }
    }

    // With state 0 the following entries are assigned in turn until the last one.
    switch (code) {
      default:
        // With state != 0, each case sets its own second entry and stops. Code 2 and code 9 each
        // have their own entry, and every other code takes the default.
        args[1] = decodeString(-824561370 - -(char) -761, 824430300 + (char) -14813, (int) key);
        if (state != 0) break;
      case 2:
        args[1] = decodeString(-824561370 - -(char) -762, -824430300 + -(char) -2055, (int) key);
        if (state != 0) break;
      case 9:
        args[1] = decodeString(-824561370 - -(char) -759, -824430300 + -(char) -539, (int) key);
    }

    switch (code) {
      default:
        args[2] = decodeString(-824561370 - -(char) -760, -824430300 + -(char) -6994, (int) key);
        if (state != 0) break;
      case 1:
        args[2] = decodeString(-824561370 - -(char) -765, 824430300 + (char) -10448, (int) key);
        if (state != 0) break;
      // Codes 2 and 9 stop here without a third entry when state != 0, which fits their two-entry
      // array.
      case 2:
      case 9:
        if (state != 0) break;
      case 3:
        args[2] = decodeString(-824561370 - -(char) -766, -824561370 - -(char) -8407, (int) key);
        if (state != 0) break;
      case 4:
        args[2] = decodeString(-824561370 - -(char) -763, 824561370 - (char) -997, (int) key);
        if (state != 0) break;
      case 5:
        args[2] = decodeString(-824561370 - -(char) -764, 824430300 + (char) -13029, (int) key);
        if (state != 0) break;
      case 6:
        args[2] = decodeString(-824561370 - -(char) -769, -824561370 - -(char) -4105, (int) key);
        if (state != 0) break;
      case 7:
        args[2] = decodeString(-824561370 - -(char) -770, 824561370 - (char) -8838, (int) key);
        if (state != 0) break;
      case 8:
        args[2] = decodeString(-824561370 - -(char) -767, -824561370 - -(char) -2084, (int) key);
        if (state != 0) break;
      case 10:
        args[2] = decodeString(-824561370 - -(char) -768, -824430300 + -(char) -13173, (int) key);
        if (state != 0) break;
      case 11:
        args[2] = decodeString(-824561370 - -(char) -773, 824430300 + (char) -13168, (int) key);
        if (state != 0) break;
      case 12:
        args[2] = decodeString(-824561370 - -(char) -774, -824561370 - -(char) -7560, (int) key);
        if (state != 0) break;
      case 13:
        args[2] = decodeString(-824561370 - -(char) -771, 824561370 - (char) -1541, (int) key);
        if (state != 0) break;
      case 14:
        args[2] = decodeString(-824561370 - -(char) -772, 824561370 - (char) -11619, (int) key);
        if (state != 0) break;
      case 15:
      case 16:
        args[2] = decodeString(-824561370 - -(char) -777, 824561370 - (char) -11317, (int) key);
    }

    // String.format fills the chosen pattern with the array entries as varargs.
    String message = String.format(pattern, args);
    // Codes 2 and 9 signal IllegalStateException. Every other code ends in
    // IllegalArgumentException. For example, code 5 with state != 0 fills three entries (group 4-7
    // and 15, the default second entry, case 5's third entry) and throws IllegalArgumentException.
    switch (code) {
      case 2, 9: throw new IllegalStateException(message);
    }
    throw new IllegalArgumentException(message);
  }

  // Decodes an entry of the string table once and caches it.
  private static String decodeString(int indexKey, int charKey, int key) {
    // XORing the two keys with a constant and keeping the low 16 bits gives the table slot. The
    // caller's arguments must land inside the 33-entry table.
    final int idx = (indexKey ^ key ^ 0x6d78) & 0xFFFF;
    // Only the first call for a slot decodes it. Later calls return the cached text whatever
    // charKey and key they pass, so the first call's keys decide that slot's content.
    if (decodedStrings[idx] == null) {
      final char[] chars = encodedStrings[idx].toCharArray();
      // The low 8 bits of the entry's first encoded char select b from a fixed 256-way mapping.
      // The first char is read before the loop below decodes it.
      final int b = switch (chars[0] & 255) {
        case 0 -> 76;
        case 1 -> 175;
        case 2 -> 104;
        case 3 -> 230;
        case 4 -> 143;
        case 5 -> 196;
        case 6 -> 74;
        case 7 -> 248;
        case 8 -> 92;
        case 9 -> 65;
        case 10 -> 140;
        case 11 -> 159;
        case 12 -> 102;
        case 13 -> 48;
        case 14 -> 24;
        case 15 -> 136;
        case 16 -> 33;
        case 17 -> 172;
        case 18 -> 119;
        case 19 -> 29;
        case 20 -> 219;
        case 21 -> 79;
        case 22 -> 122;
        case 23 -> 252;
        case 24 -> 170;
        case 25 -> 34;
        case 26 -> 156;
        case 27 -> 242;
        case 28 -> 98;
        case 29 -> 225;
        case 30 -> 8;
        case 31 -> 116;
        case 32 -> 189;
        case 33 -> 253;
        case 34 -> 134;
        case 35 -> 12;
        case 36 -> 77;
        case 37 -> 20;
        case 38 -> 251;
        case 39 -> 66;
        case 40 -> 177;
        case 41 -> 114;
        case 42 -> 97;
        case 43 -> 215;
        case 44 -> 121;
        case 45 -> 30;
        case 46 -> 73;
        case 47 -> 57;
        case 48 -> 217;
        case 49 -> 239;
        case 50 -> 222;
        case 51 -> 231;
        case 52 -> 60;
        case 53 -> 192;
        case 54 -> 183;
        case 55 -> 5;
        case 56 -> 31;
        case 57 -> 139;
        case 58 -> 147;
        case 59 -> 127;
        case 60 -> 151;
        case 61 -> 165;
        case 62 -> 81;
        case 63 -> 149;
        case 64 -> 141;
        case 65 -> 109;
        case 66 -> 247;
        case 67 -> 41;
        case 68 -> 209;
        case 69 -> 245;
        case 70 -> 220;
        case 71 -> 101;
        case 72 -> 195;
        case 73 -> 202;
        case 74 -> 197;
        case 75 -> 221;
        case 76 -> 226;
        case 77 -> 218;
        case 78 -> 250;
        case 79 -> 85;
        case 80 -> 236;
        case 81 -> 88;
        case 82 -> 53;
        case 83 -> 171;
        case 84 -> 69;
        case 85 -> 9;
        case 86 -> 67;
        case 87 -> 190;
        case 88 -> 7;
        case 89 -> 59;
        case 90 -> 193;
        case 91 -> 115;
        case 92 -> 155;
        case 93 -> 145;
        case 94 -> 185;
        case 95 -> 168;
        case 96 -> 178;
        case 97 -> 162;
        case 98 -> 120;
        case 99 -> 254;
        case 100 -> 17;
        case 101 -> 61;
        case 102 -> 86;
        case 103 -> 213;
        case 104 -> 15;
        case 105 -> 52;
        case 106 -> 58;
        case 107 -> 103;
        case 108 -> 96;
        case 109 -> 110;
        case 110 -> 21;
        case 111 -> 133;
        case 112 -> 167;
        case 113 -> 19;
        case 114 -> 238;
        case 115 -> 51;
        case 116 -> 3;
        case 117 -> 4;
        case 118 -> 132;
        case 119 -> 25;
        case 120 -> 22;
        case 121 -> 90;
        case 122 -> 214;
        case 123 -> 36;
        case 124 -> 174;
        case 125 -> 235;
        case 126 -> 113;
        case 127 -> 105;
        case 128 -> 1;
        case 129 -> 118;
        case 130 -> 38;
        case 131 -> 146;
        case 132 -> 50;
        case 133 -> 161;
        case 134 -> 40;
        case 135 -> 63;
        case 136 -> 28;
        case 137 -> 27;
        case 138 -> 0;
        case 139 -> 14;
        case 140 -> 39;
        case 141 -> 13;
        case 142 -> 89;
        case 143 -> 107;
        case 144 -> 70;
        case 145 -> 180;
        case 146 -> 6;
        case 147 -> 56;
        case 148 -> 204;
        case 149 -> 208;
        case 150 -> 126;
        case 151 -> 184;
        case 152 -> 228;
        case 153 -> 153;
        case 154 -> 94;
        case 155 -> 188;
        case 156 -> 2;
        case 157 -> 241;
        case 158 -> 164;
        case 159 -> 144;
        case 160 -> 154;
        case 161 -> 117;
        case 162 -> 131;
        case 163 -> 95;
        case 164 -> 82;
        case 165 -> 148;
        case 166 -> 129;
        case 167 -> 16;
        case 168 -> 198;
        case 169 -> 11;
        case 170 -> 186;
        case 171 -> 246;
        case 172 -> 194;
        case 173 -> 46;
        case 174 -> 212;
        case 175 -> 123;
        case 176 -> 26;
        case 177 -> 232;
        case 178 -> 211;
        case 179 -> 68;
        case 180 -> 112;
        case 181 -> 87;
        case 182 -> 138;
        case 183 -> 137;
        case 184 -> 229;
        case 185 -> 106;
        case 186 -> 99;
        case 187 -> 83;
        case 188 -> 206;
        case 189 -> 243;
        case 190 -> 55;
        case 191 -> 54;
        case 192 -> 108;
        case 193 -> 43;
        case 194 -> 255;
        case 195 -> 166;
        case 196 -> 45;
        case 197 -> 182;
        case 198 -> 169;
        case 199 -> 157;
        case 200 -> 181;
        case 201 -> 23;
        case 202 -> 187;
        case 203 -> 207;
        case 204 -> 240;
        case 205 -> 91;
        case 206 -> 124;
        case 207 -> 158;
        case 208 -> 227;
        case 209 -> 78;
        case 210 -> 249;
        case 211 -> 176;
        case 212 -> 205;
        case 213 -> 163;
        case 214 -> 135;
        case 215 -> 80;
        case 216 -> 32;
        case 217 -> 234;
        case 218 -> 93;
        case 219 -> 128;
        case 220 -> 199;
        case 221 -> 210;
        case 222 -> 160;
        case 223 -> 142;
        case 224 -> 42;
        case 225 -> 203;
        case 226 -> 62;
        case 227 -> 18;
        case 228 -> 224;
        case 229 -> 191;
        case 230 -> 233;
        case 231 -> 44;
        case 232 -> 37;
        case 233 -> 47;
        case 234 -> 173;
        case 235 -> 237;
        case 236 -> 152;
        case 237 -> 75;
        case 238 -> 200;
        case 239 -> 244;
        case 240 -> 72;
        case 241 -> 125;
        case 242 -> 223;
        case 243 -> 71;
        case 244 -> 49;
        case 245 -> 216;
        case 246 -> 10;
        case 247 -> 150;
        case 248 -> 201;
        case 249 -> 111;
        case 250 -> 64;
        case 251 -> 179;
        case 252 -> 130;
        case 253 -> 100;
        case 254 -> 35;
        default -> 84;
      };

      // Two 8-bit stream states are seeded from the low byte and the second byte of charKey ^ key,
      // each reduced by b modulo 256. For example, a low byte of 16 with b of 20 gives -4,
      // adjusted to 252.
      int add = ((charKey ^ key) & 255) - b;
      if (add < 0) add += 256;
      int mul = (((charKey ^ key) & 65535) >>> 8) - b;
      if (mul < 0) mul += 256;

      // Even positions use the add stream and odd positions use the mul stream. After each char is
      // decoded, its stream state is rotated right by 3 within 8 bits and XORed with the decoded
      // char. Each output therefore depends on every earlier char in the same stream.
      for (int i = 0; i < chars.length; i++) {
        if ((i % 2) == 0) {
          chars[i] ^= add;
          add = ((add >>> 3 | add << 5) ^ chars[i]) & 0xFF;
        } else {
          chars[i] ^= mul;
          mul = ((mul >>> 3 | mul << 5) ^ chars[i]) & 0xFF;
        }
      }

      // The decoded text is interned and stored, so equal texts share one instance and the slot is
      // never decoded again.
      decodedStrings[idx] = new String(chars).intern();
    }

    return decodedStrings[idx];
  }

  @SuppressWarnings("all")
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
    throw (T) ex;
  }
}
