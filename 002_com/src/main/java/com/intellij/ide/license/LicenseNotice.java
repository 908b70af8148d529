/*
 * Builds the notice shown after a license server response: create returns a LicenseNotice carrying
 * a rejection detail, or a plain TipsLinkListener when getRejectionReason finds none. For a trial
 * response the detail is the name of a reason read through a reflectively found method; for a
 * license response it is a table string, used only when isLicenseValid reports true. Every
 * incoming long key is XORed with a fixed constant before use, and getSummary recombines the
 * long/short pair the superclass holds. Strings come from a table filled once by the static
 * initializer and decrypted lazily by decode, which caches results in decodedStrings shared by all
 * callers.
 */
package com.intellij.ide.license;

import com.intellij.ide.license.TipsLinkListener;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.text.StringUtil;
import com.jetbrains.codeWithMe.model.MemberLookup;
import com.jetbrains.ls.responses.AbstractResponse;
import com.jetbrains.ls.responses.ObtainLicenseResponse;
import com.jetbrains.ls.responses.ObtainTrialResponse;
import com.jetbrains.ls.responses.TrialRejectedReason;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adds a details string to TipsLinkListener; details is fixed at construction and never changes.
 */
public final class LicenseNotice extends TipsLinkListener {
  /**
   * Non-null and set once in the constructor; getDetails returns it whatever keys it is given.
   */
  @NotNull private final String details;

  /**
   * Holds the thirteen strings unpacked by the static initializer; decode picks one by index and
   * decrypts it.
   */
  private static final String[] encryptedStrings;

  /**
   * Cache parallel to encryptedStrings: a null slot means that entry has not been decoded yet, and
   * a filled slot is returned as is.
   */
  private static final String[] decodedStrings;

  // Unpacks the encrypted string table from its two blobs.
  static {
    // count is the next free slot; each decrypted chunk from either blob takes one slot in order.
    String[] strings = new String[13];
    int count = 0;
    String blob = "";
    int blobLength = "".length();
    // Length of the first chunk; each later chunk length is read from the blob character that
    // follows the previous chunk.
    int chunkLength = '\u001e';
    // Starts at -1 because the loop increments pos before slicing, so the first chunk begins at
    // index 0 and later chunks begin just past their length character.
    int pos = -1;
    int blobKey = 79;
    boolean lastBlob = false;
    // Each pass decrypts one chunk; the loop ends only after the chunks of the second blob are
    // used up.
    while (true) {
      pos++;
      char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
      int j = 0;
      do {
        int mask;
        // The mask cycles with period 7 over the position in the chunk. For example, j = 8 gives 8
        // % 7 = 1, so that char is XORed with blobKey ^ 8.
        switch (j % 7) {
          case 0:
            mask = 79;
            break;

          case 1:
            mask = 8;
            break;

          case 2:
            mask = 39;
            break;

          case 3:
            mask = 105;
            break;

          case 4:
            mask = 104;
            break;

          case 5:
            mask = 85;
            break;

          default:
            mask = 97;
        }
        // XOR with the combined key is its own inverse, so each character is restored in place
        // without a separate output buffer.
        chars[j] = (char)(chars[j] ^ (blobKey ^ mask));
        j++;
      } while (j < chars.length);
      strings[count++] = new String(chars).intern();
      // Moving pos past the chunk lands on the next chunk's length character; if that is still
      // inside the blob, it becomes the next chunk length.
      if ((pos += chunkLength) < blobLength) {
        chunkLength = blob.charAt(pos);
        continue;
      }
      // After the second blob is consumed the table is complete.
      if (lastBlob) {
        break;
      }
      // Switches to the second blob, which has its own first chunk length and its own blobKey.
      blob = "";
      blobLength = "".length();
      chunkLength = '\u0011';
      pos = -1;
      blobKey = 43;
      lastBlob = true;
    }
    encryptedStrings = strings;
    decodedStrings = new String[13];
  }

