/*
 * Contract for a refresh header component: it supplies its View and a spinner style, says whether
 * it supports horizontal drag, and receives callbacks carrying a RefreshKernel, drag offsets and
 * heights as the layout initializes it, moves, releases, starts its animator and finishes.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public interface RefreshHeader extends RefreshComponent {

    @NonNull
    View getView();

    @NonNull
    com.scwang.smartrefresh.layout.constant.SpinnerStyle getSpinnerStyle();

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})//指定为框架内部方法，不是给开发者用的
    void onStartAnimator(@NonNull RefreshKernel layout, int height, int maxDragHeight);

    /**
     * Returns an int to the caller; what that value means is decided by the code that calls
     * onFinish.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})//指定为框架内部方法，不是给开发者用的
    int onFinish(@NonNull RefreshKernel layout, boolean success);

    boolean isSupportHorizontalDrag();

    /**
     * Varargs, so it may receive zero or more color ints.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})//指定为框架内部方法，不是给开发者用的
    void setPrimaryColors(@ColorInt int... primaryColors);

    /**
     * Unlike most callbacks here, it gets no RefreshKernel, only the drag flag, percent, offset
     * and sizes.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})//指定为框架内部方法，不是给开发者用的
    void onReleased(@NonNull RefreshKernel layout, int height, int maxDragHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})//指定为框架内部方法，不是给开发者用的
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})//指定为框架内部方法，不是给开发者用的
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);
}
