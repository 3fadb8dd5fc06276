/*
 * Looks up displays through DisplayManager on API 17 and above. On older releases it falls back to
 * the window manager's single default display. getInstance caches one helper per Context in a
 * WeakHashMap under a lock, so an entry can be dropped once its Context key is no longer strongly
 * reachable.
 */
package com.elnevo.uicore;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

public final class DisplayHelper {

    /**
     * Holds the same value as the platform's presentation category, to be passed to
     * getDisplays(String) to list presentation displays.
     */
    public static final String PRESENTATION_CATEGORY = "android.hardware.display.category.PRESENTATION";
    private static final WeakHashMap<Context, DisplayHelper> instances = new WeakHashMap<>();

    private final Context context;

    private DisplayHelper(Context context) {
        // Keeps the application context when one exists, so the cached helper does not hold on to
        // an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @NonNull
    public static DisplayHelper getInstance(@NonNull Context context) {
        synchronized (instances) {
            DisplayHelper displayHelper = instances.get(context);
            if (displayHelper == null) {
                displayHelper = new DisplayHelper(context);
                instances.put(context, displayHelper);
            }
            return displayHelper;
        }
    }

    @Nullable
    public Display getDisplay(int displayId) {
        // Below API 17 only the default display is known, so any other id yields null.
        if (Build.VERSION.SDK_INT >= 17) {
            return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(displayId);
        } else {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            return display.getDisplayId() == displayId ? display : null;
        }
    }

    /**
     * Get all displays
     *
     * @return all displays
     */
    @NonNull
    public Display[] getDisplays() {
        if (Build.VERSION.SDK_INT >= 17) {
            return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplays();
        } else {
            return new Display[]{
                    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
            };
        }
    }

    /**
     * Get all displays by category
     *
     * @param category display category, may be null
     * @return displays by category
     */
    @NonNull
    public Display[] getDisplays(@Nullable String category) {
        if (Build.VERSION.SDK_INT >= 17) {
            return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplays(category);
        } else {
            // Old releases have no display categories, so any non-null category returns an empty
            // array, while null returns the default display.
            if (category != null) {
                return new Display[]{
                };
            }
            return new Display[]{
                    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
            };
        }
    }

}
