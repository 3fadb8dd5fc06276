/*
 * Abstract binding for the visit person picker. The subclass hands over the eight views it found,
 * including the search input and button, the refresh layout and the list, and it implements
 * setViewModel. getViewModel only returns the stored model. The fields are final, so a binding
 * always refers to the views of the one layout it was made from.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.viewmodel.SelectVisitPersonViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class SelectVisitPersonBaseBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView anchor2;

    @androidx.annotation.NonNull
    public final ImageView backIcon;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final TextView searchButton;

    @androidx.annotation.NonNull
    public final RelativeLayout searchBar;

    @androidx.annotation.NonNull
    public final EditText searchInput;

    @androidx.annotation.NonNull
    public final TitleBarContainerLayout titleBar;

    /**
     * Null until the subclass's setViewModel stores a model; getViewModel passes that null on.
     */
    @androidx.databinding.Bindable
    protected SelectVisitPersonViewModel mViewModel;

    protected SelectVisitPersonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView anchor2,
            ImageView backIcon,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            TextView searchButton,
            RelativeLayout searchBar,
            EditText searchInput,
            TitleBarContainerLayout titleBar) {
        // The component, root and local field count come from the subclass and are only passed on
        // to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor2 = anchor2;
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchButton = searchButton;
        this.searchBar = searchBar;
        this.searchInput = searchInput;
        this.titleBar = titleBar;
    }

    /**
     * Accepts null; the subclass decides how the views react to a new model.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable SelectVisitPersonViewModel viewModel);

    @androidx.annotation.Nullable
    public SelectVisitPersonViewModel getViewModel() {
        return mViewModel;
    }
}
