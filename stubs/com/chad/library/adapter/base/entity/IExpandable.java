package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's IExpandable (2.x is not served): an item that
 * holds sub-items shown while it is expanded.
 */
public interface IExpandable<T> {

    boolean isExpanded();

    /**
     * BaseRecyclerViewAdapterHelper 2.x also declares setExpanded and getLevel here.
     */
    List<T> getSubItems();
}
