package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (the library is not served): a layout around one content
 * view. Pulling down while the content is at its top refreshes; pulling up while it is at its
 * end loads more. It shows no header or footer.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean loadMoreSetByCaller;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    /** 1 while pulling down to refresh, -1 while pulling up to load more, 0 otherwise. */
    private int pull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        if (!loadMoreSetByCaller) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.loadMoreSetByCaller = true;
        this.enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    /** Starts a refresh as if pulled; the listener hears of it on the next main-loop turn. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        noMoreData = false;
        handler.post(() -> {
            if (refreshing && refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPullDown()) {
                    pull = 1;
                } else if (dy < -touchSlop && canPullUp()) {
                    pull = -1;
                }
                return pull != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            // Any pull past the touch slop refreshes on release; the library's layout refreshes
            // only when the header has been pulled past its trigger height, and otherwise springs
            // back.
            if (pull == 1) {
                refreshing = true;
                noMoreData = false;
                if (refreshListener != null) {
                    refreshListener.onRefresh(this);
                }
            } else if (pull == -1) {
                loading = true;
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore(this);
                }
            }
            pull = 0;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            pull = 0;
        }
        return pull != 0 || action == MotionEvent.ACTION_DOWN || super.onTouchEvent(ev);
    }

    private boolean canPullDown() {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        return enableRefresh && !refreshing && !loading && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        return enableLoadMore && !noMoreData && !refreshing && !loading
                && (content == null || !content.canScrollVertically(1));
    }
}
