// Stand-in for the editor host's consents kept on this machine: holds the trace data collection permission.
package com.intellij.ide.gdpr.localConsents;

public final class LocalConsentOptions {
  public static final LocalConsentOptions INSTANCE = new LocalConsentOptions();
  private volatile boolean traceDataCollectionNonComPermission;

  private LocalConsentOptions() {
  }

  public void setTraceDataCollectionNonComPermission(boolean permitted) {
    traceDataCollectionNonComPermission = permitted;
  }
}
