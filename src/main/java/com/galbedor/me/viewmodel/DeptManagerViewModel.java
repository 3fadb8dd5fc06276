/*
 * Lists police for department management, with filtering and paging. keyword, departmentId and
 * status are read on every loadPage call and sent as query values, so changing them takes effect
 * on the next load that PagedBaseViewModel triggers. Results become PoliceItemViewModel rows in
 * policeItems, shown through policeAdapter, which gives each bound row a random round-cornered
 * avatar. createPoliceCommand opens the create/edit screen.
 */
package com.galbedor.me.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.MeDeptManagerPoliceItemBinding;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.base.PagedBaseViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.ApiClient;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.PoliceRB;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.me.R;
import com.galbedor.me.BR;
import com.galbedor.me.ui.activity.CreateOrEditPoliceActivity;

import java.util.Random;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DeptManagerViewModel extends PagedBaseViewModel {
    public DeptManagerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Has no default value, so null is passed to the request until the view sets some text.
     */
    public ObservableField<String> keyword = new ObservableField<>();
    /**
     * Both filters start as null and are passed as they are, null included. Nothing in this class
     * sets them.
     */
    public Long departmentId = null;
    public Integer status = null;

    private Random random = new Random(); // 用于生成随机数

    // RecyclerView 的 Adapter
    public final RecyclerItemBinding<ItemViewModel> policeAdapter = new RecyclerItemBinding<ItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            // The placeholder row binds a different class, so only real police rows load an image.
            if (binding instanceof MeDeptManagerPoliceItemBinding) {
                // 随机使用头像 res_random_police_avatar_*
                int randomNum = random.nextInt(7); // 生成0到6之间的随机整数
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
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20)); // 设置圆角半径

                Glide.with(getApplication())
                        .load(resId)
                        .apply(requestOptions)
                        .into(((MeDeptManagerPoliceItemBinding) binding).avatar);
            }
        }
    };

    public ObservableList<ItemViewModel> policeItems = new ObservableArrayList<>();

    /**
     * Empty placeholder rows get the shared null-response layout, and all other rows get the
     * police item layout.
     */
    public ItemBinding<ItemViewModel> policeItemBinding =
            ItemBinding.of((ItemBinding itemBinding, int position, ItemViewModel item) -> {
                if (item instanceof EmptyItemViewModel) {
                    itemBinding.set(BR.viewModel, R.layout.base_null_response_item);
                } else {
                    itemBinding.set(BR.viewModel, R.layout.me_dept_manager_police_item);
                }
            });

    /**
     * Starts the create/edit screen without passing a police id or any other extras.
     */
    public BindingCommand createPoliceCommand = new BindingCommand<>(() -> {
        startActivity(CreateOrEditPoliceActivity.class);
    });

    @Override
    protected void loadPage(int current, int size) {
        // Uses ApiClient. The paging arguments come from the base class, and the filters come from
        // the fields above.
        ApiClient.getInstance().getPoliceList(current, size, keyword.get(), departmentId, status)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<PoliceRB>>() {
                    @Override
                    protected void onSuccess(PageBean<PoliceRB> data, String... args) {
                        // The inherited page decides whether to clear. Page 1 means a fresh load,
                        // so rows from an earlier keyword or filter are dropped.
                        if (page == 1) {
                            policeItems.clear();
                        }
                        page = data.getCurrent();
                        pageCount = data.getPages();
                        if (data.getRecords() != null && data.getRecords().size() > 0) {
                            for (PoliceRB item : data.getRecords()) {
                                policeItems.add(new PoliceItemViewModel(DeptManagerViewModel.this, item));
                            }
                        } else {
                            // Added whenever a page has no records, including later pages loaded
                            // while scrolling.
                            policeItems.add(new EmptyItemViewModel(DeptManagerViewModel.this, "没有数据噢"));
                        }
                        pageEvents.totalCount.setValue(data.getTotal());
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {
                        ToastUtils.showShort(message);
                        // On failure the list stays as it was; only a toast and state 2 are
                        // reported.
                        pageEvents.state.setValue(2);
                    }
                });
    }
}
