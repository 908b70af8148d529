package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The short-named form of MemberLookup: a() packs arguments, d() gives no arguments, c(id, key)
 * resolves a field and d(id, key) a method through ModelHelper's member table.
 */
public final class e {
  private e() {
  }

  public static Object[] a(Object... values) {
    return values;
  }

  public static Object[] d() {
    return new Object[0];
  }

  public static Field c(long id, long key) {
    return ModelHelper.resolveField(id, key);
  }

  public static Method d(long id, long key) {
    return ModelHelper.resolveMethod(id, key);
  }
}
