/*
 * Backs a spinner with a plain List: getView uses layoutId for the closed spinner and
 * getDropDownView uses dropDownLayoutId for the open list, both through bind. Item ids are the
 * positions, and setList swaps the list and notifies so both views refresh.
 */
package com.elnevo.uicore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter over a list: each row shows the item's text in the given layout, in the view
 * with textViewResourceId, or in the root when that id is 0.
 */
class ListSpinnerAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;
    private final int layoutId;
    private final int dropDownLayoutId;
    private final int textViewResourceId;
    /**
     * The caller's list is stored as given, so later changes to it show once notifyDataSetChanged
     * runs.
     */
    private List<T> list;

    ListSpinnerAdapter(Context context, List<T> list, int layoutId, int dropDownLayoutId,
                       int textViewResourceId) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.layoutId = layoutId;
        this.dropDownLayoutId = dropDownLayoutId;
        this.textViewResourceId = textViewResourceId;
    }

    void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(layoutId, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(dropDownLayoutId, position, convertView, parent);
    }

    private View bind(int layout, int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; otherwise inflates without attaching, since the
        // spinner adds the view itself.
        View view = convertView != null ? convertView : inflater.inflate(layout, parent, false);
        // With textViewResourceId 0 the row's root must itself be a TextView, or the cast fails.
        TextView text = (TextView) (textViewResourceId == 0 ? view : view.findViewById(textViewResourceId));
        T item = list.get(position);
        // CharSequence items are shown as they are; anything else goes through String.valueOf, so
        // a null item shows as "null".
        text.setText(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
        return view;
    }
}
