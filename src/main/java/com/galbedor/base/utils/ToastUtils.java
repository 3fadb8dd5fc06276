/*
 * Shows short toasts from any thread by posting off-main calls to the main looper, and converts dp
 * to whole pixels with rounding.
 */
package com.galbedor.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts on the main thread, shown with the application context of AppContextHolder.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // A toast is made only on the main thread; any other thread posts the same call to MAIN,
        // and that call then takes this branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> showShort(message));
        }
    }

    public static int dpToPxInt(Context context, int dp) {
        // The +0.5 before the cast rounds to nearest: 3 dp at density 2.75 is 8.25, plus 0.5 gives
        // 8.75, and the cast gives 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
