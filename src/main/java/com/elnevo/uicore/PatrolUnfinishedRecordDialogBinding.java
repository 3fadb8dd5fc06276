/*
 * Gives typed access to the views of the patrol_unfinished_patrol_record_dialog layout: a
 * FrameLayout, several TextViews and a TextureMapView. Callers obtain an instance through the
 * static inflate or bind methods. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those hand
 * this layout id to ViewDataBinding and cast the result to this type. The view fields are final
 * and set once in the constructor, and the class declares no bindable variables.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;

public abstract class PatrolUnfinishedRecordDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout container;

    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView contentText;
    @androidx.annotation.NonNull
    public final TextView confirmText;
    @androidx.annotation.NonNull
    public final TextureMapView mapView;
    @androidx.annotation.NonNull
    public final TextView cancelText;
    @androidx.annotation.NonNull
    public final TextView timeText;
    @androidx.annotation.NonNull
    public final TextView addressText;

    /**
     * Views arrive positionally and are stored in the same order. Because six parameters share the
     * TextView type, swapping two arguments would still compile but wire the wrong views.
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected PatrolUnfinishedRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, TextView titleText, TextView contentText, TextView confirmText
        , TextureMapView mapView, TextView cancelText, TextView timeText
        , TextView addressText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmText = confirmText;
        this.mapView = mapView;
        this.cancelText = cancelText;
        this.timeText = timeText;
        this.addressText = addressText;
    }

    /**
     * Binds a hierarchy already inflated from this layout, using the default component.
     */
    public static PatrolUnfinishedRecordDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PatrolUnfinishedRecordDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PatrolUnfinishedRecordDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                   boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root; with false, root only
        // supplies layout parameters. The cast narrows the generic ViewDataBinding returned for
        // this layout id.
        return (PatrolUnfinishedRecordDialogBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.patrol_unfinished_patrol_record_dialog, root, attachToRoot, component);
    }

    @Deprecated
    public static PatrolUnfinishedRecordDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id, which
        // is a different order from this method's own parameters.
        return (PatrolUnfinishedRecordDialogBinding)ViewDataBinding.bind(component, view, com.galbedor.patrol.R.layout.patrol_unfinished_patrol_record_dialog);
    }

    @androidx.annotation.NonNull
    public static PatrolUnfinishedRecordDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Supplies the default component to the two-argument inflate, which inflates with no
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PatrolUnfinishedRecordDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with a null parent and attachToRoot false. The returned root is detached and
        // its XML layout parameters are not resolved against any parent, so the caller must add it
        // to a container.
        return (PatrolUnfinishedRecordDialogBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.patrol_unfinished_patrol_record_dialog, null, false, component);
    }

}
