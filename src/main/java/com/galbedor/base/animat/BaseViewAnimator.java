/*
 * Base for one-shot animations of a single target view, configured with chained setters. start()
 * replaces animatorSet with a new set before calling prepare(), so each run begins with an empty
 * set. The duration (1000 ms unless changed) is applied to the whole set after prepare, and the
 * target must be set before start.
 */
package com.galbedor.base.animat;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Base of the animators that work on {@link #target}: a subclass fills {@link #animatorSet} in
 * {@link #prepare()}, and start() runs it for the set duration.
 */
public abstract class BaseViewAnimator {
    protected View target;
    protected AnimatorSet animatorSet = new AnimatorSet();
    private long duration = 1000;

    protected abstract void prepare();

    public BaseViewAnimator setTarget(View target) {
        this.target = target;
        return this;
    }

    public BaseViewAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void start() {
        animatorSet = new AnimatorSet();
        prepare();
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    public void cancel() {
        // Cancels only the set made by the latest start(); before any start it cancels the empty
        // initial set.
        animatorSet.cancel();
    }
}
