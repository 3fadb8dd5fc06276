/*
 * Holds the filter bar, the list and the pull-to-refresh container of the quality list screen,
 * plus the bound QualityListViewModel. The views arrive once through the constructor and stay
 * fixed. The view model is the only field that changes, assigned through setViewModel. All factory
 * methods end in ViewDataBinding calls keyed by R.layout.visit_quality_list_fragment, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.widget.FilterLayout;
import com.galbedor.visit.R;
import com.galbedor.visit.viewmodel.fragment.QualityListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class QualityListFragmentBinding extends ViewDataBinding {

   /**
    * Null after construction, so getViewModel returns null until setViewModel has stored a model.
    */
   @Bindable
   protected QualityListViewModel viewModel;
   @NonNull
   public final FilterLayout filterLayout;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final SmartRefreshLayout refreshLayout;

   /**
    * Parameter order matches the field order after the view model: filter layout, recycler view,
    * then refresh layout.
    */
   protected QualityListFragmentBinding(Object bindingComponent, View root, int localFieldCount
         , FilterLayout filterLayout
         , RecyclerView recyclerView
         , SmartRefreshLayout refreshLayout
         ) {
      super(bindingComponent, root, localFieldCount);
      this.filterLayout = filterLayout;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
   }

   public abstract void setViewModel(@Nullable QualityListViewModel viewModel);

   @Nullable
   public QualityListViewModel getViewModel() {
      return viewModel;
   }

   @NonNull
   public static QualityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static QualityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Binds to an already inflated view of this layout with the default component; unlike the
    * inflate overloads, its result carries no NonNull annotation.
    */
   public static QualityListFragmentBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static QualityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<QualityListFragmentBinding>inflateInternal(inflater, R.layout.visit_quality_list_fragment, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static QualityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
      // Passes a null parent with attachToRoot set to false, so the inflated root comes back
      // detached.
      return ViewDataBinding.<QualityListFragmentBinding>inflateInternal(inflater, R.layout.visit_quality_list_fragment, null, false, component);
   }

   @Deprecated
   public static QualityListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
      return (QualityListFragmentBinding)bind(component, view, R.layout.visit_quality_list_fragment);
   }
}
