// Stand-in for the editor host's extended application manager: whether the host runs an integration test (the
// "idea.is.integration.test" system property).
package com.intellij.openapi.application.ex;

public final class ApplicationManagerEx {
  private ApplicationManagerEx() {
  }

  public static boolean isInIntegrationTest() {
    return Boolean.getBoolean("idea.is.integration.test");
  }
}
