/*
 * Paging state and the refresh and load-more steps of a list view model. The subclass's loadPage
 * performs the request. pageCount and pageEvents are what PageBinder reads afterwards to decide
 * how the gesture ends.
 */
package com.galbedor.base.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.elnevo.uicore.MutableValue;

/**
 * A view model that loads a list page by page. loadPage fills the list and reports through
 * pageEvents; page and pageCount (set from the server's answer) tell whether more pages exist.
 */
public abstract class PagedBaseViewModel extends BaseViewModel {

    /**
     * 1-based number of the page last requested.
     */
    public int page = 1;
    /**
     * Number of pages the server holds. While it stays 1, only the first page is ever loaded.
     */
    public int pageCount = 1;
    public int pageSize = 10;

    public final PageEvents pageEvents = new PageEvents();

    public PagedBaseViewModel(@NonNull Application application) {
        super(application);
    }

    protected abstract void loadPage(int page, int size);

    /**
     * Loads the first page again.
     */
    public void refresh() {
        page = 1;
        loadPage(page, pageSize);
    }

    /**
     * Loads the page after the current one; false when the last page is shown already.
     */
    public boolean loadMore() {
        if (isLastPage()) {
            return false;
        }
        // page advances before the request, so isLastPage already reflects the page being loaded.
        // With pageCount 3, calls made from page 1 load pages 2 and 3, and the next call returns
        // false.
        page++;
        loadPage(page, pageSize);
        return true;
    }

    public boolean isLastPage() {
        return page >= pageCount;
    }

    public static class PageEvents {
        /**
         * Result of a load: 1 rows came, 0 nothing came, 2 it failed.
         */
        public final MutableValue<Integer> state = new MutableValue<>();
        /**
         * Number of rows the server holds, sent after a successful load.
         */
        public final MutableValue<Long> totalCount = new MutableValue<>();
    }
}
