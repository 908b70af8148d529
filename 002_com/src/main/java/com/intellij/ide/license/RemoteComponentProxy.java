package com.intellij.ide.license;

import com.intellij.account.model.ActionResult;
import com.intellij.ide.license.CallContext;
import com.intellij.ide.license.ProviderAwareComponent;
import com.intellij.ide.license.RemoteComponent;
import com.intellij.ide.license.connection.SessionContext;
import com.intellij.openapi.diagnostic.Logger;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RemoteComponentProxy {
  private final @NotNull SessionContext session;
  private final @NotNull Collection<RemoteComponent<?>> handlers;
  private volatile @Nullable RemoteComponent<?> current;
  final ServiceRegistry registry;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  // Unpacks the encrypted string table that decodeString reads from.
  static {
    String[] strings = new String[15];
    int count = 0;
    String packed = "";
    int packedLength = ""
      .length();
    char chunkLength = '\u0003';
    int position = -1;
    outer:
    while (true) {
      int key = 101;
      position++;
      String chunk = packed.substring(position, position + chunkLength);
      int pass = -1;
      while (true) {
        char[] chars = chunk.toCharArray();
        int index = 0;
        do {
          int mask;
          switch (index % 7) {
            case 0:
              mask = 32;
              break;
            case 1:
              mask = 94;
              break;
            case 2:
              mask = 92;
              break;
            case 3:
              mask = 63;
              break;
            case 4:
              mask = 61;
              break;
            case 5:
              mask = 121;
              break;
            default:
              mask = 77;
              break;
          }
          chars[index] = (char)(chars[index] ^ (key ^ mask));
          index++;
        }
        while (index < chars.length);
        strings[count++] = new String(chars).intern();
        position += chunkLength;
        if (pass == 0) {
          if (position >= packedLength) {
            break outer;
          }
          chunkLength = packed.charAt(position);
        }
        else {
          if (position < packedLength) {
            chunkLength = packed.charAt(position);
            continue outer;
          }
          packed = "";
          packedLength = ""
            .length();
          chunkLength = '\n';
          position = -1;
        }
        key = 46;
        position++;
        chunk = packed.substring(position, position + chunkLength);
        pass = 0;
      }
    }
    encodedStrings = strings;
    decodedStrings = new String[15];
  }

  RemoteComponentProxy(@NotNull ServiceRegistry registry, @NotNull SessionContext session, long key) {
    this(registry, session, (key ^ 0xe635a7961b8L) >>> 16,
         List.of(new PrimaryComponent(session, registry, key ^ 0x47b6dc27260L),
                 new OSSComponent(registry, key ^ 0x7b7418ac9af8L, session),
                 new ServerComponent(session, registry, (key ^ 0x10a043263557L) >>> 16, (short)(key ^ 0x10a043263557L)),
                 new DetachedComponent((key ^ 0x4307c6f2885fL) >>> 16, session, (short)(key ^ 0x4307c6f2885fL))),
         (short)(key ^ 0xe635a7961b8L));
  }

  protected RemoteComponentProxy(@NotNull ServiceRegistry registry,
                                 @NotNull SessionContext session,
                                 long key,
                                 @NotNull Collection handlers,
                                 short salt) {
    long combined = key << 16 | (long)salt << 48 >>> 48;
    long contextKey = combined ^ 0x135f696d3fc7L;
    long primaryKey = combined ^ 0x6dd670a46595L;
    long ossKey = combined ^ 0x5ec4625d1b1bL;
    long disabledKey = combined ^ 0x458440e4113aL;
    int branch = ServiceRegistry.branchFlag();
    this.registry = registry;
    this.session = session;

    boolean allowed = session.getCallContext(contextKey >>> 16, (short)contextKey).isPrimaryAllowed(primaryKey);
    if (branch == 0) {
      if (!allowed) {
        handlers = handlers.stream().filter((Predicate<RemoteComponent>)RemoteComponentProxy::isPrimary).toList();
      }
      allowed = session.getCallContext(contextKey >>> 16, (short)contextKey).isOssAllowed(ossKey);
    }

    if (!allowed) {
      handlers = handlers.stream().filter((Predicate<RemoteComponent>)RemoteComponentProxy::isAlternate).toList();
    }

    Collection components;
    if (ServiceRegistry.componentsDisabled(disabledKey, session.getCallContext(contextKey >>> 16, (short)contextKey))) {
      components = List.of();
    }
    else {
      components = handlers;
    }

    this.handlers = components;
  }

  public @NotNull CallContext getProvider(long key) {
    long contextKey = key ^ 0x10f41cc39ab9L;
    return session.getCallContext(contextKey >>> 16, (short)contextKey);
  }

  public @NotNull String getName(long key, short salt) {
    long combined = key << 16 | (long)salt << 48 >>> 48;
    return getSession(combined ^ 0x46173297998dL).getName(combined ^ 0x1cd6908d2471L);
  }

  public @NotNull String getId() {
    long key = 57206872157015L;
    return getSession(key ^ 0x10667bb84416L).getId(key ^ 0x59bf208b172bL);
  }

  public @NotNull Date getTimestamp(long key) {
    return getSession(key ^ 0x2bf0e414883eL).getTimestamp(key ^ 0x2c9fd696b6d0L);
  }

  public @NotNull SessionContext getSession(long key) {
    return session;
  }

  public @Nullable ActionResult getHandlerOwner(long key) {
    long currentKey = key ^ 0x7f0b3654e512L;
    int branch = ServiceRegistry.branchFlag();
    RemoteComponent handler = getCurrent(currentKey >>> 16, (short)currentKey);
    if (key < 0L) {
      return (ActionResult)(Object)handler;
    }
    if (branch == 0 && handler == null) {
      return null;
    }
    return handler.getResult();
  }

  public @Nullable RemoteComponent getCurrent(long key, short salt) {
    return current;
  }

  // Publishes the new handler's result if asked to, then releases the previous handler.
  public void setCurrent(@Nullable RemoteComponent handler, long key, boolean notify) {
    long providerKey = key ^ 0x6aae5d3fe44cL;
    long notifierKey = key ^ 0x1f7f836842dbL;
    long contextKey = key ^ 0x386f911b7b2dL;
    long failureKey = key ^ 0x972caaf63dL;
    long deactivateKey = key ^ 0x390ff4185040L;
    long validateKey = key ^ 0x7a0d870c7c61L;
    int flag = ServiceRegistry.flowFlag();
    RemoteComponent oldHandler = current;
    current = handler;

    boolean publish = notify;
    if (flag != 0 && notify) {
      if (key < 0L) {
        return;
      }
      publish = handler instanceof ProviderAwareComponent;
    }

    if (publish) {
      ActionResult result = handler.getResult();
      try {
        ((ProviderAwareComponent)handler).setProvider(result, providerKey);
      }
      catch (ErrorWrapper error) {
        Logger logger = ServiceRegistry.LOG;
        String message = error.getMessage();
        if (flag != 0) {
          message = message != null ? error.getMessage() : decodeString(1776784920 + 27293, -1776784920 + -(char)-16054, (int)key);
        }
        logger.error(decodeString(1776784920 + 27292, 1776784920 + (char)-20961, (int)key) + message, error);
        registry.getNotifier(notifierKey).notifyFailure(failureKey >>> 16, getProvider(contextKey), error, (short)failureKey);
      }
    }

    if (flag != 0 && key >= 0L && oldHandler == handler) {
      return;
    }

    boolean matches = oldHandler instanceof Deactivatable;
    if (key >= 0L && flag != 0) {
      if (matches) {
        ((Deactivatable)oldHandler).deactivate(deactivateKey);
        return;
      }
      matches = oldHandler instanceof ServerComponent;
    }

    if (key > 0L && flag != 0) {
      if (matches) {
        ((ServerComponent)oldHandler).restore(null, validateKey >>> 16, (short)validateKey);
        return;
      }
      matches = oldHandler instanceof OSSComponent;
    }

    if (flag != 0) {
      if (matches) {
        ((OSSComponent)oldHandler).validate(null, validateKey >>> 16, (short)validateKey);
        return;
      }
      if (key < 0L) {
        return;
      }
      matches = oldHandler instanceof DetachedComponent;
    }

    if (matches) {
      ((DetachedComponent)oldHandler).validate(null, validateKey >>> 16, (short)validateKey);
    }
  }

  public @NotNull Collection getHandlers(long key) {
    return handlers;
  }

  public RemoteComponent findHandler(long key, Class handlerType) {
    int flag = ServiceRegistry.flowFlag();
    Iterator iterator = getHandlers(key ^ 0x6de3091fac5dL).iterator();

    while (iterator.hasNext()) {
      RemoteComponent handler = (RemoteComponent)iterator.next();
      if (key <= 0L) {
        return (RemoteComponent)(Object)handlerType;
      }
      if (flag == 0 || handlerType.isAssignableFrom(handler.getClass())) {
        return (RemoteComponent)handlerType.cast(handler);
      }
    }
    return null;
  }

  private static boolean isAlternate(RemoteComponent handler) {
    int flag = ServiceRegistry.flowFlag();
    boolean result = handler instanceof OSSComponent;
    if (flag != 0) {
      result = !result;
    }
    return result;
  }

  private static boolean isPrimary(RemoteComponent handler) {
    int flag = ServiceRegistry.flowFlag();
    boolean result = handler instanceof PrimaryComponent;
    if (flag != 0) {
      result = !result;
    }
    return result;
  }

  // Decrypts the table entry selected by id and key, caching the result.
  private static String decodeString(int id, int seed, int key) {
    int index = (id ^ key ^ 0x14d9) & 0xffff;
    if (decodedStrings[index] == null) {
      char[] chars = encodedStrings[index].toCharArray();
      int offset;
      switch (chars[0] & 0xff) {
        case 0:
          offset = 213;
          break;
        case 1:
          offset = 135;
          break;
        case 2:
          offset = 132;
          break;
        case 3:
          offset = 152;
          break;
        case 4:
          offset = 48;
          break;
        case 5:
          offset = 1;
          break;
        case 6:
          offset = 204;
          break;
        case 7:
          offset = 117;
          break;
        case 8:
          offset = 195;
          break;
        case 9:
          offset = 192;
          break;
        case 10:
          offset = 176;
          break;
        case 11:
          offset = 66;
          break;
        case 12:
          offset = 126;
          break;
        case 13:
          offset = 25;
          break;
        case 14:
          offset = 81;
          break;
        case 15:
          offset = 252;
          break;
        case 16:
          offset = 17;
          break;
        case 17:
          offset = 125;
          break;
        case 18:
          offset = 155;
          break;
        case 19:
          offset = 201;
          break;
        case 20:
          offset = 212;
          break;
        case 21:
          offset = 51;
          break;
        case 22:
          offset = 94;
          break;
        case 23:
          offset = 58;
          break;
        case 24:
          offset = 168;
          break;
        case 25:
          offset = 225;
          break;
        case 26:
          offset = 88;
          break;
        case 27:
          offset = 57;
          break;
        case 28:
          offset = 39;
          break;
        case 29:
          offset = 83;
          break;
        case 30:
          offset = 157;
          break;
        case 31:
          offset = 80;
          break;
        case 32:
          offset = 220;
          break;
        case 33:
          offset = 111;
          break;
        case 34:
          offset = 61;
          break;
        case 35:
          offset = 245;
          break;
        case 36:
          offset = 76;
          break;
        case 37:
          offset = 243;
          break;
        case 38:
          offset = 142;
          break;
        case 39:
          offset = 244;
          break;
        case 40:
          offset = 53;
          break;
        case 41:
          offset = 249;
          break;
        case 42:
          offset = 15;
          break;
        case 43:
          offset = 100;
          break;
        case 44:
          offset = 196;
          break;
        case 45:
          offset = 180;
          break;
        case 46:
          offset = 106;
          break;
        case 47:
          offset = 91;
          break;
        case 48:
          offset = 218;
          break;
        case 49:
          offset = 16;
          break;
        case 50:
          offset = 118;
          break;
        case 51:
          offset = 4;
          break;
        case 52:
          offset = 127;
          break;
        case 53:
          offset = 226;
          break;
        case 54:
          offset = 34;
          break;
        case 55:
          offset = 223;
          break;
        case 56:
          offset = 107;
          break;
        case 57:
          offset = 59;
          break;
        case 58:
          offset = 5;
          break;
        case 59:
          offset = 159;
          break;
        case 60:
          offset = 64;
          break;
        case 61:
          offset = 73;
          break;
        case 62:
          offset = 191;
          break;
        case 63:
          offset = 217;
          break;
        case 64:
          offset = 179;
          break;
        case 65:
          offset = 241;
          break;
        case 66:
          offset = 169;
          break;
        case 67:
          offset = 79;
          break;
        case 68:
          offset = 131;
          break;
        case 69:
          offset = 3;
          break;
        case 70:
          offset = 199;
          break;
        case 71:
          offset = 13;
          break;
        case 72:
          offset = 9;
          break;
        case 73:
          offset = 151;
          break;
        case 74:
          offset = 164;
          break;
        case 75:
          offset = 227;
          break;
        case 76:
          offset = 43;
          break;
        case 77:
          offset = 26;
          break;
        case 78:
          offset = 20;
          break;
        case 79:
          offset = 69;
          break;
        case 80:
          offset = 99;
          break;
        case 81:
          offset = 224;
          break;
        case 82:
          offset = 170;
          break;
        case 83:
          offset = 160;
          break;
        case 84:
          offset = 67;
          break;
        case 85:
          offset = 206;
          break;
        case 86:
          offset = 145;
          break;
        case 87:
          offset = 7;
          break;
        case 88:
          offset = 143;
          break;
        case 89:
          offset = 89;
          break;
        case 90:
          offset = 188;
          break;
        case 91:
          offset = 75;
          break;
        case 92:
          offset = 162;
          break;
        case 93:
          offset = 50;
          break;
        case 94:
          offset = 230;
          break;
        case 95:
          offset = 175;
          break;
        case 96:
          offset = 137;
          break;
        case 97:
          offset = 186;
          break;
        case 98:
          offset = 0;
          break;
        case 99:
          offset = 178;
          break;
        case 100:
          offset = 113;
          break;
        case 101:
          offset = 42;
          break;
        case 102:
          offset = 44;
          break;
        case 103:
          offset = 158;
          break;
        case 104:
          offset = 215;
          break;
        case 105:
          offset = 149;
          break;
        case 106:
          offset = 182;
          break;
        case 107:
          offset = 194;
          break;
        case 108:
          offset = 239;
          break;
        case 109:
          offset = 98;
          break;
        case 110:
          offset = 104;
          break;
        case 111:
          offset = 134;
          break;
        case 112:
          offset = 12;
          break;
        case 113:
          offset = 115;
          break;
        case 114:
          offset = 105;
          break;
        case 115:
          offset = 231;
          break;
        case 116:
          offset = 197;
          break;
        case 117:
          offset = 141;
          break;
        case 118:
          offset = 52;
          break;
        case 119:
          offset = 146;
          break;
        case 120:
          offset = 133;
          break;
        case 121:
          offset = 30;
          break;
        case 122:
          offset = 187;
          break;
        case 123:
          offset = 84;
          break;
        case 124:
          offset = 10;
          break;
        case 125:
          offset = 110;
          break;
        case 126:
          offset = 19;
          break;
        case 127:
          offset = 38;
          break;
        case 128:
          offset = 65;
          break;
        case 129:
          offset = 253;
          break;
        case 130:
          offset = 233;
          break;
        case 131:
          offset = 156;
          break;
        case 132:
          offset = 87;
          break;
        case 133:
          offset = 171;
          break;
        case 134:
          offset = 108;
          break;
        case 135:
          offset = 209;
          break;
        case 136:
          offset = 185;
          break;
        case 137:
          offset = 163;
          break;
        case 138:
          offset = 37;
          break;
        case 139:
          offset = 28;
          break;
        case 140:
          offset = 60;
          break;
        case 141:
          offset = 56;
          break;
        case 142:
          offset = 18;
          break;
        case 143:
          offset = 41;
          break;
        case 144:
          offset = 120;
          break;
        case 145:
          offset = 190;
          break;
        case 146:
          offset = 74;
          break;
        case 147:
          offset = 96;
          break;
        case 148:
          offset = 221;
          break;
        case 149:
          offset = 228;
          break;
        case 150:
          offset = 208;
          break;
        case 151:
          offset = 93;
          break;
        case 152:
          offset = 33;
          break;
        case 153:
          offset = 63;
          break;
        case 154:
          offset = 86;
          break;
        case 155:
          offset = 211;
          break;
        case 156:
          offset = 234;
          break;
        case 157:
          offset = 214;
          break;
        case 158:
          offset = 71;
          break;
        case 159:
          offset = 14;
          break;
        case 160:
          offset = 55;
          break;
        case 161:
          offset = 219;
          break;
        case 162:
          offset = 129;
          break;
        case 163:
          offset = 21;
          break;
        case 164:
          offset = 205;
          break;
        case 165:
          offset = 167;
          break;
        case 166:
          offset = 144;
          break;
        case 167:
          offset = 161;
          break;
        case 168:
          offset = 236;
          break;
        case 169:
          offset = 92;
          break;
        case 170:
          offset = 210;
          break;
        case 171:
          offset = 36;
          break;
        case 172:
          offset = 22;
          break;
        case 173:
          offset = 200;
          break;
        case 174:
          offset = 150;
          break;
        case 175:
          offset = 24;
          break;
        case 176:
          offset = 216;
          break;
        case 177:
          offset = 148;
          break;
        case 178:
          offset = 183;
          break;
        case 179:
          offset = 97;
          break;
        case 180:
          offset = 238;
          break;
        case 181:
          offset = 45;
          break;
        case 182:
          offset = 32;
          break;
        case 183:
          offset = 6;
          break;
        case 184:
          offset = 177;
          break;
        case 185:
          offset = 232;
          break;
        case 186:
          offset = 27;
          break;
        case 187:
          offset = 95;
          break;
        case 188:
          offset = 250;
          break;
        case 189:
          offset = 184;
          break;
        case 190:
          offset = 165;
          break;
        case 191:
          offset = 54;
          break;
        case 192:
          offset = 114;
          break;
        case 193:
          offset = 23;
          break;
        case 194:
          offset = 235;
          break;
        case 195:
          offset = 153;
          break;
        case 196:
          offset = 147;
          break;
        case 197:
          offset = 29;
          break;
        case 198:
          offset = 122;
          break;
        case 199:
          offset = 128;
          break;
        case 200:
          offset = 140;
          break;
        case 201:
          offset = 251;
          break;
        case 202:
          offset = 112;
          break;
        case 203:
          offset = 247;
          break;
        case 204:
          offset = 229;
          break;
        case 205:
          offset = 68;
          break;
        case 206:
          offset = 46;
          break;
        case 207:
          offset = 101;
          break;
        case 208:
          offset = 139;
          break;
        case 209:
          offset = 85;
          break;
        case 210:
          offset = 31;
          break;
        case 211:
          offset = 102;
          break;
        case 212:
          offset = 35;
          break;
        case 213:
          offset = 62;
          break;
        case 214:
          offset = 49;
          break;
        case 215:
          offset = 47;
          break;
        case 216:
          offset = 237;
          break;
        case 217:
          offset = 242;
          break;
        case 218:
          offset = 189;
          break;
        case 219:
          offset = 203;
          break;
        case 220:
          offset = 138;
          break;
        case 221:
          offset = 193;
          break;
        case 222:
          offset = 166;
          break;
        case 223:
          offset = 248;
          break;
        case 224:
          offset = 40;
          break;
        case 225:
          offset = 123;
          break;
        case 226:
          offset = 11;
          break;
        case 227:
          offset = 246;
          break;
        case 228:
          offset = 207;
          break;
        case 229:
          offset = 70;
          break;
        case 230:
          offset = 130;
          break;
        case 231:
          offset = 119;
          break;
        case 232:
          offset = 82;
          break;
        case 233:
          offset = 240;
          break;
        case 234:
          offset = 103;
          break;
        case 235:
          offset = 174;
          break;
        case 236:
          offset = 154;
          break;
        case 237:
          offset = 173;
          break;
        case 238:
          offset = 8;
          break;
        case 239:
          offset = 255;
          break;
        case 240:
          offset = 181;
          break;
        case 241:
          offset = 116;
          break;
        case 242:
          offset = 121;
          break;
        case 243:
          offset = 202;
          break;
        case 244:
          offset = 72;
          break;
        case 245:
          offset = 222;
          break;
        case 246:
          offset = 90;
          break;
        case 247:
          offset = 77;
          break;
        case 248:
          offset = 2;
          break;
        case 249:
          offset = 124;
          break;
        case 250:
          offset = 198;
          break;
        case 251:
          offset = 109;
          break;
        case 252:
          offset = 136;
          break;
        case 253:
          offset = 78;
          break;
        case 254:
          offset = 254;
          break;
        default:
          offset = 172;
          break;
      }

      int mixed = seed ^ key;
      int evenKey = (mixed & 0xff) - offset;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - offset;
      if (oddKey < 0) {
        oddKey += 256;
      }

      for (int i = 0; i < chars.length; i++) {
        char c = chars[i];
        if (i % 2 == 0) {
          chars[i] = (char)(c ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        }
        else {
          chars[i] = (char)(c ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      decodedStrings[index] = new String(chars).intern();
    }

    return decodedStrings[index];
  }
}
