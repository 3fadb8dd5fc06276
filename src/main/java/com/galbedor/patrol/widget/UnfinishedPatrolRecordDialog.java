/*
 * Presents one unfinished patrol record: its members, start time, end time and duration as text,
 * and its track drawn on a map. Two buttons close the dialog and then pass the record's id to the
 * listener, one to continue and one to finish. The map view's lifecycle is bound to the dialog: it
 * is created while the dialog is built and destroyed in dismiss.
 */
package com.galbedor.patrol.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.model.LatLng;
import com.elnevo.uicore.PatrolUnfinishedRecordDialogBinding;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.http.responseBean.TrackListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 未结束的巡逻记录提示: shows the open record's members, times and track, and lets the officer
 * continue or finish it by its id.
 */
public class UnfinishedPatrolRecordDialog extends Dialog {

    private final PatrolTaskDetailRecordListRB record;
    private final OnRecordSelectListener listener;
    /**
     * Assigned in initDialog, which the constructor calls, so it is set before dismiss can use it.
     */
    private PatrolUnfinishedRecordDialogBinding binding;

    public interface OnRecordSelectListener {
        void onSelectContinue(Long id);

        void onSelectFinish(Long id);
    }

    public UnfinishedPatrolRecordDialog(@NonNull Context context, PatrolTaskDetailRecordListRB record, OnRecordSelectListener listener) {
        super(context, R.style.Res_PopupDialogStyle);
        this.record = record;
        this.listener = listener;
        initDialog(context);
    }

    private void initDialog(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.patrol_unfinished_patrol_record_dialog, null, false);
        setContentView(binding.getRoot());
        // confirmText gets the member list, addressText the start time, contentText the end time
        // and titleText the duration.
        binding.confirmText.setText(record.getPatrolMemberListStr());
        binding.addressText.setText(record.getStartTimeStr());
        binding.contentText.setText(record.getEndTimeStr());
        binding.titleText.setText(record.getDurationStr());
        // The map view must receive onCreate before getMap is used below; passing null means there
        // is no saved state.
        binding.mapView.onCreate(null);
        List<LatLng> points = new ArrayList<>();
        // A null track list is treated as no track.
        if (record.getTrackList() != null) {
            for (TrackListBean point : record.getTrackList()) {
                points.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        // Drawing and camera bounds are skipped for an empty track, so a record without points
        // shows a plain map with no line or start marker.
        if (!points.isEmpty()) {
            binding.mapView.getMap().addPolyline(MapViewHelper.markTrackInMapBlueColor(points));
            MapViewHelper.markStartPoint(binding.mapView.getMap(), points);
            binding.mapView.getMap().moveCamera(MapViewHelper.markCameraUpdateBounds(points));
        }
        binding.cancelText.setOnClickListener(v -> {
            // Dismiss runs first, so the map is destroyed before the listener acts on the choice.
            dismiss();
            listener.onSelectContinue(record.getId());
        });
        binding.timeText.setOnClickListener(v -> {
            dismiss();
            listener.onSelectFinish(record.getId());
        });
        // Touching outside no longer closes the dialog, so the officer has to pick a button. The
        // back key can still cancel it, which dismisses without calling the listener.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        // Releases the map view whenever the dialog closes, whether by button, back key or cancel,
        // since all of these end in dismiss.
        binding.mapView.onDestroy();
        super.dismiss();
    }
}
