/*
 * Shows one visit record fetched by recordId and toggles the layout's sections through observable
 * visibility flags. recordId must be set before getVisitRecordDetail is called. Buttons switch
 * between summary and detail views and open the create-or-edit screen for the loaded record. A
 * response without a visitLogId is treated as a deleted record, and a confirmation dialog is
 * shown.
 */
package com.galbedor.visit.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;

import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.VisitRecord;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.ui.activity.CreateOrEditVisitRecordActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecordDetailViewModel extends BaseViewModel {
    public ObservableInt progressVisibility = new ObservableInt(View.VISIBLE);
    public ObservableLong recordId = new ObservableLong(); //走访记录的id
    public ObservableField<VisitRecord> visitRecord = new ObservableField<>();

    /**
     * Starts in summary view with detail and extra hidden. The quality block and its pass and fail
     * marks stay hidden until a record with quality data arrives.
     */
    public ObservableInt detailVisibility = new ObservableInt(View.GONE);
    public ObservableInt summaryVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt extraVisibility = new ObservableInt(View.GONE);
    public ObservableInt qualityVisibility = new ObservableInt(View.GONE);
    public ObservableInt passVisibility = new ObservableInt(View.GONE);
    public ObservableInt failVisibility = new ObservableInt(View.GONE);

    //进入走访编辑界面
    public BindingCommand openEditCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putLong("recordId", visitRecord.get().getVisitLogId());
        bundle.putBoolean("isRevisit", true);
        startActivity(CreateOrEditVisitRecordActivity.class, bundle);
    });

    //显示详情界面
    public BindingCommand showDetailCommand = new BindingCommand<>(() -> {
        // The detail and extra sections always switch together and are opposite to the summary.
        // showSummaryCommand reverses exactly these three flags.
        detailVisibility.set(View.VISIBLE);
        summaryVisibility.set(View.GONE);
        extraVisibility.set(View.VISIBLE);
    });

    //显示摘要界面
    public BindingCommand showSummaryCommand = new BindingCommand<>(() -> {
        detailVisibility.set(View.GONE);
        summaryVisibility.set(View.VISIBLE);
        extraVisibility.set(View.GONE);
    });

    //家庭成员列表数据
    public final RecyclerItemBinding<ItemViewModel> adapter = new RecyclerItemBinding<ItemViewModel>() {};
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Every family member row uses the same layout, so no type check is needed.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.visit_family_member_item));

    public RecordDetailViewModel(@NonNull Application application) {
        super(application);
    }

    //获取走访记录详情
    public void getVisitRecordDetail() {
        // The request uses the id stored in recordId at the time of the call.
        ApiService.getInstance()
                .getMyVisitRecordDetail(recordId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<VisitRecord>() {
                    @Override
                    protected void onSuccess(VisitRecord responseBean, String... msg) {
                        // A null body or a missing visitLogId both mean the record no longer
                        // exists.
                        if (responseBean != null && responseBean.getVisitLogId() != null) {
                            visitRecord.set(responseBean);
                            // With quality data present, status 2 shows only the pass mark, and
                            // status 3 shows only the fail mark. For example, status 3 gives pass
                            // GONE and fail VISIBLE, while any other status hides both.
                            if (responseBean.getVisitQuality() != null) {
                                qualityVisibility.set(View.VISIBLE);
                                passVisibility.set(responseBean.getVisitQuality().getStatus() == 2 ? View.VISIBLE : View.GONE);
                                failVisibility.set(responseBean.getVisitQuality().getStatus() == 3 ? View.VISIBLE : View.GONE);
                            }else {
                                // Without quality data only the block is hidden. The pass and fail
                                // flags keep their earlier values.
                                qualityVisibility.set(View.GONE);
                            }
                        } else {  //详情无数据，数据已经发生删除行为
                            confineActionDialog("记录已删除或数据丢失");
                        }
                    }

                    // An empty body, so a failed request leaves every field and flag as it was.
                    @Override
                    protected void onFailure(RESTOnErrorRB error, String msg, int errorCode) {

                    }
                });
    }
}
