/*
 * Builds a Swing panel for a sign-in and consent flow: a header with a hidden link, the
 * application icon and a title, then a CardLayout holding three cards, namely a provider and links
 * card, a code-entry form card and a closing card. Listeners registered on the owning
 * ActionContext switch cards, toggle footer rows and swap the title and icon when the Finished
 * card is reached. The fields state and stateHolder are shared by the click handlers and dispose,
 * and each use is guarded by isEnabledFor. Auth providers load asynchronously with a five-second
 * timeout, and their icons load on the application executor before buttons are added on the EDT.
 * Every user-visible string comes from the decode cache or from IdeBundle.
 */
package com.intellij.ide.consent;

import com.intellij.icons.AllIcons;
import com.intellij.ide.BrowserUtil;
import com.intellij.ide.IdeBundle;
import com.intellij.ide.gdpr.Consent;
import com.intellij.ide.codewithme.ShareEvents;
import com.intellij.internal.statistic.eventLog.events.FusInputEvent;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.Pair;
import com.intellij.ui.AnimatedIcon;
import com.intellij.ui.AppUIUtil;
import com.intellij.ui.JBColor;
import com.intellij.ui.SeparatorWithText;
import com.intellij.ui.components.ActionLink;
import com.intellij.ui.components.JBBox;
import com.intellij.ui.components.JBTextField;
import com.intellij.ui.scale.ScaleContext;
import com.intellij.util.Alarm;
import com.intellij.util.SVGLoader;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.intellij.util.concurrency.EdtExecutorService;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.ui.GridBag;
import com.intellij.util.ui.JBDimension;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBInsets;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.UIUtil;

import com.jetbrains.crypto.auth.ModelEvent;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Disposable so that the owner can tear the panel down; dispose only stops the active handler
 * objects and removes no components.
 */
public final class ConsentPanel extends JPanel implements Disposable {
  private static final Logger LOG = Logger.getInstance(ConsentPanel.class);

  // per-position masks for the packed string data
  private static final int[] CHUNK_KEYS = {100, 54, 50, 113, 7, 95, 72};

  // substitution table selected by the first character of an encoded string
  private static final int[] DECODE_SHIFTS = {
    182, 162, 144, 209, 53, 199, 43, 41, 38, 84,
    105, 207, 92, 121, 20, 68, 249, 138, 140, 86,
    222, 57, 97, 93, 65, 79, 156, 152, 39, 197,
    55, 145, 22, 49, 66, 91, 206, 109, 27, 146,
    46, 54, 158, 159, 21, 163, 133, 94, 226, 6,
    204, 96, 228, 81, 124, 245, 34, 224, 26, 47,
    125, 106, 88, 216, 181, 17, 184, 15, 50, 233,
    99, 191, 89, 168, 59, 172, 232, 188, 193, 212,
    130, 33, 196, 40, 76, 30, 61, 203, 129, 122,
    223, 171, 225, 64, 139, 11, 9, 77, 179, 104,
    170, 180, 32, 29, 85, 119, 165, 98, 8, 127,
    240, 36, 126, 101, 167, 3, 28, 186, 108, 114,
    236, 23, 42, 90, 51, 111, 136, 239, 243, 154,
    0, 7, 192, 142, 78, 173, 169, 58, 246, 247,
    14, 67, 175, 153, 213, 187, 56, 231, 16, 31,
    185, 70, 120, 19, 150, 155, 4, 118, 208, 137,
    83, 161, 248, 132, 217, 244, 218, 116, 219, 73,
    214, 131, 12, 215, 24, 18, 148, 60, 200, 202,
    107, 220, 128, 254, 95, 52, 123, 115, 72, 160,
    37, 237, 151, 1, 71, 149, 190, 134, 238, 164,
    210, 80, 229, 2, 75, 117, 87, 45, 103, 230,
    35, 135, 221, 242, 198, 166, 100, 113, 176, 255,
    251, 234, 10, 157, 74, 183, 147, 48, 25, 82,
    178, 69, 195, 62, 189, 102, 227, 174, 253, 63,
    211, 112, 110, 143, 241, 250, 141, 177, 13, 44,
    194, 205, 252, 235, 201, 5
  };

  /**
   * Raw entries indexed by the slot number that decode computes; each entry is read once on that
   * slot's first use.
   */
  private static final String[] ENCODED_STRINGS;
  /**
   * Lazily filled cache parallel to ENCODED_STRINGS; a null slot means the string has not been
   * decoded yet.
   */
  private static final String[] DECODED_STRINGS;

  private final ActionContext owner;
  /**
   * Active handler for submit and cancel; it may be null or expired, so callers test it with
   * isEnabledFor before calling it.
   */
  Handler state;
  /**
   * Second handle that dispose invalidates; it is guarded the same way as state.
   */
  private ReplyWrapper stateHolder;
  private final String title;
  private final Runnable onCompleted;
  /**
   * Null when the flags are CodeWithMe or ConsentSupport returns no consent; the closing card and
   * finish both check for this.
   */
  private final @Nullable ConsentView consentInfo;

