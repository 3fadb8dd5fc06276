/*
 * Carries no code of its own. Its annotations tell the data binding compiler which
 * ExpandableListView setter to call for four android: listener attributes. Its use is restricted
 * to the library scope.
 */
package com.elnevo.uicore;

import android.widget.ExpandableListView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        // Each entry maps one layout attribute, for example android:onChildClick, to the named
        // setter, which receives the bound listener.
        @BindingMethod(type = ExpandableListView.class, attribute = "android:onChildClick",
                method = "setOnChildClickListener"),
        @BindingMethod(type = ExpandableListView.class, attribute = "android:onGroupClick",
                method = "setOnGroupClickListener"),
        @BindingMethod(type = ExpandableListView.class, attribute = "android:onGroupCollapse",
                method = "setOnGroupCollapseListener"),
        @BindingMethod(type = ExpandableListView.class, attribute = "android:onGroupExpand",
                method = "setOnGroupExpandListener"),
})
public class ExpandableListViewBindings {

}
