/*
 * Lists patrol records stored locally through PatrolRecordManager, with one
 * PatrolTaskItemViewModel row per record or a single empty-state row when there are none.
 */
package com.galbedor.patrol.viewmodel.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;

import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.PatrolRecord;
import com.elnevo.uicore.PatrolTaskItemViewModel;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.room.PatrolRecordManager;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OfflinePatrolRecordListViewModel extends BaseViewModel {
    public ObservableLong recordId = new ObservableLong();
    public ObservableLong executorId = new ObservableLong();
    public ObservableField<String> keyword = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();

    public final RecyclerItemBinding<ItemViewModel> adapterBinding = new RecyclerItemBinding<ItemViewModel>() {
    };
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * The empty state uses the layout variant that includes a margin.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((binding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            binding.set(BR.viewModel, R.layout.base_null_response_item_with_margin);
        } else {
            binding.set(BR.viewModel, R.layout.patrol_offline_record_list_item);
        }
    });

    public OfflinePatrolRecordListViewModel(@NonNull Application application) {
        super(application);
    }

    public void getAllOfflineRecords() {
        // Clearing happens before the query, so the list stays empty while records load and the
        // callback only appends.
        items.clear();
        PatrolRecordManager.getInstance().getAllRecords(patrolRecords -> {
            // A null result and an empty one are handled alike.
            if (patrolRecords == null || patrolRecords.size() == 0) {
                items.add(new EmptyItemViewModel(OfflinePatrolRecordListViewModel.this, "暂无离线巡逻记录"));
            } else {
                for (PatrolRecord record : patrolRecords) {
                    // A lambda has no this of its own, so this is the enclosing view model, the
                    // same owner the empty row receives.
                    items.add(new PatrolTaskItemViewModel(this, record));
                }
            }
        });
    }
}
