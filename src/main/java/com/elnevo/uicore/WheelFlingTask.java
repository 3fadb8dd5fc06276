/*
 * Runs one step of a decaying fling on a WheelView each time a timer fires. The first run clamps
 * the start velocity to 2000 in either direction. Each step scrolls by velocity/100, bounces off
 * the ends of a non-looping wheel, and moves the speed 20 closer to zero. It then sends message
 * 1000 to the wheel's handler. Once the speed is 20 or less, it cancels further runs through
 * cancelFuture and sends message 2000 instead.
 */
package com.elnevo.uicore;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    private final WheelView wheelView;
    private float velocity;
    private final float initialVelocity;

    public WheelFlingTask(WheelView wheel, float v) {
        this.wheelView = wheel;
        this.initialVelocity = v;
        // Integer.MAX_VALUE is a sentinel meaning run has not clamped the initial velocity yet.
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        // first run: clamp the initial velocity to [-2000, 2000]
        if (this.velocity == Integer.MAX_VALUE) {
            if (Math.abs(this.initialVelocity) > 2000.0F) {
                this.velocity = this.initialVelocity > 0.0F ? 2000.0F : -2000.0F;
            } else {
                this.velocity = this.initialVelocity;
            }
        }

        // The speed only reaches this band by stepping down 20 at a time. For example, 2000 needs
        // 99 steps to reach 20.
        if (Math.abs(this.velocity) >= 0.0F && Math.abs(this.velocity) <= 20.0F) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // Truncated to an int: velocity 2000 moves 20 per tick, while speeds from 21 to 99 give 0
        // and only decay.
        int i = (int) (this.velocity / 100.0F);
        this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - (float) i);
        if (!this.wheelView.isLoop()) {
            float itemHeight = this.wheelView.getItemHeight();
            // The limits are measured from the initial item. With itemHeight 50, initPosition 2
            // and 10 items, top is -100 and bottom is 350.
            float top = (float) (-this.wheelView.getInitPosition()) * itemHeight;
            float bottom = (float) (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an edge, that edge moves to scroll + i. For a fling still
            // heading toward the edge, this makes the next check true, so the wheel snaps there
            // and bounces.
            if ((double) this.wheelView.getTotalScrollY() - (double) itemHeight * 0.25D < (double) top) {
                top = this.wheelView.getTotalScrollY() + (float) i;
            } else if ((double) this.wheelView.getTotalScrollY() + (double) itemHeight * 0.25D > (double) bottom) {
                bottom = this.wheelView.getTotalScrollY() + (float) i;
            }

            if (this.wheelView.getTotalScrollY() <= top) {
                // The bounce speed of 40 becomes 20 after the decay below, so the next run ends
                // the fling.
                this.velocity = 40.0F;
                this.wheelView.setTotalScrollY((int) top);
            } else if (this.wheelView.getTotalScrollY() >= bottom) {
                this.wheelView.setTotalScrollY((int) bottom);
                this.velocity = -40.0F;
            }
        }

        // Decay moves toward zero from either side by 20 per tick.
        if (this.velocity < 0.0F) {
            this.velocity += 20.0F;
        } else {
            this.velocity -= 20.0F;
        }

        this.wheelView.getHandler().sendEmptyMessage(1000);
    }
}
