package com.jetbrains.crypto.auth;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.annotation.Annotation;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.jetbrains.codeWithMe.model.MemberLookup;
import org.jetbrains.annotations.Nullable;

public class ReflectionHelper {
    private static final ConcurrentHashMap<Class<?>, List<PropertyInfo>> propertyCache;
    private static final ConcurrentHashMap<Class<?>, MethodHandle> handleCache;
    private static Set<String> reservedNames;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    static {
        try {
            long memberNameSecret = 28527860190982L;
            String[] strings = new String[10];
            int count = 0;
            // The string table is stored as two XOR-encrypted blobs of length-prefixed chunks
            String blob = "";
            int blobLength = blob.length();
            int chunkLength = '\u0016';
            int offset = -1;
            int blobKey = 87;
            boolean lastBlob = false;
            while (true) {
                offset++;
                char[] chars = blob.substring(offset, offset + chunkLength).toCharArray();
                int j = 0;
                do {
                    int mask;
                    switch (j % 7) {
                        case 0:
                            mask = 72;
                            break;
                        case 1:
                            mask = 96;
                            break;
                        case 2:
                            mask = 101;
                            break;
                        case 3:
                            mask = 119;
                            break;
                        case 4:
                            mask = 16;
                            break;
                        case 5:
                            mask = 12;
                            break;
                        default:
                            mask = 81;
                            break;
                    }
                    chars[j] = (char) (chars[j] ^ (blobKey ^ mask));
                    j++;
                } while (j < chars.length);
                strings[count++] = new String(chars).intern();
                offset += chunkLength;
                if (offset < blobLength) {
                    chunkLength = blob.charAt(offset);
                    continue;
                }
                if (lastBlob) {
                    break;
                }
                lastBlob = true;
                blob = "";
                blobLength = blob.length();
                chunkLength = '\u0007';
                offset = -1;
                blobKey = 88;
            }
            encodedStrings = strings;
            decodedStrings = new String[10];
            propertyCache = new ConcurrentHashMap<>();
            handleCache = new ConcurrentHashMap<>();
            HashSet<String> names = new HashSet<>(Arrays.asList(new String[] {
                decodeString(-687462150 - -31701, -687462150 - -(char) -25151, (int) memberNameSecret),
                decodeString(-687462150 - -31700, 687462150 - (char) -19672, (int) memberNameSecret),
                decodeString(-687462150 - -31699, 687462150 - (char) -16189, (int) memberNameSecret),
                decodeString(-687462150 - -31698, 687462150 - (char) -13093, (int) memberNameSecret),
                decodeString(-687462150 - -31689, 687462150 - (char) -20898, (int) memberNameSecret),
                decodeString(-687462150 - -31688, 687462150 - 30188, (int) memberNameSecret) }));
            MemberLookup.field(919262240676460338L, memberNameSecret).set(null, names);
        } catch (Throwable e) {
            throw getThrowTarget(e);
        }
    }

    public static boolean isReservedName(String name, long memberNameSecret) {
        try {
            return ((Set<?>) MemberLookup.field(5892896317100419636L, memberNameSecret).get(null))
                .contains(name);
        } catch (Throwable e) {
            throw getThrowTarget(e);
        }
    }

    public static List<PropertyInfo> getProperties(Class<?> clazz, long memberNameSecret) {
        try {
            long scanSecret = memberNameSecret ^ 0x67a942da3913L;
            long scanKey = scanSecret >>> 16;
            int scanLowBits = (int) (scanSecret << 48 >>> 48);
            List<PropertyInfo> props =
                (List<PropertyInfo>) ((ConcurrentHashMap<?, ?>) MemberLookup
                    .field(-9076661718468745117L, memberNameSecret).get(null)).get(clazz);

            if (props == null) {
                props = (List<PropertyInfo>) invokeUnwrapped(
                    MemberLookup.method(-9076596368231769932L, memberNameSecret), null,
                    MemberLookup.args(scanKey, (short) scanLowBits, clazz));
                ((ConcurrentHashMap<Class<?>, List<PropertyInfo>>) MemberLookup
                    .field(-9076661718468745117L, memberNameSecret).get(null)).put(clazz, props);
            }

            return props;
        } catch (Throwable e) {
            throw getThrowTarget(e);
        }
    }

