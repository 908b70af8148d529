package com.intellij.ide.welcome;

import com.intellij.ide.codewithme.Flag;
import com.intellij.ide.consent.CardKind;
import com.intellij.ide.codewithme.ui.ComponentContext2;
import com.intellij.ide.bridge.BooleanCallback;
import com.intellij.ide.bridge.CardModel;
import com.jetbrains.codeWithMe.model.MemberLookup;
import com.intellij.ui.components.JBPanel;

import java.awt.CardLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import javax.swing.JComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Fields and methods are reached by key through MemberLookup.
class CardPanel<T extends JBPanel<?>> extends AccessUtil<CardModel> {
  private final @NotNull T panel;
  private final @NotNull JComponent cardContainer;
  private final @Nullable JComponent defaultCard;
  private final @Nullable Consumer<BooleanCallback<CardKind>> onShow;
  private final boolean animated;

  private static final String[] strings;
  private static final String[] stringCache;

  // Decodes the packed string table.
  static {
    String[] decoded = new String[17];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    char chunkLength = '\n';
    int offset = -1;
    chunks:
    while (true) {
      int mask = 62;
      offset++;
      String chunk = packed.substring(offset, offset + chunkLength);
      int stage = -1;
      while (true) {
        char[] chars = chunk.toCharArray();
        int index = 0;
        do {
          int salt;
          switch (index % 7) {
            case 0:
              salt = 68;
              break;
            case 1:
              salt = 56;
              break;
            case 2:
              salt = 126;
              break;
            case 3:
              salt = 68;
              break;
            case 4:
              salt = 10;
              break;
            case 5:
              salt = 32;
              break;
            default:
              salt = 42;
              break;
          }
          chars[index] = (char) (chars[index] ^ (mask ^ salt));
          index++;
        } while (index < chars.length);

        String value = new String(chars).intern();
        if (stage == 0) {
          decoded[count++] = value;
          if ((offset += chunkLength) >= packedLength) {
            break chunks;
          }
          chunkLength = packed.charAt(offset);
        } else {
          decoded[count++] = value;
          if ((offset += chunkLength) < packedLength) {
            chunkLength = packed.charAt(offset);
            continue chunks;
          }
          packed = "";
          packedLength = "".length();
          chunkLength = '\u0006';
          offset = -1;
        }
        mask = 63;
        offset++;
        chunk = packed.substring(offset, offset + chunkLength);
        stage = 0;
      }
    }
    strings = decoded;
    stringCache = new String[17];
  }

  CardPanel(long key,
            @NotNull ComponentContext2 ctx,
            @NotNull CardModel model,
            @NotNull T panel,
            @NotNull JComponent cardContainer,
            @Nullable JComponent defaultCard,
            @Nullable Consumer<BooleanCallback<CardKind>> onShow,
            boolean animated) {
    super(model, key ^ 0x42fee2880d2aL);
    if (ctx == null) reportNull(0);
    if (model == null) reportNull(1);
    if (panel == null) reportNull(2);
    if (cardContainer == null) reportNull(3);
    this.panel = panel;
    this.cardContainer = cardContainer;
    this.defaultCard = defaultCard;
    this.onShow = onShow;
    this.animated = animated;
  }

