// Stand-in for the editor host's holder of the one running application.
package com.intellij.openapi.application;

public final class ApplicationManager {
  private static Application ourApplication;

  private ApplicationManager() {
  }

  public static Application getApplication() {
    return ourApplication;
  }

  /** The host (here the launcher) sets the application it created. */
  public static void setApplication(Application application) {
    ourApplication = application;
  }
}
