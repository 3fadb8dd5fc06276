/*
 * Holds typed references to the views of a profile home layout and to the view model bound to it,
 * and offers bind and inflate entry points that return them. The constructor fixes the view
 * references: header and footer rows, an info block with avatar, nickname and status text, and the
 * title bar container. The view model sits in a bindable field that subclasses fill through
 * setViewModel, and getViewModel returns null until then. Overloads that take no component use the
 * default binding component and delegate to the ones that take one. Those pass this layout
 * resource to the base class and cast the result.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.me.viewmodel.MeHomepageViewModel;

public abstract class MeHomepageFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TitleBarContainerLayout titleBar;

  /**
   * The field is protected so that the implementing subclass can assign it in setViewModel.
   */
  @Bindable
  protected MeHomepageViewModel viewModel;

  protected MeHomepageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, TextView nicknameView,
      RelativeLayout infoLayout, ImageView avatarView, LinearLayout footerLayout,
      TextView statusView, TitleBarContainerLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.nicknameView = nicknameView;
    this.infoLayout = infoLayout;
    this.avatarView = avatarView;
    this.footerLayout = footerLayout;
    this.statusView = statusView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable MeHomepageViewModel viewModel);

  @Nullable
  public MeHomepageViewModel getViewModel() {
    return viewModel;
  }

  public static MeHomepageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeHomepageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (MeHomepageFragmentBinding)bind(component, view, com.galbedor.me.R.layout.me_homepage_fragment);
  }

  @NonNull
  public static MeHomepageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeHomepageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; otherwise root only supplies the
    // layout parameters.
    return (MeHomepageFragmentBinding)inflateInternal(inflater, com.galbedor.me.R.layout.me_homepage_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MeHomepageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeHomepageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MeHomepageFragmentBinding)inflateInternal(inflater, com.galbedor.me.R.layout.me_homepage_fragment, null, false, component);
  }
}
