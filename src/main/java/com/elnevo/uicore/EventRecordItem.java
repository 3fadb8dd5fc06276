/*
 * One event row: the bound event lives in an ObservableField, and a tap starts
 * PatrolEventUploadActivity with its id.
 */
package com.elnevo.uicore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.patrol.http.responseBean.EventListBean;
import com.galbedor.patrol.ui.activity.PatrolEventUploadActivity;
import com.galbedor.patrol.viewmodel.activity.PatrolRecordDetailViewModel;

/**
 * Item view model for one uploaded event in the patrol's timeline. A tap opens the event; from a
 * record detail it opens read-only.
 */
public class EventRecordItem extends ItemViewModel {
    public ObservableField<EventListBean> event = new ObservableField<>();

    /**
     * The event must be set before a tap, since event.get() is dereferenced directly. previewMode
     * is added only when the parent is a PatrolRecordDetailViewModel, so from any other screen the
     * bundle has eventId alone.
     */
    public BindingCommand openEventCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putLong("eventId", event.get().getId());
        if (viewModel instanceof PatrolRecordDetailViewModel) {
            bundle.putBoolean("previewMode", true);
        }
        viewModel.startActivity(PatrolEventUploadActivity.class, bundle);
    });

    public EventRecordItem(@NonNull BaseViewModel viewModel, EventListBean event) {
        super(viewModel);
        this.event.set(event);
    }
}
