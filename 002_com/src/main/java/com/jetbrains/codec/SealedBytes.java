/*
 * Holds a byte array whose final byte can carry unused trailing pad bits, and offers hex
 * rendering, hashing, content comparison and conversion to the sibling ShortBytes and PaddedBytes
 * forms. Nearly every operation takes a long key, sometimes split into a high long and a low short
 * that are rejoined as keyHigh << 16 plus the short's 16 bits. That key is XORed with constants to
 * derive keys for further calls, and it also picks branches. The real work is reached through
 * MemberLookup, which resolves a Method or Field from a numeric id and the key; the result is then
 * invoked or read by reflection. Error messages come from decodeString, which decrypts entries of
 * the table built in the static initializer, and every failure leaves its method unchecked through
 * sneakyThrow.
 */
package com.jetbrains.codec;

import com.jetbrains.codeWithMe.model.MemberLookup;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Abstract base for the keyed byte forms; subclasses inherit the data array and the key-driven
 * checks below.
 */
public abstract class SealedBytes extends AbstractBytes implements Encodable, Sized{
    /**
     * Built once in the static initializer from a derived key, this class and a count, after the
     * string table is ready.
     */
    static final Factory factory;
    /**
     * Sixteen upper-case digits, indexed by a 4-bit value from 0 to 15.
     */
    static private final char[] HEX_DIGITS;
    /**
     * The second constructor stores the caller's array itself, so later writes by the caller are
     * visible here; the first stores whatever its reflective call returns.
     */
    byte[] data;
    /**
     * Encrypted message pieces filled by the static initializer; decodeString reads them by index.
     */
    private static final String[] strings;
    /**
     * Same length as strings; each slot is filled lazily with the decrypted, interned text, so
     * every message is decrypted at most once.
     */
    private static final String[] decodedCache;

