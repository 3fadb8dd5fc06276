/*
 * Holds typed references to the views of the visit record step-two layout, together with the
 * AddOrEditCaseStepViewModel bound to it. Every static inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with that one layout id. When the caller gives no
 * binding component, DataBindingUtil's default is filled in. The concrete subclass that those
 * calls return receives the views through the protected constructor. It also implements
 * setViewModel, which stores into the bindable viewModel field that getViewModel returns.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.DampScrollView;
import com.galbedor.base.widget.FloatLayout;
import com.galbedor.base.widget.UncheckableRadioButton;
import com.galbedor.base.widget.photoview.PhotoView;
import com.galbedor.visit.viewmodel.fragment.AddOrEditCaseStepViewModel;

public abstract class VisitCreateOrEditVisitRecordStepTwoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final FloatLayout floatLayout;

  @NonNull
  public final UncheckableRadioButton firstRadioButton;

  @NonNull
  public final PhotoView photoView1;

  @NonNull
  public final PhotoView photoView2;

  @NonNull
  public final PhotoView photoView3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final DampScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final UncheckableRadioButton secondRadioButton;

  /**
   * Stays null until a subclass's setViewModel stores a model here; getViewModel returns the field
   * unchanged.
   */
  @Bindable
  protected AddOrEditCaseStepViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track. The remaining
   * arguments are the layout's views, each stored once in a non-null final field.
   */
  protected VisitCreateOrEditVisitRecordStepTwoFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout contentLayout, EditText inputEditText,
      TextView hintText, FloatLayout floatLayout, UncheckableRadioButton firstRadioButton,
      PhotoView photoView1, PhotoView photoView2, PhotoView photoView3, RadioGroup radioGroup,
      DampScrollView scrollView, TextView titleText, RelativeLayout bottomLayout,
      UncheckableRadioButton secondRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.inputEditText = inputEditText;
    this.hintText = hintText;
    this.floatLayout = floatLayout;
    this.firstRadioButton = firstRadioButton;
    this.photoView1 = photoView1;
    this.photoView2 = photoView2;
    this.photoView3 = photoView3;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.secondRadioButton = secondRadioButton;
  }

  public abstract void setViewModel(@Nullable AddOrEditCaseStepViewModel viewModel);

  @Nullable
  public AddOrEditCaseStepViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless one was set
   * through setDefaultComponent.
   */
  @NonNull
  public static VisitCreateOrEditVisitRecordStepTwoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VisitCreateOrEditVisitRecordStepTwoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the step-two layout, because binding is resolved by that layout
   * id.
   */
  public static VisitCreateOrEditVisitRecordStepTwoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets callers supply their own binding component; the overloads without one pass the default
   * here.
   */
  @Deprecated
  @NonNull
  public static VisitCreateOrEditVisitRecordStepTwoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VisitCreateOrEditVisitRecordStepTwoFragmentBinding>inflateInternal(inflater, com.galbedor.visit.R.layout.visit_create_or_edit_visit_record_step_two_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VisitCreateOrEditVisitRecordStepTwoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached and without
    // parent layout params, so the caller must add it to a container.
    return ViewDataBinding.<VisitCreateOrEditVisitRecordStepTwoFragmentBinding>inflateInternal(inflater, com.galbedor.visit.R.layout.visit_create_or_edit_visit_record_step_two_fragment, null, false, component);
  }

  @Deprecated
  public static VisitCreateOrEditVisitRecordStepTwoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding chosen by layout
    // id.
    return (VisitCreateOrEditVisitRecordStepTwoFragmentBinding)bind(component, view, com.galbedor.visit.R.layout.visit_create_or_edit_visit_record_step_two_fragment);
  }
}
