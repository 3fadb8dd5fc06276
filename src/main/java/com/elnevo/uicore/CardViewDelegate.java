/*
 * Lets other code set a card's background drawable and shadow padding, and read its compat-padding
 * flag and corner radius.
 */
package com.elnevo.uicore;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface CardViewDelegate {

  void setBackgroundDrawable(@Nullable Drawable drawable);

  void setShadowPadding(
      int paddingLeft, int paddingTop, int paddingRight,
      int paddingBottom
  );

  boolean isCompatPaddingEnabled();

  float getRadius();
}
