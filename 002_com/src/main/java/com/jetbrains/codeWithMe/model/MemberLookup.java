/*
 * Gathers two kinds of static helper: argument packers that return an Object array for a
 * reflective call, and resolvers that hand a member id and key straight to ModelHelper. Several
 * methods are aliases that delegate to others, while args, arguments and pack each return their
 * array directly.
 */
package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflective member access by id: a member id and the caller's key resolve through ModelHelper's
 * member table to the field or method they name.
 */
public final class MemberLookup {
  private MemberLookup() {
  }

  /**
   * Returns the varargs array itself, so a caller that passes an existing array gets that same
   * array back.
   */
  public static Object[] args(Object... values) {
    return values;
  }

  /**
   * Packs the element, then the key boxed as Long, then keyLow boxed as Short, in that order.
   */
  public static Object[] textArguments(org.w3c.dom.Element element, long key, short keyLow) {
    return new Object[] {element, key, keyLow};
  }

  public static Object[] entriesArguments(long key, org.w3c.dom.NodeList nodes) {
    return new Object[] {key, nodes};
  }

  public static Object[] noArgs() {
    return new Object[0];
  }

  public static Method method(long id, long key) {
    return ModelHelper.resolveMethod(id, key);
  }

  public static Field field(long id, long key) {
    return ModelHelper.resolveField(id, key);
  }

  /**
   * Delegates to noArgs, so each call yields a new zero-length array.
   */
  public static Object[] emptyArgs() {
    return noArgs();
  }

  public static Method findMethod(long id, long key) {
    return method(id, key);
  }

  public static Field findField(long id, long key) {
    return field(id, key);
  }

  public static Object[] arguments(Object... values) {
    return values;
  }

  public static Object[] pack(Object... values) {
    return values;
  }

  public static Method resolve(long id, long key) {
    return method(id, key);
  }
}
