/*
 * Supplies, for each shape attribute a ShapeStyleable reader asks about, that attribute's index in
 * the ShapeRecyclerView styleable set. This lets fill, stroke, gradient, corner, shadow and size
 * values come from a ShapeRecyclerView's XML. Every getter returns a fixed R.styleable index
 * except the two checked-color getters, which defer to the interface defaults. The indices are
 * positions in that one styleable array, so they give the right values only when read from a
 * TypedArray obtained with it.
 */
package com.elnevo.uicore;

import com.hjq.shape.R;

public final class ShapeRecyclerViewStyleables implements ShapeStyleable {

    @Override
    public int getShapeTypeStyleable() {
        // Maps the shape type to the attribute named just shape.
        return R.styleable.ShapeRecyclerView_shape;
    }

    @Override
    public int getSolidCheckedColorStyleable() {
        // No checked-state fill attribute is mapped here, so whatever the interface default
        // returns is used.
        return ShapeStyleable.super.getSolidCheckedColorStyleable();
    }

    @Override
    public int getSolidColorStyleable() {
        // Fill color for the plain state; the pressed, selected, focused and disabled variants
        // each map to their own attribute.
        return R.styleable.ShapeRecyclerView_shape_solidColor;
    }

    @Override
    public int getStrokeCheckedColorStyleable() {
        return ShapeStyleable.super.getStrokeCheckedColorStyleable();
    }

    @Override
    public int getStrokeSelectedColorStyleable() {
        // Stroke colors are mapped per state like the fill colors, each to its own shape_stroke
        // attribute, alongside the stroke start, center and end colors.
        return R.styleable.ShapeRecyclerView_shape_strokeSelectedColor;
    }

    @Override
    public int getStrokePressedColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_strokePressedColor;
    }

    @Override
    public int getSolidDisabledColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_solidDisabledColor;
    }

    @Override
    public int getSolidStartColorStyleable() {
        // The solid start, center and end color getters map to shape_startColor, shape_centerColor
        // and shape_endColor, which have no solid prefix.
        return R.styleable.ShapeRecyclerView_shape_startColor;
    }

    @Override
    public int getSolidPressedColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_solidPressedColor;
    }

    @Override
    public int getSolidSelectedColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_solidSelectedColor;
    }

    @Override
    public int getTopLeftRadiusStyleable() {
        // Each corner has its own radius attribute; getRadiusStyleable maps the shared
        // shape_radius separately.
        return R.styleable.ShapeRecyclerView_shape_topLeftRadius;
    }

    @Override
    public int getGradientTypeStyleable() {
        // Gradient settings are spread over gradientType, angle, centerX, centerY and
        // gradientRadius, each with its own index.
        return R.styleable.ShapeRecyclerView_shape_gradientType;
    }

    @Override
    public int getBottomLeftRadiusStyleable() {
        return R.styleable.ShapeRecyclerView_shape_bottomLeftRadius;
    }

    @Override
    public int getTopRightRadiusStyleable() {
        return R.styleable.ShapeRecyclerView_shape_topRightRadius;
    }

    @Override
    public int getRadiusStyleable() {
        return R.styleable.ShapeRecyclerView_shape_radius;
    }

    @Override
    public int getShadowSizeStyleable() {
        // Shadow size, color and both offsets map to four separate shape_shadow attributes.
        return R.styleable.ShapeRecyclerView_shape_shadowSize;
    }

    @Override
    public int getSolidFocusedColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_solidFocusedColor;
    }

    @Override
    public int getStrokeDisabledColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_strokeDisabledColor;
    }

    @Override
    public int getCenterXStyleable() {
        return R.styleable.ShapeRecyclerView_shape_centerX;
    }

    @Override
    public int getStrokeFocusedColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeWidthStyleable() {
        // Stroke width sits beside dashWidth and dashGap, each read from its own attribute.
        return R.styleable.ShapeRecyclerView_shape_strokeWidth;
    }

    @Override
    public int getBottomRightRadiusStyleable() {
        return R.styleable.ShapeRecyclerView_shape_bottomRightRadius;
    }

    @Override
    public int getCenterYStyleable() {
        return R.styleable.ShapeRecyclerView_shape_centerY;
    }

    @Override
    public int getSolidEndColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_endColor;
    }

    @Override
    public int getShapeHeightStyleable() {
        // Shape height; getShapeWidthStyleable maps shape_width the same way.
        return R.styleable.ShapeRecyclerView_shape_height;
    }

    @Override
    public int getStrokeStartColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_strokeStartColor;
    }

    @Override
    public int getStrokeColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_strokeColor;
    }

    @Override
    public int getAngleStyleable() {
        return R.styleable.ShapeRecyclerView_shape_angle;
    }

    @Override
    public int getStrokeEndColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_strokeEndColor;
    }

    @Override
    public int getSolidCenterColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_centerColor;
    }

    @Override
    public int getDashWidthStyleable() {
        return R.styleable.ShapeRecyclerView_shape_dashWidth;
    }

    @Override
    public int getLineGravityStyleable() {
        // shape_lineGravity, shape_useLevel and the radius and thickness attributes below are
        // single values with no per-state variants.
        return R.styleable.ShapeRecyclerView_shape_lineGravity;
    }

    @Override
    public int getStrokeCenterColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_strokeCenterColor;
    }

    @Override
    public int getUseLevelStyleable() {
        return R.styleable.ShapeRecyclerView_shape_useLevel;
    }

    @Override
    public int getDashGapStyleable() {
        return R.styleable.ShapeRecyclerView_shape_dashGap;
    }

    /**
     * innerRadius and innerRadiusRatio are separate attributes, as are thickness and
     * thicknessRatio, and each has its own index.
     */
    @Override
    public int getInnerRadiusStyleable() {
        return R.styleable.ShapeRecyclerView_shape_innerRadius;
    }

    @Override
    public int getThicknessStyleable() {
        return R.styleable.ShapeRecyclerView_shape_thickness;
    }

    @Override
    public int getInnerRadiusRatioStyleable() {
        return R.styleable.ShapeRecyclerView_shape_innerRadiusRatio;
    }

    @Override
    public int getThicknessRatioStyleable() {
        return R.styleable.ShapeRecyclerView_shape_thicknessRatio;
    }

    @Override
    public int getGradientRadiusStyleable() {
        return R.styleable.ShapeRecyclerView_shape_gradientRadius;
    }

    @Override
    public int getShadowColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_shadowColor;
    }

    @Override
    public int getShadowOffsetYStyleable() {
        return R.styleable.ShapeRecyclerView_shape_shadowOffsetY;
    }

    @Override
    public int getShapeWidthStyleable() {
        return R.styleable.ShapeRecyclerView_shape_width;
    }

    @Override
    public int getShadowOffsetXStyleable() {
        return R.styleable.ShapeRecyclerView_shape_shadowOffsetX;
    }
}
