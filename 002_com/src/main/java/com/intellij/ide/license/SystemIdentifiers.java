/*
 * Builds a machine identifier string from the machine id that MachineIdManager returns for a user
 * name, with one of two decoded prefixes chosen by whether the host looks like a virtual machine.
 * The virtual machine decision reads a pair of strings from the operating system and matches them
 * against decoded constant sets and prefixes: WMI on Windows, an IOKit service on macOS, two files
 * on Linux. Every literal comes from a string table that the static initializer decodes once and
 * decryptString deciphers entry by entry on first use. A long key is passed down the calls and
 * XORed with a constant at each step to give the key for the next call.
 */
package com.intellij.ide.license;

import com.intellij.internal.statistic.eventLog.fus.MachineIdManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.Pair;
import com.intellij.util.system.OS;
import com.jetbrains.codeWithMe.model.MemberLookup;
import com.sun.jna.Native;
import com.sun.jna.platform.mac.IOKit;
import com.sun.jna.platform.mac.IOKitUtil;
import com.sun.jna.platform.win32.COM.WbemcliUtil;
import com.sun.jna.platform.win32.Ole32;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

final class SystemIdentifiers {
  /**
   * Used only by getOsSystemPair, to log platform lookup failures at debug level.
   */
  private static final Logger logger;
  /**
   * Entries produced by the static initializer that are still enciphered; decryptString deciphers
   * one entry by index.
   */
  private static final String[] strings;
  /**
   * Deciphered strings at the same indices as strings, filled lazily by decryptString; a null slot
   * means the entry has not been deciphered yet.
   */
  private static final String[] cache;

  static {
    // Decodes the string table: two blocks, each with its own key; the length of every further chunk is stored before it.
    String[] stringCache = new String[27];
    // Index of the next free slot in stringCache.
    int i = 0;

    String data = "";
    int dataLen = data.length();
    // Length of the first chunk in this block; the lengths of later chunks are read from the data
    // itself.
    char chunkLength = '\u0019';
    // Starts at -1 so that the pre-increment in the substring call gives index 0 for the first
    // chunk, while for later chunks the same increment steps past the length character.
    int off = -1;
    // Per-block key that is XORed with the position mask; the second block switches it.
    int blockKey = 125;
    boolean lastBlock = false;

    while (true) {
      // The pre-increment runs before the end index is computed, so both bounds use the new
      // offset. For example, with off at -1 and a length of 25, this takes characters 0 to 24; off
      // then becomes 25, character 25 holds the next length, and the next pass starts at 26.
      char[] chars = data.substring(++off, off + chunkLength).toCharArray();
      int j = 0;
      do {
        int mask;
        // The mask cycles by position modulo 7, so positions 0, 7 and 14 share one mask. Each mask
        // is combined with the block key before the XOR.
        switch (j % 7) {
          case 0:
            mask = 108;
            break;
          case 1:
            mask = 110;
            break;
          case 2:
            mask = 88;
            break;
          case 3:
            mask = 115;
            break;
          case 4:
            mask = 77;
            break;
          case 5:
            mask = 102;
            break;
          default:
            mask = 37;
            break;
        }
        chars[j] = (char) (chars[j] ^ (blockKey ^ mask));
      } while (++j < chars.length);

      // Interning makes equal decoded entries share one String instance.
      stringCache[i++] = new String(chars).intern();

      // Moves off to the end of the chunk just read. If data remains, the character there is the
      // length of the next chunk.
      if ((off += chunkLength) < dataLen) {
        chunkLength = data.charAt(off);
        continue;
      }
      // The loop ends only after the second block is used up.
      if (lastBlock) {
        break;
      }

      // Switches to the second block with its own key and a first chunk length of 10, and marks it
      // as the last block.
      data = "";
      dataLen = data.length();
      chunkLength = '\n';
      off = -1;
      blockKey = 102;
      lastBlock = true;
    }

    strings = stringCache;
    // Same size as the table, so the indices that decryptString computes address both arrays
    // alike.
    cache = new String[27];
    logger = Logger.getInstance(SystemIdentifiers.class);
  }

