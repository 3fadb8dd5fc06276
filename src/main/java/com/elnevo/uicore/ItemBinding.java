package com.elnevo.uicore;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of an {@link ItemBindingAdapter}: finds the row's views by id (cached) and sets
 * their text and visibility.
 */
public class ItemBinding extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ItemBinding(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public ItemBinding setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ItemBinding setGone(int viewId, boolean gone) {
        getView(viewId).setVisibility(gone ? View.GONE : View.VISIBLE);
        return this;
    }

    /** Position of this row among the adapter's data rows. */
    public int getBindingAdapterPosition() {
        return getAdapterPosition();
    }
}
