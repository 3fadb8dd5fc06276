/*
 * Gives typed access to the views of the visit_create_or_edit_visit_record_step_one_fragment
 * layout: frames, rows, text labels, many EditText inputs, UncheckableRadioButton options, three
 * RadioGroups, a RecyclerView and a DampScrollView. It also holds one bindable
 * AddOrEditCaseStepViewModel variable. The static inflate and bind overloads lacking a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the component-taking ones.
 * Those call ViewDataBinding with this layout id and cast the result. The view model lives in a
 * protected field that getViewModel reads and the abstract setViewModel handles.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.widget.DampScrollView;
import com.galbedor.base.widget.UncheckableRadioButton;
import com.galbedor.visit.viewmodel.fragment.AddOrEditCaseStepViewModel;

public abstract class VisitRecordStepOneBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected AddOrEditCaseStepViewModel viewModel;


    /**
     * Every view field below is final and assigned once in the constructor, so a binding never
     * switches to a different view after creation.
     */
    @androidx.annotation.NonNull
    public final FrameLayout firstFrame;
    @androidx.annotation.NonNull
    public final FrameLayout secondFrame;
    @androidx.annotation.NonNull
    public final FrameLayout thirdFrame;

    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final FrameLayout fourthFrame;
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final TextView dateText;
    @androidx.annotation.NonNull
    public final RelativeLayout locationRow;
    @androidx.annotation.NonNull
    public final TextView remarkText;
    @androidx.annotation.NonNull
    public final LinearLayout optionsLayout;
    /**
     * The radio options are typed as UncheckableRadioButton rather than RadioButton, so its own
     * methods are reachable without a cast.
     */
    @androidx.annotation.NonNull
    public final UncheckableRadioButton yesRadio;
    @androidx.annotation.NonNull
    public final UncheckableRadioButton noRadio;
    @androidx.annotation.NonNull
    public final EditText inputOne;
    @androidx.annotation.NonNull
    public final EditText inputTwo;
    @androidx.annotation.NonNull
    public final TextView labelText;
    @androidx.annotation.NonNull
    public final EditText inputThree;
    @androidx.annotation.NonNull
    public final EditText inputFour;
    @androidx.annotation.NonNull
    public final TextView hintText;
    @androidx.annotation.NonNull
    public final EditText inputFive;
    @androidx.annotation.NonNull
    public final EditText inputSix;
    @androidx.annotation.NonNull
    public final EditText inputSeven;
    @androidx.annotation.NonNull
    public final EditText inputEight;
    @androidx.annotation.NonNull
    public final EditText inputNine;
    @androidx.annotation.NonNull
    public final EditText inputTen;
    @androidx.annotation.NonNull
    public final RelativeLayout rowTen;
    @androidx.annotation.NonNull
    public final UncheckableRadioButton radioA;
    @androidx.annotation.NonNull
    public final UncheckableRadioButton radioB;
    @androidx.annotation.NonNull
    public final UncheckableRadioButton radioC;
    @androidx.annotation.NonNull
    public final UncheckableRadioButton radioD;
    @androidx.annotation.NonNull
    public final EditText inputEleven;
    /**
     * linearBottom and bottomLinear are separate fields with near-identical names, each filled
     * from its own constructor argument.
     */
    @androidx.annotation.NonNull
    public final LinearLayout linearBottom;
    @androidx.annotation.NonNull
    public final EditText inputTwelve;
    @androidx.annotation.NonNull
    public final TextView labelTwo;
    @androidx.annotation.NonNull
    public final EditText inputThirteen;
    @androidx.annotation.NonNull
    public final EditText inputFourteen;
    @androidx.annotation.NonNull
    public final EditText inputFifteen;
    @androidx.annotation.NonNull
    public final TextView labelThree;
    @androidx.annotation.NonNull
    public final RelativeLayout rowEleven;
    /**
     * Group and button fields are exposed side by side. Which button belongs to which group comes
     * from the layout hierarchy, not from this class.
     */
    @androidx.annotation.NonNull
    public final RadioGroup groupOne;
    @androidx.annotation.NonNull
    public final RadioGroup groupTwo;
    @androidx.annotation.NonNull
    public final RadioGroup groupThree;
    /**
     * Exposed as a plain RecyclerView; nothing here sets its adapter or layout manager.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerList;
    @androidx.annotation.NonNull
    public final TextView footerText;
    @androidx.annotation.NonNull
    public final RelativeLayout rowTwelve;
    @androidx.annotation.NonNull
    public final EditText inputSixteen;
    @androidx.annotation.NonNull
    public final TextView actionText;
    @androidx.annotation.NonNull
    public final RelativeLayout rowThirteen;
    /**
     * Typed as the custom DampScrollView so its own methods can be called directly.
     */
    @androidx.annotation.NonNull
    public final DampScrollView scrollView;
    @androidx.annotation.NonNull
    public final TextView tipText;
    @androidx.annotation.NonNull
    public final RelativeLayout rowFourteen;
    @androidx.annotation.NonNull
    public final TextView summaryText;
    @androidx.annotation.NonNull
    public final TextView detailText;
    @androidx.annotation.NonNull
    public final RelativeLayout rowFifteen;
    @androidx.annotation.NonNull
    public final RelativeLayout rowSixteen;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final LinearLayout bottomLinear;

    /**
     * Every view is passed positionally and assigned to the field of the same name. With sixteen
     * EditText parameters and many TextView and RelativeLayout ones, a swapped argument would
     * still compile but wire the wrong view. The argument order must therefore match this
     * parameter list exactly.
     */
    protected VisitRecordStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame
        , TextView titleText, FrameLayout fourthFrame, TextView nameText
        , TextView dateText, RelativeLayout locationRow, TextView remarkText, LinearLayout optionsLayout
        , UncheckableRadioButton yesRadio, UncheckableRadioButton noRadio, EditText inputOne, EditText inputTwo
        , TextView labelText, EditText inputThree, EditText inputFour, TextView hintText
        , EditText inputFive, EditText inputSix, EditText inputSeven, EditText inputEight
        , EditText inputNine, EditText inputTen, RelativeLayout rowTen
        , UncheckableRadioButton radioA, UncheckableRadioButton radioB, UncheckableRadioButton radioC, UncheckableRadioButton radioD
        , EditText inputEleven, LinearLayout linearBottom, EditText inputTwelve
        , TextView labelTwo, EditText inputThirteen, EditText inputFourteen, EditText inputFifteen
        , TextView labelThree, RelativeLayout rowEleven, RadioGroup groupOne
        , RadioGroup groupTwo, RadioGroup groupThree, RecyclerView recyclerList, TextView footerText
        , RelativeLayout rowTwelve, EditText inputSixteen, TextView actionText, RelativeLayout rowThirteen, DampScrollView scrollView
        , TextView tipText, RelativeLayout rowFourteen, TextView summaryText, TextView detailText, RelativeLayout rowFifteen
        , RelativeLayout rowSixteen, TextView statusText, LinearLayout bottomLinear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.titleText = titleText;
        this.fourthFrame = fourthFrame;
        this.nameText = nameText;
        this.dateText = dateText;
        this.locationRow = locationRow;
        this.remarkText = remarkText;
        this.optionsLayout = optionsLayout;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.labelText = labelText;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.hintText = hintText;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.inputSeven = inputSeven;
        this.inputEight = inputEight;
        this.inputNine = inputNine;
        this.inputTen = inputTen;
        this.rowTen = rowTen;
        this.radioA = radioA;
        this.radioB = radioB;
        this.radioC = radioC;
        this.radioD = radioD;
        this.inputEleven = inputEleven;
        this.linearBottom = linearBottom;
        this.inputTwelve = inputTwelve;
        this.labelTwo = labelTwo;
        this.inputThirteen = inputThirteen;
        this.inputFourteen = inputFourteen;
        this.inputFifteen = inputFifteen;
        this.labelThree = labelThree;
        this.rowEleven = rowEleven;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.recyclerList = recyclerList;
        this.footerText = footerText;
        this.rowTwelve = rowTwelve;
        this.inputSixteen = inputSixteen;
        this.actionText = actionText;
        this.rowThirteen = rowThirteen;
        this.scrollView = scrollView;
        this.tipText = tipText;
        this.rowFourteen = rowFourteen;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.rowFifteen = rowFifteen;
        this.rowSixteen = rowSixteen;
        this.statusText = statusText;
        this.bottomLinear = bottomLinear;
    }

    /**
     * Binds a hierarchy already inflated from this layout, using the default component; the
     * two-argument overload does the work.
     */
    public static VisitRecordStepOneBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static VisitRecordStepOneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AddOrEditCaseStepViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Declared abstract: this class holds the field but leaves storing a new value and applying it
     * to the views to the subclass.
     */
    public abstract void setViewModel(@Nullable AddOrEditCaseStepViewModel viewModel);

    @androidx.annotation.NonNull
    @Deprecated
    public static VisitRecordStepOneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                   boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates this layout id through ViewDataBinding.inflateInternal. With attachToRoot true
        // the new hierarchy is added to root; with false, root only provides layout parameters.
        // The cast narrows the generic ViewDataBinding result to this type.
        return (VisitRecordStepOneBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_create_or_edit_visit_record_step_one_fragment, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static VisitRecordStepOneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Forwards with the default component to the two-argument inflate, which inflates with no
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static VisitRecordStepOneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Uses a null parent and attachToRoot false. The returned root is detached and its XML
        // layout parameters are not resolved against a parent, so the caller must add it to a
        // container.
        return (VisitRecordStepOneBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_create_or_edit_visit_record_step_one_fragment, null, false, component);
    }

    @Deprecated
    public static VisitRecordStepOneBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Passes the component first, then the view and this layout id, to ViewDataBinding.bind;
        // that argument order differs from this method's own.
        return (VisitRecordStepOneBinding)ViewDataBinding.bind(component, view, com.galbedor.visit.R.layout.visit_create_or_edit_visit_record_step_one_fragment);
    }

}
