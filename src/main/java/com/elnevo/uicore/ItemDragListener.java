/*
 * Callbacks that mirror ItemDragCallback's start, move and end, each with the adapter positions of
 * the holders involved.
 */
package com.elnevo.uicore;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag events of a DragItemAdapter's items, with adapter positions.
 */
public interface ItemDragListener {

    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
