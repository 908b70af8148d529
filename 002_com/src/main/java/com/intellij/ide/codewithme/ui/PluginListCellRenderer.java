/*
 * Renders each entry of a Swing list as a selectable cell with a 40-pixel logo, a bold name and a
 * smaller status caption. The values come from a host object and from methods and fields looked up
 * at run time through MemberLookup with numeric keys, and they are invoked by reflection through
 * call. The constructor fills a cache of plugin logos keyed by product code, and getIcon later
 * reads it. buildCell puts together the icon, the texts and the consent-based colouring, and it
 * adds a group header where the code decides one is due. Every helper gets its own key by XOR from
 * the key handed down by the caller.
 */
package com.intellij.ide.codewithme.ui;

import com.intellij.account.result.ActionResult;
import com.intellij.icons.AllIcons;
import com.intellij.ide.codewithme.CallContext;
import com.intellij.ide.codewithme.ConsentHandler;
import com.intellij.ide.license.Descriptor;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.ide.plugins.newui.PluginLogoApi;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.SystemInfo;
import com.intellij.ui.AppUIUtil;
import com.intellij.ui.DarculaColors;
import com.intellij.ui.GroupHeaderSeparator;
import com.intellij.ui.JBColor;
import com.intellij.ui.LayeredIcon;
import com.intellij.ui.components.JBBox;
import com.intellij.ui.popup.list.SelectablePanel;
import com.intellij.ui.scale.ScaleContext;
import com.intellij.util.ui.JBInsets;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.UIUtil;
import com.intellij.util.ui.accessibility.AccessibleContextUtil;
import com.jetbrains.codeWithMe.model.MemberLookup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;

public final class PluginListCellRenderer implements ListCellRenderer {
  /**
   * Maps a plugin product code to its 40x40 logo. The constructor's plugin callback fills it, and
   * getIcon reads it. A missing entry makes getIcon fall back to the generic plugin logo.
   */
  private final Map<String, Icon> iconCache = new HashMap<>();
  /**
   * Source of the per-item consent handlers, display names and the item that isSameItem compares
   * against. Every lookup on it goes through reflection.
   */
  private final SubscriptionHost host;
  /**
   * Decides whether the outer panel and the group header box are painted opaque. It starts true in
   * the constructor and changes only through setReady.
   */
  private boolean ready;
  /**
   * Table of masked strings filled by the static initializer. decodeString indexes it by slot.
   */
  private static final String[] encodedStrings;
  /**
   * Lazy cache parallel to encodedStrings. A null slot means that entry has not been decoded yet.
   */
  private static final String[] decodedStrings;

  static {
    // Both passes below write into this one 18-slot array, in order. The first pass unmasks with
    // seed 67 and the second with seed 101. In each pass the character that follows a part gives
    // the length of the next part.
    String[] strings = new String[18];
    int count = 0;

    String data = "";
    int length = data.length();
    int partLength = 4;
    int position = -1;
    while (true) {
      position++;
      strings[count++] = unmask(data.substring(position, position + partLength), 67);
      if ((position += partLength) >= length) {
        break;
      }
      partLength = data.charAt(position);
    }

    data = "";
    length = data.length();
    partLength = 17;
    position = -1;
    while (true) {
      position++;
      strings[count++] = unmask(data.substring(position, position + partLength), 101);
      if ((position += partLength) >= length) {
        break;
      }
      partLength = data.charAt(position);
    }

    encodedStrings = strings;
    // Starts with every slot null. decodeString fills a slot the first time it is asked for it.
    decodedStrings = new String[18];
  }

