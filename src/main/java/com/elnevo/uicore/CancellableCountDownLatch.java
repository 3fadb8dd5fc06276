/*
 * Extends CountDownLatch with cancel(), which counts down to zero so every thread blocked in
 * await() is released.
 */
package com.elnevo.uicore;

import java.util.concurrent.CountDownLatch;

public class CancellableCountDownLatch extends CountDownLatch {

    public CancellableCountDownLatch(int count) {
        super(count);
    }

    public void cancel(){
        while (getCount() > 0){
            countDown();
        }
    }
}