  // unpacks the length-prefixed string chunks of both data blocks
  static {
    String[] strings = new String[39];
    int count = 0;
    String data = "";
    int dataLength = data.length();
    int chunkLength = 13;
    int mask = 85;
    boolean lastBlock = false;
    int pos = -1;
    while (true) {
      pos++;
      char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
      int index = 0;
      do {
        chars[index] ^= mask ^ CHUNK_KEYS[index % 7];
        index++;
      }
      while (index < chars.length);
      strings[count++] = new String(chars).intern();
      pos += chunkLength;
      if (pos < dataLength) {
        chunkLength = data.charAt(pos);
        continue;
      }
      if (lastBlock) {
        break;
      }
      lastBlock = true;
      data = "";
      dataLength = data.length();
      chunkLength = 6;
      pos = -1;
      mask = 80;
    }
    ENCODED_STRINGS = strings;
    DECODED_STRINGS = new String[39];
  }

  public ConsentPanel(long key,
                      final @NotNull ActionContext context,
                      final @NotNull Runnable onCompleted,
                      final @NotNull @NlsSafe FeatureFlags flags,
                      final @NotNull @NlsSafe String title) {
    // Each callee gets its own key, derived by XORing the incoming key with a fixed constant.
    long consentKey = key ^ 0x291cf3ee33b2L;
    long viewKey = key ^ 0x4a54275c0d3cL;
    long listenerKey = key ^ 0x3bd62334d5c0L;
    // The 64-bit key is split into its bits above the low 16 and a short holding the low 16 bits;
    // for 0x12345 the high part is 0x1 and the low part is 0x2345.
    long listenerKeyHigh = listenerKey >>> 16;
    short listenerKeyLow = (short) (listenerKey << 48 >>> 48);
    long contentKey = key ^ 0x27d07232f7deL;

    this.title = title;
    owner = context;
    this.onCompleted = onCompleted;
    // With CodeWithMe no consent is fetched at all, so consentInfo ends up null.
    Consent consent = flags == FeatureFlags.CodeWithMe ? null : ConsentSupport.getConsent(consentKey);
    this.consentInfo = consent != null ? new ConsentView(viewKey, consent) : null;

    // The state listener is registered before initContent builds the cards and their own
    // subscriptions.
    owner.subscribe(listenerKeyHigh, listenerKeyLow, new ConsentStateListener(this));

    initContent(flags, contentKey);
    setBackground(JBColor.background());

    // The dispose listener is subscribed last, with the same key pair as the state listener.
    context.subscribe(listenerKeyHigh, listenerKeyLow, new ConsentDisposeListener(this));
  }


  @Override
  public void dispose() {
    long key = 131949064972105L;
    long activeKey = key ^ 0x7d28d9142264L;
    long closeKey = key ^ 0x41e8e31edcf0L;
    // stateHolder is invalidated before state is cancelled; either step is skipped when its object
    // is null or already expired.
    if (isEnabledFor(activeKey, stateHolder)) {
      stateHolder.invalidate(closeKey);
    }
    if (isEnabledFor(activeKey, state)) {
      state.cancel(closeKey);
    }
  }

