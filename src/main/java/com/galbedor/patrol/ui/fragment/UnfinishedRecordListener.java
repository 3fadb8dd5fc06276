/*
 * Turns the dialog's two choices into actions on the fragment: continuing opens
 * StartPatrolActivity with the record id under lastPatrolRecordId, and finishing asks the
 * fragment's view model to finish that record.
 */
package com.galbedor.patrol.ui.fragment;

import android.os.Bundle;

import com.galbedor.patrol.ui.activity.StartPatrolActivity;
import com.galbedor.patrol.widget.UnfinishedPatrolRecordDialog;

class UnfinishedRecordListener implements UnfinishedPatrolRecordDialog.OnRecordSelectListener {
    final PatrolHomepageFragment fragment;

    UnfinishedRecordListener(PatrolHomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectContinue(Long id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("lastPatrolRecordId", id);
        fragment.startActivity(StartPatrolActivity.class, bundle);
    }

    @Override
    public void onSelectFinish(Long id) {
        fragment.viewModel.finishPatrol(id);
    }
}
