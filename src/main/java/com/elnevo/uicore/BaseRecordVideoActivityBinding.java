/*
 * Finds the camera view by id and hands it to RecordVideoActivityBinding as the only argument
 * after the count. The layout has no variables, so setVariable refuses every id and the bind pass
 * writes nothing.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galbedor.base.R;
import com.galbedor.base.wechatcamera.WeChatCameraView;

/**
 * Binding of base_record_video_activity (RecordVideoActivity). No expressions, only views with ids.
 */
public class BaseRecordVideoActivityBinding extends RecordVideoActivityBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.camera_view, 1);
    }

    public BaseRecordVideoActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0, and camera_view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BaseRecordVideoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which is why
        // onFieldChange can always answer false.
        super(bindingComponent, root, 0, (WeChatCameraView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a pass that, with an empty executeBindings, leaves the views as inflated.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
