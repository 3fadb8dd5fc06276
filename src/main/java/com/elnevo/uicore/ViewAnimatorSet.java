/*
 * Groups ViewAnimation objects so they start together with a shared duration, interpolator and
 * listener. start applies the shared settings to each animator, starts it, and then sets running.
 * While running is set, play, setDuration, setInterpolator, setListener and a second start do
 * nothing. When a listener is set, an internal adapter reports the first start once and reports
 * the end once every animator has ended, then clears running so the set can be restarted.
 */
package com.elnevo.uicore;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.RestrictTo;

import com.galbedor.base.animat.ViewAnimation;
import com.galbedor.base.animat.ViewAnimationListener;

import java.util.ArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ViewAnimatorSet {
    AnimationSetListener listener;
    private boolean running;
    /**
     * -1 means there is no shared duration, so each animator keeps its own; start applies this
     * value only when it is 0 or more.
     */
    private long duration = -1;
    final ArrayList<ViewAnimation> animators = new ArrayList<>();
    private Interpolator interpolator;

    private final ViewAnimationListener listenerAdapter = new ViewAnimationListener() {
        // Counts the animators that have ended in the current run; reset sets it back to 0 after
        // the last one.
        private int finishedCount = 0;
        private boolean started = false;

        void reset() {
            finishedCount = 0;
            started = false;
            clearRunning();
        }

        @Override
        public void onAnimationStart(View view) {
            // Only the first animator to start triggers the set's start callback, and null is
            // passed in place of the view.
            if (started) {
                return;
            }
            started = true;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }

        @Override
        public void onAnimationEnd(View view) {
            finishedCount++;
            // With three animators, the third end brings the count to 3, which equals
            // animators.size(), so the set's end callback fires and then reset runs.
            if (finishedCount == animators.size()) {
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
                reset();
            }
        }
    };

    void clearRunning() {
        running = false;
    }

    public void cancel() {
        if (!running) {
            return;
        }
        for (ViewAnimation animator : animators) {
            animator.cancel();
        }

        running = false;
    }

    public ViewAnimatorSet play(ViewAnimation animator) {
        if (running) {
            return this;
        }
        animators.add(animator);
        return this;
    }

    public ViewAnimatorSet playSequentially(ViewAnimation animator1, ViewAnimation animator2) {
        animators.add(animator1);
        // Delays the second animator by the first one's duration as read at this call; a 300 ms
        // first animator makes the second start 300 ms later.
        animator2.setStartDelay(animator1.getDuration());
        animators.add(animator2);
        return this;
    }

    public ViewAnimatorSet setDuration(long duration) {
        if (running) {
            return this;
        }
        this.duration = duration;
        return this;
    }

    public ViewAnimatorSet setInterpolator(Interpolator interpolator) {
        if (running) {
            return this;
        }
        this.interpolator = interpolator;
        return this;
    }

    public ViewAnimatorSet setListener(AnimationSetListener listener) {
        if (running) {
            return this;
        }
        this.listener = listener;
        return this;
    }

    public void start() {
        if (running) {
            return;
        }

        for (ViewAnimation animator : animators) {
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            // The adapter is attached only when a listener exists; without one, running stays set
            // after the animations end until cancel is called.
            if (listener != null) {
                animator.setListener(listenerAdapter);
            }
            animator.start();
        }
        running = true;
    }
}
