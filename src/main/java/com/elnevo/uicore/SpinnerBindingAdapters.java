/*
 * Data-binding adapters for android:entries on an AbsSpinner. One overload takes an array of
 * CharSequence and one takes a List; data binding picks between them by the type of the bound
 * expression. Both install a new adapter only when needed and remove the adapter when entries is
 * null.
 */
package com.elnevo.uicore;

import android.widget.AbsSpinner;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SpinnerBindingAdapters {

    @BindingAdapter("android:entries")
    public static <T extends CharSequence> void setEntries(AbsSpinner view, T[] entries) {
        if (entries != null) {
            SpinnerAdapter adapter = view.getAdapter();
            boolean needsUpdate = true;
            // Reuse the current adapter only when it already holds exactly these entries
            if (adapter != null && adapter.getCount() == entries.length) {
                needsUpdate = false;
                for (int i = 0; i < entries.length; ++i) {
                    // Compares each entry to adapter.getItem with equals. For example,
                    // String[]{"A","B"} against an adapter holding "A","B" keeps the old adapter,
                    // while {"A","C"} fails at index 1 and gets a new ArrayAdapter.
                    if (!entries[i].equals(adapter.getItem(i))) {
                        needsUpdate = true;
                        break;
                    }
                }
            }
            if (needsUpdate) {
                SpinnerAdapter newAdapter = new ArrayAdapter<T>(view.getContext(),
                        android.R.layout.simple_spinner_item, entries);
                ((ArrayAdapter) newAdapter).setDropDownViewResource(
                        android.R.layout.simple_spinner_dropdown_item);
                view.setAdapter(newAdapter);
            }
        } else {
            view.setAdapter((SpinnerAdapter) null);
        }
    }

    @BindingAdapter("android:entries")
    public static <T> void setEntries(AbsSpinner view, List<T> entries) {
        if (entries != null) {
            SpinnerAdapter adapter = view.getAdapter();
            // An existing ListSpinnerAdapter receives the new list through setList instead of
            // being replaced. Any other adapter type, or no adapter, is swapped for a new
            // ListSpinnerAdapter.
            if (adapter instanceof ListSpinnerAdapter) {
                ((ListSpinnerAdapter) adapter).setList(entries);
            } else {
                view.setAdapter(new ListSpinnerAdapter(view.getContext(), entries, android.R.layout.simple_spinner_item,
                        android.R.layout.simple_spinner_dropdown_item, 0));
            }
        } else {
            view.setAdapter((SpinnerAdapter) null);
        }
    }

}
