package com.intellij.ide.welcome;

import com.intellij.ide.IdeBundle;
import com.intellij.ide.licensing.ui.ActionContext;
import com.intellij.ide.licensing.ui.bridge.BannerAction;
import com.intellij.ide.bridge.ItemConsumerRow;
import com.intellij.ide.bridge.Merger;
import com.intellij.ide.bridge.TopicKey;
import com.intellij.ide.licensing.ui.bridge.View;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.Pair;
import com.intellij.openapi.util.text.HtmlChunk;
import com.intellij.ui.EditorNotificationPanel;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBInsets;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.accessibility.AccessibleAnnouncerUtil;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

abstract class AbstractBannerPanel<T extends ItemConsumerRow> extends LicensePanelBase<T> {
  @Nullable
  private final @NlsContexts.DialogTitle String title;
  private JLabel label;

  AbstractBannerPanel(@NotNull ItemConsumerRow model, long seed) {
    this(model, (seed ^ 0xc2dbb1d5219L) >>> 16, null, (short) ((seed ^ 0xc2dbb1d5219L) << 48 >>> 48));
  }

  AbstractBannerPanel(@NotNull ItemConsumerRow model,
                      @Nullable @NlsContexts.DialogTitle long seed,
                      @Nullable @NlsContexts.DialogTitle String title,
                      short encSeed) {
    super(packed(seed, encSeed) >>> 16, (short) (packed(seed, encSeed) << 48 >>> 48), model);
    this.title = title;
    setLayout(new BorderLayout());
  }

  // Joins both key halves and mixes them into the key handed to the superclass.
  private static long packed(long seed, short encSeed) {
    return (seed << 16 | (long) encSeed << 48 >>> 48) ^ 0x4b6dae52495eL;
  }

  @NotNull
  static JBFont createBoldFont(long seed, short encSeed) {
    return JBFont.regular().biggerOn(7f).asBold();
  }

  void updateLabelVisibility(boolean isVisible, long seed) {
    label.setVisible(isVisible && label.getText() != null);
  }

  @Override
  final void initLayout(long seed) {
    long labelSeed = seed ^ 0x20b36f5c7e1cL;
    label = createHeaderLabel(labelSeed >>> 16, (short) (labelSeed << 48 >>> 48));
    add(label, decrypt(2131329270 + 21039, -2131329270 - 9794, (int) seed));
    JPanel contentPanel = createContentPanel(seed ^ 0x24f19ee31193L);
    add(contentPanel, decrypt(2131329270 + 21038, -2131329270 - 23279, (int) seed));
    JPanel panel = createBorderedPanel(contentPanel, seed ^ 0x62df46d4d8d8L);
    if (panel != null) {
      add(panel, decrypt(2131329270 + 21041, -2131329270 - 16960, (int) seed));
    }
  }

  @NotNull
  JLabel createHeaderLabel(long seed, short encSeed) {
    long key = seed << 16 | (long) encSeed << 48 >>> 48;
    long fontSeed = key ^ 0x632ced141388L;
    JLabel headerLabel = new JLabel(title);
    headerLabel.setFont(createBoldFont(fontSeed >>> 16, (short) (fontSeed << 48 >>> 48)));
    headerLabel.setBorder(JBUI.Borders.empty(24, getLicensePanelHorizontalInset(key ^ 0xcb1dc28e34fL), 20, 0));
    return headerLabel;
  }

  @NotNull
  abstract JPanel createContentPanel(long seed);

  protected boolean isCloseable() {
    return false;
  }

  @Nullable
  JPanel createBorderedPanel(@Nullable JPanel contentPanel, long seed) {
    JBPanel<?> mainPanel = createBannerContainer(seed ^ 0x328a64dabd7cL);
    state.subscribe(View.frozen,
                    View.spawned,
                    seed ^ 0x4f941acd98a2L,
                    (Consumer<Pair>)(pair) -> {
      long notificationSeed = 14765306958514L ^ 0xe4e266015bbL;
      Merger linkGroup = (Merger) pair.first;
      Merger infoBox = (Merger) pair.second;
      if (linkGroup != null) {
        showNotification(linkGroup, mainPanel, contentPanel, View.frozen, EditorNotificationPanel.Status.Error, notificationSeed);
      }
      else if (infoBox != null) {
        showNotification(infoBox, mainPanel, contentPanel, View.spawned, EditorNotificationPanel.Status.Info, notificationSeed);
      }
      else {
        showNotification(null, mainPanel, contentPanel, null, null, notificationSeed);
      }
    });
    mainPanel.setBorder(JBUI.Borders.empty(1));
    return mainPanel;
  }

