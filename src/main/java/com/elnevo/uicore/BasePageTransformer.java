package com.elnevo.uicore;

import androidx.viewpager2.widget.ViewPager2;

/** Common type of the banner page transformers. */
public abstract class BasePageTransformer implements ViewPager2.PageTransformer {
}
