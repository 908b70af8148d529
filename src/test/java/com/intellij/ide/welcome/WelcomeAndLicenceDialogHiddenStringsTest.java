package com.intellij.ide.welcome;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * The welcome panels and the licence dialog's pages unpack their hidden string table when loaded; it is empty, so
 * none of them can be built.
 */
class WelcomeAndLicenceDialogHiddenStringsTest {
  @ParameterizedTest
  @ValueSource(strings = {
    "com.intellij.ide.z.Y.Y.G",
    "com.intellij.ide.z.Y.Y.T",
    "com.intellij.ide.z.Y.Y.a",
  })
  void licenceDialogPagesStopAtTheEmptyHiddenStringTable(String className) {
    ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class,
      () -> Class.forName(className, true, getClass().getClassLoader()));
    assertInstanceOf(StringIndexOutOfBoundsException.class, error.getCause());
  }

  @ParameterizedTest
  @ValueSource(strings = {
    "com.intellij.ide.welcome.AbstractBannerPanel",
    "com.intellij.ide.welcome.CardPanel",
    "com.intellij.ide.welcome.PermissionsPanel",
    "com.intellij.ide.welcome.ProjectAccessPanel",
    "com.intellij.ide.welcome.SharingSettingsPanel2",
  })
  void welcomePanelsStopAtTheEmptyHiddenStringTable(String className) {
    ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class,
      () -> Class.forName(className, true, getClass().getClassLoader()));
    assertInstanceOf(StringIndexOutOfBoundsException.class, error.getCause());
  }
}
