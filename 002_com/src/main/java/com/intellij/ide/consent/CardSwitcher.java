package com.intellij.ide.consent;

import java.awt.CardLayout;

import javax.swing.JPanel;

/** Shows the card the session asks for, and the code form while a sign-in step is under way. */
final class CardSwitcher implements Payload, Message {
  private final ConsentPanel panel;
  private final CardLayout layout;
  private final JPanel cards;

  CardSwitcher(ConsentPanel panel, CardLayout layout, JPanel cards) {
    this.panel = panel;
    this.layout = layout;
    this.cards = cards;
  }

  @Override
  public void cardChanged(CardKind card) {
    layout.show(cards, card.name());
  }

  @Override
  public void stateChanged(ActionContext session, Handler step) {
    if (ConsentPanel.isEnabledFor(0L, step)) {
      layout.show(cards, CardKind.List.name());
    }
  }
}
