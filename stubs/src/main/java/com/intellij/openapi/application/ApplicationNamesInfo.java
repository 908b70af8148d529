// Stand-in for the editor host's product names: the full product name comes from the "idea.product.name" system
// property (empty when unset); the lowercase product name is that name in lower case.
package com.intellij.openapi.application;

public final class ApplicationNamesInfo {
  private static final ApplicationNamesInfo INSTANCE = new ApplicationNamesInfo();

  public static ApplicationNamesInfo getInstance() {
    return INSTANCE;
  }

  public String getFullProductName() {
    return System.getProperty("idea.product.name", "");
  }

  public String getLowercaseProductName() {
    return getFullProductName().toLowerCase(java.util.Locale.ROOT);
  }
}
