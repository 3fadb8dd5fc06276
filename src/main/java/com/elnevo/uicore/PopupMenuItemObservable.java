/*
 * Turns clicks on a PopupMenu's items into an Observable of the clicked MenuItem. A subscription
 * made on the main thread sets a MenuItemClickListener as the menu's single click listener,
 * replacing any previous one. The same object goes to the observer as its Disposable, and disposal
 * sets the menu's listener back to null.
 */
package com.elnevo.uicore;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class PopupMenuItemObservable extends Observable<MenuItem> {
  private final PopupMenu popupMenu;

  PopupMenuItemObservable(PopupMenu popupMenu) {
    this.popupMenu = popupMenu;
  }

  @Override
  protected void subscribeActual(Observer<? super MenuItem> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }

    MenuItemClickListener listener = new MenuItemClickListener(popupMenu, observer);
    popupMenu.setOnMenuItemClickListener(listener);
    observer.onSubscribe(listener);
  }

  static final class MenuItemClickListener extends MainThreadDisposable
          implements PopupMenu.OnMenuItemClickListener {
    private final PopupMenu popupMenu;
    private final Observer<? super MenuItem> observer;

    MenuItemClickListener(PopupMenu popupMenu, Observer<? super MenuItem> observer) {
      this.popupMenu = popupMenu;
      this.observer = observer;
    }

    @Override
    protected void onDispose() {
      popupMenu.setOnMenuItemClickListener(null);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
      // Returning true marks the click as handled; after disposal the method emits nothing and
      // returns false.
      if (!isDisposed()) {
        observer.onNext(item);
        return true;
      }

      return false;
    }
  }
}
