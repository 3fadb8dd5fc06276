/*
 * Static helpers around Material shape drawables. Two methods push an elevation, or the parent's
 * absolute elevation, into a view's MaterialShapeDrawable background, and three factories hand out
 * a fresh corner or edge treatment object per call. The int constants choose which treatment
 * createImpl builds. Views whose background is any other drawable, or null, are left as they are.
 */
package com.elnevo.uicore;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.internal.ViewUtils;

public class ElevationHelper {

    /**
     * Selector values for createImpl; any other value falls to its default branch.
     */
    static final int SDK_ELEVATION_IMPL = 0;
    static final int LEGACY_ELEVATION_IMPL = 1;

    /**
     * The private constructor keeps the class static-only.
     */
    private ElevationHelper() {}

    /**
     * Does nothing unless the background is a MaterialShapeDrawable.
     */
    public static void setElevation(@NonNull View view, float elevation) {
        Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) backgroundDrawable;
            materialShapeDrawable.setElevation(elevation);
        }
    }

    /**
     * Resolves the background itself and delegates to the two-argument overload only when it is a
     * MaterialShapeDrawable.
     */
    public static void setParentAbsoluteElevation(@NonNull View view) {
        Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) backgroundDrawable;
            setParentAbsoluteElevation(view, materialShapeDrawable);
        }
    }

    public static void setParentAbsoluteElevation(
            @NonNull View view, @NonNull MaterialShapeDrawable backgroundDrawable) {
        // Without the elevation overlay enabled, the drawable keeps whatever parent elevation it
        // had before.
        if (backgroundDrawable.isElevationOverlayEnabled()) {
            backgroundDrawable.setParentAbsoluteElevation(ViewUtils.getParentAbsoluteElevation(view));
        }
    }


    @NonNull
    static CornerTreatment createDefaultImpl() {
        return new RoundedCornerTreatment();
    }

    @NonNull
    static CornerTreatment createImpl(int implementationType) {
        // SDK_ELEVATION_IMPL and unknown values give the same RoundedCornerTreatment; e.g.
        // createImpl(7) goes through createDefaultImpl. Only LEGACY_ELEVATION_IMPL yields a
        // RoundedCornerShape.
        switch (implementationType) {
            case SDK_ELEVATION_IMPL:
                return new RoundedCornerTreatment();
            case LEGACY_ELEVATION_IMPL:
                return new RoundedCornerShape();
            default:
                return createDefaultImpl();
        }
    }

    @NonNull
    static EdgeTreatment createLegacyImpl() {
        // Returns a new EdgeTreatment on every call; nothing is cached.
        return new EdgeTreatment();
    }
}
