/*
 * Base Fragment that mirrors BaseActivity. onCreateView inflates the binding. onViewCreated then
 * creates the view model scoped to this Fragment, binds it, gives it the Rx lifecycle, connects
 * ScreenDialogs to the host Activity under the view's lifecycle, and runs initData and
 * initViewObservable. onDestroyView closes the dialog, so this setup is repeated each time the
 * view is recreated, while the view model itself carries over.
 */
package com.galbedor.base.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Fragment form of BaseActivity: binds initContentView's layout to the view model of the second
 * type parameter; the view model's requests are carried out on the host Activity.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {

    protected V binding;
    public VM viewModel;
    private final ScreenDialogs dialogs = new ScreenDialogs();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the Fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The owner is this Fragment, so each Fragment has its own view model, kept across view
        // recreation. requireActivity throws if the Fragment is not attached.
        viewModel = BaseActivity.createViewModel(this, getClass(), requireActivity().getApplication());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.injectLifecycleProvider(this);
        // The view's lifecycle owner removes these observers when the view is destroyed, so a
        // recreated view does not add a second set on top of the first.
        ScreenDialogs.observeUiEvents(getViewLifecycleOwner(), viewModel, requireActivity(), dialogs);
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialogs.dismiss();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Light mode gives dark status-bar icons on a light background.
     */
    public void setStatusBarLightMode(Activity activity, boolean lightMode) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = lightMode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
