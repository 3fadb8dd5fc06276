/*
 * A typed view holder for the visit_record_detail_activity layout. It covers the scrolling detail
 * page with its header texts, three photo views, five label-and-value rows, a photo container, a
 * record list, the bottom bar with its buttons and a status text. The constructor takes every view
 * already resolved and stores each in a final field, so the set of views is fixed once the binding
 * exists. A bindable, nullable view model field is read by the getter and written through an
 * abstract setter that a subclass implements. The static inflate overloads supply the default data
 * binding component when none is given and end in ViewDataBinding.inflateInternal with this
 * layout's id. The bind overloads attach to an existing view through ViewDataBinding.bind.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.widget.DampScrollView;
import com.galbedor.base.widget.FloatLayout;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.base.widget.photoview.PhotoView;
import com.galbedor.thirdparty.layout.QMUIFrameLayout;
import com.galbedor.visit.viewmodel.RecordDetailViewModel;

/**
 * Generated binding for visit_record_detail_activity.xml
 */
public abstract class VisitRecordDetailBinding extends ViewDataBinding {
    
    /**
     * The subclass looks up each view below and passes it into the constructor. The annotations
     * mark every one as non-null, and as final fields none can be swapped after construction.
     */
    @androidx.annotation.NonNull
    public final FrameLayout frameRoot;
    
    /**
     * This single image view is separate from the three photo views further down, which are
     * declared with the PhotoView type.
     */
    @androidx.annotation.NonNull
    public final ImageView imageView;
    
    @androidx.annotation.NonNull
    public final Button actionButton;
    
    @androidx.annotation.NonNull
    public final TextView titleText;
    
    @androidx.annotation.NonNull
    public final TextView dateText;
    
    @androidx.annotation.NonNull
    public final TextView codeText;
    
    @androidx.annotation.NonNull
    public final TextView remarkText;
    
    @androidx.annotation.NonNull
    public final LinearLayout infoContainer;
    
    /**
     * This frame and the float panel come from the base and third-party widget packages imported
     * above, not from android.widget.
     */
    @androidx.annotation.NonNull
    public final QMUIFrameLayout qmuiFrame;
    
    @androidx.annotation.NonNull
    public final FloatLayout floatPanel;
    
    @androidx.annotation.NonNull
    public final TextView nameText;
    
    @androidx.annotation.NonNull
    public final TextView addressText;
    
    /** First photo view */
    @androidx.annotation.NonNull
    public final PhotoView photoFirst;
    
    /** Second photo view */
    @androidx.annotation.NonNull
    public final PhotoView photoSecond;
    
    /** Third photo view */
    @androidx.annotation.NonNull
    public final PhotoView photoThird;
    
    /** Spacer view */
    @androidx.annotation.NonNull
    public final Space spacer;
    
    /**
     * This is the first of five rows. Each row is a RelativeLayout followed by its label and value
     * TextViews, and the five sets are passed to the constructor in the same one-to-five order.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rowOne;
    
    @androidx.annotation.NonNull
    public final TextView rowOneLabel;
    
    @androidx.annotation.NonNull
    public final TextView rowOneValue;
    
    @androidx.annotation.NonNull
    public final RelativeLayout rowTwo;
    
    @androidx.annotation.NonNull
    public final TextView rowTwoLabel;
    
    @androidx.annotation.NonNull
    public final TextView rowTwoValue;
    
    @androidx.annotation.NonNull
    public final RelativeLayout rowThree;
    
    @androidx.annotation.NonNull
    public final TextView rowThreeLabel;
    
    @androidx.annotation.NonNull
    public final TextView rowThreeValue;
    
    @androidx.annotation.NonNull
    public final RelativeLayout rowFour;
    
    @androidx.annotation.NonNull
    public final TextView rowFourLabel;
    
    @androidx.annotation.NonNull
    public final TextView rowFourValue;
    
    /**
     * The fifth and last row holder; no sixth row is declared, so a further row in the layout
     * would need its own three fields and constructor parameters.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rowFive;
    
    @androidx.annotation.NonNull
    public final TextView rowFiveLabel;
    
    @androidx.annotation.NonNull
    public final TextView rowFiveValue;
    
    /**
     * This photo container is a separate view from the three PhotoView fields, and the code does
     * not tie the two together.
     */
    @androidx.annotation.NonNull
    public final LinearLayout photoContainer;
    
    @androidx.annotation.NonNull
    public final RecyclerView recordList;
    
    /**
     * This button and actionButton are both plain Buttons, so they are told apart only by field
     * name and constructor position.
     */
    @androidx.annotation.NonNull
    public final Button submitButton;
    
    /** Damp scroll view */
    @androidx.annotation.NonNull
    public final DampScrollView scrollContainer;
    
    @androidx.annotation.NonNull
    public final LinearLayout bottomBar;
    
