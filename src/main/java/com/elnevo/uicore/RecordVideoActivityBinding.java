/*
 * Holds a typed reference to the camera view of a video recording layout and offers bind and
 * inflate entry points that return it. The constructor sets the field once. Overloads that take no
 * component supply the default binding component and delegate to the overloads that take one.
 * Those pass this layout resource to the base class and cast the result.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.wechatcamera.WeChatCameraView;

public abstract class RecordVideoActivityBinding extends ViewDataBinding {

  @NonNull
  public final WeChatCameraView cameraView;

  protected RecordVideoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WeChatCameraView cameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
  }

  public static RecordVideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordVideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, and the cast assumes that.
    return (RecordVideoActivityBinding)bind(component, view, com.galbedor.base.R.layout.base_record_video_activity);
  }

  @NonNull
  public static RecordVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecordVideoActivityBinding)inflateInternal(inflater, com.galbedor.base.R.layout.base_record_video_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RecordVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, for the caller to place.
    return (RecordVideoActivityBinding)inflateInternal(inflater, com.galbedor.base.R.layout.base_record_video_activity, null, false, component);
  }
}
