/*
 * Manages one remote session's state for the license-consent flow, built on Handler, and holds a
 * required CallResult of ClientState, a read-only flag, an optional label, an activity flag and a
 * pending Future. Most methods do not touch members directly. They look up a field or method at
 * run time through ReflectionAccess.field/method, using a long identifier and the caller's long j,
 * and invoke it. Any InvocationTargetException is unwrapped to its cause, and every Throwable
 * leaves unchanged through sneakyThrow. Whether FlagHolder.getFlags() returns null, and the sign
 * of j, decide which branches run. Message keys and texts come from a static table of scrambled
 * strings, which decode restores on first use and caches per slot.
 */
package com.intellij.ide.license.consent;

import static com.jetbrains.codeWithMe.model.ReflectionAccess.args;
import static com.jetbrains.codeWithMe.model.ReflectionAccess.field;
import static com.jetbrains.codeWithMe.model.ReflectionAccess.method;
import static com.jetbrains.codeWithMe.model.ReflectionAccess.noArgs;

import com.intellij.ide.IdeBundle;
import com.intellij.ide.consent.RemoteSession;
import com.intellij.ide.license.Flag;
import com.intellij.ide.license.calls.CallFailure;
import com.intellij.ide.license.CallResult;
import com.intellij.ide.license.PendingCall;
import com.intellij.ide.license.calls.SessionState;
import com.intellij.ide.codewithme.ui.ClientState;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends Handler, so the applyState, checkFlag, refresh and notifyListeners overrides are called
 * through the base type; each takes the long j that drives the reflective lookups.
 */
public class RemoteState extends Handler {
  /**
   * Never null once construction finishes, because the constructor throws through throwError(0)
   * before assigning a null callResult.
   */
  @NotNull
  private final CallResult<ClientState> handlers;

  private final boolean readOnly;

  /**
   * Taken from the constructor's str argument and may stay null.
   */
  @Nullable
  private final String label;

  private boolean active;

  private Future<?> pendingTask;

  /**
   * Holds 18 scrambled strings, filled in order by the static initializer; decode reads one slot
   * per call.
   */
  private static final String[] encodedStrings;
  /**
   * Parallel to encodedStrings with 18 slots, each null until decode first restores that slot.
   */
  private static final String[] decodedCache;

  static {
    // Eighteen slots, matching decodedCache, so every index decode can produce has a backing
    // entry.
    String[] strings = new String[18];
    int count = 0;
    String blob = "";
    int blobLength = "".length();
    char chunkLength = '$';
    // Starting at -1 lets the pos++ at the top of the loop land on index 0 for the first chunk.
    // For later chunks the same increment skips the length character that precedes each chunk.
    int pos = -1;
    // The first blob is unscrambled with key 27 and the second with key 20, so the same mask table
    // gives different results for the two blobs.
    int key = 27;
    boolean lastBlob = false;
    while (true) {
      pos++;
      // Cuts one chunk of chunkLength characters; for the first chunk this is the preset length,
      // and for later chunks it is the character read just before the chunk.
      char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
      int index = 0;
      // each chunk is XOR-scrambled with a 7-byte rolling mask
      do {
        int mask;
        // The mask is chosen by position modulo 7, so the pattern repeats every seven characters
        // within a chunk and restarts at index 0 for each new chunk.
        switch (index % 7) {
          case 0:
            mask = 87;
            break;
          case 1:
            mask = 71;
            break;
          case 2:
            mask = 123;
            break;
          case 3:
            mask = 127;
            break;
          case 4:
            mask = 19;
            break;
          case 5:
            mask = 47;
            break;
          default:
            mask = 38;
            break;
        }
        // The effective XOR value is key ^ mask. Worked example for the first blob at index 8: 8 %
        // 7 = 1 gives mask 71, and 27 ^ 71 = 92, so that character is XORed with 92.
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
      } while (index < chars.length);
      // Chunks are stored in the order they appear, and that order is the slot numbering decode
      // relies on.
      strings[count++] = new String(chars).intern();
      // Moves pos onto the character after the chunk. If that is still inside the blob, the
      // character becomes the next chunk length.
      if ((pos += chunkLength) < blobLength) {
        chunkLength = blob.charAt(pos);
        continue;
      }
      // The loop ends only after the second blob is used up; the first time the end of a blob is
      // reached, the state is reset for the second pass instead.
      if (lastBlob) {
        break;
      }
      // Resets for the second blob: a new initial chunk length, pos back to -1, the other key, and
      // lastBlob set so the next time the end is reached the loop exits.
      blob = "";
      blobLength = "".length();
      chunkLength = '\u0011';
      pos = -1;
      key = 20;
      lastBlob = true;
    }
    encodedStrings = strings;
    decodedCache = new String[18];
  }