  private void showNotification(@Nullable @NlsSafe Merger notification,
                                @NotNull JPanel container,
                                @Nullable JComponent contentPanel,
                                @Nullable TopicKey closeAction,
                                @Nullable EditorNotificationPanel.Status notificationStatus,
                                long seed) {
    container.removeAll();
    GroupLayout groupLayout = new GroupLayout(container);
    container.setLayout(groupLayout);
    GroupLayout.SequentialGroup horizontalNotificationGroup = groupLayout.createSequentialGroup();
    GroupLayout.SequentialGroup verticalNotificationGroup = groupLayout.createSequentialGroup();

    groupLayout.setHorizontalGroup(horizontalNotificationGroup);
    groupLayout.setVerticalGroup(verticalNotificationGroup);

    int emptySize = this.isCloseable() ? 0 : getLicensePanelHorizontalInset(seed ^ 0x1c7a3afd165cL);
    if (contentPanel != null) {
      contentPanel.setBorder(JBUI.Borders.empty(0, emptySize));
    }

    if (notification != null && closeAction != null && notificationStatus != null) {
      int textWidth = switch (this.componentContext) {
        case WELCOME_SCREEN -> 450;
        case NORMAL_WINDOW -> 320;
      };
      int opWidth = switch (this.componentContext) {
        case WELCOME_SCREEN -> 660;
        case NORMAL_WINDOW -> 480;
      };
      int width = JBUI.scale(opWidth);
      String html = notification.getHtml();
      String htmlContent = HtmlChunk.raw(html)
      .wrapWith(
        HtmlChunk.div(decrypt(-159381120 - -20137, 159381120 - 26971, (int) seed) + textWidth + decrypt(-159381120 - -20142, 159381120 - 28317, (int) seed))
      )
      .wrapWith(HtmlChunk.html())
      .toString();
      StatusBanner newAlert = new StatusBanner(this, htmlContent, notificationStatus);
      for (BannerAction action : notification.getGroups()) {
        newAlert.addAction(action.getText(), () -> {
          long actionSeed = 66698107891217L ^ 0x2a39d77204e5L;
          action.getHandler().perform((ActionContext) state.get(actionSeed >>> 16, View.context, (short) (actionSeed << 48 >>> 48)));
        });
      }
      long styleSeed = seed ^ 0x1fc653f9171bL;
      applyBannerStyle(newAlert, styleSeed >>> 16, (short) (styleSeed << 48 >>> 48));

      boolean closeable = notification.areActionsEnabled();
      if (closeable) {
        // Dismissing the banner clears the stored notification for its key.
        newAlert.setCloseAction(
          () -> state.set(9382580455072L ^ 0x1f7225f6fe02L, closeAction, null)
        );
      }
      newAlert.showCloseButton(closeable);
      horizontalNotificationGroup.addComponent(newAlert, width, width, width);
      verticalNotificationGroup.addComponent(newAlert);

      if (contentPanel != null && this.areActionsEnabled()) {
        contentPanel.setBorder(JBUI.Borders.empty(JBInsets.create(() -> new Insets(container.getHeight(), emptySize, 0, emptySize), new Insets(0, 0, 0, 0))));
      }

      boolean announce = AccessibleAnnouncerUtil.isAnnouncingAvailable();
      if (announce) {
        AccessibleAnnouncerUtil.announce(newAlert, IdeBundle.message(decrypt(-159381120 - -20143, 159381120 - 3944, (int) seed)) + decrypt(-159381120 - -20140, 159381120 - 28194, (int) seed) + html, false);
      }
    }

    this.revalidate();
    this.repaint();
  }