  /**
   * Returns a decoded prefix joined to an encoded machine id. The prefix depends on
   * isVirtualMachine, and the id comes from reflective calls, or from a decoded fallback when
   * MachineIdManager has no id. The low 32 bits of codeKey select and decipher every string used
   * here.
   */
  static String buildAnonymizedMachineId(String userName, long codeKey) {
    // Key for isVirtualMachine, which XORs it with its own constant before splitting it.
    long vmKey = codeKey ^ 0x135f27a2dc66L;
    // An empty user name is rejected before any lookup; a null one fails at isEmpty with a
    // NullPointerException.
    if (userName.isEmpty()) {
      throw new IllegalArgumentException(decryptString(861260970 - 22043, -861260970 - -20323, (int)codeKey));
    }
    String anonymizedId = MachineIdManager.INSTANCE.getAnonymizedMachineId(userName);
    String encodedId;
    if (anonymizedId != null) {
      try {
        // The id's UTF-8 bytes go to a static method resolved by MemberLookup. A no-argument
        // method resolved the same way is then called on the returned object, and its String
        // result becomes the encoded id.
        Object[] holderArgs = MemberLookup.args(anonymizedId.getBytes(StandardCharsets.UTF_8));
        Method holderFactory = MemberLookup.method(3160406056016667355L, codeKey);
        Object holder = holderFactory.invoke(null, holderArgs);
        Object[] textArgs = MemberLookup.noArgs();
        Method textMethod = MemberLookup.method(2992631812789782320L, codeKey);
        encodedId = (String) textMethod.invoke(holder, textArgs);
      }
      catch (InvocationTargetException e) {
        // Rethrows the exception thrown inside the reflected method itself, not the reflection
        // wrapper, with no checked-exception declaration.
        throw sneakyThrow(e.getTargetException());
      }
      catch (IllegalAccessException e) {
        throw sneakyThrow(e);
      }
    }
    else {
      // With no machine id, a fixed decoded string stands in its place, so the result is still
      // prefix plus text.
      encodedId = decryptString(861260970 - 22044, 861260970 - (char) -27894, (int)codeKey);
    }
    String prefix = SystemIdentifiers.isVirtualMachine(vmKey)
                    ? decryptString(861260970 - 22045, 861260970 - (char) -31833, (int)codeKey)
                    : decryptString(861260970 - 22046, 861260970 - (char) -31302, (int)codeKey);
    return prefix + encodedId;
  }

