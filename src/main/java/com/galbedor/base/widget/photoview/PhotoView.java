/*
 * A square photo slot that takes a camera picture, compresses it, uploads it and then shows the
 * uploaded image with a delete button. A tap on the empty background opens the camera; the first
 * returned path goes to compress, its output goes to upload, and a successful upload calls
 * setImgUrl and setImgId before the listener's onAdded. The four child views are switched between
 * an empty, a busy and a filled state, while imgUrl and imgId hold the current image. Preview mode
 * makes the background and delete taps do nothing, and detaching drops the listener and cancels a
 * running upload.
 */
package com.galbedor.base.widget.photoview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.elnevo.uicore.DisplayUtils;
import com.galbedor.base.R;
import com.galbedor.base.base.BaseApplication;
import com.galbedor.base.http.ApiClient;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.http.responseBean.UploadFliesRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.StringUtil;
import com.galbedor.base.wechatcamera.CameraHelper;
import com.galbedor.thirdparty.layout.QMUIRelativeLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PhotoView extends QMUIRelativeLayout {
    private ImageView src;
    private View loading, background, delete;
    private OnActionDoneListener onActionDoneListener;
    /**
     * Read only when a tap arrives or setImgUrl runs, so changing it while an image is shown does
     * not hide a delete button that is already visible.
     */
    private boolean previewMode;
    private TextView tips;
    /**
     * An empty url and an id of 0 mean the slot holds no image; the delete handler restores both
     * values.
     */
    private String imgUrl = "";
    private long imgId = 0;
    private Disposable uploadTask;

    public PhotoView(Context context) {
        super(context);
        init();
    }

    private boolean isRequired;

    /**
     * onAdded receives the id and url of a finished upload; on delete, onDeleted(Long) is called
     * first with the old id and onDeleted() after the slot has been reset.
     */
    public interface OnActionDoneListener {
        void onAdded(Long id, String imgPath);

        void onDeleted();

        void onDeleted(Long id);
    }

    public void setOnActionDoneListener(OnActionDoneListener onActionDoneListener) {
        this.onActionDoneListener = onActionDoneListener;
    }

    public void setPreviewMode(boolean previewMode) {
        this.previewMode = previewMode;
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setTips(String tips) {
        this.tips.setText(tips);
    }

    /**
     * The red 6dp shadow is set up on every call and only its alpha changes, 1 when required and 0
     * otherwise, so the red outline shows only on a required slot.
     */
    public void setRequired(boolean required) {
        isRequired = required;
        setShadowColor(Color.RED);
        setShadowElevation(DisplayUtils.dpToPx(6));
        if (required) {
            setShadowAlpha(1.0f);
        } else {
            setShadowAlpha(0.0f);
        }
    }

    public boolean isRequired() {
        return isRequired;
    }

    private void init() {
        // Inflated with attachToRoot true, so the layout's views become children of this view;
        // both constructors call init, so the setters can rely on these fields.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.base_photo_view, this, true);
        src = view.findViewById(R.id.src);
        loading = view.findViewById(R.id.loading);
        background = view.findViewById(R.id.background);
        tips = view.findViewById(R.id.tips);
        delete = view.findViewById(R.id.delete);
        background.setOnClickListener(v -> {
            if (previewMode) return;
            // A tag, when set, must be a String; it is stored as the watermark's photo type before
            // the camera opens.
            if (getTag() != null) {
                BaseApplication.getInstance().getWaterMarkInfo().setPhotoType((String) getTag());
            }
            CameraHelper.getInstance().openCamera(getContext(), list -> {
                // Only the first captured item is used; a null or empty result leaves the slot
                // unchanged.
                if (list != null && list.size() != 0) {
                    compress(list.get(0).path);
                }
            });
        });
        delete.setOnClickListener(v -> {
            if (previewMode) return;
            if (onActionDoneListener != null) {
                // Notified before the reset so the listener still receives the id being removed.
                onActionDoneListener.onDeleted(imgId);
            }
            loading.setVisibility(GONE);
            src.setVisibility(GONE);
            delete.setVisibility(GONE);
            background.setVisibility(VISIBLE);
            imgUrl = "";
            imgId = 0;
            if (onActionDoneListener != null) {
                onActionDoneListener.onDeleted();
            }
        });
        src.setOnClickListener(v -> ImagePreview.getInstance().setContext(getContext()).setImage(imgUrl).start());
        setBackgroundColor(0xfff0f3f9);
        setRadius(DisplayUtils.dpToPx(12));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is replaced by the width size with EXACTLY, so a width of 300px also
        // yields a height of 300px and the slot stays square.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY));
    }

    private void compress(String path) {
        // Compressed copies go to the app cache directory, ignoreBy(100) leaves files below that
        // threshold uncompressed, and the filter keeps empty paths and any path ending in .gif, in
        // any letter case, out of compression.
        Luban.with(getContext()).load(path).ignoreBy(100).setTargetDir(getContext().getCacheDir().getPath()).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String s) {
                return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                // Busy state: only the loading view is visible until the upload succeeds or fails.
                loading.setVisibility(VISIBLE);
                src.setVisibility(GONE);
                delete.setVisibility(GONE);
                background.setVisibility(GONE);
            }

            @Override
            public void onSuccess(File file) {
                upload(file.getPath());
            }

            @Override
            public void onError(Throwable e) {
                loading.setVisibility(GONE);
                src.setVisibility(GONE);
                delete.setVisibility(GONE);
                background.setVisibility(VISIBLE);
            }
        }).launch();
    }

    private void upload(String path) {
        ArrayList<MultipartBody.Part> files = new ArrayList<>();
        File localImg = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), localImg);
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", localImg.getName(), requestBody);
        files.add(part);
        ApiClient.getInstance().API_UploadMultipleFile(files)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        uploadTask = disposable;
                    }
                })
                .subscribe(new BaseObserver<List<UploadFliesRB>>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB RxError, String errorDetail, int code) {
                        // A failed upload returns to the empty state without notifying the
                        // listener.
                        loading.setVisibility(GONE);
                        src.setVisibility(GONE);
                        delete.setVisibility(GONE);
                        background.setVisibility(VISIBLE);
                    }

                    @Override
                    protected void onSuccess(List<UploadFliesRB> resultBean, String... args) {
                        // Only the first returned entry is used; setImgUrl switches to the filled
                        // state before the listener gets the new id and url.
                        setImgUrl(resultBean.get(0).getFileUrl());
                        setImgId(resultBean.get(0).getId());
                        if (onActionDoneListener != null)
                            onActionDoneListener.onAdded(imgId, imgUrl);
                    }
                });
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgId(long imgId) {
        this.imgId = imgId;
    }

    /**
     * Also used from outside to show an existing image; a null or empty url shows the empty state,
     * while a non-empty one is passed through StringUtil.replaceIP before loading.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(BaseApplication.getInstance())
                    .load(StringUtil.replaceIP(imgUrl))
                    .into(src);
            src.setVisibility(VISIBLE);
            delete.setVisibility(previewMode ? GONE : VISIBLE);
            loading.setVisibility(GONE);
            background.setVisibility(GONE);
        } else {
            loading.setVisibility(GONE);
            src.setVisibility(GONE);
            delete.setVisibility(GONE);
            background.setVisibility(VISIBLE);
        }
    }

    public long getImgId() {
        return imgId;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the listener and disposing the upload keeps an upload that finishes after
        // detach from calling back into this view.
        onActionDoneListener = null;
        if (uploadTask != null && !uploadTask.isDisposed()) {
            uploadTask.dispose();
        }
        super.onDetachedFromWindow();
    }
}
