package com.galbedor.base.wechatcamera;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.BaseRecordVideoActivityBinding;
import com.elnevo.uicore.ImageListEvent;
import com.elnevo.uicore.RxBus;
import com.galbedor.base.R;
import com.galbedor.base.bus.bean.ImageItem;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.utils.WaterMarkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for the camera screen: a camera can't run on a JVM host, so this plain screen hosts
 * the WeChatCameraView stand-in. Its shot gets the watermark (WaterMarkUtils.createWater), is
 * saved as a JPEG in the app's pictures folder and handed back as an ImageListEvent on RxBus, as
 * GalleryOrTakePhotoDialog and CameraHelper read it; closing without a shot posts an empty list.
 * Extras: "action" (1 = take a photo, the only one it does), "needCrop" (no crop screen here, so
 * the shot is handed back uncropped).
 */
public class RecordVideoActivity extends AppCompatActivity {

    public static final int ACTION_TAKE_PHOTO = 1;

    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseRecordVideoActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.base_record_video_activity);
        binding.cameraView.setCaptureListener(this::onCaptured);
    }

    private void onCaptured(Bitmap picture) {
        Bitmap marked = WaterMarkUtils.createWater(picture);
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            marked.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtils.showShort("照片保存失败");
            return;
        }
        ImageItem item = new ImageItem();
        item.name = file.getName();
        item.path = file.getAbsolutePath();
        item.size = file.length();
        item.width = marked.getWidth();
        item.height = marked.getHeight();
        item.mimeType = "image/jpeg";
        item.addTime = System.currentTimeMillis() / 1000;
        ArrayList<ImageItem> list = new ArrayList<>();
        list.add(item);
        deliver(list);
        finish();
    }

    private void deliver(ArrayList<ImageItem> list) {
        delivered = true;
        RxBus.getDefault().post(new ImageListEvent(list));
    }

    @Override
    protected void onDestroy() {
        if (isFinishing() && !delivered) {
            deliver(new ArrayList<>());
        }
        super.onDestroy();
    }
}
