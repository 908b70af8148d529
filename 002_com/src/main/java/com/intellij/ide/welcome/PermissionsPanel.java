package com.intellij.ide.welcome;

import com.intellij.icons.AllIcons;
import com.intellij.ide.codewithme.Flag;
import com.intellij.ide.codewithme.ui.ArrowLabel;
import com.intellij.ide.bridge.SettingItem;
import com.intellij.ide.bridge.SettingsStore;
import com.intellij.openapi.util.Pair;
import com.intellij.ui.BrowserHyperlinkListener;
import com.intellij.ui.components.JBBox;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.GridBag;
import com.intellij.util.ui.JBUI;
import com.jetbrains.codeWithMe.model.MemberLookup;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Contains three sections
// 1. A checkbox for each setting item.
// 2. A clickable label with an arrow that toggles the extra pane.
// 3. An extra pane, hidden until expanded.
// Members are reached by id through MemberLookup.
class PermissionsPanel extends JBPanel<PermissionsPanel> {
  @NotNull
  private final AtomicBoolean expanded = new AtomicBoolean(false);
  @Nullable
  private ArrowLabel arrowLabel;
  @Nullable
  private JEditorPane descriptionPane;
  final SharingSettingsPanel2 owner;

  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  static {
    String[] strings = new String[7];
    int count = 0;
    String data = "";
    int dataLength = "".length();
    char chunkLength = '=';
    int position = -1;
    int key = 108;
    boolean lastBlock = false;
    while (true) {
      position++;
      char[] chars = data.substring(position, position + chunkLength).toCharArray();
      int index = 0;
      // Runs at least once, also for an empty chunk.
      do {
        int mask;
        switch (index % 7) {
          case 0:
            mask = 116;
            break;
          case 1:
            mask = 1;
            break;
          case 2:
            mask = 39;
            break;
          case 3:
            mask = 74;
            break;
          case 4:
            mask = 31;
            break;
          case 5:
            mask = 91;
            break;
          default:
            mask = 82;
            break;
        }
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
      }
      while (index < chars.length);
      strings[count++] = new String(chars).intern();
      position += chunkLength;
      if (position < dataLength) {
        chunkLength = data.charAt(position);
        continue;
      }
      if (lastBlock) {
        break;
      }
      // Second block, decoded with another key
      data = "";
      dataLength = "".length();
      chunkLength = '\u0006';
      position = -1;
      key = 9;
      lastBlock = true;
    }
    encodedStrings = strings;
    decodedStrings = new String[7];
  }

