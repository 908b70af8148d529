package com.intellij.ide.codewithme.ui;

import com.intellij.openapi.application.Application;

/** A deferred step of the licence manager: refresh the licence ticket now, or store a refreshed one later. */
public interface SessionAction {
  void refreshTicket(Application application);

  void refreshTicketDelayed(long key);
}