  /**
   * Returns true when the OS string pair matches one of the decoded rules. It returns false when
   * no pair can be read, including every OS lookup failure, since getOsSystemPair logs those and
   * returns null.
   */
  private static boolean isVirtualMachine(long reveal) {
    // Splits the derived key into its bits above 16 and its low 16 bits; getOsSystemPair joins
    // them back together. For example, 0x123456789ABC becomes 0x12345678 and the short 0x9ABC.
    long ref = reveal ^ 0x379eba90fb6cL;
    var pair = getOsSystemPair(ref >>> 16, (short)(ref << 48 >>> 48));

    if (pair == null) return false;

    String first = pair.first;
    String second = pair.second;

    try {
      // A static method resolved by MemberLookup builds an object from six decoded strings. A
      // second resolved method is then called on it with the first value, and a true Boolean
      // result ends the check.
      Object[] firstSetArgs = MemberLookup.args(decryptString(351791880 - 16411, 351791880 - 2726, (int)reveal),
                                                decryptString(351791880 - 16412, -351791880 - -19722, (int)reveal),
                                                decryptString(351791880 - 16409, 351791880 - 474, (int)reveal),
                                                decryptString(351791880 - 16410, 351791880 - 21657, (int)reveal),
                                                decryptString(351791880 - 16423, -351791880 - -8700, (int)reveal),
                                                decryptString(351791880 - 16424, -351791880 - -5800, (int)reveal));
      Method firstSetFactory = MemberLookup.method(-595687405304919364L, reveal);
      Object firstSet = firstSetFactory.invoke(null, firstSetArgs);
      Object[] firstContainsArgs = MemberLookup.args(first);
      Method firstContains = MemberLookup.method(-712785271060513722L, reveal);
      if ((Boolean) firstContains.invoke(firstSet, firstContainsArgs)) {
        return true;
      }

      // The same kind of test for the second value, against four other decoded strings. Both tests
      // use the same resolved member id, so they go through the same lookup.
      Object[] secondSetArgs = MemberLookup.args(decryptString(351791880 - 16421, 351791880 + 260, (int)reveal),
                                                 decryptString(351791880 - 16422, 351791880 - 18079, (int)reveal),
                                                 decryptString(351791880 - 16419, -351791880 - -2449, (int)reveal),
                                                 decryptString(351791880 - 16420, -351791880 - -8770, (int)reveal));
      Method secondSetFactory = MemberLookup.method(-596082750960093449L, reveal);
      Object secondSet = secondSetFactory.invoke(null, secondSetArgs);
      Object[] secondContainsArgs = MemberLookup.args(second);
      Method secondContains = MemberLookup.method(-712785271060513722L, reveal);
      if ((Boolean) secondContains.invoke(secondSet, secondContainsArgs)) {
        return true;
      }
    }
    catch (InvocationTargetException e) {
      throw sneakyThrow(e.getTargetException());
    }
    catch (IllegalAccessException e) {
      throw sneakyThrow(e);
    }

    // Prefix rules, checked in order. The first requires the first value to start with one decoded
    // string and the second value to start with another.
    if (first.startsWith(decryptString(351791880 - 16417, -351791880 - -20002, (int)reveal)) &&
        second.startsWith(decryptString(351791880 - 16418, 351791880 - 15230, (int)reveal))) {
      return true;
    }
    // The second value may match either by prefix or by containing a decoded substring.
    if (first.startsWith(decryptString(351791880 - 16399, -351791880 - -5170, (int)reveal)) &&
        (second.startsWith(decryptString(351791880 - 16400, 351791880 + 3602, (int)reveal)) ||
         second.contains(decryptString(351791880 - 16397, -351791880 - -242, (int)reveal)))) {
      return true;
    }
    // The last rule looks only at the second value.
    return second.startsWith(decryptString(351791880 - 16398, 351791880 - 16119, (int)reveal));
  }

  /**
   * Picks the platform reader by OS.CURRENT, giving each one a key made by XORing the rebuilt key
   * with its own constant. Other OS values return null.
   */
  private static com.intellij.openapi.util.Pair<String, String> getOsSystemPair(long artifact, short origin) {
    // The short is sign-extended when widened, so the shift left by 48 and unsigned shift right by
    // 48 keep only its 16 bits. For example, 0x12345678 and 0x9ABC rebuild 0x123456789ABC.
    long parent = artifact << 16 | (long)origin << 48 >>> 48;
    long flag = parent ^ 0x19483571cd5cL;
    long foundA = parent ^ 0xae8c6154d00L;
    long foundB = parent ^ 0x58ac33d78320L;
    try {
      switch (OS.CURRENT) {
        case Windows:
          return SystemIdentifiers.queryWindowsSystemPair(flag);
        case macOS:
          return SystemIdentifiers.queryMacSystemPair(foundA);
        case Linux:
          return SystemIdentifiers.readSystemPairFromFiles(foundB);
      }
      return null;
    }
    catch (Throwable t) {
      logger.debug(t);
      return null;
    }
  }

  /**
   * Runs one WMI query and returns two string properties from the first row, or null when the
   * query has no rows or either value is not a String.
   */
  private static com.intellij.openapi.util.Pair<String, String> queryWindowsSystemPair(long codeKey) throws Exception {
    // Initializes COM on this thread with flag value 2, the apartment-threaded model; the returned
    // result is not checked.
    Ole32.INSTANCE.CoInitializeEx(null, 2);

    WbemcliUtil.WmiQuery<WmiProperty> query =
      new WbemcliUtil.WmiQuery<>(decryptString(-1693031190 - -14307, 1693031190 - 12923, (int)codeKey), WmiProperty.class);
    // The timeout is 2000 milliseconds.
    WbemcliUtil.WmiResult<WmiProperty> result = query.execute(2_000);
    if (result.getResultCount() <= 0) return null;
    // The two property constants are obtained from static fields resolved by MemberLookup, and
    // both are read from row 0.
    Object firstValue = result.getValue((WmiProperty) MemberLookup.field(-4500117830098939295L, codeKey).get(null), 0);
    Object secondValue = result.getValue((WmiProperty) MemberLookup.field(-4500155433628977574L, codeKey).get(null), 0);
    return !(firstValue instanceof String) ||
        !(secondValue instanceof String) ? null:new Pair<>((String) firstValue, (String) secondValue);
  }

