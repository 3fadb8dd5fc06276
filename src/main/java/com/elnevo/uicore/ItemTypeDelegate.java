/*
 * Describes one view type of a list: subclasses supply its layout and view type id and bind items
 * to holders, and may override the click handlers, where long click returns false by default.
 */
package com.elnevo.uicore;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

abstract public class ItemTypeDelegate<T, V extends BaseViewHolder> {
    public Context context;
    public List<T> items;

    abstract public void convert(V binding, T item, int position);

    abstract public int layout();

    public void onClick(V binding, T item, int position) {

    }

    public boolean onLongClick(V binding, T item, int position) {
        return false;
    }

    abstract public int viewType();
}
