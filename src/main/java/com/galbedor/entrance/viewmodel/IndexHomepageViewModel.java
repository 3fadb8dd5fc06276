/*
 * Loads the menu for the current tenant and turns each entry with a router URL into a
 * MenuItemViewModel row, or shows one error row instead. On success it also stores the visit and
 * patrol app ids in UserPrefs, matched by child title. Row taps come back through menuClick, which
 * posts a MenuEvent on RxBus: 1 for visit, 2 for both patrol titles. menuItemBinding gives every
 * bound menu row a random background, and onNetworkRetry reloads the whole list.
 */
package com.galbedor.entrance.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;

import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.BaseMenuItemBinding;
import com.elnevo.uicore.MenuEvent;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.ApiRepository;
import com.elnevo.uicore.ErrorItemViewModel;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.entrance.BR;
import com.galbedor.entrance.R;
import com.galbedor.me.http.responseBean.MenuListRB;

import java.util.Random;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class IndexHomepageViewModel extends BaseViewModel {


    /**
     * One generator is shared by all row bindings, so a background is drawn again on every bind
     * and a recycled row can change color.
     */
    Random random = new Random();

    public IndexHomepageViewModel(@NonNull Application application) {
        super(application);


    }


    /**
     * Read once when the view model is built, so later tenant changes in UserPrefs are not
     * reflected here.
     */
    public ObservableField<String> tenantName = new ObservableField<>(UserPrefs.getInstance().getUserTenantName());


    /**
     * Posts the same event as menuClick does for the visit title.
     */
    public BindingCommand visitCommand = new BindingCommand(() -> {
        RxBus.getDefault().post(new MenuEvent(1));
    });


    public BindingCommand patrolCommand = new BindingCommand(() -> {
        RxBus.getDefault().post(new MenuEvent(2));
    });

    /**
     * Colors only menu rows; error rows pass through untouched. The cast assumes menu rows are
     * inflated as BaseMenuItemBinding.
     */
    public final RecyclerItemBinding<ItemViewModel> menuItemBinding = new RecyclerItemBinding<ItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            if (item instanceof MenuItemViewModel) {
                int resId = 0;
                // nextInt(9) yields 0 to 8, and each value has a case, so resId is always set to
                // one of the nine drawables.
                switch (random.nextInt(9)) {
                    case 0:
                        resId = R.drawable.app_menu_bg_1;
                        break;
                    case 1:
                        resId = R.drawable.app_menu_bg_2;
                        break;
                    case 2:
                        resId = R.drawable.app_menu_bg_3;
                        break;
                    case 3:
                        resId = R.drawable.app_menu_bg_4;
                        break;
                    case 4:
                        resId = R.drawable.app_menu_bg_5;
                        break;
                    case 5:
                        resId = R.drawable.app_menu_bg_6;
                        break;
                    case 6:
                        resId = R.drawable.app_menu_bg_7;
                        break;
                    case 7:
                        resId = R.drawable.app_menu_bg_8;
                        break;
                    case 8:
                        resId = R.drawable.app_menu_bg_9;
                        break;
                }
                ((BaseMenuItemBinding) binding).getRoot().setBackgroundResource(resId);

            }
        }
    };

    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Chooses the row layout by type: error rows get the error layout with margins, every other
     * item gets the menu item layout.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof ErrorItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_error_response_item_with_margin);
        } else {
            itemBinding.set(BR.viewModel, R.layout.app_homepage_menu_item);
        }
    });


    /**
     * Scans every child, not the top-level menus. If several children carry the title, the last
     * one wins. If none does, the stored patrol ids keep their old values.
     */
    private void deployPatrolConfig(MenuListRB rb) {
        for (MenuListRB.ChildrenBean menusBean : rb.getChildren()) {
            if (menusBean.getTitle().equals("治安巡逻")) {
                UserPrefs.getInstance().updatePatrolAppId(menusBean.getAppId());
                UserPrefs.getInstance().updatePatrolBaseAppId(menusBean.getBaseAppId());
            }
        }

    }

    /**
     * Same matching as deployPatrolConfig, for the visit title and the visit ids.
     */
    private void deployVisitConfig(MenuListRB rb) {
        for (MenuListRB.ChildrenBean menusBean : rb.getChildren()) {
            if (menusBean.getTitle().equals("入户走访")) {
                UserPrefs.getInstance().updateVisitAppId(menusBean.getAppId());
                UserPrefs.getInstance().updateVisitBaseAppId(menusBean.getBaseAppId());
            }
        }

    }


    //菜单列表
    public void getMenuList() {
        // Each answer replaces the rows (a retry drops the error row).
        ApiRepository.getInstance().getMenuList("stszs", UserPrefs.getInstance().getUserTenantId())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<MenuListRB>() {
                    // A null body or a null menu list yields a single error row.
                    @Override
                    protected void onSuccess(MenuListRB data, String... flags) {
                        items.clear();
                        if (data != null && data.getMenus() != null) {
                            for (MenuListRB.MenusBean menusBean : data.getMenus()) {
                                // Entries with a null or empty router URL get no row. They are
                                // still searched by the deploy methods, which read the children
                                // list.
                                if(!TextUtils.isEmpty(menusBean.getRouterUrl())){
                                    items.add(new MenuItemViewModel(IndexHomepageViewModel.this, menusBean));
                                }
                            }
                            deployVisitConfig(data);
                            deployPatrolConfig(data);
                        } else {
                            //数据失败
                            items.add(new ErrorItemViewModel(IndexHomepageViewModel.this));
                        }

                    }

                    // A failed request leaves exactly one error row, whose retry leads back to
                    // onNetworkRetry.
                    @Override
                    protected void onFailure(RESTOnErrorRB response, String throwable, int rawResponse) {
                        items.clear();
                        items.add(new ErrorItemViewModel(IndexHomepageViewModel.this));
                    }
                });
    }


    /**
     * Dispatches on the exact menu name. Both patrol names post event 2, and any other name only
     * shows a toast.
     */
    public void menuClick(MenuListRB.MenusBean bean) {
        if (bean.getMenuName().equals("入户走访")) {
            RxBus.getDefault().post(new MenuEvent(1));
        } else if (bean.getMenuName().equals("治安巡逻")) {
            RxBus.getDefault().post(new MenuEvent(2));
        } else if(bean.getMenuName().equals("智慧巡防")){
            RxBus.getDefault().post(new MenuEvent(2));
        }else {
            ToastUtils.showShort("暂未开通,请联系管理员实例化");
        }

    }

    @Override
    public void onNetworkRetry() {
        super.onNetworkRetry();
        // Retry reruns the whole load.
        getMenuList();
    }
}