  /**
   * Reads two byte-array properties from one matching IOKit service and returns them as UTF-8
   * strings. It returns null when the service or either property is missing.
   */
  private static com.intellij.openapi.util.Pair<String, String> queryMacSystemPair(long key) {
    IOKit.IOService service =
      IOKitUtil.getMatchingService(decryptString(1752274830 + (char) -31486, -1752274830 + -(char) -14882, (int)key));
    if (service == null) return null;
    byte[] firstData = service.getByteArrayProperty(decryptString(1752274830 + (char) -31483, -1752274830 + -(char) -20576, (int)key));
    // Native.toString stops at the first NUL byte, so trailing padding in the property is dropped.
    var firstValue = firstData == null ? null:Native.toString(firstData, StandardCharsets.UTF_8);
    byte[] secondData = service.getByteArrayProperty(decryptString(1752274830 + (char) -31484, 1752274830 + 29253, (int)key));
    var secondValue = secondData != null ? Native.toString(secondData, StandardCharsets.UTF_8):null;
    // Releases the service after both reads, whether or not the properties were found.
    service.release();
    return firstValue == null || secondValue == null ? null : new Pair<>(firstValue, secondValue);
  }

  /**
   * Reads two files in one decoded directory and returns their trimmed contents. A missing or
   * unreadable file throws, and getOsSystemPair turns that into null.
   */
  private static com.intellij.openapi.util.Pair<String, String> readSystemPairFromFiles(long n) throws Exception {
    Path dir = Path.of(decryptString(-1649384880+28781, -1649384880+18034, (int)n));
    Path useSpace = dir.resolve(decryptString(-1649384880+28780, 1649384880-19709, (int)n));
    Path path = dir.resolve(decryptString(-1649384880+28783, 1649384880-30357, (int)n));
    var source = Files.readString(useSpace).trim();
    var u = Files.readString(path).trim();
    return new Pair<>(source, u);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Decodes an entry of the string table on first use and caches it.
  private static String decryptString(int k1, int k2, int shift) {
    // The table index comes from k1 and the caller's shift, masked to 16 bits. Indices outside
    // 0..26 throw ArrayIndexOutOfBoundsException.
    int index = (k1 ^ shift ^ 0x5EF8) & 0xFFFF;
    if (cache[index] == null) {
      char[] chars = strings[index].toCharArray();
      int key;
      // The key comes from the low byte of the entry's first character.
      switch (chars[0] & 0xff) {
        case 0: key = 153; break;
        case 1: key = 163; break;
        case 2: key = 197; break;
        case 3: key = 235; break;
        case 4: key = 25; break;
        case 5: key = 239; break;
        case 6: key = 68; break;
        case 7: key = 65; break;
        case 8: key = 9; break;
        case 9: key = 78; break;
        case 10: key = 175; break;
        case 11: key = 218; break;
        case 12: key = 185; break;
        case 13: key = 206; break;
        case 14: key = 39; break;
        case 15: key = 40; break;
        case 16: key = 147; break;
        case 17: key = 29; break;
        case 18: key = 36; break;
        case 19: key = 49; break;
        case 20: key = 90; break;
        case 21: key = 159; break;
        case 22: key = 180; break;
        case 23: key = 173; break;
        case 24: key = 201; break;
        case 25: key = 6; break;
        case 26: key = 121; break;
        case 27: key = 74; break;
        case 28: key = 81; break;
        case 29: key = 88; break;
        case 30: key = 168; break;
        case 31: key = 231; break;
        case 32: key = 226; break;
        case 33: key = 24; break;
        case 34: key = 59; break;
        case 35: key = 220; break;
        case 36: key = 130; break;
        case 37: key = 186; break;
        case 38: key = 249; break;
        case 39: key = 115; break;
        case 40: key = 236; break;
        case 41: key = 192; break;
        case 42: key = 28; break;
        case 43: key = 135; break;
        case 44: key = 149; break;
        case 45: key = 199; break;
        case 46: key = 233; break;
        case 47: key = 187; break;
        case 48: key = 18; break;
        case 49: key = 51; break;
        case 50: key = 13; break;
        case 51: key = 228; break;
        case 52: key = 53; break;
        case 53: key = 104; break;
        case 54: key = 244; break;
        case 55: key = 193; break;
        case 56: key = 136; break;
        case 57: key = 91; break;
        case 58: key = 99; break;
        case 59: key = 116; break;
        case 60: key = 160; break;
        case 61: key = 234; break;
        case 62: key = 148; break;
        case 63: key = 82; break;
        case 64: key = 96; break;
        case 65: key = 76; break;
        case 66: key = 189; break;
        case 67: key = 250; break;
        case 68: key = 171; break;
        case 69: key = 87; break;
        case 70: key = 196; break;
        case 71: key = 158; break;
        case 72: key = 95; break;
        case 73: key = 43; break;
        case 74: key = 213; break;
        case 75: key = 178; break;
        case 76: key = 208; break;
        case 77: key = 52; break;
        case 78: key = 237; break;
        case 79: key = 254; break;
        case 80: key = 4; break;
        case 81: key = 20; break;
        case 82: key = 119; break;
        case 83: key = 7; break;
        case 84: key = 2; break;
        case 85: key = 83; break;
        case 86: key = 15; break;
        case 87: key = 113; break;
        case 88: key = 252; break;
        case 89: key = 122; break;
        case 90: key = 242; break;
        case 91: key = 37; break;
        case 92: key = 221; break;
        case 93: key = 179; break;
        case 94: key = 200; break;
        case 95: key = 181; break;
        case 96: key = 14; break;
        case 97: key = 162; break;
        case 98: key = 66; break;
        case 99: key = 67; break;
        case 100: key = 50; break;
        case 101: key = 58; break;
        case 102: key = 229; break;
        case 103: key = 38; break;
        case 104: key = 255; break;
        case 105: key = 214; break;
        case 106: key = 108; break;
        case 107: key = 131; break;
        case 108: key = 57; break;
        case 109: key = 230; break;
        case 110: key = 204; break;
        case 111: key = 48; break;
        case 112: key = 129; break;
        case 113: key = 146; break;
        case 114: key = 111; break;
        case 115: key = 212; break;
        case 116: key = 241; break;
        case 117: key = 210; break;
        case 118: key = 251; break;
        case 119: key = 23; break;
        case 120: key = 124; break;
        case 121: key = 100; break;
        case 122: key = 0; break;
        case 123: key = 112; break;
        case 124: key = 85; break;
        case 125: key = 134; break;
        case 126: key = 89; break;
        case 127: key = 69; break;
        case 128: key = 198; break;
        case 129: key = 101; break;
        case 130: key = 118; break;
        case 131: key = 170; break;
        case 132: key = 5; break;
        case 133: key = 155; break;
        case 134: key = 150; break;
        case 135: key = 157; break;
        case 136: key = 142; break;
        case 137: key = 127; break;
        case 138: key = 137; break;
        case 139: key = 183; break;
        case 140: key = 203; break;
        case 141: key = 195; break;
        case 142: key = 248; break;
        case 143: key = 97; break;
        case 144: key = 190; break;
        case 145: key = 64; break;
        case 146: key = 144; break;
        case 147: key = 223; break;
        case 148: key = 86; break;
        case 149: key = 77; break;
        case 150: key = 103; break;
        case 151: key = 152; break;
        case 152: key = 191; break;
        case 153: key = 42; break;
        case 154: key = 154; break;
        case 155: key = 109; break;
        case 156: key = 207; break;
        case 157: key = 106; break;
        case 158: key = 188; break;
        case 159: key = 33; break;
        case 160: key = 56; break;
        case 161: key = 182; break;
        case 162: key = 164; break;
        case 163: key = 167; break;
        case 164: key = 70; break;
        case 165: key = 12; break;
        case 166: key = 98; break;
        case 167: key = 246; break;
        case 168: key = 16; break;
        case 169: key = 132; break;
        case 170: key = 22; break;
        case 171: key = 139; break;
        case 172: key = 243; break;
        case 173: key = 114; break;
        case 174: key = 84; break;
        case 175: key = 143; break;
        case 176: key = 47; break;
        case 177: key = 211; break;
        case 178: key = 26; break;
        case 179: key = 63; break;
        case 180: key = 17; break;
        case 181: key = 216; break;
        case 182: key = 34; break;
        case 183: key = 55; break;
        case 184: key = 253; break;
        case 185: key = 172; break;
        case 186: key = 11; break;
        case 187: key = 128; break;
        case 188: key = 102; break;
        case 189: key = 71; break;
        case 190: key = 140; break;
        case 191: key = 126; break;
        case 192: key = 44; break;
        case 193: key = 205; break;
        case 194: key = 60; break;
        case 195: key = 125; break;
        case 196: key = 165; break;
        case 197: key = 72; break;
        case 198: key = 93; break;
        case 199: key = 133; break;
        case 200: key = 161; break;
        case 201: key = 217; break;
        case 202: key = 41; break;
        case 203: key = 238; break;
        case 204: key = 166; break;
        case 205: key = 110; break;
        case 206: key = 141; break;
        case 207: key = 54; break;
        case 208: key = 117; break;
        case 209: key = 225; break;
        case 210: key = 30; break;
        case 211: key = 202; break;
        case 212: key = 73; break;
        case 213: key = 31; break;
        case 214: key = 35; break;
        case 215: key = 19; break;
        case 216: key = 120; break;
        case 217: key = 245; break;
        case 218: key = 247; break;
        case 219: key = 156; break;
        case 220: key = 169; break;
        case 221: key = 61; break;
        case 222: key = 80; break;
        case 223: key = 219; break;
        case 224: key = 145; break;
        case 225: key = 105; break;
        case 226: key = 194; break;
        case 227: key = 10; break;
        case 228: key = 62; break;
        case 229: key = 177; break;
        case 230: key = 123; break;
        case 231: key = 21; break;
        case 232: key = 232; break;
        case 233: key = 45; break;
        case 234: key = 174; break;
        case 235: key = 3; break;
        case 236: key = 107; break;
        case 237: key = 94; break;
        case 238: key = 75; break;
        case 239: key = 227; break;
        case 240: key = 1; break;
        case 241: key = 8; break;
        case 242: key = 27; break;
        case 243: key = 176; break;
        case 244: key = 222; break;
        case 245: key = 46; break;
        case 246: key = 224; break;
        case 247: key = 32; break;
        case 248: key = 184; break;
        case 249: key = 92; break;
        case 250: key = 138; break;
        case 251: key = 151; break;
        case 252: key = 209; break;
        case 253: key = 79; break;
        case 254: key = 240; break;
        default: key = 215; break;
      }

      // The low byte of mix seeds the key for even positions and the next byte seeds the one for
      // odd positions; each seed has the table key subtracted modulo 256. For example, a low byte
      // of 10 with a key of 200 gives -190, which is then raised to 66.
      int mix = k2 ^ shift;
      int evenKey = (mix & 0xff) - key;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mix & 0xffff) >>> 8) - key;
      if (oddKey < 0) {
        oddKey += 256;
      }

      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          // The key for the next even position is the current key rotated right by 3 within 8
          // bits, XORed with the character just deciphered. For example, 1 rotates to 32, because
          // the low bit moves into bit 5. Each key therefore depends on the plain text before it.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }

      // Stored so later calls with the same index skip deciphering; the slots are not
      // synchronized.
      cache[index] = new String(chars).intern();
    }
    return cache[index];
  }
}
