/*
 * Listens for dynamic plugin load and unload events and turns each affected plugin id into a set
 * that goes through a delayed, batched processing pass. Each event resolves the descriptor's id
 * into a set and hands it to a (long, short, Set) call on this, the shape of Y, which obtains a
 * delay and passes set, delay and a derived key on to the shape of z(Set, long, long). That method
 * makes boolean calls on fields of this and, depending on their results, schedules z() after the
 * delay. z() copies and clears a shared Set field under its lock and gives the copy to z(long,
 * Set, short), which hands it to the outer x instance only when a busy flag, a readiness check and
 * a state comparison allow it, and otherwise routes the set back into the Y shape for another
 * round. Keys travel between methods as a high long and a low short, and each step derives the
 * next step's key by XOR with a constant.
 */
package com.intellij.ide.z.l;

import com.intellij.ide.plugins.DynamicPluginListener;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.openapi.extensions.PluginId;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

// Fields and methods are reached through the runtime lookup table in
// com.jetbrains.codeWithMe.model.e, keyed by the long constants below.
public class YO implements DynamicPluginListener {
  /**
   * Created as false in the constructor and never touched directly here; any later reads or
   * changes go through fields resolved from the lookup table.
   */
  private final AtomicBoolean z;
  /**
   * Also created as false in the constructor, with no direct access elsewhere in this class.
   */
  private final AtomicBoolean f;
  /**
   * Filled in the constructor by a reflective static call that receives a fresh HashSet, so the
   * stored set is whatever that call returns.
   */
  private final Set<PluginId> Y;
  /**
   * Outer instance of x, passed to the constructor; z(long, Set, short) reads an x-typed field of
   * this before handing a set on for processing.
   */
  final x this$0;
  /**
   * Holds the five packed entries built by the static initializer; decodeString turns one of them
   * into text on first use.
   */
  private static final String[] encodedStrings;
  /**
   * Per-slot cache for decodeString, null until an entry is first requested, after which the
   * stored interned string is returned directly.
   */
  private static final String[] decodedStrings;

  static {
    // Builds the packed entries chunk by chunk: each chunk is XOR-decoded and appended, and the
    // character right after a chunk gives the next chunk's length.
    String[] strings = new String[5];
    int count = 0;
    String packed = "";
    int packedLength = ""
        .length();
    // Length of the first chunk only; every later length is read from the packed text at the
    // current position.
    char partLength = '>';
    int position = -1;
    chunks:
    while (true) {
      // First-pass key; each character is XORed with key ^ mask, where mask cycles through seven
      // fixed values by position, so position 8 uses mask 120 and XORs with 84 ^ 120 = 44.
      int key = 84;
      position++;
      String part = packed.substring(position, position + partLength);
      // -1 marks the first packed text; it becomes 0 once the second text, decoded with key 115,
      // is in progress.
      int stage = -1;
      while (true) {
        char[] chars = part.toCharArray();
        int index = 0;
        do {
          int mask;
          switch (index % 7) {
            case 0: mask = 90; break;
            case 1: mask = 120; break;
            case 2: mask = 21; break;
            case 3: mask = 58; break;
            case 4: mask = 33; break;
            case 5: mask = 125; break;
            default: mask = 115; break;
          }
          chars[index] = (char) (chars[index] ^ (key ^ mask));
          index++;
        } while (index < chars.length);
        String decoded = new String(chars).intern();
        // In the second text, reaching its end publishes the collected entries and allocates the
        // same-sized cache, which ends the initializer.
        if (stage == 0) {
          strings[count++] = decoded;
          if ((position += partLength) >= packedLength) {
            encodedStrings = strings;
            decodedStrings = new String[5];
            break chunks;
          }
          partLength = packed.charAt(position);
        } else {
          // First text: keep taking chunks while text remains; at its end, switch to the second
          // text with a first chunk length of 12.
          strings[count++] = decoded;
          if ((position += partLength) < packedLength) {
            partLength = packed.charAt(position);
            continue chunks;
          }
          packed = "";
          packedLength = ""
              .length();
          partLength = '\f';
          position = -1;
        }
        key = 115;
        position++;
        part = packed.substring(position, position + partLength);
        stage = 0;
      }
    }
  }

