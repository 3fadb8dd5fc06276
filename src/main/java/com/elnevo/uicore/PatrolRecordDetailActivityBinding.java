/*
 * Gives the patrol record detail screen typed access to its views and a
 * PatrolRecordDetailViewModel slot; the views include a map view, a photo area, a video area, a
 * list and a bottom title bar. Every static bind and inflate overload resolves to the
 * patrol_patrol_record_detail_activity layout through ViewDataBinding. The instance returned is a
 * subclass that supplies setViewModel. The view references are fixed in the constructor, so the
 * activity reads them from the fields instead of searching the tree.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.patrol.viewmodel.activity.PatrolRecordDetailViewModel;

public abstract class PatrolRecordDetailActivityBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass assigns it; getViewModel exposes it as is.
     */
    @Bindable
    protected PatrolRecordDetailViewModel viewModel;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView endText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final RelativeLayout detailLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final RelativeLayout mapLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final FrameLayout photoLayout;
    @NonNull
    public final TextView photoCountText;
    @NonNull
    public final FrameLayout videoLayout;
    @NonNull
    public final TitleBarContainerLayout titleBar;
    /**
     * Exposed as the concrete map type, so callers reach its map-specific methods without a cast.
     */
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final TextView lengthText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout footerLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    /**
     * Has the same type as titleBar, so the screen holds two TitleBarContainerLayout references
     * that callers must not mix up.
     */
    @NonNull
    public final TitleBarContainerLayout bottomTitleBar;
    @NonNull
    public final FrameLayout emptyLayout;
    @NonNull
    public final View bottomDivider;

    /**
     * Takes twenty-seven views in the same order as the fields. Arguments passed in another order
     * would be assigned to the wrong names without any error wherever the types match, as with the
     * many TextView and FrameLayout slots.
     */
    protected PatrolRecordDetailActivityBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout containerLayout
        , TextView startText
        , TextView endText
        , TextView timeText
        , RelativeLayout detailLayout
        , TextView nameText
        , TextView statusText
        , TextView addressText
        , TextView remarkText
        , RelativeLayout mapLayout
        , View divider
        , ImageView photoImage
        , FrameLayout photoLayout
        , TextView photoCountText
        , FrameLayout videoLayout
        , TitleBarContainerLayout titleBar
        , TextureMapView mapView
        , TextView lengthText
        , TextView durationText
        , LinearLayout infoLayout
        , TextView scoreText
        , RecyclerView recyclerView
        , FrameLayout footerLayout
        , RelativeLayout bottomLayout
        , TitleBarContainerLayout bottomTitleBar
        , FrameLayout emptyLayout
        , View bottomDivider
    ) {
        // The superclass records root and reserves localFieldCount observable slots before any
        // view is stored.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.startText = startText;
        this.endText = endText;
        this.timeText = timeText;
        this.detailLayout = detailLayout;
        this.nameText = nameText;
        this.statusText = statusText;
        this.addressText = addressText;
        this.remarkText = remarkText;
        this.mapLayout = mapLayout;
        this.divider = divider;
        this.photoImage = photoImage;
        this.photoLayout = photoLayout;
        this.photoCountText = photoCountText;
        this.videoLayout = videoLayout;
        this.titleBar = titleBar;
        this.mapView = mapView;
        this.lengthText = lengthText;
        this.durationText = durationText;
        this.infoLayout = infoLayout;
        this.scoreText = scoreText;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.bottomTitleBar = bottomTitleBar;
        this.emptyLayout = emptyLayout;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Uses whatever DataBindingUtil holds as the default component, possibly null, then defers to
     * the two-argument bind.
     */
    public static PatrolRecordDetailActivityBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the new hierarchy is added to root. When it is false, root, if
     * given, only supplies layout parameters.
     */
    @NonNull
    public static PatrolRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PatrolRecordDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Left abstract so the concrete binding decides how the assigned model is applied to the
     * views.
     */
    public abstract void setViewModel(@Nullable PatrolRecordDetailViewModel viewModel);

    @Deprecated
    public static PatrolRecordDetailActivityBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind chooses the binding class from the layout id, and the cast assumes
        // root was inflated from that layout.
        return (PatrolRecordDetailActivityBinding)ViewDataBinding.bind(bindingComponent, root, com.galbedor.patrol.R.layout.patrol_patrol_record_detail_activity);
    }

    @Deprecated
    @NonNull
    public static PatrolRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PatrolRecordDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.patrol_patrol_record_detail_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PatrolRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the result, for example with
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PatrolRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means no parent applies the root element's layout
        // parameters from the XML.
        return (PatrolRecordDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.patrol_patrol_record_detail_activity, null, false, bindingComponent);
    }
}
