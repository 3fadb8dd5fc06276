/*
 * Contract through which a view class reports, for each shape attribute, the index of that
 * attribute in its styleable array. Only the two checked-colour getters have a default, so every
 * implementing class must supply all other indexes itself.
 */
package com.elnevo.uicore;

/**
 * Styleable indexes of the shape attributes of one view class; 0 where the view has none.
 */
public interface ShapeStyleable {
    int getAngleStyleable();

    int getBottomLeftRadiusStyleable();

    int getBottomRightRadiusStyleable();

    int getCenterXStyleable();

    int getCenterYStyleable();

    int getDashGapStyleable();

    int getDashWidthStyleable();

    int getGradientRadiusStyleable();

    int getGradientTypeStyleable();

    int getInnerRadiusRatioStyleable();

    int getInnerRadiusStyleable();

    int getLineGravityStyleable();

    int getRadiusStyleable();

    int getShadowColorStyleable();

    int getShadowOffsetXStyleable();

    int getShadowOffsetYStyleable();

    int getShadowSizeStyleable();

    int getShapeHeightStyleable();

    int getShapeTypeStyleable();

    int getShapeWidthStyleable();

    int getSolidCenterColorStyleable();

    /**
     * Delegates to a static helper instead of holding the body, so the default lives in
     * ShapeAttrDefaults; a class that supports a checked state overrides this.
     */
    default int getSolidCheckedColorStyleable() {
        return ShapeAttrDefaults.$default$getSolidCheckedColorStyleable(this);
    }

    int getSolidColorStyleable();

    int getSolidDisabledColorStyleable();

    int getSolidEndColorStyleable();

    int getSolidFocusedColorStyleable();

    int getSolidPressedColorStyleable();

    int getSolidSelectedColorStyleable();

    int getSolidStartColorStyleable();

    int getStrokeCenterColorStyleable();

    /**
     * Like the solid variant, returns 0 unless overridden.
     */
    default int getStrokeCheckedColorStyleable() {
        return ShapeAttrDefaults.$default$getStrokeCheckedColorStyleable(this);
    }

    int getStrokeColorStyleable();

    int getStrokeDisabledColorStyleable();

    int getStrokeEndColorStyleable();

    int getStrokeFocusedColorStyleable();

    int getStrokePressedColorStyleable();

    int getStrokeSelectedColorStyleable();

    int getStrokeStartColorStyleable();

    int getStrokeWidthStyleable();

    int getThicknessRatioStyleable();

    int getThicknessStyleable();

    int getTopLeftRadiusStyleable();

    int getTopRightRadiusStyleable();

    int getUseLevelStyleable();
}
