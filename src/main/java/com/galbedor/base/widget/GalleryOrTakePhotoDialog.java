/*
 * Shows a full-width bottom sheet with two choices: pick from the gallery, or take a photo with
 * the camera. The gallery choice configures the ImagePicker from maxNum and needCrop, then opens
 * ImageGridActivity. The camera choice first asks for runtime permissions and then opens
 * RecordVideoActivity. Either way the dialog dismisses itself. The chosen images arrive later as
 * an ImageListEvent on RxBus. A subscription made in initDialog passes them to the listener set
 * with setOnSelectedListener. The Context passed in must be an Activity, and an AppCompatActivity
 * if the camera choice is used.
 */
package com.galbedor.base.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.BaseGalleryOrTakePhotoDialogBinding;
import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.ImageListEvent;
import com.elnevo.uicore.RxBus;
import com.galbedor.base.R;
import com.galbedor.base.bus.bean.ImageItem;
import com.galbedor.base.imagepicker.ImagePicker;
import com.galbedor.base.imagepicker.ui.ImageGridActivity;
import com.galbedor.base.imagepicker.view.CropImageView;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.wechatcamera.RecordVideoActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class GalleryOrTakePhotoDialog extends Dialog{
    private BaseGalleryOrTakePhotoDialogBinding binding;
    private final Context mContext;
    private OnSelectedListener onSelectedListener;
    /**
     * The RxBus subscription is kept in a field so the event handler, cancel and removeListener
     * can all remove the same subscription from DisposableUtils.
     */
    private Disposable subscribe;
    /**
     * 0, the value given by the constructors that omit it, keeps the gallery in single-pick mode.
     * A value above 0 turns on multi-select with that limit.
     */
    private int maxNum;
    /**
     * On the gallery path this turns on circular cropping. On the camera path it is forwarded to
     * RecordVideoActivity as an intent extra.
     */
    private boolean needCrop;

    public GalleryOrTakePhotoDialog(@NonNull Context mContext) {
        this(mContext, 0, false);
    }

    public GalleryOrTakePhotoDialog(@NonNull Context mContext,int maxNum) {
        this(mContext, maxNum, false);
    }

    public GalleryOrTakePhotoDialog(@NonNull Context mContext,boolean needCrop) {
        this(mContext, 0, needCrop);
    }

    public GalleryOrTakePhotoDialog(@NonNull Context mContext,int maxNum,boolean needCrop) {
        super(mContext, R.style.Res_ActionSheetDialogStyle);
        this.mContext = mContext;
        this.maxNum = maxNum;
        this.needCrop = needCrop;
        // initDialog runs inside the constructor, so maxNum and needCrop must be assigned before
        // it. The click handlers read these fields when a button is tapped.
        initDialog();
    }

    private void initDialog() {
        //获取dialog布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.base_gallery_or_take_photo_dialog, null, false);
        setContentView(binding.getRoot());
        // This subscription outlives dismiss() and removes itself on the first ImageListEvent, or
        // on cancel. That happens even for an empty or null list, which never reaches the listener.
        subscribe = RxBus.getDefault().toObservable(ImageListEvent.class).subscribe(new Consumer<ImageListEvent>() {
            @Override
            public void accept(ImageListEvent event) throws Exception {
                // The listener is read only when an event arrives, so it may be set after
                // construction, as long as that happens before the pick finishes.
                if(onSelectedListener != null && event.getImgList() != null && event.getImgList().size() > 0){
                    onSelectedListener.onSelectPicture(event.getImgList());
                }
                DisposableUtils.remove(subscribe);
            }
        });
        DisposableUtils.add(subscribe);
        binding.gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker imagePicker = ImagePicker.getInstance();
                // Every picker setting is written on each tap instead of relying on earlier
                // values. Multi-mode starts off and is switched on only for a positive maxNum. For
                // example, maxNum 9 gives multi-select with a limit of 9, and maxNum 0 gives a
                // single pick.
                imagePicker.setMultiMode(false);
                imagePicker.setShowCamera(false);
                if(needCrop){
                    imagePicker.setCrop(true);
                    imagePicker.setStyle(CropImageView.Style.CIRCLE);
                }else{
                    imagePicker.setCrop(false);
                }
                imagePicker.setSaveRectangle(false);
                if(maxNum > 0){
                    imagePicker.setMultiMode(true);
                    imagePicker.setSelectLimit(maxNum);
                }
                Intent intent = new Intent(mContext, ImageGridActivity.class);
                mContext.startActivity(intent);
                // dismiss() is used rather than cancel(), because the overridden cancel() would
                // remove the subscription that must still receive the picked images.
                dismiss();
            }
        });
        binding.takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This cast requires the dialog's Context to be an AppCompatActivity.
                // RxPermissions emits true only when all four permissions are granted.
                RxPermissions rxPermissions = new RxPermissions((AppCompatActivity) mContext);
                rxPermissions
                        //拍照
                        .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if(aBoolean){
                                    Intent intent = new Intent(mContext, RecordVideoActivity.class);
                                    intent.putExtra("action", 1);
                                    // RecordVideoActivity reads the "action" and "needCrop"
                                    // extras.
                                    intent.putExtra("needCrop", needCrop);
                                    mContext.startActivity(intent);
                                    dismiss();
                                }else{
                                    // When permission is refused, the dialog stays open and the
                                    // subscription stays active, so the user can still choose the
                                    // gallery.
                                    ToastUtils.showShort("没有权限");
                                }
                            }
                        });
            }
        });
        //设置Dialog的Gravity
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        //设置Dialog的宽高属性
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(d);
        // Together with bottom gravity, matching the parent's width and wrapping the content's
        // height makes the dialog a sheet along the screen's bottom edge.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void cancel() {
        // Closed without opening gallery or camera, so no pick is coming for this dialog.
        removeListener();
        super.cancel();
    }

    private void takePhoto(){

    }

    /**
     * This removes the same subscription that the event handler removes after the first event.
     * Callers can use it when they know no pick will follow.
     */
    public void removeListener(){
        DisposableUtils.remove(subscribe);
    }

    /**
     * Returns this so the call can be chained between construction and show().
     */
    public GalleryOrTakePhotoDialog setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
        return this;
    }

    public interface OnSelectedListener{
        /**
         * This is called only with a non-null, non-empty list.
         */
        void onSelectPicture(ArrayList<ImageItem> imageItems);
    }
}
