/*
 * Models one node of a tree of patrol executors shown in a list. Each node wraps an
 * AllPatrolExecutorRB, builds its child nodes recursively, and tracks whether it is selected and
 * whether its children are shown. Selecting a node passes the choice down its subtree and notifies
 * the owning AllPatrolExecutorViewModel, which also supplies the limit on how many members may be
 * chosen.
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
import com.galbedor.base.utils.LogUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.responseBean.AllPatrolExecutorRB;
import com.galbedor.patrol.viewmodel.activity.AllPatrolExecutorViewModel;

import org.jetbrains.annotations.NotNull;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PatrolExecutorViewModel extends ItemViewModel {
    public ObservableField<AllPatrolExecutorRB> executor = new ObservableField<>();
    public ObservableInt childrenVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean selected = new ObservableBoolean(false);

    public final RecyclerItemBinding<ItemViewModel> itemBinding = new RecyclerItemBinding<ItemViewModel>() {};

    public ObservableList<ItemViewModel> children = new ObservableArrayList<>();

    public ItemBinding<ItemViewModel> childItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        LogUtils.d("TestUser","UserId : "+ UserPrefs.getInstance().getUserId());
         // Picks a row layout for each child: the signed-in user's own node gets the "me" layout,
         // nodes with isOptional 0 get the dept layout, and all others get the police layout.
         if(((PatrolExecutorViewModel)item).executor.get().getId() == UserPrefs.getInstance().getUserId()){
             itemBinding.set(BR.viewModel, R.layout.patrol_all_patrol_executor_me_item);
         }else if(((PatrolExecutorViewModel)item).executor.get().getIsOptional() == 0) {
             itemBinding.set(BR.viewModel, R.layout.patrol_all_patrol_executor_dept_item);
         }else {
             itemBinding.set(BR.viewModel, R.layout.patrol_all_patrol_executor_police_item);
         }
    });



    public PatrolExecutorViewModel(@NonNull @NotNull BaseViewModel baseViewModel,AllPatrolExecutorRB executorRB) {
        super(baseViewModel);
        executor.set(executorRB);
        selected.set(executorRB.isSelected());

        // Builds the whole subtree at once, so getChildren must not return null.
        for(AllPatrolExecutorRB er:executorRB.getChildren()){
            children.add(new PatrolExecutorViewModel(baseViewModel,er));
        }
    }

    public boolean checkAllSelected(){

        // A leaf simply reports its own flag.
        if(executor.get().getIsOptional() == 1 && children.size() ==0){
            return selected.get();
        }

        if(executor.get().getIsOptional() == 0 && children.size() ==0){
            return selected.get();
        }

        boolean all_selected = true;

        // Every child is visited with no early exit, so each inner node below also stores its
        // recomputed flag before this node stores the combined result.
        for(ItemViewModel itemViewModel:children){
            boolean child_select = ((PatrolExecutorViewModel)itemViewModel).checkAllSelected();

            if(!child_select){
                all_selected = false;
            }
        }

        selected.set(all_selected);

        return all_selected;


    }


    /*
        获取尚未选择的巡逻成员数量
     */
    public int getAllPoliceCount(){
        int count = 0;

        // An optional, unselected node counts as one, and its children are not visited. A selected
        // optional node or a non-optional node sums its children, so a dept node with three
        // optional members, one of them selected, gives 2.
        if(executor.get().getIsOptional() == 1 &&
                !selected.get()){
            return 1;
        }

        for(ItemViewModel itemViewModel:children){
            count += ((PatrolExecutorViewModel)itemViewModel).getAllPoliceCount();
        }
        return count;
    }


    public BindingCommand selectCommand = new BindingCommand(() -> {
        if(selected.get()){
            setSelected(false);
        }else{
            // Rejects the selection if the new members plus those already chosen would exceed
            // status. With status 5 and 3 already chosen, a group adding 3 gives 6 > 5 and shows
            // the toast.
            if(getAllPoliceCount() + ((AllPatrolExecutorViewModel)viewModel).selectedKeys.size() > ((AllPatrolExecutorViewModel)viewModel).status.get()){
                ToastUtils.showShort("最多选择"+((AllPatrolExecutorViewModel)viewModel).status.get()+"个巡逻成员");
                return;
            }
            setSelected(true);
        }
    });

    public void setSelected(boolean sel){

        //如果是自己，不可更改selected的状态
        if(executor.get().getId() == UserPrefs.getInstance().getUserId()){
            // The current user's node keeps its state, and because the method returns here, its
            // children are not changed either.
            return;
        }

        selected.set(sel);

        // Recurses first, and then each node in the subtree asks the owner to refresh its
        // selection state.
        for(ItemViewModel itemViewModel:children){
            ((PatrolExecutorViewModel)itemViewModel).setSelected(sel);
        }
        ((AllPatrolExecutorViewModel)viewModel).refreshSelectedState(true);
    }


    public BindingCommand toggleCommand = new BindingCommand(() -> {
        childrenVisibility.set(childrenVisibility.get() == View.VISIBLE?View.GONE:View.VISIBLE);
    });
}
