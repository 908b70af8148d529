package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Method;

/**
 * The name under which 010_rdserver calls {@link ModelHelper}'s reflective member lookup.
 */
public final class MethodResolver {
  private MethodResolver() {
  }

  public static Object[] arguments() {
    return ModelHelper.packArgs();
  }

  public static Method resolve(long l1, long l2) {
    return ModelHelper.resolveMethod(l1, l2);
  }
}
