/*
 * Pages the people of one task who have not yet been visited, filtered by a keyword, into a
 * bindable list with a single row layout. taskId and keyword are read when each page loads, so
 * they must be set first. A success appends person rows and reports state 1, or reports 0 without
 * adding a placeholder. A failure keeps the current rows and reports 2.
 */
package com.galbedor.visit.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;

import com.elnevo.uicore.ApiService;
import com.galbedor.base.base.PagedBaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.UnvisitedPersonListRB;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectVisitPersonViewModel extends PagedBaseViewModel {
    /**
     * Read on each page load, so changing taskId or keyword affects only later loads.
     */
    public ObservableLong taskId = new ObservableLong();
    public ObservableField<String> keyword = new ObservableField<>();

    public final RecyclerItemBinding<ItemViewModel> adapter = new RecyclerItemBinding<ItemViewModel>() {};
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.visit_unvisited_person_item));

    public SelectVisitPersonViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadPage(int pageNo, int pageSize) {
        // Sends the task id, the keyword (possibly null) and the requested page number and size.
        ApiService.getInstance()
                .getTaskUnvisitedPersonList(taskId.get(), keyword.get(), pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new BaseObserver<UnvisitedPersonListRB>() {
                    @Override
                    protected void onSuccess(UnvisitedPersonListRB responseBean, String... msg) {
                        //手动删除
                        if (page == 1) {
                            items.clear();
                        }
                        // The current page and the page total come from the response, not from
                        // pageNo.
                        page = responseBean.getCurrent();
                        pageCount = responseBean.getPages();
                        if (responseBean.getRecords() != null && responseBean.getRecords().size() > 0) {
                            //新增数据
                            for (UnvisitedPersonListRB.RecordsBean item : responseBean.getRecords()) {
                                items.add(new RecordItemViewModel(SelectVisitPersonViewModel.this, item));
                            }
                            pageEvents.state.setValue(1);
                        } else {
                            // An empty page adds no rows and leaves earlier ones in place. Only
                            // state 0 signals the empty result.
                            pageEvents.state.setValue(0);
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String msg, int errorCode) {
                        // Unlike the task list, a failure here keeps the rows already loaded.
                        pageEvents.state.setValue(2);
                    }
                });
    }
}
