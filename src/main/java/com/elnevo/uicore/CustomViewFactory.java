/*
 * Declares a deprecated callback that builds a View from a tag name, parent, context and
 * attributes.
 */
package com.elnevo.uicore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

@Deprecated
public interface CustomViewFactory {
    View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