  /**
   * Lays out the header rows and the card area in one column of a GridBagLayout, with gc reused
   * and its gridy advanced row by row.
   */
  private void initContent(FeatureFlags flags, long key) {
    long linkKey = key ^ 0x42a488d574feL;
    long titleKey = key ^ 0x32b26b3bf73dL;
    long cardKey = key ^ 0x65b7ff6898e6L;
    long cardKeyHigh = cardKey >>> 16;
    short cardKeyLow = (short) (cardKey << 48 >>> 48);
    long linksKey = key ^ 0x5060de6a4059L;
    long formKey = key ^ 0x4ec2d96509ebL;
    long buttonKey = key ^ 0x3568a70caa1L;
    long initialCardKey = key ^ 0x20f741670fcdL;
    long listenerKey = key ^ 0x1c065106221eL;
    long listenerKeyHigh = listenerKey >>> 16;
    short listenerKeyLow = (short) (listenerKey << 48 >>> 48);

    // Default weighty is 0, so the header rows keep their preferred height and only the card area
    // added at the end grows.
    setLayout(new GridBagLayout());

    GridBagConstraints gc = new GridBagConstraints();
    gc.gridx = 0;
    gc.gridy = 0;
    gc.fill = GridBagConstraints.NONE;
    gc.anchor = GridBagConstraints.CENTER;

    gc.weightx = 1;
    gc.insets = JBInsets.emptyInsets();

    {
      gc.fill = GridBagConstraints.HORIZONTAL;
      add(createLinkPanel(linkKey), gc);

      gc.fill = GridBagConstraints.NONE;

      Icon icon = AppUIUtil.loadApplicationIcon(ScaleContext.create(), 48);
      Icon successIcon = AllIcons.General.SuccessLogin;

      JLabel iconLabel = new JLabel();
      // The icon row exists only when an application icon loads; with an icon, the rows are link
      // 0, icon 1, title 2 and cards 3, and without one the title moves to row 1 and the cards to
      // row 2.
      if (icon != null) {
        gc.gridy += 1;
        gc.insets = JBUI.insetsBottom(24);
        iconLabel.setIcon(icon);
        add(iconLabel, gc);
      }
      // Insets are reset here so that the 24-pixel bottom gap of the icon row does not carry over
      // to the title.
      gc.gridy += 1;
      gc.insets = JBInsets.emptyInsets();

      String titleText = flags.getTitle(titleKey, title);
      JLabel titleLabel = new JLabel(titleText);
      titleLabel.setFont(JBFont.h1());
      add(titleLabel, gc);

      // Runs on each card change: the Finished card shows the success icon and a bundle message
      // formatted with the title, and any other card restores the original icon and titleText.
      owner.addCardListener(cardKeyHigh, it -> {
        long messageKey = 38428001390489L;
        // iconLabel is updated even when it was never added to the panel, in which case the change
        // has no visible effect.
        iconLabel.setIcon(it == CardKind.Finished ? successIcon : icon);

        final String titleText1 = it == CardKind.Finished ?
                                  IdeBundle.message(decode(-929024160 - -25420, -929024160 - -32350, (int) messageKey),
                                                    new Object[]{title}) :
                                  titleText;
        titleLabel.setText(titleText1);
      }, cardKeyLow);
    }

    // Card names are the CardKind names for the first two cards and a decoded name for the closing
    // card, so switching code must use the same strings.
    JComponent linksPanel = createLinksPanel(linksKey >>> 16, (short) (linksKey << 48 >>> 48));
    JComponent formPanel = createFormPanel(formKey);
    JComponent buttonPanel = createButtonPanel(buttonKey);

    // All three cards are built up front; CardLayout only changes which one is visible.
    CardLayout cardLayout = new CardLayout();
    JPanel cardsPanel = new JPanel(cardLayout);
    {
      cardsPanel.setOpaque(false);
      cardsPanel.add(CardKind.Consent.name(), linksPanel);
      cardsPanel.add(CardKind.List.name(), formPanel);
      cardsPanel.add(decode(589159650 + 32676, -589159650 - 20769, (int) key), buttonPanel);

      // The starting card comes from the flags and the owner rather than always being the first
      // card added.
      cardLayout.show(cardsPanel, flags.getInitialCard(initialCardKey, owner));

      // CodeWithMe gets one listener that does not use cardLayout; other flags get a CardSwitcher
      // that both follows owner events and reacts to card changes.
      if (flags == FeatureFlags.CodeWithMe) {
        owner.subscribe(listenerKeyHigh, listenerKeyLow, new SingleCardListener(this));
      }
      else {
        CardSwitcher switcher = new CardSwitcher(this, cardLayout, cardsPanel);
        owner.subscribe(listenerKeyHigh, listenerKeyLow, switcher);
        owner.addCardListener(cardKeyHigh, switcher, cardKeyLow);
      }
    }
    // The card area takes fill BOTH and weighty 1, so it absorbs all vertical space left after the
    // header rows.
    gc.gridy += 1;
    gc.fill = GridBagConstraints.BOTH;
    gc.weighty = 1.0;
    add(cardsPanel, gc);
  }

  /**
   * Fixed-height header strip whose only child is a back or cancel link that starts hidden.
   */
  private JComponent createLinkPanel(long key) {
    long listenerKey = key ^ 0x5ea2d9d356e0L;

    JBBox panel = JBBox.createHorizontalBox();
    // A width of 0 leaves the width to the parent's horizontal fill, while the height is pinned at
    // 75 so that the header does not jump when the link appears.
    panel.setMinimumSize(new Dimension(0, 75));
    panel.setPreferredSize(new Dimension(0, 75));
    panel.setOpaque(false);

    ActionLink showLink = new ActionLink(IdeBundle.message(decode(-1412803530 - -(char) -11197,
                                                                  -1412672460 + -(char) -8117, (int) key), new Object[0]), event -> {
      long actionKey = 47115801429153L;
      // Clicking does nothing unless a live handler exists; otherwise it cancels that handler.
      if (!isEnabledFor(actionKey ^ 0x2ff310aac18cL, state)) {
        return;
      }
      state.cancel(actionKey ^ 0x13332aa03f18L);
    });
    // Starts hidden; LinkVisibilityListener decides when it is shown.
    showLink.setVisible(false);

    showLink.setBorder(JBUI.Borders.empty(12));

    showLink.setAlignmentX(Component.LEFT_ALIGNMENT);
    showLink.setAlignmentY(Component.TOP_ALIGNMENT);

    // The subscribe key is split the same way as elsewhere: the bits above the low 16, then the
    // low 16 as a short.
    owner.subscribe(listenerKey >>> 16, (short) (listenerKey << 48 >>> 48), new LinkVisibilityListener(this, showLink));

    panel.add(showLink);
    return panel;
  }

