/*
 * Adds drag-to-reorder on top of OptionsAdapter's rows. enableDragItem must be called first; until
 * then binding attaches no drag listener. Each bind hooks the row's toggle view so that a touch
 * down or a long press starts the ItemTouchHelper drag for that holder. The package-private drag
 * hooks then reorder the shared data list, notify the RecyclerView and forward each step to the
 * optional ItemDragListener.
 */
package com.elnevo.uicore;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * OptionsAdapter whose items can be dragged to another position: a touch (or long press) on the
 * item's toggle view starts the ItemTouchHelper's drag; ItemDragCallback reports start, moves and
 * end here, which move the data and tell the ItemDragListener.
 */
public abstract class DragItemAdapter<T, K extends ItemBinding> extends OptionsAdapter<T, K> {

    /**
     * Null until enableDragItem runs; onBindViewHolder checks it to decide whether rows get drag
     * listeners at all.
     */
    private ItemTouchHelper itemTouchHelper;
    private int toggleViewId;
    private boolean dragOnLongPress;
    private ItemDragListener onItemDragListener;

    public DragItemAdapter(@LayoutRes int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void enableDragItem(@NonNull ItemTouchHelper itemTouchHelper, int toggleViewId, boolean dragOnLongPress) {
        this.itemTouchHelper = itemTouchHelper;
        this.toggleViewId = toggleViewId;
        this.dragOnLongPress = dragOnLongPress;
    }

    public void setOnItemDragListener(ItemDragListener onItemDragListener) {
        this.onItemDragListener = onItemDragListener;
    }

    public void addData(int position, T item) {
        mData.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Listeners are set again on every bind because holders are recycled, so each lambda captures
     * the holder now shown. A row whose layout lacks toggleViewId gets no drag hook.
     */
    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        super.onBindViewHolder(holder, position);
        if (itemTouchHelper == null) {
            return;
        }
        View toggle = holder.getView(toggleViewId);
        if (toggle == null) {
            return;
        }
        if (dragOnLongPress) {
            toggle.setOnLongClickListener(v -> {
                itemTouchHelper.startDrag(holder);
                return true;
            });
        } else {
            toggle.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder);
                }
                // Returning false leaves the touch unconsumed, so the toggle's own click handling
                // still sees it.
                return false;
            });
        }
    }

    void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragStart(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    /**
     * Adjacent swaps carry the dragged item to its target while the items in between shift one
     * step back. Example: from 1 to 3 swaps (1,2) then (2,3), so [A,B,C,D] becomes [A,C,D,B], the
     * same order notifyItemMoved(1, 3) shows.
     */
    void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A holder no longer in the adapter reports a negative position; such a move is dropped
        // without touching the data or the listener.
        if (from < 0 || to < 0 || from >= mData.size() || to >= mData.size()) {
            return;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragEnd(viewHolder, viewHolder.getAdapterPosition());
        }
    }
}
