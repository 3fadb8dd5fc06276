/*
 * Backs one village row in an area-selection list, keeping the row's selected flag in step with
 * the shared checked state held by the parent TaskPublishAllAreaViewModel, which every method
 * reaches by casting viewModel, so any other parent type fails with a ClassCastException. Tapping
 * the row adds or removes the village there, subject to the parent's selection cap. The nested
 * target list is filled by a network request for this village. The constructor starts that request
 * when the parent is in all-checked mode. Each loaded target is pre-marked if its id is already in
 * the checked state.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.TaskPublishAreaRB;
import com.galbedor.visit.http.responseBean.TaskPublishAreaTargetRB;
import com.galbedor.visit.http.responseBean.TaskPublishTargetRB;
import com.galbedor.visit.viewmodel.activity.TaskPublishAllAreaViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VillageItemViewModel extends ItemViewModel {
    public TaskPublishAreaItemViewModel listener;
    public ObservableField<TaskPublishAreaRB.VillageListBean> village = new ObservableField<>();

    public ObservableInt expandVisibility = new ObservableInt(View.GONE);
    public ObservableInt targetListVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableBoolean selected = new ObservableBoolean(false);

    public final RecyclerItemBinding<ItemViewModel> targetItemBinding = new RecyclerItemBinding<ItemViewModel>() {
    };

    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

    /**
     * Chooses the row layout by item type: target items and the check-all controller each get
     * their own layout, and any other item type gets none.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof TaskPublishTargetItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.visit_task_publish_target_item);
        } else if (item instanceof CheckAllController) {
            itemBinding.set(BR.viewModel, R.layout.visit_task_publish_check_all_item);
        }
    });

    /**
     * Tapping a selected row always deselects it and signals selectionChanged, while selecting
     * does not signal. When selectedPosition is -1 there is no limit; otherwise it acts as a cap,
     * so with a cap of 3 and 3 villages already counted, a fourth tap only shows a toast and the
     * row stays unselected.
     */
    public BindingCommand selectCommand = new BindingCommand<>(() -> {
        TaskPublishAllAreaViewModel viewModel1 = (TaskPublishAllAreaViewModel) viewModel;
        if (selected.get()) {
            selected.set(false);
            viewModel1.checkedState.removeSelectedVillage(village.get().getVillageName(), village.get().getVillageId());
            viewModel1.selectionState.selectionChanged.setValue(true);
        } else if (viewModel1.selectedPosition == -1) {
            //-1 表示不限制选择数量
            selected.set(true);
            viewModel1.checkedState.addSelectedVillage(village.get().getVillageName(), village.get().getVillageId());
        } else {
            /*多选模式*/
            if (viewModel1.checkedState.getCount() >= viewModel1.selectedPosition) { //超过规定选择数量给予警告
                ToastUtils.showShort("最多选择" + viewModel1.selectedPosition + "个指定走访");
            } else {
                selected.set(true);
                viewModel1.checkedState.addSelectedVillage(village.get().getVillageName(), village.get().getVillageId());
            }
        }
    });

    public BindingCommand toggleCommand = new BindingCommand<>(() -> {
        // Flips between VISIBLE and GONE; any other current value also becomes VISIBLE.
        expandVisibility.set(expandVisibility.get() == View.VISIBLE ? View.GONE : View.VISIBLE);
    });

    public VillageItemViewModel(@androidx.annotation.NonNull @org.jetbrains.annotations.NotNull BaseViewModel viewModel, TaskPublishAreaItemViewModel listener, TaskPublishAreaRB.VillageListBean bean) {
        super(viewModel);
        this.village.set(bean);
        this.listener = listener;
        // Seeds the flag from the bean without adding the village to the parent's checked state.
        selected.set(bean.isSelected());
        //全选的时候默认获取走访对象列表
        if (((TaskPublishAllAreaViewModel) viewModel).allChecked) {
            getTaskPublishAreaTargetList();
        }
    }

    /**
     * Marks the target selected when its base person id matches any stored target id, comparing
     * long values. It only ever sets true, and a null id list leaves the target untouched.
     */
    private void checkSelected(TaskPublishTargetRB targetRB) {
        if (((TaskPublishAllAreaViewModel) viewModel).checkedState.getSelectedTargetIdList() != null) {
            for (Long item : ((TaskPublishAllAreaViewModel) viewModel).checkedState.getSelectedTargetIdList()) {
                if (targetRB.getBasePersonId().longValue() == item.longValue()) {
                    targetRB.setSelected(true);
                }
            }
        }
    }

    /**
     * Applies the state to target items only, skipping the check-all controller, then notifies the
     * parent once after the whole loop.
     */
    public void checkAllItem(boolean isSelected) {
        for (ItemViewModel item : items) {
            if (item instanceof TaskPublishTargetItemViewModel) {
                ((TaskPublishTargetItemViewModel) item).setSelected(isSelected);
            }
        }
        ((TaskPublishAllAreaViewModel) viewModel).selectionState.selectionChanged.setValue(true);
    }

    public void getTaskPublishAreaTargetList() {
        ApiService.getInstance().getTaskPublishAreaTargetList(village.get().getVillageId())
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<TaskPublishAreaTargetRB>>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB error, String message, int result) {
                        // On failure the existing items and visibility are left as they were.
                        ToastUtils.showShort("区域对象获取失败");
                    }

                    @Override
                    protected void onSuccess(List<TaskPublishAreaTargetRB> rb, String... messages) {
                        // Clearing first keeps repeated loads from stacking duplicate rows. A null
                        // or empty result leaves the list empty, and targetListVisibility keeps
                        // its previous value.
                        items.clear();
                        if (rb != null && rb.size() > 0) {
                            targetListVisibility.set(View.VISIBLE);
                            // The check-all controller is added before the targets so it heads the
                            // list.
                            items.add(new CheckAllController(viewModel, VillageItemViewModel.this));
                            for (TaskPublishAreaTargetRB bean : rb) {
                                // Each response entry becomes a target built from its real name
                                // and id, which checkSelected then compares against stored ids.
                                TaskPublishTargetRB basePersonRB = new TaskPublishTargetRB(bean.getRealname(), bean.getId());
                                //检查视图中是否包含选中的对象，在对象列表中为选中对象染色
                                checkSelected(basePersonRB);
                                items.add(new TaskPublishTargetItemViewModel(viewModel, basePersonRB));
                            }
                        }

                    }
                });
    }

    /**
     * Unlike selectCommand, this applies no selection cap and sends no selectionChanged signal.
     * The early return stops an already selected village from being added a second time.
     * Deselecting always calls remove, even when the row was not selected.
     */
    public void setSelected(boolean selected) {
        if (selected) {
            if (this.selected.get())
                return;
            ((TaskPublishAllAreaViewModel) viewModel).checkedState.addSelectedVillage(village.get().getVillageName(), village.get().getVillageId());
        } else {
            ((TaskPublishAllAreaViewModel) viewModel).checkedState.removeSelectedVillage(village.get().getVillageName(), village.get().getVillageId());
        }
        this.selected.set(selected);
    }

}
