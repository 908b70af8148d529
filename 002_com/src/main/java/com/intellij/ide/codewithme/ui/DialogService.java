/*
 * Builds and shows the license-related dialogs, notices and link texts that this type provides
 * through the Messages2 interface. Each method splits or rebuilds a numeric key, uses it to pick
 * one of the cached strings from decrypt, and resolves the methods and fields it calls through
 * MemberLookup ids before invoking them by reflection. Dialogs are run on the Swing event thread
 * through EdtInvocationManager, and links chosen there are opened with BrowserUtil after the
 * dialog returns. The static initializer must fill strings before any decrypt call, and decrypt
 * fills stringCache one slot at a time as strings are first asked for. Checked exceptions raised
 * anywhere are passed on unchecked through sneakyThrow.
 */
package com.intellij.ide.codewithme.ui;

import com.intellij.account.model.ActionResult;
import com.intellij.ide.BrowserUtil;
import com.intellij.ide.codewithme.CallContext;
import com.intellij.ide.codewithme.ChoiceResult;
import com.intellij.ide.codewithme.Messages2;
import com.intellij.ide.license.Descriptor;
import com.intellij.ide.license.ErrorWrapper;
import com.intellij.ide.license.EventLogger;
import com.intellij.ide.codewithme.license.ExpirationRequest;
import com.intellij.ide.license.Owner;
import com.intellij.ide.license.ReportEntry;
import com.intellij.internal.statistic.eventLog.events.EventId2;
import com.intellij.openapi.application.ApplicationNamesInfo;
import com.intellij.openapi.ui.Messages;
import com.intellij.openapi.util.Ref;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.ui.EdtInvocationManager;
import com.jetbrains.codeWithMe.model.MemberLookup;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JOptionPane;

/**
 * Members of other classes are resolved through {@link MemberLookup} by numeric id.
 */
public class DialogService implements Messages2 {
  /**
   * Holds the LinkItem handed to the constructor; the constructor writes it through a reflective
   * field handle rather than by direct assignment.
   */
  protected LinkItem delegate;
  // string constants are kept encoded and decoded on first use
  private static final String[] strings;
  /**
   * Decoded strings, indexed by the same slot as strings; a null entry means that slot has not
   * been decoded yet, and decrypt fills each entry once.
   */
  private static final String[] stringCache;

  static {
    // Forty-eight entries, the same size as stringCache, because decrypt uses one slot number to
    // index both arrays.
    String[] table = new String[48];
    int count = 0;
    String data = "";
    int dataLength = "".length();
    // The char is used as a number: it gives the length of the first chunk, and later chunk
    // lengths are read from data itself at the character that follows each chunk.
    char chunkLength = '<';
    // Starts at -1 because the loop increments offset before it reads, so the first chunk begins
    // at index 0; after each chunk offset lands on its length character and the next increment
    // steps past it.
    int offset = -1;
    // XORed with the per-position mask below, so the same character decodes differently in the
    // first and second pass, which use different seeds.
    int seed = 66;
    // Set once the second data block has been loaded, so the loop ends after that block instead of
    // reloading it.
    boolean lastPart = false;
    while (true) {
      offset++;
      // Copies the next chunk so it can be transformed in place without touching data.
      char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
      int index = 0;
      // a chunk of at most one character is transformed before its length is checked
      boolean checkLength = chars.length > 1;
      // Walks every character of the chunk; checkLength is set to true after the first step, so
      // from then on the loop stops at the end of the array.
      while (true) {
        if (checkLength && chars.length <= index) {
          break;
        }
        int mask;
        // The mask cycles through seven values by position, so for example index 8 uses the same
        // mask as index 1, and every character is XORed with seed ^ mask.
        switch (index % 7) {
          case 0:
            mask = 89;
            break;
          case 1:
            mask = 84;
            break;
          case 2:
            mask = 53;
            break;
          case 3:
            mask = 21;
            break;
          case 4:
            mask = 20;
            break;
          case 5:
            mask = 71;
            break;
          default:
            mask = 2;
            break;
        }
        chars[index] = (char) (chars[index] ^ (seed ^ mask));
        index++;
        checkLength = true;
      }
      // Entries are stored in the order their chunks appear, first pass before second, and
      // interned so equal decoded strings share one instance.
      table[count++] = new String(chars).intern();
      offset += chunkLength;
      // Another chunk follows in this block: the character at offset is its length, and the loop
      // continues with it.
      if (offset < dataLength) {
        chunkLength = data.charAt(offset);
        continue;
      }
      if (lastPart) {
        break;
      }
      // The first block is used up; the second block starts with its own first chunk length, a new
      // seed and offset reset to -1 as at the start.
      data = "";
      dataLength = "".length();
      chunkLength = '\u001c';
      offset = -1;
      seed = 58;
      lastPart = true;
    }
    // Publishes the filled table; stringCache starts empty and is only filled on demand by
    // decrypt.
    strings = table;
    stringCache = new String[48];
  }

