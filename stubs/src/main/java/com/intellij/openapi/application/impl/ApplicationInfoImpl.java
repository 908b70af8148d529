// Stand-in for the editor host's full product information: whether this build is an early-access one
// (the idea.is.eap system property; a release build otherwise).
package com.intellij.openapi.application.impl;

public class ApplicationInfoImpl {
  private static final ApplicationInfoImpl ourShadowInstance = new ApplicationInfoImpl();

  public static ApplicationInfoImpl getShadowInstance() {
    return ourShadowInstance;
  }

  public boolean isEAP() {
    return Boolean.getBoolean("idea.is.eap");
  }
}
