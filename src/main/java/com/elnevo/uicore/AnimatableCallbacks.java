/*
 * Extends Animatable with registration of CompatAnimationCallback listeners, whose subclasses
 * override start and end hooks that default to doing nothing. On API 23 and later, getCallback
 * wraps such a listener in a platform Animatable2.AnimationCallback that forwards both events back
 * to it.
 */
package com.elnevo.uicore;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public interface AnimatableCallbacks extends Animatable {

    void registerAnimationCallback(@NonNull CompatAnimationCallback callback);

    boolean unregisterAnimationCallback(@NonNull CompatAnimationCallback callback);

    void clearAnimationCallbacks();

    abstract class CompatAnimationCallback {

        Animatable2.AnimationCallback callback;

        /**
         * Called when the animation starts.
         * @param drawable The Drawable which started the animation.
         */
        public void onAnimationStart(Drawable drawable) {}

        /**
         * Called when the animation ends.
         * @param drawable The Drawable which finished the animation.
         */
        public void onAnimationEnd(Drawable drawable) {}

        @RequiresApi(23)
        Animatable2.AnimationCallback getCallback() {
            // Created once and cached, so every call returns the same wrapper instance, which an
            // unregister by object identity needs in order to match the one registered.
            if (callback == null) {
                callback = new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        CompatAnimationCallback.this.onAnimationStart(drawable);
                    }

                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        CompatAnimationCallback.this.onAnimationEnd(drawable);
                    }
                };
            }
            return callback;
        }
    }
}
