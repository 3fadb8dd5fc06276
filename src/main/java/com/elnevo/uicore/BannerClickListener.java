/*
 * Callback that receives a clicked banner item and its position.
 */
package com.elnevo.uicore;

public interface BannerClickListener<T> {
    public void OnBannerClick(T bean, int position);
}