  /**
   * Closing card with four rows: consent view or spacer, close button, expanding glue, and an
   * events panel pinned to the bottom left.
   */
  private JComponent createButtonPanel(long key) {
    long buttonKey = key ^ 0x981b1e1b307L;
    long eventsKey = key ^ 0x23a68692e034L;

    JPanel panel = new JPanel(new GridBagLayout());
    panel.setOpaque(false);

    GridBagConstraints gc = new GridBagConstraints();

    gc.gridx = 0;
    gc.gridy = 0;
    gc.fill = GridBagConstraints.NONE;
    gc.anchor = GridBagConstraints.CENTER;

    gc.weightx = 1;
    gc.insets = JBUI.insetsTop(22);

    // Without consent, a 40-pixel strut keeps the close button at roughly the same height.
    if (this.consentInfo != null) {
      panel.add(this.consentInfo, gc);
    }
    else {
      panel.add(Box.createVerticalStrut(40), gc);
    }

    gc.gridy += 1;
    gc.insets = JBUI.insetsTop(26);

    String titleText = IdeBundle.message(decode(-92535420 + -(char) -20459, -92535420 + -(char) -24955, (int) key), new Object[0]);
    // The close button calls finish, which applies the consent if there is one and then runs
    // onCompleted.
    JButton closeButton = ButtonWithShortcut.create(titleText, event -> {
      long finishKey = 558277556464L ^ 0x530bae164fddL;
      finish(finishKey >>> 16, (short) (finishKey << 48 >>> 48));
    }, buttonKey);
    closeButton.setPreferredSize(new JBDimension(121, 38));
    closeButton.setMinimumSize(new JBDimension(121, 38));

    panel.add(closeButton, gc);


    // The glue row takes all extra height, pushing the events panel to the bottom edge.
    gc.gridy += 1;
    gc.weighty = 1;
    gc.insets = JBInsets.emptyInsets();

    panel.add(Box.createGlue(), gc);

    // anchor WEST with a 20-pixel left and bottom inset places the events panel in the lower left
    // corner.
    gc.gridy += 1;
    gc.weighty = 0;
    gc.anchor = GridBagConstraints.WEST;
    gc.insets = JBUI.insets(0, 20, 20, 0);

    // The events panel receives the owner, so it presumably subscribes to owner events itself;
    // only its key and owner are set here.
    ShareEvents.Layout eventsPanel = new ShareEvents.Layout(eventsKey >>> 16, (short) (eventsKey << 48 >>> 48), owner);
    eventsPanel.setOpaque(false);

    panel.add(eventsPanel, gc);

    return panel;
  }

  /**
   * The key arrives as a high part and a 16-bit short and is rebuilt before use.
   */
  void finish(long keyHigh, short keyLow) {
    // Rebuilds the split key; masking with << 48 >>> 48 undoes sign extension, so a keyLow of -1
    // yields 0xFFFF rather than all ones.
    long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
    long applyKey = key ^ 0x7b7b7d167031L;
    // Consent is applied before onCompleted runs, so the completion callback observes the applied
    // choice.
    if (this.consentInfo != null) {
      this.consentInfo.apply(applyKey);
    }
    onCompleted.run();
  }


