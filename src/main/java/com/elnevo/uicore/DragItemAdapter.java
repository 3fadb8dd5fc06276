package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * List adapter over one row layout whose rows can be reordered by dragging: a long press on the
 * row's toggle view starts the drag, and the drag listener hears start, moves and release.
 */
public abstract class DragItemAdapter<T, VH extends ItemBinding> extends RecyclerView.Adapter<ItemBinding> {
    private final int layoutResId;
    private List<T> data;
    private ItemTouchHelper itemTouchHelper;
    private int toggleViewId;
    private boolean dragOnLongPress;
    private ItemDragListener dragListener;

    public DragItemAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    protected abstract void convert(@NonNull VH holder, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void enableDragItem(ItemTouchHelper itemTouchHelper, int toggleViewId, boolean dragOnLongPress) {
        this.itemTouchHelper = itemTouchHelper;
        this.toggleViewId = toggleViewId;
        this.dragOnLongPress = dragOnLongPress;
    }

    public void setOnItemDragListener(ItemDragListener dragListener) {
        this.dragListener = dragListener;
    }

    void onItemDragStart(RecyclerView.ViewHolder holder) {
        if (dragListener != null) {
            dragListener.onItemDragStart(holder, holder.getAdapterPosition());
        }
    }

    void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
        if (dragListener != null) {
            dragListener.onItemDragMoving(source, from, target, to);
        }
    }

    void onItemDragEnd(RecyclerView.ViewHolder holder) {
        if (dragListener != null) {
            dragListener.onItemDragEnd(holder, holder.getAdapterPosition());
        }
    }

    @NonNull
    @Override
    public ItemBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemBinding(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull ItemBinding holder, int position) {
        if (itemTouchHelper != null) {
            View toggle = holder.getView(toggleViewId);
            if (toggle != null) {
                View.OnLongClickListener startDrag = v -> {
                    itemTouchHelper.startDrag(holder);
                    return true;
                };
                if (dragOnLongPress) {
                    toggle.setOnLongClickListener(startDrag);
                } else {
                    toggle.setOnTouchListener((v, event) -> {
                        itemTouchHelper.startDrag(holder);
                        return false;
                    });
                }
            }
        }
        convert((VH) holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
