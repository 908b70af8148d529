/*
 * ModelProxy keeps the latest value for each TopicKey and a list of listeners for each key, and
 * pushes values to those listeners. notifyListeners stores a value and calls the listeners for its
 * key unless the value equals the one already stored. addListener registers a listener and, for
 * non-negative ids, replays the current value at once. The pair, mapped and combined variants are
 * built from addListener, getValue and notifyListeners, and return one Subscription that removes
 * every consumer they registered. A static initializer fills a seven-entry string table, which
 * fail reads through decode to build the message of the exception it always throws.
 */
package com.intellij.ide.bridge;

import com.intellij.ide.codewithme.ui.ComponentContext2;
import com.intellij.openapi.util.Pair;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

/**
 * The interface methods take raw TopicKey, Consumer, Function and BiFunction, so casting them to
 * typed consumers needs these suppressions.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ModelProxy implements ShareEvents {

  // Assigned once in the constructor after the null check, and handed back unchanged by
  // resolveModel.
  @NotNull
  private final ComponentContext2 model;

  // The lists are created lazily as CopyOnWriteArrayList, so notification iterates a snapshot and
  // a listener may unsubscribe during its own call; emptied lists stay in the map.
  private final Map<TopicKey<?>, List<Consumer<?>>> listeners = new HashMap<>();
  // Values are wrapped in a holder so that a stored null still counts as set: notifyListeners then
  // skips a repeated null, and addListener replays the null.
  private final Map<TopicKey<?>, ValueHolder<?>> values = new HashMap<>();

  // Static, so it is shared by every instance; the static initializer sets it to false.
  private static boolean enabled;

  // Filled in order by the static initializer; decode reads entries by index.
  private static final String[] encodedStrings;
  // Same size as the encoded table; decode fills each slot the first time that index is asked for.
  private static final String[] decodedStrings;

  static {
    String[] func = new String[7];
    int methodCount = 0;
    String str = "";
    int str1Len = "".length();
    setEnabled(false);
    // The first chunk's length is this char; each later chunk's length is the char that follows
    // the previous chunk.
    char currentFuncIdx = '>';
    int nextByteIdx = -1;
    outer:
    while (true) {
      int key = 60;
      nextByteIdx++;
      String newSubStr = str.substring(nextByteIdx, nextByteIdx + currentFuncIdx);
      int inc = -1;
      while (true) {
        char[] keyBytes = newSubStr.toCharArray();
        int keyLength = keyBytes.length;
        int idx = 0;
        // the first character is decoded before the length is checked
        do {
          // Masks cycle with period seven and are XORed with the chunk key, for example index 8
          // gives mask 109 and with key 60 an XOR of 81.
          int mask = switch (idx % 7) {
            case 0 -> 37;
            case 1 -> 109;
            case 2 -> 5;
            case 3 -> 41;
            case 4 -> 115;
            case 5 -> 69;
            default -> 2;
          };
          keyBytes[idx] = (char) (keyBytes[idx] ^ (key ^ mask));
          idx++;
        } while (idx < keyLength);

        String str2 = new String(keyBytes).intern();
        // inc is -1 for chunks of the first source and 0 for the second. In the default branch,
        // more chunks restart the outer loop with key 60; otherwise the code switches source and
        // moves on with key 50.
        switch (inc) {
          case 0:
            func[methodCount++] = str2;
            if ((nextByteIdx += currentFuncIdx) < str1Len) {
              currentFuncIdx = str.charAt(nextByteIdx);
              break;
            }
            // The static final arrays are assigned only on this path, once the second source has
            // no chunks left.
            encodedStrings = func;
            decodedStrings = new String[7];
            break outer;
          default:
            func[methodCount++] = str2;
            if ((nextByteIdx += currentFuncIdx) < str1Len) {
              currentFuncIdx = str.charAt(nextByteIdx);
              continue outer;
            }
            str = "";
            str1Len = "".length();
            currentFuncIdx = '\t';
            nextByteIdx = -1;
            break;
        }
        key = 50;
        nextByteIdx++;
        newSubStr = str.substring(nextByteIdx, nextByteIdx + currentFuncIdx);
        inc = 0;
      }
    }
  }

  // fail(0) always throws IllegalArgumentException, so a null model is never stored.
  public ModelProxy(@NotNull long id, @NotNull ComponentContext2 model) {
    if (model == null) {
      fail(0);
    }
    this.model = model;
  }

  // fail(1) throws IllegalStateException, and only when id is positive and the model is null.
  @Override
  public @NotNull ComponentContext2 resolveModel(long id) {
    var res = model;
    if (id > 0 && res == null) {
      fail(1);
    }
    return res;
  }

  // The listener is registered before the replay. The replay happens only when id is non-negative
  // and a value is stored. Adding the same listener twice makes two entries, and each returned
  // subscription removes one occurrence.
  @Override
  public Subscription addListener(long id, TopicKey key, Consumer listener) {
    var topicListeners = listeners.computeIfAbsent(key, topicName -> new CopyOnWriteArrayList<>());
    topicListeners.add(listener);

    var newValue = values.get(key);
    if (id >= 0 && newValue != null) {
      //noinspection unchecked,rawtypes
      listener.accept(newValue.value);
    }

    return () -> topicListeners.remove(listener);
  }

  // Each side, when its key fires, reads the other key's current value and passes a Pair ordered
  // as key1 value, key2 value, with null for an unset key. When both values are already stored,
  // subscribing calls the listener twice.
  @Override
  public Subscription addPairListener(TopicKey key1,
                                      TopicKey key2,
                                      long id,
                                      Consumer listener) {
    // The constant is below 2^63, so the XOR leaves the sign bit alone: listenerId is non-negative
    // exactly when id is, and the replay rule in addListener carries over.
    long listenerId = id ^ 0x64b935b42704L;

    // the long and short arguments of getValue carry a derived call key
    var c1 = (Consumer<Object>) v1 -> {
      // getValue looks only at the key, so the numbers derived here do not change which value is
      // read.
      long valueKey = 35016529053864L ^ 0x94861b3a25cL;
      var v2 = getValue(valueKey >>> 16, key2, (short) (valueKey << 48 >>> 48));
      listener.accept(new Pair<>(v1, v2));
    };

    var c2 = (Consumer<Object>) v2 -> {
      long valueKey = 55502839337463L ^ 0x24ea4970fb03L;
      var v1 = getValue(valueKey >>> 16, key1, (short) (valueKey << 48 >>> 48));
      listener.accept(new Pair<>(v1, v2));
    };

    var subscription1 = addListener(listenerId, key1, c1);
    var subscription2 = addListener(listenerId, key2, c2);

    return () -> {
      subscription1.unsubscribe();
      subscription2.unsubscribe();
    };
  }

  // The new holder is stored before the comparison, so it replaces the old one even when the
  // values are equal. Listeners run synchronously in registration order, and a listener that calls
  // back into notifyListeners re-enters this method.
  @Override
  public void notifyListeners(long id, TopicKey key, Object value) {
    var oldValue = values.put(key, new ValueHolder<>(value));
    // an unchanged value does not notify the listeners again
    if (oldValue != null && Objects.equals(oldValue.value, value)) {
      return;
    }

    List<Consumer<?>> topicListeners = listeners.getOrDefault(key, Collections.emptyList());
    topicListeners.forEach(l -> ((Consumer<Object>) l).accept(value));
  }

  // Returns null both for a key never set and for a stored null, so callers cannot tell the two
  // apart.
  @Override
  public Object getValue(long id, TopicKey key, short idLow) {
    var newValue = (ValueHolder<Object>) values.get(key);
    Function<ValueHolder<Object>, Object> mapper = holder -> holder.get();
    return Optional.ofNullable(newValue).map(mapper).orElse(null);
  }

  // Each dependsOn value is mapped and published under key, so the equality check in
  // notifyListeners drops equal mapped results. With a non-negative id, a stored dependsOn value
  // fills key at once.
  @Override
  public Subscription addMappedListener(long id,
                                        TopicKey key,
                                        TopicKey dependsOn,
                                        Function dependencyValueMapper) {
    return addListener(id ^ 0x7fc4546fef6dL, dependsOn, (Consumer<Object>) o -> {
      Object newValue = dependencyValueMapper.apply(o);
      notifyListeners(124091182449714L ^ 0x6726924f7c90L, key, newValue);
    });
  }

  // A change to either dependency reruns the combiner with the other dependency's current value,
  // or null if it is unset. The arguments are always in dependsOn1, dependsOn2 order. If both are
  // already stored, the combiner runs twice when subscribing.
  @Override
  public Subscription addCombinedListener(long id,
                                          TopicKey key,
                                          TopicKey dependsOn1,
                                          TopicKey dependsOn2,
                                          BiFunction combiner) {
    // As in addPairListener, this XOR keeps the sign of id, so replay happens exactly when id is
    // non-negative.
    long listenerId = id ^ 0x790a182cd514L;

    Consumer<Object> consumer1 = (o) -> {
      long valueKey = 57073765473864L ^ 0x25780ff174bcL;
      var o2 = getValue(valueKey >>> 16, dependsOn2, (short) (valueKey << 48 >>> 48));

      Object o3 = combiner.apply(o, o2);
      notifyListeners(57073765473864L ^ 0x24122d12a6eaL, key, o3);
    };

    Consumer<Object> consumer2 = (o) -> {
      long valueKey = 65976624311412L ^ 0x2a91eb344680L;
      var o2 = getValue(valueKey >>> 16, dependsOn1, (short) (valueKey << 48 >>> 48));

      Object o3 = combiner.apply(o2, o);
      notifyListeners(65976624311412L ^ 0x2bfbc9d794d6L, key, o3);
    };

    Subscription subscription = addListener(listenerId, dependsOn1, consumer1);
    Subscription subscription2 = addListener(listenerId, dependsOn2, consumer2);

    return () -> {
      subscription.unsubscribe();
      subscription2.unsubscribe();
    };
  }

  // Never returns: it picks a template and its arguments from the decoded table by template
  // number, formats them, and throws.
  private static void fail(int template) {
    long key = 84419638700299L;
    var templateText = switch (template) {
      case 1 -> decode(2056488300 + 30743, 2056488300 + 21481, (int) key);
      default -> decode(2056488300 + 30742, 2056488300 + 1653, (int) key);
    };
    // Template 1 takes two format arguments; every other template number takes three.
    Object[] params = new Object[template == 1 ? 2 : 3];
    params[0] = switch (template) {
      case 1 -> decode(2056488300 + 30741, 2056488300 + 2189, (int) key);
      default -> decode(2056488300 + 30740, 2056488300 + 5803, (int) key);
    };
    params[1] = switch (template) {
      case 1 -> decode(2056488300 + 30747, -2056488300 - 78, (int) key);
      default -> decode(2056488300 + 30746, 2056488300 - 165, (int) key);
    };
    if (template != 1) {
      params[2] = decode(2056488300 + 30744, 2056488300 + 17546, (int) key);
    }
    var message = String.format(templateText, params);
    // Template 1 throws IllegalStateException; any other number throws IllegalArgumentException.
    throw switch (template) {
      case 1 -> new IllegalStateException(message);
      default -> new IllegalArgumentException(message);
    };
  }

  // Static, so the change is seen by all instances.
  public static void setEnabled(boolean value) {
    enabled = value;
  }

  public static boolean isEnabled() {
    return enabled;
  }

  public static boolean isDisabled() {
    return !isEnabled();
  }

  // The table index is (adler_hash ^ val2 ^ 0x5489) & 0xFFFF and must fall in 0..6 for the arrays
  // to be read. Results are cached per index.
  private static String decode(int adler_hash, int val1, int val2) {
    int hash = (adler_hash ^ val2 ^ 0x5489) & 0xFFFF;
    if (decodedStrings[hash] == null) {
      char[] keyBytes = encodedStrings[hash].toCharArray();
      // The low byte of the first char selects the start key through this 256-entry substitution.
      int key = (switch (keyBytes[0] & 0xFF) {
        case   0 -> 15;case   1 -> 51;case   2 -> 47;case   3 -> 194;case   4 -> 241;case   5 -> 89;case   6 -> 85;case   7 -> 96;case   8 -> 237;case   9 -> 204;
        case  10 -> 245;case  11 -> 46;case  12 -> 95;case  13 -> 87;case  14 -> 227;case  15 -> 226;case  16 -> 21;case  17 -> 208;case  18 -> 35;case  19 -> 198;
        case  20 -> 64;case  21 -> 50;case  22 -> 183;case  23 -> 144;case  24 -> 191;case  25 -> 252;case  26 -> 91;case  27 -> 159;case  28 -> 66;case  29 -> 185;
        case  30 -> 150;case  31 -> 218;case  32 -> 175;case  33 -> 176;case  34 -> 133;case  35 -> 86;case  36 -> 146;case  37 -> 76;case  38 -> 121;case  39 -> 74;
        case  40 -> 65;case  41 -> 123;case  42 -> 171;case  43 -> 33;case  44 -> 216;case  45 -> 12;case  46 -> 55;case  47 -> 138;case  48 -> 170;case  49 -> 195;
        case  50 -> 90;case  51 -> 190;case  52 -> 223;case  53 -> 205;case  54 -> 234;case  55 -> 224;case  56 -> 0;case  57 -> 207;case  58 -> 164;case  59 -> 9;
        case  60 -> 160;case  61 -> 98;case  62 -> 209;case  63 -> 36;case  64 -> 186;case  65 -> 125;case  66 -> 139;case  67 -> 73;case  68 -> 201;case  69 -> 8;
        case  70 -> 81;case  71 -> 110;case  72 -> 135;case  73 -> 34;case  74 -> 236;case  75 -> 70;case  76 -> 157;case  77 -> 222;case  78 -> 99;case  79 -> 18;
        case  80 -> 118;case  81 -> 214;case  82 -> 109;case  83 -> 104;case  84 -> 225;case  85 -> 128;case  86 -> 72;case  87 -> 240;case  88 -> 48;case  89 -> 13;
        case  90 -> 45;case  91 -> 79;case  92 -> 11;case  93 -> 23;case  94 -> 20;case  95 -> 152;case  96 -> 172;case  97 -> 231;case  98 -> 180;case  99 -> 63;
        case 100 -> 158;case 101 -> 130;case 102 -> 249;case 103 -> 122;case 104 -> 4;case 105 -> 126;case 106 -> 178;case 107 -> 166;case 108 -> 116;case 109 -> 28;
        case 110 -> 220;case 111 -> 117;case 112 -> 26;case 113 -> 37;case 114 -> 140;case 115 -> 196;case 116 -> 215;case 117 -> 19;case 118 -> 197;case 119 -> 155;
        case 120 -> 134;case 121 -> 105;case 122 -> 230;case 123 -> 71;case 124 -> 243;case 125 -> 107;case 126 -> 80;case 127 -> 1;case 128 -> 200;case 129 -> 233;
        case 130 -> 7;case 131 -> 251;case 132 -> 58;case 133 -> 153;case 134 -> 29;case 135 -> 16;case 136 -> 137;case 137 -> 54;case 138 -> 102;case 139 -> 75;
        case 140 -> 211;case 141 -> 69;case 142 -> 149;case 143 -> 92;case 144 -> 174;case 145 -> 27;case 146 -> 193;case 147 -> 31;case 148 -> 136;case 149 -> 179;
        case 150 -> 177;case 151 -> 77;case 152 -> 60;case 153 -> 127;case 154 -> 242;case 155 -> 142;case 156 -> 40;case 157 -> 156;case 158 -> 244;case 159 -> 192;
        case 160 -> 84;case 161 -> 246;case 162 -> 199;case 163 -> 42;case 164 -> 5;case 165 -> 132;case 166 -> 6;case 167 -> 212;case 168 -> 187;case 169 -> 41;
        case 170 -> 115;case 171 -> 147;case 172 -> 97;case 173 -> 228;case 174 -> 39;case 175 -> 238;case 176 -> 167;case 177 -> 78;case 178 -> 247;case 179 -> 112;
        case 180 -> 151;case 181 -> 106;case 182 -> 162;case 183 -> 248;case 184 -> 43;case 185 -> 235;case 186 -> 163;case 187 -> 17;case 188 -> 25;case 189 -> 52;
        case 190 -> 124;case 191 -> 3;case 192 -> 113;case 193 -> 67;case 194 -> 30;case 195 -> 217;case 196 -> 129;case 197 -> 253;case 198 -> 49;case 199 -> 82;
        case 200 -> 101;case 201 -> 182;case 202 -> 161;case 203 -> 210;case 204 -> 83;case 205 -> 141;case 206 -> 111;case 207 -> 68;case 208 -> 120;case 209 -> 206;
        case 210 -> 219;case 211 -> 119;case 212 -> 143;case 213 -> 59;case 214 -> 53;case 215 -> 38;case 216 -> 93;case 217 -> 44;case 218 -> 221;case 219 -> 229;
        case 220 -> 239;case 221 -> 203;case 222 -> 131;case 223 -> 250;case 224 -> 202;case 225 -> 154;case 226 -> 173;case 227 -> 181;case 228 -> 24;case 229 -> 165;
        case 230 -> 213;case 231 -> 189;case 232 -> 108;case 233 -> 103;case 234 -> 14;case 235 -> 145;case 236 -> 169;case 237 -> 114;case 238 -> 168;case 239 -> 188;
        case 240 -> 148;case 241 -> 94;case 242 -> 56;case 243 -> 22;case 244 -> 61;case 245 -> 32;case 246 -> 255;case 247 -> 2;case 248 -> 88;case 249 -> 57;
        case 250 -> 254;case 251 -> 184;case 252 -> 10;case 253 -> 100;case 254 -> 232;default -> 62;
      });

      // Even and odd positions use separate running keys, taken from the low and high byte of val2
      // ^ val1 minus the start key and wrapped into 0..255; for example a byte of 10 with key 15
      // gives -5, then 251.
      int i4 = ((val2 ^ val1) & 0xFF) - key;
      if (i4 < 0) {
        i4 += 256;
      }
      int num = (((val2 ^ val1) & 0xFFFF) >>> 8) - key;
      if (num < 0) {
        num += 256;
      }

      for (int j = 0; j < keyBytes.length; j++) {
        int i3 = j % 2;
        char keyValue = keyBytes[j];

        if (i3 == 0) {
          keyBytes[j] = (char)(keyValue ^ i4);
          // After each char, that position's key becomes the decoded char XOR the old key rotated
          // left by five bits within a byte; for example a key of 1 rotates to 32.
          i4 = (keyBytes[j] ^ (i4 << 5 | i4 >>> 3)) & 0xFF;
        } else {
          keyBytes[j] = (char)(keyValue ^ num);
          num = (keyBytes[j] ^ (num << 5 | num >>> 3)) & 0xFF;
        }
      }

      // Interned and cached, so later calls with the same index return the same instance without
      // decoding again.
      decodedStrings[hash] = new String(keyBytes).intern();
    }
    return decodedStrings[hash];
  }

}
