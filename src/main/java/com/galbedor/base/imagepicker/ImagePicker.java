/*
 * One eagerly built singleton holds the picker's options and the scanned folders. Callers set them
 * before opening the gallery, and screens read them each time they need one. Only the image
 * loader, multi mode and select limit have getters, and ImageGridActivity reads exactly those
 * three.
 */
package com.galbedor.base.imagepicker;

import com.galbedor.base.imagepicker.bean.ImageFolder;
import com.galbedor.base.imagepicker.loader.ImageLoader;
import com.galbedor.base.imagepicker.view.CropImageView;

import java.util.List;

/**
 * The image picker's shared options, and the folders that the last scan found.
 */
public class ImagePicker {

    private static final ImagePicker INSTANCE = new ImagePicker();

    /**
     * May stay null; the grid then draws cells without thumbnails.
     */
    private ImageLoader imageLoader;
    /**
     * False by default, so the grid picks a single image unless multi mode is set.
     */
    private boolean multiMode;
    private boolean showCamera;
    private boolean crop;
    private boolean saveRectangle;
    /**
     * With the default 0, a multi-mode grid refuses every selection, since 0 selected images
     * already reach the limit.
     */
    private int selectLimit;
    private CropImageView.Style style;
    private int focusWidth;
    private int focusHeight;
    private int outPutX;
    private int outPutY;
    private List<ImageFolder> imageFolders;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public void setImageFolders(List<ImageFolder> imageFolders) {
        this.imageFolders = imageFolders;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }
}
