package com.elnevo.uicore;

/**
 * Handle held by a subscriber. request asks for n more items, and cancel ends the subscription.
 */
public interface Subscription {
    /**
     * 请求数据
     * @param n 请求的数量
     */
    void request(long n);

    /**
     * Cancels the subscription.
     */
    void cancel();
}
