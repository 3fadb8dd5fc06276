/*
 * Maps Glide keys to hex SHA-256 strings of their disk cache bytes, remembering up to 1000 results
 * in an LRU cache that is guarded by locking on it.
 */
package com.elnevo.uicore;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SafeKeyGenerator {
    private final LruCache<Key, String> cache = new LruCache<>(1000);

    public String getSafeKey(Key key) {
        String safeKey;
        synchronized (cache) {
            safeKey = cache.get(key);
        }
        if (safeKey == null) {
            // Hashing runs outside the lock; if it throws, the trace is printed, and null is both
            // passed to the cache and returned.
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                key.updateDiskCacheKey(digest);
                safeKey = Util.sha256BytesToHex(digest.digest());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            synchronized (cache) {
                cache.put(key, safeKey);
            }
        }
        return safeKey;
    }
}
