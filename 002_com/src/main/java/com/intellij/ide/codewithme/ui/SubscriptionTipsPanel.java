/*
 * Builds a Swing panel offering up to two checkboxes, a small note with an arrow button, and an
 * HTML details pane that the button expands or collapses. The constructor decides whether anything
 * is added at all: for the host's default context it needs a subscription form id from the
 * application info, and for other contexts it needs the host to report that a project is opening.
 * Otherwise it returns early with an empty panel. Label texts come from TipsBundle, using keys
 * that decodeString recovers from a static table and caches. Long and short parameters are split
 * or XORed into further keys and passed down the calls. collectTips reports the selected boxes,
 * and listeners registered through addListener run on every details toggle.
 */
package com.intellij.ide.codewithme.ui;

import com.intellij.icons.AllIcons;
import com.intellij.openapi.application.ApplicationInfo;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ex.ApplicationInfoEx;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.text.HtmlBuilder;
import com.intellij.openapi.util.text.HtmlChunk;
import com.intellij.ui.BrowserHyperlinkListener;
import com.intellij.ui.DarculaColors;
import com.intellij.ui.JBColor;
import com.intellij.ui.components.JBBox;
import com.intellij.util.ui.GridBag;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.SwingHelper;
import com.intellij.util.ui.UIUtil;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.intellij.ide.codewithme.CallContext;

/**
 * Package-private panel whose state is set once by the constructor; the three boolean flags record
 * how far construction got, and the accessors read them together with the checkbox selection.
 */
class SubscriptionTipsPanel extends JPanel {

  /**
   * Filled by the static block with 11 entries; every index decodeString computes must fall in
   * 0..10.
   */
  private static final String[] encryptedStrings;
  /**
   * Cache parallel to encryptedStrings with the same length; an entry stays null until
   * decodeString fills it on first request.
   */
  private static final String[] decodedStrings;

  // Fills the encrypted string table from two packed blocks of length-prefixed chunks.
  static {
    // The table size is fixed at 11, and count grows by one per chunk, so both blocks together
    // must yield at most 11 chunks.
    String[] table = new String[11];
    int count = 0;
    String data = "";
    int dataLength = data.length();
    // Length of the first chunk only; each later chunk's length is read from the single char
    // stored just before it in data.
    char chunkLength = '\u0015';
    // Starts at -1 because the loop increments before taking the substring: the first chunk then
    // begins at 0, and each later chunk begins one past its length char.
    int offset = -1;
    // Per-block value combined with a position mask; the second block switches to its own seed.
    int seed = 68;
    boolean secondBlock = false;
    while (true) {
      offset++;
      String chunk = data.substring(offset, offset + chunkLength);
      char[] chars = chunk.toCharArray();
      int index = 0;
      do {
        int mask;
        // The mask cycles with period 7 over the char position. For example, index 8 gives 8 % 7 =
        // 1, so mask 82, and with seed 68 that char is XORed with 68 ^ 82 = 22.
        switch (index % 7) {
          case 0:
            mask = 54;
            break;
          case 1:
            mask = 82;
            break;
          case 2:
            mask = 14;
            break;
          case 3:
            mask = 19;
            break;
          case 4:
            mask = 30;
            break;
          case 5:
            mask = 2;
            break;
          default:
            mask = 92;
            break;
        }
        chars[index] = (char) (chars[index] ^ (seed ^ mask));
        index++;
      } while (index < chars.length);
      // Interned so that equal entries share one instance; count advances even when the chunk is
      // empty.
      table[count++] = new String(chars).intern();
      // Moves past the chunk. If data remains, the char at the new offset is the next length, and
      // the offset++ at the loop top steps over it. For example, a first chunk of 21 chars spans
      // 0..20, its successor's length sits at 21, and that chunk starts at 22.
      if ((offset += chunkLength) < dataLength) {
        chunkLength = data.charAt(offset);
        continue;
      }
      // The first block falls through to load the second block; the second time data runs out, the
      // loop ends.
      if (secondBlock) {
        break;
      }
      data = "";
      dataLength = data.length();
      chunkLength = '\u0016';
      offset = -1;
      seed = 122;
      secondBlock = true;
    }
    encryptedStrings = table;
    // Created empty so that decodeString can tell undecoded entries by null.
    decodedStrings = new String[11];
  }

