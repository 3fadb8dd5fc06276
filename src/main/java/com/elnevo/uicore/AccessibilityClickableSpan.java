/*
 * A clickable text span that, when tapped, asks an accessibility node to perform a stored action
 * id, passing the span's own id in the action arguments so the handler can tell which span was
 * clicked.
 */
package com.elnevo.uicore;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX) public static final String SPAN_ID_KEY =
            "ACCESSIBILITY_CLICKABLE_SPAN_ID";

    private final AccessibilityNodeInfoCompat mActionHost;
    private final int mSpanId;
    private final int mActionId;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat actionHost, int actionId) {
        mSpanId = spanId;
        mActionHost = actionHost;
        mActionId = actionId;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle arguments = new Bundle();
        arguments.putInt(SPAN_ID_KEY, mSpanId);
        // The span id travels under SPAN_ID_KEY, so whatever handles mActionId on the host node
        // finds it under that key.
        mActionHost.performAction(mActionId, arguments);
    }
}
