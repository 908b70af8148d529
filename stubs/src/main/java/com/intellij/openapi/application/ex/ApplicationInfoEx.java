// Stand-in for the editor host's extended product information: the subscription tips settings of the product.
package com.intellij.openapi.application.ex;

import com.intellij.openapi.application.ApplicationInfo;
import com.intellij.openapi.util.BuildNumber;

public abstract class ApplicationInfoEx extends ApplicationInfo {
  protected ApplicationInfoEx(BuildNumber build) {
    super(build);
  }

  public abstract String getSubscriptionFormId();

  public abstract boolean areSubscriptionTipsAvailable();
}
