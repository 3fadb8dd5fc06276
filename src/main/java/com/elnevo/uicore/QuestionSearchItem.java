/*
 * Represents one question in a patrol list; its command opens the question search screen and waits
 * for one result posted on the RxBus. The result is matched to this item by id. It then either
 * replaces the shown question or removes this item from the parent list. The subscription is
 * registered with DisposableUtils when the screen opens and removed after the first event of that
 * type.
 */
package com.elnevo.uicore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.utils.LogUtils;
import com.galbedor.patrol.http.responseBean.QuestionSearchListBean;
import com.galbedor.patrol.ui.activity.PatrolQuestionSearchActivity;
import com.galbedor.patrol.viewmodel.activity.PatrolRecordDetailViewModel;
import com.galbedor.patrol.viewmodel.activity.StartPatrolViewModel;

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class QuestionSearchItem extends ItemViewModel {
    public ObservableField<QuestionSearchListBean> questionBean = new ObservableField<>();
    private Disposable subscription;

    public BindingCommand openSearchCommand = new BindingCommand<>(() -> {
        // Listen once for the result of the search screen: update or remove this item
        subscription = RxBus.getDefault().toObservable(QuestionSearchListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    LogUtils.d("ExampleDev update", v.toString() );
                    // Compares primitive long values, not the boxed ids, so equal ids match even
                    // when they are different Long objects.
                    if (v.getId().longValue() == questionBean.get().getId().longValue()) {
                        if (v.getActionType().equals("update")) {
                            questionBean.set(v);
                        } else if (v.getActionType().equals("remove")) {
                            ((StartPatrolViewModel) viewModel).items.remove(QuestionSearchItem.this);
                        }
                    }
                    // This runs for events with other ids too, so a result for a different
                    // question also ends this listening.
                    DisposableUtils.remove(subscription);
                });
        Bundle bundle = new Bundle();
        bundle.putLong("questionId", questionBean.get().getId());
        // When opened from a record detail screen, the search screen gets previewMode true;
        // otherwise the key is absent.
        if (viewModel instanceof PatrolRecordDetailViewModel) {
            bundle.putBoolean("previewMode", true);
        }
        viewModel.startActivity(PatrolQuestionSearchActivity.class, bundle);
        DisposableUtils.add(subscription);
    });

    public QuestionSearchItem(@NonNull @NotNull BaseViewModel viewModel, QuestionSearchListBean questionBean) {
        super(viewModel);
        this.questionBean.set(questionBean);
    }
}
