// Stand-in for the editor host's extended product information: the subscription tips settings of the product,
// whether it is an early-access build and the build date of its major release.
package com.intellij.openapi.application.ex;

import com.intellij.openapi.application.ApplicationInfo;
import com.intellij.openapi.util.BuildNumber;

import java.util.Calendar;

public abstract class ApplicationInfoEx extends ApplicationInfo {
  protected ApplicationInfoEx(BuildNumber build) {
    super(build);
  }

  public abstract String getSubscriptionFormId();

  public abstract boolean areSubscriptionTipsAvailable();

  public abstract boolean isEAP();

  public abstract Calendar getMajorReleaseBuildDate();
}
