/*
 * Holds typed references to the views of the quick-shoot layout: a root FrameLayout, a second
 * frame layout, three photo views and a LinearLayout. Every static inflate and bind overload
 * resolves that single layout id through ViewDataBinding. When the caller gives no binding
 * component, DataBindingUtil's default is substituted. No bindable variable is declared, so unlike
 * the step-two binding there is no view model setter or getter.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.photoview.PhotoView;
import com.galbedor.thirdparty.layout.QMUIFrameLayout;

public abstract class VisitQuicklyShootViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final QMUIFrameLayout frameLayout;

  @NonNull
  public final PhotoView photoView1;

  @NonNull
  public final PhotoView photoView2;

  @NonNull
  public final PhotoView photoView3;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * All six fields are final and annotated non-null, so the subclass must pass every view from the
   * layout.
   */
  protected VisitQuicklyShootViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, QMUIFrameLayout frameLayout,
      PhotoView photoView1, PhotoView photoView2, PhotoView photoView3, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.frameLayout = frameLayout;
    this.photoView1 = photoView1;
    this.photoView2 = photoView2;
    this.photoView3 = photoView3;
    this.linearLayout = linearLayout;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; otherwise root, if given, only
   * supplies layout params.
   */
  @NonNull
  public static VisitQuicklyShootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VisitQuicklyShootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the quick-shoot layout, because binding is resolved by that
   * layout id.
   */
  public static VisitQuicklyShootViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VisitQuicklyShootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VisitQuicklyShootViewBinding>inflateInternal(inflater, com.galbedor.visit.R.layout.visit_quickly_shoot_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VisitQuicklyShootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached.
    return ViewDataBinding.<VisitQuicklyShootViewBinding>inflateInternal(inflater, com.galbedor.visit.R.layout.visit_quickly_shoot_view, null, false, component);
  }

  @Deprecated
  public static VisitQuicklyShootViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the base bind returns for this layout id.
    return (VisitQuicklyShootViewBinding)bind(component, view, com.galbedor.visit.R.layout.visit_quickly_shoot_view);
  }
}
