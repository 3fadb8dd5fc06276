/*
 * Two-way data binding for a TabHost's current tab, bound under one attribute either as an int
 * index or as a String tag. The setters push the bound value into the view, and the inverse
 * adapters read it back. setListeners fires the inverse listener on every tab change so the bound
 * value follows the view.
 */
package com.elnevo.uicore;

import android.widget.TabHost;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TabHostBindingAdapters {

    @InverseBindingAdapter(attribute = "android:currentTab")
    public static int getCurrentTab(TabHost view) {
        return view.getCurrentTab();
    }

    @InverseBindingAdapter(attribute = "android:currentTab")
    public static String getCurrentTabTag(TabHost view) {
        return view.getCurrentTabTag();
    }

    @BindingAdapter("android:currentTab")
    public static void setCurrentTab(TabHost view, int newValue) {
        // Skips the call when the index already matches, so a value that just came from the view
        // is not pushed back onto it.
        if (view.getCurrentTab() != newValue) {
            view.setCurrentTab(newValue);
        }
    }

    @BindingAdapter("android:currentTab")
    public static void setCurrentTabTag(TabHost view, String newValue) {
        if (view.getCurrentTabTag() != newValue) {
            view.setCurrentTabByTag(newValue);
        }
    }

    @BindingAdapter(value = {"android:onTabChanged",
            "android:currentTabAttrChanged"}, requireAll = false)
    public static void setListeners(TabHost view, final TabHost.OnTabChangeListener newValue,
                                    final InverseBindingListener inverseBindingListener) {
        // With requireAll false, either attribute may be unbound and arrive as null. Without an
        // inverse listener, the user listener is installed as is, even when it is null.
        if (inverseBindingListener == null) {
            view.setOnTabChangedListener(newValue);
        } else {
            view.setOnTabChangedListener(
                    new TabHost.OnTabChangeListener() {
                        @Override
                        public void onTabChanged(String tabId) {
                            // The user's callback runs before onChange, so it sees the tab switch
                            // before the binding reads the new value back.
                            if (newValue != null) {
                                newValue.onTabChanged(tabId);
                            }
                            inverseBindingListener.onChange();
                        }
                    });
        }
    }

}
