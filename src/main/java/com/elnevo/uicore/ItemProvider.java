package com.elnevo.uicore;

/**
 * Provide common item operations. eg: return item or index.
 *
 * @param <T> model
 */
public interface ItemProvider<T> {
    /**
     * Returns the total number of items.
     *
     * @return The total number of items.
     */
    int getItemsCount();

    /**
     * Returns the item at the given position.
     *
     * @param position The position to find an item
     * @return a item which type is T .
     */
    T getItem(int position);

    /**
     * Returns the position at the given item.
     *
     * @param item a item which type is T .
     * @return the position.
     */
    int indexOf(T item);
}
