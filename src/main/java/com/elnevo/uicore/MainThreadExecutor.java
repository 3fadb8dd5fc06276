/*
 * Declares main-thread and disk-IO dispatch as abstract hooks and builds one helper on top of
 * them.
 */
package com.elnevo.uicore;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public abstract class MainThreadExecutor {
    // Runs the command synchronously when already on the main thread; otherwise it is posted to
    // run later.
    public void executeOnMainThread(@NonNull Runnable command) {
        if (this.isMainThread()) {
            command.run();
        } else {
            this.postToMainThread(command);
        }

    }

    public abstract boolean isMainThread();

    public abstract void postToMainThread(@NonNull Runnable runnable);

    public abstract void executeOnDiskIO(@NonNull Runnable runnable);
}