  /**
   * Takes the LinkItem plus a key that selects the field handle through MemberLookup; any failure
   * of the reflective write leaves the constructor through sneakyThrow.
   */
  public DialogService(LinkItem delegate, long key) {
    try {
      MemberLookup.field(6959540796657756085L, key).set(this, delegate);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Shows a plain error dialog whose text and title are both looked up by the same resolved static
   * method with two different decoded patterns. The key used comes from a fixed constant inside
   * the lambda, so the context and key arguments do not affect the lookup. Everything runs on the
   * event thread through invokeAndWaitIfNeeded, and any throwable, from lookup, reflection or the
   * dialog itself, is caught by the outer handler and dropped, so the caller gets no sign of
   * failure.
   */
  @Override
  public void showErrorDialog(CallContext context, long key) {
    try {
      EdtInvocationManager.invokeAndWaitIfNeeded(() -> {
        try {
          long lambdaKey = 99641918232010L;
          // The bundle key is split into its upper bits and its low 16 bits, which the lookups
          // take as separate arguments; for example 0x12345 gives a high part of 0x1 and a low
          // part of 0x2345.
          long bundleKey = lambdaKey ^ 0x6bea6bbe502L;
          long bundleKeyHigh = bundleKey >>> 16;
          int bundleKeyLow = (int) (bundleKey << 48 >>> 48);
          // The dialog is parented to the shared JOptionPane root frame, so it does not depend on
          // any open project window.
          Frame rootFrame = JOptionPane.getRootFrame();
          Object[] messageArgs = MemberLookup.args(bundleKeyHigh,
                                                   decrypt(1323020580 - 961, -1323020580 - -6601, (int) lambdaKey),
                                                   (short) bundleKeyLow, new Object[0]);
          Method messageMethod = MemberLookup.method(1490163908424699390L, lambdaKey);
          String message;
          try {
            // Invoked with a null receiver because the resolved method is static; an
            // InvocationTargetException is unwrapped so its real cause is what propagates.
            message = (String) messageMethod.invoke(null, messageArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] titleArgs = MemberLookup.args(bundleKeyHigh,
                                                 decrypt(1323020580 - 962, 1323020580 + 1607, (int) lambdaKey),
                                                 (short) bundleKeyLow, new Object[0]);
          Method titleMethod = MemberLookup.method(1490163908424699390L, lambdaKey);
          String title;
          try {
            title = (String) titleMethod.invoke(null, titleArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Messages.showMessageDialog(rootFrame, message, title, Messages.getErrorIcon());
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
    } catch (Throwable ignored) {
    }
  }

  /**
   * Shows an error dialog for an ErrorWrapper, with text and title taken from the bundle through
   * the same resolved static method. Unlike showErrorDialog there is no outer catch here, so
   * anything rethrown inside the lambda leaves invokeAndWaitIfNeeded as thrown.
   */
  @Override
  public void showThrowable(long key, CallContext context, ErrorWrapper error, short keyLow) {
    EdtInvocationManager.invokeAndWaitIfNeeded(() -> {
      try {
        long lambdaKey = 57376005758130L;
        long bundleKey = lambdaKey ^ 0x680ff3eeec7aL;
        long bundleKeyHigh = bundleKey >>> 16;
        int bundleKeyLow = (int) (bundleKey << 48 >>> 48);
        int flag = ControlFlags.primary();
        Throwable cause = error.getCause();
        String message;
        // The wrapper's own message is used only when ControlFlags.primary() returns zero and
        // there is no cause; in every other case the message comes from the cause.
        if (flag == 0 && cause == null) {
          message = error.getMessage();
        } else {
          message = cause.getMessage();
        }
        Frame rootFrame = JOptionPane.getRootFrame();
        Object[] textArgs = MemberLookup.args(bundleKeyHigh,
                                              decrypt(462283890 + (char) -16473, -462283890 + -(char) -6845, (int) lambdaKey),
                                              (short) bundleKeyLow, new Object[]{});
        Method textMethod = MemberLookup.method(2149992306849481862L, lambdaKey);
        String text;
        try {
          text = (String) textMethod.invoke(null, textArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] titleArgs = MemberLookup.args(bundleKeyHigh,
                                               decrypt(462283890 + (char) -16474, 462283890 + (char) -9999, (int) lambdaKey),
                                               (short) bundleKeyLow, new Object[0]);
        Method titleMethod = MemberLookup.method(2149992306849481862L, lambdaKey);
        String title;
        try {
          title = (String) titleMethod.invoke(null, titleArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Messages.showMessageDialog(rootFrame, text, title, Messages.getErrorIcon());
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    });
  }

  /**
   * Builds the list of text lines that describe a session, choosing one of two paths from
   * ControlFlags.secondary() and the session type. With the flag set and a session that is not an
   * Owner, the notices and the description are joined into one string and a resolved static method
   * turns that string into the returned list. Otherwise the session is treated as an Owner, two
   * queries go to its EventLogger, and notices plus the description are added to a list that
   * another resolved static method turns into the result. Each derived key is the argument key
   * XORed with its own constant, so every lookup depends on the caller's key.
   */
  @Override
  public List buildReportLines(long key, CallContext context, ActionResult session) {
    try {
      long loggerKey = key ^ 0x21b27bc4af16L;
      long nameKey = key ^ 0x7af476676a2aL;
      long ownerDateKey = key ^ 0x6ae20cff0fb6L;
      long entryKey = key ^ 0x50aa01bcb122L;
      long queryKey = key ^ 0x5ec5fef42102L;
      // High and low parts of the query key are passed separately to the logger calls below, the
      // same split used for every bundle key.
      long queryKeyHigh = queryKey >>> 16;
      int queryKeyLow = (int) (queryKey << 48 >>> 48);
      long bundleKey = key ^ 0x4b6dc238a69eL;
      long bundleKeyHigh = bundleKey >>> 16;
      int bundleKeyLow = (int) (bundleKey << 48 >>> 48);
      long dateKey = key ^ 0x3e4fce0c3000L;
      long requestKey = key ^ 0x197e37d34ccbL;
      long requestKeyHigh = requestKey >>> 16;
      int requestKeyLow = (int) (requestKey << 48 >>> 48);
      long describeKey = key ^ 0xb19267d3e7dL;
      long primaryKey = key ^ 0x386172ef7bf3L;
      long secondaryKey = key ^ 0x18473bbcd1ceL;
      long extraKey = key ^ 0x478b7617425bL;
      int flag = ControlFlags.secondary();
      ArrayList list = new ArrayList<>();

      // Single-string path: taken only when the flag is set and the session is not an Owner; the
      // Owner path below is reached in every other case.
      if (flag != 0 && !(session instanceof Owner)) {
        StringBuilder builder = new StringBuilder();
        Object[] dateArgs = MemberLookup.args(dateKey);
        Method dateMethod = MemberLookup.method(6078477734104046197L, key);
        Date date;
        try {
          // The date is read from the session itself; a null date switches to the extra-notice
          // branch below instead of the date-based notices.
          date = (Date) dateMethod.invoke(session, dateArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object description = session;
        // When key is not positive none of the notice or description calls run, description stays
        // the session object itself and the builder stays empty.
        if (key > 0L) {
          if (date != null) {
            // Descriptor sessions get the second of each pair of notice patterns, and they never
            // get the plain date text as a fallback.
            boolean regular = !(session instanceof Descriptor);
            String datePattern = decrypt(710530470 - (char) -6444, 710530470 - (char) -10598, (int) key);
            Object[] datePatternArgs = new Object[1];
            Object[] formatArgs = MemberLookup.args(date);
            Method formatMethod = MemberLookup.method(6186797982365077767L, key);
            String formattedDate;
            try {
              // The formatted date becomes the single argument of the date pattern, so dateText
              // reads as the pattern with this date filled in.
              formattedDate = (String) formatMethod.invoke(null, formatArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            datePatternArgs[0] = formattedDate;
            Object[] dateTextArgs = MemberLookup.args(bundleKeyHigh, datePattern, (short) bundleKeyLow, datePatternArgs);
            Method dateTextMethod = MemberLookup.method(6283205370345180770L, key);
            String dateText;
            try {
              dateText = (String) dateTextMethod.invoke(null, dateTextArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] primaryArgs = MemberLookup.args(primaryKey);
            Method primaryMethod = MemberLookup.method(6072208269471740254L, key);
            boolean primaryCase;
            try {
              // The first yes/no query on the session takes priority: when it answers true, its
              // notice is used and the second query is not made.
              primaryCase = ((Boolean) primaryMethod.invoke(session, primaryArgs)).booleanValue();
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (primaryCase) {
              Object[] noticeArgs;
              if (regular) {
                noticeArgs = MemberLookup.args(bundleKeyHigh,
                                               decrypt(710530470 - (char) -6447, 710399400 + (char) -15147, (int) key),
                                               (short) bundleKeyLow, new Object[]{});
              } else {
                noticeArgs = MemberLookup.args(bundleKeyHigh,
                                               decrypt(710530470 - (char) -6446, 710399400 + (char) -16421, (int) key),
                                               (short) bundleKeyLow, new Object[0]);
              }
              Method noticeMethod = MemberLookup.method(6283205370345180770L, key);
              String notice;
              try {
                notice = (String) noticeMethod.invoke(null, noticeArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              builder.append(notice);
            } else {
              Object[] secondaryArgs = MemberLookup.args(secondaryKey);
              Method secondaryMethod = MemberLookup.method(6072312048812904195L, key);
              boolean secondaryCase;
              try {
                secondaryCase = ((Boolean) secondaryMethod.invoke(session, secondaryArgs)).booleanValue();
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              // Checked only when the first query is false; when both are false, a regular session
              // falls back to the date text and a Descriptor session adds nothing.
              if (secondaryCase) {
                Object[] noticeArgs;
                if (regular) {
                  noticeArgs = MemberLookup.args(bundleKeyHigh,
                                                 decrypt(710530470 - (char) -6449, 710399400 + (char) -3113, (int) key),
                                                 (short) bundleKeyLow, new Object[]{});
                } else {
                  noticeArgs = MemberLookup.args(bundleKeyHigh,
                                                 decrypt(710530470 - (char) -6448, -710530470 - -(char) -4303, (int) key),
                                                 (short) bundleKeyLow, new Object[0]);
                }
                Method noticeMethod = MemberLookup.method(6283205370345180770L, key);
                String notice;
                try {
                  notice = (String) noticeMethod.invoke(null, noticeArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                builder.append(notice);
              } else if (regular) {
                builder.append(dateText);
              }
            }
          } else {
            // With no date, only one yes/no query is made, and a true answer adds its notice;
            // nothing else is written before the description.
            Object[] extraArgs = MemberLookup.args(extraKey);
            Method extraMethod = MemberLookup.method(6072868765547258250L, key);
            boolean extraNotice;
            try {
              extraNotice = (Boolean) extraMethod.invoke(session, extraArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (extraNotice) {
              Object[] noticeArgs = MemberLookup.args(bundleKeyHigh,
                                                      decrypt(710530470 - (char) -6451, -710399400 + -(char) -10990, (int) key),
                                                      (short) bundleKeyLow, new Object[0]);
              Method noticeMethod = MemberLookup.method(6283205370345180770L, key);
              String notice;
              try {
                notice = (String) noticeMethod.invoke(null, noticeArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              builder.append(notice);
            }
          }
          Object[] describeArgs = MemberLookup.args(describeKey);
          Method describeMethod = MemberLookup.method(6081128117801851538L, key);
          try {
            // The description replaces the session object only here, after every notice has been
            // appended, so notices always come before it in the builder.
            description = describeMethod.invoke(session, describeArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        String descriptionText = (String) description;
        if (descriptionText != null && !descriptionText.isEmpty()) {
          // Records whether any notice was written, so a separator is placed only between a notice
          // and the description and never at the start of the text.
          boolean hadText = !builder.isEmpty();
          if (key >= 0L) {
            if (hadText) {
              builder.append(decrypt(710530470 - (char) -6450, -710399400 + -(char) -10923, (int) key));
            }
            builder.append(descriptionText);
          }
          if (hadText) {
            if (key <= 0L) {
              // With a non-positive key and some earlier text, the method hands back the
              // description unchanged instead of building a list.
              return (List) (Object) descriptionText;
            }
            if (!descriptionText.endsWith("")) {
              builder.append("");
            }
          }
        }
        // Everything collected, notices then description, is passed as one string to a resolved
        // static method whose List result is returned as is.
        Object reportSource = builder.toString();
        Object[] linesArgs = MemberLookup.args(reportSource);
        Method linesMethod = MemberLookup.method(6058422717152402638L, key);
        Object lines;
        try {
          lines = linesMethod.invoke(null, linesArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return (List) lines;
      }

      // Owner path: the cast succeeds only for Owner sessions, so reaching this point with the
      // flag at zero and another session type throws ClassCastException, which leaves through
      // sneakyThrow.
      Owner owner = (Owner) session;
      Object[] loggerArgs = MemberLookup.args(loggerKey);
      Method loggerMethod = MemberLookup.method(6281503574558638323L, key);
      EventLogger logger;
      try {
        logger = (EventLogger) loggerMethod.invoke(owner, loggerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The first logger answer is compared with Boolean.TRUE by equals, so null or any
      // non-Boolean result counts as not matched.
      Boolean expected = Boolean.TRUE;
      Object[] nameArgs = MemberLookup.args(nameKey);
      Method nameMethod = MemberLookup.method(6278758225238431426L, key);
      String name;
      try {
        name = (String) nameMethod.invoke(context, nameArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] ownerDateArgs = MemberLookup.args(ownerDateKey);
      Method ownerDateMethod = MemberLookup.method(6280735007784600327L, key);
      Date ownerDate;
      try {
        ownerDate = (Date) ownerDateMethod.invoke(owner, ownerDateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The first query combines the name read from the context with the date held by the owner;
      // the second query below uses the session's own date.
      ReportEntry entry = new ReportEntry(name, ownerDate, entryKey);
      Object[] entryArgs = MemberLookup.args(queryKeyHigh, entry, (short) queryKeyLow);
      Method entryMethod = MemberLookup.method(6281567490874376255L, key);
      Object entryResult;
      try {
        entryResult = entryMethod.invoke(logger, entryArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      boolean matched = expected.equals(entryResult);
      // The first notice is added only when both the flag is set and the logger answered exactly
      // TRUE.
      if (flag != 0 && matched) {
        Object[] noticeArgs = MemberLookup.args(bundleKeyHigh,
                                                decrypt(710530470 - (char) -6443, 710530470 - (char) -3115, (int) key),
                                                (short) bundleKeyLow, new Object[0]);
        Method noticeMethod = MemberLookup.method(6283205370345180770L, key);
        Object notice;
        try {
          notice = noticeMethod.invoke(null, noticeArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] addArgs = MemberLookup.args(notice);
        Method addMethod = MemberLookup.method(6339298693155539023L, key);
        // The boolean from the reflective add call is unboxed and discarded; only its side effect
        // on list matters.
        try {
          ((Boolean) addMethod.invoke(list, addArgs)).booleanValue();
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] sessionDateArgs = MemberLookup.args(dateKey);
      Method sessionDateMethod = MemberLookup.method(6078477734104046197L, key);
      Date sessionDate;
      try {
        sessionDate = (Date) sessionDateMethod.invoke(session, sessionDateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] requestNameArgs = MemberLookup.args(nameKey);
      Method requestNameMethod = MemberLookup.method(6278758225238431426L, key);
      String requestName;
      try {
        requestName = (String) requestNameMethod.invoke(context, requestNameArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The second query asks the logger for a date built from the context name and the request
      // key halves; a non-Date answer fails at the cast below.
      Object[] requestArgs = MemberLookup.args(queryKeyHigh, new ExpirationRequest(requestName, requestKeyHigh, (short) requestKeyLow),
                                               (short) queryKeyLow);
      Method requestMethod = MemberLookup.method(6281567490874376255L, key);
      Object requestResult;
      try {
        requestResult = requestMethod.invoke(logger, requestArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Date expiryDate = (Date) requestResult;
      Object noticeDate = expiryDate;
      // With a non-negative key and the flag set, a non-null expiry date is replaced by the
      // session date for the null check that follows, while the comparison below still uses the
      // expiry date.
      if (key >= 0L && flag != 0 && noticeDate != null) {
        noticeDate = sessionDate;
      }
      Object descriptionValue;
      // A negative key skips all notice building and returns the date object in place of a list.
      if (key < 0L) {
        descriptionValue = noticeDate;
      } else {
        if (noticeDate != null) {
          // The current time is the receiver of the comparison and the expiry date its argument,
          // so the notice chosen depends on how now stands against that date.
          Date now = new Date();
          Object[] compareArgs = MemberLookup.args(expiryDate);
          Method compareMethod = MemberLookup.method(6081036503539270101L, key);
          boolean passed;
          try {
            passed = (Boolean) compareMethod.invoke(now, compareArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] expiryArgs;
          // Picks one of two notice patterns from the comparison; both take no arguments, and the
          // text is added to the list before the description.
          if (passed) {
            expiryArgs = MemberLookup.args(bundleKeyHigh,
                                           decrypt(710530470 - (char) -6442, -710530470 - -(char) -2160, (int) key),
                                           (short) bundleKeyLow, new Object[]{});
          } else {
            expiryArgs = MemberLookup.args(bundleKeyHigh,
                                           decrypt(710530470 - (char) -6445, -710399400 + -(char) -11514, (int) key),
                                           (short) bundleKeyLow, new Object[]{});
          }
          Method expiryMethod = MemberLookup.method(6283205370345180770L, key);
          String expiryText;
          try {
            expiryText = (String) expiryMethod.invoke(null, expiryArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] addArgs = MemberLookup.args(expiryText);
          Method addMethod = MemberLookup.method(6339298693155539023L, key);
          try {
            addMethod.invoke(list, addArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        // The description is read last, after any notices, so it is always the final line added to
        // the list.
        Object[] describeArgs = MemberLookup.args(describeKey);
        Method describeMethod = MemberLookup.method(6081128117801851538L, key);
        try {
          descriptionValue = describeMethod.invoke(session, describeArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      String description = (String) descriptionValue;
      Object linesValue;
      if (key < 0L) {
        linesValue = description;
      } else {
        // StringUtil.isEmpty treats both null and an empty description as absent, in which case no
        // description line is added.
        if (!StringUtil.isEmpty(description)) {
          String line;
          if (flag != 0 && description.endsWith("")) {
            line = description;
          } else {
            line = description + "";
          }
          Object[] addArgs = MemberLookup.args(line);
          Method addMethod = MemberLookup.method(6339298693155539023L, key);
          try {
            addMethod.invoke(list, addArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        Object[] linesArgs = MemberLookup.args(list);
        // The collected list goes to a resolved static method, and whatever it returns is the
        // method's result.
        Method linesMethod = MemberLookup.method(6119463238465836637L, key);
        try {
          linesValue = linesMethod.invoke(null, linesArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return (List) linesValue;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Shows a two-button error dialog and opens a link in the browser when the second button is
   * chosen. The link is worked out before the dialog: a context-specific one when contextual is
   * true, otherwise a default one from the same settings object. The dialog itself runs on the
   * event thread, and errors inside it are dropped, so the browser step is decided only from the
   * exit code that was recorded.
   */
  @Override
  public ChoiceResult showChoiceDialog(CallContext context, boolean contextual, boolean alternative, long key, short keyLow) {
    try {
      // Rebuilds a 64-bit key from the two halves: key is shifted up 16 bits and the low 16 bits
      // of keyLow fill the gap. For example key 1 with keyLow -1 gives 0x1FFFF, since the
      // sign-extended -1 is cut down to 0xFFFF.
      long fullKey = key << 16 | (long) keyLow << 48 >>> 48;
      long contextUrlKey = fullKey ^ 0x1e7272bd5380L;
      long linkKey = fullKey ^ 0x488c428ed8aaL;
      long defaultLinkKey = fullKey ^ 0x3df0ea4c5e0eL;
      // A one-element array lets the lambda hand its result back out; it starts at -1, so if the
      // dialog never records a code the browser is not opened.
      int[] exitCode = {-1};
      String url;
      if (contextual) {
        // The settings object is read from this instance through a field handle, then asked for
        // the link that matches the context value.
        Object settings = MemberLookup.field(7814426253192784722L, fullKey).get(this);
        Object[] contextArgs = MemberLookup.args(contextUrlKey);
        Method contextMethod = MemberLookup.method(7964833442061627240L, fullKey);
        Object contextValue;
        try {
          contextValue = contextMethod.invoke(context, contextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] linkArgs = MemberLookup.args(linkKey, contextValue);
        Method linkMethod = MemberLookup.method(7814369661001346911L, fullKey);
        try {
          url = (String) linkMethod.invoke(settings, linkArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } else {
        Object settings = MemberLookup.field(7814426253192784722L, fullKey).get(this);
        Object[] linkArgs = MemberLookup.args(defaultLinkKey);
        Method linkMethod = MemberLookup.method(7814556294304319439L, fullKey);
        try {
          url = (String) linkMethod.invoke(settings, linkArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      try {
        EdtInvocationManager.invokeAndWaitIfNeeded(() -> {
          try {
            long lambdaKey = 77522610263862L;
            long nameKey = lambdaKey ^ 0x37b0c4dedf46L;
            long nameKeyHigh = nameKey >>> 16;
            int nameKeyLow = (int) (nameKey << 48 >>> 48);
            long bundleKey = lambdaKey ^ 0x1aa0b43a67feL;
            long bundleKeyHigh = bundleKey >>> 16;
            int bundleKeyLow = (int) (bundleKey << 48 >>> 48);
            long dialogKey = lambdaKey ^ 0x79a76df98505L;
            int flag = ControlFlags.primary();
            // The product name is computed once and used as the argument of every title pattern
            // below.
            Object[] nameArgs = MemberLookup.args(nameKeyHigh, context, contextual, (short) nameKeyLow);
            Method nameMethod = MemberLookup.method(-7730243461585944348L, lambdaKey);
            String productName;
            try {
              productName = (String) nameMethod.invoke(null, nameArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            String title;
            // Title rules: with the flag set, contextual alone picks between two shared patterns;
            // with the flag at zero, contextual calls get one of two patterns chosen by
            // alternative, and other calls use the shared pair chosen by alternative.
            titleChoice:
            {
              boolean selector;
              if (flag != 0) {
                selector = contextual;
              } else if (contextual) {
                String pattern = alternative
                                 ? decrypt(1549378470 + (char) -29687, 1549378470 + 26596, (int) lambdaKey)
                                 : decrypt(1549378470 + (char) -29688, 1549378470 + 25716, (int) lambdaKey);
                Object[] titleArgs = MemberLookup.args(bundleKeyHigh, pattern, (short) bundleKeyLow, new Object[]{productName});
                Method titleMethod = MemberLookup.method(-7614957826426630398L, lambdaKey);
                try {
                  title = (String) titleMethod.invoke(null, titleArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                break titleChoice;
              } else {
                selector = alternative;
              }
              String pattern = selector
                               ? decrypt(1549378470 + (char) -29717, 1549378470 + (char) -28734, (int) lambdaKey)
                               : decrypt(1549378470 + (char) -29718, -1549378470 + -(char) -24647, (int) lambdaKey);
              Object[] titleArgs = MemberLookup.args(bundleKeyHigh, pattern, (short) bundleKeyLow, new Object[]{productName});
              Method titleMethod = MemberLookup.method(-7614957826426630398L, lambdaKey);
              try {
                title = (String) titleMethod.invoke(null, titleArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            String message;
            messageChoice:
            {
              // With alternative set, the alternative message is loaded first; when the flag is
              // zero it is kept, but when the flag is set the code falls through and replaces it
              // with the standard message.
              if (alternative) {
                Object[] alternativeArgs = MemberLookup.args(bundleKeyHigh,
                                                             decrypt(1549378470 + (char) -29710, 1549378470 + 26937, (int) lambdaKey),
                                                             (short) bundleKeyLow, new Object[]{});
                Method alternativeMethod = MemberLookup.method(-7614957826426630398L, lambdaKey);
                try {
                  message = (String) alternativeMethod.invoke(null, alternativeArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                if (flag == 0) {
                  break messageChoice;
                }
              }
              Object[] messageArgs = MemberLookup.args(bundleKeyHigh,
                                                       decrypt(1549378470 + (char) -29707, 1549378470 + (char) -31309, (int) lambdaKey),
                                                       (short) bundleKeyLow, new Object[]{});
              Method messageMethod = MemberLookup.method(-7614957826426630398L, lambdaKey);
              try {
                message = (String) messageMethod.invoke(null, messageArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            String[] buttons = new String[2];
            Object[] firstButtonArgs = MemberLookup.args(bundleKeyHigh,
                                                         decrypt(1549378470 + (char) -29708, 1549378470 + 24177, (int) lambdaKey),
                                                         (short) bundleKeyLow, new Object[0]);
            Method firstButtonMethod = MemberLookup.method(-7614957826426630398L, lambdaKey);
            String firstButton;
            try {
              firstButton = (String) firstButtonMethod.invoke(null, firstButtonArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            buttons[0] = firstButton;
            Object[] secondButtonArgs = MemberLookup.args(bundleKeyHigh,
                                                          decrypt(1549378470 + (char) -29714, 1549378470 + (char) -28491, (int) lambdaKey),
                                                          (short) bundleKeyLow, new Object[0]);
            Method secondButtonMethod = MemberLookup.method(-7614957826426630398L, lambdaKey);
            String secondButton;
            try {
              secondButton = (String) secondButtonMethod.invoke(null, secondButtonArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            buttons[1] = secondButton;
            // Default button index 0 marks the first button as the default choice, and the dialog
            // carries its own key derived from the lambda constant.
            ErrorOptionDialog dialog = new ErrorOptionDialog(JOptionPane.getRootFrame(), message, title, buttons, 0, dialogKey,
                                                             Messages.getErrorIcon());
            ((EventId2) MemberLookup.field(-7730112702511660829L, lambdaKey).get(null)).log(contextual, alternative);
            Object[] showArgs = MemberLookup.noArgs();
            Method showMethod = MemberLookup.method(-7729890803230461391L, lambdaKey);
            try {
              showMethod.invoke(dialog, showArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            // Read after the show call returns, so it holds the button the user picked or whatever
            // exit code the dialog set on close.
            exitCode[0] = dialog.getExitCode();
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });
      } catch (Throwable ignored) {
      }
      int selected = exitCode[0];
      // The link opens only for the second button and only when keyLow is not negative.
      if (keyLow >= 0 && selected == 1) {
        BrowserUtil.browse(url);
      }
      // The same static ChoiceResult value is returned whichever button was picked.
      return (ChoiceResult) MemberLookup.field(7814743896124459848L, fullKey).get(null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Asks the user a question in an error dialog and turns the chosen button into a boolean. With
   * dialogFlag at zero and contextual set, a three-button dialog is shown and choosing the second
   * button opens the context link and ends there. With dialogFlag at zero and contextual not set,
   * a two-button dialog is shown. When dialogFlag is set, the contextual flag stands in for the
   * three-button choice, a contextual call opens the link, and then the two-button dialog is shown
   * as well.
   */
  @Override
  public boolean askConfirmation(CallContext context, boolean contextual, long key, boolean alternative) {
    try {
      int flag = ControlFlags.primary();
      // Carries the chosen button index out of the event-thread lambda; the last dialog shown is
      // the one whose answer is kept.
      Ref ref = new Ref();
      try {
        EdtInvocationManager.invokeAndWaitIfNeeded(() -> {
          try {
            long lambdaKey = 59602686962219L;
            long nameKey = lambdaKey ^ 0x47043380a25bL;
            long nameKeyHigh = nameKey >>> 16;
            int nameKeyLow = (int) (nameKey << 48 >>> 48);
            long bundleKey = lambdaKey ^ 0x6a1443641ae3L;
            long bundleKeyHigh = bundleKey >>> 16;
            int bundleKeyLow = (int) (bundleKey << 48 >>> 48);
            long contextUrlKey = lambdaKey ^ 0x5b8df73bd657L;
            long linkKey = lambdaKey ^ 0x105412d0df66L;
            int dialogFlag = ControlFlags.primary();
            Object[] nameArgs = MemberLookup.args(nameKeyHigh, context, contextual, (short) nameKeyLow);
            Method nameMethod = MemberLookup.method(-1610643574742041095L, lambdaKey);
            String productName;
            try {
              productName = (String) nameMethod.invoke(null, nameArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            String title;
            // Same title rules as in showChoiceDialog, with this method's own patterns: the flag
            // and contextual pick the branch, and alternative picks the pattern inside it.
            titleChoice:
            {
              boolean selector;
              if (dialogFlag != 0) {
                selector = contextual;
              } else if (contextual) {
                String pattern = alternative
                                 ? decrypt(-1425779460 - 586, -1425779460 - -8603, (int) lambdaKey)
                                 : decrypt(-1425779460 - 585, -1425779460 - -8203, (int) lambdaKey);
                Object[] titleArgs = MemberLookup.args(bundleKeyHigh, pattern, (short) bundleKeyLow, new Object[]{productName});
                Method titleMethod = MemberLookup.method(-1490888808544275937L, lambdaKey);
                try {
                  title = (String) titleMethod.invoke(null, titleArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                break titleChoice;
              } else {
                selector = alternative;
              }
              String pattern = selector
                               ? decrypt(-1425779460 - 624, -1425779460 - 1671, (int) lambdaKey)
                               : decrypt(-1425779460 - 623, 1425779460 + 5816, (int) lambdaKey);
              Object[] titleArgs = MemberLookup.args(bundleKeyHigh, pattern, (short) bundleKeyLow, new Object[]{productName});
              Method titleMethod = MemberLookup.method(-1490888808544275937L, lambdaKey);
              try {
                title = (String) titleMethod.invoke(null, titleArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            // The message has no flag-dependent branches: alternative alone picks the pattern, and
            // the product name fills it.
            String messagePattern = alternative
                                    ? decrypt(-1425779460 - 622, -1425779460 - 21737, (int) lambdaKey)
                                    : decrypt(-1425779460 - 621, 1425779460 + 10927, (int) lambdaKey);
            Object[] messageArgs = MemberLookup.args(bundleKeyHigh, messagePattern, (short) bundleKeyLow, new Object[]{productName});
            Method messageMethod = MemberLookup.method(-1490888808544275937L, lambdaKey);
            String message;
            try {
              message = (String) messageMethod.invoke(null, messageArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            twoButtons:
            {
              int choice;
              if (dialogFlag != 0) {
                // With dialogFlag set, no three-button dialog appears: a contextual call behaves
                // as if the second button had been picked.
                choice = contextual ? 1 : 0;
              } else if (contextual) {
                Frame rootFrame = JOptionPane.getRootFrame();
                String[] buttons = new String[3];
                Object[] firstArgs = MemberLookup.args(bundleKeyHigh,
                                                       decrypt(-1425779460 - 628, 1425779460 - 3843, (int) lambdaKey),
                                                       (short) bundleKeyLow, new Object[0]);
                Method firstMethod = MemberLookup.method(-1490888808544275937L, lambdaKey);
                String first;
                try {
                  first = (String) firstMethod.invoke(null, firstArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                buttons[0] = first;
                Object[] secondArgs = MemberLookup.args(bundleKeyHigh,
                                                        decrypt(-1425779460 - 627, -1425779460 - 2998, (int) lambdaKey),
                                                        (short) bundleKeyLow, new Object[0]);
                Method secondMethod = MemberLookup.method(-1490888808544275937L, lambdaKey);
                String second;
                try {
                  second = (String) secondMethod.invoke(null, secondArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                buttons[1] = second;
                Object[] thirdArgs = MemberLookup.args(bundleKeyHigh,
                                                       decrypt(-1425779460 - 626, -1425779460 - 19432, (int) lambdaKey),
                                                       (short) bundleKeyLow, new Object[0]);
                Method thirdMethod = MemberLookup.method(-1490888808544275937L, lambdaKey);
                String third;
                try {
                  third = (String) thirdMethod.invoke(null, thirdArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                buttons[2] = third;
                // The index is stored in ref before the link step, so if the user picks anything
                // but the second button, this answer is what the caller evaluates.
                ref.set(Messages.showDialog(rootFrame, message, title, buttons, 0, Messages.getErrorIcon()));
                choice = (Integer) ref.get();
              } else {
                break twoButtons;
              }
              // Any choice other than the second button ends the lambda here, leaving ref with
              // whatever the three-button dialog stored.
              if (choice != 1) {
                return;
              }
              Object settings = MemberLookup.field(-1610829916045283707L, lambdaKey).get(this);
              Object[] contextArgs = MemberLookup.args(contextUrlKey);
              Method contextMethod = MemberLookup.method(-1486328410832983361L, lambdaKey);
              Object contextValue;
              try {
                contextValue = contextMethod.invoke(context, contextArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] linkArgs = MemberLookup.args(linkKey, contextValue);
              Method linkMethod = MemberLookup.method(-1611156719375973638L, lambdaKey);
              String url;
              try {
                url = (String) linkMethod.invoke(settings, linkArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              // The context link opens before the return below, so with dialogFlag at zero picking
              // the second button opens the page and skips the two-button dialog.
              BrowserUtil.browse(url);
              if (dialogFlag == 0) {
                return;
              }
            }
            Frame rootFrame = JOptionPane.getRootFrame();
            String[] buttons = new String[2];
            Object[] firstArgs = MemberLookup.args(bundleKeyHigh,
                                                   decrypt(-1425779460 - 625, 1425779460 + 14608, (int) lambdaKey),
                                                   (short) bundleKeyLow, new Object[0]);
            Method firstMethod = MemberLookup.method(-1490888808544275937L, lambdaKey);
            String first;
            try {
              first = (String) firstMethod.invoke(null, firstArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            buttons[0] = first;
            Object[] secondArgs = MemberLookup.args(bundleKeyHigh,
                                                    decrypt(-1425779460 - 632, -1425779460 - 4843, (int) lambdaKey),
                                                    (short) bundleKeyLow, new Object[0]);
            Method secondMethod = MemberLookup.method(-1490888808544275937L, lambdaKey);
            String second;
            try {
              second = (String) secondMethod.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            buttons[1] = second;
            // The two-button answer overwrites any earlier value in ref, so it is the one the
            // caller reads.
            ref.set(Messages.showDialog(rootFrame, message, title, buttons, 0, Messages.getErrorIcon()));
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });
      } catch (Throwable ignored) {
      }
      // Unboxes the stored index; the first button is index 0 and the second is 1.
      int answer = (Integer) ref.get();
      if (flag == 0) {
        // With the flag at zero the answer is inverted: index 0 becomes 1 and any other value
        // becomes 0. For example picking the first button gives 1 and returns true, while picking
        // the second gives 0 and returns false.
        answer = answer == 0 ? 1 : 0;
      }
      // Only the lowest bit counts, so with the flag set index 1 returns true and index 0 or 2
      // returns false.
      return (answer & 1) != 0;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Shows a two-button error dialog about a link and opens a browser page from the choice. The
   * title and message each come from one of several patterns chosen by key, keyLow, the secondary
   * flag, contextual and alternative, and both are filled with the product name. After the dialog,
   * either the context link or the default link is opened, unless the choice causes an early
   * return.
   */
  @Override
  public void showLinkDialog(CallContext context, long key, boolean contextual, short keyLow, boolean alternative) {
    try {
      long fullKey = key << 16 | (long) keyLow << 48 >>> 48;
      long nameKey = fullKey ^ 0x10960de36982L;
      long nameKeyHigh = nameKey >>> 16;
      int nameKeyLow = (int) (nameKey << 48 >>> 48);
      long bundleKey = fullKey ^ 0x3d867d07d13aL;
      long bundleKeyHigh = bundleKey >>> 16;
      int bundleKeyLow = (int) (bundleKey << 48 >>> 48);
      long contextUrlKey = fullKey ^ 0xc1fc9581d8eL;
      long linkKey = fullKey ^ 0x5ae1f96b96a4L;
      long defaultLinkKey = fullKey ^ 0x2f9d51a91000L;
      int flag = ControlFlags.secondary();
      Object[] nameArgs = MemberLookup.args(nameKeyHigh, context, contextual, (short) nameKeyLow);
      Method nameMethod = MemberLookup.method(2485019020179273248L, fullKey);
      String productName;
      try {
        productName = (String) nameMethod.invoke(null, nameArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      String title;
      titleChoice:
      {
        // contextual is kept as 0 or 1, and in some branches the same int is reused as the pattern
        // id passed to decrypt.
        int selector = contextual ? 1 : 0;
        // Only a non-negative key with the flag set enters this branch; a contextual call then
        // chooses its title here and leaves the block.
        if (key >= 0L && flag != 0) {
          if (selector != 0) {
            int patternId = alternative ? 1 : 0;
            String pattern;
            // A positive keyLow with alternative set picks its own pattern; a positive keyLow
            // without alternative swaps in a different computed id, and a non-positive keyLow
            // passes patternId, 0 or 1, straight to decrypt.
            if (keyLow > 0 && patternId != 0) {
              pattern = decrypt(-1788319080 + -(char) -12007, -1788319080 - 31862, (int) fullKey);
            } else {
              if (keyLow > 0) {
                patternId = -1788319080 + -(char) -12006;
              }
              pattern = decrypt(patternId, 1788319080 + (char) -9044, (int) fullKey);
            }
            Object[] titleArgs = MemberLookup.args(bundleKeyHigh, pattern, (short) bundleKeyLow, new Object[]{productName});
            Method titleMethod = MemberLookup.method(2348094033424759238L, fullKey);
            try {
              title = (String) titleMethod.invoke(null, titleArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            break titleChoice;
          }
          // Non-contextual calls in this branch fall through to the shared title rules, with
          // alternative now acting as the selector.
          selector = alternative ? 1 : 0;
        }
        String pattern;
        // In the shared rules a positive key picks between two fixed patterns by selector;
        // otherwise selector itself, 0 or 1, is passed as the pattern id.
        if (key > 0L && selector != 0) {
          pattern = decrypt(-1788319080 + -(char) -12001, -1788319080 + -(char) -24000, (int) fullKey);
        } else {
          if (key > 0L) {
            selector = -1788319080 + -(char) -12000;
          }
          pattern = decrypt(selector, -1788319080 + -(char) -26231, (int) fullKey);
        }
        Object[] titleArgs = MemberLookup.args(bundleKeyHigh, pattern, (short) bundleKeyLow, new Object[]{productName});
        Method titleMethod = MemberLookup.method(2348094033424759238L, fullKey);
        try {
          title = (String) titleMethod.invoke(null, titleArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      String message;
      messageChoice:
      {
        int selector = contextual ? 1 : 0;
        // The message rules repeat the title rules, except that this branch needs a positive key
        // and the shared part below tests keyLow instead of key.
        if (key > 0L && flag != 0) {
          if (selector != 0) {
            int patternId = alternative ? 1 : 0;
            String pattern;
            if (keyLow > 0 && patternId != 0) {
              pattern = decrypt(-1788319080 + -(char) -12003, -1788319080 + -(char) -27865, (int) fullKey);
            } else {
              if (keyLow > 0) {
                patternId = -1788319080 + -(char) -12002;
              }
              pattern = decrypt(patternId, 1788319080 + (char) -14777, (int) fullKey);
            }
            Object[] messageArgs = MemberLookup.args(bundleKeyHigh, pattern, (short) bundleKeyLow, new Object[]{productName});
            Method messageMethod = MemberLookup.method(2348094033424759238L, fullKey);
            try {
              message = (String) messageMethod.invoke(null, messageArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            break messageChoice;
          }
          selector = alternative ? 1 : 0;
        }
        String pattern;
        if (keyLow >= 0 && selector != 0) {
          pattern = decrypt(-1788319080 + -(char) -11981, 1788319080 + (char) -25356, (int) fullKey);
        } else {
          if (keyLow >= 0) {
            selector = -1788319080 + -(char) -11980;
          }
          pattern = decrypt(selector, -1788319080 + -(char) -15894, (int) fullKey);
        }
        Object[] messageArgs = MemberLookup.args(bundleKeyHigh, pattern, (short) bundleKeyLow, new Object[]{productName});
        Method messageMethod = MemberLookup.method(2348094033424759238L, fullKey);
        try {
          message = (String) messageMethod.invoke(null, messageArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // Starts at 1 so that, if building or showing the dialog throws, the code carries on as
      // though the second button had been picked.
      int choice = 1;
      try {
        Frame rootFrame = JOptionPane.getRootFrame();
        String[] buttons = new String[2];
        Object[] firstArgs = MemberLookup.args(bundleKeyHigh,
                                               decrypt(-1788319080 + -(char) -11983, 1788319080 + (char) -15730, (int) fullKey),
                                               (short) bundleKeyLow, new Object[0]);
        Method firstMethod = MemberLookup.method(2348094033424759238L, fullKey);
        String first;
        try {
          first = (String) firstMethod.invoke(null, firstArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        buttons[0] = first;
        Object[] secondArgs = MemberLookup.args(bundleKeyHigh,
                                                decrypt(-1788319080 + -(char) -11982, -1788319080 + -(char) -8218, (int) fullKey),
                                                (short) bundleKeyLow, new Object[0]);
        Method secondMethod = MemberLookup.method(2348094033424759238L, fullKey);
        String second;
        try {
          second = (String) secondMethod.invoke(null, secondArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        buttons[1] = second;
        choice = Messages.showDialog(rootFrame, message, title, buttons, 0, Messages.getErrorIcon());
      } catch (Throwable ignored) {
      }
      int openContextLink = choice;
      // With a non-negative key and the flag set, any choice other than the first button returns
      // without opening anything, and the first button opens the context link for contextual calls
      // and the default link otherwise.
      if (key >= 0L && flag != 0) {
        if (openContextLink != 0) {
          return;
        }
        openContextLink = contextual ? 1 : 0;
      }
      String url;
      // In every other case the button index decides: index 0 opens the default link, and any
      // non-zero value, including the fallback of 1, opens the context link.
      if (openContextLink != 0) {
        Object settings = MemberLookup.field(2484994323933799772L, fullKey).get(this);
        Object[] contextArgs = MemberLookup.args(contextUrlKey);
        Method contextMethod = MemberLookup.method(2343797864231690598L, fullKey);
        Object contextValue;
        try {
          contextValue = contextMethod.invoke(context, contextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] linkArgs = MemberLookup.args(linkKey, contextValue);
        Method linkMethod = MemberLookup.method(2484902464876601681L, fullKey);
        try {
          url = (String) linkMethod.invoke(settings, linkArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } else {
        Object settings = MemberLookup.field(2484994323933799772L, fullKey).get(this);
        Object[] linkArgs = MemberLookup.args(defaultLinkKey);
        Method linkMethod = MemberLookup.method(2485129265258432961L, fullKey);
        try {
          url = (String) linkMethod.invoke(settings, linkArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // The chosen URL is opened in the browser after the dialog has closed.
      BrowserUtil.browse(url);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns one bundle string, either a pattern filled with the product name or a fixed text with
   * no arguments. The product name here is always looked up with contextual set to false, so it
   * does not come from the call context.
   */
  @Override
  public String getLocalizedString(CallContext context, long key, boolean withProductName, short keyLow) {
    try {
      long fullKey = key << 16 | (long) keyLow << 48 >>> 48;
      long nameKey = fullKey ^ 0x531ff6801820L;
      long nameKeyHigh = nameKey >>> 16;
      int nameKeyLow = (int) (nameKey << 48 >>> 48);
      long bundleKey = fullKey ^ 0x7e0f8664a098L;
      long bundleKeyHigh = bundleKey >>> 16;
      int bundleKeyLow = (int) (bundleKey << 48 >>> 48);
      String text;
      if (withProductName) {
        String pattern = decrypt(1845858810 - (char) -22217, -1845858810 - -(char) -5967, (int) fullKey);
        Object[] patternArgs = new Object[1];
        Object[] nameArgs = MemberLookup.args(nameKeyHigh, context, false, (short) nameKeyLow);
        Method nameMethod = MemberLookup.method(6043492222395778946L, fullKey);
        String productName;
        try {
          productName = (String) nameMethod.invoke(null, nameArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        patternArgs[0] = productName;
        Object[] textArgs = MemberLookup.args(bundleKeyHigh, pattern, (short) bundleKeyLow, patternArgs);
        Method textMethod = MemberLookup.method(5851399246424328292L, fullKey);
        try {
          text = (String) textMethod.invoke(null, textArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } else {
        Object[] textArgs = MemberLookup.args(bundleKeyHigh,
                                              decrypt(1845858810 - (char) -22216, -1845727740 + -(char) -365, (int) fullKey),
                                              (short) bundleKeyLow, new Object[0]);
        Method textMethod = MemberLookup.method(5851399246424328292L, fullKey);
        try {
          text = (String) textMethod.invoke(null, textArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return text;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Formats with DateFormat style 1, the long style, in English, so the month is written out as a
   * word whatever the user's locale.
   */
  private static String formatDate(Date date) {
    return DateFormat.getDateInstance(1, Locale.ENGLISH).format(date);
  }

  /**
   * Returns the link that the dialogs open: the context-specific one when contextual is true,
   * otherwise the default one, both asked from the same settings object.
   */
  @Override
  public String getDescription(CallContext context, boolean contextual, long key, short keyLow) {
    try {
      long fullKey = key << 16 | (long) keyLow << 48 >>> 48;
      long contextUrlKey = fullKey ^ 0x6cbf54edeea4L;
      long linkKey = fullKey ^ 0x3a4164de658eL;
      long defaultLinkKey = fullKey ^ 0x4f3dcc1ce32aL;
      if (contextual) {
        Object settings = MemberLookup.field(-3362471984991938954L, fullKey).get(this);
        Object[] contextArgs = MemberLookup.args(contextUrlKey);
        Method contextMethod = MemberLookup.method(-3193976697050590644L, fullKey);
        Object contextValue;
        try {
          contextValue = contextMethod.invoke(context, contextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] linkArgs = MemberLookup.args(linkKey, contextValue);
        Method linkMethod = MemberLookup.method(-3362424202031033733L, fullKey);
        try {
          return (String) linkMethod.invoke(settings, linkArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object settings = MemberLookup.field(-3362471984991938954L, fullKey).get(this);
      Object[] linkArgs = MemberLookup.args(defaultLinkKey);
      Method linkMethod = MemberLookup.method(-3362338138749011221L, fullKey);
      try {
        return (String) linkMethod.invoke(settings, linkArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns null for hidden items without touching settings; otherwise a title is obtained by a
   * method called on this instance and passed with a derived key to a settings method that returns
   * the tooltip.
   */
  @Override
  public String getTooltip(CallContext context, long key, boolean hidden) {
    try {
      long titleKey = key ^ 0x41fcb6923af6L;
      long tooltipKey = key ^ 0x1571d23624aL;
      if (hidden) {
        return null;
      }
      Object settings = MemberLookup.field(6541043729349402086L, key).get(this);
      Object[] titleArgs = MemberLookup.args(titleKey);
      Method titleMethod = MemberLookup.method(6546120970573313692L, key);
      Object title;
      try {
        title = titleMethod.invoke(this, titleArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] tooltipArgs = MemberLookup.args(title, tooltipKey);
      Method tooltipMethod = MemberLookup.method(6546036095849155608L, key);
      try {
        return (String) tooltipMethod.invoke(settings, tooltipArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns a fixed decoded string; key only selects the cache slot and the decoding key, and the
   * result is cached after the first call.
   */
  protected String getDefaultTitle(long key) {
    return decrypt(1697749710 - (char) -16481, -1697749710 - -(char) -4434, (int) key);
  }

  /**
   * Looks up one fixed bundle text; context and contextual are not used in the lookup.
   */
  @Override
  public String getLabelText(CallContext context, boolean contextual, long key) {
    try {
      long bundleKey = key ^ 0x8911a9d49fL;
      Object[] labelArgs = MemberLookup.args(bundleKey >>> 16,
                                             decrypt(-104200650 - 26991, -104200650 - 31365, (int) key),
                                             (short) (int) (bundleKey << 48 >>> 48), new Object[0]);
      Method labelMethod = MemberLookup.method(2680528097497922659L, key);
      try {
        return (String) labelMethod.invoke(null, labelArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Looks up one fixed bundle text through a resolved static method; context and contextual take
   * no part in it.
   */
  @Override
  public String getButtonText(CallContext context, long key, boolean contextual) {
    try {
      long bundleKey = key ^ 0x5eb9a186a3b0L;
      Object[] buttonArgs = MemberLookup.args(bundleKey >>> 16,
                                              decrypt(1239922200 - (char) -13775, -1239922200 - -(char) -11639, (int) key),
                                              (short) (int) (bundleKey << 48 >>> 48), new Object[0]);
      Method buttonMethod = MemberLookup.method(5916736136369032012L, key);
      try {
        return (String) buttonMethod.invoke(null, buttonArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Reads a LinkItem from this instance through a field handle chosen by key.
   */
  @Override
  public LinkItem getSettings(long key) {
    try {
      return (LinkItem) MemberLookup.field(-3869955147560563349L, key).get(this);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns the product name used in dialog titles and messages: from the context through a
   * reflective call when contextual is true, otherwise the full product name from
   * ApplicationNamesInfo. With the primary flag set, that first result is returned as it is, even
   * if null. With the flag at zero, a null name falls back to the context lookup.
   */
  private static String productName(long key, CallContext context, boolean contextual, short keyLow) {
    try {
      long fullKey = key << 16 | (long) keyLow << 48 >>> 48;
      long nameKey = fullKey ^ 0xf913d929acdL;
      int flag = ControlFlags.primary();
      String name;
      if (contextual) {
        Object[] nameArgs = MemberLookup.args(nameKey);
        Method nameMethod = MemberLookup.method(5328964361289850348L, fullKey);
        try {
          name = (String) nameMethod.invoke(context, nameArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } else {
        name = ApplicationNamesInfo.getInstance().getFullProductName();
      }
      if (flag != 0) {
        return name;
      }
      if (name != null) {
        return name;
      }
      Object[] nameArgs = MemberLookup.args(nameKey);
      Method nameMethod = MemberLookup.method(5328964361289850348L, fullKey);
      try {
        return (String) nameMethod.invoke(context, nameArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns one fixed bundle text, using key only to pick the pattern and the bundle key halves.
   */
  @Override
  public String getNoticeText(CallContext context, long key) {
    try {
      long bundleKey = key ^ 0x3a3ef2088281L;
      Object[] noticeArgs = MemberLookup.args(bundleKey >>> 16,
                                              decrypt(443016600 + (char) -6849, -443016600 + -(char) -8396, (int) key),
                                              (short) (int) (bundleKey << 48 >>> 48), new Object[0]);
      Method noticeMethod = MemberLookup.method(8299321220460997245L, key);
      try {
        return (String) noticeMethod.invoke(null, noticeArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns one fixed bundle text; the context argument is not used.
   */
  @Override
  public String getHeaderText(CallContext context, long key) {
    try {
      long bundleKey = key ^ 0xa4a378587c5L;
      Object[] headerArgs = MemberLookup.args(bundleKey >>> 16,
                                              decrypt(-538566630 - 20618, -538566630 + -(char) -27424, (int) key),
                                              (short) (int) (bundleKey << 48 >>> 48), new Object[0]);
      Method headerMethod = MemberLookup.method(8532400281227194169L, key);
      try {
        return (String) headerMethod.invoke(null, headerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns one fixed bundle text; note this method takes key before context, unlike most of the
   * others.
   */
  @Override
  public String getFooterText(long key, CallContext context) {
    try {
      long bundleKey = key ^ 0x5d1d7a899a49L;
      Object[] footerArgs = MemberLookup.args(bundleKey >>> 16,
                                              decrypt(-1830130410 + -(char) -25863, 1830130410 + 31172, (int) key),
                                              (short) (int) (bundleKey << 48 >>> 48), new Object[0]);
      Method footerMethod = MemberLookup.method(7774756182328177333L, key);
      try {
        return (String) footerMethod.invoke(null, footerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Rebuilds the full key from key and keyLow before the lookup; the text argument is not passed
   * to the bundle call.
   */
  @Override
  public String getActionLabel(CallContext context, long key, short keyLow, String text) {
    try {
      long fullKey = key << 16 | (long) keyLow << 48 >>> 48;
      long bundleKey = fullKey ^ 0x5dbc9c0a71eaL;
      Object[] labelArgs = MemberLookup.args(bundleKey >>> 16,
                                             decrypt(1953074070 + (char) -20957, -1953074070 + -(char) -21512, (int) fullKey),
                                             (short) (int) (bundleKey << 48 >>> 48), new Object[]{});
      Method labelMethod = MemberLookup.method(-9203533343328397034L, fullKey);
      try {
        return (String) labelMethod.invoke(null, labelArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns one fixed bundle text chosen through key; the text argument plays no part in it.
   */
  @Override
  public String getStatusText(String text, long key) {
    try {
      long bundleKey = key ^ 0x9886e39e0f3L;
      Object[] statusArgs = MemberLookup.args(bundleKey >>> 16,
                                              decrypt(-2040890970 + -(char) -12027, 2040890970 + (char) -10249, (int) key),
                                              (short) (int) (bundleKey << 48 >>> 48), new Object[]{});
      Method statusMethod = MemberLookup.method(1251771015420250127L, key);
      try {
        return (String) statusMethod.invoke(null, statusArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns the decoded string for one slot, decoding it on the first request and serving it from
   * stringCache afterwards. The slot comes from the low 16 bits of id ^ key ^ 0xffffb887 and must
   * fall below 48, the size of both arrays, or the array access throws. Salt takes part only in
   * decoding, so the cache keeps whatever the first call for a slot produced.
   */
  private static String decrypt(int id, int salt, int key) {
    int slot = (id ^ key ^ 0xffffb887) & 0xffff;
    if (stringCache[slot] == null) {
      char[] chars = strings[slot].toCharArray();
      int shift;
      // The low byte of the first stored character selects one of 256 shift values, with the
      // default case covering 255.
      switch (chars[0] & 0xff) {
        case 0: shift = 223; break;
        case 1: shift = 190; break;
        case 2: shift = 207; break;
        case 3: shift = 38; break;
        case 4: shift = 84; break;
        case 5: shift = 142; break;
        case 6: shift = 198; break;
        case 7: shift = 233; break;
        case 8: shift = 10; break;
        case 9: shift = 68; break;
        case 10: shift = 140; break;
        case 11: shift = 143; break;
        case 12: shift = 97; break;
        case 13: shift = 173; break;
        case 14: shift = 154; break;
        case 15: shift = 249; break;
        case 16: shift = 61; break;
        case 17: shift = 155; break;
        case 18: shift = 26; break;
        case 19: shift = 95; break;
        case 20: shift = 237; break;
        case 21: shift = 4; break;
        case 22: shift = 109; break;
        case 23: shift = 226; break;
        case 24: shift = 246; break;
        case 25: shift = 14; break;
        case 26: shift = 148; break;
        case 27: shift = 11; break;
        case 28: shift = 55; break;
        case 29: shift = 215; break;
        case 30: shift = 16; break;
        case 31: shift = 118; break;
        case 32: shift = 12; break;
        case 33: shift = 18; break;
        case 34: shift = 65; break;
        case 35: shift = 178; break;
        case 36: shift = 92; break;
        case 37: shift = 128; break;
        case 38: shift = 138; break;
        case 39: shift = 230; break;
        case 40: shift = 214; break;
        case 41: shift = 116; break;
        case 42: shift = 106; break;
        case 43: shift = 6; break;
        case 44: shift = 146; break;
        case 45: shift = 5; break;
        case 46: shift = 20; break;
        case 47: shift = 151; break;
        case 48: shift = 162; break;
        case 49: shift = 86; break;
        case 50: shift = 126; break;
        case 51: shift = 112; break;
        case 52: shift = 75; break;
        case 53: shift = 161; break;
        case 54: shift = 72; break;
        case 55: shift = 187; break;
        case 56: shift = 104; break;
        case 57: shift = 123; break;
        case 58: shift = 147; break;
        case 59: shift = 91; break;
        case 60: shift = 166; break;
        case 61: shift = 153; break;
        case 62: shift = 208; break;
        case 63: shift = 19; break;
        case 64: shift = 23; break;
        case 65: shift = 33; break;
        case 66: shift = 21; break;
        case 67: shift = 81; break;
        case 68: shift = 15; break;
        case 69: shift = 194; break;
        case 70: shift = 133; break;
        case 71: shift = 141; break;
        case 72: shift = 88; break;
        case 73: shift = 44; break;
        case 74: shift = 168; break;
        case 75: shift = 234; break;
        case 76: shift = 52; break;
        case 77: shift = 29; break;
        case 78: shift = 90; break;
        case 79: shift = 94; break;
        case 80: shift = 152; break;
        case 81: shift = 7; break;
        case 82: shift = 113; break;
        case 83: shift = 131; break;
        case 84: shift = 186; break;
        case 85: shift = 167; break;
        case 86: shift = 35; break;
        case 87: shift = 27; break;
        case 88: shift = 216; break;
        case 89: shift = 82; break;
        case 90: shift = 69; break;
        case 91: shift = 224; break;
        case 92: shift = 77; break;
        case 93: shift = 165; break;
        case 94: shift = 248; break;
        case 95: shift = 66; break;
        case 96: shift = 50; break;
        case 97: shift = 229; break;
        case 98: shift = 220; break;
        case 99: shift = 206; break;
        case 100: shift = 238; break;
        case 101: shift = 247; break;
        case 102: shift = 0; break;
        case 103: shift = 129; break;
        case 104: shift = 9; break;
        case 105: shift = 3; break;
        case 106: shift = 101; break;
        case 107: shift = 211; break;
        case 108: shift = 40; break;
        case 109: shift = 78; break;
        case 110: shift = 188; break;
        case 111: shift = 182; break;
        case 112: shift = 232; break;
        case 113: shift = 79; break;
        case 114: shift = 253; break;
        case 115: shift = 242; break;
        case 116: shift = 236; break;
        case 117: shift = 202; break;
        case 118: shift = 87; break;
        case 119: shift = 228; break;
        case 120: shift = 39; break;
        case 121: shift = 51; break;
        case 122: shift = 244; break;
        case 123: shift = 8; break;
        case 124: shift = 73; break;
        case 125: shift = 32; break;
        case 126: shift = 160; break;
        case 127: shift = 213; break;
        case 128: shift = 108; break;
        case 129: shift = 63; break;
        case 130: shift = 254; break;
        case 131: shift = 111; break;
        case 132: shift = 192; break;
        case 133: shift = 134; break;
        case 134: shift = 210; break;
        case 135: shift = 2; break;
        case 136: shift = 212; break;
        case 137: shift = 64; break;
        case 138: shift = 102; break;
        case 139: shift = 149; break;
        case 140: shift = 24; break;
        case 141: shift = 243; break;
        case 142: shift = 205; break;
        case 143: shift = 222; break;
        case 144: shift = 119; break;
        case 145: shift = 48; break;
        case 146: shift = 235; break;
        case 147: shift = 200; break;
        case 148: shift = 59; break;
        case 149: shift = 70; break;
        case 150: shift = 227; break;
        case 151: shift = 158; break;
        case 152: shift = 159; break;
        case 153: shift = 203; break;
        case 154: shift = 85; break;
        case 155: shift = 57; break;
        case 156: shift = 45; break;
        case 157: shift = 1; break;
        case 158: shift = 96; break;
        case 159: shift = 22; break;
        case 160: shift = 117; break;
        case 161: shift = 164; break;
        case 162: shift = 98; break;
        case 163: shift = 114; break;
        case 164: shift = 181; break;
        case 165: shift = 130; break;
        case 166: shift = 163; break;
        case 167: shift = 184; break;
        case 168: shift = 115; break;
        case 169: shift = 125; break;
        case 170: shift = 41; break;
        case 171: shift = 139; break;
        case 172: shift = 199; break;
        case 173: shift = 103; break;
        case 174: shift = 189; break;
        case 175: shift = 62; break;
        case 176: shift = 219; break;
        case 177: shift = 251; break;
        case 178: shift = 25; break;
        case 179: shift = 137; break;
        case 180: shift = 80; break;
        case 181: shift = 150; break;
        case 182: shift = 231; break;
        case 183: shift = 245; break;
        case 184: shift = 30; break;
        case 185: shift = 28; break;
        case 186: shift = 156; break;
        case 187: shift = 13; break;
        case 188: shift = 53; break;
        case 189: shift = 83; break;
        case 190: shift = 37; break;
        case 191: shift = 172; break;
        case 192: shift = 58; break;
        case 193: shift = 204; break;
        case 194: shift = 179; break;
        case 195: shift = 174; break;
        case 196: shift = 49; break;
        case 197: shift = 60; break;
        case 198: shift = 157; break;
        case 199: shift = 217; break;
        case 200: shift = 240; break;
        case 201: shift = 107; break;
        case 202: shift = 197; break;
        case 203: shift = 89; break;
        case 204: shift = 180; break;
        case 205: shift = 225; break;
        case 206: shift = 74; break;
        case 207: shift = 169; break;
        case 208: shift = 196; break;
        case 209: shift = 193; break;
        case 210: shift = 239; break;
        case 211: shift = 42; break;
        case 212: shift = 76; break;
        case 213: shift = 54; break;
        case 214: shift = 46; break;
        case 215: shift = 201; break;
        case 216: shift = 183; break;
        case 217: shift = 127; break;
        case 218: shift = 221; break;
        case 219: shift = 31; break;
        case 220: shift = 171; break;
        case 221: shift = 176; break;
        case 222: shift = 120; break;
        case 223: shift = 67; break;
        case 224: shift = 93; break;
        case 225: shift = 110; break;
        case 226: shift = 34; break;
        case 227: shift = 241; break;
        case 228: shift = 209; break;
        case 229: shift = 136; break;
        case 230: shift = 47; break;
        case 231: shift = 105; break;
        case 232: shift = 145; break;
        case 233: shift = 185; break;
        case 234: shift = 17; break;
        case 235: shift = 191; break;
        case 236: shift = 43; break;
        case 237: shift = 135; break;
        case 238: shift = 218; break;
        case 239: shift = 255; break;
        case 240: shift = 132; break;
        case 241: shift = 71; break;
        case 242: shift = 122; break;
        case 243: shift = 250; break;
        case 244: shift = 170; break;
        case 245: shift = 175; break;
        case 246: shift = 100; break;
        case 247: shift = 195; break;
        case 248: shift = 252; break;
        case 249: shift = 177; break;
        case 250: shift = 99; break;
        case 251: shift = 56; break;
        case 252: shift = 144; break;
        case 253: shift = 121; break;
        case 254: shift = 124; break;
        default: shift = 36; break;
      }
      // Two starting keys come from salt ^ key: the low byte for even positions and the next byte
      // for odd ones, each reduced by shift modulo 256. For example a low byte of 10 with shift 20
      // gives -10, which becomes 246.
      int mixed = salt ^ key;
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions use separate running keys; after each character, its key is rotated
      // right by three bits within eight and XORed with the newly decoded character, so every
      // output depends on all earlier characters of the same parity. For example a key of 0x01
      // rotates to 0x20.
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      // Interned so that repeated requests, and equal strings in other slots, share one instance.
      stringCache[slot] = new String(chars).intern();
    }
    return stringCache[slot];
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure the cast to T is not checked at runtime, so the original throwable is
    // thrown unchanged; callers write throw sneakyThrow(...) only so the compiler sees that the
    // branch ends.
    throw (T) thrown;
  }
}