    // Unpacks the encrypted string table before the other statics are set up.
    static {
        // Two constants XORed give the key used only to build factory.
        long factoryKey = 0x1746dccc3ba0L ^ 0x74e0608d983fL;
        // Holds at most eight pieces; a ninth would fail with ArrayIndexOutOfBoundsException at
        // the store below.
        String[] unpacked = new String[8];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        // Only the first piece length comes from here; each later length is the char that follows
        // the previous piece in the packed text.
        char pieceLength = '\u0015';
        // Starting at -1 makes the pos++ at the loop top land on 0 for the first piece, and later
        // it steps over the length char.
        int pos = -1;
        int salt = 41;
        boolean lastBlock = false;
        while (true) {
            pos++;
            char[] piece = packed.substring(pos, pos + pieceLength).toCharArray();
            int j = 0;
            do {
                int mix;
                // The XOR mask cycles through seven values by position. For example j = 8 gives 8
                // % 7 = 1, so mix is 61, and with salt 41 that char is XORed with 41 ^ 61 = 20.
                switch (j % 7) {
                    case 0:
                        mix = 59;
                        break;
                    case 1:
                        mix = 61;
                        break;
                    case 2:
                        mix = 78;
                        break;
                    case 3:
                        mix = 18;
                        break;
                    case 4:
                        mix = 97;
                        break;
                    case 5:
                        mix = 55;
                        break;
                    default:
                        mix = 66;
                        break;
                }
                piece[j] = (char) (piece[j] ^ (salt ^ mix));
                j++;
            } while (j < piece.length);
            // Interning lets equal pieces share one String instance.
            unpacked[count++] = new String(piece).intern();
            pos += pieceLength;
            // If text remains, the char at pos is the next piece's length; the pos++ at the loop
            // top then skips past it.
            if (pos < packedLength) {
                pieceLength = packed.charAt(pos);
                continue;
            }
            // When the first packed text runs out, a second one is processed with its own salt and
            // first length; lastBlock ends the loop after that second pass.
            if (lastBlock) {
                break;
            }
            lastBlock = true;
            packed = "";
            packedLength = ""
                    .length();
            pieceLength = '0';
            pos = -1;
            salt = 64;
        }
        strings = unpacked;
        decodedCache = new String[8];
        // Created after strings is assigned, so anything the Lookup does during construction comes
        // after the table exists.
        factory = new Lookup(factoryKey, SealedBytes.class, 3);
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    SealedBytes(byte data[], long keyHigh, int padBits, short keyLow) {
        try {
            // Rejoins the split key: the short is sign-extended, but << 48 >>> 48 keeps only its
            // 16 bits. For example keyLow = -1 adds 0xFFFF, not -1.
            long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
            // Derived key handed to the reflective call instead of key itself.
            long argKey = key ^ 0x60a43404c1fL;
            int[] flags = FlowGuard.flags();

            // Checked only when flags is null; otherwise a null array fails at data.length with a
            // plain NullPointerException.
            if (flags == null && data == null) {
                throw new NullPointerException(decodeString(-1643879940 + 145, -1643879940 + 7505, (int) key));
            }
            int length = data.length;

            if (flags == null) {
                boolean checkMax;

                // An empty array with keyHigh <= 0 forces the upper pad check. Any other empty
                // array must have padBits 0, and for non-empty arrays the upper check applies only
                // when keyLow is negative, which is bit 15 of key.
                if (length == 0 && keyHigh <= 0L) {
                    checkMax = true;
                } else {
                    if (length == 0 && padBits != 0) {
                        throw new IllegalArgumentException(decodeString(-1643879940 + 144, -1643879940 + 3152, (int) key));
                    }
                    checkMax = keyLow < 0;
                }
                // From here on, length holds the pad count rather than the array size, so both
                // range checks test padBits. With checkMax, 8 is rejected and 0 to 7 pass, and a
                // negative count fails at the next check.
                length = padBits;
                if (checkMax && length > 7) {
                    throw new IllegalArgumentException(decodeString(-1643879940 + 147, 1643879940 + 9430, (int) key));
                }
            }
            if (length < 0) {
                throw new IllegalArgumentException(decodeString(-1643879940 + 147, 1643879940 + 9430, (int) key));
            }

            // The array, the pad count narrowed to a byte and argKey are passed to a static method
            // chosen by id and key; its returned array becomes data.
            Object[] args = MemberLookup.args(data, (byte) padBits, argKey);
            Method method = MemberLookup.method(-5656769974193740248L, key);
            try {
                this.data = (byte[]) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    SealedBytes(byte data[], boolean check, long keyHigh, short keyLow) {
        {
            // Same rejoining of keyHigh and the 16 bits of keyLow as in the other constructor.
            long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
            int[] flags = FlowGuard.flags();

            if (flags == null) {
                // With check false the array is stored without any validation.
                if (check) {
                    if (data == null) {
                        throw new NullPointerException(decodeString(1351724910 - 14635, -1351724910 + 24439, (int) key));
                    }
                    int l = data.length;

                    // With keyHigh >= 0 the first byte is the pad count, read unsigned, so (byte)
                    // 0xFF gives 255; the array must then have at least one byte. With keyHigh <
                    // 0, l stays the array length.
                    if (keyHigh >= 0L) {
                        if (l < 1) {
                            throw new IllegalArgumentException(decodeString(1351724910 - 14634, -1351724910 + 39448, (int) key));
                        }
                        l = data[0] & 255;
                    }

                    // Only a positive l is checked. A negative keyLow requires at least two bytes
                    // and l at most 7, while a non-negative keyLow rejects arrays longer than two
                    // bytes. For example {3, (byte) 0x80} with keyHigh >= 0 and keyLow < 0 passes:
                    // l = 3, length 2.
                    if (l > 0) {
                        if (keyLow < 0) {
                            if (data.length < 2) {
                                throw new IllegalArgumentException(decodeString(1351724910 - 14633, -1351724910 + 20546, (int) key));
                            }
                            if (l > 7) {
                                throw new IllegalArgumentException(decodeString(1351724910 - 14632, -1351724910 + 25905, (int) key));
                            }
                        } else if (data.length > 2) {
                            throw new IllegalArgumentException(decodeString(1351724910 - 14632, -1351724910 + 25905, (int) key));
                        }
                    }
                }

                this.data = data;
            }
        }
    }

    @Override
    public String toHexString(long key)throws java.lang.IllegalAccessException {
        try {
            // Two keys derived from the caller's key: one for the byte-fetching call, one for the
            // wrapped error.
            long argKey = key ^ 0x7af8e844894bL;
            long errorKey = key ^ 0x3bac11358937L;
            int[] flags = FlowGuard.flags();
            byte d[];

            // The bytes come from a looked-up instance method invoked on this. An IOException
            // becomes a DecodeException whose message is a decoded prefix followed by the cause's
            // message.
            try {
                Object[] args = MemberLookup.args(argKey);
                Method method = MemberLookup.method(-2903540682589043989L, key);
                try {
                    d = (byte[]) method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } catch (IOException e) {
                throw new com.jetbrains.codec.DecodeException(decodeString(499769910 + 8715, -499769910 - 36819, (int) key) + e.getMessage(), e, errorKey);
            }
            // One char for the leading '#' plus two per byte, so no resizing happens.
            StringBuffer sb = new StringBuffer(1 + d.length * 2);

            sb.append('#');

            int i = 0;
            while (i != d.length) {
                byte b = d[i];

                // The byte is sign-extended before >>> 4, so the & 0xf mask is needed. For example
                // (byte) 0xA0 is -96, the shift gives a large int, and masking leaves 10, the high
                // nibble.
                sb.append(((char[]) MemberLookup.field(-2903440002057021923L, key).get(null))[b >>> 4 & 0xf]);
                while (true) {
                    // The low nibble is appended and the index advanced only in the key > 0
                    // branch.
                    if (key > 0L) {
                        sb.append(((char[]) MemberLookup.field(-2903440002057021923L, key).get(null))[b & 0xf]);
                        // When flags is not null, the result holds just the first byte's two
                        // digits.
                        if (flags != null) {
                            return sb.toString();
                        }
                        i++;
                    }
                    if (flags == null) {
                        break;
                    }
                }
            }

            return sb.toString();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String toString() {
        try {
            // Fixed key; the text comes from a looked-up instance method invoked on this.
            long key = 96128892424236L;
            Object[] args = MemberLookup.args(key ^ 0x5e06224982e2L);
            Method method = MemberLookup.method(6149469721406696806L, key);
            try {
                return (String) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int hashCode() {
        try {
            long key = 133178602449014L;
            long argKey = key ^ 0x7db9e85b7ccdL;
            // The byte array is fetched by field lookup on every use instead of being held in a
            // local.
            int[] flags = FlowGuard.flags();
            int k;
            int length = ((byte[]) MemberLookup.field(7858002800032538411L, key).get(this)).length;

            if (flags != null) {
                k = length & 2;
            } else {
                // On the normal path, arrays shorter than two bytes all hash to 1; otherwise the
                // first byte, read unsigned, is the shift k.
                if (length < 2) {
                    return 1;
                }
                k = ((byte[]) MemberLookup.field(7858002800032538411L, key).get(this))[0] & 255;
            }
            int last = ((byte[]) MemberLookup.field(7858002800032538411L, key).get(this)).length - 1;
            // 255 << k clears the low k bits of the last byte, so the pad bits never affect the
            // hash. For example k = 3 and last byte 0xFF give 0xF8.
            byte lastByte = (byte) (((byte[]) MemberLookup.field(7858002800032538411L, key).get(this))[last]
                    & 255 << k);
            // A static method hashes the array, given 0 and last, the index of the final byte, so
            // the last byte is folded in separately below.
            Object[] args = MemberLookup.args(argKey,
                    (byte[]) MemberLookup.field(7858002800032538411L, key).get(this), 0, last);
            Method method = MemberLookup.method(7858151640736909166L, key);
            int hash;
            try {
                hash = (Integer) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // lastByte is sign-extended before the XOR, so 0xF8 acts as -8 and also flips the high
            // bits of hash * 257.
            return hash * 257 ^ lastByte;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    boolean sameContent(AbstractBytes other, long key) {
        try {
            int[] flags = FlowGuard.flags();

            // On the normal path, any other AbstractBytes type compares unequal without reading
            // its array.
            if (flags == null && !(other instanceof SealedBytes)) {
                return false;
            }
            SealedBytes that = (SealedBytes) other;

            // Both arrays are read through the same field lookup, once on this and once on that.
            byte b1[] = (byte[]) MemberLookup.field(-6694841251192565455L, key).get(this);
            byte b2[] = (byte[]) MemberLookup.field(-6694841251192565455L, key).get(that);
            int length = b1.length;
            int last;

            if (flags != null) {
                last = b2.length - length;
            } else if (key > 0L) {
                if (b2.length != length) {
                    return false;
                }
                if (length == 1) {
                    return true;
                }
                last = length - 1;
            } else {
                if (b2.length == length) {
                    return true;
                }
                last = length - 1;
            }

            // Full bytes are compared directly, the last one only under the pad-bit mask.
            int index = 0;
            // Bytes 0 to last-1 are compared as they stand, including byte 0, which holds the pad
            // count.
            scan:
            while (true) {
                byte value = 0;
                int operand = 0;
                boolean atEnd;

                if (index < last) {
                    value = b1[index];
                    if (flags != null) {
                        return (value & 1) != 0;
                    }
                    operand = b2[index];
                    atEnd = false;
                } else {
                    atEnd = true;
                }
                while (true) {
                    if (!atEnd) {
                        if (flags == null) {
                            // The first differing full byte decides the result as false.
                            if (value != operand) {
                                return false;
                            }
                            index++;
                            continue scan;
                        }
                    } else {
                        // index is reused as the shift amount and holds this array's pad count,
                        // read unsigned from byte 0.
                        index = b1[0] & 0xff;
                        value = b1[last];
                        operand = 255;
                        if (key <= 0L) {
                            atEnd = false;
                            continue;
                        }
                        operand <<= index;
                    }
                    byte masked = (byte) (value & operand);
                    // The other array's last byte is masked with the same shift. For example, with
                    // a pad count of 2, 0xA1 and 0xA2 both become 0xA0 and so compare equal.
                    byte otherMasked = (byte) (b2[last] & 255 << index);
                    byte result = masked;
                    if (flags == null) {
                        // On the normal path the result is 1 when the masked last bytes match, and
                        // 0 otherwise.
                        result = masked == otherMasked ? (byte) 1 : (byte) 0;
                    }
                    return (result & 1) != 0;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    AbstractBytes toShortBytes(long keyHigh, short keyLow) {
        try {
            long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
            // XORing with a constant gives the key for the new object; it is split again into its
            // upper bits and low 16 bits to fit the ShortBytes parameters.
            long mixed = key ^ 0x76997e2b0c94L;

            // The data array obtained by field lookup is passed on without a copy here, with false
            // as the flag argument.
            return new com.jetbrains.codec.ShortBytes(mixed >>> 16, (byte[]) MemberLookup.field(-6910987637145071055L, key).get(this), (short)(mixed << 48 >>> 48), false);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    AbstractBytes toPaddedBytes(long keyHigh, short keyLow) {
        try {
            long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
            // Same key derivation as toShortBytes with a different constant; note that PaddedBytes
            // takes the flag before the short.
            long mixed = key ^ 0x143c5c0fa824L;

            // The array obtained by field lookup is handed over directly; the split key follows
            // the keyHigh, keyLow convention used by this class's constructors.
            return new com.jetbrains.codec.PaddedBytes(mixed >>> 16, (byte[]) MemberLookup.field(-3750247172751459886L, key).get(this), false, (short)(mixed << 48 >>> 48));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The index mixes id, key and a constant and keeps 16 bits; it must land in 0 to 7 or the
     * array access throws. The seed and key then drive the decryption.
     */
    private static String decodeString(int id, int seed, int key) {
        int index = (id ^ key ^ 0xFFFFD688) & 0xFFFF;
        if (decodedCache[index] == null) {
            char[] buf = (strings[index]).toCharArray();
            int d;
            // A fixed 256-way table maps the low byte of the stored text's first char to an offset
            // d.
            switch (buf[0] & 255) {
                case 0: d = 238; break;
                case 1: d = 108; break;
                case 2: d = 48; break;
                case 3: d = 67; break;
                case 4: d = 167; break;
                case 5: d = 198; break;
                case 6: d = 105; break;
                case 7: d = 18; break;
                case 8: d = 97; break;
                case 9: d = 191; break;
                case 10: d = 10; break;
                case 11: d = 131; break;
                case 12: d = 208; break;
                case 13: d = 53; break;
                case 14: d = 241; break;
                case 15: d = 23; break;
                case 16: d = 148; break;
                case 17: d = 120; break;
                case 18: d = 255; break;
                case 19: d = 89; break;
                case 20: d = 194; break;
                case 21: d = 219; break;
                case 22: d = 29; break;
                case 23: d = 44; break;
                case 24: d = 135; break;
                case 25: d = 101; break;
                case 26: d = 236; break;
                case 27: d = 1; break;
                case 28: d = 215; break;
                case 29: d = 55; break;
                case 30: d = 127; break;
                case 31: d = 110; break;
                case 32: d = 239; break;
                case 33: d = 227; break;
                case 34: d = 186; break;
                case 35: d = 129; break;
                case 36: d = 233; break;
                case 37: d = 235; break;
                case 38: d = 187; break;
                case 39: d = 224; break;
                case 40: d = 84; break;
                case 41: d = 56; break;
                case 42: d = 19; break;
                case 43: d = 251; break;
                case 44: d = 49; break;
                case 45: d = 197; break;
                case 46: d = 33; break;
                case 47: d = 9; break;
                case 48: d = 103; break;
                case 49: d = 179; break;
                case 50: d = 106; break;
                case 51: d = 159; break;
                case 52: d = 75; break;
                case 53: d = 60; break;
                case 54: d = 207; break;
                case 55: d = 98; break;
                case 56: d = 203; break;
                case 57: d = 68; break;
                case 58: d = 121; break;
                case 59: d = 35; break;
                case 60: d = 104; break;
                case 61: d = 195; break;
                case 62: d = 96; break;
                case 63: d = 176; break;
                case 64: d = 80; break;
                case 65: d = 171; break;
                case 66: d = 82; break;
                case 67: d = 4; break;
                case 68: d = 61; break;
                case 69: d = 128; break;
                case 70: d = 117; break;
                case 71: d = 52; break;
                case 72: d = 132; break;
                case 73: d = 199; break;
                case 74: d = 249; break;
                case 75: d = 205; break;
                case 76: d = 136; break;
                case 77: d = 87; break;
                case 78: d = 122; break;
                case 79: d = 140; break;
                case 80: d = 78; break;
                case 81: d = 244; break;
                case 82: d = 130; break;
                case 83: d = 43; break;
                case 84: d = 30; break;
                case 85: d = 70; break;
                case 86: d = 119; break;
                case 87: d = 99; break;
                case 88: d = 37; break;
                case 89: d = 212; break;
                case 90: d = 66; break;
                case 91: d = 201; break;
                case 92: d = 22; break;
                case 93: d = 102; break;
                case 94: d = 65; break;
                case 95: d = 20; break;
                case 96: d = 156; break;
                case 97: d = 58; break;
                case 98: d = 94; break;
                case 99: d = 63; break;
                case 100: d = 12; break;
                case 101: d = 11; break;
                case 102: d = 248; break;
                case 103: d = 72; break;
                case 104: d = 111; break;
                case 105: d = 112; break;
                case 106: d = 116; break;
                case 107: d = 38; break;
                case 108: d = 90; break;
                case 109: d = 253; break;
                case 110: d = 232; break;
                case 111: d = 163; break;
                case 112: d = 0; break;
                case 113: d = 59; break;
                case 114: d = 83; break;
                case 115: d = 152; break;
                case 116: d = 76; break;
                case 117: d = 125; break;
                case 118: d = 71; break;
                case 119: d = 42; break;
                case 120: d = 91; break;
                case 121: d = 21; break;
                case 122: d = 34; break;
                case 123: d = 242; break;
                case 124: d = 124; break;
                case 125: d = 143; break;
                case 126: d = 26; break;
                case 127: d = 142; break;
                case 128: d = 147; break;
                case 129: d = 40; break;
                case 130: d = 183; break;
                case 131: d = 196; break;
                case 132: d = 246; break;
                case 133: d = 118; break;
                case 134: d = 123; break;
                case 135: d = 254; break;
                case 136: d = 217; break;
                case 137: d = 17; break;
                case 138: d = 177; break;
                case 139: d = 204; break;
                case 140: d = 153; break;
                case 141: d = 173; break;
                case 142: d = 164; break;
                case 143: d = 216; break;
                case 144: d = 150; break;
                case 145: d = 81; break;
                case 146: d = 185; break;
                case 147: d = 32; break;
                case 148: d = 137; break;
                case 149: d = 145; break;
                case 150: d = 218; break;
                case 151: d = 8; break;
                case 152: d = 6; break;
                case 153: d = 158; break;
                case 154: d = 175; break;
                case 155: d = 243; break;
                case 156: d = 245; break;
                case 157: d = 47; break;
                case 158: d = 107; break;
                case 159: d = 28; break;
                case 160: d = 225; break;
                case 161: d = 74; break;
                case 162: d = 202; break;
                case 163: d = 2; break;
                case 164: d = 62; break;
                case 165: d = 134; break;
                case 166: d = 64; break;
                case 167: d = 51; break;
                case 168: d = 88; break;
                case 169: d = 57; break;
                case 170: d = 157; break;
                case 171: d = 95; break;
                case 172: d = 13; break;
                case 173: d = 170; break;
                case 174: d = 222; break;
                case 175: d = 27; break;
                case 176: d = 45; break;
                case 177: d = 168; break;
                case 178: d = 69; break;
                case 179: d = 113; break;
                case 180: d = 109; break;
                case 181: d = 206; break;
                case 182: d = 250; break;
                case 183: d = 5; break;
                case 184: d = 184; break;
                case 185: d = 181; break;
                case 186: d = 226; break;
                case 187: d = 178; break;
                case 188: d = 46; break;
                case 189: d = 14; break;
                case 190: d = 229; break;
                case 191: d = 200; break;
                case 192: d = 31; break;
                case 193: d = 115; break;
                case 194: d = 54; break;
                case 195: d = 86; break;
                case 196: d = 16; break;
                case 197: d = 133; break;
                case 198: d = 73; break;
                case 199: d = 138; break;
                case 200: d = 3; break;
                case 201: d = 182; break;
                case 202: d = 155; break;
                case 203: d = 141; break;
                case 204: d = 161; break;
                case 205: d = 126; break;
                case 206: d = 144; break;
                case 207: d = 213; break;
                case 208: d = 237; break;
                case 209: d = 188; break;
                case 210: d = 24; break;
                case 211: d = 220; break;
                case 212: d = 85; break;
                case 213: d = 160; break;
                case 214: d = 172; break;
                case 215: d = 189; break;
                case 216: d = 154; break;
                case 217: d = 151; break;
                case 218: d = 180; break;
                case 219: d = 209; break;
                case 220: d = 174; break;
                case 221: d = 100; break;
                case 222: d = 149; break;
                case 223: d = 230; break;
                case 224: d = 166; break;
                case 225: d = 210; break;
                case 226: d = 169; break;
                case 227: d = 139; break;
                case 228: d = 214; break;
                case 229: d = 77; break;
                case 230: d = 247; break;
                case 231: d = 162; break;
                case 232: d = 50; break;
                case 233: d = 211; break;
                case 234: d = 192; break;
                case 235: d = 252; break;
                case 236: d = 228; break;
                case 237: d = 231; break;
                case 238: d = 193; break;
                case 239: d = 36; break;
                case 240: d = 25; break;
                case 241: d = 234; break;
                case 242: d = 93; break;
                case 243: d = 15; break;
                case 244: d = 165; break;
                case 245: d = 39; break;
                case 246: d = 114; break;
                case 247: d = 92; break;
                case 248: d = 146; break;
                case 249: d = 221; break;
                case 250: d = 79; break;
                case 251: d = 190; break;
                case 252: d = 223; break;
                case 253: d = 240; break;
                case 254: d = 41; break;
                default: d = 7; break;
            }
            // The low byte and the second byte of seed ^ key, each minus d and wrapped into 0 to
            // 255, start the two rolling keys. For example 16 - 20 = -4 becomes 252.
            int mixed = seed ^ key;
            int evenKey = (mixed & 0xFF) - d;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xFFFF) >>> 8) - d;
            if (oddKey < 0) {
                oddKey += 256;
            }

            // Even and odd positions each run their own rolling key.
            for (int i = 0; i < buf.length; i++) {
                if ((i % 2) == 0) {
                    buf[i] = (char) (buf[i] ^ evenKey);
                    // An 8-bit rotate right by 3 followed by XOR with the decoded char, so each
                    // char depends on all earlier chars of the same parity; for example 0x01
                    // rotates to 0x20.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ buf[i]) & 0xFF;
                } else {
                    buf[i] = (char) (buf[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ buf[i]) & 0xFF;
                }
            }
            // Interned and cached, so repeat calls with the same index return the same instance.
            decodedCache[index] = new String(buf).intern();

        }
        return decodedCache[index];
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is rethrown unchanged even
     * when it is checked. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), which needs no return after it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
