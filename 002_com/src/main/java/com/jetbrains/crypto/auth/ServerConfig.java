/*
 * Builds an immutable server configuration (name, URL, username, password and a list of
 * TipsLinkListener entries) from a DOM node list. load walks the nodes and matches each element's
 * tag name, ignoring case, against strings produced by decode. It fills each field by invoking a
 * method that MemberLookup resolves from a numeric id and the caller's key, and it requires
 * certain fields to be present before calling the private constructor. Every string literal comes
 * from decode, which unmasks one entry of a table that the static initializer fills once, and
 * keeps the result in a per-slot cache. The getters read fields through MemberLookup-resolved
 * fields, and rethrow passes any failure to the caller unchanged.
 */
package com.jetbrains.crypto.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.jetbrains.codeWithMe.model.MemberLookup;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Instances come only from load, through the private constructor. Every field is final, so a
 * loaded configuration does not change afterwards. Each public method takes a key that feeds both
 * decode and the MemberLookup lookups, so a caller must supply keys that match those lookups.
 */
public class ServerConfig {

    /**
     * These four fields hold whatever the resolved reader methods returned for the matching
     * elements. load requires password in every case, username when control flags are present, and
     * name and url only when flags are present and the key is positive.
     */
    private final String name, url, username, password;
    /**
     * The constructor wraps the list with Collections.unmodifiableList, which rejects null with a
     * NullPointerException, so a load only completes when an entries element produced a list.
     */
    private final List<TipsLinkListener> entries;

    //region Decoder
    private static final String[] encrypted;
    /**
     * Holds the text decode has already produced, with one slot per entry of encrypted; null means
     * the slot has not been decoded yet.
     */
    private static final String[] cache;

    // Splits the embedded blobs into length-prefixed segments and unmasks each of them.
    static {
        // The 15 slots here match the size of cache, and count is the index of the next slot to
        // fill.
        String[] values = new String[15];
        int count = 0;
        String blob = "";
        // blobLength is the end of the current blob, and segmentLength is the length of its first
        // segment. Every later segment's length is read from the single character that sits just
        // before that segment.
        int blobLength = "".length();
        int segmentLength = 8;
        // position starts at -1 because the loop increments it first. The first substring is
        // therefore [0, 8); after it, position becomes 8, the length is read from charAt(8), and
        // the next segment is taken from 9.
        int position = -1;
        // xorKey is fixed for each blob, and the second pass switches it to a different value
        // along with the first segment length.
        int xorKey = 8;
        boolean lastBlob = false;

        // The loop runs once per blob; lastBlob marks the second pass, after which the loop exits
        // instead of starting again.
        while (true) {
            position++;
            char[] chars = blob.substring(position, position + segmentLength).toCharArray();
            int index = 0;

            do {
                int mask;

                // The mask cycles with a period of 7 over the character index, so the effective
                // key for a character is xorKey ^ mask. For example, index 8 gives 8 % 7 = 1 and
                // mask 0b0011100 (28); with xorKey 8, that character is XORed with 8 ^ 28 = 20.
                switch (index % 7) {
                    case 0:
                        mask = 0b1010001;
                        break;
                    case 1:
                        mask = 0b0011100;
                        break;
                    case 2:
                        mask = 0b0010111;
                        break;
                    case 3:
                        mask = 0b1011001;
                        break;
                    case 4:
                        mask = 0b0001111;
                        break;
                    case 5:
                        mask = 0b0101101;
                        break;
                    default:
                        mask = 0b1011100;
                        break;
                }

                // XOR with the same value undoes itself, so this one step both masks and unmasks a
                // character.
                chars[index] = (char) (chars[index] ^ (xorKey ^ mask));
                index++;
            } while (index < chars.length);

            // Interning lets equal segments share one String instance.
            values[count++] = new String(chars).intern();
            // Skip past the segment just read. If more of the blob remains, the character at the
            // new position is the next segment's length, and the increment at the top of the loop
            // then moves past that length character.
            if ((position += segmentLength) < blobLength) {
                segmentLength = blob.charAt(position);
                continue;
            }

            // The second blob has been used up, so all segments are in values.
            if (lastBlob) {
                break;
            }

            // Reset all per-blob state for the second blob: its own first segment length and XOR
            // key, and position back to -1 for the same pre-increment.
            blob = "";
            blobLength = "".length();
            segmentLength = 37;
            position = -1;
            xorKey = 46;
            lastBlob = true;
        }

        // Publish the segments. The cache starts as all nulls, so decode fills it lazily.
        encrypted = values;
        cache = new String[15];
    }