  /**
   * Code-entry card: a read-only editor pane with hyperlinks, a text field and a submit button,
   * stacked with glue below.
   */
  private JComponent createFormPanel(long key) {
    long buttonKey = key ^ 0x4415e2f4704dL;
    long listenerKey = key ^ 0x1f50db76e8bfL;
    long listenerKeyHigh = listenerKey >>> 16;
    short listenerKeyLow = (short) (listenerKey << 48 >>> 48);

    JPanel panel = new JPanel(new GridBagLayout());
    panel.setOpaque(false);

    // Default fill BOTH and weightx 1 make the label and field stretch inside their wide side
    // insets.
    GridBag gc =
      new GridBag().setDefaultAnchor(GridBagConstraints.CENTER).setDefaultFill(GridBagConstraints.BOTH).setDefaultWeightX(1.0).setDefaultInsets(JBInsets.emptyInsets());

    JEditorPane label = new JEditorPane();
    label.setEditable(false);
    label.setContentType(decode(-1452386670 - -16274, -1452386670 - -(char) -24494, (int) key));
    label.setOpaque(false);
    label.addHyperlinkListener(new HyperlinkHandler(this, label));
    label.setAlignmentX(Component.CENTER_ALIGNMENT);

    JBTextField textField = new JBTextField();
    ConsentFields.configure(textField);
    textField.setAlignmentX(Component.CENTER_ALIGNMENT);
    textField.getEmptyText().setText(IdeBundle.message(decode(-1452386670 - -16273, -1452386670 - -(char) -31632, (int) key), new Object[0]));
    textField.setOpaque(false);

    // Keyboard submission and text edits get separate listeners, each holding this panel and the
    // field.
    textField.addKeyListener(new SubmitKeyListener(this, textField));
    textField.getDocument().addDocumentListener(new InputChangeListener(this, textField));

    JButton submitButton = ButtonWithShortcut.create(IdeBundle.message(decode(-1452386670 - -16272,
                                                                              -1452386670 - -(char) -29678, (int) key), new Object[0]), event -> {
      long submitKey = 128277547652324L ^ 0x42a0dd091320L;
      this.onTextChanged(submitKey >>> 16, (short) (submitKey << 48 >>> 48), textField);
    }, buttonKey);
    submitButton.setPreferredSize(new JBDimension(121, 38));
    submitButton.setMinimumSize(new JBDimension(121, 38));

    // Both listeners share one key pair; FormStateListener receives the label, field and button so
    // it can update them together.
    owner.subscribe(listenerKeyHigh, listenerKeyLow, new FormStateListener(this, label, textField, submitButton));
    owner.subscribe(listenerKeyHigh, listenerKeyLow, new InputResetListener(this, textField));

    panel.add(label, gc.nextLine().next().insets(20, 120, 0, 120));
    panel.add(textField, gc.nextLine().next().insets(22, 150, 0, 150));
    // fillCellNone with weightx 0 keeps the button at its 121×38 size, centered, instead of
    // stretching.
    panel.add(submitButton, gc.nextLine().next().insetTop(25).fillCellNone().weightx(0.0));
    panel.add(Box.createVerticalGlue(), gc.nextLine().next().weighty(1.0));

    return panel;
  }

  /**
   * Submits the trimmed field text to the live handler, or marks the field with an error message
   * when no handler is active.
   */
  void onTextChanged(long keyHigh, short keyLow, JTextComponent textField) {
    long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
    long activeKey = key ^ 0x33233c9142e9L;
    long errorKey = key ^ 0x38697786ac7aL;
    long submitKey = key ^ 0x42ea8e360020L;
    long collectorKey = key ^ 0x123a4fdfbdc7L;
    long logKey = key ^ 0x17e4f5e7b50fL;

    // With no live handler, the error is attached as client properties on the field and nothing is
    // submitted or logged.
    if (!isEnabledFor(activeKey, state)) {
      setComponentName(errorKey, textField,
                       IdeBundle.message(decode(-748671840 - 22961, -748671840 - 21067, (int) key), new Object[0]));
      return;
    }

    // Text is trimmed first, so "  ab12 " is submitted as "ab12"; the code-submitted event is
    // logged only after submit returns.
    state.submit(textField.getText().trim(), submitKey);
    ConsentUsageCollector.getInstance(collectorKey).logCodeSubmitted(logKey);
  }

  /**
   * Writes two client properties on comp: the first gets a fixed decoded value when name is
   * non-null, and the second gets name itself.
   */
  static void setComponentName(long key, @Nls @Nullable JComponent comp, @Nls @Nullable String name) {
    String property = decode(-1529193690 + -(char) -9070, 1529324760 - (char) -16650, (int) key);
    // A null name stores null under both keys, which clears an earlier error marking.
    String value = name != null ? decode(-1529193690 + -(char) -9077, 1529324760 - (char) -1586, (int) key) : null;
    comp.putClientProperty(property, value);
    comp.putClientProperty(decode(-1529193690 + -(char) -9076, 1529324760 - (char) -16704, (int) key), name);
  }

