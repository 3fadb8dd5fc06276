/*
 * Serializable record of one image: its name, path, size, width and height, MIME type and the time
 * it was added.
 */
package com.galbedor.base.bus.bean;

import java.io.Serializable;

/**
 * An image found on the device, or picked from the gallery.
 */
public class ImageItem implements Serializable {

    public String name;
    public String path;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;
}
