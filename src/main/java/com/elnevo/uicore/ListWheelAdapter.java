package com.elnevo.uicore;

import java.util.List;

/**
 * The simple list wheel adapter
 */
public class ListWheelAdapter<T> implements ItemProvider {

    /**
     * The items
     */
    private List<T> items;

    /**
     * Constructor
     *
     * @param items the items
     */
    public ListWheelAdapter(List<T> items) {
        // The list is stored by reference, so later edits to it show in the wheel. A null list
        // makes every method throw.
        this.items = items;
    }

    /** Returns an empty string for an index out of range. */
    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(Object o) {
        // Matches by equals and gives -1 when absent.
        return items.indexOf(o);
    }
}
