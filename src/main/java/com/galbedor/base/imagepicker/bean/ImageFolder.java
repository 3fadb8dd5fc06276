/*
 * Mutable folder record from the scan: name, path, cover image and images. Equality ignores case
 * in both path and name.
 */
package com.galbedor.base.imagepicker.bean;

import com.galbedor.base.bus.bean.ImageItem;

import java.util.ArrayList;

/**
 * A folder of images found by the scan. Two folders are the same when their path and name are.
 */
public class ImageFolder {

    public String name;
    public String path;
    public ImageItem cover;
    public ArrayList<ImageItem> images;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageFolder)) {
            return false;
        }
        ImageFolder other = (ImageFolder) o;
        return path.equalsIgnoreCase(other.path) && name.equalsIgnoreCase(other.name);
    }

    @Override
    public int hashCode() {
        // Hashes only the lowercased path, so equal folders always share a hash while folders that
        // differ only by name collide.
        return path.toLowerCase().hashCode();
    }
}
