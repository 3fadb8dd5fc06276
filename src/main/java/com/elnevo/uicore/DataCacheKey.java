/*
 * Combines two Glide keys into one. Equality, the hash code and the disk cache digest all depend
 * on both parts, so keys with the same source but different signatures stay distinct.
 */
package com.elnevo.uicore;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A cache key that combines a source {@link com.bumptech.glide.load.Key} with a signature
 * {@link com.bumptech.glide.load.Key}.
 */
public class DataCacheKey implements Key {
    private final Key sourceKey;
    private final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            // Both parts must be non-null, since a null part throws here and in hashCode.
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    public Key getSourceKey(){
        return sourceKey;
    }

    @Override
    public int hashCode() {
        return 31 * sourceKey.hashCode() + signature.hashCode();
    }

    @Override
    public String toString() {
        return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        sourceKey.updateDiskCacheKey(messageDigest);
        // Source bytes go into the digest before signature bytes, so swapping the two parts gives
        // a different disk key.
        signature.updateDiskCacheKey(messageDigest);
    }
}
