/*
 * Shows one of three statistics views, personal, department or county, chosen by statisticsType
 * for a date range. Each request replaces the whole row list, and refreshType and loadMoreType are
 * ignored, so no paging happens. After every response, success or failure, a StatisticsRB tagged
 * with statisticsType is posted on the RxBus, so other listeners get a summary event for that
 * index in both outcomes. The total count is set to the number of rows received.
 */
package com.galbedor.visit.viewmodel.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.ErrorItemViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.base.PagedBaseViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.StatisticsCollectionRB;
import com.galbedor.visit.http.responseBean.StatisticsRB;
import com.galbedor.visit.viewmodel.StatisticsItemViewModel;

import com.elnevo.uicore.RxBus;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class StatisticsFragmentViewModel extends PagedBaseViewModel {

    /**
     * The range defaults to the current day, unlike the month ranges used by the other lists.
     */
    public String beginDate = DateUtils.getCurrentDayBegin();
    public String endDate = DateUtils.getCurrentDayEnd();
    /**
     * Selects which endpoint loadPage calls and tags each posted StatisticsRB. Values other than 0
     * and 1 all go to the county request.
     */
    public int statisticsType;

    public final RecyclerItemBinding<ItemViewModel> itemBinder = new RecyclerItemBinding<>();

    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item_with_margin);
        } else if (item instanceof ErrorItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_error_response_item_with_margin);
        } else {
            itemBinding.set(BR.viewModel, R.layout.visit_statistics_item);
        }
    });

    public StatisticsFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The response is itself the summary object, and its group member list supplies the rows.
     */
    private void getPersonalStatistics() {
        ApiService.getInstance().getPersonalStatistics(
                UserPrefs.getInstance().getVisitAppId(),
                1,
                UserPrefs.getInstance().getUserTenantId(),
                beginDate,
                endDate)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<StatisticsRB>() {
                    @Override
                    protected void onSuccess(StatisticsRB data, String... message) {
                        // The summary is tagged with statisticsType before it is posted, so
                        // listeners can tell which view produced it.
                        data.setIndex(statisticsType);
                        RxBus.getDefault().post(data);
                        // The rows are cleared on every success with no page check, so each load
                        // replaces the list completely.
                        items.clear();
                        if (data.getGroupMemberStatList() != null && data.getGroupMemberStatList().size() > 0) {
                            for (StatisticsRB s : data.getGroupMemberStatList()) {
                                items.add(new StatisticsItemViewModel(StatisticsFragmentViewModel.this, s));
                            }
                        } else {
                            items.add(new EmptyItemViewModel(StatisticsFragmentViewModel.this, "未查询到数据"));
                        }
                        // The count is the list size, which gives 0 when the list is null, so an
                        // empty-state row still goes with a total of 0.
                        pageEvents.totalCount.setValue((long) (data.getGroupMemberStatList() == null ? 0 : data.getGroupMemberStatList().size()));
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB baseResponse, String errorMessage, int errorCode) {
                        // A new, empty StatisticsRB is posted on failure, so subscribers still get
                        // an event for this index. The rows are then replaced by an error row.
                        StatisticsRB data = new StatisticsRB();
                        data.setIndex(statisticsType);
                        RxBus.getDefault().post(data);
                        pageEvents.state.setValue(2);
                        items.clear();
                        items.add(new ErrorItemViewModel(StatisticsFragmentViewModel.this));
                    }
                });
    }

    /**
     * The department response wraps a summary and a list. Only the summary is posted on the bus,
     * and the department list supplies the rows.
     */
    private void getDeptStatistics() {
        ApiService.getInstance().getDeptStatistics(
                UserPrefs.getInstance().getVisitAppId(),
                1,
                UserPrefs.getInstance().getUserTenantId(),
                beginDate,
                endDate)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<StatisticsCollectionRB>() {
                    @Override
                    protected void onSuccess(StatisticsCollectionRB data, String... message) {
                        // The tag goes on the inner summary object because that is the object
                        // posted.
                        data.getDataAnalysisVO().setIndex(statisticsType);
                        RxBus.getDefault().post(data.getDataAnalysisVO());
                        items.clear();
                        if (data.getDeptPoliceList() != null && data.getDeptPoliceList().size() > 0) {
                            for (StatisticsRB s : data.getDeptPoliceList()) {
                                items.add(new StatisticsItemViewModel(StatisticsFragmentViewModel.this, s));
                            }
                        } else {
                            items.add(new EmptyItemViewModel(StatisticsFragmentViewModel.this, "未查询到数据"));
                        }
                        pageEvents.totalCount.setValue((long) (data.getDeptPoliceList() == null ? 0 : data.getDeptPoliceList().size()));
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB baseResponse, String errorMessage, int errorCode) {
                        StatisticsRB data = new StatisticsRB();
                        data.setIndex(statisticsType);
                        RxBus.getDefault().post(data);
                        pageEvents.state.setValue(2);
                        items.clear();
                        items.add(new ErrorItemViewModel(StatisticsFragmentViewModel.this));
                    }
                });
    }

    /**
     * This has the same shape as the department request, but the team list supplies the rows and
     * the count.
     */
    private void getCountyStatistics() {
        ApiService.getInstance().getCountyStatistics(
                UserPrefs.getInstance().getVisitAppId(),
                1,
                UserPrefs.getInstance().getUserTenantId(),
                beginDate,
                endDate)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<StatisticsCollectionRB>() {
                    @Override
                    protected void onSuccess(StatisticsCollectionRB data, String... message) {
                        data.getDataAnalysisVO().setIndex(statisticsType);
                        RxBus.getDefault().post(data.getDataAnalysisVO());
                        items.clear();
                        if (data.getTeamList() != null && data.getTeamList().size() > 0) {
                            for (StatisticsRB s : data.getTeamList()) {
                                items.add(new StatisticsItemViewModel(StatisticsFragmentViewModel.this, s));
                            }
                        } else {
                            items.add(new EmptyItemViewModel(StatisticsFragmentViewModel.this, "未查询到数据"));
                        }
                        pageEvents.totalCount.setValue((long) (data.getTeamList() == null ? 0 : data.getTeamList().size()));
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB baseResponse, String errorMessage, int errorCode) {
                        StatisticsRB data = new StatisticsRB();
                        data.setIndex(statisticsType);
                        RxBus.getDefault().post(data);
                        pageEvents.state.setValue(2);
                        items.clear();
                        items.add(new ErrorItemViewModel(StatisticsFragmentViewModel.this));
                    }
                });
    }

    @Override
    public void onNetworkRetry() {
        super.onNetworkRetry();
        refresh();
    }

    @Override
    protected void loadPage(int refreshType, int loadMoreType) {
        // 0: personal, 1: department, otherwise county
        if (statisticsType == 0) {
            getPersonalStatistics();
        } else if (statisticsType == 1) {
            getDeptStatistics();
        } else {
            getCountyStatistics();
        }
    }
}
