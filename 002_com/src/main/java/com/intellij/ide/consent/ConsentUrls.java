package com.intellij.ide.consent;

import java.io.IOException;

/** Where the user's account page is: the URL the setting {@code consent.account.url} names. */
final class ConsentUrls {
  private ConsentUrls() {
  }

  static String getAccountUrl(long key) throws IOException {
    String url = System.getProperty("consent.account.url");
    if (url == null) throw new IOException("no account page is set (consent.account.url)");
    return url;
  }
}
