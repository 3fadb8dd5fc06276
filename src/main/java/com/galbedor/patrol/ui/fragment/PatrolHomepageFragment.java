/*
 * Hosts the patrol home screen: it asks PatrolHomePageViewModel for patrol configuration at setup
 * and shows an UnfinishedPatrolRecordDialog whenever the view model publishes a record detail. The
 * dialog is kept in a field so that a Placeholder event posted on RxBus can dismiss it. That
 * subscription is registered with DisposableUtils in initData and removed in onDestroy. When the
 * fragment is shown again after being hidden, it asks the view model to re-check for an unfinished
 * patrol. The dialog's continue and finish choices are handled by UnfinishedRecordListener, which
 * calls back into this fragment.
 */
package com.galbedor.patrol.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elnevo.uicore.PatrolHomepageFragmentBinding;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.DisplayUtils;
import com.elnevo.uicore.Placeholder;
import com.elnevo.uicore.DisposableUtils;
import com.galbedor.base.base.BaseFragment;
import com.galbedor.patrol.R;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.viewmodel.fragment.PatrolHomePageViewModel;
import com.galbedor.patrol.widget.UnfinishedPatrolRecordDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

@Route(path = "/patrol/homepage")
public class PatrolHomepageFragment extends BaseFragment<PatrolHomepageFragmentBinding, PatrolHomePageViewModel> {
    /**
     * Holds only the most recently shown dialog; it is replaced each time a new detail arrives, so
     * the bus event can dismiss only that one.
     */
    private UnfinishedPatrolRecordDialog unfinishedPatrolRecordDialog;
    /**
     * Kept in a field so onDestroy can remove the same subscription from DisposableUtils.
     */
    private Disposable unfinishedDialogRemindedSub;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.patrol_homepage_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Place the content below the status bar and the 44dp title bar
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        // Example: with a 72px status bar and dpToPx(44) returning 132px on a 3x screen, the top
        // margin becomes 204px.
        layoutParams.topMargin = DisplayUtils.getStatusBarHeight(getContext()) + DisplayUtils.dpToPx(44);
        binding.contentLayout.setLayoutParams(layoutParams);
        setStatusBarLightMode(getActivity(), false);

        viewModel.getPatrolConfig();

        // Close the unfinished patrol dialog when the event arrives
        unfinishedDialogRemindedSub = RxBus.getDefault().toObservable(Placeholder.class).observeOn(AndroidSchedulers.mainThread()).subscribe(holder -> {
            // The event can arrive before any detail has been shown, while the field is still
            // null, or after the dialog has already closed.
            if (unfinishedPatrolRecordDialog != null && unfinishedPatrolRecordDialog.isShowing()) {
                unfinishedPatrolRecordDialog.dismiss();
            }
        });
        DisposableUtils.add(unfinishedDialogRemindedSub);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Observed with the fragment as lifecycle owner; every emission builds and shows a new
        // dialog with a fresh listener.
        viewModel.recordDetail.detail.observe(this, recordDetail -> {
            unfinishedPatrolRecordDialog = new UnfinishedPatrolRecordDialog(getContext(), recordDetail, new UnfinishedRecordListener(this));
            unfinishedPatrolRecordDialog.show();
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Removes the subscription added in initData before the base class tears down.
        DisposableUtils.remove(unfinishedDialogRemindedSub);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when a fragment transaction shows this fragment again, not on first display.
        if (!hidden) {
            viewModel.checkUnfinishedPatrol();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
