/*
 * RecyclerView adapter that shows each drawable resource id in the list as one image page that
 * fills its parent. The list is held by reference, not copied, so later edits to the caller's list
 * are what the pages show.
 */
package com.elnevo.uicore;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Banner pages of the visit homepage: one full-size image per drawable resource id.
 */
public class VisitBannerAdapter extends RecyclerView.Adapter<VisitBannerAdapter.BannerViewHolder> {
    private final List<Integer> mData;

    public VisitBannerAdapter(List<Integer> items) {
        mData = items;
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BannerViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            image = itemView;
        }
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions combined with CENTER_CROP fills the whole page, so an
        // image with a different aspect ratio is cropped rather than letterboxed.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        holder.image.setImageResource(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages instead of a NullPointerException, so onBindViewHolder is
        // then never called.
        return mData == null ? 0 : mData.size();
    }
}
