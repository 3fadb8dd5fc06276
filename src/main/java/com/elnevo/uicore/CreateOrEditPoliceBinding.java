/*
 * Abstract binding for the create-or-edit layout. It exposes 23 views as public final fields and
 * holds a bindable view model that a subclass sets. Static bind and inflate overloads either wrap
 * an existing view or inflate the layout. The overloads without a component pass the default
 * component to the deprecated overloads, which do the actual work.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.galbedor.base.widget.DampScrollView;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.base.widget.UncheckableRadioButton;
import com.galbedor.me.viewmodel.CreateOrEditPoliceViewModel;
import com.galbedor.me.widget.RoundTextView;

/**
 * Callers get an instance from bind or inflate, never from the constructor.
 */
public abstract class CreateOrEditPoliceBinding extends ViewDataBinding {
    /**
     * Read back through getViewModel. It holds whatever the subclass stores through setViewModel,
     * and stays null until then.
     */
    @Bindable
    protected CreateOrEditPoliceViewModel viewModel;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final UncheckableRadioButton maleRadio;
    @NonNull
    public final UncheckableRadioButton femaleRadio;
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final FrameLayout photoContainer;
    @NonNull
    public final TextView idNumberLabel;
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final RoundTextView saveButton;
    @NonNull
    public final FrameLayout deleteContainer;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText idCardEdit;
    @NonNull
    public final EditText addressEdit;
    @NonNull
    public final EditText remarkEdit;
    @NonNull
    public final TextView submitHint;
    @NonNull
    public final DampScrollView scrollView;
    @NonNull
    public final SwitchButton defaultSwitch;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TitleBarContainerLayout titleBar;
    /**
     * The subclass passes the views it finds in the layout in this parameter order. Each one is
     * stored in the field of the same name, so callers reach views without looking them up by id.
     */
    protected CreateOrEditPoliceBinding(Object bindingComponent, View root, int localFieldCount, EditText nameEdit, LinearLayout contentLayout, TextView titleText, View divider, ImageView avatarImage, UncheckableRadioButton maleRadio, UncheckableRadioButton femaleRadio, RadioGroup genderGroup, FrameLayout photoContainer, TextView idNumberLabel, RelativeLayout addressLayout, RoundTextView saveButton, FrameLayout deleteContainer, ImageView closeIcon, EditText phoneEdit, EditText idCardEdit, EditText addressEdit, EditText remarkEdit, TextView submitHint, DampScrollView scrollView, SwitchButton defaultSwitch, TextView statusText, TitleBarContainerLayout titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.genderGroup = genderGroup;
        this.photoContainer = photoContainer;
        this.idNumberLabel = idNumberLabel;
        this.addressLayout = addressLayout;
        this.saveButton = saveButton;
        this.deleteContainer = deleteContainer;
        this.closeIcon = closeIcon;
        this.phoneEdit = phoneEdit;
        this.idCardEdit = idCardEdit;
        this.addressEdit = addressEdit;
        this.remarkEdit = remarkEdit;
        this.submitHint = submitHint;
        this.scrollView = scrollView;
        this.defaultSwitch = defaultSwitch;
        this.statusText = statusText;
        this.titleBar = titleBar;
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component. The
     * view has to come from this layout for the cast to succeed.
     */
    public static CreateOrEditPoliceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static CreateOrEditPoliceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pick the parent used for layout params and decide whether the root is
     * attached to it.
     */
    @NonNull
    public static CreateOrEditPoliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Left to a subclass. getViewModel returns the protected field the subclass fills.
     */
    public abstract void setViewModel(@Nullable CreateOrEditPoliceViewModel viewModel);

    /**
     * Looks up the binding for the view and checks it against this layout id, then casts the
     * result to this type.
     */
    @Deprecated
    public static CreateOrEditPoliceBinding bind(@NonNull View view, @Nullable Object component) {
        return (CreateOrEditPoliceBinding)ViewDataBinding.bind(component, view, com.galbedor.me.R.layout.me_create_or_edit_police_activity);
    }

    @Deprecated
    @NonNull
    public static CreateOrEditPoliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument inflate with a null parent and attach set to false.
        return (CreateOrEditPoliceBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.me.R.layout.me_create_or_edit_police_activity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CreateOrEditPoliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here. They inflate this fixed layout id and cast the returned
        // binding.
        return (CreateOrEditPoliceBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.me.R.layout.me_create_or_edit_police_activity, root, attachToRoot, component);
    }

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public CreateOrEditPoliceViewModel getViewModel() {
        return viewModel;
    }
}
