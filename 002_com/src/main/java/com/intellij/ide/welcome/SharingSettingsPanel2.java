package com.intellij.ide.welcome;

import com.intellij.ide.consent.Flag;
import com.intellij.ide.consent.CardKind;
import com.intellij.ide.bridge.CardModel;
import com.intellij.ide.consent.ui.model.CardOption;
import com.intellij.ide.bridge.SettingsStore;
import com.intellij.openapi.util.Pair;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.GridBag;
import com.intellij.util.ui.SwingHelper;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CompletionStage;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.Box;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JPanel;

import com.jetbrains.codeWithMe.model.e;
import org.jetbrains.annotations.NotNull;

// Members are reached at runtime through e.d (methods) and e.c (fields); the long key selects the target.
class SharingSettingsPanel2 extends AbstractBannerPanel<SettingsStore> {

  private JButton actionButton;
  // Encoded string table; entries are decoded lazily by decode().
  private static final String[] ENCODED_STRINGS;
  private static final String[] DECODED_STRINGS;

  static {
    String[] strings = new String[16];
    int count = 0;
    String data = "";
    int dataLength = data.length();
    char chunkLength = '\u000f';
    int position = -1;
    int seed = 55;
    boolean lastPart = false;
    while (true) {
      position++;
      String chunk = data.substring(position, position + chunkLength);
      char[] chars = chunk.toCharArray();
      int index = 0;
      do {
        int mask;
        switch (index % 7) {
          case 0:
            mask = 115;
            break;
          case 1:
            mask = 116;
            break;
          case 2:
            mask = 30;
            break;
          case 3:
            mask = 27;
            break;
          case 4:
            mask = 19;
            break;
          case 5:
            mask = 121;
            break;
          default:
            mask = 23;
            break;
        }
        chars[index] = (char) (chars[index] ^ (seed ^ mask));
        index++;
      } while (index < chars.length);
      strings[count++] = new String(chars).intern();
      if ((position += chunkLength) < dataLength) {
        chunkLength = data.charAt(position);
        continue;
      }
      if (lastPart) {
        break;
      }
      data = "";
      dataLength = data.length();
      chunkLength = '\u0006';
      position = -1;
      seed = 26;
      lastPart = true;
    }
    ENCODED_STRINGS = strings;
    DECODED_STRINGS = new String[16];
  }

  SharingSettingsPanel2(@NotNull long key, @NotNull SettingsStore model) {
    super(requireModel(model), key ^ 0x1ef2edd0a55L);
  }

  private static SettingsStore requireModel(SettingsStore model) {
    if (model == null) {
      reportNull(0);
    }
    return model;
  }