  /**
   * XORs every character with seed ^ salt. The salt repeats with period 7 by character position,
   * so index 8 uses the same salt as index 1. The result is interned.
   */
  private static String unmask(String part, int seed) {
    char[] chars = part.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int salt;
      switch (i % 7) {
        case 0:
          salt = 25;
          break;
        case 1:
          salt = 121;
          break;
        case 2:
          salt = 24;
          break;
        case 3:
          salt = 110;
          break;
        case 4:
          salt = 60;
          break;
        case 5:
          salt = 96;
          break;
        default:
          salt = 2;
          break;
      }
      chars[i] = (char)(chars[i] ^ (seed ^ salt));
    }
    return new String(chars).intern();
  }

  /**
   * The key parameter is XORed into a listener key that is passed to loadPlugins. host is assigned
   * only after the plugin callback is registered, but the callback touches only iconCache, which
   * field initialization has already created.
   */
  public PluginListCellRenderer(long key, SubscriptionHost host) {
    long listenerKey = key ^ 0x3e0e183545f4L;
    ready = true;
    // Each delivered element is cast to IdeaPluginDescriptor. Descriptors without a product code
    // are skipped because the code is the cache key. If delivery is asynchronous, cells painted
    // before it arrive get the default logo from getIcon.
    loadPlugins((Consumer<List>) list -> {
      for (Object element : list) {
        IdeaPluginDescriptor descriptor = (IdeaPluginDescriptor)element;
        if (descriptor.getProductCode() == null) {
          continue;
        }

        Icon icon = PluginLogoApi.getIcon(descriptor, 40, 40, null);
        iconCache.put(descriptor.getProductCode(), icon);
      }
    }, listenerKey);

    this.host = host;
  }

  // Delivers the plugin descriptors right away once plugins are initialized, otherwise on the EDT when they are loaded.
  private static void loadPlugins(Consumer consumer, long key) {
    try {
      if (PluginManagerCore.arePluginsInitialized()) {
        // Fast path: the static method resolved for this key is applied to the current plugin
        // list, and its result is handed straight to the consumer on the calling thread.
        Object plugins = call(MemberLookup.method(8479058082086428432L, key), null,
                              MemberLookup.args(PluginManagerCore.getPlugins()));
        consumer.accept(plugins);
        return;
      }

      CompletableFuture enabledPluginRawList = PluginManagerCore.INSTANCE.getEnabledPluginRawList();
      // Slow path: the consumer runs once the enabled-plugin future completes. The executor posts
      // it with SwingUtilities.invokeLater, so iconCache is written on the event dispatch thread,
      // where Swing also does its rendering.
      enabledPluginRawList.thenAcceptAsync(consumer, (Executor)runnable -> SwingUtilities.invokeLater(runnable));
    }
    catch (Throwable t) {
      // Any failure, checked or not, is rethrown unchanged through rethrow.
      throw rethrow(t);
    }
  }

  /**
   * Stores the flag that buildCell and createGroupPanel read for opacity. Cells are rebuilt on
   * every render call, so the new value shows on the next repaint.
   */
  public void setReady(boolean ready, long key) {
    this.ready = ready;
  }

  @Override
  public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focused) {
    long key = 47577091319747L;
    CallContext item = (CallContext)value;
    return buildCell(list, item, index, selected, focused, key ^ 0x7ccee985e7adL);
  }

  /**
   * Builds a fresh component tree for every call and keeps nothing between rows. All the keys
   * below are derived from the one key argument by XOR with fixed masks, one for each downstream
   * lookup.
   */
  public Component buildCell(JList list, CallContext item, int index, boolean selected, boolean focused, long key) {
    try {
      long handlerKey = key ^ 0x4d0be231a029L;
      long resultKey = key ^ 0x32e31190b905L;
      long itemCheckKey = key ^ 0x35c5439c9b6bL;
      long resultCheckKey = key ^ 0x4c85c0af15abL;
      long iconKey = key ^ 0x6866aadffac1L;
      long nameKey = key ^ 0x501a500d06eaL;
      long captionKey = key ^ 0x3bc8bebb402dL;
      long errorColorKey = key ^ 0xe309588607dL;
      long sameItemKey = key ^ 0x6984fd2f5975L;
      long messageKey = key ^ 0xbaa99bab0a6L;
      long groupKey = key ^ 0xe1a71642c80L;

      JPanel content = new JPanel(new BorderLayout());
      content.setOpaque(false);

      // Foreground for the given selection state with focus forced to true. The name label always
      // uses it, and the caption uses it when no warning colour applies.
      Color fc = UIUtil.getListForeground(selected, true);

      // The host returns a handler for this item, or null. Without a handler there is no consent
      // result, and consent stays null.
      ConsentHandler handler = (ConsentHandler)call(MemberLookup.method(4788464507479843250L, key), host,
                                                    MemberLookup.args(handlerKey, item));
      ActionResult consent = handler != null
                             ? (ActionResult)call(MemberLookup.method(4689472428500161310L, key), handler,
                                                  MemberLookup.args(resultKey))
                             : null;
      boolean disabled;
      // A positive static item check makes the row enabled, whatever the consent says. Otherwise
      // the row is disabled when there is no consent or when the result check on the consent
      // returns true.
      if ((Boolean)call(MemberLookup.method(4735859796985417687L, key), null, MemberLookup.args(itemCheckKey, item))) {
        disabled = false;
      }
      else {
        disabled = consent == null ||
                   (Boolean)call(MemberLookup.method(4689732545980436949L, key), consent, MemberLookup.args(resultCheckKey));
      }

      // The key is passed as its upper bits plus its low 16 bits as a short, and getIcon puts it
      // back together.
      Icon icon = getIcon(iconKey >>> 16, (short)(iconKey << 48 >>> 48), item, disabled);

      JLabel label = new JLabel(icon);
      label.setBorder(JBUI.Borders.empty(6, 10));

      // The BorderLayout position string for the icon comes from decodeString, and the text box
      // gets a different one.
      content.add(label, decodeString(-1910214180 - -(char)-11627, 1910214180 - (char)-14024, (int)key));

      Box box = new JBBox(BoxLayout.Y_AXIS);
      // Vertical glue before the labels and again after the caption centres the two text lines
      // within the row height.
      box.add(Box.createVerticalGlue());
      box.setBorder(JBUI.Borders.emptyRight(10));

      String name = getDisplayName(nameKey >>> 16, (short)(nameKey << 48 >>> 48), item);
      JLabel pluginName = new JLabel(name);
      // The name is bold and 13 points, independent of the list font size.
      pluginName.setFont(pluginName.getFont().deriveFont(13f).deriveFont(Font.BOLD));
      pluginName.setForeground(fc);

      box.add(pluginName);

      box.add(Box.createVerticalStrut(JBUI.scale(3)));

      String caption = getCaption(captionKey, item);
      JLabel pluginCaption = new JLabel(caption);

      Color color;

      // Caption colour follows the same result check used for disabled. When the check is false or
      // there is no consent, the normal foreground is used. A selected row with a positive check
      // turns pink. An unselected one takes the themed error colour.
      if (consent == null ||
          !(Boolean)call(MemberLookup.method(4689732545980436949L, key), consent, MemberLookup.args(resultCheckKey))) {
        color = fc;
      }
      else if (selected) {
        color = getPlaceholderColor();
      }
      else {
        color = getNamedColor(errorColorKey);
      }

      pluginCaption.setForeground(color);

      // Outside Windows the caption is one point smaller than the default label font. On Windows
      // it keeps the default size.
      if (!SystemInfo.isWindows) {
        Font captionFont = pluginCaption.getFont();
        pluginCaption.setFont(captionFont.deriveFont((float)captionFont.getSize() - 1));
      }

      box.add(pluginCaption);
      box.add(Box.createVerticalGlue());

      content.add(box, decodeString(-1910214180 - -(char)-11628, -1910214180 - -(char)-17301, (int)key));

      // SelectablePanel paints the rounded selection behind the content. Opacity is turned off
      // while ready is false.
      SelectablePanel panel = SelectablePanel.wrap(content);
      if (!ready) {
        panel.setOpaque(false);
      }

      if (selected) {
        // The selection colour is set only for selected rows. The plain list background is always
        // set underneath.
        panel.setSelectionColor(UIUtil.getListBackground(selected, true));
      }
      panel.setBackground(UIUtil.getListBackground());
      panel.setSelectionArc(JBUI.CurrentTheme.Popup.Selection.ARC.get());

      // One set of horizontal insets from the popup theme serves as both the selection inset and
      // the empty border, so the highlight and the content line up.
      JBInsets insets = JBUI.insets(0, JBUI.CurrentTheme.Popup.Selection.LEFT_RIGHT_INSET.get());
      panel.setSelectionInsets(insets);
      panel.setBorder(JBUI.Borders.empty(insets));

      // By default the cell is the selectable panel itself. A group header replaces it with a
      // wrapper that holds the panel plus a separator.
      JPanel cell = panel;
      // a group header starts where the items switch between the two kinds
      if (isSameItem(sameItemKey, item) &&
          (index == 0 || !isSameItem(sameItemKey, (CallContext)list.getModel().getElementAt(index - 1)))) {
        // The header caption is a message fetched by a static lookup. It takes the split message
        // key and a decoded key string, and no format arguments.
        String captionStr = (String)call(MemberLookup.method(4686608088520874074L, key), null, MemberLookup.args(
          messageKey >>> 16, decodeString(-1910214180 - -(char)-11625, 1910214180 - (char)-24632, (int)key),
          (short)(messageKey << 48 >>> 48), new Object[0]));
        cell = createGroupPanel(list, panel, groupKey, captionStr, false);
      }
      else if (!isSameItem(sameItemKey, item) && index == 0) {
        String captionStr = (String)call(MemberLookup.method(4686608088520874074L, key), null, MemberLookup.args(
          messageKey >>> 16, decodeString(-1910214180 - -(char)-11626, -1910214180 - -(char)-26003, (int)key),
          (short)(messageKey << 48 >>> 48), new Object[0]));
        cell = createGroupPanel(list, panel, groupKey, captionStr, true);
      }

      // Screen readers get the name and the caption joined by a decoded separator. The name is set
      // on the returned component, which may be the group wrapper.
      String accessibleName = AccessibleContextUtil.combineAccessibleStrings(
        pluginName.getText(), decodeString(-1910214180 - -(char)-11623, 1910214180 - (char)-7452, (int)key),
        pluginCaption.getText());
      cell.getAccessibleContext().setAccessibleName(accessibleName);
      if (!ready) {
        cell.setOpaque(false);
      }

      return cell;
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Nls
  private String getDisplayName(long keyHigh, short keyLow, CallContext item) {
    try {
      // Rebuilds the 64-bit key from the two halves. The short is sign-extended, so << 48 >>> 48
      // keeps only its 16 bits: (short)0x8001 becomes 0x8001 and not a negative long.
      long key = keyHigh << 16 | (long)keyLow << 48 >>> 48;
      long messageKey = key ^ 0x5bb0c9b7b64cL;
      // Compared by identity (==) with a static field's value. Only that exact instance gets the
      // fixed localized message, and every other item takes its name from the host.
      if (item == (CallContext)MemberLookup.field(4943077033630636712L, key).get(null)) {
        return (String)call(MemberLookup.method(5179277163401010864L, key), null, MemberLookup.args(
          messageKey >>> 16, decodeString(-567795240 - -8390, 567795240 - 17716, (int)key),
          (short)(messageKey << 48 >>> 48), new Object[0]));
      }
      return (String)call(MemberLookup.method(4951248305377206074L, key), host, MemberLookup.args(item));
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @NotNull
  private JPanel createGroupPanel(JList list, SelectablePanel panel, long key, @Nls String caption, boolean hideLine) {
    Box box = new JBBox(BoxLayout.X_AXIS);
    // The header box follows ready for opacity and uses the list's own background.
    box.setOpaque(ready);
    Color bg = list.getBackground();
    box.setBackground(bg);

    // The separator is inset 20 pixels on the left and 8 at the bottom, in JBInsets order top,
    // left, bottom, right.
    JBInsets in = new JBInsets(0, 20, 8, 0);
    GroupHeaderSeparator separator = new GroupHeaderSeparator(in);

    separator.setCaption(caption);
    separator.setHideLine(hideLine);
    separator.setCaptionCentered(false);
    box.add(separator);

    // The wrapper is a GroupPanel bound to this renderer. The selectable panel and the header box
    // go into two BorderLayout positions that decodeString supplies.
    JPanel content = new GroupPanel(this, new BorderLayout());

    content.add(panel, decodeString(-12451650 + -(char)-26681, 12451650 + (char)-22817, (int)key));
    content.add(box, decodeString(-12451650 + -(char)-26680, -12451650 + -(char)-30157, (int)key));
    return content;
  }

  /**
   * Returns true when the given item is not equal to the item the host returns for the derived
   * key. If the host returns null, equals yields false, so the result is true. A null argument
   * throws NullPointerException.
   */
  private boolean isSameItem(long key, CallContext callContext) {
    try {
      long currentKey = key ^ 0x561efdbffd72L;
      CallContext current = (CallContext)call(MemberLookup.method(1946169511577161849L, key), host,
                                              MemberLookup.args(currentKey));
      return !callContext.equals(current);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @NlsContexts.Label
  private String getCaption(long key, CallContext item) {
    try {
      long itemCheckKey = key ^ 0xe0dfd27db46L;
      long handlerKey = key ^ 0x76c35c8ae004L;
      long resultKey = key ^ 0x92baf2bf928L;
      long sameItemKey = key ^ 0x524c43941958L;
      long messageKey = key ^ 0x30622701f08bL;
      long messageHigh = messageKey >>> 16;
      short messageLow = (short)(messageKey << 48 >>> 48);
      long resultCheckKey = key ^ 0x774d7e145586L;
      long dateKey = key ^ 0x45402b356615L;

      // The static-field item and items that pass the static check get a single space instead of
      // an empty string. That keeps the caption label one text line tall, so row heights stay the
      // same.
      if (item == (CallContext)MemberLookup.field(170641514643610735L, key).get(null)) return " ";
      if ((Boolean)call(MemberLookup.method(113747417662607354L, key), null, MemberLookup.args(itemCheckKey, item))) {
        return " ";
      }

      // Fetches the handler and its consent exactly as buildCell does. Each method here derives
      // its keys from its own key, so the method identifiers differ from the ones in buildCell.
      ConsentHandler handler = (ConsentHandler)call(MemberLookup.method(169220138923303327L, key), host,
                                                    MemberLookup.args(handlerKey, item));
      ActionResult consent = handler != null
                             ? (ActionResult)call(MemberLookup.method(88208987434439475L, key), handler,
                                                  MemberLookup.args(resultKey))
                             : null;

      // With no consent, the message depends on isSameItem, so the host's item and all other items
      // get different texts.
      if (consent == null) {
        if (isSameItem(sameItemKey, item)) {
          return (String)call(MemberLookup.method(83060344409888887L, key), null, MemberLookup.args(
            messageHigh, decodeString(815648610 + 13554, -815648610 - 17655, (int)key), messageLow, new Object[0]));
        }
        return (String)call(MemberLookup.method(83060344409888887L, key), null, MemberLookup.args(
          messageHigh, decodeString(815648610 + 13555, 815648610 + 22459, (int)key), messageLow, new Object[0]));
      }

      // A positive result check gets its own message. This is the same condition that buildCell
      // colours as an error.
      if ((Boolean)call(MemberLookup.method(87957835706257912L, key), consent, MemberLookup.args(resultCheckKey))) {
        return (String)call(MemberLookup.method(83060344409888887L, key), null, MemberLookup.args(
          messageHigh, decodeString(815648610 + 13556, 815648610 + 24836, (int)key), messageLow, new Object[0]));
      }

      // A consent with a date gets a separate message, unless the consent is a Descriptor.
      // Descriptors and undated consents fall through to the final message.
      Date date = (Date)call(MemberLookup.method(166189278280141920L, key), consent, MemberLookup.args(dateKey));
      if (date != null && !(consent instanceof Descriptor)) {
        return (String)call(MemberLookup.method(83060344409888887L, key), null, MemberLookup.args(
          messageHigh, decodeString(815648610 + 13550, -815648610 - 32039, (int)key), messageLow, new Object[]{}));
      }
      return (String)call(MemberLookup.method(83060344409888887L, key), null, MemberLookup.args(
        messageHigh, decodeString(815648610 + 13557, -815648610 - 17659, (int)key), messageLow, new Object[0]));
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private Icon getIcon(long keyHigh, short keyLow, CallContext item, boolean disabled) {
    try {
      long key = keyHigh << 16 | (long)keyLow << 48 >>> 48;
      long sameItemKey = key ^ 0x1e257f0a3b4L;
      long productCodeKey = key ^ 0x5255873a86d3L;

      Object icon;
      // For items that isSameItem accepts, the product code read from the item selects the cached
      // logo. All other items show the application icon at 40 pixels.
      if (isSameItem(sameItemKey, item)) {
        Object productCode = call(MemberLookup.method(-4910179274285385157L, key), item,
                                  MemberLookup.args(productCodeKey));
        icon = iconCache.get(productCode);
      }
      else {
        icon = AppUIUtil.loadApplicationIcon(ScaleContext.create(), 40);
      }

      // The static-field item always shows the generic plugin logo, even when the cache holds an
      // entry. A cache miss, including one before asynchronous loading finishes, ends in the same
      // logo.
      if (item == (CallContext)MemberLookup.field(-5137923125519784317L, key).get(null)) {
        icon = AllIcons.Plugins.PluginLogo;
      }
      if (icon == null) icon = AllIcons.Plugins.PluginLogo;

      // Disabled rows stack the Disabled badge on layer 1 over the base icon on layer 0. The third
      // argument places each layer.
      if (disabled) {
        LayeredIcon layeredIcon = new LayeredIcon(2);
        layeredIcon.setIcon((Icon)icon, 0, 0);
        layeredIcon.setIcon(AllIcons.Plugins.Disabled, 1, 6);
        icon = layeredIcon;
      }

      return (Icon)icon;
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @NotNull
  private static JBColor getNamedColor(long key) {
    // Reads the themed colour named by a decoded key. If the theme does not define it, the
    // fallback is a fixed RGB value in light themes and DarculaColors.RED in dark ones.
    return JBColor.namedColor(decodeString(464381010 - (char)-16303, 464381010 - (char)-7353, (int)key),
                              new JBColor(new Color(13050413), DarculaColors.RED));
  }

  /**
   * Used only for the caption of selected rows whose consent check is positive.
   */
  private static JBColor getPlaceholderColor() {
    return JBColor.PINK;
  }

  // Runs a method resolved through MemberLookup and passes on what the method itself throws.
  private static Object call(Method method, Object target, Object[] args) throws Throwable {
    // A static method is invoked with a null target. The args array must match the method's
    // parameters. Access and argument errors from invoke propagate as they are.
    try {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e) {
      // Unwrapping means callers see the exception the target threw, not the reflection wrapper.
      throw e.getTargetException();
    }
  }

  private static String decodeString(int ii, int jj, int kk) {
    // The slot comes from ii and kk, masked to 16 bits. It must fall inside the 18-entry tables.
    int slot = (ii ^ kk ^ 0x41F) & 0xFFFF;
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      int key;
      // The low byte of the first masked character picks a base value from this 256-entry table.
      // Every byte maps to one entry, and the default covers 255.
      switch (chars[0] & 0xFF) {
        case 0:
          key = 230;
          break;
        case 1:
          key = 44;
          break;
        case 2:
          key = 124;
          break;
        case 3:
          key = 199;
          break;
        case 4:
          key = 167;
          break;
        case 5:
          key = 88;
          break;
        case 6:
          key = 43;
          break;
        case 7:
          key = 20;
          break;
        case 8:
          key = 27;
          break;
        case 9:
          key = 203;
          break;
        case 10:
          key = 95;
          break;
        case 11:
          key = 89;
          break;
        case 12:
          key = 128;
          break;
        case 13:
          key = 81;
          break;
        case 14:
          key = 179;
          break;
        case 15:
          key = 22;
          break;
        case 16:
          key = 196;
          break;
        case 17:
          key = 150;
          break;
        case 18:
          key = 109;
          break;
        case 19:
          key = 24;
          break;
        case 20:
          key = 70;
          break;
        case 21:
          key = 114;
          break;
        case 22:
          key = 41;
          break;
        case 23:
          key = 59;
          break;
        case 24:
          key = 235;
          break;
        case 25:
          key = 60;
          break;
        case 26:
          key = 146;
          break;
        case 27:
          key = 245;
          break;
        case 28:
          key = 76;
          break;
        case 29:
          key = 186;
          break;
        case 30:
          key = 11;
          break;
        case 31:
          key = 68;
          break;
        case 32:
          key = 226;
          break;
        case 33:
          key = 148;
          break;
        case 34:
          key = 178;
          break;
        case 35:
          key = 82;
          break;
        case 36:
          key = 108;
          break;
        case 37:
          key = 180;
          break;
        case 38:
          key = 53;
          break;
        case 39:
          key = 48;
          break;
        case 40:
          key = 232;
          break;
        case 41:
          key = 209;
          break;
        case 42:
          key = 117;
          break;
        case 43:
          key = 113;
          break;
        case 44:
          key = 126;
          break;
        case 45:
          key = 7;
          break;
        case 46:
          key = 2;
          break;
        case 47:
          key = 141;
          break;
        case 48:
          key = 83;
          break;
        case 49:
          key = 253;
          break;
        case 50:
          key = 122;
          break;
        case 51:
          key = 160;
          break;
        case 52:
          key = 106;
          break;
        case 53:
          key = 198;
          break;
        case 54:
          key = 71;
          break;
        case 55:
          key = 40;
          break;
        case 56:
          key = 144;
          break;
        case 57:
          key = 151;
          break;
        case 58:
          key = 161;
          break;
        case 59:
          key = 3;
          break;
        case 60:
          key = 223;
          break;
        case 61:
          key = 21;
          break;
        case 62:
          key = 12;
          break;
        case 63:
          key = 224;
          break;
        case 64:
          key = 49;
          break;
        case 65:
          key = 105;
          break;
        case 66:
          key = 219;
          break;
        case 67:
          key = 183;
          break;
        case 68:
          key = 254;
          break;
        case 69:
          key = 31;
          break;
        case 70:
          key = 170;
          break;
        case 71:
          key = 91;
          break;
        case 72:
          key = 164;
          break;
        case 73:
          key = 220;
          break;
        case 74:
          key = 159;
          break;
        case 75:
          key = 214;
          break;
        case 76:
          key = 243;
          break;
        case 77:
          key = 19;
          break;
        case 78:
          key = 184;
          break;
        case 79:
          key = 208;
          break;
        case 80:
          key = 252;
          break;
        case 81:
          key = 51;
          break;
        case 82:
          key = 94;
          break;
        case 83:
          key = 147;
          break;
        case 84:
          key = 182;
          break;
        case 85:
          key = 241;
          break;
        case 86:
          key = 250;
          break;
        case 87:
          key = 215;
          break;
        case 88:
          key = 239;
          break;
        case 89:
          key = 201;
          break;
        case 90:
          key = 69;
          break;
        case 91:
          key = 47;
          break;
        case 92:
          key = 185;
          break;
        case 93:
          key = 229;
          break;
        case 94:
          key = 39;
          break;
        case 95:
          key = 17;
          break;
        case 96:
          key = 234;
          break;
        case 97:
          key = 192;
          break;
        case 98:
          key = 202;
          break;
        case 99:
          key = 65;
          break;
        case 100:
          key = 98;
          break;
        case 101:
          key = 193;
          break;
        case 102:
          key = 73;
          break;
        case 103:
          key = 218;
          break;
        case 104:
          key = 240;
          break;
        case 105:
          key = 136;
          break;
        case 106:
          key = 37;
          break;
        case 107:
          key = 140;
          break;
        case 108:
          key = 210;
          break;
        case 109:
          key = 133;
          break;
        case 110:
          key = 244;
          break;
        case 111:
          key = 96;
          break;
        case 112:
          key = 166;
          break;
        case 113:
          key = 77;
          break;
        case 114:
          key = 15;
          break;
        case 115:
          key = 163;
          break;
        case 116:
          key = 251;
          break;
        case 117:
          key = 42;
          break;
        case 118:
          key = 100;
          break;
        case 119:
          key = 121;
          break;
        case 120:
          key = 103;
          break;
        case 121:
          key = 16;
          break;
        case 122:
          key = 153;
          break;
        case 123:
          key = 97;
          break;
        case 124:
          key = 10;
          break;
        case 125:
          key = 67;
          break;
        case 126:
          key = 200;
          break;
        case 127:
          key = 139;
          break;
        case 128:
          key = 55;
          break;
        case 129:
          key = 119;
          break;
        case 130:
          key = 90;
          break;
        case 131:
          key = 228;
          break;
        case 132:
          key = 99;
          break;
        case 133:
          key = 127;
          break;
        case 134:
          key = 149;
          break;
        case 135:
          key = 134;
          break;
        case 136:
          key = 173;
          break;
        case 137:
          key = 45;
          break;
        case 138:
          key = 14;
          break;
        case 139:
          key = 195;
          break;
        case 140:
          key = 169;
          break;
        case 141:
          key = 145;
          break;
        case 142:
          key = 72;
          break;
        case 143:
          key = 13;
          break;
        case 144:
          key = 225;
          break;
        case 145:
          key = 18;
          break;
        case 146:
          key = 104;
          break;
        case 147:
          key = 63;
          break;
        case 148:
          key = 212;
          break;
        case 149:
          key = 152;
          break;
        case 150:
          key = 125;
          break;
        case 151:
          key = 75;
          break;
        case 152:
          key = 116;
          break;
        case 153:
          key = 29;
          break;
        case 154:
          key = 188;
          break;
        case 155:
          key = 1;
          break;
        case 156:
          key = 6;
          break;
        case 157:
          key = 36;
          break;
        case 158:
          key = 123;
          break;
        case 159:
          key = 111;
          break;
        case 160:
          key = 227;
          break;
        case 161:
          key = 130;
          break;
        case 162:
          key = 26;
          break;
        case 163:
          key = 87;
          break;
        case 164:
          key = 35;
          break;
        case 165:
          key = 78;
          break;
        case 166:
          key = 120;
          break;
        case 167:
          key = 86;
          break;
        case 168:
          key = 52;
          break;
        case 169:
          key = 211;
          break;
        case 170:
          key = 142;
          break;
        case 171:
          key = 206;
          break;
        case 172:
          key = 155;
          break;
        case 173:
          key = 162;
          break;
        case 174:
          key = 233;
          break;
        case 175:
          key = 237;
          break;
        case 176:
          key = 213;
          break;
        case 177:
          key = 190;
          break;
        case 178:
          key = 4;
          break;
        case 179:
          key = 255;
          break;
        case 180:
          key = 28;
          break;
        case 181:
          key = 46;
          break;
        case 182:
          key = 143;
          break;
        case 183:
          key = 58;
          break;
        case 184:
          key = 207;
          break;
        case 185:
          key = 80;
          break;
        case 186:
          key = 112;
          break;
        case 187:
          key = 246;
          break;
        case 188:
          key = 158;
          break;
        case 189:
          key = 205;
          break;
        case 190:
          key = 204;
          break;
        case 191:
          key = 0;
          break;
        case 192:
          key = 92;
          break;
        case 193:
          key = 248;
          break;
        case 194:
          key = 66;
          break;
        case 195:
          key = 118;
          break;
        case 196:
          key = 174;
          break;
        case 197:
          key = 5;
          break;
        case 198:
          key = 102;
          break;
        case 199:
          key = 8;
          break;
        case 200:
          key = 181;
          break;
        case 201:
          key = 33;
          break;
        case 202:
          key = 64;
          break;
        case 203:
          key = 101;
          break;
        case 204:
          key = 165;
          break;
        case 205:
          key = 157;
          break;
        case 206:
          key = 189;
          break;
        case 207:
          key = 238;
          break;
        case 208:
          key = 191;
          break;
        case 209:
          key = 197;
          break;
        case 210:
          key = 62;
          break;
        case 211:
          key = 222;
          break;
        case 212:
          key = 54;
          break;
        case 213:
          key = 25;
          break;
        case 214:
          key = 74;
          break;
        case 215:
          key = 138;
          break;
        case 216:
          key = 34;
          break;
        case 217:
          key = 168;
          break;
        case 218:
          key = 135;
          break;
        case 219:
          key = 84;
          break;
        case 220:
          key = 93;
          break;
        case 221:
          key = 217;
          break;
        case 222:
          key = 187;
          break;
        case 223:
          key = 172;
          break;
        case 224:
          key = 23;
          break;
        case 225:
          key = 132;
          break;
        case 226:
          key = 56;
          break;
        case 227:
          key = 154;
          break;
        case 228:
          key = 110;
          break;
        case 229:
          key = 247;
          break;
        case 230:
          key = 115;
          break;
        case 231:
          key = 137;
          break;
        case 232:
          key = 216;
          break;
        case 233:
          key = 221;
          break;
        case 234:
          key = 57;
          break;
        case 235:
          key = 30;
          break;
        case 236:
          key = 194;
          break;
        case 237:
          key = 177;
          break;
        case 238:
          key = 50;
          break;
        case 239:
          key = 32;
          break;
        case 240:
          key = 242;
          break;
        case 241:
          key = 129;
          break;
        case 242:
          key = 249;
          break;
        case 243:
          key = 236;
          break;
        case 244:
          key = 61;
          break;
        case 245:
          key = 9;
          break;
        case 246:
          key = 156;
          break;
        case 247:
          key = 79;
          break;
        case 248:
          key = 171;
          break;
        case 249:
          key = 131;
          break;
        case 250:
          key = 107;
          break;
        case 251:
          key = 231;
          break;
        case 252:
          key = 176;
          break;
        case 253:
          key = 38;
          break;
        case 254:
          key = 175;
          break;
        default:
          key = 85;
          break;
      }
      // Two starting keys come from the low byte and the second byte of jj ^ kk, each minus the
      // base value and wrapped into 0..255. For example, a byte of 16 with a base of 20 gives -4 +
      // 256 = 252.
      int mix = jj ^ kk;
      int key1 = (mix & 0xFF) - key;
      if (key1 < 0) {
        key1 += 256;
      }
      int key2 = ((mix & 0xFFFF) >>> 8) - key;
      if (key2 < 0) {
        key2 += 256;
      }
      // Even and odd positions use separate rolling keys. After each character its key is rotated
      // right by three bits within a byte, so 0x01 becomes 0x20, then XORed with the decoded
      // character. Every step therefore depends on the characters already decoded.
      for (int i2 = 0; i2 < chars.length; i2++) {
        if (i2 % 2 == 0) {
          chars[i2] = (char)(chars[i2] ^ key1);
          key1 = ((key1 >>> 3 | key1 << 5) ^ chars[i2]) & 0xFF;
        }
        else {
          chars[i2] = (char)(chars[i2] ^ key2);
          key2 = ((key2 >>> 3 | key2 << 5) ^ chars[i2]) & 0xFF;
        }
      }
      // The interned result is cached, so later calls for the same slot skip decoding. There is no
      // locking around the cache.
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }

  /**
   * Throws any Throwable without wrapping it. T is inferred as RuntimeException at the call sites,
   * so checked exceptions escape without a throws clause. The declared return type only lets
   * callers write throw rethrow(t), and the method never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