  // The key is split into the long and short parts the superclass expects.
  public LicenseNotice(long key,
                       @NlsContexts.DetailedDescription @NotNull String message,
                       @NlsContexts.DetailedDescription @Nullable String description,
                       @NotNull String details) {
    // The masked key is split so that the high 48 bits become the long and the low 16 bits become
    // the short. For a masked value of 0x12345 that gives 0x1 and 0x2345. getSummary reverses this
    // split.
    super(message, (key ^ 0x19b92a4ab062L) >>> 16, (short)((key ^ 0x19b92a4ab062L) << 48 >>> 48), description);
    this.details = details;
  }

  /**
   * Both key arguments are ignored; the stored details are returned directly.
   */
  public @NotNull String getDetails(long key, short keyPart) {
    return details;
  }

  public @NlsContexts.DetailedDescription @Nullable String getSummary(long key, short keyPart) {
    // Rebuilds the masked key. keyPart is widened to long and then shifted by <<48>>>48 to drop
    // the sign extension of a negative short: (short)0x8001 widens to 0xFFFF…8001 but keeps only
    // 0x8001.
    long fullKey = key << 16 | (long)keyPart << 48 >>> 48;
    try {
      // Arguments are derived from the key XORed with another constant, and the method is chosen
      // by a constant and the rebuilt key. Its result is invoked on this object and cast to
      // String.
      Object[] arguments = MemberLookup.args(fullKey ^ 0x50988da7d345L);
      Method method = MemberLookup.findMethod(-7078616002803229183L, fullKey);
      try {
        return (String)method.invoke(this, arguments);
      }
      catch (InvocationTargetException e) {
        // Unwraps the reflective wrapper so that callers see the throwable raised by the target
        // method itself, not the InvocationTargetException.
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      // sneakyThrow lets checked throwables pass through without a throws clause on this method.
      throw sneakyThrow(t);
    }
  }

  /**
   * Derives three independent keys from one caller key by XORing it with distinct constants: one
   * for the reason lookup, one for a LicenseNotice and one for a plain listener.
   */
  public static @NotNull TipsLinkListener create(@NlsContexts.DetailedDescription @NotNull String summary, long key, @NotNull AbstractResponse response) {
    long reasonKey = key ^ 0x536a7b307d3eL;
    long noticeKey = key ^ 0x61e13944e460L;
    long listenerKey = key ^ 0x7858130e5402L;

    // A blank or whitespace-only server message becomes a null description rather than an empty
    // one.
    String description = StringUtil.isEmptyOrSpaces(response.getMessage()) ? null : response.getMessage();
    // A null result here decides the type of object that is returned.
    String details = getRejectionReason(response, reasonKey);

    // With a rejection detail the result is a LicenseNotice; without one, listenerKey is split
    // exactly as in the constructor and passed to a plain TipsLinkListener.
    return details != null
           ? new LicenseNotice(noticeKey, summary, description, details)
           : new TipsLinkListener(summary, listenerKey >>> 16, (short)(listenerKey << 48 >>> 48), description);
  }

  private static @Nullable String getRejectionReason(@NotNull AbstractResponse response, long key) {
    // Only the license-response branch uses this derived key, which is passed on to
    // isLicenseValid.
    long checkKey = key ^ 0x71df63f0bfd9L;

    // Trial responses carry their reason as an enum read through a no-argument method that is
    // resolved by a constant and the key.
    if (response instanceof ObtainTrialResponse) {
      ObtainTrialResponse trialResponse = (ObtainTrialResponse)response;
      TrialRejectedReason reason;
      try {
        Object[] arguments = MemberLookup.noArgs();
        Method method = MemberLookup.findMethod(-5469498976458625492L, key);
        try {
          reason = (TrialRejectedReason)method.invoke(trialResponse, arguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      catch (Throwable t) {
        throw sneakyThrow(t);
      }
      // A null reason means the trial was not rejected, so no detail is returned; otherwise the
      // enum constant's name becomes the detail text.
      return reason == null ? null : reason.name();
    }

    // The decoded table entry is returned as the detail only when the check succeeds. Its table
    // index comes from the key, so the key must map into the table.
    if (response instanceof ObtainLicenseResponse) {
      return isLicenseValid(checkKey, (ObtainLicenseResponse)response)
             ? decode(-259649670 - 10949, 259649670 + 18740, (int)key)
             : null;
    }

    // Any other response type has no detail, so create falls back to the plain listener.
    return null;
  }

  // Runs the license response message through a reflectively resolved check; failures are logged and count as false.
  private static boolean isLicenseValid(long key, ObtainLicenseResponse response) {
    try {
      try {
        // Step one: a static factory (invoked with a null receiver) is called with a decoded table
        // string and builds the checker object.
        Object[] checkerArgs = MemberLookup.args(decode(-1821086580 - -(char)-4383,
                                                        -1821086580 - -(char)-8176,
                                                        (int)key));
        Method checkerFactory = MemberLookup.findMethod(846684190566590131L, key);
        Object checker;
        try {
          checker = checkerFactory.invoke(null, checkerArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        // Step two: the checker is applied to the response message, and the result is the object
        // tested next. The three steps must run in this order because each one uses the previous
        // result.
        Object[] messageArgs = MemberLookup.args(response.getMessage());
        Method bindMessage = MemberLookup.findMethod(1058318554895986929L, key);
        Object messageCheck;
        try {
          messageCheck = bindMessage.invoke(checker, messageArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        // Step three: a no-argument test runs on that object. Its Boolean result is unboxed, so a
        // null return throws inside the try and is treated as false.
        Object[] testArgs = MemberLookup.noArgs();
        Method test = MemberLookup.findMethod(1053846275221260501L, key);
        try {
          return (Boolean)test.invoke(messageCheck, testArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      catch (Throwable t) {
        ((Logger)MemberLookup.findField(1072370660829992395L, key).get(null)).error(t);
        return false;
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Decrypts the table entry selected by the keys on first use and caches it.
  private static String decode(int envKey, int key, int lengthKey) {
    // The table index is the low 16 bits of envKey ^ lengthKey ^ 0x5434. Callers must pass keys
    // that give an index below 13, or the array access throws.
    final int n = (envKey ^ lengthKey ^ 0x5434) & 0xffff;
    // Decoding happens only on the first request for an index; later calls skip straight to the
    // cached value.
    if (decodedStrings[n] == null) {
      char[] charArray = encryptedStrings[n].toCharArray();

    int off;
    // The low byte of the first encrypted character selects one offset from a 256-entry table,
    // with default covering 255. The first character is then decrypted like the others.
    switch (charArray[0] & 255) {
      case 0:
        off = 241;
        break;

      case 1:
        off = 16;
        break;

      case 2:
        off = 96;
        break;

      case 3:
        off = 152;
        break;

      case 4:
        off = 242;
        break;

      case 5:
        off = 233;
        break;

      case 6:
        off = 59;
        break;

      case 7:
        off = 25;
        break;

      case 8:
        off = 238;
        break;

      case 9:
        off = 252;
        break;

      case 10:
        off = 49;
        break;

      case 11:
        off = 34;
        break;

      case 12:
        off = 2;
        break;

      case 13:
        off = 175;
        break;

      case 14:
        off = 126;
        break;

      case 15:
        off = 31;
        break;

      case 16:
        off = 171;
        break;

      case 17:
        off = 136;
        break;

      case 18:
        off = 225;
        break;

      case 19:
        off = 138;
        break;

      case 20:
        off = 50;
        break;

      case 21:
        off = 19;
        break;

      case 22:
        off = 204;
        break;

      case 23:
        off = 107;
        break;

      case 24:
        off = 5;
        break;

      case 25:
        off = 130;
        break;

      case 26:
        off = 116;
        break;

      case 27:
        off = 119;
        break;

      case 28:
        off = 73;
        break;

      case 29:
        off = 38;
        break;

      case 30:
        off = 47;
        break;

      case 31:
        off = 52;
        break;

      case 32:
        off = 122;
        break;

      case 33:
        off = 115;
        break;

      case 34:
        off = 48;
        break;

      case 35:
        off = 194;
        break;

      case 36:
        off = 0;
        break;

      case 37:
        off = 75;
        break;

      case 38:
        off = 248;
        break;

      case 39:
        off = 142;
        break;

      case 40:
        off = 61;
        break;

      case 41:
        off = 86;
        break;

      case 42:
        off = 104;
        break;

      case 43:
        off = 85;
        break;

      case 44:
        off = 21;
        break;

      case 45:
        off = 68;
        break;

      case 46:
        off = 232;
        break;

      case 47:
        off = 127;
        break;

      case 48:
        off = 58;
        break;

      case 49:
        off = 211;
        break;

      case 50:
        off = 139;
        break;

      case 51:
        off = 30;
        break;

      case 52:
        off = 167;
        break;

      case 53:
        off = 44;
        break;

      case 54:
        off = 109;
        break;

      case 55:
        off = 216;
        break;

      case 56:
        off = 148;
        break;

      case 57:
        off = 159;
        break;

      case 58:
        off = 203;
        break;

      case 59:
        off = 111;
        break;

      case 60:
        off = 26;
        break;

      case 61:
        off = 1;
        break;

      case 62:
        off = 84;
        break;

      case 63:
        off = 67;
        break;

      case 64:
        off = 201;
        break;

      case 65:
        off = 100;
        break;

      case 66:
        off = 180;
        break;

      case 67:
        off = 239;
        break;

      case 68:
        off = 132;
        break;

      case 69:
        off = 128;
        break;

      case 70:
        off = 23;
        break;

      case 71:
        off = 80;
        break;

      case 72:
        off = 24;
        break;

      case 73:
        off = 33;
        break;

      case 74:
        off = 4;
        break;

      case 75:
        off = 205;
        break;

      case 76:
        off = 149;
        break;

      case 77:
        off = 222;
        break;

      case 78:
        off = 192;
        break;

      case 79:
        off = 168;
        break;

      case 80:
        off = 53;
        break;

      case 81:
        off = 43;
        break;

      case 82:
        off = 8;
        break;

      case 83:
        off = 20;
        break;

      case 84:
        off = 208;
        break;

      case 85:
        off = 221;
        break;

      case 86:
        off = 212;
        break;

      case 87:
        off = 164;
        break;

      case 88:
        off = 231;
        break;

      case 89:
        off = 145;
        break;

      case 90:
        off = 54;
        break;

      case 91:
        off = 217;
        break;

      case 92:
        off = 3;
        break;

      case 93:
        off = 55;
        break;

      case 94:
        off = 92;
        break;

      case 95:
        off = 51;
        break;

      case 96:
        off = 243;
        break;

      case 97:
        off = 77;
        break;

      case 98:
        off = 163;
        break;

      case 99:
        off = 27;
        break;

      case 100:
        off = 12;
        break;

      case 101:
        off = 236;
        break;

      case 102:
        off = 207;
        break;

      case 103:
        off = 250;
        break;

      case 104:
        off = 121;
        break;

      case 105:
        off = 99;
        break;

      case 106:
        off = 29;
        break;

      case 107:
        off = 245;
        break;

      case 108:
        off = 151;
        break;

      case 109:
        off = 140;
        break;

      case 110:
        off = 32;
        break;

      case 111:
        off = 62;
        break;

      case 112:
        off = 94;
        break;

      case 113:
        off = 188;
        break;

      case 114:
        off = 39;
        break;

      case 115:
        off = 191;
        break;

      case 116:
        off = 178;
        break;

      case 117:
        off = 158;
        break;

      case 118:
        off = 199;
        break;

      case 119:
        off = 189;
        break;

      case 120:
        off = 37;
        break;

      case 121:
        off = 118;
        break;

      case 122:
        off = 230;
        break;

      case 123:
        off = 83;
        break;

      case 124:
        off = 13;
        break;

      case 125:
        off = 110;
        break;

      case 126:
        off = 22;
        break;

      case 127:
        off = 88;
        break;

      case 128:
        off = 153;
        break;

      case 129:
        off = 196;
        break;

      case 130:
        off = 141;
        break;

      case 131:
        off = 108;
        break;

      case 132:
        off = 103;
        break;

      case 133:
        off = 166;
        break;

      case 134:
        off = 69;
        break;

      case 135:
        off = 9;
        break;

      case 136:
        off = 173;
        break;

      case 137:
        off = 174;
        break;

      case 138:
        off = 40;
        break;

      case 139:
        off = 56;
        break;

      case 140:
        off = 202;
        break;

      case 141:
        off = 182;
        break;

      case 142:
        off = 79;
        break;

      case 143:
        off = 10;
        break;

      case 144:
        off = 42;
        break;

      case 145:
        off = 60;
        break;

      case 146:
        off = 6;
        break;

      case 147:
        off = 113;
        break;

      case 148:
        off = 200;
        break;

      case 149:
        off = 220;
        break;

      case 150:
        off = 90;
        break;

      case 151:
        off = 253;
        break;

      case 152:
        off = 87;
        break;

      case 153:
        off = 186;
        break;

      case 154:
        off = 147;
        break;

      case 155:
        off = 150;
        break;

      case 156:
        off = 161;
        break;

      case 157:
        off = 120;
        break;

      case 158:
        off = 46;
        break;

      case 159:
        off = 218;
        break;

      case 160:
        off = 179;
        break;

      case 161:
        off = 66;
        break;

      case 162:
        off = 155;
        break;

      case 163:
        off = 76;
        break;

      case 164:
        off = 117;
        break;

      case 165:
        off = 124;
        break;

      case 166:
        off = 134;
        break;

      case 167:
        off = 235;
        break;

      case 168:
        off = 35;
        break;

      case 169:
        off = 11;
        break;

      case 170:
        off = 197;
        break;

      case 171:
        off = 143;
        break;

      case 172:
        off = 7;
        break;

      case 173:
        off = 98;
        break;

      case 174:
        off = 105;
        break;

      case 175:
        off = 129;
        break;

      case 176:
        off = 228;
        break;

      case 177:
        off = 36;
        break;

      case 178:
        off = 184;
        break;

      case 179:
        off = 240;
        break;

      case 180:
        off = 177;
        break;

      case 181:
        off = 214;
        break;

      case 182:
        off = 224;
        break;

      case 183:
        off = 172;
        break;

      case 184:
        off = 133;
        break;

      case 185:
        off = 237;
        break;

      case 186:
        off = 72;
        break;

      case 187:
        off = 57;
        break;

      case 188:
        off = 251;
        break;

      case 189:
        off = 70;
        break;

      case 190:
        off = 41;
        break;

      case 191:
        off = 95;
        break;

      case 192:
        off = 125;
        break;

      case 193:
        off = 249;
        break;

      case 194:
        off = 123;
        break;

      case 195:
        off = 97;
        break;

      case 196:
        off = 246;
        break;

      case 197:
        off = 169;
        break;

      case 198:
        off = 229;
        break;

      case 199:
        off = 254;
        break;

      case 200:
        off = 74;
        break;

      case 201:
        off = 234;
        break;

      case 202:
        off = 247;
        break;

      case 203:
        off = 101;
        break;

      case 204:
        off = 190;
        break;

      case 205:
        off = 165;
        break;

      case 206:
        off = 112;
        break;

      case 207:
        off = 210;
        break;

      case 208:
        off = 131;
        break;

      case 209:
        off = 28;
        break;

      case 210:
        off = 81;
        break;

      case 211:
        off = 64;
        break;

      case 212:
        off = 185;
        break;

      case 213:
        off = 78;
        break;

      case 214:
        off = 223;
        break;

      case 215:
        off = 114;
        break;

      case 216:
        off = 157;
        break;

      case 217:
        off = 17;
        break;

      case 218:
        off = 244;
        break;

      case 219:
        off = 137;
        break;

      case 220:
        off = 14;
        break;

      case 221:
        off = 135;
        break;

      case 222:
        off = 156;
        break;

      case 223:
        off = 176;
        break;

      case 224:
        off = 146;
        break;

      case 225:
        off = 170;
        break;

      case 226:
        off = 226;
        break;

      case 227:
        off = 213;
        break;

      case 228:
        off = 91;
        break;

      case 229:
        off = 187;
        break;

      case 230:
        off = 106;
        break;

      case 231:
        off = 209;
        break;

      case 232:
        off = 162;
        break;

      case 233:
        off = 102;
        break;

      case 234:
        off = 198;
        break;

      case 235:
        off = 154;
        break;

      case 236:
        off = 215;
        break;

      case 237:
        off = 160;
        break;

      case 238:
        off = 45;
        break;

      case 239:
        off = 181;
        break;

      case 240:
        off = 144;
        break;

      case 241:
        off = 193;
        break;

      case 242:
        off = 183;
        break;

      case 243:
        off = 219;
        break;

      case 244:
        off = 93;
        break;

      case 245:
        off = 15;
        break;

      case 246:
        off = 206;
        break;

      case 247:
        off = 63;
        break;

      case 248:
        off = 255;
        break;

      case 249:
        off = 89;
        break;

      case 250:
        off = 195;
        break;

      case 251:
        off = 18;
        break;

      case 252:
        off = 71;
        break;

      case 253:
        off = 82;
        break;

      case 254:
        off = 65;
        break;

      default:
        off = 227;
    }

    final int matchStrength = off;
    // Both per-parity keys come from this value: the low byte feeds evenKey and the second byte
    // feeds oddKey.
    final int xorKey = key ^ lengthKey;
    // Subtracting the offset can go negative, so 256 is added to wrap back into 0..255. For
    // example, a low byte of 16 with an offset of 20 gives -4, which becomes 252.
    int evenKey = (xorKey & 0xff) - matchStrength;
    if (evenKey < 0) {
      evenKey += 256;
    }
    int oddKey = ((xorKey & 0xffff) >>> 8) - matchStrength;
    if (oddKey < 0) {
      oddKey += 256;
    }
    // Characters at even positions use evenKey and those at odd positions use oddKey. Each key
    // then changes based on the character just decoded, so decoding must go strictly from first to
    // last.
    for (int i = 0; i < charArray.length; i++) {
      if (i % 2 == 0) {
        charArray[i] = (char)(charArray[i] ^ evenKey);
        // The key is rotated right by 3 within 8 bits and XORed with the decoded char. For
        // example, a key of 1 rotates to 32 before that XOR.
        evenKey = ((evenKey >>> 3 | evenKey << 5) ^ charArray[i]) & 255;
      } else {
        charArray[i] = (char)(charArray[i] ^ oddKey);
        oddKey = ((oddKey >>> 3 | oddKey << 5) ^ charArray[i]) & 255;
      }
    }
    // Interning makes repeated decodes of equal text share one instance, and storing the result
    // fills the cache slot that was checked above.
    decodedStrings[n] = new String(charArray).intern();
    }
    return decodedStrings[n];
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable is thrown
    // unchanged, whether or not it is checked.
    throw (T)thrown;
  }
}
