/*
 * Item view model for one town row: it exposes the observables TaskPublishAreaBinding reads and
 * builds the nested child list from the town's villages. Selection state is shared with the
 * parent, which must be a TaskPublishAllAreaViewModel since the methods cast viewModel to it; its
 * checkedState records selected towns and its selectionState.selectionChanged is set to true to
 * report changes. Selection changes through selectCommand on click, or through checkAllItem and
 * setSelected for callers.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.TaskPublishAreaRB;
import com.galbedor.visit.viewmodel.activity.TaskPublishAllAreaViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TaskPublishAreaItemViewModel extends ItemViewModel {
    public ObservableField<TaskPublishAreaRB> area = new ObservableField<>();
    /**
     * The child list starts hidden (GONE); toggleCommand flips it between VISIBLE and GONE.
     */
    public ObservableInt childrenVisibility = new ObservableInt(View.GONE);
    public ObservableInt expandVisibility = new ObservableInt(View.INVISIBLE);

    public ObservableBoolean selected = new ObservableBoolean(false);
    public final RecyclerItemBinding<ItemViewModel> itemAdapter = new RecyclerItemBinding<ItemViewModel>() {

    };
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * A CheckAllController gets the check-all layout and a VillageItemViewModel the village
     * layout; any other item type gets no layout set here.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((binding, position, item) -> {
        if (item instanceof CheckAllController) {
            binding.set(BR.viewModel, R.layout.visit_task_publish_check_all_item);
        } else if (item instanceof VillageItemViewModel) {
            binding.set(BR.viewModel, R.layout.visit_task_publish_area_children_item);
        }
    });

    /**
     * 乡镇地区选中事件
     */
    public BindingCommand selectCommand = new BindingCommand(() -> {
        TaskPublishAllAreaViewModel viewModel = (TaskPublishAllAreaViewModel) this.viewModel;
        // area.get() must be non-null on both paths; the constructor sets it from r.
        if (selected.get()) {
            //取消选中
            selected.set(false);
            viewModel.checkedState.removeSelectedTown(area.get().getTownName(), area.get().getTownId());
            //改变全选或全取消的状态
            viewModel.selectionState.selectionChanged.setValue(true);
        } else {
            //选择不受条数限制
            if (viewModel.selectedPosition == -1) {
                // A selectedPosition of -1 means no limit on how many towns can be selected.
                selected.set(true);
                viewModel.checkedState.addSelectedTown(area.get().getTownName(), area.get().getTownId());
            } else {
                // Otherwise selectedPosition is the cap: with a cap of 3 and 3 towns already
                // counted, the toast is shown and nothing changes; with 2 counted the town is
                // added. Neither select path sets selectionChanged.
                if (viewModel.checkedState.getCount() >= viewModel.selectedPosition) {
                    ToastUtils.showShort("最多选择" + viewModel.selectedPosition + "个指定走访");
                } else {
                    selected.set(true);
                    viewModel.checkedState.addSelectedTown(area.get().getTownName(), area.get().getTownId());
                }
            }
        }
    });

    public BindingCommand toggleCommand = new BindingCommand(() -> {
        //点击切换村列表显示状态
        childrenVisibility.set(childrenVisibility.get() == View.VISIBLE ? View.GONE : View.VISIBLE);
    });

    /**
     * r must be non-null, since isSelected and getVillageList are called on it directly.
     */
    public TaskPublishAreaItemViewModel(@NonNull @org.jetbrains.annotations.NotNull BaseViewModel viewModel, TaskPublishAreaRB r) {
        super(viewModel);
        area.set(r);
        selected.set(r.isSelected());
        items.clear();
        // The check-all entry is added first, then one VillageItemViewModel per village, each
        // after checkSelected so the bean carries its flag when the child is built.
        if (r.getVillageList() != null && r.getVillageList().size() > 0) {
            expandVisibility.set(View.VISIBLE);
            //添加全选或者全不选的条目ViewModel
            items.add(new CheckAllController(viewModel, this));
            for (TaskPublishAreaRB.VillageListBean bean : r.getVillageList()) {
                //选择状态检测
                checkSelected(bean);
                items.add(new VillageItemViewModel(viewModel, this, bean));
            }
        }
    }

    /**
     * Marks the village selected when its id equals any id in checkedState's selected town id
     * list; a null list is skipped, and the flag is only ever set to true here.
     */
    private void checkSelected(TaskPublishAreaRB.VillageListBean bean) {
        if (((TaskPublishAllAreaViewModel) viewModel).checkedState.getSelectedTownIdList() != null) {
            for (Long selectedId : ((TaskPublishAllAreaViewModel) viewModel).checkedState.getSelectedTownIdList()) {
                if (bean.getVillageId().longValue() == selectedId.longValue()) {
                    bean.setSelected(true);
                }
            }
        }
    }

    /**
     * 点击改变这个父条目下所有条目的选中状态
     *
     * @param checked 是否选中
     */
    public void checkAllItem(boolean checked) {
        // Only VillageItemViewModel entries are changed; the check-all entry at index 0 is
        // skipped.
        for (ItemViewModel model : items) {
            if (model instanceof VillageItemViewModel) {
                ((VillageItemViewModel) model).setSelected(checked);
            }
        }
        //全选全不选操作的反馈
        ((TaskPublishAllAreaViewModel) viewModel).selectionState.selectionChanged.setValue(true);
    }

    public void setSelected(boolean checked) {
        if (checked) {
            // The early return keeps an already selected town from being added to checkedState
            // twice; deselection always calls removeSelectedTown. This path does not consult
            // selectedPosition.
            if (!selected.get()) {
                ((TaskPublishAllAreaViewModel) viewModel).checkedState
                        .addSelectedTown(area.get().getTownName(), area.get().getTownId());
            } else {
                return;
            }
        } else {
            ((TaskPublishAllAreaViewModel) viewModel).checkedState
                    .removeSelectedTown(area.get().getTownName(), area.get().getTownId());
        }
        selected.set(checked);

    }
}
