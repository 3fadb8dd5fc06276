/*
 * Answers the ShapeStyleable contract for image views by returning, for each shape attribute, its
 * index in the shape library's ShapeImageView styleable array, so shared shape-reading code can
 * read an ImageView's XML attributes without knowing which view declared them. Most getters return
 * a fixed index; the checked solid and stroke colors instead defer to ShapeAttrDefaults. The class
 * holds no state.
 */
package com.elnevo.uicore;

import com.hjq.shape.R;

public final class ShapeImageAttrs implements ShapeStyleable {

    @Override
    public int getShapeTypeStyleable() {
        // Each value is an index into the styleable array, used when reading a TypedArray, not an
        // attribute resource id; a wrong index reads a different attribute's value.
        return R.styleable.ShapeImageView_shape;
    }

    @Override
    public int getShapeWidthStyleable() {
        return R.styleable.ShapeImageView_shape_width;
    }

    @Override
    public int getShapeHeightStyleable() {
        return R.styleable.ShapeImageView_shape_height;
    }

    @Override
    public int getAngleStyleable() {
        return R.styleable.ShapeImageView_shape_angle;
    }

    @Override
    public int getSolidColorStyleable() {
        // Solid colors cover the normal state and then pressed, selected, checked, focused and
        // disabled, matched against the view's state.
        return R.styleable.ShapeImageView_shape_solidColor;
    }

    @Override
    public int getSolidPressedColorStyleable() {
        return R.styleable.ShapeImageView_shape_solidPressedColor;
    }

    @Override
    public int getSolidSelectedColorStyleable() {
        return R.styleable.ShapeImageView_shape_solidSelectedColor;
    }

    @Override
    public int getSolidCheckedColorStyleable() {
        // Unlike the other solid colors, this returns ShapeAttrDefaults' value rather than a
        // ShapeImageView index.
        return ShapeAttrDefaults.$default$getSolidCheckedColorStyleable(this);
    }

    @Override
    public int getSolidFocusedColorStyleable() {
        return R.styleable.ShapeImageView_shape_solidFocusedColor;
    }

    @Override
    public int getSolidDisabledColorStyleable() {
        return R.styleable.ShapeImageView_shape_solidDisabledColor;
    }

    @Override
    public int getSolidStartColorStyleable() {
        // Start, center and end colors define the fill gradient.
        return R.styleable.ShapeImageView_shape_startColor;
    }

    @Override
    public int getSolidCenterColorStyleable() {
        return R.styleable.ShapeImageView_shape_centerColor;
    }

    @Override
    public int getSolidEndColorStyleable() {
        return R.styleable.ShapeImageView_shape_endColor;
    }

    @Override
    public int getStrokeColorStyleable() {
        // Stroke colors follow the same per-state order as the solid colors.
        return R.styleable.ShapeImageView_shape_strokeColor;
    }

    @Override
    public int getStrokePressedColorStyleable() {
        return R.styleable.ShapeImageView_shape_strokePressedColor;
    }

    @Override
    public int getStrokeSelectedColorStyleable() {
        return R.styleable.ShapeImageView_shape_strokeSelectedColor;
    }

    @Override
    public int getStrokeCheckedColorStyleable() {
        // Like the checked solid color, this defers to ShapeAttrDefaults instead of naming a
        // ShapeImageView index.
        return ShapeAttrDefaults.$default$getStrokeCheckedColorStyleable(this);
    }

    @Override
    public int getStrokeFocusedColorStyleable() {
        return R.styleable.ShapeImageView_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeDisabledColorStyleable() {
        return R.styleable.ShapeImageView_shape_strokeDisabledColor;
    }

    @Override
    public int getStrokeWidthStyleable() {
        // Width, dash width and dash gap together set how the border is drawn.
        return R.styleable.ShapeImageView_shape_strokeWidth;
    }

    @Override
    public int getDashWidthStyleable() {
        return R.styleable.ShapeImageView_shape_dashWidth;
    }

    @Override
    public int getDashGapStyleable() {
        return R.styleable.ShapeImageView_shape_dashGap;
    }

    @Override
    public int getInnerRadiusStyleable() {
        // Inner radius, thickness, their ratio forms and useLevel describe ring shapes.
        return R.styleable.ShapeImageView_shape_innerRadius;
    }

    @Override
    public int getThicknessStyleable() {
        return R.styleable.ShapeImageView_shape_thickness;
    }

    @Override
    public int getInnerRadiusRatioStyleable() {
        return R.styleable.ShapeImageView_shape_innerRadiusRatio;
    }

    @Override
    public int getThicknessRatioStyleable() {
        return R.styleable.ShapeImageView_shape_thicknessRatio;
    }

    @Override
    public int getUseLevelStyleable() {
        return R.styleable.ShapeImageView_shape_useLevel;
    }

    @Override
    public int getRadiusStyleable() {
        // A single radius plus four per-corner radii for rounded rectangles.
        return R.styleable.ShapeImageView_shape_radius;
    }

    @Override
    public int getTopLeftRadiusStyleable() {
        return R.styleable.ShapeImageView_shape_topLeftRadius;
    }

    @Override
    public int getTopRightRadiusStyleable() {
        return R.styleable.ShapeImageView_shape_topRightRadius;
    }

    @Override
    public int getBottomLeftRadiusStyleable() {
        return R.styleable.ShapeImageView_shape_bottomLeftRadius;
    }

    @Override
    public int getBottomRightRadiusStyleable() {
        return R.styleable.ShapeImageView_shape_bottomRightRadius;
    }

    @Override
    public int getGradientTypeStyleable() {
        // Gradient type, radius and center point shape the fill gradient whose colors come from
        // the start, center and end getters.
        return R.styleable.ShapeImageView_shape_gradientType;
    }

    @Override
    public int getGradientRadiusStyleable() {
        return R.styleable.ShapeImageView_shape_gradientRadius;
    }

    @Override
    public int getCenterXStyleable() {
        return R.styleable.ShapeImageView_shape_centerX;
    }

    @Override
    public int getCenterYStyleable() {
        return R.styleable.ShapeImageView_shape_centerY;
    }

    @Override
    public int getStrokeStartColorStyleable() {
        // Start, center and end colors for a gradient stroke.
        return R.styleable.ShapeImageView_shape_strokeStartColor;
    }

    @Override
    public int getStrokeCenterColorStyleable() {
        return R.styleable.ShapeImageView_shape_strokeCenterColor;
    }

    @Override
    public int getStrokeEndColorStyleable() {
        return R.styleable.ShapeImageView_shape_strokeEndColor;
    }

    @Override
    public int getLineGravityStyleable() {
        return R.styleable.ShapeImageView_shape_lineGravity;
    }

    @Override
    public int getShadowColorStyleable() {
        // Shadow color, size and x and y offsets.
        return R.styleable.ShapeImageView_shape_shadowColor;
    }

    @Override
    public int getShadowSizeStyleable() {
        return R.styleable.ShapeImageView_shape_shadowSize;
    }

    @Override
    public int getShadowOffsetXStyleable() {
        return R.styleable.ShapeImageView_shape_shadowOffsetX;
    }

    @Override
    public int getShadowOffsetYStyleable() {
        return R.styleable.ShapeImageView_shape_shadowOffsetY;
    }
}
