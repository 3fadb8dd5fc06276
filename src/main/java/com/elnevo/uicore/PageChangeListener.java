/*
 * Callback for page scroll offsets, scroll state changes and the newly selected position.
 */
package com.elnevo.uicore;

public interface PageChangeListener {

  void onPageScrolled(final int position, final float positionOffset,
      final int positionOffsetPixels);

  void onPageScrollStateChanged(final int state);

  void onPageSelected(final int position);
}
