package com.jetbrains.codeWithMe.model;

/**
 * Static packing helpers that build Object arrays from their arguments, plus a string
 * decryption routine that caches its results in a table.
 */
public class ModelHelper {
    private static final Object[] encodedStrings;
    private static final String[] decodedStrings;
    /**
     * encryptedStrings and decryptedStrings are read with the same slot index. Each
     * decryptedStrings entry stays null until decrypt fills it.
     */
    private static final String[] encryptedStrings;
    private static final String[] decryptedStrings;

    /**
     * Each pack overload returns a new array. Its length equals the parameter count and the
     * arguments keep their parameter order. A primitive is boxed into the wrapper of its declared
     * parameter type, and an Object argument, null included, is stored as given.
     */
    public static Object[] pack(long object00, Object object01, Object object02, Object object03, Object object04, Object object05, Object object06, boolean object07) {
        // The first slot is boxed implicitly, which yields the same Long as the explicit
        // Long.valueOf in the other overloads. Boolean.valueOf returns only Boolean.TRUE or
        // Boolean.FALSE, never a new instance.
        return (new Object[]{object00, object01, object02, object03, object04, object05, object06, Boolean.valueOf(object07)});
    }

    /**
     * The wrapper type follows the overload that is chosen, not the caller's expression. Passing 7
     * in the third position here stores Long 7, and Integer.valueOf(7).equals on that element is
     * false. Readers of the array must cast to the type of the matching parameter.
     */
    public static Object[] pack(Object object00, Object object01, long object02, Object object03, Object object04) {
        return (new Object[]{object00, object01, Long.valueOf(object02), object03, object04});
    }

    public static Object[] pack(Object object00, Object object01, Object object02, Object object03, Object object04, long object05, short object06) {
        return (new Object[]{object00, object01, object02, object03, object04, Long.valueOf(object05), Short.valueOf(object06)});
    }

    public static Object[] pack(Object object00, Object object01, Object object02, Object object03, Object object04, long object05) {
        return (new Object[]{object00, object01, object02, object03, object04, Long.valueOf(object05)});
    }

    public static Object[] pack(Object object00, long object01, Object object02, short object03) {
        // Short slots are boxed as Short. A caller passing an int must cast it, since int does not
        // narrow to short in a method call.
        return (new Object[]{object00, Long.valueOf(object01), object02, Short.valueOf(object03)});
    }

    public static Object[] pack(Object object00, Object object01, int object02, long object03, int object04, boolean object05, Object object06) {
        return (new Object[]{object00, object01, Integer.valueOf(object02), Long.valueOf(object03), Integer.valueOf(object04), Boolean.valueOf(object05), object06});
    }

    public static Object[] pack(Object object00, Object object01, long object02, short object03, Object object04) {
        return (new Object[]{object00, object01, Long.valueOf(object02), Short.valueOf(object03), object04});
    }

    public static Object[] pack(Object object00, long object01, short object02, int object03) {
        return (new Object[]{object00, Long.valueOf(object01), Short.valueOf(object02), Integer.valueOf(object03)});
    }

    public static Object[] pack(Object object00, Object object01, Object object02, Object object03, int object04, boolean object05, Object object06) {
        return (new Object[]{object00, object01, object02, object03, Integer.valueOf(object04), Boolean.valueOf(object05), object06});
    }

    public static Object[] pack(Object object00, char object01, long object02, short object03) {
        // Character.valueOf shares instances for 0 to 127 only. Long.valueOf and Short.valueOf
        // share them for -128 to 127. Outside those ranges a new box may be returned.
        return (new Object[]{object00, Character.valueOf(object01), Long.valueOf(object02), Short.valueOf(object03)});
    }

    public static Object[] pack(Object object00, Object object01, Object object02, Object object03, long object04, Object object05) {
        return (new Object[]{object00, object01, object02, object03, Long.valueOf(object04), object05});
    }

