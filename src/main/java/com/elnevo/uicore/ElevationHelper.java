package com.elnevo.uicore;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.internal.ViewUtils;

/**
 * Static helpers only; the private constructor prevents instantiation.
 */
public class ElevationHelper {

    /**
     * Type codes accepted by createImpl.
     */
    static final int SDK_ELEVATION_IMPL = 0;
    static final int LEGACY_ELEVATION_IMPL = 1;

    private ElevationHelper() {}

    /**
     * Does nothing unless the background is an ElevationOverlayDrawable.
     */
    public static void setElevation(@NonNull View view, float elevation) {
        Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable instanceof ElevationOverlayDrawable) {
            ElevationOverlayDrawable materialShapeDrawable = (ElevationOverlayDrawable) backgroundDrawable;
            materialShapeDrawable.setElevation(elevation);
        }
    }

    /**
     * Does nothing for any other background type.
     */
    public static void setParentAbsoluteElevation(@NonNull View view) {
        Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable instanceof ElevationOverlayDrawable) {
            ElevationOverlayDrawable materialShapeDrawable = (ElevationOverlayDrawable) backgroundDrawable;
            setParentAbsoluteElevation(view, materialShapeDrawable);
        }
    }

    public static void setParentAbsoluteElevation(
            @NonNull View view, @NonNull ElevationOverlayDrawable backgroundDrawable) {
        // Skipped when the overlay is disabled, so the drawable keeps its previous parent
        // elevation.
        if (backgroundDrawable.isElevationOverlayEnabled()) {
            // Uses the parent absolute elevation that ViewUtils computes for this view.
            backgroundDrawable.setParentAbsoluteElevation(ViewUtils.getParentAbsoluteElevation(view));
        }
    }


    @NonNull
    static ElevationImpl createDefaultImpl() {
        return new ElevationImplApi21();
    }

    @NonNull
    static ElevationImpl createImpl(int implementationType) {
        // Unknown type codes fall back to createDefaultImpl, which gives the same result as
        // SDK_ELEVATION_IMPL.
        switch (implementationType) {
            case SDK_ELEVATION_IMPL:
                return new ElevationImplApi21();
            case LEGACY_ELEVATION_IMPL:
                return new RoundedCornerShape();
            default:
                return createDefaultImpl();
        }
    }

    @NonNull
    static EdgeTreatment createLegacyImpl() {
        return new EdgeTreatment();
    }
}
