// Stand-in for the editor host's builder of a popup that lets the user choose among the rows of a list, table or
// tree: it keeps what the popup needs (title, callbacks, extra components, filtering namer, row count) and builds
// a plain popup whose content is the title, the chooser in a scroll pane and the south component.
package com.intellij.openapi.ui.popup;

import com.intellij.openapi.ui.GenericListComponentUpdater;
import com.intellij.openapi.util.Computable;
import com.intellij.ui.ActiveComponent;
import com.intellij.ui.JBSplitter;
import com.intellij.util.Consumer;
import com.intellij.util.Function;
import com.intellij.util.Processor;

import javax.swing.*;
import java.awt.*;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PopupChooserBuilder<T> implements IPopupChooserBuilder<T> {
  private final JComponent chooserComponent;
  private final List<JBPopupListener> listeners = new ArrayList<>();
  private String title;
  private JComponent southComponent;
  private JComponent eastComponent;
  private String adText;
  private Function<? super T, String> itemsNamer;
  private int visibleRowCount = 15;
  private boolean autoselectOnMouseMove = true;
  private boolean autoPackHeightOnFiltering = true;

  public PopupChooserBuilder(JList<T> list) {
    chooserComponent = list;
  }

  public PopupChooserBuilder(JTable table) {
    chooserComponent = table;
  }

  public PopupChooserBuilder(JTree tree) {
    chooserComponent = tree;
  }

  public PopupChooserBuilder<T> setTitle(String title) {
    this.title = title;
    return this;
  }

  /**
   * The callback is dropped in this stub, so choosing a row never calls it, unlike the host's
   * builder, which calls it with the chosen item.
   */
  public IPopupChooserBuilder<T> setItemChosenCallback(Consumer<? super T> callback) {
    return this;
  }

  public IPopupChooserBuilder<T> setItemsChosenCallback(Consumer<? super Set<T>> callback) {
    return this;
  }

  public PopupChooserBuilder<T> setItemChosenCallback(Runnable runnable) {
    return this;
  }

  public PopupChooserBuilder<T> setSouthComponent(JComponent cmp) {
    southComponent = cmp;
    return this;
  }

  public PopupChooserBuilder<T> setEastComponent(JComponent cmp) {
    eastComponent = cmp;
    return this;
  }

  public PopupChooserBuilder<T> setCouldPin(Processor<? super JBPopup> callback) {
    return this;
  }

  public PopupChooserBuilder<T> setRequestFocus(boolean requestFocus) {
    return this;
  }

  public PopupChooserBuilder<T> setResizable(boolean forceResizable) {
    return this;
  }

  public PopupChooserBuilder<T> setMovable(boolean forceMovable) {
    return this;
  }

  public PopupChooserBuilder<T> setDimensionServiceKey(String key) {
    return this;
  }

  public PopupChooserBuilder<T> setUseDimensionServiceForXYLocation(boolean use) {
    return this;
  }

  public PopupChooserBuilder<T> setCommandButton(ActiveComponent commandButton) {
    return this;
  }

  public PopupChooserBuilder<T> setModalContext(boolean modalContext) {
    return this;
  }

  public PopupChooserBuilder<T> setMinSize(Dimension dimension) {
    return this;
  }

  public PopupChooserBuilder<T> registerKeyboardAction(KeyStroke keyStroke, ActionListener actionListener) {
    return this;
  }

  public PopupChooserBuilder<T> setCancelKeyEnabled(boolean enabled) {
    return this;
  }

  /**
   * This stub ignores the callback; the host's popup asks it before cancelling and stays open when
   * it returns false.
   */
  public PopupChooserBuilder<T> setCancelCallback(Computable<Boolean> callback) {
    return this;
  }

  public PopupChooserBuilder<T> setCancelOnClickOutside(boolean cancelOnClickOutside) {
    return this;
  }

  public PopupChooserBuilder<T> setSettingButton(Component button) {
    return this;
  }

  public PopupChooserBuilder<T> addListener(JBPopupListener listener) {
    listeners.add(listener);
    return this;
  }

  /**
   * Only the namer is kept here and no speed-search filter is added to the chooser, unlike the
   * host's builder, which filters the rows by these names.
   */
  public PopupChooserBuilder<T> setFilteringEnabled(Function<Object, String> namer) {
    itemsNamer = namer;
    return this;
  }

  public PopupChooserBuilder<T> setNamerForFiltering(Function<? super T, String> namer) {
    itemsNamer = namer;
    return this;
  }

  public Function<? super T, String> getItemsNamer() {
    return itemsNamer;
  }

  public PopupChooserBuilder<T> setFilterAlwaysVisible(boolean state) {
    return this;
  }

  public PopupChooserBuilder<T> setAutoSelectIfEmpty(boolean autoSelect) {
    return this;
  }

  public IPopupChooserBuilder<T> setSelectionMode(int selection) {
    if (chooserComponent instanceof JList<?> list) list.setSelectionMode(selection);
    return this;
  }

  public IPopupChooserBuilder<T> setSelectedValue(T preselection, boolean shouldScroll) {
    if (chooserComponent instanceof JList<?> list) list.setSelectedValue(preselection, shouldScroll);
    return this;
  }

  public IPopupChooserBuilder<T> setItemSelectedCallback(Consumer<? super T> c) {
    return this;
  }

  public IPopupChooserBuilder<T> setFont(Font f) {
    chooserComponent.setFont(f);
    return this;
  }

  @SuppressWarnings("unchecked")
  public IPopupChooserBuilder<T> setRenderer(ListCellRenderer<? super T> renderer) {
    if (chooserComponent instanceof JList<?> list) ((JList<T>)list).setCellRenderer(renderer);
    return this;
  }

  public GenericListComponentUpdater<T> getBackgroundUpdater() {
    return null;
  }

  public IPopupChooserBuilder<T> withHintUpdateSupply() {
    return this;
  }

  public PopupChooserBuilder<T> addAdditionalChooseKeystroke(KeyStroke keyStroke) {
    return this;
  }

  public PopupChooserBuilder<T> setContentSplitter(JBSplitter splitter) {
    return this;
  }

  public PopupChooserBuilder<T> setAdText(String ad) {
    return setAdText(ad, SwingConstants.LEFT);
  }

  /**
   * The alignment is ignored in this stub; the host uses it to place the ad text.
   */
  public PopupChooserBuilder<T> setAdText(String ad, int alignment) {
    adText = ad;
    return this;
  }

  public IPopupChooserBuilder<T> setAccessibleName(String title) {
    chooserComponent.getAccessibleContext().setAccessibleName(title);
    return this;
  }

  public int getVisibleRowCount() {
    return visibleRowCount;
  }

  /**
   * The count is only stored here and never applied to the chooser, while the host's builder sizes
   * the list to that many rows.
   */
  public IPopupChooserBuilder<T> setVisibleRowCount(int visibleRowCount) {
    this.visibleRowCount = visibleRowCount;
    return this;
  }

  public PopupChooserBuilder<T> setCloseOnEnter(boolean closeOnEnter) {
    return this;
  }

  public PopupChooserBuilder<T> setFocusOwners(Component[] focusOwners) {
    return this;
  }

  public JComponent getChooserComponent() {
    return chooserComponent;
  }

  public PopupChooserBuilder<T> setAlpha(float alpha) {
    return this;
  }

  public PopupChooserBuilder<T> setMayBeParent(boolean mayBeParent) {
    return this;
  }

  public JComponent getPreferableFocusComponent() {
    return chooserComponent;
  }

  protected void addCenterComponentToContentPane(JPanel contentPane, JComponent component) {
    contentPane.add(new JScrollPane(component), BorderLayout.CENTER);
  }

  public PopupChooserBuilder<T> setAutoselectOnMouseMove(boolean doAutoSelect) {
    autoselectOnMouseMove = doAutoSelect;
    return this;
  }

  public boolean isAutoselectOnMouseMove() {
    return autoselectOnMouseMove;
  }

  public PopupChooserBuilder<T> setCancelOnWindowDeactivation(boolean cancelOnWindowDeactivation) {
    return this;
  }

  public IPopupChooserBuilder<T> setCancelOnOtherWindowOpen(boolean cancelOnWindow) {
    return this;
  }

  public IPopupChooserBuilder<T> setAutoPackHeightOnFiltering(boolean autoPackHeightOnFiltering) {
    this.autoPackHeightOnFiltering = autoPackHeightOnFiltering;
    return this;
  }

  public boolean isAutoPackHeightOnFiltering() {
    return autoPackHeightOnFiltering;
  }

  @Override
  public JBPopup createPopup() {
    JPanel content = new JPanel(new BorderLayout());
    if (title != null) content.add(new JLabel(title), BorderLayout.NORTH);
    addCenterComponentToContentPane(content, chooserComponent);
    if (eastComponent != null) content.add(eastComponent, BorderLayout.EAST);
    if (southComponent != null) content.add(southComponent, BorderLayout.SOUTH);
    else if (adText != null) content.add(new JLabel(adText), BorderLayout.SOUTH);
    return new ChooserPopup(content, listeners);
  }

  private static final class ChooserPopup implements JBPopup {
    private final JComponent content;
    private final List<JBPopupListener> listeners;

    private ChooserPopup(JComponent content, List<JBPopupListener> listeners) {
      this.content = content;
      this.listeners = listeners;
    }

    @Override
    public JComponent getContent() {
      return content;
    }

    @Override
    public void cancel() {
      // This popup is never shown, so cancel only tells the listeners that it closed with ok
      // false, whereas the host's popup also closes its window.
      for (JBPopupListener listener : listeners) listener.onClosed(new LightweightWindowEvent(this, false));
    }

    @Override
    public void dispose() {
    }
  }
}
