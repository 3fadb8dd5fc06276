package com.elnevo.uicore;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a row of a {@link DragItemAdapter} starts being dragged, passes over another row, and
 * is released.
 */
public interface ItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
