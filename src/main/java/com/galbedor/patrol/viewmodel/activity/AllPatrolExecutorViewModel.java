/*
 * Loads a tree of department and officer nodes for a patrol task and tracks which officers are
 * selected, both as a list of keys and as a comma-joined string of display values. Each fetch
 * first marks nodes whose key is already in selectedKeys, then wraps each top-level node in a
 * PatrolExecutorViewModel. It then calls refreshSelectedState, which cascades selection through
 * the tree and recounts it. selectedKeys, selectedValues and countHolder are shared state:
 * countSelected appends to the first two and publishes the key count through the third.
 */
package com.galbedor.patrol.viewmodel.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;

import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.MutableValue;
import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.PatrolExecutorViewModel;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.responseBean.AllPatrolExecutorRB;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AllPatrolExecutorViewModel extends BaseViewModel {

    public ObservableLong taskId = new ObservableLong();
    public ObservableInt status = new ObservableInt();
    public ObservableField<String> keyword = new ObservableField<>();
    /**
     * Starts as an empty string, so the split and concatenation in countSelected never work on
     * null.
     */
    public ObservableField<String> selectedValues = new ObservableField<>("");
    /**
     * Keys of selected officer nodes; countSelected checks before adding, so a key is listed once.
     */
    public ArrayList<String> selectedKeys = new ArrayList<>();
    /**
     * Its count is set to the size of selectedKeys after every node countSelected visits.
     */
    public SelectedCount countHolder = new SelectedCount();

    public final RecyclerItemBinding<ItemViewModel> adapterBinding = new RecyclerItemBinding<ItemViewModel>() {
    };
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((binding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            binding.set(BR.viewModel, R.layout.base_null_response_item);
        } else {
            // An isOptional of 0 marks a department row; any other value marks a police row. Every
            // non-empty item must be a PatrolExecutorViewModel.
            if (((PatrolExecutorViewModel) item).executor.get().getIsOptional() == 0)
                binding.set(BR.viewModel, R.layout.patrol_all_patrol_executor_dept_item);
            else
                binding.set(BR.viewModel, R.layout.patrol_all_patrol_executor_police_item);
        }
    });


    public AllPatrolExecutorViewModel(@NonNull Application application) {
        super(application);
    }

    public class SelectedCount {
        public MutableValue<Integer> count = new MutableValue<>();
    }

    /**
     * 获取人员树
     * 需要对已选中的节点进行标识，以及级联选择
     */
    public void getAllPatrolExecutor() {
        // The request combines the executor type and app id stored in UserPrefs with taskId and
        // the current keyword.
        PatrolApi.getInstance().
                getAllPatrolExecutor(UserPrefs.getInstance().getExecutorType(), UserPrefs.getInstance().getPatrolAppId(), taskId.get(), keyword.get()).
                compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<AllPatrolExecutorRB>>() {
                    @Override
                    protected void onSuccess(List<AllPatrolExecutorRB> listBaseRB, String... message) {
                        // Clearing first makes a reload replace the list rather than append to it.
                        items.clear();
                        for (AllPatrolExecutorRB executor : listBaseRB) {
                            // Marks nodes before their view models are built, so each starts with
                            // its selected flag already set.
                            checkSelected(executor);
                            items.add(new PatrolExecutorViewModel(AllPatrolExecutorViewModel.this, executor));
                        }
                        // Passing false keeps the existing selectedKeys and selectedValues, so
                        // earlier selections survive a keyword reload.
                        refreshSelectedState(false);

                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String message, int code) {
                        items.clear();
                        // On failure the list holds a single empty-state row carrying the server
                        // message.
                        items.add(new EmptyItemViewModel(AllPatrolExecutorViewModel.this, message));

                    }
                });
    }

    /**
     * Depth-first walk that sets selected on any node, at any depth, whose key matches an entry in
     * selectedKeys; it never clears a flag. Children are iterated without a null check, so every
     * node must return a list, empty for leaves.
     */
    public void checkSelected(AllPatrolExecutorRB executor) {
        for (String key : selectedKeys) {
            if (executor.getKey().equals(key)) executor.setSelected(true);
        }
        for (AllPatrolExecutorRB child : executor.getChildren()) {
            checkSelected(child);
        }
    }

    /**
     * The order matters. checkAllSelected cascades state through each item first, then the
     * optional reset runs, then the tree is counted. With false, values not yet listed are
     * appended to the existing selectedValues.
     */
    public void refreshSelectedState(boolean need_clear) {
        // Walks top-level items only; each item cascades the state through its own children.
        for (ItemViewModel item : items) {
            ((PatrolExecutorViewModel) item).checkAllSelected();
        }
        // With true, keys and values are emptied after cascading but before counting, so the count
        // rebuilds them purely from the tree's current selected flags.
        if (need_clear) {
            selectedKeys.clear();
            selectedValues.set("");
        }
        for (ItemViewModel item : items) {
            countSelected((PatrolExecutorViewModel) item);
        }
    }

    /**
     * Only nodes with isOptional 1 are counted. Any other value is treated as a department whose
     * children are visited instead, even when the department itself is selected.
     */
    private void countSelected(PatrolExecutorViewModel item) {
        if (item.executor.get().getIsOptional() == 1) {
            if (item.selected.get()) {
                // Example: "" + "," + "A" gives ",A", and stripping the leading comma leaves "A".
                // Adding B then gives "A,B".
                // A key kept from before a reload has its value listed already, unless the caller
                // passed it in preselected.
                if (!selectedKeys.contains(item.executor.get().getKey())
                        || !Arrays.asList(selectedValues.get().split(",")).contains(item.executor.get().getValue())) {
                    selectedValues.set(selectedValues.get() + "," + item.executor.get().getValue());
                    if (selectedValues.get().startsWith(",")) {
                        selectedValues.set(selectedValues.get().substring(1));
                    }
                }
                // This linear scan does the job of contains and keeps selectedKeys free of
                // duplicates.
                boolean has_been = false;
                for (String key : selectedKeys) {
                    if (item.executor.get().getKey().equals(key)) {
                        has_been = true;
                        break;
                    }
                }
                if (!has_been) {
                    selectedKeys.add(item.executor.get().getKey());
                }
            }
        } else {
            for (ItemViewModel child : item.children) {
                countSelected((PatrolExecutorViewModel) child);
            }
        }
        // Runs on every recursive call, so the last value published is the size after the final
        // node.
        countHolder.count.setValue(selectedKeys.size());
    }
}
