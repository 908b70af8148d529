// Stand-in for the editor host's trace consent manager: an application service (null when not registered); it
// may ask for the trace consent only when the "idea.trace.consent" system property allows it.
package com.intellij.ide.gdpr.trace;

import com.intellij.openapi.application.ApplicationManager;

public class TraceConsentManager {
  public static TraceConsentManager getInstance() {
    return ApplicationManager.getApplication() == null ? null
                                                       : ApplicationManager.getApplication().getService(TraceConsentManager.class);
  }

  public boolean canCollectTraceConsent() {
    return Boolean.getBoolean("idea.trace.consent");
  }
}
