/*
 * A two-step contract for list rows: create a holder, then bind one item at a position to it.
 */
package com.elnevo.uicore;

import android.view.ViewGroup;

public interface HolderBinder<T, VH> {
    VH onCreateHolder(ViewGroup parent, int viewType);
    void onBindView(VH holder, T data,int type,int position);
}
