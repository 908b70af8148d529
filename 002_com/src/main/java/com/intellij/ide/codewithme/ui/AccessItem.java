package com.intellij.ide.codewithme.ui;

import com.intellij.ide.bridge.ParticipantRole;

import javax.swing.JLabel;

/** The marker shown beside a role or a listed plan: a label for the role it marks. */
public class AccessItem extends JLabel {
  private final ParticipantRole role;

  public AccessItem(ParticipantRole role, long key) {
    this.role = role;
  }
}
