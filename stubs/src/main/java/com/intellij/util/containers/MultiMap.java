// Stand-in for the editor platform's MultiMap: a map from a key to a collection of values.
package com.intellij.util.containers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MultiMap<K, V> {
    /**
     * Keys keep insertion order here, while the host's default MultiMap keeps them in a hash map
     * with no set order.
     */
    private final Map<K, Collection<V>> map = new LinkedHashMap<>();

    public void putValue(K key, V value) {
        map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    public Collection<V> get(K key) {
        Collection<V> values = map.get(key);
        return values == null ? Collections.emptyList() : values;
    }

    public Set<Map.Entry<K, Collection<V>>> entrySet() {
        return map.entrySet();
    }

    public boolean remove(K key, V value) {
        Collection<V> values = map.get(key);
        if (values == null || !values.remove(value)) {
            return false;
        }
        if (values.isEmpty()) {
            map.remove(key);
        }
        return true;
    }
}