  /**
   * Links card laid out in three columns weighted 1, 0 and 1, so the middle column stays centered
   * between the two glues.
   */
  private JComponent createLinksPanel(long keyHigh, short keyLow) {
    long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
    long listKey = key ^ 0x348614f61c7fL;
    long footerKey = key ^ 0x4c668f6c6247L;

    JPanel panel = new JPanel(new GridBagLayout());
    panel.setOpaque(false);

    // The row-0 weights make the side columns take all spare width, while the description column
    // keeps its natural width.
    GridBag gc =
      new GridBag().setDefaultAnchor(GridBagConstraints.CENTER).setDefaultFill(GridBagConstraints.NONE).setDefaultWeightX(0, 1.0).setDefaultWeightX(
        1, 0.0).setDefaultWeightX(2, 1.0).setDefaultWeightY(0.0);


    JComponent description = createListPanel(listKey);
    JComponent heading = new JLabel(IdeBundle.message(decode(-42728820 - -6729, -42728820 - -2090, (int) key), new Object[0]));
    heading.setForeground(ConsentColors.HEADING);

    ActionLink runSystemLink = new ActionLink(IdeBundle.message(decode(-42728820 - -6728, 42728820 - 11303, (int) key), new Object[0]), event -> {
      // The browser is opened from the application executor so that the EDT is not blocked; an
      // IOException is only logged.
      AppExecutorUtil.getAppExecutorService().submit(() -> {
        long browseKey = 89487311139841L;
        try {
          BrowserUtil.browse(ConsentUrls.getAccountUrl(browseKey ^ 0x41eb30041c1eL));
        }
        catch (IOException e) {
          LOG.error(decode(-1667472540 + -(char) -15831, 1667472540 + 32122, (int) browseKey), e);
        }
      });
    });
    ActionLink rateLink = new ActionLink(IdeBundle.message(decode(-42728820 - -6727, 42728820 - 9901, (int) key), new Object[0]),
                                         event -> BrowserUtil.browse(decode(-1852805520 + -(char) -17983, -1852805520 + -(char) -12004,
                                                                            (int) 125359063327124L)));

    JLabel enjoyLabel = new JLabel(IdeBundle.message(decode(-42728820 - -6726, -42728820 - -5224, (int) key), new Object[0]),
                                   AnimatedIcon.Default.INSTANCE, SwingConstants.LEADING);
    // Cancels the live handler if there is one, logs a cancellation and restarts the owner flow
    // with true and null.
    ActionLink showAllParticipants = new ActionLink(IdeBundle.message(decode(-42728820 - -6725, 42728820 - 29386, (int) key), new Object[0]), event -> {
      long cancelKey = 137425946672886L;
      // The cancel call is guarded, but the log and restart below run even when no handler is
      // active.
      if (isEnabledFor(cancelKey ^ 0x79d5e88abbdbL, state)) {
        state.cancel(cancelKey ^ 0x4515d280454fL);
      }
      ConsentUsageCollector.getInstance(cancelKey ^ 0x58cc9bc444f5L).logCancelled(cancelKey ^ 0x22120cd0e6a1L);
      owner.restart(cancelKey ^ 0x4a0cc3f663b1L, true, null);
    });

    JBBox cwmBox = JBBox.createHorizontalBox();
    cwmBox.add(enjoyLabel);
    cwmBox.add(Box.createHorizontalStrut(5));
    cwmBox.add(showAllParticipants);

    // The row starts hidden; ProgressVisibilityListener toggles it.
    cwmBox.setVisible(false);

    owner.subscribe(footerKey >>> 16, (short) (footerKey << 48 >>> 48), new ProgressVisibilityListener(this, cwmBox));

    JBBox rateBox = JBBox.createHorizontalBox();
    rateBox.add(heading);
    rateBox.add(Box.createHorizontalStrut(5));
    rateBox.add(runSystemLink);
    rateBox.setBorder(JBUI.Borders.empty());

    // The first row is glue, description, glue; later rows span all three columns with
    // coverLine(3).
    panel.add(Box.createHorizontalGlue(), gc.nextLine().next());

    panel.add(description, gc.next().insets(JBUI.insetsTop(32)));
    panel.add(Box.createHorizontalGlue(), gc.next());

    // The heading and account link share a box, so they stay on one line, centered as a unit.
    panel.add(rateBox, gc.nextLine().next().coverLine(3).insetTop(22));
    panel.add(cwmBox, gc.nextLine().next().coverLine(3).insetTop(25));
    // This glue absorbs spare height, pushing rateLink to the bottom with a 16-pixel margin.
    panel.add(Box.createVerticalGlue(), gc.nextLine().next().coverLine(3).weighty(1.0));
    panel.add(rateLink, gc.nextLine().next().coverLine(3).insetBottom(16));

    return panel;
  }

  // true while the given task is present and not yet expired
  static boolean isEnabledFor(long key, Expirable task) {
    long checkKey = key ^ 0x4d3cee988fdbL;
    return task != null && !task.isExpired(checkKey >>> 16, (short) (checkKey << 48 >>> 48));
  }

