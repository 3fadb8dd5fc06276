/*
 * Binding for the task detail screen layout. It holds non-null references to the screen's views,
 * from the app bar, tabs and pager to the text fields, refresh layout and action button, plus an
 * optional TaskDetailViewModel. Instances come from the static inflate and bind methods, which all
 * resolve through ViewDataBinding with the visit_task_detail_activity layout, and a concrete
 * subclass implements setViewModel. Views are assigned once in the constructor and never change,
 * so code can read them directly after inflation.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galbedor.base.widget.FloatLayout;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.R;
import com.galbedor.visit.viewmodel.TaskDetailViewModel;
import com.galbedor.visit.widget.CircleProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TaskDetailBinding2 extends ViewDataBinding {
  /**
   * Filled by the subclass's setViewModel and read through getViewModel, which can return null
   * before one is set.
   */
  @Bindable
  protected TaskDetailViewModel viewModel;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final FloatLayout floatLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TitleBarContainerLayout titleBar;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The view arguments arrive in a different order from the field declarations, so a caller must
   * match this parameter list, not the field order. Swapping two views of the same type, such as
   * two TextViews, would compile but bind the wrong widget.
   */
  protected TaskDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftPanel, TextView addressText, AppBarLayout appBar,
      FloatLayout floatLayout, ImageView coverImage, Button actionButton, TextView bottomText,
      TextView detailText, TextView nameText, CircleProgressBar progressBar,
      FrameLayout contentFrame, TextView phoneText, SmartRefreshLayout refreshLayout,
      TextView remarkText, TextView statusText, TextView timeText, TextView titleText,
      TabLayout tabLayout, RelativeLayout rightPanel, RelativeLayout rootLayout,
      TextView typeText, TitleBarContainerLayout titleBar, ViewPager viewPager) {
    // The component, root and local field count go to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.addressText = addressText;
    this.appBar = appBar;
    this.floatLayout = floatLayout;
    this.coverImage = coverImage;
    this.actionButton = actionButton;
    this.bottomText = bottomText;
    this.detailText = detailText;
    this.nameText = nameText;
    this.progressBar = progressBar;
    this.contentFrame = contentFrame;
    this.phoneText = phoneText;
    this.refreshLayout = refreshLayout;
    this.remarkText = remarkText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.rightPanel = rightPanel;
    this.rootLayout = rootLayout;
    this.typeText = typeText;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TaskDetailViewModel viewModel);

  @Nullable
  public TaskDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TaskDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads fill in the default binding component and forward to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding typed as this class through the generic return of inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.visit_task_detail_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.visit_task_detail_activity, null, false, component);
  }

  public static TaskDetailBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view for this layout and casts the result; unlike inflate, neither
    // bind method is marked non-null.
    return (TaskDetailBinding2)bind(component, view, R.layout.visit_task_detail_activity);
  }
}