    /** Title bar container */
    @androidx.annotation.NonNull
    public final TitleBarContainerLayout titleBar;
    
    @androidx.annotation.NonNull
    public final TextView statusText;
    
    /** Layout data binding field for ViewModel */
    @androidx.databinding.Bindable
    protected RecordDetailViewModel viewModel;

    /**
     * Constructor for binding class
     */
    protected VisitRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameRoot, ImageView imageView, Button actionButton,
            TextView titleText, TextView dateText, TextView codeText, TextView remarkText,
            LinearLayout infoContainer, QMUIFrameLayout qmuiFrame, FloatLayout floatPanel,
            TextView nameText, TextView addressText, PhotoView photoFirst, PhotoView photoSecond,
            PhotoView photoThird, Space spacer, RelativeLayout rowOne, TextView rowOneLabel,
            TextView rowOneValue, RelativeLayout rowTwo, TextView rowTwoLabel, TextView rowTwoValue,
            RelativeLayout rowThree, TextView rowThreeLabel, TextView rowThreeValue,
            RelativeLayout rowFour, TextView rowFourLabel, TextView rowFourValue,
            RelativeLayout rowFive, TextView rowFiveLabel, TextView rowFiveValue,
            LinearLayout photoContainer, RecyclerView recordList, Button submitButton,
            DampScrollView scrollContainer, LinearLayout bottomBar, TitleBarContainerLayout titleBar,
            TextView statusText) {
        // Java requires this call first. ViewDataBinding receives the component, the root view and
        // the local field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment follows the parameter list exactly. Many parameters share the TextView
        // or RelativeLayout type, so a caller that swapped two arguments would compile but put the
        // wrong view in a field; for example, passing rowTwoLabel where rowOneLabel belongs would
        // compile.
        this.frameRoot = frameRoot;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.dateText = dateText;
        this.codeText = codeText;
        this.remarkText = remarkText;
        this.infoContainer = infoContainer;
        this.qmuiFrame = qmuiFrame;
        this.floatPanel = floatPanel;
        this.nameText = nameText;
        this.addressText = addressText;
        // The three photo views are stored in the order first, second, third, which matches their
        // parameter positions.
        this.photoFirst = photoFirst;
        this.photoSecond = photoSecond;
        this.photoThird = photoThird;
        this.spacer = spacer;
        // Each row is stored as container, then label, then value, repeated for rows one through
        // five.
        this.rowOne = rowOne;
        this.rowOneLabel = rowOneLabel;
        this.rowOneValue = rowOneValue;
        this.rowTwo = rowTwo;
        this.rowTwoLabel = rowTwoLabel;
        this.rowTwoValue = rowTwoValue;
        this.rowThree = rowThree;
        this.rowThreeLabel = rowThreeLabel;
        this.rowThreeValue = rowThreeValue;
        this.rowFour = rowFour;
        this.rowFourLabel = rowFourLabel;
        this.rowFourValue = rowFourValue;
        this.rowFive = rowFive;
        this.rowFiveLabel = rowFiveLabel;
        this.rowFiveValue = rowFiveValue;
        this.photoContainer = photoContainer;
        this.recordList = recordList;
        this.submitButton = submitButton;
        this.scrollContainer = scrollContainer;
        this.bottomBar = bottomBar;
        this.titleBar = titleBar;
        // The status text is the last parameter and the last field set, after the title bar.
        this.statusText = statusText;
    }

    @androidx.annotation.Nullable
    public RecordDetailViewModel getViewModel() {
        // Returns the protected field unchanged, so it stays null until a view model is written to
        // it.
        return viewModel;
    }

    /**
     * A subclass implements this. getViewModel returns a model only if that implementation writes
     * the protected field.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable RecordDetailViewModel viewModel);

    @androidx.annotation.NonNull
    public static VisitRecordDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default component to the two-argument overload, which inflates with
        // no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static VisitRecordDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and supplies only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VisitRecordDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflation ends here. inflateInternal inflates the layout by resource id with the given
        // parent and flag, and the returned binding is cast to this class.
        return ((VisitRecordDetailBinding) ViewDataBinding.inflateInternal(inflater, 
                com.galbedor.visit.R.layout.visit_record_detail_activity, root, attachToRoot, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VisitRecordDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached root view that takes no
        // layout parameters from a parent.
        return ((VisitRecordDetailBinding) ViewDataBinding.inflateInternal(inflater, 
                com.galbedor.visit.R.layout.visit_record_detail_activity, null, false, component));
    }

    public static VisitRecordDetailBinding bind(@androidx.annotation.NonNull View view) {
        // For an already inflated view; the default component is the only thing added.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VisitRecordDetailBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for the view against this layout id. The cast
        // assumes that layout yields this binding type.
        return ((VisitRecordDetailBinding) ViewDataBinding.bind(component, view, 
                com.galbedor.visit.R.layout.visit_record_detail_activity));
    }
}
