/*
 * Static helpers that convert between dp and px using the system display density, and that read
 * screen, status bar and view sizes.
 */
package com.elnevo.uicore;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(int dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 truncates to 28 px. Resources.getSystem uses the system
        // density, not that of any context.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(float px) {
        // Rounds the same way in reverse: 28 px at density 2.75 is about 10.18, plus 0.5 truncates
        // to 10 dp.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform dimen by name and returns 0 when getIdentifier finds no such
        // resource.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Measured width and height of a view, measuring it when it hasn't been laid out.
     */
    public static int[] getViewSize(View view) {
        // A size of zero by zero is taken to mean not yet laid out. The view is then measured with
        // no limit on either axis, so the result is its own wanted size rather than what a parent
        // would grant.
        if (view.getWidth() == 0 && view.getHeight() == 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
        }
        return new int[]{view.getWidth(), view.getHeight()};
    }
}
