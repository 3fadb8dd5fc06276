package com.elnevo.uicore;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Helper class for implementing {@link Expandable}. */
public final class ExpandableStateHelper {

  @NonNull private final View view;

  private boolean expanded = false;
  @IdRes private int expandedComponentIdHint = 0;

  /**
   * The argument must also be a View, or this cast throws ClassCastException.
   */
  public ExpandableStateHelper(Expandable view) {
    this.view = (View) view;
  }

  public boolean isExpanded() {
    return expanded;
  }

  /**
   * Sets whether this {@link Expandable} should be expanded or not.
   *
   * @return Whether the expanded state has changed or not.
   */
  public boolean setExpanded(boolean expanded) {
    // Dispatches only on a real change, so repeated calls with the same value do not notify
    // dependents.
    if (this.expanded != expanded) {
      this.expanded = expanded;
      dispatchExpandedStateChanged();
      return true;
    }
    return false;
  }

  @IdRes
  public int getExpandedComponentIdHint() {
    return expandedComponentIdHint;
  }

  public void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint) {
    this.expandedComponentIdHint = expandedComponentIdHint;
  }

  @NonNull
  public Bundle onSaveInstanceState() {
    Bundle state = new Bundle();
    // These keys must match the ones read in onRestoreInstanceState.
    state.putBoolean("expanded", expanded);
    state.putInt("expandedComponentIdHint", expandedComponentIdHint);
    return state;
  }

  public void onRestoreInstanceState(@NonNull Bundle state) {
    expanded = state.getBoolean("expanded", false);
    expandedComponentIdHint = state.getInt("expandedComponentIdHint", 0);
    // Collapsed is the default state, so dependents are notified only when the restored state is
    // expanded.
    if (expanded) {
      dispatchExpandedStateChanged();
    }
  }

  // Lets a CoordinatorLayout parent update the views that depend on this one.
  private void dispatchExpandedStateChanged() {
    ViewParent parent = view.getParent();
    if (parent instanceof CoordinatorLayout) {
      ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
    }
  }
}
