/*
 * Base view model whose requests to the screen are written into the fields of uiEvents: starting
 * an Activity, finishing, and loading, error, success and confining dialogs. ScreenDialogs watches
 * those fields for the screen that shows the view model. send() posts to the main thread when
 * called from another thread, so the helper methods may be called from background callbacks. The
 * screen hands in its Rx LifecycleProvider after creating the view model, so getLifecycleProvider
 * returns null until then.
 */
package com.galbedor.base.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.MutableValue;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * Base of every screen's view model. What it asks of the screen (start an Activity, finish,
 * dialogs) goes through uiEvents, which BaseActivity/BaseFragment observe.
 */
public class BaseViewModel extends AndroidViewModel {

    private LifecycleProvider lifecycleProvider;

    /**
     * Package-private, so only the screen base classes in this package read it.
     */
    final UiEvents uiEvents = new UiEvents();

    /**
     * Closes the screen; the title bars' back buttons are bound to it.
     */
    public BindingCommand backCommand = new BindingCommand(this::finish);

    /**
     * A screen's plain click container (the patrol settings binds it); none unless set.
     */
    public BindingCommand clickCommand;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Given by the Activity/Fragment that shows this view model.
     */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycleProvider = lifecycle;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // The Bundle travels unchanged and becomes the Intent's extras when it is not null.
        uiEvents.send(uiEvents.startActivity, new StartRequest(clz, bundle));
    }

    public void finish() {
        // The value only has to be non-null; the observer sets it back to null before closing the
        // screen.
        uiEvents.send(uiEvents.finish, true);
    }

    public void showLoadingDialog(String title) {
        uiEvents.send(uiEvents.loadingDialog, title);
    }

    public void dismissDialog() {
        uiEvents.send(uiEvents.dismissDialog, true);
    }

    public void showErrorDialog(String message) {
        uiEvents.send(uiEvents.errorDialog, message);
    }

    public void showSuccessDialog(String message) {
        uiEvents.send(uiEvents.successDialog, message);
    }

    /**
     * An error after which the screen can't be used: its dialog closes the screen.
     */
    public void confineActionDialog(String message) {
        uiEvents.send(uiEvents.confineActionDialog, message);
    }

    /**
     * Runs when the user asks to retry after a network error.
     */
    public void onNetworkRetry() {
    }

    /**
     * Immutable pair carried by the startActivity event.
     */
    static final class StartRequest {
        final Class<?> clz;
        final Bundle bundle;

        StartRequest(Class<?> clz, Bundle bundle) {
            this.clz = clz;
            this.bundle = bundle;
        }
    }

    /**
     * One field per kind of request. Each field holds the latest request until the observer clears
     * it.
     */
    static final class UiEvents {
        private final Handler main = new Handler(Looper.getMainLooper());
        final MutableValue<StartRequest> startActivity = new MutableValue<>();
        final MutableValue<Boolean> finish = new MutableValue<>();
        final MutableValue<String> loadingDialog = new MutableValue<>();
        final MutableValue<Boolean> dismissDialog = new MutableValue<>();
        final MutableValue<String> errorDialog = new MutableValue<>();
        final MutableValue<String> successDialog = new MutableValue<>();
        final MutableValue<String> confineActionDialog = new MutableValue<>();

        <T> void send(MutableValue<T> event, T value) {
            // On the main thread the value is set at once. From any other thread it is posted, and
            // the Handler runs posted requests in the order they were sent.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                event.setValue(value);
            } else {
                main.post(() -> event.setValue(value));
            }
        }
    }
}
