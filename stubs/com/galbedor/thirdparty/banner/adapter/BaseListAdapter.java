package com.galbedor.thirdparty.banner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the banner library's list adapter: keeps its own copy of the pages and hands
 * holder creation and binding to the subclass's onCreateHolder / onBindView.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> mData = new ArrayList<>();

    public BaseListAdapter(List<T> items) {
        if (items != null) {
            mData.addAll(items);
        }
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T item, int position, int type);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindView(holder, mData.get(position), position, getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