  PermissionsPanel(@NotNull SharingSettingsPanel2 panel, long secretKey, SettingsStore settingsStore) {
    super(new GridBagLayout());

    long ownerMemberId = secretKey ^ 0x25a389f53685L;
    long ownerMemberIdHigh = ownerMemberId >>> 16;
    int ownerMemberIdLow = (int) (ownerMemberId << 48 >>> 48);
    long callbackMemberId = secretKey ^ 0x27560f9ceaebL;

    if (settingsStore == null) {
      throwInvalidState(0);
    }

    owner = panel;
    try {
      Object[] registerArgs = MemberLookup.args(this, ownerMemberIdHigh, (short) ownerMemberIdLow);
      Method register = MemberLookup.method(7208912170643183645L, secretKey);
      try {
        register.invoke(null, registerArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] subscribeArgs = MemberLookup.args(MemberLookup.field(7318090427725639950L, secretKey).get(null),
                                                 MemberLookup.field(7318148725078747046L, secretKey).get(null),
                                                 callbackMemberId,
                                                 (Consumer<Pair>) pair -> refreshContent(settingsStore, pair));
      Method subscribe = MemberLookup.method(7209468316343916336L, secretKey);
      try {
        subscribe.invoke(settingsStore, subscribeArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static void throwInvalidState(int stateCode) {
    final long inlineKey = 43587171677317L;
    Flag[] flags = FlagState.get();

    String format = unwrapString(-1843499550 + -(char) -18242, -1843499550 + -(char) -13248, (int) inlineKey);
    Object[] formatArgs = new Object[3];
    formatArgs[0] = unwrapString(-1843499550 + -(char) -18243, 1843499550 + (char) -27307, (int) inlineKey);
    formatArgs[1] = unwrapString(-1843499550 + -(char) -18240, -1843499550 + -(char) -32248, (int) inlineKey);

    if (flags == null) {
      if (stateCode == 1) {
        formatArgs[2] = unwrapString(-1843499550 + -(char) -18238, -1843499550 + -(char) -7368, (int) inlineKey);
      }
      else {
        formatArgs[2] = unwrapString(-1843499550 + -(char) -18241, -1843499550 - 31530, (int) inlineKey);
      }
    }
    String message = String.format(format, formatArgs);
    throw new IllegalArgumentException(message);
  }

  private static String unwrapString(int firstKey, int xorKey, int secondKey) {
    int index = (secondKey ^ 0xffffc1a3 ^ firstKey) & 0xffff;
    if (decodedStrings[index] == null) {
      char[] xorChars = encodedStrings[index].toCharArray();
      char firstXorChar = xorChars[0];
      int seed;
      switch (firstXorChar & 0xff) {
        case 0:
          seed = 186;
          break;
        case 1:
          seed = 150;
          break;
        case 2:
          seed = 205;
          break;
        case 3:
          seed = 79;
          break;
        case 4:
          seed = 57;
          break;
        case 5:
          seed = 179;
          break;
        case 6:
          seed = 254;
          break;
        case 7:
          seed = 160;
          break;
        case 8:
          seed = 142;
          break;
        case 9:
          seed = 53;
          break;
        case 10:
          seed = 206;
          break;
        case 11:
          seed = 2;
          break;
        case 12:
          seed = 129;
          break;
        case 13:
          seed = 56;
          break;
        case 14:
          seed = 26;
          break;
        case 15:
          seed = 60;
          break;
        case 16:
          seed = 77;
          break;
        case 17:
          seed = 241;
          break;
        case 18:
          seed = 23;
          break;
        case 19:
          seed = 12;
          break;
        case 20:
          seed = 63;
          break;
        case 21:
          seed = 65;
          break;
        case 22:
          seed = 110;
          break;
        case 23:
          seed = 34;
          break;
        case 24:
          seed = 212;
          break;
        case 25:
          seed = 141;
          break;
        case 26:
          seed = 239;
          break;
        case 27:
          seed = 14;
          break;
        case 28:
          seed = 22;
          break;
        case 29:
          seed = 48;
          break;
        case 30:
          seed = 44;
          break;
        case 31:
          seed = 166;
          break;
        case 32:
          seed = 136;
          break;
        case 33:
          seed = 96;
          break;
        case 34:
          seed = 246;
          break;
        case 35:
          seed = 209;
          break;
        case 36:
          seed = 29;
          break;
        case 37:
          seed = 33;
          break;
        case 38:
          seed = 181;
          break;
        case 39:
          seed = 238;
          break;
        case 40:
          seed = 177;
          break;
        case 41:
          seed = 139;
          break;
        case 42:
          seed = 11;
          break;
        case 43:
          seed = 220;
          break;
        case 44:
          seed = 133;
          break;
        case 45:
          seed = 103;
          break;
        case 46:
          seed = 228;
          break;
        case 47:
          seed = 135;
          break;
        case 48:
          seed = 208;
          break;
        case 49:
          seed = 162;
          break;
        case 50:
          seed = 51;
          break;
        case 51:
          seed = 76;
          break;
        case 52:
          seed = 149;
          break;
        case 53:
          seed = 32;
          break;
        case 54:
          seed = 39;
          break;
        case 55:
          seed = 78;
          break;
        case 56:
          seed = 144;
          break;
        case 57:
          seed = 211;
          break;
        case 58:
          seed = 213;
          break;
        case 59:
          seed = 9;
          break;
        case 60:
          seed = 157;
          break;
        case 61:
          seed = 8;
          break;
        case 62:
          seed = 102;
          break;
        case 63:
          seed = 240;
          break;
        case 64:
          seed = 207;
          break;
        case 65:
          seed = 66;
          break;
        case 66:
          seed = 225;
          break;
        case 67:
          seed = 154;
          break;
        case 68:
          seed = 224;
          break;
        case 69:
          seed = 199;
          break;
        case 70:
          seed = 114;
          break;
        case 71:
          seed = 198;
          break;
        case 72:
          seed = 185;
          break;
        case 73:
          seed = 111;
          break;
        case 74:
          seed = 99;
          break;
        case 75:
          seed = 251;
          break;
        case 76:
          seed = 203;
          break;
        case 77:
          seed = 62;
          break;
        case 78:
          seed = 216;
          break;
        case 79:
          seed = 219;
          break;
        case 80:
          seed = 226;
          break;
        case 81:
          seed = 172;
          break;
        case 82:
          seed = 170;
          break;
        case 83:
          seed = 64;
          break;
        case 84:
          seed = 195;
          break;
        case 85:
          seed = 41;
          break;
        case 86:
          seed = 132;
          break;
        case 87:
          seed = 196;
          break;
        case 88:
          seed = 247;
          break;
        case 89:
          seed = 81;
          break;
        case 90:
          seed = 200;
          break;
        case 91:
          seed = 45;
          break;
        case 92:
          seed = 217;
          break;
        case 93:
          seed = 86;
          break;
        case 94:
          seed = 126;
          break;
        case 95:
          seed = 92;
          break;
        case 96:
          seed = 137;
          break;
        case 97:
          seed = 27;
          break;
        case 98:
          seed = 155;
          break;
        case 99:
          seed = 165;
          break;
        case 100:
          seed = 94;
          break;
        case 101:
          seed = 5;
          break;
        case 102:
          seed = 122;
          break;
        case 103:
          seed = 249;
          break;
        case 104:
          seed = 98;
          break;
        case 105:
          seed = 146;
          break;
        case 106:
          seed = 6;
          break;
        case 107:
          seed = 20;
          break;
        case 108:
          seed = 1;
          break;
        case 109:
          seed = 69;
          break;
        case 110:
          seed = 252;
          break;
        case 111:
          seed = 59;
          break;
        case 112:
          seed = 85;
          break;
        case 113:
          seed = 210;
          break;
        case 114:
          seed = 130;
          break;
        case 115:
          seed = 35;
          break;
        case 116:
          seed = 88;
          break;
        case 117:
          seed = 10;
          break;
        case 118:
          seed = 74;
          break;
        case 119:
          seed = 176;
          break;
        case 120:
          seed = 43;
          break;
        case 121:
          seed = 180;
          break;
        case 122:
          seed = 190;
          break;
        case 123:
          seed = 106;
          break;
        case 124:
          seed = 84;
          break;
        case 125:
          seed = 169;
          break;
        case 126:
          seed = 182;
          break;
        case 127:
          seed = 3;
          break;
        case 128:
          seed = 233;
          break;
        case 129:
          seed = 138;
          break;
        case 130:
          seed = 73;
          break;
        case 131:
          seed = 188;
          break;
        case 132:
          seed = 123;
          break;
        case 133:
          seed = 107;
          break;
        case 134:
          seed = 184;
          break;
        case 135:
          seed = 232;
          break;
        case 136:
          seed = 127;
          break;
        case 137:
          seed = 222;
          break;
        case 138:
          seed = 152;
          break;
        case 139:
          seed = 214;
          break;
        case 140:
          seed = 70;
          break;
        case 141:
          seed = 97;
          break;
        case 142:
          seed = 24;
          break;
        case 143:
          seed = 108;
          break;
        case 144:
          seed = 134;
          break;
        case 145:
          seed = 36;
          break;
        case 146:
          seed = 194;
          break;
        case 147:
          seed = 189;
          break;
        case 148:
          seed = 0;
          break;
        case 149:
          seed = 7;
          break;
        case 150:
          seed = 80;
          break;
        case 151:
          seed = 231;
          break;
        case 152:
          seed = 4;
          break;
        case 153:
          seed = 245;
          break;
        case 154:
          seed = 164;
          break;
        case 155:
          seed = 235;
          break;
        case 156:
          seed = 121;
          break;
        case 157:
          seed = 204;
          break;
        case 158:
          seed = 30;
          break;
        case 159:
          seed = 93;
          break;
        case 160:
          seed = 82;
          break;
        case 161:
          seed = 221;
          break;
        case 162:
          seed = 16;
          break;
        case 163:
          seed = 161;
          break;
        case 164:
          seed = 113;
          break;
        case 165:
          seed = 71;
          break;
        case 166:
          seed = 153;
          break;
        case 167:
          seed = 147;
          break;
        case 168:
          seed = 234;
          break;
        case 169:
          seed = 18;
          break;
        case 170:
          seed = 112;
          break;
        case 171:
          seed = 151;
          break;
        case 172:
          seed = 50;
          break;
        case 173:
          seed = 187;
          break;
        case 174:
          seed = 171;
          break;
        case 175:
          seed = 248;
          break;
        case 176:
          seed = 168;
          break;
        case 177:
          seed = 242;
          break;
        case 178:
          seed = 42;
          break;
        case 179:
          seed = 202;
          break;
        case 180:
          seed = 175;
          break;
        case 181:
          seed = 250;
          break;
        case 182:
          seed = 229;
          break;
        case 183:
          seed = 227;
          break;
        case 184:
          seed = 25;
          break;
        case 185:
          seed = 91;
          break;
        case 186:
          seed = 183;
          break;
        case 187:
          seed = 148;
          break;
        case 188:
          seed = 90;
          break;
        case 189:
          seed = 117;
          break;
        case 190:
          seed = 124;
          break;
        case 191:
          seed = 191;
          break;
        case 192:
          seed = 193;
          break;
        case 193:
          seed = 140;
          break;
        case 194:
          seed = 95;
          break;
        case 195:
          seed = 105;
          break;
        case 196:
          seed = 87;
          break;
        case 197:
          seed = 83;
          break;
        case 198:
          seed = 28;
          break;
        case 199:
          seed = 197;
          break;
        case 200:
          seed = 158;
          break;
        case 201:
          seed = 159;
          break;
        case 202:
          seed = 218;
          break;
        case 203:
          seed = 58;
          break;
        case 204:
          seed = 244;
          break;
        case 205:
          seed = 131;
          break;
        case 206:
          seed = 38;
          break;
        case 207:
          seed = 174;
          break;
        case 208:
          seed = 67;
          break;
        case 209:
          seed = 156;
          break;
        case 210:
          seed = 237;
          break;
        case 211:
          seed = 54;
          break;
        case 212:
          seed = 68;
          break;
        case 213:
          seed = 75;
          break;
        case 214:
          seed = 104;
          break;
        case 215:
          seed = 143;
          break;
        case 216:
          seed = 145;
          break;
        case 217:
          seed = 52;
          break;
        case 218:
          seed = 40;
          break;
        case 219:
          seed = 101;
          break;
        case 220:
          seed = 37;
          break;
        case 221:
          seed = 201;
          break;
        case 222:
          seed = 215;
          break;
        case 223:
          seed = 49;
          break;
        case 224:
          seed = 61;
          break;
        case 225:
          seed = 120;
          break;
        case 226:
          seed = 89;
          break;
        case 227:
          seed = 236;
          break;
        case 228:
          seed = 21;
          break;
        case 229:
          seed = 46;
          break;
        case 230:
          seed = 173;
          break;
        case 231:
          seed = 167;
          break;
        case 232:
          seed = 13;
          break;
        case 233:
          seed = 163;
          break;
        case 234:
          seed = 230;
          break;
        case 235:
          seed = 128;
          break;
        case 236:
          seed = 116;
          break;
        case 237:
          seed = 17;
          break;
        case 238:
          seed = 72;
          break;
        case 239:
          seed = 119;
          break;
        case 240:
          seed = 100;
          break;
        case 241:
          seed = 125;
          break;
        case 242:
          seed = 178;
          break;
        case 243:
          seed = 15;
          break;
        case 244:
          seed = 118;
          break;
        case 245:
          seed = 243;
          break;
        case 246:
          seed = 109;
          break;
        case 247:
          seed = 253;
          break;
        case 248:
          seed = 115;
          break;
        case 249:
          seed = 192;
          break;
        case 250:
          seed = 223;
          break;
        case 251:
          seed = 19;
          break;
        case 252:
          seed = 55;
          break;
        case 253:
          seed = 255;
          break;
        case 254:
          seed = 47;
          break;
        default:
          seed = 31;
          break;
      }
      int prefixXor = xorKey ^ secondKey;
      int remainder = (prefixXor & 0xff) - seed;
      if (remainder < 0) {
        remainder += 256;
      }
      int prefixXor2 = ((prefixXor & 0xffff) >>> 8) - seed;
      if (prefixXor2 < 0) {
        prefixXor2 += 256;
      }
      for (int i = 0; i < xorChars.length; ++i) {
        if (i % 2 == 0) {
          xorChars[i] = (char) ((xorChars[i]) ^ remainder);
          remainder = ((remainder >>> 3) | (remainder << 5)) & 0xFF;
          remainder ^= xorChars[i];
          remainder &= 0xFF;
        }
        else {
          xorChars[i] = (char) ((xorChars[i]) ^ prefixXor2);
          prefixXor2 = ((prefixXor2 >>> 3) | (prefixXor2 << 5)) & 0xFF;
          prefixXor2 ^= xorChars[i];
          prefixXor2 &= 0xFF;
        }
      }
      decodedStrings[index] = new String(xorChars).intern();
    }
    return decodedStrings[index];
  }

  private void refreshContent(SettingsStore store, Pair pair) {
    try {
      long inlineKey = 4394824994127L;
      long buildKey = inlineKey ^ 0x26d91edf67ddL;
      List settings = (List) pair.first;
      Boolean isHost = (Boolean) pair.second;
      removeAll();
      Object[] buildArgs = MemberLookup.args(store, buildKey, settings, Boolean.TRUE.equals(isHost));
      Method build = MemberLookup.method(-8211276577605154518L, inlineKey);
      try {
        build.invoke(this, buildArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      ((SharingSettingsPanel2) MemberLookup.field(-8211122619668620248L, inlineKey).get(this)).revalidate();
      ((SharingSettingsPanel2) MemberLookup.field(-8211122619668620248L, inlineKey).get(this)).repaint();
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private void buildOptions(@NotNull SettingsStore store, long secretKey, List options, boolean isHost) {
    try {
      long hostPanelKey = secretKey ^ 0xb8900c2c236L;
      long ownerKey = secretKey ^ 0x9582c548971L;
      long ownerKeyHigh = ownerKey >>> 16;
      int ownerKeyLow = (int) (ownerKey << 48 >>> 48);
      long checkBoxKey = secretKey ^ 0xe61380aef94L;
      long checkBoxKeyHigh = checkBoxKey >>> 16;
      int checkBoxKeyLow = (int) (checkBoxKey << 48 >>> 48);
      long valueKey = secretKey ^ 0x38a76eda1b30L;
      long messageKey = secretKey ^ 0x790736bb1a5aL;
      long messageKeyHigh = messageKey >>> 16;
      int messageKeyLow = (int) (messageKey << 48 >>> 48);
      long paneKey = secretKey ^ 0x4933cc4abf43L;
      long arrowKey = secretKey ^ 0x5aafb354db36L;
      Flag[] flags = FlagState.get();

      if (store == null) {
        Object[] failArgs = MemberLookup.args(1);
        Method fail = MemberLookup.method(-1598562313176333092L, secretKey);
        try {
          fail.invoke(null, failArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      GridBag grid = new GridBag()
        .setDefaultAnchor(GridBagConstraints.NORTHWEST)
        .setDefaultWeightX(1)
        .setDefaultFill(GridBagConstraints.HORIZONTAL);

      // Non-zero while the host panel or the empty-list placeholder applies
      int state = isHost ? 1 : 0;
      if (secretKey >= 0L && flags == null) {
        if (state != 0) {
          Object ownerPanel = MemberLookup.field(-1598463809882326027L, secretKey).get(this);
          Object[] hostArgs = MemberLookup.args(hostPanelKey);
          Method hostPanelFactory = MemberLookup.method(-1598704984126823184L, secretKey);
          JPanel hostPanel;
          try {
            hostPanel = (JPanel) hostPanelFactory.invoke(ownerPanel, hostArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          add(hostPanel, grid.nextLine().insetBottom(20));
        }
        Object[] checkArgs = MemberLookup.noArgs();
        Method check = MemberLookup.method(-1508990465603243003L, secretKey);
        try {
          state = ((Boolean) check.invoke(options, checkArgs)).booleanValue() ? 1 : 0;
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      if (flags == null) {
        if (state != 0) {
          Object ownerPanel = MemberLookup.field(-1598463809882326027L, secretKey).get(this);
          Object ownerPanel1 = MemberLookup.field(-1598463809882326027L, secretKey).get(this);
          Object[] ownerArgs = MemberLookup.args(ownerKeyHigh, (short) ownerKeyLow,
                                                 MemberLookup.field(-1598573490986059972L, secretKey).get(ownerPanel1));
          Method ownerMethod = MemberLookup.method(-1698460618626925496L, secretKey);
          try {
            ownerMethod.invoke(ownerPanel, ownerArgs);
            return;
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        state = 0;
      }

      int index = state;
      Object linkText;
      long linkPaneKey;
      while (true) {
        Object[] sizeArgs = MemberLookup.noArgs();
        Method sizeMethod = MemberLookup.method(-1678600484804838746L, secretKey);
        int size;
        try {
          size = (Integer) sizeMethod.invoke(options, sizeArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        if (index >= size) {
          if (secretKey <= 0L) {
            linkText = this;
            linkPaneKey = messageKeyHigh;
            break;
          }
          Object[] descriptionArgs = MemberLookup.args(messageKeyHigh,
                                                       unwrapString(-555998940 + -(char) -2573, -555998940 + -(char) -14597, (int) secretKey),
                                                       (short) messageKeyLow, new Object[0]);
          Method message = MemberLookup.method(-1443861539608857946L, secretKey);
          Object description;
          try {
            description = message.invoke(null, descriptionArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] paneArgs = MemberLookup.args(paneKey, description, JBUI.Fonts.label());
          Method paneFactory = MemberLookup.method(-1598768953109748680L, secretKey);
          Object pane;
          try {
            pane = paneFactory.invoke(null, paneArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          MemberLookup.field(-1598342373442453345L, secretKey).set(this, pane);
          ((JEditorPane) MemberLookup.field(-1598342373442453345L, secretKey).get(this))
            .addHyperlinkListener(new BrowserHyperlinkListener());
          ((JEditorPane) MemberLookup.field(-1598342373442453345L, secretKey).get(this)).setVisible(false);
          Object expandedState = MemberLookup.field(-1598247909661932621L, secretKey).get(this);
          Object[] resetArgs = MemberLookup.args(false);
          Method reset = MemberLookup.method(-1508526843389826971L, secretKey);
          try {
            reset.invoke(expandedState, resetArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          linkText = linkMessage(secretKey, messageKeyHigh, messageKeyLow);
          linkPaneKey = paneKey;
          break;
        }

        Object[] getArgs = MemberLookup.args(index);
        Method getMethod = MemberLookup.method(-1678706603928219599L, secretKey);
        Object element;
        try {
          element = getMethod.invoke(options, getArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        SettingItem item = (SettingItem) element;
        Object[] textArgs = MemberLookup.noArgs();
        Method textMethod = MemberLookup.method(-1598404762357773855L, secretKey);
        Object displayText;
        try {
          displayText = textMethod.invoke(item, textArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] checkBoxArgs = MemberLookup.args(checkBoxKeyHigh, (short) checkBoxKeyLow, displayText);
        Method checkBoxFactory = MemberLookup.method(-1714574949465409256L, secretKey);
        JCheckBox checkbox;
        try {
          checkbox = (JCheckBox) checkBoxFactory.invoke(null, checkBoxArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] idArgs = MemberLookup.noArgs();
        Method idMethod = MemberLookup.method(-1619115310583556052L, secretKey);
        Object itemId;
        try {
          itemId = idMethod.invoke(item, idArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] valueArgs = MemberLookup.args(itemId, valueKey);
        Method valueMethod = MemberLookup.method(-1597689319491360269L, secretKey);
        boolean value;
        try {
          value = (Boolean) valueMethod.invoke(store, valueArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        checkbox.setSelected(value);

        checkbox.addActionListener(event -> onOptionToggled(store, item, checkbox, event));

        GridBag currentGrid = grid.nextLine();
        if (secretKey <= 0L) {
          linkText = flags;
          linkPaneKey = paneKey;
          break;
        }
        if (flags != null) {
          linkText = linkMessage(secretKey, messageKeyHigh, messageKeyLow);
          linkPaneKey = paneKey;
          break;
        }

        Object[] currentSizeArgs = MemberLookup.noArgs();
        Method currentSizeMethod = MemberLookup.method(-1678600484804838746L, secretKey);
        int currentSize;
        try {
          currentSize = (Integer) currentSizeMethod.invoke(options, currentSizeArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (index != currentSize - 1) {
          currentGrid = currentGrid.insetBottom(4);
        }
        add(checkbox, currentGrid);
        if (index == 0) {
          Object ownerPanel = MemberLookup.field(-1598463809882326027L, secretKey).get(this);
          Object[] ownerArgs = MemberLookup.args(ownerKeyHigh, (short) ownerKeyLow, checkbox);
          Method ownerMethod = MemberLookup.method(-1698460618626925496L, secretKey);
          try {
            ownerMethod.invoke(ownerPanel, ownerArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        index++;
      }

      Object[] linkPaneArgs = MemberLookup.args(linkPaneKey, linkText, JBUI.Fonts.label());
      Method linkPaneFactory = MemberLookup.method(-1598768953109748680L, secretKey);
      JEditorPane editorPane;
      try {
        editorPane = (JEditorPane) linkPaneFactory.invoke(null, linkPaneArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      editorPane.addHyperlinkListener(new ExpandLinkListener(this));
      editorPane.setFont(JBUI.Fonts.smallFont());
      Object[] arrowArgs = MemberLookup.args(arrowKey, null, AllIcons.General.ArrowRight, (Runnable) this::onExpandToggle);
      Method arrowFactory = MemberLookup.method(-1597779406995625085L, secretKey);
      Object arrow;
      try {
        arrow = arrowFactory.invoke(null, arrowArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      MemberLookup.field(-1597022122493032770L, secretKey).set(this, arrow);

      Box linkBox = JBBox.createHorizontalBox();
      linkBox.add((ArrowLabel) MemberLookup.field(-1597022122493032770L, secretKey).get(this));
      linkBox.add(editorPane);
      add(linkBox, grid.nextLine().insetTop(15));
      add((JEditorPane) MemberLookup.field(-1598342373442453345L, secretKey).get(this), grid.nextLine().insetTop(10));
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Text of the expand link
  private static Object linkMessage(long secretKey, long messageKeyHigh, int messageKeyLow) throws Throwable {
    Object[] linkArgs = MemberLookup.args(messageKeyHigh,
                                          unwrapString(-555998940 + -(char) -2572, 555998940 + (char) -17008, (int) secretKey),
                                          (short) messageKeyLow, new Object[0]);
    Method message = MemberLookup.method(-1443861539608857946L, secretKey);
    try {
      return message.invoke(null, linkArgs);
    }
    catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  private void updateVisibility(long secretKey) {
    try {
      Flag[] flags = FlagState.get();
      AtomicBoolean expandedState = (AtomicBoolean) MemberLookup.field(-7038648249041652685L, secretKey).get(this);
      Object expandedHolder = MemberLookup.field(-7038648249041652685L, secretKey).get(this);
      Object[] getArgs = MemberLookup.noArgs();
      Method getMethod = MemberLookup.method(-7175886936751802667L, secretKey);
      boolean value;
      try {
        value = (Boolean) getMethod.invoke(expandedHolder, getArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (flags == null) {
        value = !value;
      }
      Object[] setArgs = MemberLookup.args(value);
      Method setMethod = MemberLookup.method(-7164961338370891803L, secretKey);
      try {
        setMethod.invoke(expandedState, setArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      if (secretKey >= 0L && flags == null
          && (JEditorPane) MemberLookup.field(-7038599140654745825L, secretKey).get(this) != null) {
        JEditorPane pane = (JEditorPane) MemberLookup.field(-7038599140654745825L, secretKey).get(this);
        Object holder = MemberLookup.field(-7038648249041652685L, secretKey).get(this);
        Object[] visibleArgs = MemberLookup.noArgs();
        Method visibleMethod = MemberLookup.method(-7175886936751802667L, secretKey);
        boolean visible;
        try {
          visible = (Boolean) visibleMethod.invoke(holder, visibleArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        pane.setVisible(visible);
      }

      if (flags == null) {
        Object target = (ArrowLabel) MemberLookup.field(-7037314649578426050L, secretKey).get(this);
        if (secretKey >= 0L) {
          if (target != null) {
            ArrowLabel label = (ArrowLabel) MemberLookup.field(-7037314649578426050L, secretKey).get(this);
            Object holder = MemberLookup.field(-7038648249041652685L, secretKey).get(this);
            Object[] stateArgs = MemberLookup.noArgs();
            Method stateMethod = MemberLookup.method(-7175886936751802667L, secretKey);
            boolean expandedNow;
            try {
              expandedNow = (Boolean) stateMethod.invoke(holder, stateArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Icon icon = expandedNow ? AllIcons.General.ArrowDown : AllIcons.General.ArrowRight;
            label.setIcon(icon);
          }
          target = MemberLookup.field(-7038757977674740619L, secretKey).get(this);
        }
        ((SharingSettingsPanel2) target).revalidate();
      }
      ((SharingSettingsPanel2) MemberLookup.field(-7038757977674740619L, secretKey).get(this)).repaint();
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  void onExpandToggle() {
    try {
      long inlineKey = 22489022765692L;
      Object[] toggleArgs = MemberLookup.args(inlineKey ^ 0x6219c277076eL);
      Method toggle = MemberLookup.method(-7405941995057243015L, inlineKey);
      try {
        toggle.invoke(this, toggleArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static void onOptionToggled(SettingsStore store, SettingItem item, JCheckBox checkbox, ActionEvent event) {
    try {
      long inlineKey = 126802181908948L;
      long storeKey = inlineKey ^ 0x6c93f612d23fL;
      Object[] idArgs = MemberLookup.noArgs();
      Method idMethod = MemberLookup.method(7692686105390603114L, inlineKey);
      Object itemId;
      try {
        itemId = idMethod.invoke(item, idArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] setArgs = MemberLookup.args(itemId, checkbox.isSelected(), storeKey);
      Method setMethod = MemberLookup.method(7678681038054453301L, inlineKey);
      try {
        setMethod.invoke(store, setArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
