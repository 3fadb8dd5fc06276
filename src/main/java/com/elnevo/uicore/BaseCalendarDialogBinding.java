/*
 * Holds typed references to the views of a calendar dialog layout and offers bind and inflate
 * entry points that return them. The constructor sets each field once, so callers reach the
 * calendar, the cancel and confirm text buttons, the layout container and the title and subtitle
 * text without looking views up. The overloads that take no component pass the default binding
 * component. They then delegate to the overloads that do take one, which call the base class with
 * this layout resource and cast the result.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCalendarDialogBinding extends ViewDataBinding {

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  protected BaseCalendarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, TextView cancelButton, TextView confirmButton,
      RelativeLayout dialogLayout, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dialogLayout = dialogLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public static BaseCalendarDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCalendarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works on a view already inflated from this layout, and the cast assumes the
    // view came from that layout.
    return (BaseCalendarDialogBinding)bind(component, view, com.galbedor.base.R.layout.base_calendar_dialog);
  }

  @NonNull
  public static BaseCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BaseCalendarDialogBinding)inflateInternal(inflater, com.galbedor.base.R.layout.base_calendar_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated root detached, so the caller must add it to a
    // container.
    return (BaseCalendarDialogBinding)inflateInternal(inflater, com.galbedor.base.R.layout.base_calendar_dialog, null, false, component);
  }
}
