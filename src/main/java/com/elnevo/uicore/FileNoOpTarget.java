/*
 * A Glide Target for File results that drops every load and lifecycle callback, so a request can
 * run without anything receiving or showing the file. getSize answers at once with SIZE_ORIGINAL
 * for both sides, so Glide need not wait for a view's layout and loads at full size.
 */
package com.elnevo.uicore;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class FileNoOpTarget implements Target<File> {

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        // 请求原始尺寸
        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {

    }

    @Override
    public void setRequest(@Nullable Request request) {
    }

    @Nullable
    @Override
    public Request getRequest() {
        // setRequest keeps nothing, so this always reports no request, and nothing can later be
        // cleared or reused through this target.
        return null;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

}
