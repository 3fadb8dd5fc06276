package com.elnevo.uicore;

import androidx.lifecycle.MutableLiveData;

/**
 * A value a view model sets and a screen observes with its lifecycle owner.
 */
public class MutableValue<T> extends MutableLiveData<T> {
}