  @NotNull
  private JComponent createListPanel(long key) {
    long buttonKey = key ^ 0x23a5a218e6caL;
    long providersKey = key ^ 0x1da8d9adfb27L;

    JPanel panel = new JPanel(new GridBagLayout());
    panel.setOpaque(false);
    panel.setBorder(JBUI.Borders.empty());

    GridBag gc =
      new GridBag().setDefaultWeightX(1.0).setDefaultFill(GridBagConstraints.HORIZONTAL).setDefaultPaddingX(0).setDefaultInsets(JBUI.emptyInsets());

    String titleText = IdeBundle.message(decode(-377350530 - 5583, 377350530 - 8456, (int) key), new Object[0]);
    // The generic sign-in button passes a null provider; onProviderClicked handles that case.
    JButton signInToSite = ButtonWithShortcut.create(titleText, event -> {
      long signInKey = 54179100469468L ^ 0x5b82417fe331L;
      onProviderClicked(null, signInKey >>> 16, (short) (signInKey << 48 >>> 48), event);
    }, buttonKey);

    signInToSite.setPreferredSize(new JBDimension(230, 38));
    signInToSite.setMinimumSize(new JBDimension(230, 38));
    panel.add(signInToSite, gc.nextLine().next());

    // Runs on the EDT once the providers arrive; an empty list, including the empty list produced
    // on timeout or failure, adds nothing.
    loadProviders(providersKey, (Consumer<List>) list -> {
      long listKey = 101016299033599L;
      // The caption and provider row are added only when at least one provider exists.
      if (!list.isEmpty()) {
        JComponent caption = createCaption(listKey ^ 0x10763ea2eba6L);
        panel.add(caption, gc.nextLine().next().insets(5, 0, 5, 0));

        JBBox box = createBox(listKey ^ 0x3191cb7c32e5L);
        list.forEach((Consumer<Pair>) pair -> {
          long providerKey = 25702414345781L;
          // Glue goes only between buttons, so three providers become button, glue, button, glue,
          // button.
          if (box.getComponentCount() > 0) {
            box.add(Box.createHorizontalGlue());
          }

          JComponent component = this.createProviderButton((ModelEvent) pair.first, providerKey ^ 0x34b11c23831aL, (Image) pair.second);
          box.add(component);
        });
        panel.add(box, gc.nextLine().next());

        // Needed because components are added after the panel may already be on screen.
        this.revalidate();
      }
    });

    return panel;
  }


  private static @NotNull JBBox createBox(long key) {
    return new ProviderBox(0);
  }

  private JComponent createProviderButton(final ModelEvent provider,
                                          final long key,
                                          final Image image) {
    long nameKey = key ^ 0x2518020e2cdeL;

    final JButton button = new ProviderButton(this);
    button.getAccessibleContext().setAccessibleName(provider.getDisplayName(nameKey));

    // A provider whose icon failed to load still gets a button, showing the warning icon.
    Icon icon = image == null ? AllIcons.General.NotificationWarning : new ImageIcon(image);

    button.setIcon(icon);
    button.setOpaque(false);
    button.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    button.setContentAreaFilled(false);
    button.addActionListener(event -> {
      long clickKey = 95850320048404L ^ 0x3de82b317af9L;
      this.onProviderClicked(provider, clickKey >>> 16, (short) (clickKey << 48 >>> 48), event);
    });

    // The height is kept from the computed preferred size and the width is forced to 30.
    Dimension preferredSize = button.getPreferredSize();
    preferredSize.setSize(30, preferredSize.getHeight());
    button.setPreferredSize(preferredSize);

    return button;
  }

  /**
   * Chains fetch, timeout, icon loading on a background executor, and delivery on the EDT.
   */
  private void loadProviders(long key, Consumer consumer) {
    long fetchKey = key ^ 0x26f2eb717ecL;
    // After 5000 ms the future fails, and exceptionally turns that failure or any other into an
    // empty list, so the consumer always receives a list.
    owner.fetchAuthProviders(fetchKey >>> 16, (short) (fetchKey << 48 >>> 48))
      .orTimeout(5000L, TimeUnit.MILLISECONDS)
      .exceptionally(e -> Collections.emptyList())
      .thenApplyAsync((Function<List, List>) list -> ContainerUtil.map(list, provider -> withIcon((ModelEvent) provider)),
                      AppExecutorUtil.getAppExecutorService())
      .thenAcceptAsync(consumer, EdtExecutorService.getInstance());
  }

  /**
   * Returns null on any failure, which createProviderButton shows as a warning icon.
   */
  private static @Nullable Image loadIcon(long keyHigh, ModelEvent provider, short keyLow) {
    long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
    long darkKey = key ^ 0x5ec5a08aeb78L;
    long lightKey = key ^ 0x2c27297fdc03L;

    // The dark or light icon URL is chosen by the current theme at load time, and the choice is
    // not refreshed later.
    String iconUrl = UIUtil.isUnderDarcula()
                     ? provider.getDarkIcon(darkKey)
                     : provider.getIcon(lightKey >>> 16, (short) (lightKey << 48 >>> 48));
    try {
      String path = iconUrl;
      // A null iconUrl throws here and ends in the generic Exception branch, so the result is
      // null.
      if (path.equals(decode(-1561961190 - -(char) -781, -1561961190 - -(char) -6314, (int) key))) {
        // the placeholder is replaced by inline svg content
        path = decode(-1561961190 - -(char) -782, 1561830120 + (char) -7381, (int) key);
        return SVGLoader.load(new ByteArrayInputStream(path.getBytes(StandardCharsets.UTF_8)), 1.0f);
      }
      return SVGLoader.load(new URL(iconUrl), 1.0f);
    }
    catch (IOException e) {
      // I/O failures are warnings that include the URL; any other exception is logged as an error
      // without it.
      LOG.warn(decode(-1561961190 - -(char) -779, -1561961190 - -(char) -11868, (int) key) + iconUrl, e);
    }
    catch (Exception e) {
      LOG.error(decode(-1561961190 - -(char) -780, -1561830120 + -(char) -4234, (int) key), e);
    }
    return null;
  }

