/*
 * Row model for one task publish batch. Every method casts the parent view model to
 * TaskPublishAllBatchViewModel and reads or updates its shared checked state, limit and
 * selectionChanged signal. It holds the batch, its selected flag and a nested list made of a
 * check-all entry followed by target rows, which are loaded from ApiService by batch id. Selecting
 * a row defers to the parent's checkItem within its limit. Deselecting, or checking all, updates
 * state here and sets selectionChanged to true.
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
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.TaskPublishBatchRB;
import com.galbedor.visit.http.responseBean.TaskPublishTargetRB;
import com.galbedor.visit.viewmodel.activity.TaskPublishAllBatchViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TaskPublishBatchItemViewModel extends ItemViewModel {

    public ObservableField<TaskPublishBatchRB> batch = new ObservableField<>();
    /**
     * Starts hidden; only toggleCommand changes it.
     */
    public ObservableInt batchVisibility = new ObservableInt(View.GONE);
    /**
     * Starts INVISIBLE and is set VISIBLE only when a fetch returns at least one target; an empty
     * result leaves it unchanged.
     */
    public ObservableInt contentVisibility = new ObservableInt(View.INVISIBLE);


    public ObservableBoolean selected = new ObservableBoolean(false);

    public final RecyclerItemBinding<ItemViewModel> itemAdapter = new RecyclerItemBinding<ItemViewModel>() {};

    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

    /**
     * Chooses the row layout by item class: target rows and the check-all entry each get their own
     * layout bound to BR.viewModel. Any other item type gets no layout set here.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item)->{
        if (item instanceof TaskPublishTargetItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.visit_task_publish_target_item);
        } else if (item instanceof CheckAllController) {
            itemBinding.set(BR.viewModel, R.layout.visit_task_publish_check_all_item);
        }
    });


    public BindingCommand checkCommand = new BindingCommand<>(() -> {
        // A selected row is deselected locally and removed from the parent's checked state by
        // batch note and id, then selectionChanged is set to true.
        if (selected.get()) {
            selected.set(false);
            ((TaskPublishAllBatchViewModel)viewModel).checkedState.removeSelectedBatch(batch.get().getBatchNote(), batch.get().getId() );

            ((TaskPublishAllBatchViewModel)viewModel).selectionState.selectionChanged.setValue(true);

        } else {
            // -1 means no limit on the number of selected batches
            if (((TaskPublishAllBatchViewModel)viewModel).selectedPosition == -1) {
                ((TaskPublishAllBatchViewModel)viewModel).checkItem(TaskPublishBatchItemViewModel.this);
            } else {
                // A limit of n allows n batches. With a limit of 3 and 3 already checked, a short
                // toast shows and nothing changes; with 2 checked, checkItem takes this row.
                if (((TaskPublishAllBatchViewModel)viewModel).checkedState.getCount() >= ((TaskPublishAllBatchViewModel)viewModel).selectedPosition) {
                    ToastUtils.showShort("最多选择" + ((TaskPublishAllBatchViewModel)viewModel).selectedPosition + "个指定走访");
                } else {
                    ((TaskPublishAllBatchViewModel)viewModel).checkItem(TaskPublishBatchItemViewModel.this);
                }
            }
        }
    });

    public BindingCommand toggleCommand = new BindingCommand<>(() -> {
        // Flips between VISIBLE and GONE; any other current value, such as INVISIBLE, becomes
        // VISIBLE.
        batchVisibility.set(batchVisibility.get() ==  View.VISIBLE ? View.GONE :  View.VISIBLE);
    });

    /**
     * batch must be non-null, since isSelected is read here. viewModel must be a
     * TaskPublishAllBatchViewModel, or the cast throws ClassCastException. When the parent's
     * allChecked is set, targets are fetched right away.
     */
    public TaskPublishBatchItemViewModel(@NonNull @org.jetbrains.annotations.NotNull BaseViewModel viewModel, TaskPublishBatchRB batch) {
        super(viewModel);
        this.batch.set(batch);
        this.selected.set(batch.isSelected());
        if (((TaskPublishAllBatchViewModel)viewModel).allChecked) {
            getTaskPublishBatchList();
        }
    }


    /**
     * Marks the target selected if its basePersonId equals any id in the parent's selected list. A
     * null list marks nothing, and a target is never unselected here.
     */
    private void checkSelected(TaskPublishTargetRB item) {
        if (((TaskPublishAllBatchViewModel)viewModel).checkedState.getSelectedTargetIdList() != null) {
            for (Long itemId : ((TaskPublishAllBatchViewModel)viewModel).checkedState.getSelectedTargetIdList()) {
                if (item.getBasePersonId().longValue() == itemId.longValue())
                    item.setSelected(true);
            }
        }
    }

    /**
     * Sets every target row to the given state, skipping the check-all entry, then signals one
     * selection change for the whole batch.
     */
    public void checkAllItem(boolean checked) {
        for (ItemViewModel itemViewModel : items) {
            if (itemViewModel instanceof TaskPublishTargetItemViewModel)
                ((TaskPublishTargetItemViewModel)itemViewModel).setSelected(checked);
        }
        ((TaskPublishAllBatchViewModel)viewModel).selectionState.selectionChanged.setValue(true);
    }

    public void getTaskPublishBatchList() {
        // The request is tied to the parent's lifecycle and run through the shared scheduler
        // transformer before subscribing.
        ApiService.getInstance().getTaskPublishBatchTargetList(batch.get().getId())
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<TaskPublishTargetRB>>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB rest, String error, int code) {
                        ToastUtils.showShort("批次对象获取失败");
                    }

                    @Override
                    protected void onSuccess(List<TaskPublishTargetRB> model, String... extras) {
                        // Clearing first means a repeat fetch replaces the rows rather than
                        // appending. On a null or empty result the list stays empty.
                        items.clear();

                        if (model != null && model.size() > 0) {
                            contentVisibility.set(View.VISIBLE);
                            // The check-all entry always goes first, ahead of one row per target
                            // in response order, each pre-marked from the parent's selection.
                            items.add(new CheckAllController(viewModel, TaskPublishBatchItemViewModel.this));
                            for (TaskPublishTargetRB item : model) {
                                checkSelected(item);
                                items.add(new TaskPublishTargetItemViewModel(viewModel, item));
                            }
                        }
                    }
                });
    }
}