    public static Object[] pack(long object00, Object object01, int object02, int object03) {
        // Integer.valueOf shares instances only for -128 to 127. Outside that range, == between
        // two boxed elements can be false for equal numbers, so elements are compared with equals.
        return (new Object[]{Long.valueOf(object00), object01, Integer.valueOf(object02), Integer.valueOf(object03)});
    }

    public static Object[] pack(long object00, char object01) {
        return (new Object[]{Long.valueOf(object00), Character.valueOf(object01)});
    }

    public static Object[] pack(Object object00, Object object01, int object02, int object03, int object04, int object05) {
        return (new Object[]{object00, object01, Integer.valueOf(object02), Integer.valueOf(object03), Integer.valueOf(object04), Integer.valueOf(object05)});
    }

    public static Object[] pack(Object object00, int object01, Object object02, int object03, int object04) {
        return (new Object[]{object00, Integer.valueOf(object01), object02, Integer.valueOf(object03), Integer.valueOf(object04)});
    }

    public static Object[] pack(Object object00, byte object01) {
        // Byte.valueOf returns a shared instance for every byte value, so boxed bytes with the
        // same value are the same object.
        return (new Object[]{object00, Byte.valueOf(object01)});
    }

    public static Object[] pack(Object object00, int object01, int object02, byte object03) {
        return (new Object[]{object00, Integer.valueOf(object01), Integer.valueOf(object02), Byte.valueOf(object03)});
    }

    public static Object[] pack(long object00, Object object01, int object02, int object03, short object04) {
        return (new Object[]{Long.valueOf(object00), object01, Integer.valueOf(object02), Integer.valueOf(object03), Short.valueOf(object04)});
    }

    public static Object[] pack(Object object00, int object01, int object02, long object03) {
        return (new Object[]{object00, Integer.valueOf(object01), Integer.valueOf(object02), Long.valueOf(object03)});
    }

