/*
 * Data-binding class for the visit_task_publish_activity layout: it holds one final reference per
 * view of that layout, plus a bindable TaskPublishViewModel. Callers get instances only through
 * the static bind and inflate methods. Each path reaches ViewDataBinding with this layout's id,
 * and the short overloads fill in DataBindingUtil's default component. The runtime's result is
 * cast back to this abstract type. setViewModel is left to the concrete subclass, while
 * getViewModel just reads the protected field.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.galbedor.base.widget.FloatLayout;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.viewmodel.TaskPublishViewModel;

public abstract class TaskPublishActivityBinding extends ViewDataBinding {
  /**
   * Every view field below is final and set once by the constructor; the NonNull annotations
   * promise callers that none of them is null.
   */
  @androidx.annotation.NonNull
  public final FrameLayout frameContainer;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final LinearLayout linearContainer;

  @androidx.annotation.NonNull
  public final FrameLayout frameOverlay;

  @androidx.annotation.NonNull
  public final FrameLayout framePlaceholder;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeRoot;

  @androidx.annotation.NonNull
  public final FloatLayout floatPanel;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final EditText editInput;

  @androidx.annotation.NonNull
  public final TextView textAction;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeSubmit;

  @androidx.annotation.NonNull
  public final FloatLayout floatFooter;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeFooter;

  @androidx.annotation.NonNull
  public final TextView textLabel;

  @androidx.annotation.NonNull
  public final TextView textHint;

  @androidx.annotation.NonNull
  public final FloatLayout floatHeader;

  @androidx.annotation.NonNull
  public final LinearLayout linearActions;

  @androidx.annotation.NonNull
  public final TabItem tabFirst;

  @androidx.annotation.NonNull
  public final EditText editDescription;

  @androidx.annotation.NonNull
  public final TextView textCategory;

  @androidx.annotation.NonNull
  public final TextView textStartTime;

  @androidx.annotation.NonNull
  public final TextView textEndTime;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeFirst;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeSecond;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeThird;

  @androidx.annotation.NonNull
  public final TextView textPrice;

  @androidx.annotation.NonNull
  public final TextView textCount;

  @androidx.annotation.NonNull
  public final EditText editRemark;

  @androidx.annotation.NonNull
  public final TitleBarContainerLayout titleBar;

  @androidx.annotation.NonNull
  public final TabItem tabSecond;

  /**
   * Bindable marks this property for data binding's change notification; it holds null unless a
   * subclass assigns it.
   */
  @androidx.databinding.Bindable
  protected TaskPublishViewModel viewModel;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the layout root and
   * the number of observed local fields. Then come the views in field order. Many neighbouring
   * parameters share a type, such as frameOverlay and framePlaceholder, or textStartTime and
   * textEndTime. A swapped argument would therefore still compile and quietly point a field at the
   * wrong view.
   */
  protected TaskPublishActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, TextView titleText, LinearLayout linearContainer,
      FrameLayout frameOverlay, FrameLayout framePlaceholder, RelativeLayout relativeRoot,
      FloatLayout floatPanel, ImageView imageView, EditText editInput, TextView textAction,
      RelativeLayout relativeSubmit, FloatLayout floatFooter, RelativeLayout relativeFooter,
      TextView textLabel, TextView textHint, FloatLayout floatHeader, LinearLayout linearActions,
      TabItem tabFirst, EditText editDescription, TextView textCategory, TextView textStartTime,
      TextView textEndTime, TabLayout tabLayout, RelativeLayout relativeFirst,
      RelativeLayout relativeSecond, RelativeLayout relativeThird, TextView textPrice,
      TextView textCount, EditText editRemark, TitleBarContainerLayout titleBar, TabItem tabSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.linearContainer = linearContainer;
    this.frameOverlay = frameOverlay;
    this.framePlaceholder = framePlaceholder;
    this.relativeRoot = relativeRoot;
    this.floatPanel = floatPanel;
    this.imageView = imageView;
    this.editInput = editInput;
    this.textAction = textAction;
    this.relativeSubmit = relativeSubmit;
    this.floatFooter = floatFooter;
    this.relativeFooter = relativeFooter;
    this.textLabel = textLabel;
    this.textHint = textHint;
    this.floatHeader = floatHeader;
    this.linearActions = linearActions;
    this.tabFirst = tabFirst;
    this.editDescription = editDescription;
    this.textCategory = textCategory;
    this.textStartTime = textStartTime;
    this.textEndTime = textEndTime;
    this.tabLayout = tabLayout;
    this.relativeFirst = relativeFirst;
    this.relativeSecond = relativeSecond;
    this.relativeThird = relativeThird;
    this.textPrice = textPrice;
    this.textCount = textCount;
    this.editRemark = editRemark;
    this.titleBar = titleBar;
    this.tabSecond = tabSecond;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and applied; the annotation
   * allows passing null.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable TaskPublishViewModel viewModel);

  @androidx.annotation.Nullable
  public TaskPublishViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Wraps a view already inflated from this layout, supplying the default component through the
   * two-argument overload.
   */
  public static TaskPublishActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @Deprecated
  public static TaskPublishActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Passes this layout's id so the runtime picks the matching binding; the cast only narrows the
    // ViewDataBinding return type.
    return (TaskPublishActivityBinding)ViewDataBinding.bind(component, view, com.galbedor.visit.R.layout.visit_task_publish_activity);
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout params, and the caller attaches the view later.
   */
  @androidx.annotation.NonNull
  public static TaskPublishActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TaskPublishActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The root-taking inflate paths end here, handing the layout id, root, attach flag and
    // component to inflateInternal.
    return (TaskPublishActivityBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_task_publish_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by way of the two-argument overload, which passes a null root and
   * false.
   */
  @androidx.annotation.NonNull
  public static TaskPublishActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static TaskPublishActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false means the returned binding's root view has no parent and
    // no parent-derived layout params until the caller attaches it.
    return (TaskPublishActivityBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_task_publish_activity, null, false, component);
  }
}