    // Decodes one of the embedded strings on first use and caches it.
    private static String decode(int id, int keyA, int keyB) {
        // The slot comes from id and keyB only, and the mask keeps it within 16 bits. The result
        // must fall in 0..14 to index both arrays, or the array access throws
        // ArrayIndexOutOfBoundsException.
        final int slot = (id ^ keyB ^ 0x60A5) & 0xFFFF;

        // Decode only on the first request for a slot. Later calls return the cached text without
        // checking keyA or keyB again.
        if (cache[slot] == null) {
            char[] chars = encrypted[slot].toCharArray();
            int seed;
            // The low 8 bits of the first character choose a seed from this 256-way table. Cases 0
            // to 254 are explicit, so the default branch handles only the value 255.
            switch (chars[0] & 0xFF) {
                case 0:
                    seed = 103;
                    break;
                case 1:
                    seed = 204;
                    break;
                case 2:
                    seed = 180;
                    break;
                case 3:
                    seed = 192;
                    break;
                case 4:
                    seed = 129;
                    break;
                case 5:
                    seed = 230;
                    break;
                case 6:
                    seed = 88;
                    break;
                case 7:
                    seed = 241;
                    break;
                case 8:
                    seed = 168;
                    break;
                case 9:
                    seed = 22;
                    break;
                case 10:
                    seed = 56;
                    break;
                case 11:
                    seed = 163;
                    break;
                case 12:
                    seed = 127;
                    break;
                case 13:
                    seed = 12;
                    break;
                case 14:
                    seed = 35;
                    break;
                case 15:
                    seed = 240;
                    break;
                case 16:
                    seed = 169;
                    break;
                case 17:
                    seed = 66;
                    break;
                case 18:
                    seed = 113;
                    break;
                case 19:
                    seed = 131;
                    break;
                case 20:
                    seed = 181;
                    break;
                case 21:
                    seed = 238;
                    break;
                case 22:
                    seed = 167;
                    break;
                case 23:
                    seed = 90;
                    break;
                case 24:
                    seed = 65;
                    break;
                case 25:
                    seed = 179;
                    break;
                case 26:
                    seed = 48;
                    break;
                case 27:
                    seed = 215;
                    break;
                case 28:
                    seed = 182;
                    break;
                case 29:
                    seed = 1;
                    break;
                case 30:
                    seed = 235;
                    break;
                case 31:
                    seed = 161;
                    break;
                case 32:
                    seed = 223;
                    break;
                case 33:
                    seed = 245;
                    break;
                case 34:
                    seed = 68;
                    break;
                case 35:
                    seed = 226;
                    break;
                case 36:
                    seed = 11;
                    break;
                case 37:
                    seed = 89;
                    break;
                case 38:
                    seed = 244;
                    break;
                case 39:
                    seed = 142;
                    break;
                case 40:
                    seed = 117;
                    break;
                case 41:
                    seed = 242;
                    break;
                case 42:
                    seed = 152;
                    break;
                case 43:
                    seed = 210;
                    break;
                case 44:
                    seed = 190;
                    break;
                case 45:
                    seed = 33;
                    break;
                case 46:
                    seed = 100;
                    break;
                case 47:
                    seed = 194;
                    break;
                case 48:
                    seed = 209;
                    break;
                case 49:
                    seed = 211;
                    break;
                case 50:
                    seed = 128;
                    break;
                case 51:
                    seed = 130;
                    break;
                case 52:
                    seed = 139;
                    break;
                case 53:
                    seed = 185;
                    break;
                case 54:
                    seed = 176;
                    break;
                case 55:
                    seed = 231;
                    break;
                case 56:
                    seed = 114;
                    break;
                case 57:
                    seed = 10;
                    break;
                case 58:
                    seed = 76;
                    break;
                case 59:
                    seed = 13;
                    break;
                case 60:
                    seed = 162;
                    break;
                case 61:
                    seed = 34;
                    break;
                case 62:
                    seed = 137;
                    break;
                case 63:
                    seed = 143;
                    break;
                case 64:
                    seed = 109;
                    break;
                case 65:
                    seed = 205;
                    break;
                case 66:
                    seed = 187;
                    break;
                case 67:
                    seed = 52;
                    break;
                case 68:
                    seed = 70;
                    break;
                case 69:
                    seed = 101;
                    break;
                case 70:
                    seed = 148;
                    break;
                case 71:
                    seed = 2;
                    break;
                case 72:
                    seed = 95;
                    break;
                case 73:
                    seed = 77;
                    break;
                case 74:
                    seed = 160;
                    break;
                case 75:
                    seed = 254;
                    break;
                case 76:
                    seed = 62;
                    break;
                case 77:
                    seed = 26;
                    break;
                case 78:
                    seed = 132;
                    break;
                case 79:
                    seed = 112;
                    break;
                case 80:
                    seed = 49;
                    break;
                case 81:
                    seed = 188;
                    break;
                case 82:
                    seed = 18;
                    break;
                case 83:
                    seed = 126;
                    break;
                case 84:
                    seed = 111;
                    break;
                case 85:
                    seed = 58;
                    break;
                case 86:
                    seed = 93;
                    break;
                case 87:
                    seed = 123;
                    break;
                case 88:
                    seed = 166;
                    break;
                case 89:
                    seed = 145;
                    break;
                case 90:
                    seed = 38;
                    break;
                case 91:
                    seed = 200;
                    break;
                case 92:
                    seed = 214;
                    break;
                case 93:
                    seed = 247;
                    break;
                case 94:
                    seed = 233;
                    break;
                case 95:
                    seed = 243;
                    break;
                case 96:
                    seed = 198;
                    break;
                case 97:
                    seed = 85;
                    break;
                case 98:
                    seed = 170;
                    break;
                case 99:
                    seed = 25;
                    break;
                case 100:
                    seed = 248;
                    break;
                case 101:
                    seed = 54;
                    break;
                case 102:
                    seed = 154;
                    break;
                case 103:
                    seed = 110;
                    break;
                case 104:
                    seed = 222;
                    break;
                case 105:
                    seed = 108;
                    break;
                case 106:
                    seed = 208;
                    break;
                case 107:
                    seed = 184;
                    break;
                case 108:
                    seed = 84;
                    break;
                case 109:
                    seed = 59;
                    break;
                case 110:
                    seed = 159;
                    break;
                case 111:
                    seed = 197;
                    break;
                case 112:
                    seed = 218;
                    break;
                case 113:
                    seed = 119;
                    break;
                case 114:
                    seed = 213;
                    break;
                case 115:
                    seed = 251;
                    break;
                case 116:
                    seed = 86;
                    break;
                case 117:
                    seed = 189;
                    break;
                case 118:
                    seed = 203;
                    break;
                case 119:
                    seed = 151;
                    break;
                case 120:
                    seed = 155;
                    break;
                case 121:
                    seed = 157;
                    break;
                case 122:
                    seed = 221;
                    break;
                case 123:
                    seed = 87;
                    break;
                case 124:
                    seed = 57;
                    break;
                case 125:
                    seed = 206;
                    break;
                case 126:
                    seed = 40;
                    break;
                case 127:
                    seed = 45;
                    break;
                case 128:
                    seed = 118;
                    break;
                case 129:
                    seed = 91;
                    break;
                case 130:
                    seed = 220;
                    break;
                case 131:
                    seed = 71;
                    break;
                case 132:
                    seed = 21;
                    break;
                case 133:
                    seed = 229;
                    break;
                case 134:
                    seed = 81;
                    break;
                case 135:
                    seed = 19;
                    break;
                case 136:
                    seed = 83;
                    break;
                case 137:
                    seed = 228;
                    break;
                case 138:
                    seed = 138;
                    break;
                case 139:
                    seed = 7;
                    break;
                case 140:
                    seed = 234;
                    break;
                case 141:
                    seed = 156;
                    break;
                case 142:
                    seed = 46;
                    break;
                case 143:
                    seed = 149;
                    break;
                case 144:
                    seed = 61;
                    break;
                case 145:
                    seed = 36;
                    break;
                case 146:
                    seed = 207;
                    break;
                case 147:
                    seed = 27;
                    break;
                case 148:
                    seed = 8;
                    break;
                case 149:
                    seed = 79;
                    break;
                case 150:
                    seed = 41;
                    break;
                case 151:
                    seed = 44;
                    break;
                case 152:
                    seed = 43;
                    break;
                case 153:
                    seed = 16;
                    break;
                case 154:
                    seed = 28;
                    break;
                case 155:
                    seed = 146;
                    break;
                case 156:
                    seed = 125;
                    break;
                case 157:
                    seed = 225;
                    break;
                case 158:
                    seed = 39;
                    break;
                case 159:
                    seed = 153;
                    break;
                case 160:
                    seed = 50;
                    break;
                case 161:
                    seed = 224;
                    break;
                case 162:
                    seed = 74;
                    break;
                case 163:
                    seed = 63;
                    break;
                case 164:
                    seed = 30;
                    break;
                case 165:
                    seed = 20;
                    break;
                case 166:
                    seed = 106;
                    break;
                case 167:
                    seed = 31;
                    break;
                case 168:
                    seed = 105;
                    break;
                case 169:
                    seed = 23;
                    break;
                case 170:
                    seed = 104;
                    break;
                case 171:
                    seed = 246;
                    break;
                case 172:
                    seed = 94;
                    break;
                case 173:
                    seed = 164;
                    break;
                case 174:
                    seed = 122;
                    break;
                case 175:
                    seed = 73;
                    break;
                case 176:
                    seed = 121;
                    break;
                case 177:
                    seed = 136;
                    break;
                case 178:
                    seed = 252;
                    break;
                case 179:
                    seed = 249;
                    break;
                case 180:
                    seed = 92;
                    break;
                case 181:
                    seed = 174;
                    break;
                case 182:
                    seed = 199;
                    break;
                case 183:
                    seed = 51;
                    break;
                case 184:
                    seed = 212;
                    break;
                case 185:
                    seed = 5;
                    break;
                case 186:
                    seed = 201;
                    break;
                case 187:
                    seed = 3;
                    break;
                case 188:
                    seed = 42;
                    break;
                case 189:
                    seed = 183;
                    break;
                case 190:
                    seed = 158;
                    break;
                case 191:
                    seed = 202;
                    break;
                case 192:
                    seed = 217;
                    break;
                case 193:
                    seed = 150;
                    break;
                case 194:
                    seed = 144;
                    break;
                case 195:
                    seed = 55;
                    break;
                case 196:
                    seed = 175;
                    break;
                case 197:
                    seed = 14;
                    break;
                case 198:
                    seed = 134;
                    break;
                case 199:
                    seed = 72;
                    break;
                case 200:
                    seed = 250;
                    break;
                case 201:
                    seed = 4;
                    break;
                case 202:
                    seed = 173;
                    break;
                case 203:
                    seed = 253;
                    break;
                case 204:
                    seed = 78;
                    break;
                case 205:
                    seed = 216;
                    break;
                case 206:
                    seed = 193;
                    break;
                case 207:
                    seed = 102;
                    break;
                case 208:
                    seed = 67;
                    break;
                case 209:
                    seed = 82;
                    break;
                case 210:
                    seed = 97;
                    break;
                case 211:
                    seed = 255;
                    break;
                case 212:
                    seed = 99;
                    break;
                case 213:
                    seed = 96;
                    break;
                case 214:
                    seed = 133;
                    break;
                case 215:
                    seed = 29;
                    break;
                case 216:
                    seed = 237;
                    break;
                case 217:
                    seed = 69;
                    break;
                case 218:
                    seed = 236;
                    break;
                case 219:
                    seed = 6;
                    break;
                case 220:
                    seed = 178;
                    break;
                case 221:
                    seed = 140;
                    break;
                case 222:
                    seed = 196;
                    break;
                case 223:
                    seed = 115;
                    break;
                case 224:
                    seed = 15;
                    break;
                case 225:
                    seed = 37;
                    break;
                case 226:
                    seed = 24;
                    break;
                case 227:
                    seed = 186;
                    break;
                case 228:
                    seed = 60;
                    break;
                case 229:
                    seed = 232;
                    break;
                case 230:
                    seed = 98;
                    break;
                case 231:
                    seed = 9;
                    break;
                case 232:
                    seed = 116;
                    break;
                case 233:
                    seed = 32;
                    break;
                case 234:
                    seed = 0;
                    break;
                case 235:
                    seed = 17;
                    break;
                case 236:
                    seed = 177;
                    break;
                case 237:
                    seed = 120;
                    break;
                case 238:
                    seed = 171;
                    break;
                case 239:
                    seed = 147;
                    break;
                case 240:
                    seed = 75;
                    break;
                case 241:
                    seed = 219;
                    break;
                case 242:
                    seed = 107;
                    break;
                case 243:
                    seed = 195;
                    break;
                case 244:
                    seed = 80;
                    break;
                case 245:
                    seed = 47;
                    break;
                case 246:
                    seed = 239;
                    break;
                case 247:
                    seed = 141;
                    break;
                case 248:
                    seed = 165;
                    break;
                case 249:
                    seed = 124;
                    break;
                case 250:
                    seed = 135;
                    break;
                case 251:
                    seed = 191;
                    break;
                case 252:
                    seed = 53;
                    break;
                case 253:
                    seed = 172;
                    break;
                case 254:
                    seed = 227;
                    break;
                default:
                    seed = 64;
                    break;
            }

            // Both running keys start from keyA ^ keyB. The even key uses the low byte and the odd
            // key uses the second byte, and each subtracts the seed and wraps into 0..255. For
            // example, a low byte of 16 with seed 103 gives 16 - 103 = -87, and then -87 + 256 =
            // 169.
            int mixed = keyA ^ keyB;
            int evenKey = (mixed & 0xFF) - seed;
            if (evenKey < 0)
                evenKey += 0x100;

            int oddKey = ((mixed & 0xFFFF) >>> 8) - seed;
            if (oddKey < 0)
                oddKey += 0x100;

            // Characters at even and odd positions use two separate running keys. After each
            // character is unmasked, its key is rotated right by 3 within a byte and XORed with
            // the unmasked character, so every output depends on all earlier characters of the
            // same parity. For example, 169 (0b10101001) rotates to 0b00110101 = 53. The first
            // character is unmasked too, even though its masked value chose the seed.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
                }
            }