  /**
   * Assigns the outer instance and both flags before resolving the set; any throwable from the
   * reflective call leaves the constructor unchanged through sneakyThrow.
   */
  protected YO(long keyHigh, x outer, short keyLow) {
    try {
      // Rebuilds the 64-bit key from its halves: keyHigh fills bits 16 and up, and keyLow adds its
      // low 16 bits unsigned; keyHigh 1 and keyLow -1 give 0x1FFFF, because the shift pair turns
      // the sign-extended -1 into 0xFFFF.
      long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
      this$0 = outer;
      z = new AtomicBoolean(false);
      f = new AtomicBoolean(false);
      Object[] arguments = com.jetbrains.codeWithMe.model.e.a(new HashSet());
      Method method = com.jetbrains.codeWithMe.model.e.d(5493332795686080957L, key);
      Set set;
      try {
        set = (Set) method.invoke(null, arguments);
      } catch (InvocationTargetException exception) {
        // Unwraps the reflection wrapper so the caller sees the exception thrown by the target
        // itself rather than InvocationTargetException; every reflective call in this class
        // follows the same pattern.
        throw exception.getTargetException();
      }
      Y = set;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Reacts to a loaded plugin by turning its id into a set and passing it, with a freshly derived
   * key, to a (long, short, Set) method on this, the shape of Y.
   */
  @Override
  public void pluginLoaded(@NotNull IdeaPluginDescriptor descriptor) {
    try {
      long key = 8320863261166L;
      // The key for the next step comes from a fixed XOR, so each listener method starts its chain
      // with its own constant key.
      long targetKey = key ^ 0x3d924aee225aL;
      // Splits the derived key back into the halves Y expects: >>> 16 keeps bits 16 and up, and <<
      // 48 >>> 48 keeps only the low 16 bits, so 0x12345 becomes high 0x1 and low 0x2345.
      long targetKeyHigh = targetKey >>> 16;
      int targetKeyLow = (int) (targetKey << 48 >>> 48);
      // Runtime guard for the @NotNull parameter; index 0 tells the reporting call that the null
      // came from this listener method.
      if (descriptor == null) {
        // reports the null argument through z(int)
        Object[] arguments = com.jetbrains.codeWithMe.model.e.a(0);
        Method method = com.jetbrains.codeWithMe.model.e.d(5991946219640842251L, key);
        try {
          method.invoke(null, arguments);
        } catch (InvocationTargetException exception) {
          throw exception.getTargetException();
        }
      }
      // Resolves the plugin id into the set passed on; the result is kept as Object and reaches
      // the next call unchanged.
      Object[] arguments = com.jetbrains.codeWithMe.model.e.a(descriptor.getPluginId());
      Method method = com.jetbrains.codeWithMe.model.e.d(6047335591778416250L, key);
      Object ids;
      try {
        ids = method.invoke(null, arguments);
      } catch (InvocationTargetException exception) {
        throw exception.getTargetException();
      }
      // Arguments follow the (long, short, Set) order, with the key halves first, and the call is
      // made on this so the work continues in this listener's own state.
      Object[] targetArguments = com.jetbrains.codeWithMe.model.e.a(targetKeyHigh, (short) targetKeyLow, ids);
      Method target = com.jetbrains.codeWithMe.model.e.d(5992590961106162169L, key);
      try {
        target.invoke(this, targetArguments);
      } catch (InvocationTargetException exception) {
        throw exception.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Mirrors pluginLoaded step for step, with its own constants and index 1 in the null report, so
   * an unloaded plugin's id set also enters a (long, short, Set) call on this.
   */
  @Override
  public void pluginUnloaded(@NotNull IdeaPluginDescriptor descriptor, boolean isUpdate) {
    try {
      long key = 57738608126280L;
      long targetKey = key ^ 0xe8041cd5afcL;
      long targetKeyHigh = targetKey >>> 16;
      int targetKeyLow = (int) (targetKey << 48 >>> 48);
      if (descriptor == null) {
        // reports the null argument through z(int)
        Object[] arguments = com.jetbrains.codeWithMe.model.e.a(1);
        Method method = com.jetbrains.codeWithMe.model.e.d(3134954237844033709L, key);
        try {
          method.invoke(null, arguments);
        } catch (InvocationTargetException exception) {
          throw exception.getTargetException();
        }
      }
      Object[] arguments = com.jetbrains.codeWithMe.model.e.a(descriptor.getPluginId());
      Method method = com.jetbrains.codeWithMe.model.e.d(3119376868955131612L, key);
      Object ids;
      try {
        ids = method.invoke(null, arguments);
      } catch (InvocationTargetException exception) {
        throw exception.getTargetException();
      }
      Object[] targetArguments = com.jetbrains.codeWithMe.model.e.a(targetKeyHigh, (short) targetKeyLow, ids);
      Method target = com.jetbrains.codeWithMe.model.e.d(3138945893039892831L, key);
      try {
        target.invoke(this, targetArguments);
      } catch (InvocationTargetException exception) {
        throw exception.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Asks an object held in a field of this for a delay computed from the set, then passes set,
   * delay and a derived key to a (Set, long, long) method on this, the shape of z(Set, long,
   * long); the retry path of z(long, Set, short) calls back into this shape, so a postponed set
   * goes through the delay step again.
   */
  void Y(long keyHigh, short keyLow, Set set) {
    try {
      long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
      long scheduleKey = key ^ 0x73c6384af0bfL;
      Object target = com.jetbrains.codeWithMe.model.e.c(8177466919660975108L, key).get(this);
      Object[] arguments = com.jetbrains.codeWithMe.model.e.a(set);
      Method method = com.jetbrains.codeWithMe.model.e.d(8177924226005804767L, key);
      long delay;
      try {
        // The boxed result is unboxed to long, so a null return would end here with a
        // NullPointerException.
        delay = (Long) method.invoke(target, arguments);
      } catch (InvocationTargetException exception) {
        throw exception.getTargetException();
      }
      Object[] scheduleArguments = com.jetbrains.codeWithMe.model.e.a(set, delay, scheduleKey);
      Method schedule = com.jetbrains.codeWithMe.model.e.d(8193889109527033810L, key);
      try {
        schedule.invoke(this, scheduleArguments);
      } catch (InvocationTargetException exception) {
        throw exception.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Hands the set to a boolean method on a field of this, then decides whether to schedule z().
   * With x.f_3() returning 0, z() is scheduled whenever that first result is false. With a nonzero
   * value, a false first result returns at once, and a true one leads to a second call with true
   * on another field, scheduling z() only if that call returns false. At most one scheduling call
   * is made per invocation.
   */
  void z(Set set, long delay, long key) {
    try {
      long scheduleKey = key ^ 0x34159f92eb06L;
      int flag = x.f_3();
      Object target = com.jetbrains.codeWithMe.model.e.c(-9093438802590772125L, key).get(this);
      Object[] arguments = com.jetbrains.codeWithMe.model.e.a(set);
      Method method = com.jetbrains.codeWithMe.model.e.d(-9093794739396649926L, key);
      boolean result;
      try {
        result = (Boolean) method.invoke(target, arguments);
      } catch (InvocationTargetException exception) {
        throw exception.getTargetException();
      }
      if (flag != 0) {
        if (!result) {
          return;
        }
        Object flagTarget = com.jetbrains.codeWithMe.model.e.c(-9093844532153256117L, key).get(this);
        Object[] flagArguments = com.jetbrains.codeWithMe.model.e.a(true);
        Method flagMethod = com.jetbrains.codeWithMe.model.e.d(-9051793205706961255L, key);
        try {
          result = (Boolean) flagMethod.invoke(flagTarget, flagArguments);
        } catch (InvocationTargetException exception) {
          throw exception.getTargetException();
        }
      }
      if (!result) {
        // The Runnable is bound to this instance's z(), and the static scheduling call receives
        // the delay together with a key derived from the incoming one.
        Object[] scheduleArguments = com.jetbrains.codeWithMe.model.e.a(delay, (Runnable) this::z, scheduleKey);
        Method schedule = com.jetbrains.codeWithMe.model.e.d(-9138348989229045072L, key);
        try {
          schedule.invoke(null, scheduleArguments);
        } catch (InvocationTargetException exception) {
          throw exception.getTargetException();
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Decides whether the set can be handed to the outer x instance now or must go back through a
   * (long, short, Set) call on this for another delayed round.
   */
  private void z(long keyHigh, Set set, short keyLow) {
    try {
      long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
      // From the rebuilt key, three XOR-derived keys are made: one for the readiness check, one
      // for the processing call and one for the retry call.
      long checkKey = key ^ 0x2ec7b8fbb28L;
      long processKey = key ^ 0x3906a83d103cL;
      long processKeyHigh = processKey >>> 16;
      int processKeyLow = (int) (processKey << 48 >>> 48);
      long retryKey = key ^ 0xc2d959d249eL;
      long retryKeyHigh = retryKey >>> 16;
      int retryKeyLow = (int) (retryKey << 48 >>> 48);
      int flag = x.f_3();
      Object[] emptyArguments = com.jetbrains.codeWithMe.model.e.d();
      Method emptyCheck = com.jetbrains.codeWithMe.model.e.d(6220714614572017645L, key);
      boolean empty;
      try {
        // Boolean no-argument query on the set itself; with a nonzero x.f_3(), a true result ends
        // the method before the busy flag is touched and without a retry.
        empty = (Boolean) emptyCheck.invoke(set, emptyArguments);
      } catch (InvocationTargetException exception) {
        throw exception.getTargetException();
      }
      if (flag != 0 && empty) {
        return;
      }
      // This first value of retry is what the catch block sees if fetching or calling the busy
      // flag throws; on the normal path it is overwritten below.
      boolean retry = empty;
      boolean retryNow = false;
      try {
        Object busyFlag = com.jetbrains.codeWithMe.model.e.c(6188606568858419928L, key).get(this);
        Object[] busyArguments = com.jetbrains.codeWithMe.model.e.a(true);
        Method busyMethod = com.jetbrains.codeWithMe.model.e.d(6215229041165540024L, key);
        boolean wasBusy;
        try {
          // Called with true on a field of this, the result tells whether the flag was already
          // set; with x.f_3() returning 0 this result alone decides retry and nothing else runs.
          wasBusy = (Boolean) busyMethod.invoke(busyFlag, busyArguments);
        } catch (InvocationTargetException exception) {
          throw exception.getTargetException();
        }
        if (flag == 0) {
          retry = wasBusy;
        } else if (wasBusy) {
          retry = true;
        } else {
          // Only this branch reaches the finally block that calls the flag field again with false,
          // so the flag is cleared even when the check or the processing throws.
          try {
            Object[] checkArguments = com.jetbrains.codeWithMe.model.e.a(checkKey);
            Method check = com.jetbrains.codeWithMe.model.e.d(6191806824726996864L, key);
            boolean ready;
            try {
              // Static readiness check keyed by checkKey; false postpones the set.
              ready = (Boolean) check.invoke(null, checkArguments);
            } catch (InvocationTargetException exception) {
              throw exception.getTargetException();
            }
            if (!ready) {
              retry = true;
            } else {
              x outer = (x) com.jetbrains.codeWithMe.model.e.c(6188578089098498202L, key).get(this);
              // A non-positive keyHigh never processes and marks a retry, yet the retry call below
              // then runs only when keyLow is negative.
              if (keyHigh > 0L) {
                Object holder = com.jetbrains.codeWithMe.model.e.c(6260514829495562799L, key).get(outer);
                Object[] stateArguments = com.jetbrains.codeWithMe.model.e.d();
                Method stateMethod = com.jetbrains.codeWithMe.model.e.d(6216702846586588046L, key);
                Object state;
                try {
                  state = stateMethod.invoke(holder, stateArguments);
                } catch (InvocationTargetException exception) {
                  throw exception.getTargetException();
                }
                // Reference comparison against a static fb value read from the lookup table; any
                // other state postpones the set.
                if (state != (fb) com.jetbrains.codeWithMe.model.e.c(6260475039034919238L, key).get(null)) {
                  retry = true;
                } else {
                  // The outer instance is read again before processing, and the set goes to it
                  // together with the split process key.
                  outer = (x) com.jetbrains.codeWithMe.model.e.c(6188578089098498202L, key).get(this);
                  Object[] processArguments = com.jetbrains.codeWithMe.model.e.a(set, processKeyHigh,
                      (short) processKeyLow);
                  Method process = com.jetbrains.codeWithMe.model.e.d(6188706733497513626L, key);
                  try {
                    process.invoke(outer, processArguments);
                  } catch (InvocationTargetException exception) {
                    throw exception.getTargetException();
                  }
                }
              } else {
                retry = true;
              }
            }
          } finally {
            Object resetFlag = com.jetbrains.codeWithMe.model.e.c(6188606568858419928L, key).get(this);
            Object[] resetArguments = com.jetbrains.codeWithMe.model.e.a(false);
            Method reset = com.jetbrains.codeWithMe.model.e.d(6244436444783646173L, key);
            try {
              reset.invoke(resetFlag, resetArguments);
            } catch (InvocationTargetException exception) {
              throw exception.getTargetException();
            }
          }
          // A negative keyLow forces the retry call below even when the set was processed; keyLow
          // -5 after a successful pass still sends the set back.
          retryNow = keyLow < 0;
        }
      } catch (Throwable failure) {
        // On a failure, the set is requeued first when keyHigh is positive and a retry was already
        // decided, then the original throwable propagates.
        if (keyHigh > 0L && retry) {
          Object[] retryArguments = com.jetbrains.codeWithMe.model.e.a(retryKeyHigh, (short) retryKeyLow, set);
          Method retryMethod = com.jetbrains.codeWithMe.model.e.d(6191820590597281597L, key);
          try {
            retryMethod.invoke(this, retryArguments);
          } catch (InvocationTargetException exception) {
            throw exception.getTargetException();
          }
        }
        throw failure;
      }
      // Without retryNow, the method returns unless keyHigh is positive and retry is set; keyHigh
      // 3 with retry true leads to a retry call, keyHigh 0 to none.
      if (!retryNow) {
        if (keyHigh <= 0L || !retry) {
          return;
        }
      }
      Object[] retryArguments = com.jetbrains.codeWithMe.model.e.a(retryKeyHigh, (short) retryKeyLow, set);
      Method retryMethod = com.jetbrains.codeWithMe.model.e.d(6191820590597281597L, key);
      try {
        retryMethod.invoke(this, retryArguments);
      } catch (InvocationTargetException exception) {
        throw exception.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Body of the scheduled Runnable: calls a flag field of this with false, then takes everything
   * collected in a Set field of this and passes a copy to a (long, Set, short) method on this, the
   * shape of z(long, Set, short).
   */
  private void z() {
    try {
      long key = 984622260261L;
      long drainKey = key ^ 0x36cbc565370fL;
      long drainKeyHigh = drainKey >>> 16;
      int drainKeyLow = (int) (drainKey << 48 >>> 48);
      Object flagTarget = com.jetbrains.codeWithMe.model.e.c(7125369384806290533L, key).get(this);
      Object[] flagArguments = com.jetbrains.codeWithMe.model.e.a(false);
      Method flagMethod = com.jetbrains.codeWithMe.model.e.d(7036741477601387218L, key);
      try {
        flagMethod.invoke(flagTarget, flagArguments);
      } catch (InvocationTargetException exception) {
        throw exception.getTargetException();
      }
      HashSet snapshot;
      // Locks the set object itself while copying and clearing, so a writer that locks the same
      // set cannot add entries between the copy and the clear.
      synchronized ((Set) com.jetbrains.codeWithMe.model.e.c(7125772917746448205L, key).get(this)) {
        snapshot = new HashSet<>((Set) com.jetbrains.codeWithMe.model.e.c(7125772917746448205L, key).get(this));
        Object source = com.jetbrains.codeWithMe.model.e.c(7125772917746448205L, key).get(this);
        Object[] clearArguments = com.jetbrains.codeWithMe.model.e.d();
        Method clear = com.jetbrains.codeWithMe.model.e.d(7128567362701257432L, key);
        try {
          clear.invoke(source, clearArguments);
        } catch (InvocationTargetException exception) {
          throw exception.getTargetException();
        }
      }
      // The snapshot is processed outside the lock, so slow processing does not hold up writers of
      // the shared set.
      Object[] drainArguments = com.jetbrains.codeWithMe.model.e.a(drainKeyHigh, snapshot, (short) drainKeyLow);
      Method drain = com.jetbrains.codeWithMe.model.e.d(7128085469855952646L, key);
      try {
        drain.invoke(this, drainArguments);
      } catch (InvocationTargetException exception) {
        throw exception.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rejects a null @NotNull argument: 0 from pluginLoaded, 1 from pluginUnloaded.
  private static void z(int index) {
    long key = 76882675823750L;
    int flag = x.f_3();
    // All ids and keys here are fixed, so every call gets the same format and the same first two
    // arguments.
    String format = decodeString(1533781140 - 23336, -1533781140 - -22565, (int) key);
    Object[] arguments = new Object[3];
    arguments[0] = decodeString(1533781140 - 23335, 1533781140 - 21878, (int) key);
    arguments[1] = decodeString(1533781140 - 23334, -1533781140 - -29546, (int) key);
    // The third argument is chosen by index only when x.f_3() is nonzero; otherwise it stays null
    // and is formatted as such.
    if (flag != 0) {
      if (index == 1) {
        arguments[2] = decodeString(1533781140 - 23340, 1533781140 - 12507, (int) key);
      } else {
        arguments[2] = decodeString(1533781140 - 23333, -1533781140 - -26455, (int) key);
      }
    }
    String message = String.format(format, arguments);
    // The method never returns normally: it always ends by throwing IllegalArgumentException with
    // the formatted message.
    throw new IllegalArgumentException(message);
  }

  /**
   * Returns the entry selected by id and keyB, decoding it on first request and caching the
   * interned result in decodedStrings.
   */
  private static String decodeString(int id, int keyA, int keyB) {
    // XOR with keyB and a fixed mask, cut to 16 bits, gives the slot, so the caller's pair of
    // values decides which entry is read; a slot outside 0 to 4 ends in
    // ArrayIndexOutOfBoundsException.
    int index = (id ^ keyB ^ 0xffffbdea) & 0xffff;
    if (decodedStrings[index] == null) {
      char[] chars = encodedStrings[index].toCharArray();
      int seed;
      // The low byte of the first character picks a seed from a fixed 256-entry table, and the
      // seed offsets both running keys.
      switch (chars[0] & 0xff) {
        case 0: seed = 40; break;
        case 1: seed = 177; break;
        case 2: seed = 115; break;
        case 3: seed = 8; break;
        case 4: seed = 21; break;
        case 5: seed = 181; break;
        case 6: seed = 191; break;
        case 7: seed = 107; break;
        case 8: seed = 73; break;
        case 9: seed = 199; break;
        case 10: seed = 114; break;
        case 11: seed = 212; break;
        case 12: seed = 118; break;
        case 13: seed = 52; break;
        case 14: seed = 77; break;
        case 15: seed = 239; break;
        case 16: seed = 0; break;
        case 17: seed = 16; break;
        case 18: seed = 197; break;
        case 19: seed = 141; break;
        case 20: seed = 1; break;
        case 21: seed = 183; break;
        case 22: seed = 85; break;
        case 23: seed = 137; break;
        case 24: seed = 55; break;
        case 25: seed = 187; break;
        case 26: seed = 152; break;
        case 27: seed = 241; break;
        case 28: seed = 2; break;
        case 29: seed = 46; break;
        case 30: seed = 173; break;
        case 31: seed = 248; break;
        case 32: seed = 227; break;
        case 33: seed = 13; break;
        case 34: seed = 213; break;
        case 35: seed = 99; break;
        case 36: seed = 3; break;
        case 37: seed = 156; break;
        case 38: seed = 206; break;
        case 39: seed = 168; break;
        case 40: seed = 95; break;
        case 41: seed = 202; break;
        case 42: seed = 98; break;
        case 43: seed = 146; break;
        case 44: seed = 252; break;
        case 45: seed = 96; break;
        case 46: seed = 88; break;
        case 47: seed = 86; break;
        case 48: seed = 6; break;
        case 49: seed = 17; break;
        case 50: seed = 111; break;
        case 51: seed = 82; break;
        case 52: seed = 106; break;
        case 53: seed = 195; break;
        case 54: seed = 167; break;
        case 55: seed = 103; break;
        case 56: seed = 63; break;
        case 57: seed = 176; break;
        case 58: seed = 243; break;
        case 59: seed = 208; break;
        case 60: seed = 119; break;
        case 61: seed = 210; break;
        case 62: seed = 190; break;
        case 63: seed = 54; break;
        case 64: seed = 136; break;
        case 65: seed = 182; break;
        case 66: seed = 93; break;
        case 67: seed = 174; break;
        case 68: seed = 148; break;
        case 69: seed = 222; break;
        case 70: seed = 193; break;
        case 71: seed = 228; break;
        case 72: seed = 129; break;
        case 73: seed = 171; break;
        case 74: seed = 69; break;
        case 75: seed = 161; break;
        case 76: seed = 253; break;
        case 77: seed = 144; break;
        case 78: seed = 221; break;
        case 79: seed = 4; break;
        case 80: seed = 120; break;
        case 81: seed = 45; break;
        case 82: seed = 87; break;
        case 83: seed = 162; break;
        case 84: seed = 19; break;
        case 85: seed = 72; break;
        case 86: seed = 124; break;
        case 87: seed = 225; break;
        case 88: seed = 178; break;
        case 89: seed = 236; break;
        case 90: seed = 41; break;
        case 91: seed = 209; break;
        case 92: seed = 116; break;
        case 93: seed = 91; break;
        case 94: seed = 121; break;
        case 95: seed = 81; break;
        case 96: seed = 229; break;
        case 97: seed = 153; break;
        case 98: seed = 139; break;
        case 99: seed = 79; break;
        case 100: seed = 147; break;
        case 101: seed = 25; break;
        case 102: seed = 234; break;
        case 103: seed = 28; break;
        case 104: seed = 128; break;
        case 105: seed = 101; break;
        case 106: seed = 211; break;
        case 107: seed = 219; break;
        case 108: seed = 7; break;
        case 109: seed = 198; break;
        case 110: seed = 186; break;
        case 111: seed = 64; break;
        case 112: seed = 20; break;
        case 113: seed = 192; break;
        case 114: seed = 224; break;
        case 115: seed = 57; break;
        case 116: seed = 169; break;
        case 117: seed = 231; break;
        case 118: seed = 100; break;
        case 119: seed = 218; break;
        case 120: seed = 18; break;
        case 121: seed = 27; break;
        case 122: seed = 194; break;
        case 123: seed = 42; break;
        case 124: seed = 196; break;
        case 125: seed = 50; break;
        case 126: seed = 32; break;
        case 127: seed = 70; break;
        case 128: seed = 97; break;
        case 129: seed = 112; break;
        case 130: seed = 184; break;
        case 131: seed = 132; break;
        case 132: seed = 37; break;
        case 133: seed = 160; break;
        case 134: seed = 38; break;
        case 135: seed = 164; break;
        case 136: seed = 149; break;
        case 137: seed = 67; break;
        case 138: seed = 237; break;
        case 139: seed = 23; break;
        case 140: seed = 255; break;
        case 141: seed = 217; break;
        case 142: seed = 56; break;
        case 143: seed = 9; break;
        case 144: seed = 247; break;
        case 145: seed = 207; break;
        case 146: seed = 51; break;
        case 147: seed = 165; break;
        case 148: seed = 150; break;
        case 149: seed = 200; break;
        case 150: seed = 180; break;
        case 151: seed = 246; break;
        case 152: seed = 62; break;
        case 153: seed = 131; break;
        case 154: seed = 235; break;
        case 155: seed = 89; break;
        case 156: seed = 159; break;
        case 157: seed = 134; break;
        case 158: seed = 133; break;
        case 159: seed = 226; break;
        case 160: seed = 84; break;
        case 161: seed = 35; break;
        case 162: seed = 145; break;
        case 163: seed = 105; break;
        case 164: seed = 126; break;
        case 165: seed = 158; break;
        case 166: seed = 240; break;
        case 167: seed = 78; break;
        case 168: seed = 223; break;
        case 169: seed = 163; break;
        case 170: seed = 232; break;
        case 171: seed = 58; break;
        case 172: seed = 14; break;
        case 173: seed = 123; break;
        case 174: seed = 90; break;
        case 175: seed = 76; break;
        case 176: seed = 155; break;
        case 177: seed = 215; break;
        case 178: seed = 49; break;
        case 179: seed = 127; break;
        case 180: seed = 122; break;
        case 181: seed = 189; break;
        case 182: seed = 203; break;
        case 183: seed = 66; break;
        case 184: seed = 43; break;
        case 185: seed = 172; break;
        case 186: seed = 179; break;
        case 187: seed = 113; break;
        case 188: seed = 244; break;
        case 189: seed = 34; break;
        case 190: seed = 15; break;
        case 191: seed = 166; break;
        case 192: seed = 44; break;
        case 193: seed = 109; break;
        case 194: seed = 39; break;
        case 195: seed = 22; break;
        case 196: seed = 245; break;
        case 197: seed = 80; break;
        case 198: seed = 242; break;
        case 199: seed = 65; break;
        case 200: seed = 254; break;
        case 201: seed = 185; break;
        case 202: seed = 53; break;
        case 203: seed = 142; break;
        case 204: seed = 92; break;
        case 205: seed = 157; break;
        case 206: seed = 230; break;
        case 207: seed = 68; break;
        case 208: seed = 135; break;
        case 209: seed = 30; break;
        case 210: seed = 238; break;
        case 211: seed = 216; break;
        case 212: seed = 188; break;
        case 213: seed = 125; break;
        case 214: seed = 102; break;
        case 215: seed = 26; break;
        case 216: seed = 117; break;
        case 217: seed = 130; break;
        case 218: seed = 214; break;
        case 219: seed = 59; break;
        case 220: seed = 140; break;
        case 221: seed = 94; break;
        case 222: seed = 151; break;
        case 223: seed = 170; break;
        case 224: seed = 220; break;
        case 225: seed = 75; break;
        case 226: seed = 110; break;
        case 227: seed = 175; break;
        case 228: seed = 5; break;
        case 229: seed = 47; break;
        case 230: seed = 71; break;
        case 231: seed = 10; break;
        case 232: seed = 12; break;
        case 233: seed = 48; break;
        case 234: seed = 61; break;
        case 235: seed = 29; break;
        case 236: seed = 74; break;
        case 237: seed = 11; break;
        case 238: seed = 24; break;
        case 239: seed = 205; break;
        case 240: seed = 104; break;
        case 241: seed = 36; break;
        case 242: seed = 233; break;
        case 243: seed = 201; break;
        case 244: seed = 108; break;
        case 245: seed = 204; break;
        case 246: seed = 250; break;
        case 247: seed = 31; break;
        case 248: seed = 154; break;
        case 249: seed = 60; break;
        case 250: seed = 138; break;
        case 251: seed = 251; break;
        case 252: seed = 249; break;
        case 253: seed = 33; break;
        case 254: seed = 143; break;
        default: seed = 83; break;
      }
      int mixed = keyA ^ keyB;
      // Low byte of keyA ^ keyB minus the seed, wrapped into 0 to 255; a low byte of 10 with seed
      // 40 gives -30, corrected to 226.
      int evenKey = (mixed & 0xff) - seed;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // Same calculation for the second byte of the mixed value, which keys the odd positions.
      int oddKey = ((mixed & 0xffff) >>> 8) - seed;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int position = 0; position < chars.length; position++) {
        char c = chars[position];
        // Even and odd positions use separate running keys, and position 0 is decoded too.
        if (position % 2 == 0) {
          chars[position] = (char) (c ^ evenKey);
          // After each character the key is rotated right by 3 within 8 bits and XORed with the
          // decoded character, so each output depends on all earlier ones of the same parity; key
          // 0x01 rotates to 0x20.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        } else {
          chars[position] = (char) (c ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      // Interned before caching, so repeated requests return the same String instance.
      decodedStrings[index] = new String(chars).intern();
    }
    return decodedStrings[index];
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the original throwable leaves unchanged with no
    // ClassCastException; the RuntimeException return type lets callers write throw
    // sneakyThrow(...) to end a path.
    throw (T) thrown;
  }
}
