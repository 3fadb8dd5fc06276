/*
 * Stores one listener per view and id. trackListener swaps in a new listener and hands back the
 * previous one, while getListener only reads.
 */
package com.elnevo.uicore;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

// Keeps listeners per view: view tags from API 14, weak maps keyed by id before that
public class ViewListenerHelper {
    /**
     * One WeakHashMap per id, with the view as a weak key and the listener behind a WeakReference,
     * so this table keeps neither view nor listener alive.
     */
    private static final SparseArray<WeakHashMap<View, WeakReference<?>>> listenerMaps = new SparseArray();

    public ViewListenerHelper() {
    }

    public static <T> T getListener(View view, int id) {
        if (Build.VERSION.SDK_INT >= 14) {
            return (T) view.getTag(id);
        } else {
            // SparseArray and WeakHashMap are not synchronized, so every access on this path locks
            // listenerMaps.
            synchronized (listenerMaps) {
                WeakHashMap map = (WeakHashMap) listenerMaps.get(id);
                if (map == null) {
                    return null;
                } else {
                    WeakReference reference = (WeakReference) map.get(view);
                    // Returns null when the id has no map, the view has no entry, or the listener
                    // was already collected.
                    return reference == null ? null : (T) reference.get();
                }
            }
        }
    }

    public static <T> T trackListener(View view, T listener, int id) {
        if (Build.VERSION.SDK_INT >= 14) {
            Object previous = view.getTag(id);
            view.setTag(id, listener);
            return (T) previous;
        } else {
            synchronized (listenerMaps) {
                WeakHashMap map = (WeakHashMap) listenerMaps.get(id);
                if (map == null) {
                    map = new WeakHashMap();
                    listenerMaps.put(id, map);
                }

                WeakReference reference;
                // A null listener removes the entry instead of storing a reference to null.
                if (listener == null) {
                    reference = (WeakReference) map.remove(view);
                } else {
                    reference = (WeakReference) map.put(view, new WeakReference(listener));
                }

                return reference == null ? null : (T) reference.get();
            }
        }
    }
}
