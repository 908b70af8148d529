package com.intellij.ide.welcome;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
    "com.intellij.ide.z.Y.z.P",
    "com.intellij.ide.welcome.CardPanel",
    "com.intellij.ide.welcome.PermissionsPanel",
    "com.intellij.ide.welcome.R",
  })
  void panelsStopAtTheEmptyHiddenStringTable(String className) {
    ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class,
      () -> Class.forName(className, true, getClass().getClassLoader()));
    assertInstanceOf(StringIndexOutOfBoundsException.class, error.getCause());
  }

  // The sharing settings, project access and version panels are banner panels: loading stops at their base's table first.
  @ParameterizedTest
  @ValueSource(strings = {
    "com.intellij.ide.welcome.SharingSettingsPanel2",
    "com.intellij.ide.welcome.ProjectAccessPanel",
    "com.intellij.ide.welcome.VersionString",
  })
  void bannerPanelsStopAtTheirBasesEmptyHiddenStringTable(String className) {
    LinkageError baseError = assertThrows(LinkageError.class,
      () -> Class.forName("com.intellij.ide.welcome.AbstractBannerPanel", true, getClass().getClassLoader()));
    if (baseError instanceof ExceptionInInitializerError initError) {
      assertInstanceOf(StringIndexOutOfBoundsException.class, initError.getCause());
    }
    NoClassDefFoundError error = assertThrows(NoClassDefFoundError.class,
      () -> Class.forName(className, true, getClass().getClassLoader()));
    assertTrue(error.getMessage().contains("AbstractBannerPanel"), error.getMessage());
  }
}
