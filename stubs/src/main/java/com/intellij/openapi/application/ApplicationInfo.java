// Stand-in for the editor host's product information: the build the host registered as an application service.
package com.intellij.openapi.application;

import com.intellij.openapi.util.BuildNumber;

public class ApplicationInfo {
  private final BuildNumber build;

  public ApplicationInfo(BuildNumber build) {
    this.build = build;
  }

  public static ApplicationInfo getInstance() {
    return ApplicationManager.getApplication().getService(ApplicationInfo.class);
  }

  public BuildNumber getBuild() {
    return build;
  }
}
