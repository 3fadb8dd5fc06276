/*
 * Turns a list of drawable resource ids into pages. Each holder is a bare ImageView built in code,
 * binding a position loads that position's id into it, and the page count is the list's size.
 */
package com.elnevo.uicore;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Banner pages made of local drawables, one full-size image each.
 */
public class BannerImageAdapter extends RecyclerView.Adapter<BannerImageAdapter.Holder> {

    /**
     * Kept as the caller passed it, with no copy taken.
     */
    private final List<Integer> images;

    public BannerImageAdapter(List<Integer> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // Both dimensions use match-parent, so each image fills the whole page. CENTER_CROP then
        // crops the image instead of letter-boxing it.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(images.get(position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView view) {
            super(view);
        }
    }
}