  /**
   * provider is null for the generic sign-in button; the authorization still starts and a fixed id
   * is logged instead.
   */
  private void onProviderClicked(final ModelEvent provider, final long keyHigh, final short keyLow, final ActionEvent event) {
    long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
    long startKey = key ^ 0x21fc2285dfe4L;
    long idKey = key ^ 0x773ce3e9e1e0L;
    long collectorKey = key ^ 0x4ef4ac09f1eeL;
    long logKey = key ^ 0x4e821b5c61eeL;

    // Authorization starts before the click is logged, so a failure in logging cannot block it.
    owner.startAuthorization(startKey, provider);
    String providerId = provider == null ? decode(814337910 - 12450, -814337910 - 11866, (int) key) : provider.getId(idKey);

    ConsentUsageCollector.getInstance(collectorKey)
      .log(ConsentUsageCollector.PROVIDER_CLICKED, ConsentUsageCollector.PROVIDER_FIELD, providerId, logKey,
           FusInputEvent.from(event));
  }

  @NotNull
  private static JComponent createCaption(long key) {
    SeparatorWithText titleLabel = new SeparatorWithText();
    // The caption is shown only above a non-empty provider row.
    titleLabel.setCaption(IdeBundle.message(decode(1908641340 + 24357, 1908641340 + 20320, (int) key), new Object[0]));
    titleLabel.setCaptionCentered(true);
    titleLabel.setFont(JBFont.regular());

    return titleLabel;
  }

  /**
   * Shows text in a bordered popup above the container and hides it after 3000 ms.
   */
  private void showTooltip(@NotNull @Nls String text, long key, @NotNull JComponent container) {
    JPanel content = new JPanel();
    content.add(new JLabel(text));
    content.setBackground(JBColor.background());
    content.setBorder(JBUI.Borders.customLine(JBColor.gray));

    Popup popup = createPopup(container, content);
    popup.show();
    // The Alarm is tied to this panel, so disposing the panel cancels the pending hide request.
    Alarm alarm = new Alarm(this);
    alarm.addRequest(() -> {
      popup.hide();
    }, 3000);
  }

  /**
   * Centers the content horizontally over the container, 5 pixels above its top edge.
   */
  private static Popup createPopup(JComponent container, JComponent content) {
    Dimension size = content.getPreferredSize();
    // For a container 200 wide and content 80×20, x is 100 − 40 = 60 and y is −25, both relative
    // to the container.
    int x = container.getSize().width / 2 - size.width / 2;
    int y = -size.height - 5;
    Point location = new Point(x, y);

    // PopupFactory expects screen coordinates, hence the conversion.
    SwingUtilities.convertPointToScreen(location, container);

    return PopupFactory.getSharedInstance().getPopup(container, content, location.x, location.y);
  }

  /**
   * Runs on the application executor from loadProviders, so the icon I/O stays off the EDT.
   */
  private static Pair<ModelEvent, Image> withIcon(ModelEvent provider) {
    long key = 84365856816135L ^ 0x74e2a9f5b337L;
    Image icon = loadIcon(key >>> 16, provider, (short) (key << 48 >>> 48));
    return new Pair<>(provider, icon);
  }

  // decodes a packed string once and caches the result
  private static String decode(int id, int seed, int key) {
    // The slot number comes from the low 16 bits of id XOR key XOR a constant; each call site
    // pairs its id with the key it passes.
    int index = (id ^ key ^ 0xffffd52d) & 0xffff;
    // Decoding happens once per slot, and later calls return the cached interned string.
    if (DECODED_STRINGS[index] == null) {
      char[] chars = ENCODED_STRINGS[index].toCharArray();
      // The low byte of the first character selects the shift from DECODE_SHIFTS.
      int shift = DECODE_SHIFTS[chars[0] & 0xff];
      int mixed = seed ^ key;
      // Even and odd positions use separate running keys, taken from the low byte and the second
      // byte of seed XOR key minus the shift and wrapped into 0..255; for example, 10 − 30 gives
      // −20, which becomes 236.
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Every character is XORed with its running key, and that key is then rotated right by 3
      // within a byte and mixed with the character just produced, so each output depends on all
      // earlier ones at the same parity.
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        }
        else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      // The result is interned, so identical strings from different slots share one instance.
      DECODED_STRINGS[index] = new String(chars).intern();
    }
    return DECODED_STRINGS[index];
  }
}