  @Override
  @NotNull
  JPanel createContentPanel(long key) {
    try {
      long panelKey = key ^ 0x6cf4475c4adcL;
      long htmlPanelKey = key ^ 0x3905c00cf531L;
      long messageKey = key ^ 0x4b8bf6752d5dL;
      long messageKeyHigh = messageKey >>> 16;
      int messageKeyLow = (int) (messageKey << 48 >>> 48);
      long buttonKey = key ^ 0x1652ed0efa61L;
      long permissionsKey = key ^ 0x2eeccd66bb02L;
      long bindKey = key ^ 0x3a234090b701L;
      long listenerKey = key ^ 0x9bac2fa51e9L;
      long secondButtonKey = key ^ 0x1316c1459f2bL;
      long buttonRowKey = key ^ 0x3bab60a38e7fL;
      long checkKey = key ^ 0x12cefe38013bL;
      long checkKeyHigh = checkKey >>> 16;
      int checkKeyLow = (int) (checkKey << 48 >>> 48);
      long wrapKey = key ^ 0x2de4fee6e1e9L;
      long wrapKeyHigh = wrapKey >>> 16;
      int wrapKeyLow = (int) (wrapKey << 48 >>> 48);
      long extraKey = key ^ 0x588a205a6ba4L;
      long wrapperKey = key ^ 0x6f84ffed98e1L;
      Flag[] flags = FlagHolder.getFlags();

      Object[] containerArgs = e.a(panelKey, new GridBagLayout());
      Method createContainer = e.d(-2374024189282299924L, key);
      JBPanel container;
      try {
        container = (JBPanel) createContainer.invoke(null, containerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      GridBag constraints = new GridBag().setDefaultFill(GridBagConstraints.BOTH).setDefaultAnchor(GridBagConstraints.NORTHWEST).setDefaultWeightX(1.0);

      Object[] htmlPanelArgs = e.a(htmlPanelKey);
      Method createHtml = e.d(-2389317084665916425L, key);
      JPanel htmlPanel;
      try {
        htmlPanel = (JPanel) createHtml.invoke(this, htmlPanelArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      Object[] firstMessageArgs = e.a(messageKeyHigh,
          decode(504750570 - (char) -17729, -504750570 - -(char) -29871, (int) key), (short) messageKeyLow, new Object[0]);
      Method firstMessageLookup = e.d(-2526117963412683359L, key);
      Object firstMessage;
      try {
        firstMessage = firstMessageLookup.invoke(null, firstMessageArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] secondMessageArgs = e.a(messageKeyHigh,
          decode(504750570 - (char) -17728, 504750570 - (char) -30514, (int) key), (short) messageKeyLow, new Object[0]);
      Method secondMessageLookup = e.d(-2526117963412683359L, key);
      Object secondMessage;
      try {
        secondMessage = secondMessageLookup.invoke(null, secondMessageArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      SettingsStore model = (SettingsStore) e.c(-2374097883866519020L, key).get(this);
      Object[] modelSetupArgs = e.a(model);
      Method modelSetup = e.d(-2371772740520544424L, key);
      try {
        modelSetup.invoke(null, modelSetupArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      Object[] buttonArgs = e.a(firstMessage, secondMessage, buttonKey, (Supplier<CompletionStage>) () -> model.prepareClient());
      Method createButton = e.d(-2422653010020010932L, key);
      Object button;
      try {
        button = createButton.invoke(this, buttonArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      e.c(-2389287773092364229L, key).set(this, button);

      PermissionsPanel permissionsPanel = new PermissionsPanel(this, permissionsKey,
          (SettingsStore) e.c(-2374097883866519020L, key).get(this));
      Object[] bindArgs = e.a((SettingsStore) e.c(-2374097883866519020L, key).get(this),
          e.c(-2389287773092364229L, key).get(this), bindKey);
      Method bind = e.d(-2765847394157279081L, key);
      try {
        bind.invoke(null, bindArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      Object[] contentArgs = e.a(panelKey, new BorderLayout());
      Method createContent = e.d(-2374024189282299924L, key);
      JBPanel contentPanel;
      try {
        contentPanel = (JBPanel) createContent.invoke(null, contentArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      container.add(contentPanel, constraints.nextLine());
      SettingsStore listenedModel = (SettingsStore) e.c(-2374097883866519020L, key).get(this);
      Object[] listenerArgs = e.a(e.c(-2311748861562539289L, key).get(null),
          e.c(-2410156345342993244L, key).get(null), listenerKey,
          (Consumer<Pair>) pair -> {
            try {
              long lambdaKey = 105966110279489L;
              long kindKey = lambdaKey ^ 0x3b0364c4de87L;
              contentPanel.removeAll();
              CardOption option = (CardOption) pair.first;
              Flag[] lambdaFlags = FlagHolder.getFlags();
              Boolean enabled = (Boolean) pair.second;
              Object[] kindArgs = e.a(kindKey);
              Method getKind = e.d(-8849152123421420193L, lambdaKey);
              Object kindResult;
              try {
                kindResult = getKind.invoke(option, kindArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              CardKind kind = (CardKind) kindResult;
              if (lambdaFlags != null) {
                return;
              }
              if (kind != null) {
                // The permissions panel for the special kind, otherwise the html panel when enabled
                JPanel shown = kind == (CardKind) e.c(-8861829212086694280L, lambdaKey).get(null)
                    ? permissionsPanel
                    : (enabled.booleanValue() ? htmlPanel : null);
                if (shown != null) {
                  contentPanel.add(shown, decode(-677107620 + -(char) -21918, -677238690 - -(char) -9504, (int) lambdaKey));
                }
              }
              revalidate();
              repaint();
            } catch (Throwable thrown) {
              throw sneakyThrow(thrown);
            }
          });
      Method addListener = e.d(-2373674283718513614L, key);
      try {
        addListener.invoke(listenedModel, listenerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      JComponent[] buttons = new JComponent[2];
      buttons[0] = (JButton) e.c(-2389287773092364229L, key).get(this);
      Object[] secondButtonArgs = e.a(secondButtonKey);
      Method createSecondButton = e.d(-2346763212794070742L, key);
      JButton secondButton;
      try {
        secondButton = (JButton) createSecondButton.invoke(this, secondButtonArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      buttons[1] = secondButton;
      Object[] buttonRowArgs = e.a(buttonRowKey, buttons);
      Method createButtonRow = e.d(-2363577418612284978L, key);
      JComponent buttonRow;
      try {
        buttonRow = (JComponent) createButtonRow.invoke(null, buttonRowArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      container.add(buttonRow, constraints.nextLine().insetTop(22));
      container.add(Box.createVerticalGlue(), constraints.nextLine().weighty(1.0).fillCell());

      Object owner = this;
      if (key >= 0L) {
        if (flags == null) {
          SettingsStore checkedModel = (SettingsStore) e.c(-2374097883866519020L, key).get(this);
          Object[] checkArgs = e.a(checkKeyHigh, (short) checkKeyLow);
          Method check = e.d(-2765960007624440389L, key);
          boolean wrapContent;
          try {
            wrapContent = (Boolean) check.invoke(checkedModel, checkArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          if (wrapContent) {
            CardModel cardModel = (CardModel) e.c(-2374097883866519020L, key).get(this);
            Object[] firstTextArgs = e.a(messageKeyHigh,
                decode(504750570 - (char) -17727, -504750570 - -(char) -21738, (int) key), (short) messageKeyLow, new Object[0]);
            Method firstTextLookup = e.d(-2526117963412683359L, key);
            Object firstText;
            try {
              firstText = firstTextLookup.invoke(null, firstTextArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] secondTextArgs = e.a(messageKeyHigh,
                decode(504750570 - (char) -17726, 504750570 - (char) -15592, (int) key), (short) messageKeyLow, new Object[0]);
            Method secondTextLookup = e.d(-2526117963412683359L, key);
            Object secondText;
            try {
              secondText = secondTextLookup.invoke(null, secondTextArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] wrapArgs = e.a(cardModel, container, firstText, false, wrapKeyHigh, secondText,
                (short) wrapKeyLow, false, null, true);
            Method wrap = e.d(-2373808850061614666L, key);
            ContentPanel wrappedPanel;
            try {
              wrappedPanel = (ContentPanel) wrap.invoke(this, wrapArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            if (wrappedPanel != null) {
              return wrappedPanel;
            }
            Object[] reportArgs = e.a(1);
            Method report = e.d(-2765796220693578777L, key);
            try {
              report.invoke(null, reportArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            return wrappedPanel;
          }
        }
        owner = e.c(-2373421944121197982L, key).get(this);
      }

      CardModel finalCardModel = (CardModel) e.c(-2374097883866519020L, key).get(this);
      Object[] extraArgs = e.a(extraKey, (SettingsStore) e.c(-2374097883866519020L, key).get(this));
      Method extraLookup = e.d(-2766327206316594226L, key);
      Object extra;
      try {
        extra = extraLookup.invoke(null, extraArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] wrapperArgs = e.a(wrapperKey, owner, finalCardModel, container, container, extra, null, false);
      Method createWrapper = e.d(-2419376890089384877L, key);
      ContentPanel result;
      try {
        result = (ContentPanel) createWrapper.invoke(null, wrapperArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      if (key > 0L && result == null) {
        Object[] reportArgs = e.a(2);
        Method report = e.d(-2765796220693578777L, key);
        try {
          report.invoke(null, reportArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  private static JComponent createWrapperPanel(@NotNull long key, @NotNull SettingsStore model) {
    try {
      long panelKey = key ^ 0x2c2e9cb71f93L;
      long componentKey = key ^ 0x2a2775680c00L;
      if (model == null) {
        Object[] reportArgs = e.a(3);
        Method report = e.d(-5604252034562092989L, key);
        try {
          report.invoke(null, reportArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      Object[] panelArgs = e.a(panelKey);
      Method createPanel = e.d(-5428195183389954355L, key);
      JBPanel wrapperPanel;
      try {
        wrapperPanel = (JBPanel) createPanel.invoke(null, panelArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      GroupLayout layout = new GroupLayout(wrapperPanel);
      wrapperPanel.setLayout(layout);
      GroupLayout.SequentialGroup horizontalGroup = layout.createSequentialGroup();
      GroupLayout.SequentialGroup verticalGroup = layout.createSequentialGroup();
      layout.setHorizontalGroup(horizontalGroup);
      layout.setVerticalGroup(verticalGroup);
      Object[] componentArgs = e.a(componentKey, model);
      Method createComponent = e.d(-5604459953480960172L, key);
      JComponent component;
      try {
        component = (JComponent) createComponent.invoke(null, componentArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      horizontalGroup.addComponent(component, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addGap(0, 0, Short.MAX_VALUE);
      verticalGroup.addComponent(component, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addGap(0, 0, Short.MAX_VALUE);
      if (key > 0L && wrapperPanel == null) {
        Object[] reportArgs = e.a(4);
        Method report = e.d(-5604252034562092989L, key);
        try {
          report.invoke(null, reportArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      return wrapperPanel;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  private JPanel createHtmlPanel(long key) {
    try {
      long panelKey = key ^ 0x55f18750bfedL;
      long listenerKey = key ^ 0x5406374283dcL;
      Object[] panelArgs = e.a(panelKey, new BorderLayout());
      Method createPanel = e.d(3043585170271124189L, key);
      JPanel htmlPanel;
      try {
        htmlPanel = (JBPanel) createPanel.invoke(null, panelArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      JEditorPane htmlComponent = new SwingHelper.HtmlViewerBuilder().create();
      SettingsStore model = (SettingsStore) e.c(3043513642498514725L, key).get(this);
      Object[] listenerArgs = e.a(listenerKey, e.c(3043858720537935173L, key).get(null),
          (Consumer<String>) text -> {
            try {
              long lambdaKey = 7345806182860L;
              long sourceKey = lambdaKey ^ 0x3afe828873f2L;
              long sourceKeyHigh = sourceKey >>> 16;
              int sourceKeyLow = (int) (sourceKey << 48 >>> 48);
              long formatterKey = lambdaKey ^ 0x5dfbeab5f7bL;
              long formatKey = lambdaKey ^ 0x53072d8d19f7L;
              Object[] sourceArgs = e.a(sourceKeyHigh, (short) sourceKeyLow);
              Method sourceLookup = e.d(628583955392388962L, lambdaKey);
              Object source;
              try {
                source = sourceLookup.invoke(null, sourceArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              Object[] formatterArgs = e.a(formatterKey);
              Method formatterLookup = e.d(596812473755520191L, lambdaKey);
              Object formatter;
              try {
                formatter = formatterLookup.invoke(source, formatterArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              Object[] formatArgs = e.a(text, formatKey);
              Method format = e.d(992282240406244007L, lambdaKey);
              String html;
              try {
                html = (String) format.invoke(formatter, formatArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              htmlComponent.setText(html);
            } catch (Throwable thrown) {
              throw sneakyThrow(thrown);
            }
          });
      Method addListener = e.d(3081439899741957885L, key);
      try {
        addListener.invoke(model, listenerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      htmlPanel.add(htmlComponent, decode(-568712730 - 20424, -568712730 + -(char) -29915, (int) key));
      if (key >= 0L && htmlPanel == null) {
        Object[] reportArgs = e.a(5);
        Method report = e.d(3219180897789808342L, key);
        try {
          report.invoke(null, reportArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      return htmlPanel;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds and throws the error for a null argument or a null return value, selected by code.
  private static void reportNull(int code) {
    long key = 66766775531488L;
    Flag[] flags = FlagHolder.getFlags();
    boolean stateError = code == 1 || code == 2 || code == 4 || code == 5;
    String format = stateError
        ? decode(-1508877840 + -(char) -29545, 1508877840 + (char) -11011, (int) key)
        : decode(-1508877840 + -(char) -29544, -1508877840 + -(char) -23818, (int) key);

    Object[] args = new Object[flags != null ? code : (stateError ? 2 : 3)];
    if (flags == null) {
      args[0] = stateError
          ? decode(-1508877840 + -(char) -29543, 1508877840 + 32579, (int) key)
          : decode(-1508877840 + -(char) -29542, -1508877840 - 27599, (int) key);
    }

    switch (code) {
      default:
        args[1] = decode(-1508877840 + -(char) -29540, 1508877840 + (char) -21329, (int) key);
        if (flags == null) {
          break;
        }
        // fall through
      case 1:
      case 2:
        args[1] = decode(-1508877840 + -(char) -29541, 1508877840 + 23185, (int) key);
        if (flags == null) {
          break;
        }
        // fall through
      case 4:
        args[1] = decode(-1508877840 + -(char) -29538, 1508877840 + (char) -10499, (int) key);
        if (flags == null) {
          break;
        }
        // fall through
      case 5:
        args[1] = decode(-1508877840 + -(char) -29539, 1508877840 + (char) -26115, (int) key);
        break;
    }

    switch (code) {
      case 1:
      case 2:
      case 4:
      case 5:
        if (flags != null) {
          args[2] = decode(-1508877840 + -(char) -29537, -1508877840 + -(char) -25124, (int) key);
        }
        break;
      case 3:
        args[2] = decode(-1508877840 + -(char) -29537, -1508877840 + -(char) -25124, (int) key);
        break;
      default:
        args[2] = decode(-1508877840 + -(char) -29536, -1508877840 - 24521, (int) key);
        if (flags != null) {
          args[2] = decode(-1508877840 + -(char) -29537, -1508877840 + -(char) -25124, (int) key);
        }
        break;
    }

    String message = String.format(format, args);
    RuntimeException error;
    if (stateError) {
      error = new IllegalStateException(message);
    } else {
      error = new IllegalArgumentException(message);
    }
    throw error;
  }

  private static String decode(int id, int salt, int key) {
    int slot = (id ^ key ^ 0xfffffabe) & 0xffff;
    if (DECODED_STRINGS[slot] == null) {
      char[] chars = ENCODED_STRINGS[slot].toCharArray();
      int shift;
      switch (chars[0] & 0xff) {
        case 0: shift = 113; break;
        case 1: shift = 16; break;
        case 2: shift = 241; break;
        case 3: shift = 7; break;
        case 4: shift = 176; break;
        case 5: shift = 181; break;
        case 6: shift = 238; break;
        case 7: shift = 49; break;
        case 8: shift = 108; break;
        case 9: shift = 94; break;
        case 10: shift = 28; break;
        case 11: shift = 174; break;
        case 12: shift = 114; break;
        case 13: shift = 144; break;
        case 14: shift = 127; break;
        case 15: shift = 34; break;
        case 16: shift = 126; break;
        case 17: shift = 0; break;
        case 18: shift = 148; break;
        case 19: shift = 44; break;
        case 20: shift = 77; break;
        case 21: shift = 235; break;
        case 22: shift = 82; break;
        case 23: shift = 20; break;
        case 24: shift = 141; break;
        case 25: shift = 84; break;
        case 26: shift = 24; break;
        case 27: shift = 86; break;
        case 28: shift = 124; break;
        case 29: shift = 25; break;
        case 30: shift = 33; break;
        case 31: shift = 100; break;
        case 32: shift = 92; break;
        case 33: shift = 194; break;
        case 34: shift = 140; break;
        case 35: shift = 38; break;
        case 36: shift = 53; break;
        case 37: shift = 32; break;
        case 38: shift = 146; break;
        case 39: shift = 54; break;
        case 40: shift = 142; break;
        case 41: shift = 200; break;
        case 42: shift = 123; break;
        case 43: shift = 160; break;
        case 44: shift = 164; break;
        case 45: shift = 138; break;
        case 46: shift = 217; break;
        case 47: shift = 229; break;
        case 48: shift = 110; break;
        case 49: shift = 198; break;
        case 50: shift = 119; break;
        case 51: shift = 159; break;
        case 52: shift = 88; break;
        case 53: shift = 201; break;
        case 54: shift = 13; break;
        case 55: shift = 227; break;
        case 56: shift = 161; break;
        case 57: shift = 250; break;
        case 58: shift = 17; break;
        case 59: shift = 107; break;
        case 60: shift = 249; break;
        case 61: shift = 68; break;
        case 62: shift = 71; break;
        case 63: shift = 98; break;
        case 64: shift = 158; break;
        case 65: shift = 183; break;
        case 66: shift = 61; break;
        case 67: shift = 62; break;
        case 68: shift = 218; break;
        case 69: shift = 153; break;
        case 70: shift = 19; break;
        case 71: shift = 56; break;
        case 72: shift = 67; break;
        case 73: shift = 122; break;
        case 74: shift = 14; break;
        case 75: shift = 76; break;
        case 76: shift = 189; break;
        case 77: shift = 131; break;
        case 78: shift = 132; break;
        case 79: shift = 252; break;
        case 80: shift = 145; break;
        case 81: shift = 64; break;
        case 82: shift = 104; break;
        case 83: shift = 206; break;
        case 84: shift = 69; break;
        case 85: shift = 150; break;
        case 86: shift = 42; break;
        case 87: shift = 40; break;
        case 88: shift = 106; break;
        case 89: shift = 188; break;
        case 90: shift = 66; break;
        case 91: shift = 156; break;
        case 92: shift = 197; break;
        case 93: shift = 248; break;
        case 94: shift = 191; break;
        case 95: shift = 186; break;
        case 96: shift = 237; break;
        case 97: shift = 147; break;
        case 98: shift = 35; break;
        case 99: shift = 221; break;
        case 100: shift = 255; break;
        case 101: shift = 109; break;
        case 102: shift = 87; break;
        case 103: shift = 1; break;
        case 104: shift = 21; break;
        case 105: shift = 43; break;
        case 106: shift = 228; break;
        case 107: shift = 73; break;
        case 108: shift = 133; break;
        case 109: shift = 80; break;
        case 110: shift = 12; break;
        case 111: shift = 121; break;
        case 112: shift = 45; break;
        case 113: shift = 11; break;
        case 114: shift = 162; break;
        case 115: shift = 219; break;
        case 116: shift = 27; break;
        case 117: shift = 230; break;
        case 118: shift = 232; break;
        case 119: shift = 90; break;
        case 120: shift = 55; break;
        case 121: shift = 51; break;
        case 122: shift = 72; break;
        case 123: shift = 242; break;
        case 124: shift = 244; break;
        case 125: shift = 234; break;
        case 126: shift = 203; break;
        case 127: shift = 243; break;
        case 128: shift = 36; break;
        case 129: shift = 115; break;
        case 130: shift = 70; break;
        case 131: shift = 91; break;
        case 132: shift = 10; break;
        case 133: shift = 216; break;
        case 134: shift = 41; break;
        case 135: shift = 163; break;
        case 136: shift = 220; break;
        case 137: shift = 39; break;
        case 138: shift = 167; break;
        case 139: shift = 6; break;
        case 140: shift = 23; break;
        case 141: shift = 247; break;
        case 142: shift = 224; break;
        case 143: shift = 4; break;
        case 144: shift = 199; break;
        case 145: shift = 173; break;
        case 146: shift = 168; break;
        case 147: shift = 225; break;
        case 148: shift = 5; break;
        case 149: shift = 96; break;
        case 150: shift = 170; break;
        case 151: shift = 125; break;
        case 152: shift = 143; break;
        case 153: shift = 139; break;
        case 154: shift = 9; break;
        case 155: shift = 136; break;
        case 156: shift = 202; break;
        case 157: shift = 75; break;
        case 158: shift = 154; break;
        case 159: shift = 60; break;
        case 160: shift = 152; break;
        case 161: shift = 195; break;
        case 162: shift = 212; break;
        case 163: shift = 116; break;
        case 164: shift = 172; break;
        case 165: shift = 245; break;
        case 166: shift = 155; break;
        case 167: shift = 182; break;
        case 168: shift = 46; break;
        case 169: shift = 95; break;
        case 170: shift = 214; break;
        case 171: shift = 37; break;
        case 172: shift = 117; break;
        case 173: shift = 31; break;
        case 174: shift = 22; break;
        case 175: shift = 130; break;
        case 176: shift = 179; break;
        case 177: shift = 209; break;
        case 178: shift = 30; break;
        case 179: shift = 180; break;
        case 180: shift = 231; break;
        case 181: shift = 165; break;
        case 182: shift = 102; break;
        case 183: shift = 52; break;
        case 184: shift = 128; break;
        case 185: shift = 29; break;
        case 186: shift = 105; break;
        case 187: shift = 3; break;
        case 188: shift = 223; break;
        case 189: shift = 171; break;
        case 190: shift = 15; break;
        case 191: shift = 192; break;
        case 192: shift = 204; break;
        case 193: shift = 99; break;
        case 194: shift = 175; break;
        case 195: shift = 48; break;
        case 196: shift = 137; break;
        case 197: shift = 2; break;
        case 198: shift = 78; break;
        case 199: shift = 97; break;
        case 200: shift = 185; break;
        case 201: shift = 151; break;
        case 202: shift = 59; break;
        case 203: shift = 18; break;
        case 204: shift = 246; break;
        case 205: shift = 254; break;
        case 206: shift = 239; break;
        case 207: shift = 74; break;
        case 208: shift = 226; break;
        case 209: shift = 211; break;
        case 210: shift = 120; break;
        case 211: shift = 169; break;
        case 212: shift = 101; break;
        case 213: shift = 166; break;
        case 214: shift = 240; break;
        case 215: shift = 196; break;
        case 216: shift = 134; break;
        case 217: shift = 81; break;
        case 218: shift = 251; break;
        case 219: shift = 177; break;
        case 220: shift = 178; break;
        case 221: shift = 89; break;
        case 222: shift = 253; break;
        case 223: shift = 58; break;
        case 224: shift = 157; break;
        case 225: shift = 63; break;
        case 226: shift = 205; break;
        case 227: shift = 26; break;
        case 228: shift = 149; break;
        case 229: shift = 8; break;
        case 230: shift = 57; break;
        case 231: shift = 83; break;
        case 232: shift = 103; break;
        case 233: shift = 112; break;
        case 234: shift = 184; break;
        case 235: shift = 208; break;
        case 236: shift = 65; break;
        case 237: shift = 93; break;
        case 238: shift = 210; break;
        case 239: shift = 135; break;
        case 240: shift = 85; break;
        case 241: shift = 129; break;
        case 242: shift = 50; break;
        case 243: shift = 207; break;
        case 244: shift = 187; break;
        case 245: shift = 222; break;
        case 246: shift = 47; break;
        case 247: shift = 79; break;
        case 248: shift = 233; break;
        case 249: shift = 236; break;
        case 250: shift = 190; break;
        case 251: shift = 215; break;
        case 252: shift = 111; break;
        case 253: shift = 118; break;
        case 254: shift = 213; break;
        default: shift = 193; break;
      }
      int mixed = salt ^ key;
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int position = 0; position < chars.length; position++) {
        if (position % 2 == 0) {
          chars[position] = (char) (chars[position] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        } else {
          chars[position] = (char) (chars[position] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      DECODED_STRINGS[slot] = new String(chars).intern();
    }
    return DECODED_STRINGS[slot];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
