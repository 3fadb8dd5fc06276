/*
 * Turns a path running from (0,0) to (1,1) into an animation Interpolator. The constructors build
 * a quadratic or cubic curve, or take a Path directly. That path is sampled once into parallel x
 * and y arrays at even steps along its length. getInterpolation then binary-searches the x samples
 * for the input fraction and interpolates linearly between the two neighbouring y samples.
 */
package com.elnevo.uicore;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

class PathInterpolatorImpl implements Interpolator {

    /**
     * Distance along the path between samples; a smaller value gives more points and a finer
     * curve.
     */
    private static final float precision = 0.002f;

    private final float[] xValues;
    private final float[] yValues;

    PathInterpolatorImpl(float controlX1, float controlY1) {
        this(createQuad(controlX1, controlY1));
    }

    PathInterpolatorImpl(float controlX1, float controlY1, float controlX2,
            float controlY2) {
        this(createCubic(controlX1, controlY1, controlX2, controlY2));
    }

    PathInterpolatorImpl(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float pathLength = pathMeasure.getLength();
        // For example, a path of length 1.5 gives 1.5 / 0.002 = 750, plus 1, so 751 samples.
        int numPoints = (int) (pathLength / precision) + 1;
        xValues = new float[numPoints];
        yValues = new float[numPoints];
        float[] position = new float[2];
        for (int i = 0; i < numPoints; ++i) {
            // Dividing by numPoints - 1 puts the first sample at distance 0 and the last at the
            // full length, so both endpoints are included.
            float distance = (i * pathLength) / (numPoints - 1);
            pathMeasure.getPosTan(distance, position, null);
            xValues[i] = position[0];
            yValues[i] = position[1];
        }
    }

    private static Path createCubic(float controlX1, float controlY1,
            float controlX2, float controlY2) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1f, 1f);
        return path;
    }

    private static Path createQuad(float controlX, float controlY) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.quadTo(controlX, controlY, 1f, 1f);
        return path;
    }

    @Override
    public float getInterpolation(float t) {
        // Inputs at or outside 0 and 1 are clamped to the curve's fixed ends without searching.
        if (t <= 0) {
            return 0;
        } else if (t >= 1) {
            return 1;
        }

        // binary search for the sampled segment containing t
        int startIndex = 0;
        int endIndex = xValues.length - 1;

        // The search assumes x rises along the path. It narrows until the two indices are
        // adjacent, with xValues[startIndex] <= t < xValues[endIndex].
        while (endIndex - startIndex > 1) {
            int midIndex = (startIndex + endIndex) / 2;
            if (t < xValues[midIndex]) {
                endIndex = midIndex;
            } else {
                startIndex = midIndex;
            }
        }

        float xRange = xValues[endIndex] - xValues[startIndex];
        // Two samples with the same x would make the division below divide by zero, so the start
        // sample's y is returned instead.
        if (xRange == 0) {
            return yValues[startIndex];
        }

        float tInRange = t - xValues[startIndex];
        float fraction = tInRange / xRange;

        float startY = yValues[startIndex];
        float endY = yValues[endIndex];
        return startY + (fraction * (endY - startY));
    }
}
