package com.galbedor.base.base;

import androidx.lifecycle.LifecycleOwner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Drives a screen's SmartRefreshLayout from its paged view model: pull to refresh, load more,
 * and the end of each load.
 */
final class PageBinder {

    private PageBinder() {
    }

    static void bind(LifecycleOwner owner, PagedBaseViewModel vm, SmartRefreshLayout layout) {
        if (layout == null) {
            return;
        }
        layout.setOnRefreshListener(refreshLayout -> vm.refresh());
        layout.setOnLoadMoreListener(refreshLayout -> {
            if (!vm.loadMore()) {
                layout.finishLoadMoreWithNoMoreData();
            }
        });
        vm.pageEvents.state.observe(owner, state -> {
            if (state != null) {
                // A failed load-more gives its page back, so the next pull asks for it again.
                if (state == 2 && vm.page > 1) {
                    vm.page--;
                }
                loaded(vm, layout, state != 2);
            }
        });
        vm.pageEvents.totalCount.observe(owner, total -> {
            if (total != null) {
                loaded(vm, layout, true);
            }
        });
    }

    private static void loaded(PagedBaseViewModel vm, SmartRefreshLayout layout, boolean success) {
        layout.finishRefresh();
        if (success && vm.isLastPage()) {
            layout.finishLoadMoreWithNoMoreData();
        } else {
            layout.finishLoadMore();
        }
    }
}
