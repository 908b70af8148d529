/*
 * Declares what collaboration licensing shows the user about a client: dialogs that only report
 * (an error, a throwable, a link), dialogs that return the user's answer (a choice or a
 * confirmation), and getters for label, button, tooltip, header, footer, notice and status texts.
 * Nearly every call names the client by its CallContext; getSettings takes only a key, and
 * getStatusText takes text and a key.
 */
package com.intellij.ide.codewithme;

import com.intellij.account.model.ActionResult;
import com.intellij.ide.codewithme.ui.LinkItem;
import com.intellij.ide.license.ErrorWrapper;

import java.util.List;

/** The messages and dialogs the collaboration licensing shows to the user about a client. */
public interface Messages2 {
  void showErrorDialog(CallContext context, long key);

  void showThrowable(long key, CallContext context, ErrorWrapper error, short keyLow);

  List buildReportLines(long key, CallContext context, ActionResult session);

  ChoiceResult showChoiceDialog(CallContext context, boolean contextual, boolean alternative, long key, short keyLow);

  /**
   * Unlike showChoiceDialog, this answers with a plain boolean.
   */
  boolean askConfirmation(CallContext context, boolean contextual, long key, boolean alternative);

  void showLinkDialog(CallContext context, long key, boolean contextual, short keyLow, boolean alternative);

  String getLocalizedString(CallContext context, long key, boolean withProductName, short keyLow);

  String getDescription(CallContext context, boolean contextual, long key, short keyLow);

  String getTooltip(CallContext context, long key, boolean hidden);

  String getLabelText(CallContext context, boolean contextual, long key);

  String getButtonText(CallContext context, long key, boolean contextual);

  LinkItem getSettings(long key);

  String getNoticeText(CallContext context, long key);

  String getHeaderText(CallContext context, long key);

  String getFooterText(long key, CallContext context);

  String getActionLabel(CallContext context, long key, short keyLow, String text);

  String getStatusText(String text, long key);
}
