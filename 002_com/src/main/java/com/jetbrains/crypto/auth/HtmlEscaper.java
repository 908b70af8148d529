package com.jetbrains.crypto.auth;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

class HtmlEscaper {
    private static final String[][] entityPairs;
    private static final String[][] extraEntityPairs;
    public static final HtmlEscaper INSTANCE;

    EntityRegistry delegate;

    private static final String[] decodedStrings;
    private static final String[] decodeCache;

    static {
        long key = 24124760101990L;
        long pairKey = key ^ 0x59d2cf1ef8d3L;

        // First stage of the string table: length-prefixed segments, each XOR-masked
        String[] strings = new String[11];
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        char segmentLength = '\u0002';
        int pos = -1;
        int mask = 16;
        boolean lastPart = false;
        while (true) {
            pos++;
            char[] chars = encoded.substring(pos, pos + segmentLength).toCharArray();
            int j = 0;
            do {
                int shift;
                switch (j % 7) {
                    case 0:
                        shift = 89;
                        break;
                    case 1:
                        shift = 88;
                        break;
                    case 2:
                        shift = 29;
                        break;
                    case 3:
                        shift = 75;
                        break;
                    case 4:
                        shift = 109;
                        break;
                    case 5:
                        shift = 56;
                        break;
                    default:
                        shift = 108;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (mask ^ shift));
                j++;
            } while (j < chars.length);
            strings[count++] = new String(chars).intern();
            pos += segmentLength;
            if (pos < encodedLength) {
                segmentLength = encoded.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            lastPart = true;
            encoded = "";
            encodedLength = "".length();
            segmentLength = '\u0004';
            pos = -1;
            mask = 28;
        }
        decodedStrings = strings;
        decodeCache = new String[11];

        entityPairs = new String[][]{
            {decodeString(71171010 + 30300, -71171010 + -(char) -31867, (int) key), decodeString(71171010 + 30299, 71171010 + 22227, (int) key)},
            {decodeString(71171010 + 30298, 71171010 + 4046, (int) key), decodeString(71171010 + 30297, 71171010 + 15434, (int) key)},
            {decodeString(71171010 + 30296, -71171010 - 5655, (int) key), decodeString(71171010 + 30295, -71171010 - 8097, (int) key)},
            {decodeString(71171010 + 30294, -71171010 - 8976, (int) key), decodeString(71171010 + 30293, 71171010 + 11204, (int) key)}
        };
        extraEntityPairs = new String[][]{
            {decodeString(71171010 + 30292, 71171010 + 15069, (int) key), decodeString(71171010 + 30291, -71171010 - 17061, (int) key)}
        };
        INSTANCE = new HtmlEscaper();
        INSTANCE.applyEntityPairs(entityPairs, pairKey);
        INSTANCE.applyEntityPairs(extraEntityPairs, pairKey);
    }

    HtmlEscaper() {
        delegate = new EscapeDelegate();
    }

    public void applyEntityPairs(String[][] pairs, long var) {
        long lVar = var ^ 0x2a0de8c1d359L;
        long high = lVar >>> 16;
        int low = (int) (lVar << 48 >>> 48);
        for (String[] pair : pairs) {
            writeEntity(pair[0], high, (short) low, Integer.parseInt(pair[1]));
        }
    }

    public void writeEntity(String htmlEntity, long var, short keyLow, int code) {
        long joined = var << 16 | (long) keyLow << 48 >>> 48;
        long lVar = joined ^ 0x43fee71420d9L;
        delegate.put(htmlEntity, lVar, code);
    }

    public String resolveEntity(long var, int code, short keyLow) {
        long joined = var << 16 | (long) keyLow << 48 >>> 48;
        long lVar = joined ^ 0x2d1d0c6622d0L;
        return delegate.findName(lVar >>> 16, code, (short) (int) (lVar << 48 >>> 48));
    }

    public int lookupEntityCode(long var, String htmlEntity) {
        long lVar = var ^ 0x236bc20043e3L;
        return delegate.findValue(lVar, htmlEntity);
    }

    public String escapeAll(String input, long var) {
        long lVar = var ^ 0x4bf0620e98c1L;
        StringWriter sw = createBuffer(input);
        try {
            writeEscaped(lVar, sw, input);
        } catch (final IOException e) {
            // ignore
        }
        return sw.toString();
    }

    public void writeEscaped(long var, Writer writer, String input) throws IOException {
        long lVar = var ^ 0x44b363917443L;
        long high = lVar >>> 16;
        int low = (int) (lVar << 48 >>> 48);
        final int n = input.length();
        for (int i = 0; i < n; i++) {
            char ch = input.charAt(i);
            String entityName = resolveEntity(high, ch, (short) low);
            if (entityName == null) {
                if (ch > '\u007f') {
                    // numeric character reference for non-ASCII characters
                    writer.write(decodeString(933218400 - 8094, -933218400 - 11595, (int) var));
                    writer.write(Integer.toString(ch, 10));
                    writer.write(';');
                } else {
                    writer.write(ch);
                }
            } else {
                writer.write('&');
                writer.write(entityName);
                writer.write(';');
            }
        }
    }

    public String unescape(String input, long var) {
        long lVar = var ^ 0x68d7f7d52552L;
        int firstAmp = input.indexOf('&');
        if (firstAmp < 0) {
            return input;
        }

        StringWriter sw = createBuffer(input);
        try {
            unescapeInto(sw, input, firstAmp, lVar);
        } catch (final IOException e) {
            // ignore
        }
        return sw.toString();
    }

    private StringWriter createBuffer(String input) {
        return new StringWriter((int) (input.length() + input.length() * 0.1));
    }

    private void unescapeInto(Writer writer, String input, int startPos, long seed) throws IOException {
        long lookupKey = seed ^ 0x56e0cecb4ffcL;
        writer.write(input, 0, startPos);

        final int n = input.length();
        for (int i = startPos; i < n; i++) {
            char ch = input.charAt(i);
            if (ch != '&') {
                writer.write(ch);
                continue;
            }
            final int aStart = i + 1;
            final int semiPos = input.indexOf(';', aStart);
            if (semiPos == -1) {
                writer.write(ch);
                continue;
            }
            final int nextAmp = input.indexOf('&', i + 1);
            if (nextAmp != -1 && nextAmp < semiPos) {
                writer.write(ch);
                continue;
            }

            final String aSrc = input.substring(aStart, semiPos);
            int codePoint = -1;
            final int aSrcLen = aSrc.length();

            if (aSrcLen > 0) {
                if (aSrc.charAt(0) == '#') {
                    if (aSrcLen > 1) {
                        char kind = aSrc.charAt(1);
                        try {
                            codePoint = (kind == 'x' || kind == 'X')
                                ? Integer.parseInt(aSrc.substring(2), 16)
                                : Integer.parseInt(aSrc.substring(1), 10);
                            if (codePoint > 65535) {
                                codePoint = -1;
                            }
                        } catch (final NumberFormatException e) {
                            codePoint = -1;
                        }
                    }
                } else {
                    codePoint = lookupEntityCode(lookupKey, aSrc);
                }
            }

            if (codePoint == -1) {
                writer.write('&');
                writer.write(aSrc);
                writer.write(';');
            } else {
                writer.write(codePoint);
            }

            i = semiPos;
        }
    }

    private static String decodeString(int index, int x, int seed) {
        int actualIndex = (index ^ seed ^ 0xffffe679) & 0xffff;
        if (decodeCache[actualIndex] == null) {
            char[] chars = decodedStrings[actualIndex].toCharArray();
            int shift;
            switch (chars[0] & 0xff) {
                case 0: shift = 83; break;
                case 1: shift = 193; break;
                case 2: shift = 92; break;
                case 3: shift = 146; break;
                case 4: shift = 154; break;
                case 5: shift = 215; break;
                case 6: shift = 75; break;
                case 7: shift = 21; break;
                case 8: shift = 170; break;
                case 9: shift = 133; break;
                case 10: shift = 157; break;
                case 11: shift = 47; break;
                case 12: shift = 137; break;
                case 13: shift = 191; break;
                case 14: shift = 194; break;
                case 15: shift = 249; break;
                case 16: shift = 218; break;
                case 17: shift = 23; break;
                case 18: shift = 164; break;
                case 19: shift = 74; break;
                case 20: shift = 182; break;
                case 21: shift = 5; break;
                case 22: shift = 88; break;
                case 23: shift = 147; break;
                case 24: shift = 84; break;
                case 25: shift = 100; break;
                case 26: shift = 203; break;
                case 27: shift = 42; break;
                case 28: shift = 209; break;
                case 29: shift = 6; break;
                case 30: shift = 57; break;
                case 31: shift = 177; break;
                case 32: shift = 46; break;
                case 33: shift = 81; break;
                case 34: shift = 234; break;
                case 35: shift = 197; break;
                case 36: shift = 4; break;
                case 37: shift = 33; break;
                case 38: shift = 8; break;
                case 39: shift = 227; break;
                case 40: shift = 150; break;
                case 41: shift = 112; break;
                case 42: shift = 30; break;
                case 43: shift = 86; break;
                case 44: shift = 96; break;
                case 45: shift = 149; break;
                case 46: shift = 156; break;
                case 47: shift = 228; break;
                case 48: shift = 254; break;
                case 49: shift = 80; break;
                case 50: shift = 95; break;
                case 51: shift = 17; break;
                case 52: shift = 184; break;
                case 53: shift = 233; break;
                case 54: shift = 187; break;
                case 55: shift = 79; break;
                case 56: shift = 151; break;
                case 57: shift = 51; break;
                case 58: shift = 240; break;
                case 59: shift = 180; break;
                case 60: shift = 73; break;
                case 61: shift = 148; break;
                case 62: shift = 241; break;
                case 63: shift = 132; break;
                case 64: shift = 35; break;
                case 65: shift = 128; break;
                case 66: shift = 178; break;
                case 67: shift = 0; break;
                case 68: shift = 28; break;
                case 69: shift = 123; break;
                case 70: shift = 224; break;
                case 71: shift = 102; break;
                case 72: shift = 98; break;
                case 73: shift = 124; break;
                case 74: shift = 50; break;
                case 75: shift = 232; break;
                case 76: shift = 223; break;
                case 77: shift = 10; break;
                case 78: shift = 239; break;
                case 79: shift = 174; break;
                case 80: shift = 185; break;
                case 81: shift = 12; break;
                case 82: shift = 7; break;
                case 83: shift = 192; break;
                case 84: shift = 242; break;
                case 85: shift = 221; break;
                case 86: shift = 127; break;
                case 87: shift = 106; break;
                case 88: shift = 208; break;
                case 89: shift = 159; break;
                case 90: shift = 247; break;
                case 91: shift = 52; break;
                case 92: shift = 116; break;
                case 93: shift = 60; break;
                case 94: shift = 103; break;
                case 95: shift = 53; break;
                case 96: shift = 214; break;
                case 97: shift = 11; break;
                case 98: shift = 1; break;
                case 99: shift = 15; break;
                case 100: shift = 38; break;
                case 101: shift = 125; break;
                case 102: shift = 152; break;
                case 103: shift = 168; break;
                case 104: shift = 25; break;
                case 105: shift = 217; break;
                case 106: shift = 237; break;
                case 107: shift = 171; break;
                case 108: shift = 67; break;
                case 109: shift = 219; break;
                case 110: shift = 172; break;
                case 111: shift = 141; break;
                case 112: shift = 54; break;
                case 113: shift = 130; break;
                case 114: shift = 255; break;
                case 115: shift = 160; break;
                case 116: shift = 93; break;
                case 117: shift = 143; break;
                case 118: shift = 44; break;
                case 119: shift = 186; break;
                case 120: shift = 162; break;
                case 121: shift = 245; break;
                case 122: shift = 3; break;
                case 123: shift = 226; break;
                case 124: shift = 120; break;
                case 125: shift = 165; break;
                case 126: shift = 238; break;
                case 127: shift = 70; break;
                case 128: shift = 188; break;
                case 129: shift = 153; break;
                case 130: shift = 158; break;
                case 131: shift = 49; break;
                case 132: shift = 243; break;
                case 133: shift = 16; break;
                case 134: shift = 26; break;
                case 135: shift = 134; break;
                case 136: shift = 169; break;
                case 137: shift = 78; break;
                case 138: shift = 144; break;
                case 139: shift = 85; break;
                case 140: shift = 117; break;
                case 141: shift = 195; break;
                case 142: shift = 61; break;
                case 143: shift = 183; break;
                case 144: shift = 68; break;
                case 145: shift = 173; break;
                case 146: shift = 34; break;
                case 147: shift = 163; break;
                case 148: shift = 139; break;
                case 149: shift = 252; break;
                case 150: shift = 199; break;
                case 151: shift = 222; break;
                case 152: shift = 105; break;
                case 153: shift = 206; break;
                case 154: shift = 59; break;
                case 155: shift = 87; break;
                case 156: shift = 76; break;
                case 157: shift = 114; break;
                case 158: shift = 145; break;
                case 159: shift = 13; break;
                case 160: shift = 108; break;
                case 161: shift = 129; break;
                case 162: shift = 181; break;
                case 163: shift = 55; break;
                case 164: shift = 27; break;
                case 165: shift = 66; break;
                case 166: shift = 210; break;
                case 167: shift = 190; break;
                case 168: shift = 213; break;
                case 169: shift = 64; break;
                case 170: shift = 175; break;
                case 171: shift = 161; break;
                case 172: shift = 99; break;
                case 173: shift = 229; break;
                case 174: shift = 236; break;
                case 175: shift = 72; break;
                case 176: shift = 204; break;
                case 177: shift = 211; break;
                case 178: shift = 142; break;
                case 179: shift = 32; break;
                case 180: shift = 113; break;
                case 181: shift = 65; break;
                case 182: shift = 216; break;
                case 183: shift = 176; break;
                case 184: shift = 201; break;
                case 185: shift = 244; break;
                case 186: shift = 115; break;
                case 187: shift = 91; break;
                case 188: shift = 18; break;
                case 189: shift = 231; break;
                case 190: shift = 39; break;
                case 191: shift = 202; break;
                case 192: shift = 167; break;
                case 193: shift = 235; break;
                case 194: shift = 9; break;
                case 195: shift = 94; break;
                case 196: shift = 121; break;
                case 197: shift = 140; break;
                case 198: shift = 104; break;
                case 199: shift = 62; break;
                case 200: shift = 48; break;
                case 201: shift = 251; break;
                case 202: shift = 107; break;
                case 203: shift = 155; break;
                case 204: shift = 196; break;
                case 205: shift = 90; break;
                case 206: shift = 89; break;
                case 207: shift = 200; break;
                case 208: shift = 37; break;
                case 209: shift = 225; break;
                case 210: shift = 136; break;
                case 211: shift = 19; break;
                case 212: shift = 246; break;
                case 213: shift = 71; break;
                case 214: shift = 253; break;
                case 215: shift = 122; break;
                case 216: shift = 36; break;
                case 217: shift = 22; break;
                case 218: shift = 135; break;
                case 219: shift = 119; break;
                case 220: shift = 205; break;
                case 221: shift = 58; break;
                case 222: shift = 138; break;
                case 223: shift = 111; break;
                case 224: shift = 77; break;
                case 225: shift = 20; break;
                case 226: shift = 101; break;
                case 227: shift = 45; break;
                case 228: shift = 82; break;
                case 229: shift = 40; break;
                case 230: shift = 198; break;
                case 231: shift = 166; break;
                case 232: shift = 56; break;
                case 233: shift = 250; break;
                case 234: shift = 118; break;
                case 235: shift = 41; break;
                case 236: shift = 29; break;
                case 237: shift = 220; break;
                case 238: shift = 14; break;
                case 239: shift = 212; break;
                case 240: shift = 179; break;
                case 241: shift = 207; break;
                case 242: shift = 109; break;
                case 243: shift = 24; break;
                case 244: shift = 97; break;
                case 245: shift = 2; break;
                case 246: shift = 31; break;
                case 247: shift = 131; break;
                case 248: shift = 248; break;
                case 249: shift = 43; break;
                case 250: shift = 230; break;
                case 251: shift = 189; break;
                case 252: shift = 126; break;
                case 253: shift = 63; break;
                case 254: shift = 69; break;
                default: shift = 110; break;
            }
            int mixed = x ^ seed;
            int evenKey = (mixed & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // even and odd positions use separate rolling keys fed by the decoded chars
            for (int i = 0; i < chars.length; i++) {
                char c = chars[i];
                if (i % 2 == 0) {
                    chars[i] = (char) (c ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (c ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            decodeCache[actualIndex] = new String(chars).intern();
        }
        return decodeCache[actualIndex];
    }
}
