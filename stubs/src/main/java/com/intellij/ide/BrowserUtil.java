// Stand-in for the editor host's browser launcher: opens the address with the desktop's browser when there is
// one, otherwise logs that it cannot.
package com.intellij.ide;

import com.intellij.openapi.diagnostic.Logger;

import java.awt.Desktop;
import java.net.URI;

public final class BrowserUtil {
  private static final Logger LOG = Logger.getInstance(BrowserUtil.class);

  private BrowserUtil() {
  }

  public static void browse(String url) {
    try {
      if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
        Desktop.getDesktop().browse(new URI(url));
        return;
      }
      LOG.warn("no browser to open " + url);
    }
    catch (Exception e) {
      LOG.warn("cannot open " + url + ": " + e);
    }
  }
}
