/*
 * Runs WheelView actions from messages posted to this handler: an invalidate, a fling-style smooth
 * scroll, or the item-selected callback. Each runs on the thread of the handler's looper, and
 * other message codes are ignored.
 */
package com.elnevo.uicore;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * Handler for {@link com.contrarywind.view.WheelView} messages.
 */
public final class WheelMessageHandler extends Handler {
	/**
	 * Message: invalidate wheel view
	 */
	public static final int MSG_INVALIDATE = 1000;

	/**
	 * Message: smooth scroll
	 */
	public static final int MSG_SMOOTH_SCROLL = 2000;

	/**
	 * Message: item selected
	 */
	public static final int MSG_ITEM_SELECTED = 3000;

	private final WheelView wheelView;

	public WheelMessageHandler(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case MSG_ITEM_SELECTED:
				wheelView.onItemSelected();
				break;
			case MSG_INVALIDATE:
				wheelView.invalidate();
				break;
			case MSG_SMOOTH_SCROLL:
				// Always scrolls with the FLING action, and the message carries no other arguments
				// that are read.
				wheelView.smoothScroll(WheelView.ACTION.FLING);
				break;
		}
	}
}
