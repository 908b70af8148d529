/*
 * Holds a bean property's name, type and accessor methods as given. Only the name and the read
 * method have getters, and neither key argument is stored.
 */
package com.jetbrains.crypto.auth;

import java.lang.reflect.Method;

/**
 * A bean property: its name, type and accessor methods.
 */
public class PropertyInfo {
    private final String name;
    private final Class<?> type;
    private final Method readMethod;
    private final Method writeMethod;

    public PropertyInfo(long key, String name, Class<?> type, Method readMethod, short keyLow, Method writeMethod) {
        this.name = name;
        this.type = type;
        this.readMethod = readMethod;
        this.writeMethod = writeMethod;
    }

    public String getName(long key) {
        return name;
    }

    public Method getReadMethod(long key) {
        return readMethod;
    }
}
