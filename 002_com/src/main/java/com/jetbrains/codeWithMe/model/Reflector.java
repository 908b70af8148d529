package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Another name of MemberLookup: args()/noArgs() pack arguments, findField(id, key) and findMethod(id, key) resolve a
 * member through ModelHelper's member table.
 */
public final class Reflector {
  private Reflector() {
  }

  public static Object[] args(Object... values) {
    return values;
  }

  public static Object[] noArgs() {
    return new Object[0];
  }

  public static Field findField(long id, long key) {
    return ModelHelper.resolveField(id, key);
  }

  public static Method findMethod(long id, long key) {
    return ModelHelper.resolveMethod(id, key);
  }
}
