/*
 * Data-binding class for the visit_unvisited_person_item layout. It keeps final references to two
 * TextViews, a divider view and the RelativeLayout root, plus a bindable RecordItemViewModel. bind
 * wraps an existing view, while inflate creates one. Both paths pass this layout's id to
 * ViewDataBinding, and the short overloads use DataBindingUtil's default component. Setting the
 * model is left to the concrete subclass.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.viewmodel.RecordItemViewModel;

public abstract class VisitUnvisitedPersonItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView textName;

  /**
   * Typed as plain View, so only generic View operations such as visibility are available without
   * a cast.
   */
  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final TextView textStatus;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeRoot;

  /**
   * Bindable for change notification; it stays null unless a subclass assigns it, and getViewModel
   * returns it unchanged.
   */
  @androidx.databinding.Bindable
  protected RecordItemViewModel viewModel;

  /**
   * The constructor forwards the component, root and observed-field count to ViewDataBinding, then
   * stores the views in field order. textName and textStatus are both TextViews, so swapping them
   * would compile but show data in the wrong place.
   */
  protected VisitUnvisitedPersonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textName, View divider, TextView textStatus,
      RelativeLayout relativeRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
    this.divider = divider;
    this.textStatus = textStatus;
    this.relativeRoot = relativeRoot;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable RecordItemViewModel viewModel);

  @androidx.annotation.Nullable
  public RecordItemViewModel getViewModel() {
    return viewModel;
  }

  public static VisitUnvisitedPersonItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @Deprecated
  public static VisitUnvisitedPersonItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks up the binding for this layout's id, and the cast narrows the result to this type.
    return (VisitUnvisitedPersonItemBinding)ViewDataBinding.bind(component, view, com.galbedor.visit.R.layout.visit_unvisited_person_item);
  }

  /**
   * attachToRoot true adds the view to root. With false, root only provides layout params.
   */
  @androidx.annotation.NonNull
  public static VisitUnvisitedPersonItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static VisitUnvisitedPersonItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (VisitUnvisitedPersonItemBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_unvisited_person_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static VisitUnvisitedPersonItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static VisitUnvisitedPersonItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The parentless inflate path passes a null root and false, so the caller must attach the
    // returned root view.
    return (VisitUnvisitedPersonItemBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_unvisited_person_item, null, false, component);
  }
}
