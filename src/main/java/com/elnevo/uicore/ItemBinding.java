/*
 * Each getView call checks a per-holder SparseArray before findViewById; setText and setGone
 * return the holder so calls can be chained.
 */
package com.elnevo.uicore;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the quick adapters (OptionsAdapter): finds item views by id once and keeps them.
 */
public class ItemBinding extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public ItemBinding(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // A missing id stores null, so later calls search again and still get null.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked: asking for the wrong view type throws ClassCastException where the caller
        // assigns the result.
        return (T) view;
    }

    public ItemBinding setText(@IdRes int viewId, CharSequence value) {
        // Throws NullPointerException when the row has no view with that id.
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public ItemBinding setGone(@IdRes int viewId, boolean gone) {
        getView(viewId).setVisibility(gone ? View.GONE : View.VISIBLE);
        return this;
    }

    /** Position of this row among the adapter's rows. */
    public int getBindingAdapterPosition() {
        return getAdapterPosition();
    }
}
