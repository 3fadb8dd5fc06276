/*
 * Runs the base module's setup in the early init hook. It calls UiCore.init and initialises the
 * MMKV store with the application, then configures the shared image loader and the image picker.
 * Both hooks return false, and the late hook does no work.
 */
package com.galbedor.base;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.elnevo.uicore.UiCore;
import com.galbedor.base.base.ModuleInit;
import com.galbedor.base.imagepicker.ImagePicker;
import com.galbedor.base.imagepicker.UILImageLoader;
import com.galbedor.base.imagepicker.view.CropImageView;
import com.tencent.mmkv.MMKV;

/**
 * 基础模块初始化代码
 */

public class BaseModuleInit implements ModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        UiCore.init(application);
        //初始化默认缓存
        MMKV.initialize(application);
        initImagePicker(application);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        return false;
    }

    /**
     * ImageLoader and ImagePicker are process-wide singletons. The settings below therefore apply
     * to every later use of the picker until another caller changes them.
     */
    private void initImagePicker(Application application) {

        //初始化uiiloader 全局配置
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(application));

        // The image loader gets its default configuration first, so it is already set up before
        // the picker is handed a UILImageLoader.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new UILImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);                    //多图模式
        imagePicker.setShowCamera(false);                   //显示拍照按钮
        imagePicker.setCrop(false);                        //允许裁剪
        imagePicker.setSaveRectangle(false);               //是否按矩形区域保存
        imagePicker.setSelectLimit(9);                    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE); //裁剪框的形状
        imagePicker.setFocusWidth(800);                   //裁剪框的宽度
        imagePicker.setFocusHeight(800);                  //裁剪框的高度
        imagePicker.setOutPutX(1000);                     //保存文件的宽度
        imagePicker.setOutPutY(1000);                     //保存文件的高度
    }

}
