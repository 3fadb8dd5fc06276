/*
 * Shows uploaded images in a three-column grid with a trailing null entry that renders as an "add"
 * tile. Tapping that tile opens a gallery or camera dialog; each picked file is compressed with
 * Luban, uploaded as multipart, and inserted before the add tile through addData. Long-pressing an
 * image starts a drag in which a floating copy follows the finger over the activity's decor view
 * and a red delete bar slides up from the bottom. Releasing with the copy over that bar removes
 * the item. init must run before any other public method, because it builds the adapter, the
 * overlay views and the drag helper that the rest of the class uses.
 */
package com.galbedor.base.widget.photoview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.elnevo.uicore.ItemDragCallback;
import com.elnevo.uicore.ItemDragListener;
import com.elnevo.uicore.DragItemAdapter;
import com.elnevo.uicore.DisplayUtils;
import com.elnevo.uicore.ItemBinding;
import com.galbedor.base.R;
import com.galbedor.base.base.BaseApplication;
import com.galbedor.base.bus.bean.ImageItem;
import com.galbedor.base.http.ApiClient;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.http.responseBean.UploadFliesRB;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.LogUtils;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.StringUtil;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.widget.DampScrollView;
import com.galbedor.base.widget.GalleryOrTakePhotoDialog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MultiPhotoView extends RecyclerView {
    private int SCREEN_W;
    private int SCREEN_H;

    /**
     * Notified at the start and end of every drag, in onItemDragStart and onItemDragEnd.
     */
    private DragCallBack mDragCallBack;
    /**
     * Global rect of the slot the dragged item currently occupies; drag offsets dX and dY are
     * applied relative to it.
     */
    private Rect lastRect = new Rect();
    /**
     * Scratch rect reused by onChildDrawOver for both the item's and the overlay's visible bounds.
     */
    private Rect rect = new Rect();
    /**
     * True while the overlay's bottom edge is below the top of the delete bar, so that a release
     * at that moment deletes.
     */
    private boolean isDel = false;
    /**
     * Set once a release has confirmed deletion and the overlay has been removed; it stops further
     * overlay moves and tells onItemDragEnd to drop the item.
     */
    private boolean tempImageDel = false;
    /**
     * Adapter position of the dragged item, kept up to date as it moves, so the removal hits the
     * entry it ends up in.
     */
    private int mSelectPosition = 0;
    /**
     * Upper limit on images; the add tile hides once its position reaches this value.
     */
    private int mImageCount = 6;
    private DraggableAdapter mDraggableAdapter;
    private TextView tipTextView;
    private ImageView trash;
    private ImageView mTempImage;
    private LinearLayout mBottomView;
    private FrameLayout mFrameLayout;
    /**
     * Holds 55 as a dp value until init converts it in place to pixels for the delete bar height.
     */
    private int bottomViewH = 55;
    private int margin = 0;
    /**
     * Subtracted from every global top used to place the overlay, applying a caller-supplied
     * vertical offset consistently.
     */
    private int mFixH = 0;
    /**
     * Latest upload subscription, kept so onDetachedFromWindow can dispose it.
     */
    private Disposable uploadTask;
    /**
     * Set while a compression or upload is running; the add tile refuses to open the picker while
     * it is true.
     */
    private boolean PhotoInProgress = false;
    private GalleryOrTakePhotoDialog dialog;

    /**
     * 设置上传文字
     */
    private String uploadText;

    public MultiPhotoView(@NonNull Context context) {
        super(context);
    }

    public MultiPhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each picked image goes through here; a successful compression hands the output path straight
     * to upload, which keeps PhotoInProgress set until the request finishes.
     */
    private void compress(String imgPath) {
        Luban.with(getContext())
                .load(imgPath)                   //传入要压缩的图片
                .ignoreBy(100)                  //忽略不压缩图片的大小
                .setTargetDir(getContext().getCacheDir().getPath())       //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false, for an empty path or a .gif, excludes that file from
                        // compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })  //控制压缩
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        PhotoInProgress = true ;
                        //压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        upload(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        PhotoInProgress = false ;
                    }
                }).launch();    //启动压缩
    }

    /**
     * 获取所有图片地址集合
     */
    private List<String> getUrlList() {
        // Null entries (the add tile) are skipped, so while the tile is last, preview indices line
        // up with adapter positions.
        List<String> list = new LinkedList<>();
        for (UploadFliesRB t : mDraggableAdapter.getData()) {
            if (t != null) {
                list.add(StringUtil.replaceIP(t.getFileUrl()));
            }
        }
        return list;
    }


    private class DragAndSwipeCallback extends ItemDragCallback {
        private DragAndSwipeCallback(DragItemAdapter adapter) {
            super(adapter);
        }

        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull ViewHolder current, @NonNull ViewHolder target) {
            // The last position holds the add tile after init with isGone false, so it can neither
            // receive a dropped item nor be dragged over others.
            if (target.getAdapterPosition() == mDraggableAdapter.getData().size() - 1) {
                return false;
            } else {
                if (current.getAdapterPosition() == mDraggableAdapter.getData().size() - 1) {
                    return false;
                } else {
                    return super.canDropOver(recyclerView, current, target);
                }
            }
        }

        @Override
        public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            // The overlay has already been removed after a delete, so it must not be moved again.
            if (tempImageDel) return;
            boolean pick = viewHolder.itemView.findViewById(R.id.image).getGlobalVisibleRect(rect);
            Log.e("TAG", "dX:" + dX);
            Log.e("TAG", "dY:" + dY);
            // Only a positive offset on both axes snaps the overlay to the item's own visible
            // rect; any other case offsets it from the last slot by dX and dY.
            if (pick && dX > 0 && dY > 0) {
                mTempImage.setX(rect.left);
                mTempImage.setY(rect.top - mFixH);
            } else {
                mTempImage.setX(lastRect.left + dX);
                mTempImage.setY(lastRect.top - mFixH + dY);
            }
            // Rect is reused here for the overlay's own on-screen bounds, which the delete test
            // below compares with the bar.
            mTempImage.getGlobalVisibleRect(rect);
            // Delete is armed once the overlay's bottom edge goes below the top of the delete bar.
            if (mBottomView.getTop() < rect.bottom) {
                isDel = true;
                tipTextView.setText("松开手即可删除");
                trash.setBackgroundResource(R.drawable.baes_icon_delete_on);
            } else {
                isDel = false;
                tipTextView.setText("拖拽到此处删除");
                trash.setBackgroundResource(R.drawable.baes_icon_delete_off);
            }
        }

        @Override
        public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // State 0 is ItemTouchHelper.ACTION_STATE_IDLE, reported when the finger lifts; if
            // delete was armed, the overlay is removed now and tempImageDel marks the item for
            // removal in onItemDragEnd.
            if (actionState == 0) {
                if (isDel) {
                    isDel = false;
                    tempImageDel = true;
                    mFrameLayout.removeView(mTempImage);
                }
            }
        }
    }

    public void addData(UploadFliesRB fliesRB) {
        // Inserts just before the trailing add tile, or at the end when there is none. With
        // [a, b, null] (size 3) the index is 2. With [null] or an empty list the index is 0.
        List<UploadFliesRB> data = mDraggableAdapter.getData();
        mDraggableAdapter.addData(!data.isEmpty() && data.get(data.size() - 1) == null ?
                data.size() - 1 : data.size(), fliesRB);
        // Rebinds the last row so the add tile re-checks mImageCount against its new position and
        // hides once the limit is reached.
        mDraggableAdapter.notifyItemChanged(mDraggableAdapter.getData().size() - 1);
    }

    public void clearData() {
        // The new list holds no null entry, so no add tile is shown until one is added back.
        mDraggableAdapter.setNewData(new ArrayList<>());
        mDraggableAdapter.notifyDataSetChanged();
    }

    /**
     * Returns only real uploads, without the null add tile, as a new list in grid order.
     */
    public List<UploadFliesRB> getFileList() {
        List<UploadFliesRB> lists = new LinkedList<>();
        for (UploadFliesRB t : mDraggableAdapter.getData()) {
            if (t != null) {
                lists.add(t);
            }
        }
        return lists;
    }

    /**
     * Binds a null entry as the add tile and any other entry as an image loaded through Glide.
     */
    private class DraggableAdapter extends DragItemAdapter<UploadFliesRB, ItemBinding> {
        private DraggableAdapter(List<UploadFliesRB> data) {
            super(R.layout.base_iamge_item, data);
        }

        @Override
        protected void convert(@NonNull ItemBinding viewHolder, UploadFliesRB data) {

            ImageView image = viewHolder.getView(R.id.image);

            ViewGroup uploadLayout = viewHolder.getView(R.id.btn_add_photo);
            // Custom upload text is applied only when non-empty; otherwise the layout's own label
            // stays.
            if (!TextUtils.isEmpty(uploadText)) {
                viewHolder.setText(R.id.upload_text, uploadText);
            }
            if (data == null) {
                // With mImageCount 6 and six images at positions 0 to 5, the tile sits at position
                // 6 and is hidden; with five images it sits at 5 and stays visible.
                if (mImageCount <= viewHolder.getAdapterPosition()) {
                    image.setVisibility(View.GONE);
                    uploadLayout.setVisibility(View.GONE);
                } else {
                    image.setVisibility(View.GONE);
                    uploadLayout.setVisibility(View.VISIBLE);
                    uploadLayout.setOnClickListener(view -> {
                                if (ClickUtils.isFastDoubleClick()) return;

                                if (PhotoInProgress) {
                                    ToastUtils.showShort("图片正在上传中");
                                    return;
                                }
                                // Detaches the previous dialog's listener so an earlier dialog
                                // cannot feed picks into this view again.
                                if (dialog != null)
                                    dialog.removeListener();
                                // Data size counts the add tile, so adding one yields the
                                // remaining room: with two images plus the tile, 6 - 3 + 1 = 4
                                // more may be picked.
                                dialog = new GalleryOrTakePhotoDialog(
                                        getContext(), mImageCount - mDraggableAdapter.getData().size() + 1).setOnSelectedListener(list -> {
                                    if (list != null && list.size() != 0)
                                        for (ImageItem file : list) {
                                            compress(file.path);
                                        }
                                });

                                dialog.show();
                            }
                    );
                }
            } else {
                image.setVisibility(View.VISIBLE);
                uploadLayout.setVisibility(View.GONE);
                Glide.with(BaseApplication.getInstance()).load(StringUtil.replaceIP(data.getFileUrl())).into(image);
                // Opens the preview at this item's adapter position over the URL list built at tap
                // time.
                image.setOnClickListener(view -> ImagePreview.getInstance().setContext(getContext())
                        .setIndex(viewHolder.getAdapterPosition()).setImageList(getUrlList()).start());
            }
            // Resets alpha because a drag start sets it to 0 on the original image and recycled
            // holders may still carry that value.
            image.setAlpha(1f);
        }

    }

    /**
     * @param dampScrollView 解决拖拽滑动时的时间冲突
     */
    public void init(DampScrollView dampScrollView) {
        init(dampScrollView, "", false);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing the pending upload keeps its callbacks from touching this view after it has
        // left the window.
        if (uploadTask != null && !uploadTask.isDisposed()) {
            uploadTask.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Changes the delete bar's layout height, so it can only be called after init has created the
     * bar.
     */
    public void setDeleteViewHeight(int H) {
        mBottomView.getLayoutParams().height = H;
    }


    public void setFixH(int fixH) {
        mFixH = fixH;
    }

    public void init(DampScrollView dampScrollView, String uploadText, boolean isGone) {
        LogUtils.d("JaneDoe", "NineGridChooseImage  init");
        this.uploadText = uploadText;
        // The context must be an Activity; its decor view hosts both the drag overlay and the
        // delete bar so they can float over the whole window.
        mFrameLayout = (FrameLayout) (((Activity) getContext())).getWindow().getDecorView();
        Display mDisplay = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        Point point = new Point();
        mDisplay.getSize(point);
        SCREEN_H = point.y;
        SCREEN_W = point.x;
        mImageWH = SCREEN_W / 3 - DisplayUtils.dpToPx(5) * 2 - DisplayUtils.pxToDp(20.0F) * 4 - DisplayUtils.pxToDp(50.0F);

        // Converts the stored dp value to pixels in place before it sizes the bar's layout params.
        bottomViewH = DisplayUtils.dpToPx(bottomViewH);
        margin = DisplayUtils.dpToPx(20);
        mTempImage = new ImageView(getContext());
        mTempImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mBottomView = new LinearLayout(getContext());
        mBottomView.setGravity(Gravity.CENTER);
        mBottomView.setBackgroundColor(Color.parseColor("#EB2503"));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, bottomViewH);
        layoutParams.gravity = Gravity.BOTTOM;
        trash = new ImageView(getContext());
        int testSize = DisplayUtils.dpToPx(20);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(testSize, testSize);
        trash.setLayoutParams(layoutParams1);
        mBottomView.addView(trash);
        tipTextView = new TextView(getContext());
        tipTextView.setTextColor(Color.WHITE);
        tipTextView.setText("拖拽到此处删除");
        mBottomView.addView(tipTextView);
        tipTextView.setPadding(0, 20, 0, 0);
        mBottomView.setOrientation(LinearLayout.VERTICAL);
        mBottomView.setLayoutParams(layoutParams);
        // The bar starts hidden and is animated off-screen by out() before being attached, so it
        // only appears during a drag.
        mBottomView.setVisibility(GONE);
        out();
        mFrameLayout.addView(mBottomView);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        setLayoutManager(manager);
        List<UploadFliesRB> list = new LinkedList<>();
        mDraggableAdapter = new DraggableAdapter(list);
        // With isGone true the list stays empty, with no add tile and no drag helper, so the grid
        // only displays images and opens previews.
        if (!isGone) {
            list.add(null);
            // Dragging is started from the image view via enableDragItem; the callback blocks
            // moves involving the last position and drives the overlay.
            final ItemDragCallback mItemDragAndSwipeCallback = new DragAndSwipeCallback(mDraggableAdapter);
            ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
            mItemTouchHelper.attachToRecyclerView(this);
            mDraggableAdapter.enableDragItem(mItemTouchHelper, R.id.image, true);
            mItemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
            mDraggableAdapter.setOnItemDragListener(new ItemDragListener() {
                @Override
                public void onItemDragStart(ViewHolder viewHolder, int pos) {
                    // Tells the outer scroll view to hand touch events through for the length of
                    // the drag.
                    if (dampScrollView != null)
                        dampScrollView.setDispatchEvent(true);
                    if (mDragCallBack != null) {
                        mDragCallBack.onStart();
                    }
                    mSelectPosition = pos;
                    // Removes any overlay left from an earlier drag first, because adding a view
                    // that already has a parent throws IllegalStateException.
                    mFrameLayout.removeView(mTempImage);
                    tempImageDel = false;
                    isDel = false;
                    in();
                    ImageView imageView = viewHolder.itemView.findViewById(R.id.image);
                    // The overlay copies the image's drawable and size and starts at its global
                    // position, scaled to 1.2, while the original is made invisible with alpha 0.
                    mTempImage.setImageDrawable(imageView.getDrawable());
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(imageView.getWidth(), imageView.getHeight());
                    mTempImage.setLayoutParams(params);
                    imageView.getGlobalVisibleRect(lastRect);
                    mTempImage.setX(lastRect.left);
                    mTempImage.setY(lastRect.top - mFixH);
                    mTempImage.setScaleX(1.2f);
                    mTempImage.setScaleY(1.2f);
                    mFrameLayout.addView(mTempImage);
                    imageView.setAlpha(0);
                }

                @Override
                public void onItemDragMoving(ViewHolder source, int from, ViewHolder target, int to) {
                    // Re-targets lastRect to the slot the item moved into, so later offsets in
                    // onChildDrawOver start from there.
                    target.itemView.findViewById(R.id.image).getGlobalVisibleRect(lastRect);
                    mSelectPosition = to;
                }

                @Override
                public void onItemDragEnd(ViewHolder viewHolder, int pos) {
                    if (dampScrollView != null)
                        dampScrollView.setDispatchEvent(false);
                    if (mDragCallBack != null) {
                        mDragCallBack.onEnd();
                    }
                    ImageView imageView = viewHolder.itemView.findViewById(R.id.image);
                    imageView.setScaleX(1f);
                    imageView.setScaleY(1f);
                    // When delete was confirmed the overlay is already gone, so only the data
                    // entry is removed; otherwise the original image is shown again and the
                    // overlay dropped.
                    if (tempImageDel) {
                        mDraggableAdapter.remove(mSelectPosition);
                    } else {
                        imageView.setAlpha(1f);
                        mFrameLayout.removeView(mTempImage);
                    }
                    out();
                }
            });
        }
        setAdapter(mDraggableAdapter);
    }

    private int mImageWH;

    /**
     * Makes the delete bar visible and slides it from its offset back to translationY 0 over 200
     * ms.
     */
    private void in() {
        mBottomView.setVisibility(VISIBLE);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mBottomView, "translationY", 0)
                .setDuration(200);
        translationY.start();
    }


    /**
     * Slides the bar 55 dp down over 200 ms, then hides it and resets the trash icon once the
     * animation ends.
     */
    private void out() {
        int chatUiHeight = DisplayUtils.dpToPx(55);
        ObjectAnimator mHideAnimator = ObjectAnimator
                .ofFloat(mBottomView, "translationY", chatUiHeight)
                .setDuration(200);
        mHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBottomView.setVisibility(GONE);
                trash.setBackgroundResource(R.drawable.icon_download_new);
            }
        });
        mHideAnimator.start();
    }

    private void upload(String imgPath) {
        File file = new File(imgPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        ApiClient.getInstance().API_UploadSingleFile(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    // Stores the disposable on subscribe so a detach during the request can cancel
                    // it.
                    uploadTask = disposable;
                    PhotoInProgress = true ;
                })
                .subscribe(new BaseObserver<UploadFliesRB>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB restOnErrorRB, String message, int code) {
                        ToastUtils.showShort(message);
                        PhotoInProgress = false ;
                    }

                    @Override
                    protected void onSuccess(UploadFliesRB uploadFliesRB, String... msgs) {
                        // A successful response is inserted just before the add tile, and the
                        // progress flag is cleared so the picker can open again.
                        addData(uploadFliesRB);
                        PhotoInProgress = false ;
                    }
                });
    }

    /**
     * Lets a host react when a drag begins and ends.
     */
    public interface DragCallBack {
        void onStart();

        void onEnd();
    }

    public interface AddClick {
        void onAdd();
    }
}
