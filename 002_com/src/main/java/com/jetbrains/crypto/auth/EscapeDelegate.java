/*
 * Keeps a name-to-code map and a code-to-name map, which put fills together, so each lookup is a
 * single hash get.
 */
package com.jetbrains.crypto.auth;

import java.util.HashMap;
import java.util.Map;

/**
 * An entity registry held in two maps.
 */
class EscapeDelegate implements EntityRegistry {
    private final Map<String, Integer> codesByName = new HashMap<>();
    private final Map<Integer, String> namesByCode = new HashMap<>();

    @Override
    public void put(String name, long key, int code) {
        // Putting a name or code again replaces its entry, but the other map may keep the old
        // pairing.
        codesByName.put(name, code);
        namesByCode.put(code, name);
    }

    @Override
    public String findName(long keyHigh, int code, short keyLow) {
        return namesByCode.get(code);
    }

    @Override
    public int findValue(long key, String name) {
        Integer code = codesByName.get(name);
        // A name that was never put gives -1, not null.
        return code == null ? -1 : code;
    }
}
