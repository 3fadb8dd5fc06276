/*
 * Shows a banner of images whose items are integer values handed to Glide. Each item is bound into
 * a full-size, center-cropped ImageView that the adapter builds in code rather than inflating from
 * a layout. Items live in the inherited mData list, and updateData replaces its contents and
 * refreshes every page.
 */
package com.elnevo.uicore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galbedor.base.base.BaseApplication;
import com.galbedor.thirdparty.banner.adapter.BaseListAdapter;

import java.util.List;

public class BannerAdapter extends BaseListAdapter<Integer, BannerAdapter.BannerViewHolder> {
    public BannerAdapter(List<Integer> items) {
        super(items);
    }

    /**
     * Clears and refills the same mData list instead of swapping in the caller's list, then
     * reports a full change so every visible page rebinds.
     */
    public void updateData(List<Integer> landingPages) {
        mData.clear();
        mData.addAll(landingPages);
        notifyDataSetChanged();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateHolder always passes a bare ImageView as the item
            // view.
            image = (ImageView) itemView;
        }
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer item, int position, int type) {
        // Loading through the application instance ties the Glide request to the application
        // context rather than to the holder's view.
        Glide.with(BaseApplication.getInstance()).load(item).into(holder.image);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(view);
    }
}
