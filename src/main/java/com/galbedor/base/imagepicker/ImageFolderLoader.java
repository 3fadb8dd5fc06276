/*
 * Queries the MediaStore image table through the AndroidX LoaderManager and groups the returned
 * rows by parent directory. The constructor picks one of two loader ids, onCreateLoader builds the
 * matching CursorLoader, and onLoadFinished walks the cursor and fills the shared folders list. It
 * then puts a folder holding every image in front, hands the list to ImagePicker and notifies the
 * listener. The same folders list is reused each time a cursor is delivered.
 */
package com.galbedor.base.imagepicker;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.galbedor.base.R;
import com.galbedor.base.bus.bean.ImageItem;
import com.galbedor.base.imagepicker.bean.ImageFolder;
import com.galbedor.base.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：扫描本地图片并按文件夹分组
 */

public class ImageFolderLoader implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * These loader ids are passed to initLoader, and onCreateLoader uses them to choose between an
     * unfiltered query and one filtered by folder path.
     */
    public static final int LOADER_ALL_IMAGES = 0;
    public static final int LOADER_FOLDER_IMAGES = 1;

    /**
     * Column order matters because the code refers to columns by index: projection[1] is the file
     * path used for filtering and grouping, and projection[6] is the date-added sort key.
     */
    private final String[] projection = new String[]{
            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};

    private FragmentActivity activity;
    /**
     * This list is shared across onLoadFinished calls, and the same instance is handed to
     * ImagePicker and to the listener on every load.
     */
    private ArrayList<ImageFolder> folders = new ArrayList<>();
    private ImagesLoadedListener listener; // 图片加载完成的回调接口

    //如果是扫描全部的全部图片，folderPath=null
    public ImageFolderLoader(FragmentActivity activity, String folderPath, ImagesLoadedListener listener) {
        this.activity = activity;
        this.listener = listener;

        //扫描所有图片
        LoaderManager loaderManager = LoaderManager.getInstance(activity);
        // If a loader with this id already exists for the activity, initLoader reuses it and
        // ignores the new bundle.
        if (folderPath == null) {
            loaderManager.initLoader(LOADER_ALL_IMAGES, null, this);
        } else {
            //扫描某个文件夹下的图片
            Bundle bundle = new Bundle();
            bundle.putString("path", folderPath);
            loaderManager.initLoader(LOADER_FOLDER_IMAGES, bundle, this);
        }

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        //从全部图片列表
        Loader<Cursor> cursorLoader = null;
        if (id == LOADER_ALL_IMAGES) {
            cursorLoader = new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, projection[6] + " DESC");
        }
        //从某个目录下的图片
        if (id == LOADER_FOLDER_IMAGES) {
            // The path is wrapped in % wildcards for a LIKE match, so any image whose DATA
            // contains it matches, including files in subfolders; /sdcard/DCIM also matches
            // /sdcard/DCIM/Camera/a.jpg.
            cursorLoader = new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, projection[1] + " like ?", new String[]{"%" + args.getString("path") + "%"}, projection[6] + " DESC");
        }
        // Returns null for any other id.
        return cursorLoader;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        System.out.println("--------");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data != null) {
            // The folders list is emptied only when the new cursor has rows, so an empty cursor
            // leaves the previous groups in place.
            if (data.moveToFirst()) {
                folders.clear();
                // 回退一行，以免下面的循环跳过第一张图片
                data.moveToPrevious();
            }
        }

        if (data != null) {
            ArrayList<ImageItem> allImages = new ArrayList<>();   //所有图片的集合,不分文件夹
            LogUtils.d("ImageScan", "onLoadFinished: " + data.getColumnCount());
            while (data.moveToNext()) {
                //查询数据
                String imageName = data.getString(data.getColumnIndexOrThrow(projection[0]));
                String imagePath = data.getString(data.getColumnIndexOrThrow(projection[1]));
                long imageSize = data.getLong(data.getColumnIndexOrThrow(projection[2]));
                int imageWidth = data.getInt(data.getColumnIndexOrThrow(projection[3]));
                int imageHeight = data.getInt(data.getColumnIndexOrThrow(projection[4]));
                String imageMimeType = data.getString(data.getColumnIndexOrThrow(projection[5]));
                long imageAddTime = data.getLong(data.getColumnIndexOrThrow(projection[6]));

                //封装实体
                ImageItem imageItem = new ImageItem();
                imageItem.name = imageName;
                imageItem.path = imagePath;
                imageItem.size = imageSize;
                imageItem.width = imageWidth;
                imageItem.height = imageHeight;
                imageItem.mimeType = imageMimeType;
                imageItem.addTime = imageAddTime;
                allImages.add(imageItem);
                //根据父路径分类存放图片
                File imageFile = new File(imagePath);
                File parentFile = imageFile.getParentFile();
                ImageFolder imageFolder = new ImageFolder();
                // The lookup below relies on ImageFolder.equals, so grouping depends on how that
                // compares a new folder that has only name and path set.
                imageFolder.name = parentFile.getName();
                imageFolder.path = parentFile.getAbsolutePath();

                if (!folders.contains(imageFolder)) {
                    ArrayList<ImageItem> images = new ArrayList<>();
                    images.add(imageItem);
                    // The first image seen for a folder becomes its cover, and because of the DESC
                    // sort that is the most recently added one.
                    imageFolder.cover = imageItem;
                    imageFolder.images = images;
                    folders.add(imageFolder);
                } else {
                    // 更新
                    ImageFolder folder = folders.get(folders.indexOf(imageFolder));
                    folder.images.add(imageItem);
                }

            }

            // The listener is notified only when at least one row was read, so for an empty result
            // it is never called.
            if (data.getCount() > 0 && allImages.size() > 0) {
                // 防止没有图片报异常
                ImageFolder allImagesFolder = new ImageFolder();
                allImagesFolder.name = activity.getResources().getString(R.string.all_images);
                allImagesFolder.path = "/";
                allImagesFolder.cover = allImages.get(0);
                allImagesFolder.images = allImages;
                folders.add(0, allImagesFolder); // 确保第一条是所有图片
                LogUtils.d("ImageScan", "onLoadFinished: 通知图片数据准备完成");
                ImagePicker.getInstance().setImageFolders(folders);
                listener.onImagesLoaded(folders);
            }

        }
    }

    public interface ImagesLoadedListener {
        void onImagesLoaded(List<ImageFolder> imageFolders);
    }
}
