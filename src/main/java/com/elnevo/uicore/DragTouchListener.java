/*
 * Starts a drag either from a long click or from a mouse move with the primary button held, and
 * hands the decision to an OnDragStartListener. attach installs both handlers on the view and
 * detach clears them. The touch position is recorded on ACTION_DOWN and again when a mouse drag
 * starts, and getTouchPosition exposes it. The dragging flag keeps one mouse gesture from starting
 * more than one drag.
 */
package com.elnevo.uicore;

import android.graphics.Point;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

public class DragTouchListener {
  /**
   * Returning true marks a drag as started: on a long click it consumes the click, and on a mouse
   * move it consumes the event and blocks further starts until the gesture ends.
   */
  public interface OnDragStartListener {
    boolean onDragStart(View view, DragTouchListener listener);
  }

  private final View view;
  private final OnDragStartListener dragStartListener;
  private int touchX;
  private int touchY;
  /**
   * True from a successful mouse drag start until the next ACTION_UP or ACTION_CANCEL; long-click
   * starts never set it.
   */
  private boolean dragging;

  public DragTouchListener(View view, OnDragStartListener dragStartListener) {
    this.view = view;
    this.dragStartListener = dragStartListener;
  }

  public void attach() {
    view.setOnLongClickListener(longClickListener);
    view.setOnTouchListener(touchListener);
  }

  public void detach() {
    view.setOnLongClickListener(null);
    view.setOnTouchListener(null);
  }

  /**
   * Fills the caller's Point, so onDragStart can read where the touch began, e.g. (12, 40) after a
   * down at x=12.7, y=40.2.
   */
  public void getTouchPosition(Point point) {
    point.set(touchX, touchY);
  }

  /** View.OnLongClickListener */
  private final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
    @Override
    public boolean onLongClick(View view) {
      return DragTouchListener.this.onLongClick(view);
    }
  };

  public boolean onLongClick(View view) {
    return dragStartListener.onDragStart(view, this);
  }

  /** View.OnTouchListener */
  private final View.OnTouchListener touchListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
      return DragTouchListener.this.onTouch(view, event);
    }
  };

  public boolean onTouch(View view, MotionEvent event) {
    // The cast truncates, so a move that stays inside the same pixel compares equal to the down
    // position and starts nothing.
    final int touchX = (int) event.getX();
    final int touchY = (int) event.getY();

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        this.touchX = touchX;
        this.touchY = touchY;
        break;
      case MotionEvent.ACTION_MOVE:
        // A drag starts here only for a mouse with the primary button pressed, when no drag is
        // running and the pointer has moved at least one whole pixel; touchscreen input reaches
        // onDragStart only through the long click.
        if (MotionEventCompat.isFromSource(event, InputDevice.SOURCE_MOUSE)
            && (event.getButtonState() & MotionEvent.BUTTON_PRIMARY) != 0
            && !dragging
            && (this.touchX != touchX || this.touchY != touchY)) {
          this.touchX = touchX;
          this.touchY = touchY;
          dragging = dragStartListener.onDragStart(view, this);
          return dragging;
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        dragging = false;
        break;
    }
    // Other events return false so the view keeps its own handling, including long-click
    // detection.
    return false;
  }
}
