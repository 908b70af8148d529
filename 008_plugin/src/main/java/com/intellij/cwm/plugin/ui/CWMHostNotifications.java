package com.intellij.cwm.plugin.ui;

/** The host's notifications; each has a display id that usage statistics may report. */
public final class CWMHostNotifications {
  private CWMHostNotifications() {
  }

  public enum DisplayId {
    GUEST_JOINED("cwm.host.guest.joined"),
    GUEST_LEFT("cwm.host.guest.left"),
    PERMISSION_REQUEST("cwm.host.permission.request"),
    FOLLOWING("cwm.host.following"),
    TOOLWINDOW_UNSUPPORTED("cwm.host.toolwindow.unsupported");

    private final String value;

    DisplayId(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
  }
}
