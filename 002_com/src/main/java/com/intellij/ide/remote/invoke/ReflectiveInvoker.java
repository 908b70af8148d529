/*
 * Forwards each ItemConsumerRow call on a wrapped row to a field and method that MemberRegistry
 * looks up by a fixed numeric id plus the call's token, and invokes them by reflection. A checked
 * InvocationTargetException is unwrapped so the target's own exception travels up, and every
 * forwarding method then rethrows whatever it caught, unchanged, through sneakyThrow. A static
 * seed, set during class initialisation, drives seedMarker, which in turn decides which stages of
 * resolveHandler run. A lazily filled string table feeds the message built by throwError.
 */
package com.intellij.ide.remote.invoke;

import com.intellij.ide.codewithme.ui.ComponentContext2;
import com.intellij.ide.remote.bridge.rows.ActionRow;
import com.intellij.ide.remote.bridge.rows.ButtonRow;
import com.intellij.ide.remote.bridge.rows.ComboRow;
import com.intellij.ide.remote.bridge.rows.DelegatingRow;
import com.intellij.ide.remote.bridge.rows.FieldRow;
import com.intellij.ide.remote.bridge.rows.GroupRow;
import com.intellij.ide.bridge.ItemConsumerRow;
import com.intellij.ide.remote.bridge.rows.LabelRow;
import com.intellij.ide.remote.bridge.rows.LinkRow;
import com.intellij.ide.remote.bridge.rows.ListRow;
import com.intellij.ide.remote.bridge.rows.PanelRow;
import com.intellij.ide.remote.bridge.rows.ProxyRow;
import com.intellij.ide.bridge.Subscription;
import com.intellij.ide.bridge.TopicKey;
import com.intellij.ide.remote.bridge.rows.WrapperRow;
import com.intellij.ide.remote.handler.Handler;
import com.intellij.ide.remote.handler.HandlerScope;
import com.jetbrains.codeWithMe.model.MemberRegistry;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generic over the row type it wraps, and itself an ItemConsumerRow, so an instance can stand
 * wherever a row is expected.
 */
public abstract class ReflectiveInvoker<M extends ItemConsumerRow> implements ItemConsumerRow {

  /**
   * The wrapped row, set once by the subclass constructor.
   */
  protected final M target;

  /**
   * Shared by all instances; 67 after class initialisation unless setSeed changes it, and
   * seedMarker treats only 0 as unset.
   */
  private static int seed;
  /**
   * Per-slot encoded strings filled by the static initializer; decodeString indexes this by slot.
   */
  private static final String[] encryptedStrings;
  /**
   * Cache parallel to encryptedStrings: a null slot means not decoded yet, and decodeString fills
   * it on first use.
   */
  private static final String[] decryptedStrings;

  // Decodes the packed string table in two blocks, each with its own key
  static {
    String[] decoded = new String[4];
    int count = 0;
    // Runs before any static method can be called, so seedMarker returns 0 from the start unless a
    // caller later resets the seed to 0.
    setSeed(67);
    String packed = "";
    int packedLength = packed.length();
    // The first chunk's length is fixed at 42; each later chunk's length is read from the char
    // just before it.
    int chunkLength = '*';
    int offset = -1;
    int key = 100;
    boolean lastBlock = false;
    while (true) {
      offset++;
      // Offset is pre-incremented so it skips the length char that precedes each chunk.
      char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
      int pos = 0;
      do {
        // The mask cycles over seven values by position; for example position 9 uses 9 % 7 = 2,
        // mask 40, so with key 100 the char is XORed with 100 ^ 40 = 76.
        int mask = switch (pos % 7) {
          case 0 -> 94;
          case 1 -> 53;
          case 2 -> 40;
          case 3 -> 31;
          case 4 -> 72;
          case 5 -> 29;
          default -> 42;
        };
        chars[pos] = (char) (chars[pos] ^ (key ^ mask));
        pos++;
      } while (pos < chars.length);
      // Results land in order across both blocks, so the total number of chunks must not exceed
      // the four slots.
      decoded[count++] = new String(chars).intern();
      offset += chunkLength;
      // After a chunk, offset points at the next length char; only when it runs past the end does
      // the loop switch blocks or stop.
      if (offset < packedLength) {
        chunkLength = packed.charAt(offset);
        continue;
      }
      if (lastBlock) {
        break;
      }
      // Second block: new source, first chunk length 9 and key 3, and lastBlock makes the next
      // exhaustion end the loop.
      packed = "";
      packedLength = packed.length();
      chunkLength = '\t';
      offset = -1;
      key = 3;
      lastBlock = true;
    }
    encryptedStrings = decoded;
    // Starts all null, so each slot is decoded at most once by decodeString.
    decryptedStrings = new String[4];
  }

