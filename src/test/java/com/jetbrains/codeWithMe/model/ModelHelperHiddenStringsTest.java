package com.jetbrains.codeWithMe.model;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import org.junit.jupiter.api.Test;

// ModelHelper fills its tables from packed data that is not in this tree, so a member lookup stops
// when the class is first loaded. A fresh class loader shows that first load whatever ran before.
class ModelHelperHiddenStringsTest {
  @Test
  void memberLookupStopsAtTheEmptyStringTable() throws Exception {
    URL classes = ModelHelper.class.getProtectionDomain().getCodeSource().getLocation();
    try (URLClassLoader loader = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader())) {
      Class<?> lookup = loader.loadClass(MemberLookup.class.getName());
      InvocationTargetException thrown = assertThrows(InvocationTargetException.class,
          () -> lookup.getMethod("method", long.class, long.class).invoke(null, 0L, 0L));
      ExceptionInInitializerError error = assertInstanceOf(ExceptionInInitializerError.class, thrown.getCause());
      assertInstanceOf(NullPointerException.class, error.getCause());
    }
  }
}
