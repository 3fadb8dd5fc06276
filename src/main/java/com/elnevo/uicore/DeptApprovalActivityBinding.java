/*
 * Gives typed access to the department approval screen's back image, refresh layout and title bar,
 * and holds its DeptApprovalViewModel. The non-deprecated inflate and bind overloads fill in the
 * default data binding component and forward to the deprecated overloads. Those overloads then
 * inflate or bind the me_dept_approval_activity layout through ViewDataBinding, and the concrete
 * subclass supplies setViewModel.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.me.viewmodel.DeptApprovalViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DeptApprovalActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarContainerLayout titleBar;

  @Bindable
  protected DeptApprovalViewModel viewModel;

  /**
   * The views arrive already located by the subclass, and the local field count is passed straight
   * to ViewDataBinding.
   */
  protected DeptApprovalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, SmartRefreshLayout refreshLayout, TitleBarContainerLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable DeptApprovalViewModel viewModel);

  @Nullable
  public DeptApprovalViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static DeptApprovalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static DeptApprovalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DeptApprovalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeptApprovalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fixed layout resource, and the result is typed as this
    // binding.
    return ViewDataBinding.inflateInternal(inflater, com.galbedor.me.R.layout.me_dept_approval_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeptApprovalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root gets no parent-supplied layout params.
    return ViewDataBinding.inflateInternal(inflater, com.galbedor.me.R.layout.me_dept_approval_activity, null, false, component);
  }

  @Deprecated
  public static DeptApprovalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from this layout, and casts the result to this
    // type.
    return (DeptApprovalActivityBinding)bind(component, view, com.galbedor.me.R.layout.me_dept_approval_activity);
  }
}
