package com.intellij.ide.license;

import com.intellij.openapi.diagnostic.Logger;

/**
 * A handler the licensing owner keeps per id, and the control flags the licence classes branch on: the state flag,
 * the primary flag, the flow flag, the flag and the probe mode are always set; the mode flag, the secondary flag, the
 * branch flag, the state and the probe state always clear. Its notifier logs the licensing failures.
 */
public class ServiceRegistry extends Ensure {
  static final Logger LOG = Logger.getInstance(ServiceRegistry.class);
  private final LicenseNotifier notifier = (key, context, error, salt) -> LOG.warn(error);

  static int getFlag() {
    return 1;
  }

  static int getState() {
    return 0;
  }

  static int probeState() {
    return 0;
  }

  static int probeMode() {
    return 1;
  }

  static int branchFlag() {
    return 0;
  }

  static int flowFlag() {
    return 1;
  }

  static boolean componentsDisabled(long key, CallContext context) {
    return false;
  }

  LicenseNotifier getNotifier(long key) {
    return notifier;
  }

  static int stateFlag() {
    return 1;
  }

  static int modeFlag() {
    return 0;
  }
}
