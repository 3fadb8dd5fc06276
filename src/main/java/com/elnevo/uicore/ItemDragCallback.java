/*
 * Bridges ItemTouchHelper's drag lifecycle to the adapter. onSelectedChanged reports a drag start,
 * onMoved reports each swap after the default handling, and clearView reports the end. onMove lets
 * an item pass only over rows of the same view type. Long-press dragging is off, so a drag begins
 * only when something calls startDrag on the helper.
 */
package com.elnevo.uicore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback of a DragItemAdapter: items move in every direction once the adapter
 * has started a drag; swiping is off (the swipe flags are only kept).
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {

    private final DragItemAdapter<?, ?> adapter;
    private int dragMoveFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    private int swipeMoveFlags = ItemTouchHelper.END;

    public ItemDragCallback(DragItemAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    /**
     * Changes only what getMovementFlags reports; isItemViewSwipeEnabled still returns false, so
     * the new flags start no swipe.
     */
    public void setSwipeMoveFlags(int swipeMoveFlags) {
        this.swipeMoveFlags = swipeMoveFlags;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(dragMoveFlags, swipeMoveFlags);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The null check keeps the adapter from being called for state changes that carry no
        // holder; only a drag with a holder is reported as a start.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            adapter.onItemDragStart(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning false blocks the swap, so onMoved and the adapter's onItemDragMoving run only
        // for two rows of the same view type.
        return source.getItemViewType() == target.getItemViewType();
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, int fromPos,
                        @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        // The default handling runs first, then the adapter is told which holder moved onto which.
        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y);
        adapter.onItemDragMoving(source, target);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super.clearView resets the dragged view before the adapter hears that the drag ended.
        super.clearView(recyclerView, viewHolder);
        adapter.onItemDragEnd(viewHolder);
    }
}
