package com.intellij.ide.welcome;

import com.intellij.ide.bridge.ItemConsumerRow;
import com.intellij.ide.codewithme.ui.ComponentContext2;
import com.intellij.ui.JBColor;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBUI;

import java.awt.BorderLayout;

/**
 * The base of the banner panels: a Swing panel over its model bus (state) and where it is shown (componentContext,
 * which the bus tells); initLayout(key) lays out its content. The panel is inset more on the welcome screen.
 */
abstract class LicensePanelBase<T extends ItemConsumerRow> extends JBPanel<LicensePanelBase<T>> {
  final T state;
  final ComponentContext2 componentContext;

  @SuppressWarnings("unchecked")
  LicensePanelBase(long keyHigh, short keyLow, ItemConsumerRow model) {
    this.state = (T) model;
    this.componentContext = model.invokeAction(keyHigh << 16 | (long) keyLow << 48 >>> 48);
  }

  abstract void initLayout(long key);

  int getLicensePanelHorizontalInset(long key) {
    return JBUI.scale(componentContext == ComponentContext2.WELCOME_SCREEN ? 40 : 20);
  }

  // Whether a notice lies over the content (the content is then pushed down by the notice's height).
  boolean areActionsEnabled() {
    return false;
  }

  JBPanel<?> createBannerContainer(long key) {
    return new JBPanel<>(new BorderLayout());
  }

  void applyBannerStyle(StatusBanner banner, long keyHigh, short keyLow) {
    banner.setBorder(JBUI.Borders.customLine(JBColor.gray));
  }
}
