package com.intellij.ide;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** The dialogs, panels and helpers of this part unpack their hidden string table when loaded; it is empty. */
class SessionDialogsHiddenStringsTest {
  @ParameterizedTest
  @ValueSource(strings = {
    "com.intellij.ide.codewithme.ui.SubscriptionTipsPanel",
    "com.intellij.ide.remote.invoke.ReflectiveInvoker",
    "com.intellij.ide.z.l.YO",
    "com.intellij.ide.z.l.z1",
  })
  void loadingStopsAtTheEmptyHiddenStringTable(String className) {
    ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class,
      () -> Class.forName(className, true, getClass().getClassLoader()));
    assertInstanceOf(StringIndexOutOfBoundsException.class, error.getCause());
  }
}
