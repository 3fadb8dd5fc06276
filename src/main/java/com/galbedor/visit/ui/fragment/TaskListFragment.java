/*
 * Shows a paged list of tasks filtered by a status derived from the tab index. initData loads the
 * first page and subscribes to two RxBus event types. Each event, delivered on the main thread,
 * reloads the list, so it follows submitted records and newly published tasks while the view
 * exists.
 */
package com.galbedor.visit.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.TaskListBindingBase;
import com.galbedor.base.base.PagedBaseFragment;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.contract.EmptyContractOne;
import com.galbedor.visit.contract.EmptyContractTwo;
import com.galbedor.visit.viewmodel.fragment.TaskListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class TaskListFragment extends PagedBaseFragment<TaskListBindingBase, TaskListViewModel> {
    private Integer state;

    /**
     * Tab 0 means no status filter (null). Every other tab maps to its index minus one: for
     * example, tab 2 filters on status 1.
     */
    public TaskListFragment(int tabIndex) {
        state = tabIndex == 0 ? null : tabIndex - 1;
    }

    private Disposable visitRecordSubmittedSub;
    private Disposable visitTaskPublishedSub;

    @Override
    public void initData() {
        super.initData();
        viewModel.status = state;
        viewModel.refresh();

        // Both subscriptions are registered with DisposableUtils so that onDestroyView can remove
        // them by reference. Moving to the main thread lets refresh update bound views safely.
        DisposableUtils.add(visitRecordSubmittedSub = RxBus.getDefault().toObservable(EmptyContractOne.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(recordRB -> {
                    viewModel.refresh();
                }));

        DisposableUtils.add(visitTaskPublishedSub = RxBus.getDefault().toObservable(EmptyContractTwo.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(recordRB -> {
                    viewModel.refresh();
                }));
    }

    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.visit_task_list_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The subscriptions were made in initData, so they are removed with the view; otherwise they
     * would keep refreshing a view model after its views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DisposableUtils.remove(visitRecordSubmittedSub);
        DisposableUtils.remove(visitTaskPublishedSub);
    }
}
