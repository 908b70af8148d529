package com.intellij.platform.split.connection.controlCenterTab;

import com.intellij.openapi.application.ApplicationManager;

/**
 * Whether the connection settings of the control center's internal connection tab are in force. Turning them
 * on or off is told to the {@link ConnectionConfigurationWidgetInternalListener}s. The tab is offered in the
 * host's internal mode only.
 */
public class ConnectionConfigurationWidgetService {
  private volatile boolean enabled;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    if (this.enabled == enabled) return;
    this.enabled = enabled;
    ApplicationManager.getApplication().getMessageBus()
      .syncPublisher(ConnectionConfigurationWidgetInternalListener.TOPIC).onStateChanged(enabled);
  }

  public boolean isAvailable() {
    return Boolean.getBoolean("idea.is.internal");
  }
}