  /**
   * Packs l into the upper bits and the low 16 bits of s into the bottom, so l = 1 and s = -1 give
   * 0x1FFFF. It passes the low 32 bits of that key to decodeString to get a theme color name for
   * JBColor.namedColor. The fallback pairs RGB 2388147 for light themes with DarculaColors.BLUE
   * for dark ones.
   */
  @NotNull
  private static JBColor getNamedColor(long l, short s) {
    JBColor jBColor;
    long key = l << 16 | (long)s << 48 >>> 48;
    jBColor = JBColor.namedColor(SubscriptionTipsPanel.decodeString(821677830 - (char)-15557, -821677830 - -(char)-17077, (int)key), new JBColor(new Color(2388147), DarculaColors.BLUE));
    return jBColor;
  }

  /**
   * Created in every constructor call before the early returns, so the accessors never see null
   * even when the panel stays empty.
   */
  private final JCheckBox optionCheckBox;
  /**
   * Its label includes the host's display name for the call context. It is only added to the
   * layout when showSubscription holds.
   */
  private final JCheckBox subscriptionCheckBox;
  /**
   * Becomes true only once subscriptionCheckBox is actually added; isTipsEnabled requires it.
   */
  private boolean tipsShown;
  /**
   * Becomes true only once optionCheckBox is added; isSubscriptionChecked requires it.
   */
  private boolean tipsLoaded;
  /**
   * Marks that the constructor passed its context checks; when it is false, collectTips returns
   * null instead of a list.
   */
  private boolean tipsVisible;
  /**
   * Run in the order added on every details toggle; a runnable added twice runs twice.
   */
  private final List<Runnable> listeners = new ArrayList<>();