  /**
   * z and str are stored as given. remoteSession goes to Handler, and callResult is checked for
   * null first.
   */
  public RemoteState(long j, @NotNull RemoteSession remoteSession, @NotNull CallResult callResult, @Nullable boolean z, @Nullable String str) {
    if (callResult == null) {
      // throwError never returns normally, so a null callResult stops construction here.
      throwError(0);
    }
    super(remoteSession);
    this.handlers = callResult;
    this.readOnly = z;
    this.label = str;
  }

  /**
   * Derives a key as j XOR a constant and splits it into the high 48 bits (key >>> 16) and the low
   * 16 bits as a short. It passes both to a reflectively found method on an object read from a
   * field of this, and returns that method's String result.
   */
  @Nullable
  public String getDisplayName(long j) {
    try {
      long key = j ^ 0x1ff2f6f76070L;
      long keyHigh = key >>> 16;
      // Shifting left 48 and then unsigned right 48 keeps only the low 16 bits. Example: key
      // 0x123456789ABC gives keyHigh 0x12345678 and keyLow 0x9ABC, which becomes -25924 when cast
      // to short.
      int keyLow = (int) (key << 48 >>> 48);
      Object state = field(-8833659058620257688L, j).get(this);
      Object[] params = args(keyHigh, (short) keyLow);
      Method getter = method(-8853170638096361418L, j);
      try {
        return (String) getter.invoke(state, params);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Builds and throws an exception whose message is chosen by code i: 3 gives
   * IllegalStateException and every other value gives IllegalArgumentException. It always ends by
   * throwing and never returns.
   */
  private static void throwError(int i) {
    try {
      try {
        long j = 2350754197585L;
        Flag[] flags = FlagHolder.getFlags();
        String format = i == 3
          ? decode(-1407036450 - 30569, -1407036450 - 32271, (int) j)
          : decode(-1407036450 - 30570, -1407036450 + -(char) -22976, (int) j);
        // Array length depends on flags and i. With flags present, i == 3 gives 2 slots and any
        // other i gives 3. Without flags the length equals i, so i = 4 gives 4 slots.
        Object[] params = new Object[flags == null ? i : i == 3 ? 2 : 3];
        if (flags != null) {
          // Only with flags present does slot 0 get a text picked by i; codes 1 and 2 share one
          // text, and codes outside 1 to 4 take the default.
          switch (i) {
            case 1:
            case 2:
              params[0] = decode(-1407036450 - 30563, -1407036450 - 23389, (int) j);
              break;
            case 3:
              params[0] = decode(-1407036450 - 30566, -1407036450 + -(char) -27701, (int) j);
              break;
            case 4:
              params[0] = decode(-1407036450 - 30565, 1407036450 + (char) -22775, (int) j);
              break;
            default:
              params[0] = decode(-1407036450 - 30564, 1407036450 + (char) -14182, (int) j);
              break;
          }
        }
        // For every code except 3, slot 1 first gets one text. The next check then overwrites it
        // whenever flags is null.
        if (i != 3) {
          params[1] = decode(-1407036450 - 30560, -1407036450 + -(char) -20787, (int) j);
        }
        if (i == 3 || flags == null) {
          params[1] = decode(-1407036450 - 30559, -1407036450 + -(char) -16809, (int) j);
        }
        // without flags every following case is applied as well
        switch (i) {
          default:
            params[2] = decode(-1407036450 - 30562, 1407036450 + (char) -16083, (int) j);
            if (flags != null) break;
          case 1:
            params[2] = decode(-1407036450 - 30561, -1407036450 + -(char) -30139, (int) j);
            if (flags != null) break;
          case 2:
            params[2] = decode(-1407036450 - 30588, -1407036450 + -(char) -11877, (int) j);
            if (flags != null) break;
          // With flags present, code 3 leaves slot 2 alone, which fits the 2-slot array allocated
          // for that case.
          case 3:
            if (flags != null) break;
          case 4:
            params[2] = decode(-1407036450 - 30587, -1407036450 - 25429, (int) j);
        }
        // The format string was chosen earlier by whether i == 3, so each message kind has its own
        // template.
        String format2 = String.format(format, params);
        switch (i) {
          case 3:
            throw new IllegalStateException(format2);
          default:
            throw new IllegalArgumentException(format2);
        }
      } catch (IllegalArgumentException e) {
        throw unwrap(e);
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Returns its argument unchanged, so the exception type and stack trace are kept.
   */
  private static Exception unwrap(Exception e) {
    return e;
  }

  @Override
  protected void applyState(@NotNull SessionState sessionState, long j) {
    try {
      long key = j ^ 0x29a6add37a82L;
      // A null sessionState first triggers a static call with code 1; after that the call
      // continues with the null state.
      if (sessionState == null) {
        Object[] args = args(1);
        try {
          method(4921729589937188732L, j).invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] params = args(key, sessionState, false);
      try {
        method(4921951907711251746L, j).invoke(this, params);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * First asks sessionState, through a reflective method taking the key, whether it applied, and
   * records that answer. When flags are present, it notifies two groups of collection elements
   * and, for positive j, asks the same question again. Then, if the state did not apply, it sets a
   * boolean field of this to true and notifies a listener collection with (z, key).
   */
  private void applyStateRecursive(long j, @NotNull SessionState sessionState, boolean z) {
    try {
      long key = j ^ 0x38de39ec232aL;
      Flag[] flags = FlagHolder.getFlags();
      // The static call with code 2 only happens when flags are present and sessionState is null.
      if (flags != null && sessionState == null) {
        Object[] args = args(2);
        try {
          method(4525932198841243134L, j).invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      boolean applied;
      try {
        applied = (Boolean) method(4086922869576040386L, j).invoke(sessionState, args(key));
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object listeners = flags;
      if (flags != null) {
        // Only when the state did not apply: each element of one collection field receives a value
        // fetched from another field of this.
        if (!applied) {
          ((Collection) field(4156720009380894710L, j).get(this)).forEach((Consumer<Message>) m -> {
            try {
              // Inside these lambdas the lookups use a fixed lambdaKey instead of j, so which
              // field and methods they resolve does not depend on the caller's j.
              long lambdaKey = 106022202464504L;
              long stateKey = lambdaKey ^ 0x64bf331e9b96L;
              Object state = field(6671561252781142523L, lambdaKey).get(this);
              Object[] stateParams = args(stateKey);
              Method stateGetter = method(6536838150688961380L, lambdaKey);
              Object value;
              try {
                value = stateGetter.invoke(state, stateParams);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] messageParams = args(value);
              Method receiver = method(6622567624488165328L, lambdaKey);
              try {
                receiver.invoke(m, messageParams);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            } catch (Throwable th) {
              throw sneakyThrow(th);
            }
          });
        }
        ((Collection) field(4156794714043480726L, j).get(this)).forEach((Consumer<TipsLinkListener>) t -> {
          try {
            long lambdaKey = 74111086127356L;
            Object[] params = args(lambdaKey ^ 0x73303605d6b6L, sessionState);
            Method handler = method(7821739522463276381L, lambdaKey);
            try {
              handler.invoke(t, params);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable th) {
            throw sneakyThrow(th);
          }
        });
        // For positive j, the applied flag is refreshed after the notifications, so the early
        // return below sees the state after the listeners ran.
        if (j > 0L) {
          try {
            applied = (Boolean) method(4086922869576040386L, j).invoke(sessionState, args(key));
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      // An applied state returns here without touching the boolean field or the last round of
      // listeners. Example: flags null and applied true returns at once.
      if (flags == null || j > 0L) {
        if (applied) {
          return;
        }
        // Marks this instance through a reflective boolean field and picks up the listener
        // collection that is notified with z below.
        field(4525998664993789698L, j).setBoolean(this, true);
        listeners = field(4156794714043480726L, j).get(this);
      }
      ((Collection) listeners).forEach((Consumer<TipsLinkListener>) t -> {
        try {
          long lambdaKey = 131287468439296L;
          // Arguments are passed as (z, key), the reverse of the (key, state) order used in the
          // earlier lambdas.
          Object[] params = args(z, lambdaKey ^ 0x6b350a667ed6L);
          Method handler = method(8318016673988574827L, lambdaKey);
          try {
            handler.invoke(t, params);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable th) {
          throw sneakyThrow(th);
        }
      });
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Builds a localized description from a status string read reflectively from this. For one
   * branch set it formats a name-based message; for the other it chooses between two messages by
   * an activity check. For positive j it triggers a static call with code 3 if no message was
   * produced.
   */
  @NotNull
  @Nls
  public String getDescription(long j) {
    try {
      long statusKey = j ^ 0xb3e26c5ad51L;
      long activityKey = j ^ 0x22f15975a334L;
      Flag[] flags = FlagHolder.getFlags();
      Object[] statusParams = args(statusKey);
      Method statusGetter = method(2899166854882588442L, j);
      String str;
      try {
        str = (String) statusGetter.invoke(this, statusParams);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      String message = null;
      // The activity branch is taken right away only when j is non-negative, flags are present and
      // the status is non-null; otherwise the name-based message is built first.
      boolean describeActivity = j >= 0L && flags != null && str != null;
      if (!describeActivity) {
        String name;
        if (j < 0L) {
          // For negative j, the status string is used as the bundle key and the flags array is
          // spread as the format arguments.
          name = IdeBundle.message(str, (Object[]) flags);
        } else if (flags == null) {
          name = IdeBundle.message(str, new Object[0]);
        } else if ((String) field(2899076858268277752L, j).get(this) != null) {
          name = (String) field(2899076858268277752L, j).get(this);
        } else {
          name = IdeBundle.message(decode(-988923150 + -(char) -17796, 988923150 + 30491, (int) j), new Object[0]);
        }
        message = IdeBundle.message(decode(-988923150 + -(char) -17797, 988923150 + (char) -31836, (int) j), new Object[]{name, decode(-988923150 + -(char) -17794, -988923150 - 24778, (int) j), decode(-988923150 + -(char) -17795, -988923150 - 17143, (int) j)});
        // After the name-based message, the activity branch runs again only for positive j without
        // flags. Example: j = 5 with flags null first builds the name message and then replaces it
        // below.
        describeActivity = j > 0L && flags == null;
      }
      if (describeActivity) {
        Object[] activityParams = args(activityKey);
        Method activityCheck = method(2898755189767035419L, j);
        boolean isActive;
        try {
          isActive = (Boolean) activityCheck.invoke(this, activityParams);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (isActive) {
          message = IdeBundle.message(decode(-988923150 + -(char) -17792, -988923150 - 26444, (int) j), str);
        }
        // Without flags this second message always overwrites the first, so the activity check
        // changes the result only when flags are present.
        if (!isActive || flags == null) {
          message = IdeBundle.message(decode(-988923150 + -(char) -17793, -988923150 - 18955, (int) j), str);
        }
      }
      String str2 = message;
      // With the branches above, message is null here only if neither path assigned it; positive j
      // then leads to the static call with code 3.
      if (j > 0L && str2 == null) {
        Object[] args = args(3);
        try {
          method(2898155129458017033L, j).invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return str2;
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Splits j XOR a constant into a 48-bit high part and a 16-bit short the same way getDisplayName
   * does. It then invokes a reflective check on an object held in a field of this and unboxes the
   * Boolean result.
   */
  public boolean isReady(long j) {
    try {
      long key = j ^ 0x5f729100a552L;
      long keyHigh = key >>> 16;
      int keyLow = (int) (key << 48 >>> 48);
      Object state = field(689596622895883921L, j).get(this);
      Object[] params = args(keyHigh, (short) keyLow);
      Method check = method(1070359460339819555L, j);
      try {
        return (Boolean) check.invoke(state, params);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Starts a new call for status str and keeps its task in a field. For positive j with flags, it
   * first cancels an earlier task that has not finished. If a CallFailure escapes dispatch or
   * start, the failure is converted by a static method and reported on this, and nothing is
   * stored.
   */
  public void setStatus(@NotNull String str, long j) {
    try {
      long callKey = j ^ 0x1cb3a0012e35L;
      long callKeyHigh = callKey >>> 16;
      int callKeyLow = (int) (callKey << 48 >>> 48);
      long startKey = j ^ 0x40f064e094f0L;
      long failureKey = j ^ 0x4a1fa05328c0L;
      long reportKey = j ^ 0x13c1fb8a47c4L;
      Flag[] flags = FlagHolder.getFlags();
      // A null str triggers the static call with code 4, and the method carries on afterwards.
      if (str == null) {
        Object[] begin = args(4);
        try {
          method(254854965556046008L, j).invoke(null, begin);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // Cancelling only happens for positive j, with flags present and a non-null stored task. The
      // task is first asked whether it is done through a no-argument call and, if not, cancelled
      // with argument true.
      if (j > 0L && flags != null && field(254801763315736164L, j).get(this) != null) {
        Object task = field(254801763315736164L, j).get(this);
        Object[] noParams = noArgs();
        Method doneCheck = method(470652747826699440L, j);
        boolean done;
        try {
          done = (Boolean) doneCheck.invoke(task, noParams);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (!done) {
          Object pending = field(254801763315736164L, j).get(this);
          Object[] cancelParams = args(true);
          Method canceller = method(472782552858487449L, j);
          try {
            canceller.invoke(pending, cancelParams);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      Object target = this;
      // For j <= 0 the dispatch runs on this with the flags array as its argument list. For
      // positive j it runs on a field value with (high 48 bits, low 16 bits as short, str) taken
      // from j XOR a constant.
      Object[] params = flags;
      CallFailure callFailure;
      try {
        if (j > 0L) {
          target = field(254663781587004552L, j).get(this);
          params = args(callKeyHigh, (short) callKeyLow, str);
        }
        Method dispatcher = method(344274027434208797L, j);
        PendingCall call;
        try {
          call = (PendingCall) dispatcher.invoke(target, params);
        } catch (InvocationTargetException e) {
          // Rethrowing the target exception is what lets a CallFailure raised inside the
          // reflective call reach the catch clause below; otherwise it would arrive wrapped in
          // InvocationTargetException.
          throw e.getTargetException();
        }
        Object[] startParams = args(startKey, call);
        Method starter = method(254720508947496412L, j);
        Object task;
        try {
          task = starter.invoke(this, startParams);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // The new task goes into the same field the cancellation step checks, so the next
        // setStatus sees it.
        field(254801763315736164L, j).set(this, task);
        return;
      } catch (CallFailure e) {
        callFailure = e;
      }
      // Only reached after a CallFailure; a successful start returns before this point.
      Object[] failureParams = args(callFailure, failureKey);
      Method converter = method(342783500396633023L, j);
      Object error;
      try {
        error = converter.invoke(null, failureParams);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] reportParams = args(error, reportKey);
      Method reporter = method(254971933728168074L, j);
      try {
        reporter.invoke(this, reportParams);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Reads a boolean field of this reflectively and returns it without any further logic.
   */
  public boolean isActive(long j) {
    try {
      return field(-8426746079087952560L, j).getBoolean(this);
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  @Override
  public boolean checkFlag(long j, short s) {
    try {
      // Rebuilds a 64-bit key from j as the high part and s as the low 16 bits. Example: j =
      // 0x12345678 and s = (short) 0x9ABC give 0x123456789ABC. The mask after the shift keeps a
      // negative s from filling the upper bits with ones.
      return field(-3559086856748521642L, j << 16 | (long) s << 48 >>> 48).getBoolean(this);
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  @Override
  public void refresh(long j) {
    try {
      long key = j ^ 0x776edef4811bL;
      Flag[] flags = FlagHolder.getFlags();
      Object state = null;
      if (flags != null && field(-4623945766245866951L, j).get(this) != null) {
        // For j <= 0 with flags and a stored task, the flags array itself becomes the state, and
        // nothing is cancelled.
        if (j <= 0L) {
          state = flags;
        } else {
          Object task = field(-4623945766245866951L, j).get(this);
          Object[] noParams = noArgs();
          Method doneCheck = method(-4983983783429005075L, j);
          boolean done;
          try {
            done = (Boolean) doneCheck.invoke(task, noParams);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (!done) {
            Object pending = field(-4623945766245866951L, j).get(this);
            Object[] cancelParams = args(true);
            Method canceller = method(-4984670927174478140L, j);
            try {
              canceller.invoke(pending, cancelParams);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
        }
      }
      // Any other case asks a static no-argument provider for the state. Unlike applyState, no
      // null check is done here before applying.
      if (state == null) {
        Object[] noParams = noArgs();
        Method provider = method(-5113345804811046436L, j);
        try {
          state = provider.invoke(null, noParams);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] active = args(key, state, true);
      Method updater = method(-4623200212514992453L, j);
      try {
        updater.invoke(this, active);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  @Override
  void notifyListeners(long j) {
    try {
      ((Collection) field(3297731317202906874L, j).get(this)).forEach((Consumer<TipsLinkListener>) t -> {
        try {
          long lambdaKey = 123874146370390L;
          Object[] params = args(lambdaKey ^ 0xbb166a0854L, this);
          Method handler = method(-4090975483409878929L, lambdaKey);
          try {
            handler.invoke(t, params);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable th) {
          throw sneakyThrow(th);
        }
      });
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Because generics are erased, the cast does nothing at run time, so checked exceptions
   * propagate unwrapped. The RuntimeException return type lets callers write throw
   * sneakyThrow(th), but the method never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Restores the string in a slot picked by n1 XOR n3, keeps the result in decodedCache, and
   * returns the cached copy on later calls. Because the cache is keyed only by slot, later calls
   * with a different n2 still return the first result.
   */
  private static String decode(int n1, int n2, int n3) {
    // Only the low 16 bits of the XOR form the slot index, and that index must fall inside the
    // 18-entry arrays.
    int s = ((n1 ^ n3) ^ -21469) & 0x0000FFFF;
    if (RemoteState.decodedCache[s] == null) {
      char[] ch = RemoteState.encodedStrings[s].toCharArray();

      int st;
      // The seed comes from a fixed 256-entry table indexed by the low byte of the still-scrambled
      // first character; low byte 255 falls through to the default.
      switch (ch[0] & 0xFF) {
        case 0:
          st = 177;
          break;
        case 1:
          st = 187;
          break;
        case 2:
          st = 52;
          break;
        case 3:
          st = 143;
          break;
        case 4:
          st = 77;
          break;
        case 5:
          st = 49;
          break;
        case 6:
          st = 210;
          break;
        case 7:
          st = 218;
          break;
        case 8:
          st = 97;
          break;
        case 9:
          st = 23;
          break;
        case 10:
          st = 150;
          break;
        case 11:
          st = 238;
          break;
        case 12:
          st = 176;
          break;
        case 13:
          st = 94;
          break;
        case 14:
          st = 129;
          break;
        case 15:
          st = 28;
          break;
        case 16:
          st = 251;
          break;
        case 17:
          st = 241;
          break;
        case 18:
          st = 18;
          break;
        case 19:
          st = 25;
          break;
        case 20:
          st = 39;
          break;
        case 21:
          st = 244;
          break;
        case 22:
          st = 220;
          break;
        case 23:
          st = 214;
          break;
        case 24:
          st = 10;
          break;
        case 25:
          st = 108;
          break;
        case 26:
          st = 9;
          break;
        case 27:
          st = 233;
          break;
        case 28:
          st = 169;
          break;
        case 29:
          st = 212;
          break;
        case 30:
          st = 164;
          break;
        case 31:
          st = 127;
          break;
        case 32:
          st = 124;
          break;
        case 33:
          st = 203;
          break;
        case 34:
          st = 116;
          break;
        case 35:
          st = 254;
          break;
        case 36:
          st = 42;
          break;
        case 37:
          st = 99;
          break;
        case 38:
          st = 105;
          break;
        case 39:
          st = 245;
          break;
        case 40:
          st = 253;
          break;
        case 41:
          st = 15;
          break;
        case 42:
          st = 66;
          break;
        case 43:
          st = 207;
          break;
        case 44:
          st = 221;
          break;
        case 45:
          st = 55;
          break;
        case 46:
          st = 206;
          break;
        case 47:
          st = 1;
          break;
        case 48:
          st = 37;
          break;
        case 49:
          st = 146;
          break;
        case 50:
          st = 114;
          break;
        case 51:
          st = 255;
          break;
        case 52:
          st = 85;
          break;
        case 53:
          st = 154;
          break;
        case 54:
          st = 162;
          break;
        case 55:
          st = 193;
          break;
        case 56:
          st = 182;
          break;
        case 57:
          st = 30;
          break;
        case 58:
          st = 211;
          break;
        case 59:
          st = 88;
          break;
        case 60:
          st = 200;
          break;
        case 61:
          st = 195;
          break;
        case 62:
          st = 230;
          break;
        case 63:
          st = 131;
          break;
        case 64:
          st = 165;
          break;
        case 65:
          st = 126;
          break;
        case 66:
          st = 83;
          break;
        case 67:
          st = 40;
          break;
        case 68:
          st = 35;
          break;
        case 69:
          st = 5;
          break;
        case 70:
          st = 237;
          break;
        case 71:
          st = 232;
          break;
        case 72:
          st = 104;
          break;
        case 73:
          st = 47;
          break;
        case 74:
          st = 44;
          break;
        case 75:
          st = 8;
          break;
        case 76:
          st = 228;
          break;
        case 77:
          st = 2;
          break;
        case 78:
          st = 101;
          break;
        case 79:
          st = 135;
          break;
        case 80:
          st = 61;
          break;
        case 81:
          st = 231;
          break;
        case 82:
          st = 133;
          break;
        case 83:
          st = 109;
          break;
        case 84:
          st = 138;
          break;
        case 85:
          st = 62;
          break;
        case 86:
          st = 134;
          break;
        case 87:
          st = 123;
          break;
        case 88:
          st = 45;
          break;
        case 89:
          st = 130;
          break;
        case 90:
          st = 141;
          break;
        case 91:
          st = 156;
          break;
        case 92:
          st = 76;
          break;
        case 93:
          st = 19;
          break;
        case 94:
          st = 106;
          break;
        case 95:
          st = 175;
          break;
        case 96:
          st = 184;
          break;
        case 97:
          st = 120;
          break;
        case 98:
          st = 72;
          break;
        case 99:
          st = 12;
          break;
        case 100:
          st = 223;
          break;
        case 101:
          st = 216;
          break;
        case 102:
          st = 186;
          break;
        case 103:
          st = 178;
          break;
        case 104:
          st = 170;
          break;
        case 105:
          st = 113;
          break;
        case 106:
          st = 125;
          break;
        case 107:
          st = 78;
          break;
        case 108:
          st = 102;
          break;
        case 109:
          st = 224;
          break;
        case 110:
          st = 80;
          break;
        case 111:
          st = 240;
          break;
        case 112:
          st = 74;
          break;
        case 113:
          st = 191;
          break;
        case 114:
          st = 43;
          break;
        case 115:
          st = 201;
          break;
        case 116:
          st = 56;
          break;
        case 117:
          st = 81;
          break;
        case 118:
          st = 147;
          break;
        case 119:
          st = 249;
          break;
        case 120:
          st = 173;
          break;
        case 121:
          st = 155;
          break;
        case 122:
          st = 121;
          break;
        case 123:
          st = 198;
          break;
        case 124:
          st = 27;
          break;
        case 125:
          st = 159;
          break;
        case 126:
          st = 185;
          break;
        case 127:
          st = 209;
          break;
        case 128:
          st = 118;
          break;
        case 129:
          st = 107;
          break;
        case 130:
          st = 252;
          break;
        case 131:
          st = 243;
          break;
        case 132:
          st = 149;
          break;
        case 133:
          st = 98;
          break;
        case 134:
          st = 16;
          break;
        case 135:
          st = 75;
          break;
        case 136:
          st = 163;
          break;
        case 137:
          st = 79;
          break;
        case 138:
          st = 60;
          break;
        case 139:
          st = 95;
          break;
        case 140:
          st = 226;
          break;
        case 141:
          st = 67;
          break;
        case 142:
          st = 58;
          break;
        case 143:
          st = 31;
          break;
        case 144:
          st = 24;
          break;
        case 145:
          st = 7;
          break;
        case 146:
          st = 205;
          break;
        case 147:
          st = 4;
          break;
        case 148:
          st = 167;
          break;
        case 149:
          st = 91;
          break;
        case 150:
          st = 17;
          break;
        case 151:
          st = 29;
          break;
        case 152:
          st = 63;
          break;
        case 153:
          st = 247;
          break;
        case 154:
          st = 161;
          break;
        case 155:
          st = 11;
          break;
        case 156:
          st = 151;
          break;
        case 157:
          st = 213;
          break;
        case 158:
          st = 54;
          break;
        case 159:
          st = 192;
          break;
        case 160:
          st = 148;
          break;
        case 161:
          st = 142;
          break;
        case 162:
          st = 236;
          break;
        case 163:
          st = 117;
          break;
        case 164:
          st = 166;
          break;
        case 165:
          st = 68;
          break;
        case 166:
          st = 41;
          break;
        case 167:
          st = 227;
          break;
        case 168:
          st = 73;
          break;
        case 169:
          st = 235;
          break;
        case 170:
          st = 190;
          break;
        case 171:
          st = 152;
          break;
        case 172:
          st = 215;
          break;
        case 173:
          st = 197;
          break;
        case 174:
          st = 64;
          break;
        case 175:
          st = 112;
          break;
        case 176:
          st = 86;
          break;
        case 177:
          st = 110;
          break;
        case 178:
          st = 246;
          break;
        case 179:
          st = 59;
          break;
        case 180:
          st = 229;
          break;
        case 181:
          st = 242;
          break;
        case 182:
          st = 248;
          break;
        case 183:
          st = 204;
          break;
        case 184:
          st = 168;
          break;
        case 185:
          st = 48;
          break;
        case 186:
          st = 103;
          break;
        case 187:
          st = 96;
          break;
        case 188:
          st = 21;
          break;
        case 189:
          st = 22;
          break;
        case 190:
          st = 82;
          break;
        case 191:
          st = 172;
          break;
        case 192:
          st = 202;
          break;
        case 193:
          st = 32;
          break;
        case 194:
          st = 36;
          break;
        case 195:
          st = 111;
          break;
        case 196:
          st = 250;
          break;
        case 197:
          st = 160;
          break;
        case 198:
          st = 194;
          break;
        case 199:
          st = 199;
          break;
        case 200:
          st = 14;
          break;
        case 201:
          st = 122;
          break;
        case 202:
          st = 239;
          break;
        case 203:
          st = 180;
          break;
        case 204:
          st = 225;
          break;
        case 205:
          st = 140;
          break;
        case 206:
          st = 65;
          break;
        case 207:
          st = 219;
          break;
        case 208:
          st = 0;
          break;
        case 209:
          st = 71;
          break;
        case 210:
          st = 53;
          break;
        case 211:
          st = 57;
          break;
        case 212:
          st = 145;
          break;
        case 213:
          st = 139;
          break;
        case 214:
          st = 100;
          break;
        case 215:
          st = 38;
          break;
        case 216:
          st = 3;
          break;
        case 217:
          st = 157;
          break;
        case 218:
          st = 70;
          break;
        case 219:
          st = 6;
          break;
        case 220:
          st = 115;
          break;
        case 221:
          st = 132;
          break;
        case 222:
          st = 222;
          break;
        case 223:
          st = 93;
          break;
        case 224:
          st = 144;
          break;
        case 225:
          st = 90;
          break;
        case 226:
          st = 196;
          break;
        case 227:
          st = 128;
          break;
        case 228:
          st = 26;
          break;
        case 229:
          st = 33;
          break;
        case 230:
          st = 46;
          break;
        case 231:
          st = 188;
          break;
        case 232:
          st = 171;
          break;
        case 233:
          st = 174;
          break;
        case 234:
          st = 179;
          break;
        case 235:
          st = 136;
          break;
        case 236:
          st = 183;
          break;
        case 237:
          st = 208;
          break;
        case 238:
          st = 87;
          break;
        case 239:
          st = 189;
          break;
        case 240:
          st = 153;
          break;
        case 241:
          st = 181;
          break;
        case 242:
          st = 20;
          break;
        case 243:
          st = 69;
          break;
        case 244:
          st = 92;
          break;
        case 245:
          st = 89;
          break;
        case 246:
          st = 84;
          break;
        case 247:
          st = 158;
          break;
        case 248:
          st = 51;
          break;
        case 249:
          st = 13;
          break;
        case 250:
          st = 137;
          break;
        case 251:
          st = 34;
          break;
        case 252:
          st = 234;
          break;
        case 253:
          st = 50;
          break;
        case 254:
          st = 119;
          break;
        default:
          st = 217;
      }
      int b = st;
      // Both running keys come from n2 XOR n3. The low byte minus the seed feeds even positions
      // and the next byte minus the seed feeds odd positions, each wrapped into 0 to 255. Example:
      // seed 10 and n2 ^ n3 = 0x1234 give 52 - 10 = 42 and 18 - 10 = 8.
      int i = n2 ^ n3;
      int i2 = (i & 255) - b;
      if (i2 < 0) i2 += 256;
      i = (i & 0xFFFF) >>> 8;
      i -= b;
      if (i < 0) i += 256;

      int sL = ch.length;
      for (int n = 0; n < sL; n++) {
        if (n % 2 == 0) {
          ch[n] = (char) (ch[n] ^ i2);
          // Each key is rotated right by 3 within 8 bits and XORed with the restored character, so
          // every output depends on the characters before it. Example: 42 rotates to (5 | 64) = 69
          // before that XOR.
          i2 = ((i2 >>> 3 | i2 << 5) ^ ch[n]) & 255;
        } else {
          ch[n] = (char) (ch[n] ^ i);
          i = ((i >>> 3 | i << 5) ^ ch[n]) & 255;
        }
      }
      // Interning and caching mean that each slot is restored at most once and every later call
      // returns the same String instance.
      RemoteState.decodedCache[s] = new String(ch).intern();
    }
    return RemoteState.decodedCache[s];
  }
}
