package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;
import com.elnevo.uicore.ItemProvider;
import com.elnevo.uicore.PickerViewItem;
import com.elnevo.uicore.WheelFlingTask;
import com.elnevo.uicore.WheelGestureListener;
import com.elnevo.uicore.WheelMessageHandler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Android-PickerView's WheelView (com.contrarywind, not served): a vertical wheel
 * that draws its adapter's items, scrolls by drag and fling (through the uicore fling task,
 * gesture listener and message handler), snaps to an item and reports the selected one.
 */
public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    private static final int VISIBLE_ITEMS = 5;
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();

    private final Handler handler;
    private final GestureDetector gestureDetector;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private ItemProvider<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private ScheduledFuture<?> future;
    private volatile float totalScrollY;
    private int initPosition;
    private boolean loop = true;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        itemHeight = textSize * 2.2f;
        handler = new WheelMessageHandler(this);
        gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
    }

    public void setAdapter(ItemProvider<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.loop = cyclic;
    }

    public void setCurrentItem(int index) {
        cancelFuture();
        initPosition = index;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return loop ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    public final void onItemSelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    /** Snaps to the nearest item and reports it. */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        // The snap here happens in one step, whereas the library's WheelView animates it over
        // several frames with a timer task before it reports the selected item.
        float offset = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        totalScrollY += offset > itemHeight / 2 ? itemHeight - offset : -offset;
        if (!loop) {
            float top = -initPosition * itemHeight;
            float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
            totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
        }
        invalidate();
        handler.sendEmptyMessage(WheelMessageHandler.MSG_ITEM_SELECTED);
    }

    /** Flings with the given vertical velocity, in pixels per second. */
    public final void scrollBy(float velocityY) {
        cancelFuture();
        future = EXECUTOR.scheduleWithFixedDelay(new WheelFlingTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only plain centred text is drawn; the library's WheelView also draws the divider lines
        // and the label, and it bends the outer items as if on a 3D wheel.
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int centerSteps = (int) Math.floor(totalScrollY / itemHeight);
        float shift = totalScrollY - centerSteps * itemHeight;
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int index = initPosition + centerSteps + k;
            if (loop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * itemHeight - shift;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = center ? centerPaint : outerPaint;
            canvas.drawText(text(adapter.getItem(index)), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flung) {
                    smoothScroll(ACTION.DAGGLE);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private static String text(Object item) {
        if (item instanceof PickerViewItem) {
            return ((PickerViewItem) item).getPickerViewText();
        }
        return item == null ? "" : item.toString();
    }
}