            // Stores the decoded text in the slot so later requests skip all of the work above.
            cache[slot] = new String(chars).intern();
        }

        return cache[slot];
    }
    //endregion


    private ServerConfig(String name, String url, String username, String password, List<TipsLinkListener> list) {
        // The fields are stored as passed; only the entry list is wrapped.
        this.name = name;
        this.url = url;
        this.username = username;
        this.password = password;
        entries = Collections.unmodifiableList(list);
    }

    /**
     * Collects one TipsLinkListener for each matching child element, in node order, into a raw
     * mutable ArrayList. If ControlFlags.current() returns null, the loop stops on its first pass
     * and an empty list is returned.
     */
    private static List parseEntries(long key, NodeList nodes) {
        int[] flags = ControlFlags.current();
        List result = new ArrayList<>();
        int i = 0;
        while (i < nodes.getLength()) {
            Node node = nodes.item(i);
            // The flags are read once before the loop, so this check either stops at the first
            // node or never fires.
            if (flags == null) {
                break;
            }
            if (node instanceof Element) {
                Element element = (Element) node;
                // Only elements whose tag equals the decoded name, ignoring case, become entries;
                // other elements and non-element nodes are passed over.
                if (decode(-1633656480 - -16172, -1633656480 - -20475, (int) key)
                        .equalsIgnoreCase(element.getTagName())) {
                    // A standard DOM getAttribute returns an empty string, not null, when the
                    // attribute is absent. This value therefore decides whether the node is used.
                    String enabled = element.getAttribute(decode(-1633656480 - -16173, 1633656480 - 11626, (int) key));
                    String label;
                    if (enabled != null && key <= 0L) {
                        label = enabled;
                    } else if (enabled == null || enabled.isEmpty() || Boolean.parseBoolean(enabled)) {
                        label = element.getAttribute(decode(-1633656480 - -16174, -1633656480 - -14453, (int) key));
                    } else {
                        // This branch advances i itself, because continue bypasses the increment
                        // at the bottom of the loop.
                        i++;
                        continue;
                    }
                    String value = element.getAttribute(decode(-1633656480 - -16175, -1633656480 - -19254,
                            (int) key));
                    if (key < 0L) {
                        // a negative key never advances past this node
                        continue;
                    }
                    // The constructor receives the label first, then two further attributes read
                    // from the same element, then value last.
                    if (label != null && value != null) {
                        result.add(new TipsLinkListener(
                                label,
                                element.getAttribute(decode(-1633656480 - -16168, -1633656480 - -28651, (int) key)),
                                element.getAttribute(decode(-1633656480 - -16169, 1633656480 - 10453, (int) key)),
                                value));
                    }
                }
            }
            // Every path that reaches here moves to the next node, whether or not it added an
            // entry.
            i++;
        }
        return result;
    }

    /**
     * Reads the configuration from sibling elements and resolves each reader reflectively. It
     * throws an Exception with decoded text when a required field is missing, and it rethrows
     * failures from the readers unchanged. If two elements share a tag, the later one overwrites
     * the earlier value, because each branch simply assigns.
     */
    public static ServerConfig load(long key, NodeList nodes) throws Exception {
        // The key is split into a high part and a 16-bit part for the text readers. For example,
        // mixedKey 0x123456789ABC gives textKey 0x12345678 and textKeyPart 0x9ABC; the shift left
        // by 48 and back keeps only the low 16 bits. The entry reader gets a separately mixed key.
        long mixedKey = key ^ 0x1fb3a5b9173fL;
        long textKey = mixedKey >>> 16;
        int textKeyPart = (int) (mixedKey << 48 >>> 48);
        long entriesKey = key ^ 0x6d06b8bc8808L;
        String name = null;
        String url = null;
        // The flags are read once and used both to stop the loop and to decide which fields are
        // required afterwards.
        int[] flags = ControlFlags.current();
        String username = null;
        String password = null;
        List entries = null;
        int index = 0;
        while (index < nodes.getLength()) {
            Node node = nodes.item(index);
            if (flags == null) {
                break;
            }
            if (key <= 0L) {
                // a non-positive key never advances past this node
                continue;
            }
            if (node instanceof Element) {
                Element element = (Element) node;
                // The tag name is read once and compared, ignoring case, against up to five
                // decoded names in turn. The first match decides which field is filled.
                String tagName = element.getTagName();
                // the text and entry readers are resolved and called reflectively
                if (decode(639359460 + 20126, -639359460 + -(char) -31900, (int) key).equalsIgnoreCase(tagName)) {
                    // The first four branches build arguments the same way, resolve the method
                    // with the same id, and cast its result to String, so that method must return
                    // a String or the cast throws ClassCastException.
                    Object[] args = MemberLookup.textArguments(element, textKey, (short) textKeyPart);
                    Method method = MemberLookup.method(5570089414436099774L, key);
                    try {
                        name = (String) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        // Reflection wraps anything the target throws in
                        // InvocationTargetException, so the original exception is unwrapped here
                        // and rethrown as is.
                        throw rethrow(e.getTargetException());
                    }
                } else if (decode(639359460 + 20127, -639359460 - 18219, (int) key).equalsIgnoreCase(tagName)) {
                    Object[] args = MemberLookup.textArguments(element, textKey, (short) textKeyPart);
                    Method method = MemberLookup.method(5570089414436099774L, key);
                    try {
                        url = (String) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getTargetException());
                    }
                } else if (decode(639359460 + 20136, -639359460 + -(char) -31971, (int) key)
                        .equalsIgnoreCase(tagName)) {
                    Object[] args = MemberLookup.textArguments(element, textKey, (short) textKeyPart);
                    Method method = MemberLookup.method(5570089414436099774L, key);
                    try {
                        username = (String) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getTargetException());
                    }
                } else if (decode(639359460 + 20137, -639359460 - 17979, (int) key).equalsIgnoreCase(tagName)) {
                    Object[] args = MemberLookup.textArguments(element, textKey, (short) textKeyPart);
                    Method method = MemberLookup.method(5570089414436099774L, key);
                    try {
                        password = (String) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getTargetException());
                    }
                } else if (decode(639359460 + 20138, -639359460 - 25946, (int) key).equalsIgnoreCase(tagName)) {
                    // The entries branch passes the element's child nodes and the entry key
                    // instead of the element itself, and it expects a List back.
                    Object[] args = MemberLookup.entriesArguments(entriesKey, element.getChildNodes());
                    Method method = MemberLookup.method(5569970785939922990L, key);
                    try {
                        entries = (List) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getTargetException());
                    }
                }
            }
            // The index moves forward for every node, whether or not the node matched a tag.
            index++;
        }

        // The checks run in this order: name and url are required only when flags are present and
        // the key is positive, username only when flags are present, and password whenever the
        // loop finishes. The first missing field stops the load with its own decoded message.
        if (flags != null) {
            if (key > 0L) {
                if (name == null) {
                    throw new Exception(decode(639359460 + 20139, 639359460 + 24650, (int) key));
                }
                if (url == null) {
                    throw new Exception(decode(639359460 + 20132, 639359460 + 16206, (int) key));
                }
            }
            if (username == null) {
                throw new Exception(decode(639359460 + 20133, -639359460 - 22312, (int) key));
            }
        }
        if (password == null) {
            throw new Exception(decode(639359460 + 20134, -639359460 - 21005, (int) key));
        }
        // The entries value goes to the constructor as read, and the constructor wraps it in an
        // unmodifiable view.
        return new ServerConfig(name, url, username, password, entries);
    }

    /**
     * Returns the value of the element's first child node, trimmed, or null when there is no
     * child. For example, text " host " becomes "host".
     */
    private static String readText(Element element, long key, short keyPart) {
        // Reassembles a split key pair in the same layout load uses: the high part shifted left by
        // 16, ORed with the low 16 bits of keyPart. The shift pair clears the sign extension of a
        // negative short.
        long combinedKey = key << 16 | (long) keyPart << 48 >>> 48;
        int[] flags = ControlFlags.current();
        Node node = element.getFirstChild();
        String ret;
        // The null case applies only when flags are present. Otherwise the first child's value is
        // read directly.
        if (flags != null && node == null)
            ret = null;
        else
            ret = node.getNodeValue();
        String txt = ret;
        // When there are no flags, the raw node value is returned without trimming.
        if (flags == null)
            return txt;
        return txt != null ? txt.trim() : null;
    }

    /**
     * Each getter resolves a field by its id and the caller's key, then reads it from this
     * instance. Any Throwable, including reflection errors, reaches the caller unchanged and
     * undeclared through rethrow.
     */
    public String getName(long key) {
        try {
            return (String) MemberLookup.field(4604745016114177538L, key).get(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the URL the same way, using a different field id.
     */
    public String getUrl(long key) {
        try {
            return (String) MemberLookup.field(8549903042104026903L, key).get(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the username the same way, using a different field id.
     */
    public String getUsername(long key) {
        try {
            return (String) MemberLookup.field(889168434351675399L, key).get(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the password the same way, using a different field id.
     */
    public String getPassword(long key) {
        try {
            return (String) MemberLookup.field(7397683176846022269L, key).get(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the key and the 16-bit part the same way readText does before the field lookup. The
     * result is the list stored at construction, read through the resolved field.
     */
    public List getEntries(long key, short keyPart) {
        try {
            return (List) MemberLookup.field(4720642685942881893L, key << 16 | (long) keyPart << 48 >>> 48)
                    .get(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets callers throw checked exceptions without declaring them, because
        // T is inferred as RuntimeException at each call site. The method never returns normally;
        // its RuntimeException return type exists only so call sites can write "throw
        // rethrow(...)" and satisfy the compiler's flow checks.
        throw (T) thrown;
    }
}