  /**
   * Derives each key by XORing l with a constant; paired values split into the upper 48 bits (>>>
   * 16) and a 16-bit salt. For example, 0x10002 splits into key 1 and salt 2.
   */
  SubscriptionTipsPanel(SubscriptionHost subscriptionHost, CallContext callContext, long l) {
    super(new GridBagLayout());
    long messageKeys = l ^ 0x49A1A4A76354L;
    long messageKey = messageKeys >>> 16;
    int messageSalt = (int)(messageKeys << 48 >>> 48);
    long contextKey = l ^ 0x7D913D8D77F5L;
    long appInfoKey = l ^ 0x5C6581F1F71FL;
    long openingKeys = l ^ 0x49E9EB4F674AL;
    long openingKey = openingKeys >>> 16;
    short openingSalt = (short)(openingKeys << 48 >>> 48);
    long htmlKeys = l ^ 0x269055D3E972L;
    long htmlKey = htmlKeys >>> 16;
    int htmlSalt = (int)(htmlKeys << 48 >>> 48);
    long buttonKey = l ^ 0x6A092148A238L;
    // Both early returns below leave all three flags false, which makes collectTips return null
    // and both accessors return false.
    this.tipsShown = false;
    this.tipsLoaded = false;
    this.tipsVisible = false;
    // Both labels are fetched before the visibility checks, so the bundle lookups happen even when
    // the panel ends up empty.
    this.subscriptionCheckBox = new JCheckBox(TipsBundle.message(messageKey, SubscriptionTipsPanel.decodeString(-1288155960 - -(char)-20373, -1288155960 - -(char)-29138, (int)l), (short)messageSalt, subscriptionHost.getDisplayName(callContext)));
    this.optionCheckBox = new JCheckBox(TipsBundle.message(messageKey, SubscriptionTipsPanel.decodeString(-1288155960 - -(char)-20376, 1288155960 - 29563, (int)l), (short)messageSalt));
    // Stays true for non-default contexts; only the default-context branch can turn the first
    // checkbox off.
    boolean showSubscription = true;
    // The host's default context is judged by application-wide settings rather than by a project
    // being opened.
    if (callContext.equals(subscriptionHost.getDefaultContext(contextKey))) {
      ApplicationInfoEx applicationInfoEx = SubscriptionTipsPanel.getAppInfo(appInfoKey);
      // Without a subscription form id, nothing is added and tipsVisible stays false.
      if (applicationInfoEx.getSubscriptionFormId() == null) {
        return;
      }
      showSubscription = applicationInfoEx.areSubscriptionTipsAvailable();
    } else if (!subscriptionHost.isOpeningProject(openingKey, openingSalt, callContext)) {
      return;
    }
    this.tipsVisible = true;
    // 18 and 2 are the GridBagConstraints values NORTHWEST and HORIZONTAL; together with weight x
    // 1.0, each row hugs the top-left and stretches across the width.
    GridBag gridBag = new GridBag().setDefaultAnchor(18).setDefaultWeightX(1.0).setDefaultFill(2);
    if (showSubscription) {
      // The 15-pixel bottom inset separates the first checkbox from the second.
      this.add(this.subscriptionCheckBox, gridBag.nextLine().insetBottom(15));
      this.tipsShown = true;
    }
    this.add(this.optionCheckBox, gridBag.nextLine());
    this.tipsLoaded = true;
    // Starts hidden; only onDetailsToggle, or whatever TipsLinkListener does with it, can show it.
    JEditorPane detailsPane = SubscriptionTipsPanel.createHtmlPane(TipsBundle.message(messageKey, SubscriptionTipsPanel.decodeString(-1288155960 - -(char)-20375, -1288155960 - -30000, (int)l), (short)messageSalt), htmlKey, (short)htmlSalt);
    detailsPane.addHyperlinkListener(new BrowserHyperlinkListener());
    detailsPane.setVisible(false);
    // One expanded/collapsed flag shared by the link listener and the arrow button, so both
    // controls act on the same state.
    AtomicBoolean atomicBoolean = new AtomicBoolean(false);
    // Rendered in the small font set just below, and placed beside the arrow button rather than in
    // its own row.
    JEditorPane togglePane = SubscriptionTipsPanel.createHtmlPane(TipsBundle.message(messageKey, SubscriptionTipsPanel.decodeString(-1288155960 - -(char)-20370, 1288155960 - (char)-32647, (int)l), (short)messageSalt), htmlKey, (short)htmlSalt);
    togglePane.addHyperlinkListener(new TipsLinkListener(this, atomicBoolean, detailsPane));
    togglePane.setFont(JBUI.Fonts.smallFont());
    // Each button press flips the shared flag through onDetailsToggle.
    TipsActionButton tipsActionButton = TipsActionButton.createToggleButton(buttonKey, null, AllIcons.General.ArrowDown, () -> onDetailsToggle(atomicBoolean, detailsPane));
    Box box = JBBox.createHorizontalBox();
    box.add(tipsActionButton);
    box.add(togglePane);
    // The button and note form one row under the checkboxes; the details pane goes on the next
    // row, 10 pixels lower.
    this.add(box, gridBag.nextLine().insetTop(15));
    this.add(detailsPane, gridBag.nextLine().insetTop(10));
  }

  /**
   * Flips the flag, makes the pane's visibility match the new value, then runs the listeners so
   * they see the updated layout. For example, false becomes true and the pane appears; a second
   * call hides it again.
   */
  void onDetailsToggle(AtomicBoolean atomicBoolean, JEditorPane detailsPane) {
    atomicBoolean.set(!atomicBoolean.get());
    detailsPane.setVisible(atomicBoolean.get());
    this.listeners.forEach(Runnable::run);
  }

  /**
   * Returns false whenever subscriptionCheckBox was never added, even if it was selected some
   * other way.
   */
  boolean isTipsEnabled(long l) {
    return this.tipsShown && this.subscriptionCheckBox.isSelected();
  }

  /**
   * Same rule for optionCheckBox, gated by tipsLoaded.
   */
  boolean isSubscriptionChecked(long l) {
    return this.tipsLoaded && this.optionCheckBox.isSelected();
  }

  /**
   * No removal exists, so a runnable stays registered for the panel's lifetime.
   */
  void addListener(Runnable runnable, long l) {
    this.listeners.add(runnable);
  }

