package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Another name of MemberLookup: args()/noArgs() pack arguments, field(id, key) and method(id, key) resolve a member
 * through ModelHelper's member table.
 */
public final class ReflectionAccess {
  private ReflectionAccess() {
  }

  public static Object[] args(Object... values) {
    return values;
  }

  public static Object[] noArgs() {
    return new Object[0];
  }

  public static Field field(long id, long key) {
    return ModelHelper.resolveField(id, key);
  }

  public static Method method(long id, long key) {
    return ModelHelper.resolveMethod(id, key);
  }
}
