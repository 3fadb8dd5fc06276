/*
 * Shows a list in a RecyclerView with one item layout. Each row is inflated from layoutResId,
 * wrapped in an ItemBinding, and handed with its element to the subclass's convert. The list is
 * held by reference and not copied, so setNewData swaps it and redraws every row.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of one item layout over a list: a subclass fills each row in convert.
 */
public abstract class OptionsAdapter<T, K extends ItemBinding> extends RecyclerView.Adapter<K> {

    private final int layoutResId;
    protected List<T> mData;

    public OptionsAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public OptionsAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never meet null.
        this.mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K holder, T item);

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself; a change made to it in place shows only after a notify call.
     */
    public List<T> getData() {
        return mData;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return (K) new ItemBinding(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