  /**
   * Builds its key the same way as getNamedColor. It returns null when the constructor exited
   * early, and otherwise a list that may be empty. Entries keep a fixed order: the
   * subscriptionCheckBox entry comes before the optionCheckBox entry.
   */
  @Nullable
  List<String> collectTips(long l, short s) {
    long key = l << 16 | (long)s << 48 >>> 48;
    long enabledKey = key ^ 0x40A0F4D63FF9L;
    long checkedKey = key ^ 0x5FBD9DB60FA7L;
    if (!this.tipsVisible) {
      return null;
    }
    ArrayList<String> arrayList = new ArrayList<>();
    if (this.isTipsEnabled(enabledKey)) {
      arrayList.add(SubscriptionTipsPanel.decodeString(-25820790 - 17755, -25820790 - 25341, (int)key));
    }
    if (this.isSubscriptionChecked(checkedKey)) {
      arrayList.add(SubscriptionTipsPanel.decodeString(-25820790 - 17758, 25820790 + 9151, (int)key));
    }
    return arrayList;
  }

  /**
   * Produces an html document holding a decoded tag with a raw CSS font declaration (small font,
   * disabled label foreground, link color from getNamedColor), followed by a body. The string goes
   * in as raw HTML without escaping, so callers must pass ready markup.
   */
  private static JEditorPane createHtmlPane(@NlsContexts.DetailedDescription String string, long l, short s) {
    long key = l << 16 | (long)s << 48 >>> 48;
    long colorKeys = key ^ 0x3796D6121F8BL;
    long colorKey = colorKeys >>> 16;
    int colorSalt = (int)(colorKeys << 48 >>> 48);
    // HtmlViewerBuilder supplies a read-only HTML viewer pane, which the hyperlink listeners added
    // by the constructor rely on.
    JEditorPane jEditorPane = new SwingHelper.HtmlViewerBuilder().create();
    HtmlChunk.Element element = HtmlChunk.tag(SubscriptionTipsPanel.decodeString(-420865770 - -(char)-1231, -420734700 + -(char)-25841, (int)key)).addRaw(UIUtil.getCssFontDeclaration(JBUI.Fonts.smallFont(), UIUtil.getLabelDisabledForeground(), SubscriptionTipsPanel.getNamedColor(colorKey, (short)colorSalt), null));
    HtmlBuilder htmlBuilder = new HtmlBuilder();
    htmlBuilder.append(element);
    htmlBuilder.append(HtmlChunk.raw(string).wrapWith(HtmlChunk.body()));
    jEditorPane.setText(htmlBuilder.wrapWith(HtmlChunk.html()).toString());
    return jEditorPane;
  }

  /**
   * Prefers the live ApplicationInfo when an application exists and falls back to the shadow
   * instance. The cast assumes the result implements ApplicationInfoEx and throws
   * ClassCastException if it does not.
   */
  private static ApplicationInfoEx getAppInfo(long l) {
    ApplicationInfo applicationInfo = null;
    if (ApplicationManager.getApplication() != null) {
      applicationInfo = ApplicationInfo.getInstance();
    }
    if (applicationInfo == null) {
      applicationInfo = ApplicationInfoImpl.getShadowInstance();
    }
    return (ApplicationInfoEx)applicationInfo;
  }

