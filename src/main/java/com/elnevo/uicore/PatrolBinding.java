/*
 * Binds a layout made of a map view, text fields, containers and a confirm button, capturing each
 * view by id and handing it to the superclass without binding any data to it. With no observables,
 * onFieldChange never reports a change, and executeBindings only clears the dirty flags under the
 * lock. setVariable accepts only the viewModel variable. setViewModel just stores it, without
 * setting a flag or requesting a rebind.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.patrol.BR;

public class PatrolBinding extends DutyAndClockInActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view except the root is found by id in slots 1 to 13; slot 0 holds the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galbedor.patrol.R.id.map, 1);
        sViewsWithIds.put(com.galbedor.patrol.R.id.content_container, 2);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_1, 3);
        sViewsWithIds.put(com.galbedor.patrol.R.id.start_time, 4);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_2, 5);
        sViewsWithIds.put(com.galbedor.patrol.R.id.end_time, 6);
        sViewsWithIds.put(com.galbedor.patrol.R.id.clock_in_name_container, 7);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_3, 8);
        sViewsWithIds.put(com.galbedor.patrol.R.id.clock_in_name, 9);
        sViewsWithIds.put(com.galbedor.patrol.R.id.clock_in_time_container, 10);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_4, 11);
        sViewsWithIds.put(com.galbedor.patrol.R.id.clock_in_time, 12);
        sViewsWithIds.put(com.galbedor.patrol.R.id.confirm, 13);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The initializer, the constructor's all-bits value and invalidateAll's 0x2 each overwrite the
     * one before, so after construction only bit 2 is set until executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public PatrolBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PatrolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable listener slot count, since this layout watches no fields.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[5], (FrameLayout) bindings[8], (TextView) bindings[11], (TextView) bindings[9], (RelativeLayout) bindings[7], (TextView) bindings[12], (RelativeLayout) bindings[10], (Button) bindings[13], (LinearLayout) bindings[2], (TextView) bindings[6], (TextureMapView) bindings[1], (TextView) bindings[4]);
        this.dirtyFlags = 0xffffffffffffffffL;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 是否存在待处理的绑定（Has pending bindings）。
     * 参数（Parameters）：无。
     * 返回值（Returns）：true 表示有待刷新数据，否则为 false。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction this is true only between invalidateAll and the next
            // executeBindings, since nothing else sets a bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将脏标记置为全部失效，使所有字段重新绑定。
     * 参数（Parameters）：无。
     * 返回值（Returns）：无返回值；用于触发 DataBinding 完整刷新。
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * 原始字段监听的实现；此布局没有可观察字段。
     * 参数（Parameters）：变量 localFieldId: int；变量 object: java.lang.Object；变量 fieldId: int；
     * 返回值（Returns）：始终为 false。
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * 为指定变量注入绑定的 ViewModel。
     * 参数（Parameters）：变量 variableId: int；变量 variable: java.lang.Object；
     * 返回值（Returns）：true 表示已处理，否则为 false。
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false; a value that is not a BaseViewModel throws
        // ClassCastException on this cast.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }


    /**
     * 清除脏标记；此布局没有需要更新的绑定。
     * 参数（Parameters）：无。
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
