/*
 * Configurable animation of one view. The setters chain and store a duration (1000 ms by default),
 * a start delay, an interpolator and a listener. start() builds a new AnimatorSet, lets the
 * subclass fill it in prepare(), applies those settings to the whole set and starts it. Because
 * the set is rebuilt on every start, changes made between runs take effect on the next start, and
 * cancel() reaches only the latest set.
 */
package com.galbedor.base.animat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Base of the view animations: a subclass fills {@link #animatorSet} in {@link #prepare()} for
 * {@link #view}; start() then runs it with the set duration, delay, interpolator and listener.
 */
public abstract class ViewAnimation {
    protected View view;
    protected AnimatorSet animatorSet = new AnimatorSet();
    private long duration = 1000;
    private long startDelay;
    private Interpolator interpolator;
    private ViewAnimationListener listener;

    protected abstract void prepare();

    public ViewAnimation setView(View view) {
        this.view = view;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public ViewAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimation setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public ViewAnimation setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ViewAnimation setListener(ViewAnimationListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        // A new set on each run keeps animators added by an earlier prepare() from piling up.
        animatorSet = new AnimatorSet();
        prepare();
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(startDelay);
        // Without an interpolator, the child animators keep whatever interpolator prepare gave
        // them.
        if (interpolator != null) {
            animatorSet.setInterpolator(interpolator);
        }
        if (listener != null) {
            // The listener gets the animated view, not the Animator. onAnimationEnd also arrives
            // after cancel(), because a cancelled AnimatorSet still ends.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart(view);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd(view);
                }
            });
        }
        animatorSet.start();
    }

    public void cancel() {
        animatorSet.cancel();
    }
}
