/*
 * Value type for a SearchView query: the view, its current text and whether it was submitted.
 */
package com.elnevo.uicore;

import android.widget.SearchView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SearchViewQueryEvent {
  /**
   * Package-private so subclasses stay inside this package.
   */
  SearchViewQueryEvent() {}

  @NonNull
  @CheckResult
  public static SearchViewQueryEvent create(@NonNull SearchView view, @NonNull CharSequence queryText, boolean submitted) {
    // The only public way to build an instance.
    return new SearchViewQueryEventValue(view, queryText, submitted);
  }

  @NonNull public abstract SearchView view();

  @NonNull public abstract CharSequence queryText();

  public abstract boolean isSubmitted();
}
