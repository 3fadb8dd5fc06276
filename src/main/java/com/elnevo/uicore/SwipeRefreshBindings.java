/*
 * Data-binding adapters for SwipeRefreshLayout: onRefreshCommand runs a bound command on each
 * pull, and refreshing shows or hides the spinner from a bound boolean.
 */
package com.elnevo.uicore;

import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshBindings {

    @BindingAdapter(value = {"onRefreshCommand"})
    public static void onRefreshCommand(SwipeRefreshLayout swipeRefreshLayout, final BindingCommand command) {

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A null command still replaces the layout's listener, so a pull then does
                // nothing.
                if (command != null) {
                    command.execute();
                }
            }
        });
    }

    @BindingAdapter(value = {"refreshing"})
    public static void setRefreshing(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }
}
