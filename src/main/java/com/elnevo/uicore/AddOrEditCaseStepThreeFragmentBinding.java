/*
 * Wraps the views of the step-three form for adding or editing a case, together with the view
 * model bound to them. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload. Those overloads call
 * into ViewDataBinding with the fixed layout resource
 * R.layout.visit_create_or_edit_visit_record_step_three_fragment. Every view reference is handed
 * in once through the constructor and held in a final field. The view model is the only field that
 * can change, and it is assigned through setViewModel.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.DampScrollView;
import com.galbedor.base.widget.UncheckableRadioButton;
import com.galbedor.visit.R;
import com.galbedor.visit.viewmodel.fragment.AddOrEditCaseStepViewModel;

/**
 * Abstract because setViewModel has no body here, so whatever the factory methods return is an
 * instance of a concrete subclass.
 */
public abstract class AddOrEditCaseStepThreeFragmentBinding extends ViewDataBinding {

   @NonNull
   public final TextView stepTitle;
   @NonNull
   public final CheckBox checkFirst;
   @NonNull
   public final CheckBox checkSecond;
   @NonNull
   public final CheckBox checkThird;
   @NonNull
   public final CheckBox checkFourth;
   @NonNull
   public final CheckBox checkFifth;
   @NonNull
   public final EditText inputFirst;
   @NonNull
   public final EditText inputSecond;
   @NonNull
   public final EditText inputThird;
   @NonNull
   public final EditText inputFourth;
   @NonNull
   public final EditText inputFifth;
   /**
    * The eleven radio buttons and five radio groups are held as separate fields; the layout, not
    * this class, decides which group each button belongs to.
    */
   @NonNull
   public final UncheckableRadioButton radioFirst;
   @NonNull
   public final UncheckableRadioButton radioSecond;
   @NonNull
   public final UncheckableRadioButton radioThird;
   @NonNull
   public final UncheckableRadioButton radioFourth;
   @NonNull
   public final UncheckableRadioButton radioFifth;
   @NonNull
   public final UncheckableRadioButton radioSixth;
   @NonNull
   public final UncheckableRadioButton radioSeventh;
   @NonNull
   public final UncheckableRadioButton radioEighth;
   @NonNull
   public final UncheckableRadioButton radioNinth;
   @NonNull
   public final UncheckableRadioButton radioTenth;
   @NonNull
   public final UncheckableRadioButton radioEleventh;
   @NonNull
   public final RadioGroup groupFirst;
   @NonNull
   public final RadioGroup groupSecond;
   @NonNull
   public final RadioGroup groupThird;
   @NonNull
   public final RadioGroup groupFourth;
   @NonNull
   public final RadioGroup groupFifth;
   
   /**
    * Left null by the constructor, so getViewModel returns null until a subclass implementation of
    * setViewModel assigns it.
    */
   @Bindable
   protected AddOrEditCaseStepViewModel viewModel;
   @NonNull
   public final DampScrollView scrollView;

   /**
    * Takes the view references in the same order as the field declarations, with the view model
    * left out, and stores each argument as given.
    */
   protected AddOrEditCaseStepThreeFragmentBinding(Object bindingComponent, View root, int localFieldCount
         , TextView stepTitle
         , CheckBox checkFirst
         , CheckBox checkSecond
         , CheckBox checkThird
         , CheckBox checkFourth
         , CheckBox checkFifth
         , EditText inputFirst
         , EditText inputSecond
         , EditText inputThird
         , EditText inputFourth
         , EditText inputFifth
         , UncheckableRadioButton radioFirst
         , UncheckableRadioButton radioSecond
         , UncheckableRadioButton radioThird
         , UncheckableRadioButton radioFourth
         , UncheckableRadioButton radioFifth
         , UncheckableRadioButton radioSixth
         , UncheckableRadioButton radioSeventh
         , UncheckableRadioButton radioEighth
         , UncheckableRadioButton radioNinth
         , UncheckableRadioButton radioTenth
         , UncheckableRadioButton radioEleventh
         , RadioGroup groupFirst
         , RadioGroup groupSecond
         , RadioGroup groupThird
         , RadioGroup groupFourth
         , RadioGroup groupFifth
         , DampScrollView scrollView
         ) {
      // Java requires the superclass constructor to run first; it receives the binding component,
      // the root view and localFieldCount, the number of observed fields the base class tracks.
      super(bindingComponent, root, localFieldCount);
      this.stepTitle = stepTitle;
      this.checkFirst = checkFirst;
      this.checkSecond = checkSecond;
      this.checkThird = checkThird;
      this.checkFourth = checkFourth;
      this.checkFifth = checkFifth;
      this.inputFirst = inputFirst;
      this.inputSecond = inputSecond;
      this.inputThird = inputThird;
      this.inputFourth = inputFourth;
      this.inputFifth = inputFifth;
      this.radioFirst = radioFirst;
      this.radioSecond = radioSecond;
      this.radioThird = radioThird;
      this.radioFourth = radioFourth;
      this.radioFifth = radioFifth;
      this.radioSixth = radioSixth;
      this.radioSeventh = radioSeventh;
      this.radioEighth = radioEighth;
      this.radioNinth = radioNinth;
      this.radioTenth = radioTenth;
      this.radioEleventh = radioEleventh;
      this.groupFirst = groupFirst;
      this.groupSecond = groupSecond;
      this.groupThird = groupThird;
      this.groupFourth = groupFourth;
      this.groupFifth = groupFifth;
      this.scrollView = scrollView;
   }

   /**
    * Implemented by the concrete binding subclass; the annotation allows null to be passed.
    */
   public abstract void setViewModel(@Nullable AddOrEditCaseStepViewModel viewModel);

   @Nullable
   public AddOrEditCaseStepViewModel getViewModel() {
      return viewModel;
   }

   /**
    * Fills in the default binding component; root supplies layout parameters, and attachToRoot
    * decides whether the inflated tree is added to it.
    */
   @NonNull
   public static AddOrEditCaseStepThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Inflates with no parent, so the result is not attached and gets no layout parameters from a
    * parent.
    */
   @NonNull
   public static AddOrEditCaseStepThreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Binds to a view that was already inflated from this layout, using the default component.
    */
   public static AddOrEditCaseStepThreeFragmentBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static AddOrEditCaseStepThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the fixed layout resource and returns the binding typed by the
      // explicit type argument.
      return ViewDataBinding.<AddOrEditCaseStepThreeFragmentBinding>inflateInternal(inflater, R.layout.visit_create_or_edit_visit_record_step_three_fragment, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static AddOrEditCaseStepThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
      return ViewDataBinding.<AddOrEditCaseStepThreeFragmentBinding>inflateInternal(inflater, R.layout.visit_create_or_edit_visit_record_step_three_fragment, null, false, component);
   }

   @Deprecated
   public static AddOrEditCaseStepThreeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
      // The base bind helper returns the general ViewDataBinding type, so the cast narrows it to
      // this class.
      return (AddOrEditCaseStepThreeFragmentBinding)bind(component, view, R.layout.visit_create_or_edit_visit_record_step_three_fragment);
   }
}
