package com.intellij.ide.z.Y.z;

import com.intellij.ide.consent.O;
import com.intellij.ide.z.Y.U;
import com.intellij.ide.z.Y.zL;

/** The base of the licence dialog's flow: the invitation, application, dialog UI and call context it runs with. */
public abstract class M {
  final com.intellij.ide.z.E invitation;
  final com.intellij.ide.z.W application;
  final U ui;
  final O callContext;
  final zL dialog;

  M(com.intellij.ide.z.E invitation, com.intellij.ide.z.W application, long key, U ui, O callContext, zL dialog) {
    this.invitation = invitation;
    this.application = application;
    this.ui = ui;
    this.callContext = callContext;
    this.dialog = dialog;
  }
}
