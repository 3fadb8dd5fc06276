package cc.shinichi.library;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BigImageViewPager's ImagePreview (cc.shinichi.library, not served): start() opens
 * the current image in the system's image viewer (ACTION_VIEW).
 */
public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<String> images = new ArrayList<>();
    private int index;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.images = new ArrayList<>();
        this.images.add(image);
        this.index = 0;
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        this.images = new ArrayList<>(images);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     * The library shows every image of the list in its own swipeable preview screen; this stub
     * shows only the one at the clamped index, and only logs a warning when no app can open it.
     */
    public void start() {
        if (context == null || images.isEmpty()) {
            return;
        }
        String image = images.get(Math.max(0, Math.min(images.size() - 1, index)));
        if (image == null || image.isEmpty()) {
            return;
        }
        Uri uri = image.contains("://") ? Uri.parse(image) : Uri.fromFile(new File(image));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("ImagePreview", "no viewer for " + uri, e);
        }
    }
}
