/*
 * Holds its own data list and counts the footer as one extra row after it. getItemViewType marks
 * the position equal to the data size as the footer, onCreateViewHolder gives that row an empty
 * FrameLayout, and onBindViewHolder moves the footer view into it. Every other row is inflated
 * from layoutResId and filled by convert.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one row layout with an optional footer view after the data rows; subclasses
 * fill each row in convert.
 */
public abstract class ItemBindingAdapter<T, VH extends ItemBinding> extends RecyclerView.Adapter<ItemBinding> {
    private static final int TYPE_FOOTER = -1;
    private final int layoutResId;
    private final List<T> data = new ArrayList<>();
    private View footerView;
    private RecyclerView recyclerView;

    public ItemBindingAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(VH holder, T item);

    public List<T> getData() {
        return data;
    }

    /**
     * Notifies only the new row's insert; the footer moves down one position with it.
     */
    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Passing null removes the footer row from getItemCount; the whole list is redrawn either way.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyDataSetChanged();
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /** The view with the given id in the data row at position, or null when that row is not shown. */
    public View getViewByPosition(int position, int viewId) {
        // recyclerView is only known after bindToRecyclerView, so an adapter attached by a plain
        // setAdapter always returns null here.
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((ItemBinding) holder).getView(viewId);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with three data rows and a footer the count is 4, and position 3 is the footer.
        return position == data.size() ? TYPE_FOOTER : 0;
    }

    @NonNull
    @Override
    public ItemBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            FrameLayout holder = new FrameLayout(parent.getContext());
            holder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ItemBinding(holder);
        }
        return new ItemBinding(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull ItemBinding holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            FrameLayout container = (FrameLayout) holder.itemView;
            container.removeAllViews();
            // A view can have only one parent, so the footer is detached from any earlier
            // container, such as a recycled footer holder, before it is added.
            if (footerView.getParent() != null) {
                ((ViewGroup) footerView.getParent()).removeView(footerView);
            }
            container.addView(footerView);
            return;
        }
        convert((VH) holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size() + (footerView == null ? 0 : 1);
    }
}
