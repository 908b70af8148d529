package com.intellij.ide.welcome;

import com.intellij.icons.AllIcons;
import com.intellij.ide.z.Y.z.zW;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import com.intellij.ui.JBColor;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBUI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;

import org.jetbrains.annotations.NotNull;

class R<T extends zW> extends n<T> implements U {
  private final @NotNull com.intellij.ide.z.Y.zH X_2;
  private final @NotNull JComponent W;
  private final @NotNull JComponent w;
  private final @NotNull Disposable H;

  R(@NotNull zW model, @NotNull com.intellij.ide.z.Y.zH host, long key) throws IllegalAccessException {
    super(key ^ 0x34d5f60aed02L,
          (com.intellij.ide.z.Y.zL) com.jetbrains.codeWithMe.model.e.c(-9072198252245062950L, key).get(null), model);
    long topPanelKey = key ^ 0x7164412131c5L;
    long contentPanelKey = key ^ 0x4de01bf9ab33L;
    long toolbarKey = key ^ 0x21eec7dcbd32L;
    long itemsKey = key ^ 0x4d3ca202df78L;
    // The items key is passed on as its high bits and its low 16 bits.
    long itemsKeyHigh = itemsKey >>> 16;
    int itemsKeyLow = (int) (itemsKey << 48 >>> 48);
    try {
      Object[] topPanelArgs = com.jetbrains.codeWithMe.model.e.a(topPanelKey);
      Method createTopPanel = com.jetbrains.codeWithMe.model.e.d(-8964537694890373984L, key);
      JComponent topPanel;
      try {
        topPanel = (JComponent) createTopPanel.invoke(null, topPanelArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      this.W = topPanel;
      Object[] contentPanelArgs = com.jetbrains.codeWithMe.model.e.a(contentPanelKey);
      Method createContentPanel = com.jetbrains.codeWithMe.model.e.d(-8965445829219587045L, key);
      JComponent contentPanel;
      try {
        contentPanel = (JComponent) createContentPanel.invoke(null, contentPanelArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      this.w = contentPanel;
      this.H = Disposer.newDisposable();
      this.X_2 = host;
      ((JComponent) com.jetbrains.codeWithMe.model.e.c(-8964416453254520160L, key).get(this))
        .setBorder(JBUI.Borders.empty(8, 40, 0, 40));
      ((JComponent) com.jetbrains.codeWithMe.model.e.c(-8965526257447092596L, key).get(this))
        .setBorder(JBUI.Borders.empty(0, 4));
      var hLayout = new GroupLayout(this);
      this.setLayout(hLayout);
      var hHorizontalGroup = hLayout.createSequentialGroup();
      var hVerticalGroup = hLayout.createSequentialGroup();
      hLayout.setHorizontalGroup(hHorizontalGroup);
      hLayout.setVerticalGroup(hVerticalGroup);
      Object[] toolbarArgs = com.jetbrains.codeWithMe.model.e.a(toolbarKey);
      Method buildToolbar = com.jetbrains.codeWithMe.model.e.d(-8965323897182490179L, key);
      try {
        buildToolbar.invoke(this, toolbarArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] itemsArgs = com.jetbrains.codeWithMe.model.e.a(itemsKeyHigh, (short) itemsKeyLow);
      Method buildItems = com.jetbrains.codeWithMe.model.e.d(-8965370689377131441L, key);
      try {
        buildItems.invoke(this, itemsArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      hHorizontalGroup.addGap(JBUI.scale(4))
        .addGroup(hLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent((JComponent) com.jetbrains.codeWithMe.model.e.c(-8964416453254520160L, key).get(this))
                    .addComponent((JComponent) com.jetbrains.codeWithMe.model.e.c(-8965526257447092596L, key).get(this)))
        .addGap(JBUI.scale(4));
      hVerticalGroup
        .addComponent((JComponent) com.jetbrains.codeWithMe.model.e.c(-8964416453254520160L, key).get(this),
                      GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addComponent((JComponent) com.jetbrains.codeWithMe.model.e.c(-8965526257447092596L, key).get(this));
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  void l(long key) {
  }

  @Override
  public void removeNotify() {
    try {
      Disposer.dispose((Disposable) com.jetbrains.codeWithMe.model.e.c(-5041991961537981478L, 8131319282164L).get(this));
      super.removeNotify();
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void z_3(long key) {
    try {
      long refreshKey = key ^ 0x7fe18f696e7eL;
      long refreshKeyHigh = refreshKey >>> 16;
      int refreshKeyLow = (int) (refreshKey << 48 >>> 48);
      zW target = (zW) com.jetbrains.codeWithMe.model.e.c(5003130157684928631L, key).get(this);
      Object[] args = com.jetbrains.codeWithMe.model.e.a(refreshKeyHigh, (short) refreshKeyLow);
      Method refresh = com.jetbrains.codeWithMe.model.e.d(4925027916469526744L, key);
      try {
        refresh.invoke(target, args);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static @NotNull JComponent z_5(long key) {
    try {
      long panelKey = key ^ 0x4c7fad4c1801L;
      Object[] args = com.jetbrains.codeWithMe.model.e.a(panelKey);
      Method createPanel = com.jetbrains.codeWithMe.model.e.d(-5532305538253772449L, key);
      JBPanel panel;
      try {
        panel = (JBPanel) createPanel.invoke(null, args);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      if (key < 0L) {
        return panel;
      }
      // Hidden until a back action is set.
      panel.setVisible(false);
      return panel;
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private void N(long key) {
    try {
      long updateKey = key ^ 0x5526012962cL;
      zW target = (zW) com.jetbrains.codeWithMe.model.e.c(4597307550478486229L, key).get(this);
      Object[] args = com.jetbrains.codeWithMe.model.e.a(updateKey,
                                                          com.jetbrains.codeWithMe.model.e.c(4598626559781566909L, key).get(null),
                                                          (Consumer<Runnable>)onBack -> {
        try {
          long lambdaKey = 29201949587546L;
          long textKey = lambdaKey ^ 0x46ae0c4b0892L;
          long textKeyHigh = textKey >>> 16;
          int textKeyLow = (int) (textKey << 48 >>> 48);
          long buttonKey = lambdaKey ^ 0x4fb8cc98fc2aL;
          ((JComponent) com.jetbrains.codeWithMe.model.e.c(-311951095596934500L, lambdaKey).get(this)).removeAll();
          var newLayout = new GroupLayout(
            (JComponent) com.jetbrains.codeWithMe.model.e.c(-311951095596934500L, lambdaKey).get(this));
          ((JComponent) com.jetbrains.codeWithMe.model.e.c(-311951095596934500L, lambdaKey).get(this)).setLayout(newLayout);
          var hHorizontalGroup = newLayout.createSequentialGroup();
          var hVerticalGroup = newLayout.createSequentialGroup();
          newLayout.setHorizontalGroup(hHorizontalGroup);
          newLayout.setVerticalGroup(hVerticalGroup);
          if (onBack == null) {
            ((JComponent) com.jetbrains.codeWithMe.model.e.c(-311951095596934500L, lambdaKey).get(this)).setVisible(false);
          }
          else {
            ((JComponent) com.jetbrains.codeWithMe.model.e.c(-311951095596934500L, lambdaKey).get(this)).setVisible(true);
            Object[] textArgs = com.jetbrains.codeWithMe.model.e.a(textKeyHigh,
                                                                    c(-467002410 - -(char) -2361, -466871340 + -(char) -18613,
                                                                      (int) lambdaKey),
                                                                    (short) textKeyLow, new Object[0]);
            Method getText = com.jetbrains.codeWithMe.model.e.d(-486845893120368530L, lambdaKey);
            Object text;
            try {
              text = getText.invoke(null, textArgs);
            }
            catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] buttonArgs = com.jetbrains.codeWithMe.model.e.a(buttonKey, text);
            Method createButton = com.jetbrains.codeWithMe.model.e.d(-331037468914082833L, lambdaKey);
            JButton btn;
            try {
              btn = (JButton) createButton.invoke(this, buttonArgs);
            }
            catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            btn.putClientProperty(c(-467002410 - -(char) -2362, 466871340 + (char) -1330, (int) lambdaKey),
                                  new JBColor(671088640, 872415231));
            btn.setIcon(AllIcons.Actions.Back);
            btn.addActionListener(event -> onBack.run());
            hHorizontalGroup.addComponent(btn);
            hVerticalGroup.addComponent(btn);
          }

          ((JComponent) com.jetbrains.codeWithMe.model.e.c(-311951095596934500L, lambdaKey).get(this)).revalidate();
          ((JComponent) com.jetbrains.codeWithMe.model.e.c(-311951095596934500L, lambdaKey).get(this)).repaint();
        }
        catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      });
      Method subscribe = com.jetbrains.codeWithMe.model.e.d(4554027729254988557L, key);
      try {
        subscribe.invoke(target, args);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static @NotNull JComponent Y(long key) {
    try {
      long panelKey = key ^ 0x70fbf79482f7L;
      Object[] args = com.jetbrains.codeWithMe.model.e.a(panelKey);
      Method createPanel = com.jetbrains.codeWithMe.model.e.d(3012751921169413033L, key);
      JBPanel panel;
      try {
        panel = (JBPanel) createPanel.invoke(null, args);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      return panel;
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private void B(long keyHigh, short keyLow) {
    try {
      long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
      long updateKey = key ^ 0x698005ccf466L;
      zW target = (zW) com.jetbrains.codeWithMe.model.e.c(6739221288849746079L, key).get(this);
      Object[] args = com.jetbrains.codeWithMe.model.e.a(updateKey,
                                                          com.jetbrains.codeWithMe.model.e.c(6745391124712500239L, key).get(null),
                                                          (Consumer<com.intellij.ide.z.Y.z.Y>)item -> {
        try {
          long lambdaKey = 133387495242667L;
          long factoryKey = lambdaKey ^ 0x4c591e8ec2b5L;
          long flagKey = lambdaKey ^ 0x530f0acdc317L;
          ((JComponent) com.jetbrains.codeWithMe.model.e.c(8672008856341202241L, lambdaKey).get(this)).removeAll();
          var newLayout = new GroupLayout(
            (JComponent) com.jetbrains.codeWithMe.model.e.c(8672008856341202241L, lambdaKey).get(this));
          ((JComponent) com.jetbrains.codeWithMe.model.e.c(8672008856341202241L, lambdaKey).get(this)).setLayout(newLayout);
          var hHorizontalGroup = newLayout.createSequentialGroup();
          var hVerticalGroup = newLayout.createSequentialGroup();
          newLayout.setHorizontalGroup(hHorizontalGroup);
          newLayout.setVerticalGroup(hVerticalGroup);
          if (item != null) {
            Object[] factoryArgs = com.jetbrains.codeWithMe.model.e.a(item,
                                                                       com.jetbrains.codeWithMe.model.e.c(8671684283206001214L, lambdaKey).get(this),
                                                                       com.jetbrains.codeWithMe.model.e.c(8671752773123412357L, lambdaKey).get(this),
                                                                       factoryKey);
            Method createItemPanel = com.jetbrains.codeWithMe.model.e.d(8717262004458858599L, lambdaKey);
            X itemPanel;
            try {
              itemPanel = (X) createItemPanel.invoke(null, factoryArgs);
            }
            catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            if (itemPanel instanceof v) {
              v flaggedPanel = (v) itemPanel;
              Object[] flagArgs = com.jetbrains.codeWithMe.model.e.a(true, flagKey);
              Method setFlag = com.jetbrains.codeWithMe.model.e.d(8671955979629719262L, lambdaKey);
              try {
                setFlag.invoke(flaggedPanel, flagArgs);
              }
              catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            }
            hHorizontalGroup.addComponent(itemPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE);
            hVerticalGroup.addComponent(itemPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE);
          }

          ((JComponent) com.jetbrains.codeWithMe.model.e.c(8672008856341202241L, lambdaKey).get(this)).revalidate();
          ((JComponent) com.jetbrains.codeWithMe.model.e.c(8672008856341202241L, lambdaKey).get(this)).repaint();
        }
        catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      });
      Method subscribe = com.jetbrains.codeWithMe.model.e.d(6735490330849433927L, key);
      try {
        subscribe.invoke(target, args);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static String c(int index, int key, int salt) {
    final int slot = (index ^ salt ^ 0xffffeac7) & 0xffff;
    if (h[slot] == null) {
      final char[] chars = e_2[slot].toCharArray();
      int shift = switch (chars[0] & 0xff) {
        case 0 -> 179;
        case 1 -> 12;
        case 2 -> 194;
        case 3 -> 34;
        case 4 -> 242;
        case 5 -> 106;
        case 6 -> 232;
        case 7 -> 136;
        case 8 -> 83;
        case 9 -> 184;
        case 10 -> 16;
        case 11 -> 28;
        case 12 -> 14;
        case 13 -> 125;
        case 14 -> 185;
        case 15 -> 41;
        case 16 -> 10;
        case 17 -> 57;
        case 18 -> 81;
        case 19 -> 48;
        case 20 -> 15;
        case 21 -> 173;
        case 22 -> 225;
        case 23 -> 183;
        case 24 -> 178;
        case 25 -> 66;
        case 26 -> 139;
        case 27 -> 30;
        case 28 -> 130;
        case 29 -> 222;
        case 30 -> 104;
        case 31 -> 199;
        case 32 -> 27;
        case 33 -> 134;
        case 34 -> 120;
        case 35 -> 196;
        case 36 -> 218;
        case 37 -> 17;
        case 38 -> 72;
        case 39 -> 198;
        case 40 -> 190;
        case 41 -> 40;
        case 42 -> 245;
        case 43 -> 188;
        case 44 -> 42;
        case 45 -> 172;
        case 46 -> 145;
        case 47 -> 36;
        case 48 -> 186;
        case 49 -> 236;
        case 50 -> 68;
        case 51 -> 53;
        case 52 -> 217;
        case 53 -> 150;
        case 54 -> 110;
        case 55 -> 46;
        case 56 -> 219;
        case 57 -> 103;
        case 58 -> 91;
        case 59 -> 23;
        case 60 -> 117;
        case 61 -> 208;
        case 62 -> 147;
        case 63 -> 124;
        case 64 -> 153;
        case 65 -> 31;
        case 66 -> 187;
        case 67 -> 144;
        case 68 -> 248;
        case 69 -> 11;
        case 70 -> 211;
        case 71 -> 79;
        case 72 -> 6;
        case 73 -> 127;
        case 74 -> 250;
        case 75 -> 200;
        case 76 -> 96;
        case 77 -> 102;
        case 78 -> 149;
        case 79 -> 45;
        case 80 -> 164;
        case 81 -> 119;
        case 82 -> 20;
        case 83 -> 13;
        case 84 -> 22;
        case 85 -> 7;
        case 86 -> 177;
        case 87 -> 201;
        case 88 -> 85;
        case 89 -> 143;
        case 90 -> 47;
        case 91 -> 73;
        case 92 -> 231;
        case 93 -> 181;
        case 94 -> 50;
        case 95 -> 2;
        case 96 -> 60;
        case 97 -> 166;
        case 98 -> 8;
        case 99 -> 132;
        case 100 -> 140;
        case 101 -> 9;
        case 102 -> 111;
        case 103 -> 168;
        case 104 -> 86;
        case 105 -> 69;
        case 106 -> 123;
        case 107 -> 101;
        case 108 -> 74;
        case 109 -> 223;
        case 110 -> 62;
        case 111 -> 112;
        case 112 -> 128;
        case 113 -> 107;
        case 114 -> 167;
        case 115 -> 197;
        case 116 -> 158;
        case 117 -> 109;
        case 118 -> 165;
        case 119 -> 37;
        case 120 -> 67;
        case 121 -> 247;
        case 122 -> 170;
        case 123 -> 203;
        case 124 -> 151;
        case 125 -> 59;
        case 126 -> 78;
        case 127 -> 175;
        case 128 -> 192;
        case 129 -> 70;
        case 130 -> 56;
        case 131 -> 141;
        case 132 -> 207;
        case 133 -> 169;
        case 134 -> 55;
        case 135 -> 176;
        case 136 -> 235;
        case 137 -> 204;
        case 138 -> 105;
        case 139 -> 39;
        case 140 -> 98;
        case 141 -> 89;
        case 142 -> 44;
        case 143 -> 93;
        case 144 -> 122;
        case 145 -> 4;
        case 146 -> 146;
        case 147 -> 25;
        case 148 -> 38;
        case 149 -> 135;
        case 150 -> 43;
        case 151 -> 244;
        case 152 -> 202;
        case 153 -> 243;
        case 154 -> 0;
        case 155 -> 228;
        case 156 -> 63;
        case 157 -> 138;
        case 158 -> 24;
        case 159 -> 51;
        case 160 -> 162;
        case 161 -> 126;
        case 162 -> 220;
        case 163 -> 191;
        case 164 -> 49;
        case 165 -> 239;
        case 166 -> 212;
        case 167 -> 3;
        case 168 -> 157;
        case 169 -> 229;
        case 170 -> 88;
        case 171 -> 237;
        case 172 -> 180;
        case 173 -> 61;
        case 174 -> 251;
        case 175 -> 76;
        case 176 -> 234;
        case 177 -> 227;
        case 178 -> 161;
        case 179 -> 205;
        case 180 -> 213;
        case 181 -> 99;
        case 182 -> 108;
        case 183 -> 160;
        case 184 -> 241;
        case 185 -> 137;
        case 186 -> 87;
        case 187 -> 54;
        case 188 -> 33;
        case 189 -> 148;
        case 190 -> 18;
        case 191 -> 64;
        case 192 -> 142;
        case 193 -> 174;
        case 194 -> 35;
        case 195 -> 26;
        case 196 -> 224;
        case 197 -> 80;
        case 198 -> 29;
        case 199 -> 32;
        case 200 -> 171;
        case 201 -> 114;
        case 202 -> 133;
        case 203 -> 84;
        case 204 -> 155;
        case 205 -> 226;
        case 206 -> 246;
        case 207 -> 182;
        case 208 -> 252;
        case 209 -> 92;
        case 210 -> 163;
        case 211 -> 5;
        case 212 -> 254;
        case 213 -> 240;
        case 214 -> 159;
        case 215 -> 82;
        case 216 -> 216;
        case 217 -> 253;
        case 218 -> 94;
        case 219 -> 195;
        case 220 -> 90;
        case 221 -> 77;
        case 222 -> 131;
        case 223 -> 214;
        case 224 -> 116;
        case 225 -> 113;
        case 226 -> 209;
        case 227 -> 97;
        case 228 -> 21;
        case 229 -> 19;
        case 230 -> 121;
        case 231 -> 221;
        case 232 -> 1;
        case 233 -> 118;
        case 234 -> 193;
        case 235 -> 75;
        case 236 -> 152;
        case 237 -> 189;
        case 238 -> 58;
        case 239 -> 230;
        case 240 -> 255;
        case 241 -> 238;
        case 242 -> 249;
        case 243 -> 52;
        case 244 -> 206;
        case 245 -> 156;
        case 246 -> 210;
        case 247 -> 65;
        case 248 -> 115;
        case 249 -> 71;
        case 250 -> 215;
        case 251 -> 154;
        case 252 -> 95;
        case 253 -> 233;
        case 254 -> 129;
        default -> 100;
      };
      int mixed = key ^ salt;
      int kB = (mixed & 255) - shift;
      if (kB < 0) {
        kB += 256;
      }
      int kC = ((mixed & 65535) >>> 8) - shift;
      if (kC < 0) {
        kC += 256;
      }
      for (int i = 0; i < chars.length; ++i) {
        if (i % 2 == 0) {
          chars[i] ^= kB;
          kB = (kB >>> 3 | kB << 5) ^ chars[i];
          kB &= 255;
        }
        else {
          chars[i] ^= kC;
          kC = (kC >>> 3 | kC << 5) ^ chars[i];
          kC &= 255;
        }
      }
      h[slot] = new String(chars).intern();
    }
    return h[slot];
  }

  private static final String[] e_2;
  private static final String[] h;

  static {
    final String[] decoded = new String[11];
    int count = 0;
    String data = "";
    int dataLength = data.length();
    char segmentLength = '\u000b';
    int key = 17;
    boolean secondPart = false;
    int pos = -1;
    while (true) {
      pos++;
      final char[] chars = data.substring(pos, pos + segmentLength).toCharArray();
      int i = 0;
      do {
        int mask = switch (i % 7) {
          case 0 -> 111;
          case 1 -> 125;
          case 2 -> 92;
          case 3 -> 47;
          case 4 -> 84;
          case 5 -> 16;
          default -> 97;
        };
        chars[i] = (char)(chars[i] ^ (key ^ mask));
        i++;
      }
      while (i < chars.length);
      decoded[count++] = new String(chars).intern();
      if ((pos += segmentLength) < dataLength) {
        segmentLength = data.charAt(pos);
        continue;
      }
      if (secondPart) {
        e_2 = decoded;
        h = new String[11];
        break;
      }
      data = "";
      dataLength = data.length();
      segmentLength = '\u0012';
      pos = -1;
      key = 3;
      secondPart = true;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
    throw (T)t;
  }
}
