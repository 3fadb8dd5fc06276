/*
 * Contract for turning an ImageSource into a Bitmap, with read failures reported as IOException.
 */
package com.elnevo.uicore;

import android.graphics.Bitmap;

import com.davemorrissey.labs.subscaleview.ImageSource;

import java.io.IOException;

public interface BitmapDecoder {
    Bitmap decode(ImageSource imageSource) throws IOException;
}
