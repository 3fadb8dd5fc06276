/*
 * Immutable wrapper for one delivery of ImageItem results.
 */
package com.elnevo.uicore;

import com.galbedor.base.bus.bean.ImageItem;

import java.util.ArrayList;

/**
 * RxBus event of the gallery and camera screens: the images picked or shot, empty when the screen
 * was closed without one.
 */
public class ImageListEvent {

    /**
     * The list is kept as given, not copied, so later changes to it show through getImgList.
     */
    private final ArrayList<ImageItem> imgList;

    public ImageListEvent(ArrayList<ImageItem> imgList) {
        this.imgList = imgList;
    }

    public ArrayList<ImageItem> getImgList() {
        return imgList;
    }
}