  /**
   * Only subclasses can construct this, supplying the row that forwarded calls are meant for.
   */
  protected ReflectiveInvoker(M target) {
    this.target = target;
  }

  /**
   * Reads an instance field of this, chosen by a fixed id and the token, and returns it as a row;
   * any failure propagates unchecked.
   */
  public ItemConsumerRow resolveDelegate(long token) {
    try {
      return (ItemConsumerRow) MemberRegistry.field(8974479251466317812L, token).get(this);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Nullable
  protected ActionEvent currentActionEvent(long token, short tokenLow) {
    // The seed is read before the event so the check below depends on the shared static state at
    // call time.
    int currentSeed = getSeed();
    AWTEvent event = EventQueue.getCurrentEvent();
    // EventQueue.getCurrentEvent returns null off the event dispatch thread, and null is not an
    // ActionEvent, so with a nonzero seed such calls get null.
    if (currentSeed != 0 && !(event instanceof ActionEvent)) {
      return null;
    }
    return (ActionEvent) event;
  }

  @Override
  @NotNull
  public ComponentContext2 invokeAction(long token) {
    try {
      // The receiver is a field of this looked up by id; args and method are looked up for the
      // same token so they match that receiver.
      Object delegate = MemberRegistry.field(-1402964811156029448L, token).get(this);
      Object[] delegateArgs = MemberRegistry.args(token);
      Method delegateMethod = MemberRegistry.method(-1446542876444282304L, token);
      ComponentContext2 result;
      try {
        result = (ComponentContext2) delegateMethod.invoke(delegate, delegateArgs);
      } catch (InvocationTargetException ex) {
        // Unwrapping here means callers see the target's own exception instead of the reflection
        // wrapper.
        throw ex.getTargetException();
      }
      // Only for a positive token is a null result followed by a call to a second static method,
      // with arguments built from 0; the null is still returned afterwards.
      if (token > 0L && result == null) {
        Object[] reportArgs = MemberRegistry.args(0);
        Method reportMethod = MemberRegistry.method(-1377840414965985280L, token);
        try {
          reportMethod.invoke(null, reportArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  protected HandlerScope findOwner(long token) {
    try {
      // The context call gets arguments built from the token XORed with a constant, while the
      // table, method and scope fields are looked up with the unmodified token.
      long contextToken = token ^ 0x49cd975fe7feL;
      // Static int table read from a null receiver, indexed by the context's ordinal to pick one
      // of two scope fields.
      int[] switchMap = (int[]) MemberRegistry.field(801299750285477684L, token).get(null);
      Object[] contextArgs = MemberRegistry.args(contextToken);
      Method contextMethod = MemberRegistry.method(801404237922356786L, token);
      ComponentContext2 context;
      try {
        context = (ComponentContext2) contextMethod.invoke(this, contextArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      HandlerScope scope;
      // Table entry 1 selects the first static scope and 2 the second; any other entry, including
      // the default 0 of an int array, reaches the MatchException.
      switch (switchMap[context.ordinal()]) {
        case 1:
          scope = (HandlerScope) MemberRegistry.field(884120238538561295L, token).get(null);
          break;
        case 2:
          scope = (HandlerScope) MemberRegistry.field(988208520033304670L, token).get(null);
          break;
        default:
          throw new MatchException(null, null);
      }
      // For a non-negative token a null scope triggers one static call with arguments built from 1
      // before returning.
      if (token >= 0L && scope == null) {
        Object[] reportArgs = MemberRegistry.args(1);
        Method reportMethod = MemberRegistry.method(801258914360948734L, token);
        try {
          reportMethod.invoke(null, reportArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      return scope;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Nullable
  public Handler lookupHandler(long token) {
    try {
      // The handler lookup takes two arguments: the token XORed with a constant and the value of
      // an instance field of this.
      Object[] handlerArgs = MemberRegistry.args(token ^ 0x77e7647e0279L,
          MemberRegistry.field(-3595404160222765723L, token).get(this));
      Method handlerMethod = MemberRegistry.method(-3592458922959833816L, token);
      try {
        return (Handler) handlerMethod.invoke(null, handlerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Picks the handler for the row's type; wrapping rows are resolved through their delegate
  @Nullable
  protected static Handler resolveHandler(@Nullable long token, @Nullable ItemConsumerRow row) {
    try {
      // Splits the mixed token into two parts: the upper 48 bits become delegateToken and the
      // lower 16 bits become delegateTokenLow; for example mixed 0x12345 gives delegateToken 0x1
      // and delegateTokenLow 0x2345.
      long mixed = token ^ 0xd33b9c6e20aL;
      long delegateToken = mixed >>> 16;
      int delegateTokenLow = (int) (mixed << 48 >>> 48);
      // With a nonzero seed the marker is 0 and the stages below run; with seed 0 none of them do,
      // and only the final ActionRow test decides.
      int marker = seedMarker();
      // Each stage first returns for the type tested in the previous stage, then tests the next
      // type, so the order of stages is the order of precedence.
      boolean matches = row instanceof ActionRow;
      if (marker == 0) {
        if (matches) {
          return (Handler) MemberRegistry.field(-3743789937257715686L, token).get(null);
        }
        matches = row instanceof LabelRow;
      }
      // Stages guarded by token > 0 or token >= 0 are skipped for other tokens, which leaves
      // matches holding an earlier test; with a positive token every stage runs in sequence.
      if (token > 0L && marker == 0) {
        if (matches) {
          return (Handler) MemberRegistry.field(-3835592272968467511L, token).get(null);
        }
        matches = row instanceof ButtonRow;
      }
      // ButtonRow and LinkRow rows resolve to the same static handler field, as do PanelRow and
      // GroupRow further down.
      if (token >= 0L && marker == 0) {
        if (matches) {
          return (Handler) MemberRegistry.field(-3835512487239731576L, token).get(null);
        }
        matches = row instanceof LinkRow;
      }
      if (token > 0L && marker == 0) {
        if (matches) {
          return (Handler) MemberRegistry.field(-3835512487239731576L, token).get(null);
        }
        matches = row instanceof FieldRow;
      }
      if (token > 0L && marker == 0) {
        if (matches) {
          return (Handler) MemberRegistry.field(-3743866031940062655L, token).get(null);
        }
        matches = row instanceof ComboRow;
      }
      if (token > 0L && marker == 0) {
        if (matches) {
          return (Handler) MemberRegistry.field(-3835574029589622055L, token).get(null);
        }
        matches = row instanceof ListRow;
      }
      if (token >= 0L && marker == 0) {
        if (matches) {
          return (Handler) MemberRegistry.field(-3743718392137697973L, token).get(null);
        }
        matches = row instanceof PanelRow;
      }
      if (token >= 0L && marker == 0) {
        if (matches) {
          return (Handler) MemberRegistry.field(-3792312379448921350L, token).get(null);
        }
        matches = row instanceof GroupRow;
      }
      if (token > 0L && marker == 0) {
        if (matches) {
          return (Handler) MemberRegistry.field(-3792312379448921350L, token).get(null);
        }
        matches = row instanceof WrapperRow;
      }
      if (token > 0L && marker == 0) {
        // WrapperRow, ProxyRow and DelegatingRow do not map to a fixed handler: the row is asked
        // for a delegate row using the split token parts plus a type-specific static field, and
        // that delegate is passed to one shared static method that builds the handler.
        if (matches) {
          Object[] delegateArgs = MemberRegistry.args(delegateToken,
              MemberRegistry.field(-3856073077505639441L, token).get(null), (short) delegateTokenLow);
          Method delegateMethod = MemberRegistry.method(-3847538788061404998L, token);
          Object delegate;
          try {
            delegate = delegateMethod.invoke(row, delegateArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] wrapArgs = MemberRegistry.args(token, (ItemConsumerRow) delegate);
          Method wrapMethod = MemberRegistry.method(-3720973556558465199L, token);
          try {
            return (Handler) wrapMethod.invoke(null, wrapArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        // The ProxyRow result is acted on in the next stage, which is guarded by the marker alone
        // and not by the token's sign.
        matches = row instanceof ProxyRow;
      }
      if (marker == 0) {
        if (matches) {
          Object[] delegateArgs = MemberRegistry.args(delegateToken,
              MemberRegistry.field(-3763159322115143171L, token).get(null), (short) delegateTokenLow);
          Method delegateMethod = MemberRegistry.method(-3847538788061404998L, token);
          Object delegate;
          try {
            delegate = delegateMethod.invoke(row, delegateArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] wrapArgs = MemberRegistry.args(token, (ItemConsumerRow) delegate);
          Method wrapMethod = MemberRegistry.method(-3720973556558465199L, token);
          try {
            return (Handler) wrapMethod.invoke(null, wrapArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        // For a non-positive token the row itself is cast and returned; a null row gives null.
        if (token <= 0L) {
          return (Handler) (Object) row;
        }
        // DelegatingRow is tested last among the listed types, so a row matching an earlier type
        // is handled there first.
        matches = row instanceof DelegatingRow;
      }
      // Any row matching none of the tested types, including null, ends up here with null.
      if (!matches) {
        return null;
      }
      // Same delegate-then-wrap path as the wrapper stages, differing only in the static field
      // passed to the row.
      Object[] delegateArgs = MemberRegistry.args(delegateToken,
          MemberRegistry.field(-3860793248967471439L, token).get(null), (short) delegateTokenLow);
      Method delegateMethod = MemberRegistry.method(-3847538788061404998L, token);
      Object delegate;
      try {
        delegate = delegateMethod.invoke(row, delegateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] wrapArgs = MemberRegistry.args(token, (ItemConsumerRow) delegate);
      Method wrapMethod = MemberRegistry.method(-3720973556558465199L, token);
      try {
        return (Handler) wrapMethod.invoke(null, wrapArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Passes the token, topic and value through unchanged to a method on a delegate field of this;
   * nothing is returned.
   */
  @Override
  public void dispatchVoid(long token, TopicKey topic, Object value) {
    try {
      Object delegate = MemberRegistry.field(-270227755202842816L, token).get(this);
      Object[] delegateArgs = MemberRegistry.args(token, topic, value);
      Method delegateMethod = MemberRegistry.method(-375224949995672675L, token);
      try {
        delegateMethod.invoke(delegate, delegateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object callForValue(long token, TopicKey topic, short tokenLow) {
    try {
      // Packs the token above the low 16 bits of tokenLow; for token 5 and tokenLow -1 the value
      // is 0x5FFFF, which splits back into delegateToken 5 and delegateTokenLow 0xFFFF, restored
      // to -1 by the short cast. The token's top 16 bits do not survive the shift.
      long combined = token << 16 | (long) tokenLow << 48 >>> 48;
      long delegateToken = combined >>> 16;
      int delegateTokenLow = (int) (combined << 48 >>> 48);
      // Field and method are looked up with the packed value, not the raw token, so both lookups
      // depend on tokenLow as well.
      Object delegate = MemberRegistry.field(3344472633491930390L, combined).get(this);
      Object[] delegateArgs = MemberRegistry.args(delegateToken, topic, (short) delegateTokenLow);
      Method delegateMethod = MemberRegistry.method(2923054861250904752L, combined);
      try {
        return delegateMethod.invoke(delegate, delegateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Forwards the two topics and the function unchanged, and returns the delegate's Subscription as
   * is.
   */
  @Override
  public Subscription createWithFunction(long token, TopicKey topic, TopicKey replyTopic, Function function) {
    try {
      Object delegate = MemberRegistry.field(4650221556884263927L, token).get(this);
      Object[] delegateArgs = MemberRegistry.args(token, topic, replyTopic, function);
      Method delegateMethod = MemberRegistry.method(4678754305512559756L, token);
      try {
        return (Subscription) delegateMethod.invoke(delegate, delegateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Like createWithFunction, but with a second input topic and a BiFunction, passed through in the
   * same order.
   */
  @Override
  public Subscription createWithBiFunction(long token, TopicKey topic, TopicKey secondTopic, TopicKey replyTopic,
      BiFunction function) {
    try {
      Object delegate = MemberRegistry.field(8859109402807921038L, token).get(this);
      Object[] delegateArgs = MemberRegistry.args(token, topic, secondTopic, replyTopic, function);
      Method delegateMethod = MemberRegistry.method(8833739266754148977L, token);
      try {
        return (Subscription) delegateMethod.invoke(delegate, delegateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Consumer variant of the forwarding pattern; the delegate's Subscription is returned without
   * wrapping.
   */
  @Override
  public Subscription createWithConsumer(long token, TopicKey topic, Consumer consumer) {
    try {
      Object delegate = MemberRegistry.field(-5772040108146639718L, token).get(this);
      Object[] delegateArgs = MemberRegistry.args(token, topic, consumer);
      Method delegateMethod = MemberRegistry.method(-6260235182451249887L, token);
      try {
        return (Subscription) delegateMethod.invoke(delegate, delegateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The token is the third parameter here, and the arguments keep this order when forwarded.
   */
  @Override
  public Subscription createPairWithConsumer(TopicKey topic, TopicKey secondTopic, long token, Consumer consumer) {
    try {
      Object delegate = MemberRegistry.field(-8583301636285752418L, token).get(this);
      Object[] delegateArgs = MemberRegistry.args(topic, secondTopic, token, consumer);
      Method delegateMethod = MemberRegistry.method(-8149815023410070053L, token);
      try {
        return (Subscription) delegateMethod.invoke(delegate, delegateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static void throwError(int call) {
    long stringSeed = 33895961224095L;
    int marker = seedMarker();
    // Format string and arguments come from decodeString; the long seed is narrowed to int for
    // each call, so all four lookups share the same second value.
    String format = decodeString(79297350 + 2217, -79297350 - 17267, (int) stringSeed);
    Object[] formatArgs = new Object[2];
    formatArgs[0] = decodeString(79297350 + 2216, 79297350 + 8489, (int) stringSeed);
    if (marker == 0) {
      // The second format argument depends on whether call equals 1; when the marker is nonzero it
      // stays null.
      if (call == 1) {
        formatArgs[1] = decodeString(79297350 + 2214, -79297350 - 23419, (int) stringSeed);
      } else {
        formatArgs[1] = decodeString(79297350 + 2215, 79297350 + 29148, (int) stringSeed);
        if (marker != 0) {
          formatArgs[1] = decodeString(79297350 + 2214, -79297350 - 23419, (int) stringSeed);
        }
      }
    }
    // Always ends by throwing, so this method never returns normally.
    throw new IllegalStateException(String.format(format, formatArgs));
  }

  /**
   * Writes the shared static seed read by getSeed, seedMarker and currentActionEvent.
   */
  public static void setSeed(int value) {
    seed = value;
  }

  public static int getSeed() {
    return seed;
  }

  // 25 while no seed is set, 0 otherwise
  public static int seedMarker() {
    // Only zero counts as unset; every other seed value gives 0.
    if (getSeed() == 0) {
      return 25;
    }
    return 0;
  }

  // Decodes and caches the string whose slot is derived from the given numbers
  private static String decodeString(int index, int first, int second) {
    // The slot is index XOR second XOR 0x6070, cut to 16 bits; it must fall within the table's
    // four slots, or the array access throws.
    int slot = (index ^ second ^ 0x6070) & 0xffff;
    // Decoding happens only on the first request for a slot; later calls return the cached
    // interned string.
    if (decryptedStrings[slot] == null) {
      char[] chars = encryptedStrings[slot].toCharArray();
      // The low byte of the first encoded char selects a shift from this fixed 256-entry table.
      int shift = switch (chars[0] & 0xff) {
        case 0 -> 176;
        case 1 -> 42;
        case 2 -> 177;
        case 3 -> 52;
        case 4 -> 19;
        case 5 -> 104;
        case 6 -> 102;
        case 7 -> 99;
        case 8 -> 171;
        case 9 -> 178;
        case 10 -> 191;
        case 11 -> 34;
        case 12 -> 136;
        case 13 -> 132;
        case 14 -> 221;
        case 15 -> 24;
        case 16 -> 1;
        case 17 -> 192;
        case 18 -> 100;
        case 19 -> 216;
        case 20 -> 33;
        case 21 -> 77;
        case 22 -> 96;
        case 23 -> 123;
        case 24 -> 18;
        case 25 -> 229;
        case 26 -> 41;
        case 27 -> 23;
        case 28 -> 109;
        case 29 -> 225;
        case 30 -> 166;
        case 31 -> 54;
        case 32 -> 164;
        case 33 -> 226;
        case 34 -> 162;
        case 35 -> 200;
        case 36 -> 36;
        case 37 -> 227;
        case 38 -> 237;
        case 39 -> 124;
        case 40 -> 117;
        case 41 -> 47;
        case 42 -> 88;
        case 43 -> 46;
        case 44 -> 72;
        case 45 -> 244;
        case 46 -> 160;
        case 47 -> 209;
        case 48 -> 114;
        case 49 -> 196;
        case 50 -> 40;
        case 51 -> 234;
        case 52 -> 228;
        case 53 -> 86;
        case 54 -> 222;
        case 55 -> 97;
        case 56 -> 246;
        case 57 -> 224;
        case 58 -> 67;
        case 59 -> 247;
        case 60 -> 38;
        case 61 -> 139;
        case 62 -> 53;
        case 63 -> 92;
        case 64 -> 157;
        case 65 -> 110;
        case 66 -> 158;
        case 67 -> 159;
        case 68 -> 91;
        case 69 -> 121;
        case 70 -> 49;
        case 71 -> 151;
        case 72 -> 242;
        case 73 -> 11;
        case 74 -> 32;
        case 75 -> 106;
        case 76 -> 248;
        case 77 -> 146;
        case 78 -> 122;
        case 79 -> 169;
        case 80 -> 214;
        case 81 -> 57;
        case 82 -> 238;
        case 83 -> 20;
        case 84 -> 73;
        case 85 -> 9;
        case 86 -> 194;
        case 87 -> 63;
        case 88 -> 235;
        case 89 -> 7;
        case 90 -> 174;
        case 91 -> 39;
        case 92 -> 14;
        case 93 -> 85;
        case 94 -> 140;
        case 95 -> 172;
        case 96 -> 143;
        case 97 -> 181;
        case 98 -> 84;
        case 99 -> 165;
        case 100 -> 76;
        case 101 -> 111;
        case 102 -> 31;
        case 103 -> 66;
        case 104 -> 142;
        case 105 -> 189;
        case 106 -> 128;
        case 107 -> 95;
        case 108 -> 252;
        case 109 -> 243;
        case 110 -> 211;
        case 111 -> 170;
        case 112 -> 5;
        case 113 -> 0;
        case 114 -> 233;
        case 115 -> 253;
        case 116 -> 25;
        case 117 -> 217;
        case 118 -> 118;
        case 119 -> 105;
        case 120 -> 101;
        case 121 -> 218;
        case 122 -> 195;
        case 123 -> 207;
        case 124 -> 10;
        case 125 -> 155;
        case 126 -> 28;
        case 127 -> 43;
        case 128 -> 120;
        case 129 -> 239;
        case 130 -> 212;
        case 131 -> 236;
        case 132 -> 188;
        case 133 -> 245;
        case 134 -> 232;
        case 135 -> 185;
        case 136 -> 152;
        case 137 -> 107;
        case 138 -> 156;
        case 139 -> 254;
        case 140 -> 163;
        case 141 -> 141;
        case 142 -> 4;
        case 143 -> 75;
        case 144 -> 113;
        case 145 -> 186;
        case 146 -> 58;
        case 147 -> 61;
        case 148 -> 210;
        case 149 -> 15;
        case 150 -> 168;
        case 151 -> 74;
        case 152 -> 183;
        case 153 -> 48;
        case 154 -> 206;
        case 155 -> 82;
        case 156 -> 12;
        case 157 -> 50;
        case 158 -> 255;
        case 159 -> 182;
        case 160 -> 126;
        case 161 -> 103;
        case 162 -> 198;
        case 163 -> 127;
        case 164 -> 60;
        case 165 -> 231;
        case 166 -> 249;
        case 167 -> 80;
        case 168 -> 215;
        case 169 -> 45;
        case 170 -> 2;
        case 171 -> 94;
        case 172 -> 93;
        case 173 -> 125;
        case 174 -> 250;
        case 175 -> 179;
        case 176 -> 190;
        case 177 -> 161;
        case 178 -> 68;
        case 179 -> 149;
        case 180 -> 153;
        case 181 -> 180;
        case 182 -> 220;
        case 183 -> 201;
        case 184 -> 137;
        case 185 -> 175;
        case 186 -> 17;
        case 187 -> 89;
        case 188 -> 223;
        case 189 -> 199;
        case 190 -> 119;
        case 191 -> 62;
        case 192 -> 30;
        case 193 -> 79;
        case 194 -> 56;
        case 195 -> 144;
        case 196 -> 37;
        case 197 -> 213;
        case 198 -> 44;
        case 199 -> 204;
        case 200 -> 26;
        case 201 -> 71;
        case 202 -> 205;
        case 203 -> 116;
        case 204 -> 148;
        case 205 -> 22;
        case 206 -> 115;
        case 207 -> 203;
        case 208 -> 6;
        case 209 -> 16;
        case 210 -> 130;
        case 211 -> 134;
        case 212 -> 78;
        case 213 -> 150;
        case 214 -> 167;
        case 215 -> 131;
        case 216 -> 208;
        case 217 -> 187;
        case 218 -> 64;
        case 219 -> 29;
        case 220 -> 59;
        case 221 -> 69;
        case 222 -> 240;
        case 223 -> 147;
        case 224 -> 65;
        case 225 -> 197;
        case 226 -> 241;
        case 227 -> 133;
        case 228 -> 13;
        case 229 -> 90;
        case 230 -> 193;
        case 231 -> 108;
        case 232 -> 173;
        case 233 -> 51;
        case 234 -> 87;
        case 235 -> 251;
        case 236 -> 70;
        case 237 -> 230;
        case 238 -> 154;
        case 239 -> 138;
        case 240 -> 98;
        case 241 -> 8;
        case 242 -> 83;
        case 243 -> 21;
        case 244 -> 112;
        case 245 -> 135;
        case 246 -> 27;
        case 247 -> 3;
        case 248 -> 202;
        case 249 -> 129;
        case 250 -> 184;
        case 251 -> 145;
        case 252 -> 81;
        case 253 -> 35;
        case 254 -> 55;
        default -> 219;
      };
      // The first and second numbers are combined, so both affect the keys even though only second
      // affects the slot.
      int mixed = first ^ second;
      // Low byte minus the shift, wrapped into 0..255; for example a low byte of 16 with shift 42
      // gives -26, then 230.
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // Second byte of the combined value minus the same shift, wrapped the same way.
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions use separate keys that evolve independently.
      for (int pos = 0; pos < chars.length; pos++) {
        if (pos % 2 == 0) {
          chars[pos] = (char) (chars[pos] ^ evenKey);
          // After each char, the key is rotated right by 3 within 8 bits and mixed with the char
          // just decoded, so each key depends on all earlier chars at that parity.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
        } else {
          chars[pos] = (char) (chars[pos] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
        }
      }
      // Interning and caching mean repeat calls return the identical String instance.
      decryptedStrings[slot] = new String(chars).intern();
    }
    return decryptedStrings[slot];
  }

  /**
   * The unchecked cast to T is erased, so a checked Throwable is rethrown without being declared.
   * The RuntimeException return type lets callers write throw sneakyThrow(x), which tells the
   * compiler that the path ends there.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
