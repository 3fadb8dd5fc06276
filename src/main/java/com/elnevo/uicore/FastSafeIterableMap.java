package com.elnevo.uicore;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class FastSafeIterableMap<K, V> extends SafeIterableMap<K, V> {
    /**
     * Key index over the parent's entries, giving a(k) a hash lookup. putIfAbsent and remove must
     * keep it in step with the parent.
     */
    private HashMap<K, Entry<K, V>> entryByKey = new HashMap<>();

    @Override
    protected Entry<K, V> a(K k) {
        return entryByKey.get(k);
    }

    /**
     * Returns the entry linked to the entry for {@code k}.
     *
     * @param k the key which is used to find an entry in the map.
     * @return the linked entry, or null if the map doesn't contain {@code k}.
     */
    public Map.Entry<K, V> ceil(K k) {
        if (contains(k)) {
            return entryByKey.get(k).k;
        }
        return null;
    }

    /**
     * Checks whether map contains key {@code k}
     */
    public boolean contains(K k) {
        return entryByKey.containsKey(k);
    }

    @Override
    public V putIfAbsent(@NonNull K key, @NonNull V v) {
        // For a duplicate key, the existing value is returned and the stored value is left
        // unchanged.
        Entry<K, V> current = a(key);
        if (current != null) {
            return current.mValue;
        }
        entryByKey.put(key, a(key, v));
        return null;
    }


    @Override
    public V remove(@NonNull K key) {
        // The entry is removed from the parent first, then from the index, so the two never
        // disagree after the call.
        V v = super.remove(key);
        entryByKey.remove(key);
        return v;
    }
}
