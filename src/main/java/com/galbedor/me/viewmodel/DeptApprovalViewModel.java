/*
 * Runs the department approval screen, which holds two lists: approvalItems, the pending transfer
 * requests, and deptPoliceItems, the department's police loaded page by page. On the first page
 * loadPage also reloads the transfer list, so a refresh updates both lists together.
 * transferApproval sends a decision on one request and then calls the inherited refresh. Rows of
 * the police list get a randomly picked, round-cornered avatar when they are bound.
 */
package com.galbedor.me.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elnevo.uicore.ApiRepository;
import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.MeDeptApprovalPoliceListItemBinding;
import com.elnevo.uicore.MutableValue;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.base.PagedBaseViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.me.R;
import com.galbedor.me.BR;
import com.galbedor.me.http.responseBean.DeptPoliceRB;

import java.util.List;
import java.util.Random;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DeptApprovalViewModel extends PagedBaseViewModel {
    public DeptApprovalViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Inner class holding four MutableValue<Long> holders. Nothing in this view model writes them;
     * they are exposed through counters for other code to set or observe.
     */
    public class ApprovalCounters {
        public MutableValue<Long> pendingCount = new MutableValue<>();
        public MutableValue<Long> approvedCount = new MutableValue<>();
        public MutableValue<Long> approveEvent = new MutableValue<>();
        public MutableValue<Long> refuseEvent = new MutableValue<>();
    }

    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);

    public ApprovalCounters counters = new ApprovalCounters();

    /**
     * Shared by the bind hook of deptPoliceAdapter to pick avatars.
     */
    private Random random = new Random(); // 用于生成随机数

    // RecyclerView 的 Adapter
    public final RecyclerItemBinding<ItemViewModel> approvalPoliceAdapter = new RecyclerItemBinding<ItemViewModel>() {

    };

    public ObservableList<ItemViewModel> approvalItems = new ObservableArrayList<>();

    /**
     * Every approval row uses the same layout. This list gets no empty placeholder row;
     * emptyVisibility is set from it instead.
     */
    public ItemBinding<ItemViewModel> approvalItemBinding =
            ItemBinding.of((ItemBinding itemBinding, int position, ItemViewModel item) -> {
                itemBinding.set(BR.viewModel, R.layout.me_dept_approval_list_item);
            });

    // RecyclerView 的 Adapter
    public final RecyclerItemBinding<ItemViewModel> deptPoliceAdapter = new RecyclerItemBinding<ItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            // Only police rows have an avatar view. The empty placeholder binds another class and
            // is skipped.
            if (binding instanceof MeDeptApprovalPoliceListItemBinding) {
                // 随机使用头像 res_random_police_avatar_*
                int randomNum = random.nextInt(7);
                int resId = R.drawable.res_random_police_avatar_7;
                switch (randomNum) {
                    case 0:
                        resId = R.drawable.res_random_police_avatar_1;
                        break;
                    case 1:
                        resId = R.drawable.res_random_police_avatar_2;
                        break;
                    case 2:
                        resId = R.drawable.res_random_police_avatar_3;
                        break;
                    case 3:
                        resId = R.drawable.res_random_police_avatar_4;
                        break;
                    case 4:
                        resId = R.drawable.res_random_police_avatar_5;
                        break;
                    case 5:
                        resId = R.drawable.res_random_police_avatar_6;
                        break;
                }
                // 20 is the corner radius in pixels given to Glide's RoundedCorners.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20)); // 设置圆角半径

                // Uses the application context, so the image load is not tied to an activity
                // lifecycle.
                Glide.with(getApplication())
                        .load(resId)
                        .apply(requestOptions)
                        .into(((MeDeptApprovalPoliceListItemBinding) binding).avatar);
            }
        }
    };

    public ObservableList<ItemViewModel> deptPoliceItems = new ObservableArrayList<>();

    public ItemBinding<ItemViewModel> deptPoliceItemBinding =
            ItemBinding.of((ItemBinding itemBinding, int position, ItemViewModel item) -> {
                if (item instanceof EmptyItemViewModel) {
                    itemBinding.set(BR.viewModel, R.layout.base_null_response_item);
                } else {
                    itemBinding.set(BR.viewModel, R.layout.me_dept_approval_police_list_item);
                }
            });


    /**
     * Not paged: the whole list is replaced on each success, and emptyVisibility is set from
     * whether the response has entries. On failure the old items stay.
     */
    private void getDeptTransferList() {
        ApiRepository.getInstance().getDeptTransferList()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<DeptPoliceRB>>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void onSuccess(List<DeptPoliceRB> list, String... args) {
                        approvalItems.clear();
                        if (list != null && list.size() > 0) {
                            emptyVisibility.set(View.VISIBLE);
                            for (DeptPoliceRB data : list) {
                                approvalItems.add(new DeptPoliceItemViewModel(DeptApprovalViewModel.this, data));
                            }
                        } else {
                            emptyVisibility.set(View.GONE);
                        }
                    }
                });
    }

    /**
     * Short form: sends flag 1 with an empty remark.
     */
    public void transferApproval(Long id) {
        transferApproval(id, 1, "");
    }

    /**
     * Remark form: sends flag 0 with the given remark.
     */
    public void transferApproval(Long id, String remark) {
        transferApproval(id, 0, remark);
    }

    /**
     * On success it toasts and calls the inherited refresh(). On failure it only shows the server
     * message.
     */
    public void transferApproval(Long id, int flag, String remark) {
        ApiRepository.getInstance().transferApproval(id, flag, remark)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void onSuccess(Object o, String... args) {
                        ToastUtils.showShort("已审批");
                        refresh();
                    }
                });
    }


    @Override
    protected void loadPage(int current, int size) {
        // Tied to the inherited page field, so the transfer list is reloaded only with the first
        // page and not when more police pages load.
        if (page == 1)
            getDeptTransferList();
        ApiRepository.getInstance().getDeptPoliceList(current, size)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<DeptPoliceRB>>() {
                    @Override
                    protected void onSuccess(PageBean<DeptPoliceRB> data, String... args) {
                        // Same paging rule as the other lists: page 1 clears the list, the
                        // server's current and pages values drive further loads, and an empty page
                        // adds a placeholder row.
                        if (page == 1) {
                            deptPoliceItems.clear();
                        }
                        page = data.getCurrent();
                        pageCount = data.getPages();
                        if (data.getRecords() != null && data.getRecords().size() > 0) {
                            for (DeptPoliceRB item : data.getRecords()) {
                                deptPoliceItems.add(new DeptPoliceItemViewModel(DeptApprovalViewModel.this, item));
                            }
                        } else {
                            deptPoliceItems.add(new EmptyItemViewModel(DeptApprovalViewModel.this, "没有数据噢"));
                        }
                        pageEvents.totalCount.setValue(data.getTotal());
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {
                        ToastUtils.showShort(message);
                        // On failure it toasts, leaves deptPoliceItems as they are, and reports
                        // state 2.
                        pageEvents.state.setValue(2);
                    }
                });
    }

}
