package com.jetbrains.codeWithMe.model;

public class ModelHelper {
  private static final Object[] ENCODED_STRINGS;
  private static final String[] DECODED_STRINGS;

  // Decodes one obfuscated string entry, caches the result, and returns its index.
  private static int decryptString(long high, long low) {
    // Low is ORed with itself shifted left 48, so its low 16 bits also land in the top 16 bits
    // before the XOR with high.
    long mix = high ^ (low << 48 | low);
    // The top 18 bits give the index, from 0 to 262143, and it must fall inside both arrays.
    int stringKey = (int) (mix >>> 46);
    // A filled slot returns at once, so each entry is decoded at most once.
    if (DECODED_STRINGS[stringKey] != null) return stringKey;
    Object data = ENCODED_STRINGS[stringKey];
    // A non-String entry leaves its slot null, so later calls repeat this check.
    if (!(data instanceof String)) return stringKey;

    // Bits 42 to 47 pick the offset row, from 0 to 63. Only 63 reaches the default.
    int secretKeysKey = (int) (mix >>> 42 & 0x3f);
    int secretKeysOffset;
    switch (secretKeysKey) {
      case 0: secretKeysOffset = 61; break;
      case 1: secretKeysOffset = 0; break;
      case 2: secretKeysOffset = 8; break;
      case 3: secretKeysOffset = 10; break;
      case 4: secretKeysOffset = 5; break;
      case 5: secretKeysOffset = 52; break;
      case 6: secretKeysOffset = 27; break;
      case 7: secretKeysOffset = 40; break;
      case 8: secretKeysOffset = 44; break;
      case 9: secretKeysOffset = 38; break;
      case 10: secretKeysOffset = 18; break;
      case 11: secretKeysOffset = 46; break;
      case 12: secretKeysOffset = 3; break;
      case 13: secretKeysOffset = 43; break;
      case 14: secretKeysOffset = 13; break;
      case 15: secretKeysOffset = 49; break;
      case 16: secretKeysOffset = 55; break;
      case 17: secretKeysOffset = 22; break;
      case 18: secretKeysOffset = 17; break;
      case 19: secretKeysOffset = 1; break;
      case 20: secretKeysOffset = 33; break;
      case 21: secretKeysOffset = 14; break;
      case 22: secretKeysOffset = 48; break;
      case 23: secretKeysOffset = 54; break;
      case 24: secretKeysOffset = 53; break;
      case 25: secretKeysOffset = 63; break;
      case 26: secretKeysOffset = 56; break;
      case 27: secretKeysOffset = 58; break;
      case 28: secretKeysOffset = 37; break;
      case 29: secretKeysOffset = 29; break;
      case 30: secretKeysOffset = 47; break;
      case 31: secretKeysOffset = 39; break;
      case 32: secretKeysOffset = 20; break;
      case 33: secretKeysOffset = 4; break;
      case 34: secretKeysOffset = 32; break;
      case 35: secretKeysOffset = 35; break;
      case 36: secretKeysOffset = 12; break;
      case 37: secretKeysOffset = 26; break;
      case 38: secretKeysOffset = 25; break;
      case 39: secretKeysOffset = 9; break;
      case 40: secretKeysOffset = 16; break;
      case 41: secretKeysOffset = 21; break;
      case 42: secretKeysOffset = 41; break;
      case 43: secretKeysOffset = 2; break;
      case 44: secretKeysOffset = 60; break;
      case 45: secretKeysOffset = 34; break;
      case 46: secretKeysOffset = 59; break;
      case 47: secretKeysOffset = 51; break;
      case 48: secretKeysOffset = 15; break;
      case 49: secretKeysOffset = 42; break;
      case 50: secretKeysOffset = 7; break;
      case 51: secretKeysOffset = 57; break;
      case 52: secretKeysOffset = 24; break;
      case 53: secretKeysOffset = 36; break;
      case 54: secretKeysOffset = 45; break;
      case 55: secretKeysOffset = 62; break;
      case 56: secretKeysOffset = 31; break;
      case 57: secretKeysOffset = 23; break;
      case 58: secretKeysOffset = 30; break;
      case 59: secretKeysOffset = 50; break;
      case 60: secretKeysOffset = 11; break;
      case 61: secretKeysOffset = 28; break;
      case 62: secretKeysOffset = 19; break;
      default: secretKeysOffset = 6;
    }
    int[] secretKeys = new int[6];
    for (int i = 0; i < 6; i++) {
      // Fields are read highest first: i=0 reads bits 35 to 41, and i=5 reads bits 0 to 6. For
      // example, field 3 with offset 10 gives -7, which wraps to 121.
      int secretKey = (int) (mix >>> (5 - i) * 7 & 0x7f) - secretKeysOffset;
      if (secretKey < 0) secretKey += 128;
      secretKeys[i] = secretKey;
    }
    char[] chars = ((String) data).toCharArray();
    for (int i = 0; i < chars.length; i++) {
      // The six keys repeat, so chars 0 and 6 share a key.
      int secretKey = secretKeys[i % secretKeys.length];
      // A zero key stops decoding and leaves the remaining chars unchanged.
      if (secretKey == 0) break;
      chars[i] ^= secretKey;
    }
    DECODED_STRINGS[stringKey] = new String(chars);
    return stringKey;
  }
}
