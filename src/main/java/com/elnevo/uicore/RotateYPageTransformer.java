/*
 * Rotates pager pages about their vertical axis by angle times the page's position. The pivot sits
 * on the edge nearest the centre page: the right edge for pages on the left, and the left edge
 * otherwise.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.annotation.NonNull;

public class RotateYPageTransformer extends BasePageTransformer {

    private static final float DEFAULT_ANGLE = 35F;
    private float angle = DEFAULT_ANGLE;

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setPivotY(page.getHeight() / 2);
        // Pages more than one page width away stay clamped at the full angle, negative on the left
        // and positive on the right.
        if (position < -1) {
            page.setRotationY(angle * -1);
            page.setPivotX(page.getWidth());
        } else if (position <= 1) { // a页滑动至b页 ； a页从 0.0 -1 ；b页从1 ~ 0.0
            // Example with the default 35 degrees: position -0.5 gives -17.5 degrees and position
            // 0.25 gives 8.75.
            page.setRotationY(angle * position);
            if (position < 0) {
                page.setPivotX(page.getWidth() * (0.5F + Math.abs(position) * (1F - 0.5F)));
                page.setPivotX(page.getWidth());
            } else {
                page.setPivotX(page.getWidth() * 0.5F * (1F - position));
                page.setPivotX(0F);
            }
        } else {
            page.setRotationY(angle * 1);
            page.setPivotX(0F);
        }
    }

    public RotateYPageTransformer(float angle) {
        this.angle = angle;
    }

    public RotateYPageTransformer() {
    }
}
