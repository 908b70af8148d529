// Stand-in for the editor host's licensing facade, which answers from the licence server: there is no licence
// here, so it always refuses (no confirmation stamp for any product).
package com.intellij.ui;

public class LicensingFacade {
  private static final LicensingFacade ourInstance = new LicensingFacade();

  public static LicensingFacade getInstance() {
    return ourInstance;
  }

  public String getConfirmationStamp(String productCode) {
    return null;
  }
}
