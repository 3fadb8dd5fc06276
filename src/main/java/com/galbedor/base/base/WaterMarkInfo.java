/*
 * Holds the values drawn on a photo's watermark. The officer's name is read from UserPrefs on
 * every call, so it follows the logged-in user; the other values are stored in this object.
 */
package com.galbedor.base.base;

import com.galbedor.base.utils.UserPrefs;

/**
 * What the photo watermark shows: the photo's type, the officer and the visited person.
 */
public class WaterMarkInfo {

    private String photoType;
    private String visitObjectName;
    /**
     * 0: photos are kept as taken; any other type draws the watermark.
     */
    private int waterMarkType;

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getPoliceName() {
        return UserPrefs.getInstance().getRealName();
    }

    public String getVisitObjectName() {
        return visitObjectName;
    }

    public int getWaterMarkType() {
        return waterMarkType;
    }
}