    private static List<PropertyInfo> scanProperties(long memberNameSecret, short secretLowBits, Class clazz) {
        try {
            long secret = memberNameSecret << 16 | (long) secretLowBits << 48 >>> 48;
            long reservedSecret = secret ^ 0x713c87afead2L;
            long infoSecret = secret ^ 0x8f70a313b8aL;
            long infoKey = infoSecret >>> 16;
            int infoLowBits = (int) (infoSecret << 48 >>> 48);
            try {
                List<PropertyInfo> props = new ArrayList<>();

                for (PropertyDescriptor pd : Introspector.getBeanInfo(clazz).getPropertyDescriptors()) {
                    String name = pd.getName();

                    // reserved property names are left out
                    if (!(Boolean) invokeUnwrapped(MemberLookup.method(-4964400305592230496L, secret),
                        null, MemberLookup.args(name, reservedSecret))) {
                        props.add(new PropertyInfo(
                            infoKey,
                            name, pd.getPropertyType(), pd.getReadMethod(), (short) infoLowBits,
                            pd.getWriteMethod()));
                    }
                }
                return props;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } catch (Throwable e) {
            throw getThrowTarget(e);
        }
    }

    @Nullable
    private static MethodHandle getToStringHandle(long memberNameSecret, Class<?> propType, short secretLowBits)
        throws NoSuchMethodException, IllegalAccessException {
        try {
            long secret = memberNameSecret << 16 | (long) secretLowBits << 48 >>> 48;

            if (((ConcurrentHashMap<Class<?>, MethodHandle>) MemberLookup
                .field(-1768967704631939019L, secret).get(null)).containsKey(propType)) {
                return ((ConcurrentHashMap<Class<?>, MethodHandle>) MemberLookup
                    .field(-1768967704631939019L, secret).get(null)).get(propType);
            }
            MethodHandles.Lookup lookup = (MethodHandles.Lookup) invokeUnwrapped(
                MemberLookup.method(-1797831905307387113L, secret), null, MemberLookup.noArgs());
            try {
                String method = decodeString(1920699780 + (char) -15884,
                    -1920699780 + -(char) -27311, (int) secret);

                Object methodType = invokeUnwrapped(MemberLookup.method(-1769052090268292870L, secret),
                    null, MemberLookup.args(String.class, String.class, new Class[] {}));

                MethodHandle handle = (MethodHandle) invokeUnwrapped(
                    MemberLookup.method(-1768848545626516436L, secret), lookup,
                    MemberLookup.args(propType, method, methodType));

                ((ConcurrentHashMap<Class<?>, MethodHandle>) MemberLookup.field(-1768967704631939019L,
                    secret).get(null)).put(propType, handle);

                return handle;
            } catch (ReflectiveOperationException e) {
                return null;
            }
        } catch (Throwable e) {
            throw getThrowTarget(e);
        }
    }

    public static String describe(long memberNameSecret, Object value) {
        try {
            long propertiesSecret = memberNameSecret ^ 0x6e3ddecd33b0L;
            long nameSecret = memberNameSecret ^ 0x6b18ac543687L;
            long readMethodSecret = memberNameSecret ^ 0x50b5bc3b79d2L;
            long handleSecret = memberNameSecret ^ 0x1a23eecb56c4L;
            long handleKey = handleSecret >>> 16;
            int handleLowBits = (int) (handleSecret << 48 >>> 48);
            StringBuilder sb = new StringBuilder();
            Class<?> cls = value.getClass();
            sb.append(cls.getSimpleName());
            sb.append("");
            boolean first = true;
            List<PropertyInfo> props = (List<PropertyInfo>) invokeUnwrapped(
                MemberLookup.method(-5715593727528691345L, memberNameSecret), null,
                MemberLookup.args(cls, propertiesSecret));
            for (PropertyInfo pi : props) {
                try {
                    String name = (String) invokeUnwrapped(
                        MemberLookup.method(-5715360294509799540L, memberNameSecret), pi,
                        MemberLookup.args(nameSecret));
                    Method m = (Method) invokeUnwrapped(
                        MemberLookup.method(-5715431447606372778L, memberNameSecret), pi,
                        MemberLookup.args(readMethodSecret));
                    if (m == null) {
                        // a property without a getter has no value to show
                        continue;
                    }
                    Object v = invokeUnwrapped(MemberLookup.method(-5729669400255151535L, memberNameSecret),
                        m, MemberLookup.args(value, new Object[0]));

                    String str;
                    Annotation annotation = (Annotation) invokeUnwrapped(
                        MemberLookup.method(-5640884318778988893L, memberNameSecret), m,
                        MemberLookup.args(SkipAnnotation.class));
                    if (annotation != null) {
                        // annotated values are masked; null or empty ones show as empty
                        if (v == null || v.toString().isEmpty()) {
                            str = "";
                        }
                        else {
                            str = decodeString(-1665768630 - -(char) -18829,
                                1665768630 - (char) -24519, (int) memberNameSecret);
                        }
                    }
                    else {
                        MethodHandle toStringHandle = (MethodHandle) invokeUnwrapped(
                            MemberLookup.method(-5641194311633263310L, memberNameSecret), null,
                            MemberLookup.args(handleKey, cls, (short) handleLowBits));
                        if (toStringHandle != null) {
                            Object bound = invokeUnwrapped(
                                MemberLookup.method(-5641277241619402811L, memberNameSecret),
                                toStringHandle, MemberLookup.args(value));
                            str = (String) invokeUnwrapped(
                                MemberLookup.method(-5641101949185020718L, memberNameSecret), bound,
                                MemberLookup.args(Arrays.asList(name, v)));
                        }
                        else {
                            str = String.valueOf(v);
                        }
                    }
                    if (first) {
                        first = false;
                    }
                    else {
                        sb.append(decodeString(-1665768630 - -(char) -18828, -1665768630 - -(char) -9020,
                            (int) memberNameSecret));
                    }

                    sb.append(name)
                        .append(decodeString(-1665768630 - -(char) -18827,
                            1665637560 + (char) -5761, (int) memberNameSecret))
                        .append(str)
                        .append("");
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
            }

            sb.append("");
            return sb.toString();
        } catch (Throwable e) {
            throw getThrowTarget(e);
        }
    }

    // Invokes reflectively and rethrows what the invoked method threw
    private static Object invokeUnwrapped(Method method, Object target, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }

    private static String decodeString(int seed1st, int seed2nd, int uuid) {
        int index = (seed1st ^ uuid ^ 0xFFFFabcd) & 0xFFFF;
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int initialKey;
            switch (chars[0] & 0xFF) {
                case 0:
                    initialKey = 199;
                    break;
                case 1:
                    initialKey = 44;
                    break;
                case 2:
                    initialKey = 88;
                    break;
                case 3:
                    initialKey = 230;
                    break;
                case 4:
                    initialKey = 34;
                    break;
                case 5:
                    initialKey = 146;
                    break;
                case 6:
                    initialKey = 19;
                    break;
                case 7:
                    initialKey = 181;
                    break;
                case 8:
                    initialKey = 209;
                    break;
                case 9:
                    initialKey = 163;
                    break;
                case 10:
                    initialKey = 21;
                    break;
                case 11:
                    initialKey = 179;
                    break;
                case 12:
                    initialKey = 189;
                    break;
                case 13:
                    initialKey = 237;
                    break;
                case 14:
                    initialKey = 248;
                    break;
                case 15:
                    initialKey = 160;
                    break;
                case 16:
                    initialKey = 94;
                    break;
                case 17:
                    initialKey = 217;
                    break;
                case 18:
                    initialKey = 197;
                    break;
                case 19:
                    initialKey = 92;
                    break;
                case 20:
                    initialKey = 50;
                    break;
                case 21:
                    initialKey = 16;
                    break;
                case 22:
                    initialKey = 210;
                    break;
                case 23:
                    initialKey = 195;
                    break;
                case 24:
                    initialKey = 20;
                    break;
                case 25:
                    initialKey = 0;
                    break;
                case 26:
                    initialKey = 6;
                    break;
                case 27:
                    initialKey = 57;
                    break;
                case 28:
                    initialKey = 161;
                    break;
                case 29:
                    initialKey = 121;
                    break;
                case 30:
                    initialKey = 134;
                    break;
                case 31:
                    initialKey = 223;
                    break;
                case 32:
                    initialKey = 148;
                    break;
                case 33:
                    initialKey = 69;
                    break;
                case 34:
                    initialKey = 141;
                    break;
                case 35:
                    initialKey = 193;
                    break;
                case 36:
                    initialKey = 240;
                    break;
                case 37:
                    initialKey = 236;
                    break;
                case 38:
                    initialKey = 206;
                    break;
                case 39:
                    initialKey = 220;
                    break;
                case 40:
                    initialKey = 13;
                    break;
                case 41:
                    initialKey = 61;
                    break;
                case 42:
                    initialKey = 29;
                    break;
                case 43:
                    initialKey = 214;
                    break;
                case 44:
                    initialKey = 157;
                    break;
                case 45:
                    initialKey = 167;
                    break;
                case 46:
                    initialKey = 8;
                    break;
                case 47:
                    initialKey = 228;
                    break;
                case 48:
                    initialKey = 164;
                    break;
                case 49:
                    initialKey = 154;
                    break;
                case 50:
                    initialKey = 102;
                    break;
                case 51:
                    initialKey = 84;
                    break;
                case 52:
                    initialKey = 140;
                    break;
                case 53:
                    initialKey = 242;
                    break;
                case 54:
                    initialKey = 86;
                    break;
                case 55:
                    initialKey = 175;
                    break;
                case 56:
                    initialKey = 72;
                    break;
                case 57:
                    initialKey = 234;
                    break;
                case 58:
                    initialKey = 173;
                    break;
                case 59:
                    initialKey = 194;
                    break;
                case 60:
                    initialKey = 85;
                    break;
                case 61:
                    initialKey = 142;
                    break;
                case 62:
                    initialKey = 108;
                    break;
                case 63:
                    initialKey = 120;
                    break;
                case 64:
                    initialKey = 144;
                    break;
                case 65:
                    initialKey = 176;
                    break;
                case 66:
                    initialKey = 153;
                    break;
                case 67:
                    initialKey = 77;
                    break;
                case 68:
                    initialKey = 2;
                    break;
                case 69:
                    initialKey = 207;
                    break;
                case 70:
                    initialKey = 71;
                    break;
                case 71:
                    initialKey = 254;
                    break;
                case 72:
                    initialKey = 65;
                    break;
                case 73:
                    initialKey = 58;
                    break;
                case 74:
                    initialKey = 53;
                    break;
                case 75:
                    initialKey = 227;
                    break;
                case 76:
                    initialKey = 24;
                    break;
                case 77:
                    initialKey = 138;
                    break;
                case 78:
                    initialKey = 165;
                    break;
                case 79:
                    initialKey = 95;
                    break;
                case 80:
                    initialKey = 46;
                    break;
                case 81:
                    initialKey = 54;
                    break;
                case 82:
                    initialKey = 112;
                    break;
                case 83:
                    initialKey = 241;
                    break;
                case 84:
                    initialKey = 169;
                    break;
                case 85:
                    initialKey = 122;
                    break;
                case 86:
                    initialKey = 215;
                    break;
                case 87:
                    initialKey = 55;
                    break;
                case 88:
                    initialKey = 37;
                    break;
                case 89:
                    initialKey = 156;
                    break;
                case 90:
                    initialKey = 28;
                    break;
                case 91:
                    initialKey = 14;
                    break;
                case 92:
                    initialKey = 70;
                    break;
                case 93:
                    initialKey = 247;
                    break;
                case 94:
                    initialKey = 226;
                    break;
                case 95:
                    initialKey = 166;
                    break;
                case 96:
                    initialKey = 145;
                    break;
                case 97:
                    initialKey = 159;
                    break;
                case 98:
                    initialKey = 124;
                    break;
                case 99:
                    initialKey = 182;
                    break;
                case 100:
                    initialKey = 245;
                    break;
                case 101:
                    initialKey = 60;
                    break;
                case 102:
                    initialKey = 235;
                    break;
                case 103:
                    initialKey = 40;
                    break;
                case 104:
                    initialKey = 143;
                    break;
                case 105:
                    initialKey = 101;
                    break;
                case 106:
                    initialKey = 204;
                    break;
                case 107:
                    initialKey = 119;
                    break;
                case 108:
                    initialKey = 233;
                    break;
                case 109:
                    initialKey = 47;
                    break;
                case 110:
                    initialKey = 74;
                    break;
                case 111:
                    initialKey = 1;
                    break;
                case 112:
                    initialKey = 66;
                    break;
                case 113:
                    initialKey = 128;
                    break;
                case 114:
                    initialKey = 243;
                    break;
                case 115:
                    initialKey = 87;
                    break;
                case 116:
                    initialKey = 186;
                    break;
                case 117:
                    initialKey = 192;
                    break;
                case 118:
                    initialKey = 150;
                    break;
                case 119:
                    initialKey = 196;
                    break;
                case 120:
                    initialKey = 117;
                    break;
                case 121:
                    initialKey = 35;
                    break;
                case 122:
                    initialKey = 23;
                    break;
                case 123:
                    initialKey = 96;
                    break;
                case 124:
                    initialKey = 31;
                    break;
                case 125:
                    initialKey = 131;
                    break;
                case 126:
                    initialKey = 45;
                    break;
                case 127:
                    initialKey = 104;
                    break;
                case 128:
                    initialKey = 208;
                    break;
                case 129:
                    initialKey = 152;
                    break;
                case 130:
                    initialKey = 41;
                    break;
                case 131:
                    initialKey = 7;
                    break;
                case 132:
                    initialKey = 81;
                    break;
                case 133:
                    initialKey = 190;
                    break;
                case 134:
                    initialKey = 5;
                    break;
                case 135:
                    initialKey = 174;
                    break;
                case 136:
                    initialKey = 126;
                    break;
                case 137:
                    initialKey = 17;
                    break;
                case 138:
                    initialKey = 255;
                    break;
                case 139:
                    initialKey = 78;
                    break;
                case 140:
                    initialKey = 147;
                    break;
                case 141:
                    initialKey = 213;
                    break;
                case 142:
                    initialKey = 205;
                    break;
                case 143:
                    initialKey = 232;
                    break;
                case 144:
                    initialKey = 32;
                    break;
                case 145:
                    initialKey = 198;
                    break;
                case 146:
                    initialKey = 99;
                    break;
                case 147:
                    initialKey = 136;
                    break;
                case 148:
                    initialKey = 51;
                    break;
                case 149:
                    initialKey = 183;
                    break;
                case 150:
                    initialKey = 162;
                    break;
                case 151:
                    initialKey = 188;
                    break;
                case 152:
                    initialKey = 56;
                    break;
                case 153:
                    initialKey = 250;
                    break;
                case 154:
                    initialKey = 26;
                    break;
                case 155:
                    initialKey = 135;
                    break;
                case 156:
                    initialKey = 133;
                    break;
                case 157:
                    initialKey = 80;
                    break;
                case 158:
                    initialKey = 132;
                    break;
                case 159:
                    initialKey = 187;
                    break;
                case 160:
                    initialKey = 172;
                    break;
                case 161:
                    initialKey = 4;
                    break;
                case 162:
                    initialKey = 249;
                    break;
                case 163:
                    initialKey = 224;
                    break;
                case 164:
                    initialKey = 180;
                    break;
                case 165:
                    initialKey = 229;
                    break;
                case 166:
                    initialKey = 184;
                    break;
                case 167:
                    initialKey = 52;
                    break;
                case 168:
                    initialKey = 177;
                    break;
                case 169:
                    initialKey = 68;
                    break;
                case 170:
                    initialKey = 75;
                    break;
                case 171:
                    initialKey = 158;
                    break;
                case 172:
                    initialKey = 59;
                    break;
                case 173:
                    initialKey = 191;
                    break;
                case 174:
                    initialKey = 125;
                    break;
                case 175:
                    initialKey = 39;
                    break;
                case 176:
                    initialKey = 116;
                    break;
                case 177:
                    initialKey = 178;
                    break;
                case 178:
                    initialKey = 43;
                    break;
                case 179:
                    initialKey = 238;
                    break;
                case 180:
                    initialKey = 33;
                    break;
                case 181:
                    initialKey = 118;
                    break;
                case 182:
                    initialKey = 100;
                    break;
                case 183:
                    initialKey = 30;
                    break;
                case 184:
                    initialKey = 83;
                    break;
                case 185:
                    initialKey = 168;
                    break;
                case 186:
                    initialKey = 82;
                    break;
                case 187:
                    initialKey = 218;
                    break;
                case 188:
                    initialKey = 103;
                    break;
                case 189:
                    initialKey = 201;
                    break;
                case 190:
                    initialKey = 185;
                    break;
                case 191:
                    initialKey = 127;
                    break;
                case 192:
                    initialKey = 222;
                    break;
                case 193:
                    initialKey = 151;
                    break;
                case 194:
                    initialKey = 36;
                    break;
                case 195:
                    initialKey = 76;
                    break;
                case 196:
                    initialKey = 49;
                    break;
                case 197:
                    initialKey = 171;
                    break;
                case 198:
                    initialKey = 115;
                    break;
                case 199:
                    initialKey = 90;
                    break;
                case 200:
                    initialKey = 18;
                    break;
                case 201:
                    initialKey = 73;
                    break;
                case 202:
                    initialKey = 67;
                    break;
                case 203:
                    initialKey = 48;
                    break;
                case 204:
                    initialKey = 38;
                    break;
                case 205:
                    initialKey = 93;
                    break;
                case 206:
                    initialKey = 113;
                    break;
                case 207:
                    initialKey = 98;
                    break;
                case 208:
                    initialKey = 22;
                    break;
                case 209:
                    initialKey = 130;
                    break;
                case 210:
                    initialKey = 27;
                    break;
                case 211:
                    initialKey = 252;
                    break;
                case 212:
                    initialKey = 170;
                    break;
                case 213:
                    initialKey = 105;
                    break;
                case 214:
                    initialKey = 216;
                    break;
                case 215:
                    initialKey = 107;
                    break;
                case 216:
                    initialKey = 15;
                    break;
                case 217:
                    initialKey = 225;
                    break;
                case 218:
                    initialKey = 63;
                    break;
                case 219:
                    initialKey = 211;
                    break;
                case 220:
                    initialKey = 253;
                    break;
                case 221:
                    initialKey = 106;
                    break;
                case 222:
                    initialKey = 111;
                    break;
                case 223:
                    initialKey = 11;
                    break;
                case 224:
                    initialKey = 110;
                    break;
                case 225:
                    initialKey = 149;
                    break;
                case 226:
                    initialKey = 62;
                    break;
                case 227:
                    initialKey = 109;
                    break;
                case 228:
                    initialKey = 200;
                    break;
                case 229:
                    initialKey = 251;
                    break;
                case 230:
                    initialKey = 212;
                    break;
                case 231:
                    initialKey = 12;
                    break;
                case 232:
                    initialKey = 219;
                    break;
                case 233:
                    initialKey = 129;
                    break;
                case 234:
                    initialKey = 3;
                    break;
                case 235:
                    initialKey = 89;
                    break;
                case 236:
                    initialKey = 10;
                    break;
                case 237:
                    initialKey = 114;
                    break;
                case 238:
                    initialKey = 91;
                    break;
                case 239:
                    initialKey = 231;
                    break;
                case 240:
                    initialKey = 244;
                    break;
                case 241:
                    initialKey = 239;
                    break;
                case 242:
                    initialKey = 42;
                    break;
                case 243:
                    initialKey = 221;
                    break;
                case 244:
                    initialKey = 25;
                    break;
                case 245:
                    initialKey = 137;
                    break;
                case 246:
                    initialKey = 123;
                    break;
                case 247:
                    initialKey = 64;
                    break;
                case 248:
                    initialKey = 97;
                    break;
                case 249:
                    initialKey = 246;
                    break;
                case 250:
                    initialKey = 79;
                    break;
                case 251:
                    initialKey = 155;
                    break;
                case 252:
                    initialKey = 139;
                    break;
                case 253:
                    initialKey = 203;
                    break;
                case 254:
                    initialKey = 202;
                    break;
                default:
                    initialKey = 9;
            }
            int key = initialKey;

            key = ((seed2nd ^ uuid) & 0xFF) - key;
            if (key < 0) {
                key += 256;
            }

            int key2 = (((seed2nd ^ uuid) & 0xFFFF) >>> 0x8) - initialKey;
            if (key2 < 0) {
                key2 += 256;
            }

            for (int i = 0; i < chars.length; i++) {
                switch (i % 2) {
                    case 0:
                        chars[i] = (char) (chars[i] ^ key);
                        key = ((key >>> 0x3 | key << 0x5) ^ chars[i]) & 0xFF;
                        break;
                    case 1:
                        chars[i] = (char) (chars[i] ^ key2);
                        key2 = ((key2 >>> 0x3 | key2 << 0x5) ^ chars[i]) & 0xFF;
                        break;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException getThrowTarget(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
