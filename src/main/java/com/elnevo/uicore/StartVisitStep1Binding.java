/*
 * Binds the views of a form-like layout to a StartVisitStep1ViewModel. The layout holds thirteen
 * text inputs, eight radio buttons, three photo views, two buttons, two text views, a list, a
 * float layout, an image and a title bar. Each view is stored in a final field, in the order the
 * constructor receives it. The view model is read back through getViewModel, while setViewModel is
 * abstract and left to a concrete subclass. All inflate and bind entry points end at the
 * deprecated overloads, which use the one fixed layout resource and differ only in the parent, the
 * attach flag and the binding component.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.widget.FloatLayout;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.base.widget.photoview.PhotoView;
import com.galbedor.visit.R;
import com.galbedor.visit.viewmodel.StartVisitStep1ViewModel;

public abstract class StartVisitStep1Binding extends ViewDataBinding {
  /**
   * Holds the bound model; it is null until setViewModel runs.
   */
  @Bindable
  protected StartVisitStep1ViewModel viewModel;

  /**
   * The image and first button come first, matching their places in the constructor.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The numbered inputs are stored in parameter order, so editInput1 to editInput13 follow the
   * constructor's sequence and not any layout order shown here.
   */
  @NonNull
  public final EditText editInput1;

  @NonNull
  public final FloatLayout floatLayout;

  @NonNull
  public final EditText editInput2;

  @NonNull
  public final EditText editInput3;

  @NonNull
  public final EditText editInput4;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final EditText editInput5;

  @NonNull
  public final EditText editInput6;

  @NonNull
  public final EditText editInput7;

  @NonNull
  public final EditText editInput8;

  @NonNull
  public final EditText editInput9;

  /**
   * The radio buttons are numbered the same way, one to eight, across the parameter list.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final EditText editInput10;

  @NonNull
  public final EditText editInput11;

  @NonNull
  public final EditText editInput12;

  @NonNull
  public final EditText editInput13;

  @NonNull
  public final TextView textView2;

  /**
   * The three photo views sit together in the constructor, between textView2 and radioButton2.
   */
  @NonNull
  public final PhotoView photoView1;

  @NonNull
  public final PhotoView photoView2;

  @NonNull
  public final PhotoView photoView3;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  /**
   * A second button, separate from submitButton.
   */
  @NonNull
  public final Button submitButton2;

  @NonNull
  public final TitleBarContainerLayout titleBar;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  /**
   * Only assigns fields; each parameter goes to the field of the same name. A swapped argument of
   * the same type, such as two EditTexts, would compile but bind the wrong view.
   */
  protected StartVisitStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Button submitButton, RecyclerView recyclerView, EditText editInput1,
      FloatLayout floatLayout, EditText editInput2, EditText editInput3, EditText editInput4,
      TextView textView1, EditText editInput5, EditText editInput6, EditText editInput7,
      EditText editInput8, EditText editInput9, RadioButton radioButton1, EditText editInput10,
      EditText editInput11, EditText editInput12, EditText editInput13, TextView textView2,
      PhotoView photoView1, PhotoView photoView2, PhotoView photoView3, RadioButton radioButton2,
      RadioButton radioButton3, RadioButton radioButton4, Button submitButton2,
      TitleBarContainerLayout titleBar, RadioButton radioButton5, RadioButton radioButton6,
      RadioButton radioButton7, RadioButton radioButton8) {
    // ViewDataBinding receives the component, the root and the local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.submitButton = submitButton;
    this.recyclerView = recyclerView;
    this.editInput1 = editInput1;
    this.floatLayout = floatLayout;
    this.editInput2 = editInput2;
    this.editInput3 = editInput3;
    this.editInput4 = editInput4;
    this.textView1 = textView1;
    this.editInput5 = editInput5;
    this.editInput6 = editInput6;
    this.editInput7 = editInput7;
    this.editInput8 = editInput8;
    this.editInput9 = editInput9;
    this.radioButton1 = radioButton1;
    this.editInput10 = editInput10;
    this.editInput11 = editInput11;
    this.editInput12 = editInput12;
    this.editInput13 = editInput13;
    this.textView2 = textView2;
    this.photoView1 = photoView1;
    this.photoView2 = photoView2;
    this.photoView3 = photoView3;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.submitButton2 = submitButton2;
    this.titleBar = titleBar;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
  }

  /**
   * Abstract: the concrete subclass decides how a new model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable StartVisitStep1ViewModel viewModel);

  @Nullable
  public StartVisitStep1ViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static StartVisitStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartVisitStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument overload, which leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StartVisitStep1Binding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartVisitStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with this one layout resource.
    return ViewDataBinding.<StartVisitStep1Binding>inflateInternal(inflater, R.layout.visit_start_visit_step_1_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StartVisitStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<StartVisitStep1Binding>inflateInternal(inflater, R.layout.visit_start_visit_step_1_activity, null, false, component);
  }

  @Deprecated
  public static StartVisitStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this binding type.
    return (StartVisitStep1Binding)bind(component, view, R.layout.visit_start_visit_step_1_activity);
  }
}
