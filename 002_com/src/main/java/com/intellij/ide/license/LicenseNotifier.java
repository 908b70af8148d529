package com.intellij.ide.license;

/** Shows the licence state to the user. */
public interface LicenseNotifier {
  void notifyFailure(long key, CallContext context, ErrorWrapper error, short salt);
}