  private static final int[] KEY_SHIFTS = {
    169, 245, 240, 1, 4, 36, 183, 29, 63, 69,
    219, 177, 134, 255, 83, 145, 3, 191, 96, 126,
    164, 98, 81, 204, 57, 212, 233, 65, 139, 44,
    214, 67, 250, 113, 142, 227, 154, 221, 11, 54,
    60, 2, 128, 22, 151, 119, 87, 108, 220, 165,
    148, 242, 194, 94, 197, 216, 195, 35, 73, 170,
    40, 247, 14, 116, 237, 37, 76, 10, 93, 187,
    25, 253, 18, 77, 188, 43, 190, 53, 103, 157,
    228, 137, 196, 217, 23, 184, 140, 168, 66, 32,
    41, 5, 152, 91, 99, 173, 150, 78, 252, 149,
    68, 238, 122, 202, 193, 12, 254, 179, 102, 55,
    147, 182, 244, 70, 15, 234, 230, 167, 97, 218,
    162, 144, 163, 243, 118, 174, 9, 222, 138, 72,
    71, 185, 180, 114, 125, 85, 224, 246, 90, 109,
    136, 33, 30, 146, 249, 232, 84, 34, 131, 19,
    111, 143, 62, 248, 24, 141, 95, 120, 160, 59,
    27, 159, 236, 211, 229, 45, 46, 16, 153, 166,
    7, 13, 42, 17, 124, 52, 213, 171, 200, 178,
    79, 192, 74, 155, 207, 208, 176, 206, 199, 203,
    28, 186, 123, 205, 215, 225, 101, 39, 201, 6,
    235, 106, 161, 129, 117, 75, 132, 104, 80, 49,
    21, 241, 223, 31, 209, 82, 210, 0, 112, 20,
    86, 251, 231, 58, 47, 172, 226, 110, 92, 127,
    133, 156, 89, 56, 189, 64, 181, 88, 158, 107,
    100, 105, 48, 135, 50, 26, 239, 175, 51, 115,
    121, 38, 8, 198, 61, 130
  };

  // Decodes an entry of encodedStrings on first use and caches the result.
  private static String decrypt(int indexKey, int charKey, int seed) {
    int index = (indexKey ^ seed ^ 0x1f23) & 0xFFFF;
    String s = decodedStrings[index];
    if (s == null) {
      char[] cs = encodedStrings[index].toCharArray();
      int shift = KEY_SHIFTS[cs[0] & 0xFF];
      int mixed = charKey ^ seed;
      int evenKey = (mixed & 0xFF) - shift;
      if (evenKey < 0) evenKey += 256;
      int oddKey = ((mixed & 0xFFFF) >>> 8) - shift;
      if (oddKey < 0) oddKey += 256;
      for (int i = 0; i < cs.length; i++) {
        int parity = i % 2;
        if (parity == 0) {
          cs[i] = (char) (cs[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ cs[i]) & 0xFF;
        }
        else {
          cs[i] = (char) (cs[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ cs[i]) & 0xFF;
        }
      }
      s = new String(cs).intern();
      decodedStrings[index] = s;
    }
    return s;
  }
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;
  // Unpacks the length-prefixed string table; the second part uses another key.
  static {
    String[] strings = new String[17];
    int count = 0;
    String data = "";
    int dataLength = "".length();
    char chunkLength = '\u0005';
    int offset = -1;
    int xorKey = 22;
    boolean lastPart = false;
    while (true) {
      offset++;
      char[] cs = data.substring(offset, offset + chunkLength).toCharArray();
      int i = 0;
      do {
        int position = i % 7;
        int mask = (position == 0 ? 8 : position == 1 ? 34 : position == 2 ? 64 : position == 3 ? 93 : position == 4 ? 92 : position == 5 ? 82 : 48);
        cs[i] = (char) (cs[i] ^ (xorKey ^ mask));
        i++;
      } while (i < cs.length);
      strings[count++] = new String(cs).intern();
      if ((offset += chunkLength) < dataLength) {
        chunkLength = data.charAt(offset);
      }
      else if (!lastPart) {
        data = "";
        dataLength = "".length();
        chunkLength = '\u0006';
        offset = -1;
        xorKey = 125;
        lastPart = true;
      }
      else {
        break;
      }
    }
    encodedStrings = strings;
    decodedStrings = new String[17];
  }
}
