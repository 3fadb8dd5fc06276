/*
 * Immutable value for one SearchView query event (the view, the text, and whether it was
 * submitted), compared and hashed by those three values.
 */
package com.elnevo.uicore;

import android.widget.SearchView;

import androidx.annotation.NonNull;

final class SearchViewQueryEventValue extends SearchViewQueryEvent {
    private final SearchView view;
    private final CharSequence queryText;
    private final boolean submitted;

    SearchViewQueryEventValue(SearchView view, CharSequence queryText, boolean submitted) {
        // Both references are rejected when null, so equals, hashCode and toString can dereference
        // them without checks.
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        if (queryText == null) {
            throw new NullPointerException("Null queryText");
        }
        this.view = view;
        this.queryText = queryText;
        this.submitted = submitted;
    }

    @NonNull
    @Override
    public SearchView view() {
        return view;
    }

    @NonNull
    @Override
    public CharSequence queryText() {
        return queryText;
    }

    @Override
    public boolean isSubmitted() {
        return submitted;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the accessors of any SearchViewQueryEvent, so an event of another
        // implementation with the same values also matches.
        if (o instanceof SearchViewQueryEvent) {
            SearchViewQueryEvent that = (SearchViewQueryEvent) o;
            return view.equals(that.view()) && queryText.equals(that.queryText())
                    && submitted == that.isSubmitted();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in order by multiplying by 1000003 and XOR-ing; 1231 and
        // 1237 are the values Boolean.hashCode gives for true and false.
        int h = 1000003 ^ view.hashCode();
        h = h * 1000003 ^ queryText.hashCode();
        return h * 1000003 ^ (submitted ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "SearchViewQueryEvent{view=" + view + ", queryText=" + queryText
                + ", submitted=" + submitted + "}";
    }
}
