/*
 * Shows a four-column grid of scanned images and returns the pick through RxBus. onCreate wires
 * the buttons, an empty adapter and the done state, then starts ImageFolderLoader, whose callback
 * fills the adapter. Taps go to onImageClick, which either delivers at once or edits the selected
 * list and refreshes the grid and the done button. deliver and onDestroy share the delivered flag,
 * so exactly one ImageListEvent is posted per finished screen.
 */
package com.galbedor.base.imagepicker.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.uicore.ImageListEvent;
import com.elnevo.uicore.ItemBinding;
import com.elnevo.uicore.OptionsAdapter;
import com.elnevo.uicore.RxBus;
import com.galbedor.base.R;
import com.galbedor.base.bus.bean.ImageItem;
import com.galbedor.base.imagepicker.ImageFolderLoader;
import com.galbedor.base.imagepicker.ImagePicker;
import com.galbedor.base.imagepicker.bean.ImageFolder;
import com.galbedor.base.imagepicker.loader.ImageLoader;
import com.galbedor.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The gallery: a grid of every image ImageFolderLoader finds (its "all images" folder, newest
 * first). In single mode a tap picks the image; in multi mode taps mark up to the ImagePicker's
 * select limit and the done button hands them on. The pick goes back as an ImageListEvent on
 * RxBus (as GalleryOrTakePhotoDialog reads it); leaving without one posts an empty list.
 */
public class ImageGridActivity extends AppCompatActivity implements ImageFolderLoader.ImagesLoadedListener {

    /**
     * The order of taps matters: each image's badge shows its position in this list plus one.
     */
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private ImageAdapter adapter;
    private TextView done;
    /**
     * Set before finishing, so onDestroy does not post an empty list after a real pick.
     */
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_image_grid_activity);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        done = findViewById(R.id.btn_ok);
        done.setOnClickListener(v -> {
            if (!selected.isEmpty()) {
                // A copy is sent, so the posted list does not change with this screen's list.
                deliver(new ArrayList<>(selected));
            }
        });
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new ImageAdapter();
        recycler.setAdapter(adapter);
        // Called before any data arrives, so the button already shows 0 of the limit and is hidden
        // in single mode.
        updateDone();
        new ImageFolderLoader(this, null, this);
    }

    /**
     * Expects at least one folder, since it reads index 0 and shows a copy of that folder's
     * images.
     */
    @Override
    public void onImagesLoaded(List<ImageFolder> imageFolders) {
        // the loader puts the all-images folder first
        adapter.setNewData(new ArrayList<>(imageFolders.get(0).images));
    }

    private void onImageClick(ImageItem item) {
        ImagePicker picker = ImagePicker.getInstance();
        if (!picker.isMultiMode()) {
            ArrayList<ImageItem> one = new ArrayList<>();
            one.add(item);
            deliver(one);
            return;
        }
        // Tapping a marked image unmarks it even at the limit; only adding is refused, e.g. a 10th
        // tap with limit 9 shows a toast and changes nothing.
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() >= picker.getSelectLimit()) {
            ToastUtils.showShort("最多选择" + picker.getSelectLimit() + "张图片");
            return;
        } else {
            selected.add(item);
        }
        // The whole grid is redrawn because removing one image renumbers the badges of every image
        // after it.
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        ImagePicker picker = ImagePicker.getInstance();
        done.setVisibility(picker.isMultiMode() ? TextView.VISIBLE : TextView.GONE);
        done.setEnabled(!selected.isEmpty());
        done.setText(getString(R.string.base_image_grid_done, selected.size(), picker.getSelectLimit()));
    }

    private void deliver(ArrayList<ImageItem> list) {
        delivered = true;
        RxBus.getDefault().post(new ImageListEvent(list));
        finish();
    }

    @Override
    protected void onDestroy() {
        // isFinishing is false when the system destroys the screen to recreate it, so a rotation
        // posts nothing; leaving without a pick posts an empty list, so the reader always gets an
        // answer.
        if (isFinishing() && !delivered) {
            delivered = true;
            RxBus.getDefault().post(new ImageListEvent(new ArrayList<>()));
        }
        super.onDestroy();
    }

    private class ImageAdapter extends OptionsAdapter<ImageItem, ItemBinding> {

        ImageAdapter() {
            super(R.layout.base_image_grid_item);
        }

        @Override
        protected void convert(@NonNull ItemBinding holder, ImageItem item) {
            ImageView thumb = holder.getView(R.id.iv_thumb);
            ImageLoader loader = ImagePicker.getInstance().getImageLoader();
            if (loader != null) {
                // One quarter of the screen width matches the four columns, e.g. 1080 px gives 270
                // px thumbnails.
                int size = getResources().getDisplayMetrics().widthPixels / 4;
                loader.displayImage(ImageGridActivity.this, item.path, thumb, size, size);
            }
            // indexOf relies on ImageItem.equals; -1 leaves the check unselected and blank.
            int index = selected.indexOf(item);
            TextView check = holder.getView(R.id.cb_check);
            check.setVisibility(ImagePicker.getInstance().isMultiMode() ? TextView.VISIBLE : TextView.GONE);
            check.setSelected(index >= 0);
            check.setText(index >= 0 ? String.valueOf(index + 1) : "");
            holder.itemView.setOnClickListener(v -> onImageClick(item));
        }
    }
}