    public static Object[] pack(int object00, long object01, Object object02) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), object02});
    }

    /**
     * A call with arguments (int, int, Object) fits both this overload and pack(int, long, Object)
     * by widening alone. Neither is more specific, so such a call does not compile until one
     * argument is cast. Casting the first to long selects this one and stores Long then Integer.
     */
    public static Object[] pack(long object00, int object01, Object object02) {
        return (new Object[]{Long.valueOf(object00), Integer.valueOf(object01), object02});
    }

    public static Object[] pack(int object00, Object object01, long object02) {
        return (new Object[]{Integer.valueOf(object00), object01, Long.valueOf(object02)});
    }

    public static Object[] pack(int object00, long object01, Object object02, short object03) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), object02, Short.valueOf(object03)});
    }

    public static Object[] pack(Object object00, long object01, Object object02, short object03, Object object04) {
        return (new Object[]{object00, Long.valueOf(object01), object02, Short.valueOf(object03), object04});
    }

    public static Object[] pack(int object00, Object object01, Object object02) {
        return (new Object[]{Integer.valueOf(object00), object01, object02});
    }

    public static Object[] pack(long object00, Object object01, Object object02, boolean object03) {
        return (new Object[]{Long.valueOf(object00), object01, object02, Boolean.valueOf(object03)});
    }

    public static Object[] pack(Object object00, int object01, long object02) {
        return (new Object[]{object00, Integer.valueOf(object01), Long.valueOf(object02)});
    }

    public static Object[] pack(Object object00, int object01, int object02, long object03, short object04) {
        return (new Object[]{object00, Integer.valueOf(object01), Integer.valueOf(object02), Long.valueOf(object03), Short.valueOf(object04)});
    }

    public static Object[] pack(Object object00, long object01, int object02, int object03) {
        return (new Object[]{object00, Long.valueOf(object01), Integer.valueOf(object02), Integer.valueOf(object03)});
    }

    public static Object[] pack(int object00, long object01, short object02) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), Short.valueOf(object02)});
    }

    public static Object[] pack(long object00, boolean object01, boolean object02, short object03) {
        return (new Object[]{Long.valueOf(object00), Boolean.valueOf(object01), Boolean.valueOf(object02), Short.valueOf(object03)});
    }

    public static Object[] pack(long object00, int object01, Object object02, Object object03) {
        return (new Object[]{Long.valueOf(object00), Integer.valueOf(object01), object02, object03});
    }

    public static Object[] pack(long object00, int object01, int object02, int object03, Object object04, short object05) {
        return (new Object[]{Long.valueOf(object00), Integer.valueOf(object01), Integer.valueOf(object02), Integer.valueOf(object03), object04, Short.valueOf(object05)});
    }

    /**
     * Slots 0 and 5 hold Integer and slot 3 holds Long. Slots 1, 2, 4 and 6 hold the caller's
     * objects unchanged, which may be null.
     */
    public static Object[] pack(int object00, Object object01, Object object02, long object03, Object object04, int object05, Object object06) {
        return (new Object[]{Integer.valueOf(object00), object01, object02, Long.valueOf(object03), object04, Integer.valueOf(object05), object06});
    }

    public static Object[] pack(int object00, long object01, Object object02, Object object03, Object object04) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), object02, object03, object04});
    }

    public static Object[] pack(int object00, int object01, Object object02, long object03, short object04) {
        return (new Object[]{Integer.valueOf(object00), Integer.valueOf(object01), object02, Long.valueOf(object03), Short.valueOf(object04)});
    }

    public static Object[] pack(int object00, long object01, int object02, Object object03, Object object04) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), Integer.valueOf(object02), object03, object04});
    }

    public static Object[] pack(int object00, long object01, short object02, Object object03, Object object04) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), Short.valueOf(object02), object03, object04});
    }

    public static Object[] pack(int object00, long object01, Object object02, short object03, int object04) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), object02, Short.valueOf(object03), Integer.valueOf(object04)});
    }

    public static Object[] pack(int object00, long object01, Object object02, int object03) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), object02, Integer.valueOf(object03)});
    }

    public static Object[] pack(int object00, long object01, int object02, int object03, Object object04) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), Integer.valueOf(object02), Integer.valueOf(object03), object04});
    }

    public static Object[] pack(int object00, long object01, Object object02, Object object03) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), object02, object03});
    }

    public static Object[] pack(long object00, int object01, int object02, int object03) {
        return (new Object[]{Long.valueOf(object00), Integer.valueOf(object01), Integer.valueOf(object02), Integer.valueOf(object03)});
    }

    public static Object[] pack(int object00, int object01, int object02, Object object03) {
        return (new Object[]{Integer.valueOf(object00), Integer.valueOf(object01), Integer.valueOf(object02), object03});
    }

    public static Object[] pack(long object00, boolean object01, short object02, int object03) {
        return (new Object[]{Long.valueOf(object00), Boolean.valueOf(object01), Short.valueOf(object02), Integer.valueOf(object03)});
    }

    public static Object[] pack(boolean object00, long object01, int object02, Object object03) {
        return (new Object[]{Boolean.valueOf(object00), Long.valueOf(object01), Integer.valueOf(object02), object03});
    }

    public static Object[] pack(long object00, short object01, int object02) {
        return (new Object[]{Long.valueOf(object00), Short.valueOf(object01), Integer.valueOf(object02)});
    }

    /**
     * Three int arguments select pack(int, int, int), whose exact match wins, so the first slot
     * becomes an Integer. Casting the first argument to long selects this overload and stores a
     * Long there instead.
     */
    public static Object[] pack(long object00, int object01, int object02) {
        return (new Object[]{Long.valueOf(object00), Integer.valueOf(object01), Integer.valueOf(object02)});
    }

    public static Object[] pack(int object00, Object object01, int object02) {
        return (new Object[]{Integer.valueOf(object00), object01, Integer.valueOf(object02)});
    }

    public static Object[] pack(long object00, short object01, Object object02, Object object03, int object04) {
        return (new Object[]{Long.valueOf(object00), Short.valueOf(object01), object02, object03, Integer.valueOf(object04)});
    }

    public static Object[] pack(long object00, int object01, short object02) {
        return (new Object[]{Long.valueOf(object00), Integer.valueOf(object01), Short.valueOf(object02)});
    }

    public static Object[] pack(Object object00, Object object01, int object02, long object03) {
        return (new Object[]{object00, object01, Integer.valueOf(object02), Long.valueOf(object03)});
    }

    public static Object[] pack(int object00, long object01, short object02, Object object03) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), Short.valueOf(object02), object03});
    }

    public static Object[] pack(Object object00, byte object01, long object02) {
        return (new Object[]{object00, Byte.valueOf(object01), Long.valueOf(object02)});
    }

    /**
     * At seven parameters this is among the widest overloads. The array's order matches the
     * parameter list exactly, so a reader indexes element 5 for the Long and element 6 for the
     * Byte.
     */
    public static Object[] pack(boolean object00, int object01, Object object02, int object03, int object04, long object05, byte object06) {
        return (new Object[]{Boolean.valueOf(object00), Integer.valueOf(object01), object02, Integer.valueOf(object03), Integer.valueOf(object04), Long.valueOf(object05), Byte.valueOf(object06)});
    }

    public static Object[] pack(boolean object00, int object01, long object02) {
        return (new Object[]{Boolean.valueOf(object00), Integer.valueOf(object01), Long.valueOf(object02)});
    }

    public static Object[] pack(byte object00, long object01) {
        return (new Object[]{Byte.valueOf(object00), Long.valueOf(object01)});
    }

    public static Object[] pack(long object00, Object object01, short object02, int object03) {
        return (new Object[]{Long.valueOf(object00), object01, Short.valueOf(object02), Integer.valueOf(object03)});
    }

    public static Object[] pack(int object00, int object01, int object02) {
        return (new Object[]{Integer.valueOf(object00), Integer.valueOf(object01), Integer.valueOf(object02)});
    }

    public static Object[] pack(Object object00, int object01, long object02, Object object03) {
        return (new Object[]{object00, Integer.valueOf(object01), Long.valueOf(object02), object03});
    }

    public static Object[] pack(long object00, long object01, Object object02, short object03, int object04) {
        return (new Object[]{Long.valueOf(object00), Long.valueOf(object01), object02, Short.valueOf(object03), Integer.valueOf(object04)});
    }

    public static Object[] pack(long object00, Object object01, int object02, int object03, Object object04) {
        return (new Object[]{Long.valueOf(object00), object01, Integer.valueOf(object02), Integer.valueOf(object03), object04});
    }

    public static Object[] pack(long object00, Object object01, int object02, int object03, Object object04, short object05, int object06) {
        return (new Object[]{Long.valueOf(object00), object01, Integer.valueOf(object02), Integer.valueOf(object03), object04, Short.valueOf(object05), Integer.valueOf(object06)});
    }

    public static Object[] pack(Object object00, long object01, char object02) {
        return (new Object[]{object00, Long.valueOf(object01), Character.valueOf(object02)});
    }

    public static Object[] pack(int object00, Object object01, Object object02, Object object03) {
        return (new Object[]{Integer.valueOf(object00), object01, object02, object03});
    }

    /**
     * Returns the plain text for one table slot. The text is built on the first request and served
     * from decryptedStrings after that. object00 selects the slot and object01 supplies the two
     * 8-bit key bytes. The cache check looks only at the slot, so a later call for the same slot
     * with a different object01 gets whatever text was stored first.
     */
    private static String decrypt(int object00, int object01) {
        // The mask keeps the low 16 bits, so the slot is always in 0..65535. A slot at or beyond
        // the length of either table throws ArrayIndexOutOfBoundsException. Only object00 and this
        // constant decide the slot; object01 plays no part.
        int hash0 = (object00 ^ 0xFFFFECB6) & 0xFFFF;
        // A null entry means this slot has not been built yet. Once it is set, calls return it
        // without reading encryptedStrings again.
        if (decryptedStrings[hash0] == null) {
            // toCharArray returns a new array, so the in-place XOR below never alters the stored
            // entry. A null entry throws NullPointerException here.
            char[] encryptedChars = encryptedStrings[hash0].toCharArray();
            int seed;
            // The low byte of the first char picks the seed, so an empty string fails here with
            // ArrayIndexOutOfBoundsException. The loop below decodes that char like every other
            // one, so it stays part of the result. Values 0 to 254 each have their own case.
            switch (encryptedChars[0] & 0xFF) {
                case 0:
                    seed = 13;
                    break;
                case 1:
                    seed = 29;
                    break;
                case 2:
                    seed = 184;
                    break;
                case 3:
                    seed = 212;
                    break;
                case 4:
                    seed = 8;
                    break;
                case 5:
                    seed = 228;
                    break;
                case 6:
                    seed = 243;
                    break;
                case 7:
                    seed = 153;
                    break;
                case 8:
                    seed = 254;
                    break;
                case 9:
                    seed = 89;
                    break;
                case 10:
                    seed = 116;
                    break;
                case 11:
                    seed = 194;
                    break;
                case 12:
                    seed = 236;
                    break;
                case 13:
                    seed = 200;
                    break;
                case 14:
                    seed = 186;
                    break;
                case 15:
                    seed = 207;
                    break;
                case 16:
                    seed = 248;
                    break;
                case 17:
                    seed = 232;
                    break;
                case 18:
                    seed = 27;
                    break;
                case 19:
                    seed = 110;
                    break;
                case 20:
                    seed = 63;
                    break;
                case 21:
                    seed = 92;
                    break;
                case 22:
                    seed = 31;
                    break;
                case 23:
                    seed = 229;
                    break;
                case 24:
                    seed = 86;
                    break;
                case 25:
                    seed = 142;
                    break;
                case 26:
                    seed = 14;
                    break;
                case 27:
                    seed = 24;
                    break;
                case 28:
                    seed = 2;
                    break;
                case 29:
                    seed = 178;
                    break;
                case 30:
                    seed = 78;
                    break;
                case 31:
                    seed = 34;
                    break;
                case 32:
                    seed = 145;
                    break;
                case 33:
                    seed = 55;
                    break;
                case 34:
                    seed = 43;
                    break;
                case 35:
                    seed = 126;
                    break;
                case 36:
                    seed = 103;
                    break;
                case 37:
                    seed = 62;
                    break;
                case 38:
                    seed = 188;
                    break;
                case 39:
                    seed = 219;
                    break;
                case 40:
                    seed = 187;
                    break;
                case 41:
                    seed = 112;
                    break;
                case 42:
                    seed = 37;
                    break;
                case 43:
                    seed = 67;
                    break;
                case 44:
                    seed = 113;
                    break;
                case 45:
                    seed = 148;
                    break;
                case 46:
                    seed = 47;
                    break;
                case 47:
                    seed = 216;
                    break;
                case 48:
                    seed = 114;
                    break;
                case 49:
                    seed = 74;
                    break;
                case 50:
                    seed = 203;
                    break;
                case 51:
                    seed = 231;
                    break;
                case 52:
                    seed = 147;
                    break;
                case 53:
                    seed = 76;
                    break;
                case 54:
                    seed = 154;
                    break;
                case 55:
                    seed = 151;
                    break;
                case 56:
                    seed = 183;
                    break;
                case 57:
                    seed = 166;
                    break;
                case 58:
                    seed = 152;
                    break;
                case 59:
                    seed = 84;
                    break;
                case 60:
                    seed = 161;
                    break;
                case 61:
                    seed = 144;
                    break;
                case 62:
                    seed = 190;
                    break;
                case 63:
                    seed = 23;
                    break;
                case 64:
                    seed = 40;
                    break;
                case 65:
                    seed = 105;
                    break;
                case 66:
                    seed = 75;
                    break;
                case 67:
                    seed = 106;
                    break;
                case 68:
                    seed = 58;
                    break;
                case 69:
                    seed = 12;
                    break;
                case 70:
                    seed = 15;
                    break;
                case 71:
                    seed = 133;
                    break;
                case 72:
                    seed = 140;
                    break;
                case 73:
                    seed = 179;
                    break;
                case 74:
                    seed = 88;
                    break;
                case 75:
                    seed = 176;
                    break;
                case 76:
                    seed = 135;
                    break;
                case 77:
                    seed = 196;
                    break;
                case 78:
                    seed = 139;
                    break;
                case 79:
                    seed = 185;
                    break;
                case 80:
                    seed = 80;
                    break;
                case 81:
                    seed = 101;
                    break;
                case 82:
                    seed = 45;
                    break;
                case 83:
                    seed = 104;
                    break;
                case 84:
                    seed = 87;
                    break;
                case 85:
                    seed = 117;
                    break;
                case 86:
                    seed = 252;
                    break;
                case 87:
                    seed = 250;
                    break;
                case 88:
                    seed = 239;
                    break;
                case 89:
                    seed = 198;
                    break;
                case 90:
                    seed = 197;
                    break;
                case 91:
                    seed = 38;
                    break;
                case 92:
                    seed = 98;
                    break;
                case 93:
                    seed = 192;
                    break;
                case 94:
                    seed = 68;
                    break;
                case 95:
                    seed = 83;
                    break;
                case 96:
                    seed = 218;
                    break;
                case 97:
                    seed = 21;
                    break;
                case 98:
                    seed = 138;
                    break;
                case 99:
                    seed = 79;
                    break;
                case 100:
                    seed = 108;
                    break;
                case 101:
                    seed = 35;
                    break;
                case 102:
                    seed = 157;
                    break;
                case 103:
                    seed = 175;
                    break;
                case 104:
                    seed = 32;
                    break;
                case 105:
                    seed = 246;
                    break;
                case 106:
                    seed = 82;
                    break;
                case 107:
                    seed = 71;
                    break;
                case 108:
                    seed = 131;
                    break;
                case 109:
                    seed = 77;
                    break;
                case 110:
                    seed = 226;
                    break;
                case 111:
                    seed = 49;
                    break;
                case 112:
                    seed = 211;
                    break;
                case 113:
                    seed = 210;
                    break;
                case 114:
                    seed = 57;
                    break;
                case 115:
                    seed = 225;
                    break;
                case 116:
                    seed = 221;
                    break;
                case 117:
                    seed = 158;
                    break;
                case 118:
                    seed = 36;
                    break;
                case 119:
                    seed = 60;
                    break;
                case 120:
                    seed = 204;
                    break;
                case 121:
                    seed = 85;
                    break;
                case 122:
                    seed = 90;
                    break;
                case 123:
                    seed = 123;
                    break;
                case 124:
                    seed = 41;
                    break;
                case 125:
                    seed = 115;
                    break;
                case 126:
                    seed = 159;
                    break;
                case 127:
                    seed = 124;
                    break;
                case 128:
                    seed = 255;
                    break;
                case 129:
                    seed = 247;
                    break;
                case 130:
                    seed = 136;
                    break;
                case 131:
                    seed = 94;
                    break;
                case 132:
                    seed = 205;
                    break;
                case 133:
                    seed = 16;
                    break;
                case 134:
                    seed = 222;
                    break;
                case 135:
                    seed = 240;
                    break;
                case 136:
                    seed = 19;
                    break;
                case 137:
                    seed = 130;
                    break;
                case 138:
                    seed = 201;
                    break;
                case 139:
                    seed = 95;
                    break;
                case 140:
                    seed = 168;
                    break;
                case 141:
                    seed = 65;
                    break;
                case 142:
                    seed = 118;
                    break;
                case 143:
                    seed = 44;
                    break;
                case 144:
                    seed = 64;
                    break;
                case 145:
                    seed = 119;
                    break;
                case 146:
                    seed = 134;
                    break;
                case 147:
                    seed = 20;
                    break;
                case 148:
                    seed = 146;
                    break;
                case 149:
                    seed = 213;
                    break;
                case 150:
                    seed = 22;
                    break;
                case 151:
                    seed = 174;
                    break;
                case 152:
                    seed = 234;
                    break;
                case 153:
                    seed = 177;
                    break;
                case 154:
                    seed = 189;
                    break;
                case 155:
                    seed = 121;
                    break;
                case 156:
                    seed = 233;
                    break;
                case 157:
                    seed = 202;
                    break;
                case 158:
                    seed = 73;
                    break;
                case 159:
                    seed = 224;
                    break;
                case 160:
                    seed = 50;
                    break;
                case 161:
                    seed = 156;
                    break;
                case 162:
                    seed = 253;
                    break;
                case 163:
                    seed = 129;
                    break;
                case 164:
                    seed = 6;
                    break;
                case 165:
                    seed = 61;
                    break;
                case 166:
                    seed = 0;
                    break;
                case 167:
                    seed = 1;
                    break;
                case 168:
                    seed = 132;
                    break;
                case 169:
                    seed = 9;
                    break;
                case 170:
                    seed = 51;
                    break;
                case 171:
                    seed = 10;
                    break;
                case 172:
                    seed = 91;
                    break;
                case 173:
                    seed = 127;
                    break;
                case 174:
                    seed = 100;
                    break;
                case 175:
                    seed = 173;
                    break;
                case 176:
                    seed = 251;
                    break;
                case 177:
                    seed = 162;
                    break;
                case 178:
                    seed = 26;
                    break;
                case 179:
                    seed = 227;
                    break;
                case 180:
                    seed = 155;
                    break;
                case 181:
                    seed = 93;
                    break;
                case 182:
                    seed = 111;
                    break;
                case 183:
                    seed = 11;
                    break;
                case 184:
                    seed = 230;
                    break;
                case 185:
                    seed = 167;
                    break;
                case 186:
                    seed = 28;
                    break;
                case 187:
                    seed = 237;
                    break;
                case 188:
                    seed = 143;
                    break;
                case 189:
                    seed = 39;
                    break;
                case 190:
                    seed = 7;
                    break;
                case 191:
                    seed = 107;
                    break;
                case 192:
                    seed = 180;
                    break;
                case 193:
                    seed = 193;
                    break;
                case 194:
                    seed = 96;
                    break;
                case 195:
                    seed = 4;
                    break;
                case 196:
                    seed = 46;
                    break;
                case 197:
                    seed = 214;
                    break;
                case 198:
                    seed = 150;
                    break;
                case 199:
                    seed = 33;
                    break;
                case 200:
                    seed = 195;
                    break;
                case 201:
                    seed = 56;
                    break;
                case 202:
                    seed = 18;
                    break;
                case 203:
                    seed = 238;
                    break;
                case 204:
                    seed = 244;
                    break;
                case 205:
                    seed = 208;
                    break;
                case 206:
                    seed = 182;
                    break;
                case 207:
                    seed = 66;
                    break;
                case 208:
                    seed = 215;
                    break;
                case 209:
                    seed = 17;
                    break;
                case 210:
                    seed = 191;
                    break;
                case 211:
                    seed = 209;
                    break;
                case 212:
                    seed = 170;
                    break;
                case 213:
                    seed = 220;
                    break;
                case 214:
                    seed = 223;
                    break;
                case 215:
                    seed = 3;
                    break;
                case 216:
                    seed = 120;
                    break;
                case 217:
                    seed = 137;
                    break;
                case 218:
                    seed = 30;
                    break;
                case 219:
                    seed = 54;
                    break;
                case 220:
                    seed = 25;
                    break;
                case 221:
                    seed = 171;
                    break;
                case 222:
                    seed = 165;
                    break;
                case 223:
                    seed = 48;
                    break;
                case 224:
                    seed = 72;
                    break;
                case 225:
                    seed = 206;
                    break;
                case 226:
                    seed = 172;
                    break;
                case 227:
                    seed = 160;
                    break;
                case 228:
                    seed = 59;
                    break;
                case 229:
                    seed = 52;
                    break;
                case 230:
                    seed = 97;
                    break;
                case 231:
                    seed = 81;
                    break;
                case 232:
                    seed = 149;
                    break;
                case 233:
                    seed = 249;
                    break;
                case 234:
                    seed = 217;
                    break;
                case 235:
                    seed = 163;
                    break;
                case 236:
                    seed = 169;
                    break;
                case 237:
                    seed = 241;
                    break;
                case 238:
                    seed = 53;
                    break;
                case 239:
                    seed = 69;
                    break;
                case 240:
                    seed = 125;
                    break;
                case 241:
                    seed = 199;
                    break;
                case 242:
                    seed = 235;
                    break;
                case 243:
                    seed = 102;
                    break;
                case 244:
                    seed = 122;
                    break;
                case 245:
                    seed = 141;
                    break;
                case 246:
                    seed = 70;
                    break;
                case 247:
                    seed = 42;
                    break;
                case 248:
                    seed = 5;
                    break;
                case 249:
                    seed = 245;
                    break;
                case 250:
                    seed = 109;
                    break;
                case 251:
                    seed = 164;
                    break;
                case 252:
                    seed = 128;
                    break;
                case 253:
                    seed = 242;
                    break;
                case 254:
                    seed = 181;
                    break;
                // Only 255 reaches here, because the selector is masked to 0..255 and every
                // smaller value has a case of its own.
                default:
                    seed = 99;
                    break;
            }
            // The key for even positions is the low byte of object01 minus the seed, wrapped into
            // 0..255. Example: low byte 5 and seed 13 give -8, which becomes 248.
            int key0 = (object01 & 0xFF) - seed;
            // The difference is never below -255, so a single addition of 256 always brings it
            // back into range.
            if (key0 < 0) key0 += 256;
            // The key for odd positions comes from bits 8 to 15 of object01. Bits above 15 are
            // masked off and never affect either key. Example: object01 0x1234 with seed 13 gives
            // 0x12 - 13 = 18 - 13 = 5.
            int key1 = ((object01 & 0xFFFF) >>> 8) - seed;
            if (key1 < 0) key1 += 256;
            // Even and odd positions use two separate key streams, so each stream only sees every
            // other char. Each step folds in the char it has just decoded. Chars must therefore be
            // processed in order from index 0, and starting midway or skipping one corrupts
            // everything after that point in its stream.
            for (int i = 0; i < encryptedChars.length; i++)
                if (i % 2 == 0) {
                    // The key is never above 255, so only the low 8 bits of each char change and
                    // the high byte passes through as is.
                    encryptedChars[i] = (char) (encryptedChars[i] ^ key0);
                    // Rotates the key right by 3 within 8 bits, then mixes in the char just
                    // decoded. The & 0xFF drops the bits pushed above bit 7 and the high byte of
                    // the char. Example: key 8 gives 8 >>> 3 = 1 and 8 << 5 = 256, so 257 & 0xFF =
                    // 1 before the XOR.
                    key0 = ((key0 >>> 3 | key0 << 5) ^ encryptedChars[i]) & 0xFF;
                } else {
                    // This is the same step as the even branch, driven by key1 and fed only by the
                    // odd-position chars.
                    encryptedChars[i] = (char) (encryptedChars[i] ^ key1);
                    key1 = ((key1 >>> 3 | key1 << 5) ^ encryptedChars[i]) & 0xFF;
                }
            // Interning makes equal results share the pooled instance, so == against a string
            // literal with the same text is true. This is the only place an entry is written, and
            // nothing here clears one.
            decryptedStrings[hash0] = new String(encryptedChars).intern();
        }
        // Both a cache hit and a fresh build end here with the same stored instance.
        return decryptedStrings[hash0];
    }
}