  @NotNull
  JBPanel getPanel(long key) {
    try {
      JBPanel result = (JBPanel) MemberLookup.findField(413925789063709172L, key).get(this);
      if (key >= 0L && result == null) {
        Object[] reportArgs = MemberLookup.args(4);
        Method report = MemberLookup.findMethod(396404071767227625L, key);
        try {
          report.invoke(null, reportArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  void init(long key) {
    try {
      long registerKey = key ^ 0x49f269ad677eL;
      Flag[] flags = AccessUtil.flags();
      CardLayout layout = new CardLayout();
      setLayout(layout);
      add(((CardKind) MemberLookup.findField(-3584064251050123147L, key).get(null)).name(),
          (JBPanel) MemberLookup.findField(-4028010540927693741L, key).get(this));
      if (flags == null && MemberLookup.findField(-4027964881463689071L, key).getBoolean(this)) {
        JComponent component = (JComponent) MemberLookup.findField(-4024513923928270928L, key).get(this);
        if (key >= 0L) {
          if (component != (JBPanel) MemberLookup.findField(-4028010540927693741L, key).get(this)) {
            add(((CardKind) MemberLookup.findField(-3583978599634320065L, key).get(null)).name(),
                (JComponent) MemberLookup.findField(-4024513923928270928L, key).get(this));
          }
          if (key <= 0L) {
            return;
          }
          component = (JComponent) MemberLookup.findField(-4024410100685083193L, key).get(this);
        }
        if (key > 0L && component != null) {
          add(decodeString(-2131329270 - 32104, -2131329270 - 5230, (int) key),
              (JComponent) MemberLookup.findField(-4024410100685083193L, key).get(this));
        }
      }

      CardModel cardModel = (CardModel) MemberLookup.findField(-3558223603990119545L, key).get(this);
      Object[] registerArgs = MemberLookup.args(registerKey,
          MemberLookup.findField(-3569067137961712780L, key).get(null), (Consumer<BooleanCallback>) callback -> {
        try {
          long lookupKey = 42593429659908L;
          long checkKey = lookupKey ^ 0x2f8d19169093L;
          long showKey = lookupKey ^ 0x70f29d9304baL;
          long kindKey = lookupKey ^ 0x7dde42a6f8c2L;
          Flag[] callbackFlags = AccessUtil.flags();
          shown: {
            Object selected;
            if (callbackFlags != null) {
              selected = callback;
            } else {
              Object[] checkArgs = MemberLookup.args(checkKey);
              Method check = MemberLookup.findMethod(-6668158732006858947L, lookupKey);
              boolean matched;
              try {
                matched = (Boolean) check.invoke(callback, checkArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              if (matched) {
                if ((JComponent) MemberLookup.findField(-6546974145914306363L, lookupKey).get(this) != null) {
                  Object[] showArgs = MemberLookup.args(this, layout,
                      decodeString(-238940610 + -(char) -24163, -238940610 + -(char) -28432, (int) lookupKey),
                      showKey,
                      MemberLookup.findField(-6546974145914306363L, lookupKey).get(this),
                      MemberLookup.findField(-6549396392133218925L, lookupKey).getBoolean(this));
                  Method showMethod = MemberLookup.findMethod(-6546960916780174730L, lookupKey);
                  try {
                    showMethod.invoke(null, showArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                } else {
                  Object[] showArgs = MemberLookup.args(this, layout,
                      ((CardKind) MemberLookup.findField(-6683115983432037001L, lookupKey).get(null)).name(),
                      showKey,
                      MemberLookup.findField(-6549443151649660591L, lookupKey).get(this),
                      MemberLookup.findField(-6549396392133218925L, lookupKey).getBoolean(this));
                  Method showMethod = MemberLookup.findMethod(-6546960916780174730L, lookupKey);
                  try {
                    showMethod.invoke(null, showArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                }
                break shown;
              }
              Object[] kindArgs = MemberLookup.args(kindKey);
              Method kindMethod = MemberLookup.findMethod(-6668641537776110822L, lookupKey);
              try {
                selected = kindMethod.invoke(callback, kindArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }

            CardKind kind = (CardKind) selected;
            if (kind == null) {
              break shown;
            }
            switch (((int[]) MemberLookup.findField(-6546850904925222264L, lookupKey).get(null))[kind.ordinal()]) {
              case 1: {
                Object[] showArgs = MemberLookup.args(this, layout,
                    ((CardKind) MemberLookup.findField(-6683115983432037001L, lookupKey).get(null)).name(),
                    showKey,
                    MemberLookup.findField(-6549443151649660591L, lookupKey).get(this),
                    MemberLookup.findField(-6549396392133218925L, lookupKey).getBoolean(this));
                Method showMethod = MemberLookup.findMethod(-6546960916780174730L, lookupKey);
                try {
                  showMethod.invoke(null, showArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                break;
              }
              case 2: {
                if ((JComponent) MemberLookup.findField(-6547081506600043854L, lookupKey).get(this)
                    == (JBPanel) MemberLookup.findField(-6549443151649660591L, lookupKey).get(this)) {
                  Object[] showArgs = MemberLookup.args(this, layout,
                      ((CardKind) MemberLookup.findField(-6683115983432037001L, lookupKey).get(null)).name(),
                      showKey,
                      MemberLookup.findField(-6549443151649660591L, lookupKey).get(this),
                      MemberLookup.findField(-6549396392133218925L, lookupKey).getBoolean(this));
                  Method showMethod = MemberLookup.findMethod(-6546960916780174730L, lookupKey);
                  try {
                    showMethod.invoke(null, showArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                } else {
                  Object[] showArgs = MemberLookup.args(this, layout,
                      ((CardKind) MemberLookup.findField(-6683003653793077187L, lookupKey).get(null)).name(),
                      showKey,
                      MemberLookup.findField(-6547081506600043854L, lookupKey).get(this),
                      MemberLookup.findField(-6549396392133218925L, lookupKey).getBoolean(this));
                  Method showMethod = MemberLookup.findMethod(-6546960916780174730L, lookupKey);
                  try {
                    showMethod.invoke(null, showArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                }
                break;
              }
              default:
                break;
            }
          }

          Consumer listener = (Consumer) MemberLookup.findField(-6546793637575743071L, lookupKey).get(this);
          if (callbackFlags == null) {
            if (listener == null) {
              return;
            }
            listener = (Consumer) MemberLookup.findField(-6546793637575743071L, lookupKey).get(this);
          }
          Object[] acceptArgs = MemberLookup.args(callback);
          Method acceptMethod = MemberLookup.findMethod(-6885888295427528355L, lookupKey);
          try {
            acceptMethod.invoke(listener, acceptArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      Method register = MemberLookup.findMethod(-3575465890365683105L, key);
      try {
        register.invoke(cardModel, registerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static void showCard(@NotNull JComponent root,
                               @NotNull CardLayout layout,
                               @NotNull String panelKey,
                               long key,
                               @NotNull JComponent newPanel,
                               boolean animated) {
    try {
      Flag[] flags = AccessUtil.flags();
      if (key >= 0L && root == null) {
        Object[] reportArgs = MemberLookup.args(5);
        Method report = MemberLookup.findMethod(-6800711426669438730L, key);
        try {
          report.invoke(null, reportArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      if (key > 0L && layout == null) {
        Object[] reportArgs = MemberLookup.args(6);
        Method report = MemberLookup.findMethod(-6800711426669438730L, key);
        try {
          report.invoke(null, reportArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      if (key > 0L && panelKey == null) {
        Object[] reportArgs = MemberLookup.args(7);
        Method report = MemberLookup.findMethod(-6800711426669438730L, key);
        try {
          report.invoke(null, reportArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      if (key >= 0L && newPanel == null) {
        Object[] reportArgs = MemberLookup.args(8);
        Method report = MemberLookup.findMethod(-6800711426669438730L, key);
        try {
          report.invoke(null, reportArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      if (key < 0L) {
        return;
      }
      if (animated) {
        layout.show(root, panelKey);
        if (flags == null) {
          return;
        }
      }
      root.removeAll();
      root.add(panelKey, newPanel);
      root.revalidate();
      root.repaint();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static void reportNull(int index) {
    long key = 11479445422035L;
    Flag[] flags = AccessUtil.flags();
    String format;
    switch (index) {
      case 4:
        format = decodeString(1002161220 + 11824, -1002161220 - 7184, (int) key);
        break;
      default:
        format = decodeString(1002161220 + 11825, -1002161220 - -14545, (int) key);
        break;
    }
    int size = index;
    if (flags == null) {
      size = index == 4 ? 2 : 3;
    }
    Object[] arguments = new Object[size];
    if (flags == null) {
      switch (index) {
        case 1:
          arguments[0] = decodeString(1002161220 + 11822, -1002161220 - 9823, (int) key);
          break;
        case 2:
          arguments[0] = decodeString(1002161220 + 11821, -1002161220 - -16116, (int) key);
          break;
        case 3:
          arguments[0] = decodeString(1002161220 + 11820, -1002161220 - -348, (int) key);
          break;
        case 4:
          arguments[0] = decodeString(1002161220 + 11835, -1002161220 - -4592, (int) key);
          break;
        case 5:
          arguments[0] = decodeString(1002161220 + 11834, -1002161220 - 12097, (int) key);
          break;
        case 6:
          arguments[0] = decodeString(1002161220 + 11833, -1002161220 - 14227, (int) key);
          break;
        case 7:
          arguments[0] = decodeString(1002161220 + 11832, 1002161220 + 4464, (int) key);
          break;
        case 8:
          arguments[0] = decodeString(1002161220 + 11831, -1002161220 - 9442, (int) key);
          break;
        default:
          arguments[0] = decodeString(1002161220 + 11823, -1002161220 - 13773, (int) key);
          break;
      }
    }
    switch (index) {
      default:
        arguments[1] = decodeString(1002161220 + 11830, -1002161220 - -10786, (int) key);
        if (flags == null) {
          break;
        }
      case 4:
        arguments[1] = decodeString(1002161220 + 11829, -1002161220 - 12528, (int) key);
    }
    switch (index) {
      default:
        arguments[2] = decodeString(1002161220 + 11828, -1002161220 - 13481, (int) key);
      case 4:
        if (flags == null) {
          break;
        }
      case 5:
      case 6:
      case 7:
      case 8:
        arguments[2] = decodeString(1002161220 + 11811, -1002161220 - -10061, (int) key);
    }
    String message = String.format(format, arguments);
    RuntimeException exception;
    switch (index) {
      case 4:
        exception = new IllegalStateException(message);
        break;
      default:
        exception = new IllegalArgumentException(message);
        break;
    }
    throw exception;
  }

  private static String decodeString(int controlKey, int moduleId, int stringId) {
    final int index = (controlKey ^ stringId ^ 0xffffcda4) & 0xFFFF;
    if (stringCache[index] == null) {
      final char[] array = strings[index].toCharArray();
      final int  key6  = array[0] & 0xFF;
      final int key5;
      switch (key6) {
        case 0:   key5 = 188; break;
        case 1:   key5 = 73;  break;
        case 2:   key5 = 182; break;
        case 3:   key5 = 216; break;
        case 4:   key5 = 217; break;
        case 5:   key5 = 43;  break;
        case 6:   key5 = 162; break;
        case 7:   key5 = 121; break;
        case 8:   key5 = 180; break;
        case 9:   key5 = 59;  break;
        case 10:  key5 = 107; break;
        case 11:  key5 = 220; break;
        case 12:  key5 = 137; break;
        case 13:  key5 = 31; break;
        case 14:  key5 = 255; break;
        case 15:  key5 = 47; break;
        case 16:  key5 = 77; break;
        case 17:  key5 = 254; break;
        case 18:  key5 = 163; break;
        case 19:  key5 = 251; break;
        case 20:  key5 = 237; break;
        case 21:  key5 = 192; break;
        case 22:  key5 = 34; break;
        case 23:  key5 = 116; break;
        case 24:  key5 = 160; break;
        case 25:  key5 = 36; break;
        case 26:  key5 = 11; break;
        case 27:  key5 = 202; break;
        case 28:  key5 = 91; break;
        case 29:  key5 = 189; break;
        case 30:  key5 = 104; break;
        case 31:  key5 = 247; break;
        case 32:  key5 = 130; break;
        case 33:  key5 = 144; break;
        case 34:  key5 = 72; break;
        case 35:  key5 = 167; break;
        case 36:  key5 = 37; break;
        case 37:  key5 = 33; break;
        case 38:  key5 = 129; break;
        case 39:  key5 = 134; break;
        case 40:  key5 = 246; break;
        case 41:  key5 = 23; break;
        case 42:  key5 = 252; break;
        case 43:  key5 = 195; break;
        case 44:  key5 = 109; break;
        case 45:  key5 = 131; break;
        case 46:  key5 = 219; break;
        case 47:  key5 = 106; break;
        case 48:  key5 = 28; break;
        case 49:  key5 = 171; break;
        case 50:  key5 = 113; break;
        case 51:  key5 = 52; break;
        case 52:  key5 = 184; break;
        case 53:  key5 = 218; break;
        case 54:  key5 = 0; break;
        case 55:  key5 = 241; break;
        case 56:  key5 = 38; break;
        case 57:  key5 = 87; break;
        case 58:  key5 = 76; break;
        case 59:  key5 = 69; break;
        case 60:  key5 = 239; break;
        case 61:  key5 = 232; break;
        case 62:  key5 = 96; break;
        case 63:  key5 = 156; break;
        case 64:  key5 = 3; break;
        case 65:  key5 = 128; break;
        case 66:  key5 = 229; break;
        case 67:  key5 = 140; break;
        case 68:  key5 = 170; break;
        case 69:  key5 = 93; break;
        case 70:  key5 = 224; break;
        case 71:  key5 = 49; break;
        case 72:  key5 = 245; break;
        case 73:  key5 = 9; break;
        case 74:  key5 = 161; break;
        case 75:  key5 = 2; break;
        case 76:  key5 = 253; break;
        case 77:  key5 = 122; break;
        case 78:  key5 = 66; break;
        case 79:  key5 = 223; break;
        case 80:  key5 = 164; break;
        case 81:  key5 = 56; break;
        case 82:  key5 = 231; break;
        case 83:  key5 = 139; break;
        case 84:  key5 = 65; break;
        case 85:  key5 = 165; break;
        case 86:  key5 = 244; break;
        case 87:  key5 = 234; break;
        case 88:  key5 = 114; break;
        case 89:  key5 = 20; break;
        case 90:  key5 = 210; break;
        case 91:  key5 = 10; break;
        case 92:  key5 = 68; break;
        case 93:  key5 = 193; break;
        case 94:  key5 = 169; break;
        case 95:  key5 = 64; break;
        case 96:  key5 = 15; break;
        case 97:  key5 = 12; break;
        case 98:  key5 = 190; break;
        case 99:  key5 = 243; break;
        case 100: key5 = 168; break;
        case 101: key5 = 7; break;
        case 102: key5 = 191; break;
        case 103: key5 = 142; break;
        case 104: key5 = 200; break;
        case 105: key5 = 39; break;
        case 106: key5 = 71; break;
        case 107: key5 = 136; break;
        case 108: key5 = 62; break;
        case 109: key5 = 86; break;
        case 110: key5 = 29; break;
        case 111: key5 = 201; break;
        case 112: key5 = 227; break;
        case 113: key5 = 115; break;
        case 114: key5 = 74; break;
        case 115: key5 = 89; break;
        case 116: key5 = 215; break;
        case 117: key5 = 24; break;
        case 118: key5 = 198; break;
        case 119: key5 = 228; break;
        case 120: key5 = 250; break;
        case 121: key5 = 101; break;
        case 122: key5 = 53; break;
        case 123: key5 = 211; break;
        case 124: key5 = 209; break;
        case 125: key5 = 152; break;
        case 126: key5 = 176; break;
        case 127: key5 = 248; break;
        case 128: key5 = 1; break;
        case 129: key5 = 178; break;
        case 130: key5 = 88; break;
        case 131: key5 = 27; break;
        case 132: key5 = 205; break;
        case 133: key5 = 125; break;
        case 134: key5 = 78; break;
        case 135: key5 = 207; break;
        case 136: key5 = 196; break;
        case 137: key5 = 199; break;
        case 138: key5 = 150; break;
        case 139: key5 = 159; break;
        case 140: key5 = 226; break;
        case 141: key5 = 230; break;
        case 142: key5 = 173; break;
        case 143: key5 = 172; break;
        case 144: key5 = 175; break;
        case 145: key5 = 117; break;
        case 146: key5 = 25; break;
        case 147: key5 = 75; break;
        case 148: key5 = 81; break;
        case 149: key5 = 70; break;
        case 150: key5 = 233; break;
        case 151: key5 = 42; break;
        case 152: key5 = 79; break;
        case 153: key5 = 45; break;
        case 154: key5 = 133; break;
        case 155: key5 = 21; break;
        case 156: key5 = 185; break;
        case 157: key5 = 194; break;
        case 158: key5 = 124; break;
        case 159: key5 = 179; break;
        case 160: key5 = 236; break;
        case 161: key5 = 148; break;
        case 162: key5 = 60; break;
        case 163: key5 = 22; break;
        case 164: key5 = 108; break;
        case 165: key5 = 63; break;
        case 166: key5 = 123; break;
        case 167: key5 = 97; break;
        case 168: key5 = 99; break;
        case 169: key5 = 51; break;
        case 170: key5 = 155; break;
        case 171: key5 = 143; break;
        case 172: key5 = 48; break;
        case 173: key5 = 41; break;
        case 174: key5 = 222; break;
        case 175: key5 = 186; break;
        case 176: key5 = 94; break;
        case 177: key5 = 126; break;
        case 178: key5 = 102; break;
        case 179: key5 = 174; break;
        case 180: key5 = 58; break;
        case 181: key5 = 30; break;
        case 182: key5 = 112; break;
        case 183: key5 = 240; break;
        case 184: key5 = 46; break;
        case 185: key5 = 4; break;
        case 186: key5 = 80; break;
        case 187: key5 = 61; break;
        case 188: key5 = 197; break;
        case 189: key5 = 57; break;
        case 190: key5 = 138; break;
        case 191: key5 = 153; break;
        case 192: key5 = 5; break;
        case 193: key5 = 26; break;
        case 194: key5 = 203; break;
        case 195: key5 = 127; break;
        case 196: key5 = 85; break;
        case 197: key5 = 166; break;
        case 198: key5 = 14; break;
        case 199: key5 = 105; break;
        case 200: key5 = 13; break;
        case 201: key5 = 141; break;
        case 202: key5 = 92; break;
        case 203: key5 = 84; break;
        case 204: key5 = 103; break;
        case 205: key5 = 157; break;
        case 206: key5 = 206; break;
        case 207: key5 = 208; break;
        case 208: key5 = 151; break;
        case 209: key5 = 154; break;
        case 210: key5 = 98; break;
        case 211: key5 = 100; break;
        case 212: key5 = 135; break;
        case 213: key5 = 110; break;
        case 214: key5 = 54; break;
        case 215: key5 = 145; break;
        case 216: key5 = 238; break;
        case 217: key5 = 40; break;
        case 218: key5 = 95; break;
        case 219: key5 = 16; break;
        case 220: key5 = 132; break;
        case 221: key5 = 181; break;
        case 222: key5 = 149; break;
        case 223: key5 = 147; break;
        case 224: key5 = 118; break;
        case 225: key5 = 19; break;
        case 226: key5 = 82; break;
        case 227: key5 = 6; break;
        case 228: key5 = 50; break;
        case 229: key5 = 242; break;
        case 230: key5 = 235; break;
        case 231: key5 = 158; break;
        case 232: key5 = 221; break;
        case 233: key5 = 177; break;
        case 234: key5 = 32; break;
        case 235: key5 = 187; break;
        case 236: key5 = 55; break;
        case 237: key5 = 8; break;
        case 238: key5 = 120; break;
        case 239: key5 = 67; break;
        case 240: key5 = 214; break;
        case 241: key5 = 119; break;
        case 242: key5 = 83; break;
        case 243: key5 = 111; break;
        case 244: key5 = 35; break;
        case 245: key5 = 18; break;
        case 246: key5 = 146; break;
        case 247: key5 = 249; break;
        case 248: key5 = 44; break;
        case 249: key5 = 183; break;
        case 250: key5 = 17; break;
        case 251: key5 = 225; break;
        case 252: key5 = 212; break;
        case 253: key5 = 204; break;
        case 254: key5 = 90; break;
        default:  key5 = 213; break;
      }
      int key4 = key5;
      int key3 = (moduleId ^ stringId) & 0xFF;
      key3 = key3 - key4;
      if (key3 < 0) {
        key3 += 256;
      }
      int key2 = (((moduleId ^ stringId) & 0xFFFF) >>> 8);
      key2 = key2 - key4;
      if (key2 < 0) {
        key2 += 256;
      }
      for (int i = 0; i < array.length; i++) {
        switch (i % 2) {
          case 0:
            array[i] = (char)(array[i] ^ key3);
            key3 = ((key3 >>> 3) | (key3 << 5)) ^ array[i];
            key3 &= 0xFF;
            break;
          default:
            array[i] = (char)(array[i] ^ key2);
            key2 = ((key2 >>> 3) | (key2 << 5)) ^ array[i];
            key2 &= 0xFF;
            break;
        }
      }
      stringCache[index] = new String(array).intern();
    }
    return stringCache[index];
  }

  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
