/*
 * Loads each listed class with initialization and checks that its static initializer fails with a
 * StringIndexOutOfBoundsException, which the JVM wraps in ExceptionInInitializerError. A second
 * test loads ServiceRegistry through a new loader built from the class path, so its initialization
 * runs fresh there, and checks that the cause's stack passes through ModelProxy.
 */
package com.intellij.ide;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** The dialogs, panels and helpers of this part unpack their hidden string table when loaded; it is empty. */
class SessionDialogsHiddenStringsTest {
  @ParameterizedTest
  @ValueSource(strings = {
    "com.intellij.ide.codewithme.ui.ClientFeatureGate",
    "com.intellij.ide.codewithme.ui.DialogService",
    "com.intellij.ide.codewithme.ui.PluginListCellRenderer",
    "com.intellij.ide.codewithme.ui.RemoteCallProxy",
    "com.intellij.ide.codewithme.ui.SessionDialogs",
    "com.intellij.ide.codewithme.ui.SubscriptionTipsPanel",
    "com.intellij.ide.consent.ConsentDialogs",
    "com.intellij.ide.consent.ConsentPanel",
    "com.intellij.ide.consent.RemoteSession",
    "com.intellij.ide.remote.invoke.ReflectiveInvoker",
    "com.intellij.ide.z.l.YO",
    "com.intellij.ide.z.l.z1",
  })
  void loadingStopsAtTheEmptyHiddenStringTable(String className) {
    // Passing true to Class.forName runs static initializers; the error appears only on a class's
    // first initialization in a loader, and later attempts give NoClassDefFoundError instead.
    ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class,
      () -> Class.forName(className, true, getClass().getClassLoader()));
    assertInstanceOf(StringIndexOutOfBoundsException.class, error.getCause());
  }

  @Test
  void sessionModelBusStopsAtTheUiModelBusItExtends() throws Exception {
    // A fresh loader, so that the UI model bus is loaded here first whatever ran before.
    URL[] path = Arrays.stream(System.getProperty("java.class.path").split(File.pathSeparator))
      .map(entry -> {
        try {
          return new File(entry).toURI().toURL();
        }
        catch (Exception e) {
          // toURL throws a checked exception, which a stream lambda cannot throw, so it is
          // rethrown unchecked.
          throw new IllegalStateException(e);
        }
      }).toArray(URL[]::new);
    // With the platform loader as parent, the test's own loader is not consulted, so each class on
    // the path is defined and initialized anew by this loader; closing it releases the opened
    // jars.
    try (URLClassLoader loader = new URLClassLoader(path, ClassLoader.getPlatformClassLoader())) {
      ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class,
        () -> Class.forName("com.intellij.ide.session.ui.bridge.ServiceRegistry", true, loader));
      assertInstanceOf(StringIndexOutOfBoundsException.class, error.getCause());
      assertTrue(Arrays.stream(error.getCause().getStackTrace())
                   .anyMatch(frame -> frame.getClassName().equals("com.intellij.ide.bridge.ModelProxy")));
    }
  }
}
