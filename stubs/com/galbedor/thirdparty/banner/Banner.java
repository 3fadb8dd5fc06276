package com.galbedor.thirdparty.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the banner library's Banner view: a horizontal, page-snapping RecyclerView that
 * shows the adapter's pages and advances one page every 3 seconds while started.
 */
public class Banner extends FrameLayout {
    private static final long INTERVAL = 3000;
    private final RecyclerView pager;
    private boolean loop;
    private boolean started;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if (!started || adapter == null || adapter.getItemCount() == 0) {
                return;
            }
            int position = getCurrentItem() + 1;
            if (position >= adapter.getItemCount()) {
                position = loop ? 0 : adapter.getItemCount() - 1;
            }
            pager.smoothScrollToPosition(position);
            postDelayed(this, INTERVAL);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        pager.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pager);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets the gap in dp between neighbouring pages; 0 shows one full page. */
    public void setBannerGalleryMZ(int itemSpace) {
        int px = (int) (itemSpace * getResources().getDisplayMetrics().density);
        pager.setPadding(px, 0, px, 0);
        pager.setClipToPadding(itemSpace == 0);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter, boolean isInfiniteLoop) {
        this.loop = isInfiniteLoop;
        pager.setAdapter(adapter);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return pager.getAdapter();
    }

    public int getCurrentItem() {
        LinearLayoutManager manager = (LinearLayoutManager) pager.getLayoutManager();
        return Math.max(0, manager.findFirstVisibleItemPosition());
    }

    public void start() {
        stop();
        started = true;
        postDelayed(next, INTERVAL);
    }

    public void stop() {
        started = false;
        removeCallbacks(next);
    }
}
