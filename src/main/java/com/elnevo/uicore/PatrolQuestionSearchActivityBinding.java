/*
 * Holds the twenty-two views of the patrol_question_search_activity screen and a bindable
 * PatrolQuestionSearchViewModel, while pushing view-model values into those views is left to a
 * subclass's setViewModel. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms that take one. The constructor only stores the views it is given, and as every
 * field is final, each is set once.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.base.widget.photoview.PhotoView;
import com.galbedor.patrol.R;
import com.galbedor.patrol.viewmodel.activity.PatrolQuestionSearchViewModel;
import com.galbedor.thirdparty.carnumberselector.PlantEditLayoutView;

public abstract class PatrolQuestionSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final PlantEditLayoutView carNumberInput;

  /**
   * Six separate PhotoView fields, front, back, side, evidence, extra and other, are kept, and
   * each refers to its own view in the layout.
   */
  @NonNull
  public final PhotoView photoFront;

  @NonNull
  public final PhotoView photoBack;

  @NonNull
  public final PhotoView photoSide;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final EditText questionEdit;

  @NonNull
  public final PhotoView photoEvidence;

  @NonNull
  public final PhotoView photoExtra;

  @NonNull
  public final PhotoView photoOther;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  /**
   * The title bar container from the base widget package is the last constructor argument.
   */
  @NonNull
  public final TitleBarContainerLayout titleBarContainer;

  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns it as it stands.
   */
  @Bindable
  protected PatrolQuestionSearchViewModel viewModel;

  /**
   * Arguments are taken by position, and many share a type such as TextView or PhotoView, so a
   * caller that swaps two of them still compiles but leaves fields pointing at the wrong views.
   */
  protected PatrolQuestionSearchActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentLayout, FrameLayout leftLayout,
      FrameLayout rightLayout, TextView titleText, TextView searchText, TextView cancelText,
      RelativeLayout searchLayout, ImageView clearIcon, PlantEditLayoutView carNumberInput,
      PhotoView photoFront, PhotoView photoBack, PhotoView photoSide, TextView submitText,
      EditText questionEdit, PhotoView photoEvidence, PhotoView photoExtra, PhotoView photoOther,
      RecyclerView questionList, TextView emptyText, TextView countText, TextView hintText,
      TitleBarContainerLayout titleBarContainer) {
    // The base class receives the root view and the count of observed local fields before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.searchText = searchText;
    this.cancelText = cancelText;
    this.searchLayout = searchLayout;
    this.clearIcon = clearIcon;
    this.carNumberInput = carNumberInput;
    this.photoFront = photoFront;
    this.photoBack = photoBack;
    this.photoSide = photoSide;
    this.submitText = submitText;
    this.questionEdit = questionEdit;
    this.photoEvidence = photoEvidence;
    this.photoExtra = photoExtra;
    this.photoOther = photoOther;
    this.questionList = questionList;
    this.emptyText = emptyText;
    this.countText = countText;
    this.hintText = hintText;
    this.titleBarContainer = titleBarContainer;
  }

  public abstract void setViewModel(@Nullable PatrolQuestionSearchViewModel viewModel);

  @Nullable
  public PatrolQuestionSearchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PatrolQuestionSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the screen is added to root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PatrolQuestionSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PatrolQuestionSearchActivityBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolQuestionSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every overload with an explicit component is deprecated; the overloads above reach them by
    // passing the default component.
    return (PatrolQuestionSearchActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.patrol_question_search_activity, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PatrolQuestionSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated screen unattached and without
    // container layout parameters.
    return (PatrolQuestionSearchActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.patrol_question_search_activity, null, false, _bindingComponent);
  }

  @Deprecated
  public static PatrolQuestionSearchActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The result is cast to this type, so the view has to have been inflated from this layout.
    return (PatrolQuestionSearchActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.patrol_question_search_activity);
  }
}