  // Decodes one entry of the encrypted string table on first use and caches it.
  private static String decodeString(int id, int key, int salt) {
    // The masks keep 16 bits of id ^ salt ^ 0x6EAE, but only results 0..10 index the tables;
    // anything larger throws ArrayIndexOutOfBoundsException.
    int index = (id ^ salt ^ 0x6EAE) & 65535;
    // Only the first request for an index decodes; later calls with the same index return the
    // cached string, whatever key or salt they pass.
    if (decodedStrings[index] == null) {
      char[] cArray = encryptedStrings[index].toCharArray();
      int seed;
      // The low 8 bits of the entry's first char choose one of 256 seeds; the default case covers
      // 255.
      switch (cArray[0] & 255) {
        case 0: 
          seed = 162;
          break;
        case 1: 
          seed = 175;
          break;
        case 2: 
          seed = 34;
          break;
        case 3: 
          seed = 255;
          break;
        case 4: 
          seed = 130;
          break;
        case 5: 
          seed = 67;
          break;
        case 6: 
          seed = 235;
          break;
        case 7: 
          seed = 155;
          break;
        case 8: 
          seed = 97;
          break;
        case 9: 
          seed = 96;
          break;
        case 10: 
          seed = 70;
          break;
        case 11: 
          seed = 48;
          break;
        case 12: 
          seed = 108;
          break;
        case 13: 
          seed = 238;
          break;
        case 14: 
          seed = 180;
          break;
        case 15: 
          seed = 156;
          break;
        case 16: 
          seed = 169;
          break;
        case 17: 
          seed = 185;
          break;
        case 18: 
          seed = 199;
          break;
        case 19: 
          seed = 2;
          break;
        case 20: 
          seed = 17;
          break;
        case 21: 
          seed = 54;
          break;
        case 22: 
          seed = 47;
          break;
        case 23: 
          seed = 243;
          break;
        case 24: 
          seed = 165;
          break;
        case 25: 
          seed = 161;
          break;
        case 26: 
          seed = 0;
          break;
        case 27: 
          seed = 90;
          break;
        case 28: 
          seed = 52;
          break;
        case 29: 
          seed = 207;
          break;
        case 30: 
          seed = 216;
          break;
        case 31: 
          seed = 71;
          break;
        case 32: 
          seed = 168;
          break;
        case 33: 
          seed = 139;
          break;
        case 34: 
          seed = 167;
          break;
        case 35: 
          seed = 109;
          break;
        case 36: 
          seed = 6;
          break;
        case 37: 
          seed = 120;
          break;
        case 38: 
          seed = 32;
          break;
        case 39: 
          seed = 232;
          break;
        case 40: 
          seed = 204;
          break;
        case 41: 
          seed = 117;
          break;
        case 42: 
          seed = 244;
          break;
        case 43: 
          seed = 79;
          break;
        case 44: 
          seed = 98;
          break;
        case 45: 
          seed = 57;
          break;
        case 46: 
          seed = 187;
          break;
        case 47: 
          seed = 128;
          break;
        case 48: 
          seed = 250;
          break;
        case 49: 
          seed = 160;
          break;
        case 50: 
          seed = 64;
          break;
        case 51: 
          seed = 119;
          break;
        case 52: 
          seed = 41;
          break;
        case 53: 
          seed = 122;
          break;
        case 54: 
          seed = 127;
          break;
        case 55: 
          seed = 36;
          break;
        case 56: 
          seed = 192;
          break;
        case 57: 
          seed = 35;
          break;
        case 58: 
          seed = 148;
          break;
        case 59: 
          seed = 107;
          break;
        case 60: 
          seed = 30;
          break;
        case 61: 
          seed = 125;
          break;
        case 62: 
          seed = 239;
          break;
        case 63: 
          seed = 39;
          break;
        case 64: 
          seed = 137;
          break;
        case 65: 
          seed = 164;
          break;
        case 66: 
          seed = 254;
          break;
        case 67: 
          seed = 113;
          break;
        case 68: 
          seed = 188;
          break;
        case 69: 
          seed = 14;
          break;
        case 70: 
          seed = 65;
          break;
        case 71: 
          seed = 69;
          break;
        case 72: 
          seed = 218;
          break;
        case 73: 
          seed = 12;
          break;
        case 74: 
          seed = 233;
          break;
        case 75: 
          seed = 182;
          break;
        case 76: 
          seed = 27;
          break;
        case 77: 
          seed = 222;
          break;
        case 78: 
          seed = 110;
          break;
        case 79: 
          seed = 51;
          break;
        case 80: 
          seed = 111;
          break;
        case 81: 
          seed = 219;
          break;
        case 82: 
          seed = 134;
          break;
        case 83: 
          seed = 194;
          break;
        case 84: 
          seed = 214;
          break;
        case 85: 
          seed = 195;
          break;
        case 86: 
          seed = 210;
          break;
        case 87: 
          seed = 142;
          break;
        case 88: 
          seed = 22;
          break;
        case 89: 
          seed = 212;
          break;
        case 90: 
          seed = 158;
          break;
        case 91: 
          seed = 1;
          break;
        case 92: 
          seed = 38;
          break;
        case 93: 
          seed = 93;
          break;
        case 94: 
          seed = 230;
          break;
        case 95: 
          seed = 20;
          break;
        case 96: 
          seed = 237;
          break;
        case 97: 
          seed = 25;
          break;
        case 98: 
          seed = 16;
          break;
        case 99: 
          seed = 124;
          break;
        case 100: 
          seed = 88;
          break;
        case 101: 
          seed = 247;
          break;
        case 102: 
          seed = 85;
          break;
        case 103: 
          seed = 198;
          break;
        case 104: 
          seed = 249;
          break;
        case 105: 
          seed = 3;
          break;
        case 106: 
          seed = 91;
          break;
        case 107: 
          seed = 176;
          break;
        case 108: 
          seed = 202;
          break;
        case 109: 
          seed = 95;
          break;
        case 110: 
          seed = 55;
          break;
        case 111: 
          seed = 116;
          break;
        case 112: 
          seed = 80;
          break;
        case 113: 
          seed = 26;
          break;
        case 114: 
          seed = 9;
          break;
        case 115: 
          seed = 181;
          break;
        case 116: 
          seed = 83;
          break;
        case 117: 
          seed = 189;
          break;
        case 118: 
          seed = 221;
          break;
        case 119: 
          seed = 10;
          break;
        case 120: 
          seed = 252;
          break;
        case 121: 
          seed = 86;
          break;
        case 122: 
          seed = 129;
          break;
        case 123: 
          seed = 46;
          break;
        case 124: 
          seed = 50;
          break;
        case 125: 
          seed = 231;
          break;
        case 126: 
          seed = 223;
          break;
        case 127: 
          seed = 99;
          break;
        case 128: 
          seed = 121;
          break;
        case 129: 
          seed = 201;
          break;
        case 130: 
          seed = 112;
          break;
        case 131: 
          seed = 8;
          break;
        case 132: 
          seed = 29;
          break;
        case 133: 
          seed = 172;
          break;
        case 134: 
          seed = 77;
          break;
        case 135: 
          seed = 246;
          break;
        case 136: 
          seed = 5;
          break;
        case 137: 
          seed = 82;
          break;
        case 138: 
          seed = 224;
          break;
        case 139: 
          seed = 7;
          break;
        case 140: 
          seed = 59;
          break;
        case 141: 
          seed = 209;
          break;
        case 142: 
          seed = 220;
          break;
        case 143: 
          seed = 43;
          break;
        case 144: 
          seed = 166;
          break;
        case 145: 
          seed = 251;
          break;
        case 146: 
          seed = 245;
          break;
        case 147: 
          seed = 240;
          break;
        case 148: 
          seed = 42;
          break;
        case 149: 
          seed = 227;
          break;
        case 150: 
          seed = 154;
          break;
        case 151: 
          seed = 78;
          break;
        case 152: 
          seed = 200;
          break;
        case 153: 
          seed = 193;
          break;
        case 154: 
          seed = 153;
          break;
        case 155: 
          seed = 213;
          break;
        case 156: 
          seed = 102;
          break;
        case 157: 
          seed = 106;
          break;
        case 158: 
          seed = 126;
          break;
        case 159: 
          seed = 115;
          break;
        case 160: 
          seed = 229;
          break;
        case 161: 
          seed = 103;
          break;
        case 162: 
          seed = 225;
          break;
        case 163: 
          seed = 19;
          break;
        case 164: 
          seed = 234;
          break;
        case 165: 
          seed = 23;
          break;
        case 166: 
          seed = 143;
          break;
        case 167: 
          seed = 11;
          break;
        case 168: 
          seed = 206;
          break;
        case 169: 
          seed = 211;
          break;
        case 170: 
          seed = 253;
          break;
        case 171: 
          seed = 163;
          break;
        case 172: 
          seed = 37;
          break;
        case 173: 
          seed = 136;
          break;
        case 174: 
          seed = 241;
          break;
        case 175: 
          seed = 228;
          break;
        case 176: 
          seed = 178;
          break;
        case 177: 
          seed = 104;
          break;
        case 178: 
          seed = 105;
          break;
        case 179: 
          seed = 135;
          break;
        case 180: 
          seed = 149;
          break;
        case 181: 
          seed = 177;
          break;
        case 182: 
          seed = 84;
          break;
        case 183: 
          seed = 226;
          break;
        case 184: 
          seed = 170;
          break;
        case 185: 
          seed = 179;
          break;
        case 186: 
          seed = 45;
          break;
        case 187: 
          seed = 215;
          break;
        case 188: 
          seed = 144;
          break;
        case 189: 
          seed = 132;
          break;
        case 190: 
          seed = 133;
          break;
        case 191: 
          seed = 236;
          break;
        case 192: 
          seed = 44;
          break;
        case 193: 
          seed = 118;
          break;
        case 194: 
          seed = 186;
          break;
        case 195: 
          seed = 141;
          break;
        case 196: 
          seed = 208;
          break;
        case 197: 
          seed = 89;
          break;
        case 198: 
          seed = 173;
          break;
        case 199: 
          seed = 171;
          break;
        case 200: 
          seed = 196;
          break;
        case 201: 
          seed = 146;
          break;
        case 202: 
          seed = 248;
          break;
        case 203: 
          seed = 159;
          break;
        case 204: 
          seed = 58;
          break;
        case 205: 
          seed = 15;
          break;
        case 206: 
          seed = 63;
          break;
        case 207: 
          seed = 101;
          break;
        case 208: 
          seed = 31;
          break;
        case 209: 
          seed = 33;
          break;
        case 210: 
          seed = 205;
          break;
        case 211: 
          seed = 49;
          break;
        case 212: 
          seed = 138;
          break;
        case 213: 
          seed = 183;
          break;
        case 214: 
          seed = 184;
          break;
        case 215: 
          seed = 75;
          break;
        case 216: 
          seed = 94;
          break;
        case 217: 
          seed = 61;
          break;
        case 218: 
          seed = 18;
          break;
        case 219: 
          seed = 40;
          break;
        case 220: 
          seed = 100;
          break;
        case 221: 
          seed = 74;
          break;
        case 222: 
          seed = 191;
          break;
        case 223: 
          seed = 28;
          break;
        case 224: 
          seed = 66;
          break;
        case 225: 
          seed = 62;
          break;
        case 226: 
          seed = 217;
          break;
        case 227: 
          seed = 242;
          break;
        case 228: 
          seed = 24;
          break;
        case 229: 
          seed = 13;
          break;
        case 230: 
          seed = 81;
          break;
        case 231: 
          seed = 87;
          break;
        case 232: 
          seed = 147;
          break;
        case 233: 
          seed = 114;
          break;
        case 234: 
          seed = 150;
          break;
        case 235: 
          seed = 56;
          break;
        case 236: 
          seed = 145;
          break;
        case 237: 
          seed = 21;
          break;
        case 238: 
          seed = 60;
          break;
        case 239: 
          seed = 174;
          break;
        case 240: 
          seed = 76;
          break;
        case 241: 
          seed = 131;
          break;
        case 242: 
          seed = 152;
          break;
        case 243: 
          seed = 68;
          break;
        case 244: 
          seed = 53;
          break;
        case 245: 
          seed = 92;
          break;
        case 246: 
          seed = 190;
          break;
        case 247: 
          seed = 197;
          break;
        case 248: 
          seed = 4;
          break;
        case 249: 
          seed = 73;
          break;
        case 250: 
          seed = 72;
          break;
        case 251: 
          seed = 140;
          break;
        case 252: 
          seed = 123;
          break;
        case 253: 
          seed = 151;
          break;
        case 254: 
          seed = 203;
          break;
        default: 
          seed = 157;
          break;
      }
      // Subtracting the seed from the low byte and the second byte of key ^ salt gives the
      // starting keys for even and odd positions, wrapped into 0..255. For example, a low byte of
      // 10 with seed 20 gives -10, which becomes 246.
      int mixed = key ^ salt;
      int evenKey = (mixed & 255) - seed;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 65535) >>> 8) - seed;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions each use their own running key. After XORing a char, the key
      // rotates right by 3 within 8 bits and mixes in the decoded char, so each output depends on
      // every earlier output of the same parity. For example, a key of 1 rotates to 32 before that
      // XOR.
      for (int i = 0; i < cArray.length; i++) {
        if (i % 2 == 0) {
          cArray[i] = (char)(cArray[i] ^ evenKey);
          // The & 255 keeps the key in 0..255 even when the decoded char is above 255.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ cArray[i]) & 255;
        } else {
          cArray[i] = (char)(cArray[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ cArray[i]) & 255;
        }
      }
      // Cached interned, so repeated lookups of one index return the same instance.
      decodedStrings[index] = new String(cArray).intern();
    }
    return decodedStrings[index];
  }
}
