/*
 * Holds at most one GlobalDialog per screen and turns the events in a view model's uiEvents into
 * calls on the Activity. Each show replaces any dialog already open. dismiss closes the dialog
 * only if it is showing, and always drops the reference. observeUiEvents registers one observer
 * per event for the given lifecycle owner.
 */
package com.galbedor.base.base;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.galbedor.base.widget.ConfineActionOnErroDialog;
import com.galbedor.base.widget.GlobalDialog;

/**
 * Carries out a view model's requests (start, finish, dialogs) on the Activity that shows it.
 */
final class ScreenDialogs {

    private GlobalDialog dialog;

    void showLoading(Activity activity, String title) {
        // Closing the old dialog first means a loading dialog replaces an error or success dialog
        // instead of stacking on top of it.
        dismiss();
        dialog = new GlobalDialog(activity, GlobalDialog.ICON_TYPE_LOADING, title);
        dialog.show();
    }

    void showError(Activity activity, String message) {
        show(activity, GlobalDialog.ICON_TYPE_FAIL, message);
    }

    void show(Activity activity, int iconType, String message) {
        dismiss();
        dialog = new GlobalDialog(activity, iconType, message);
        dialog.show();
    }

    void dismiss() {
        // A dialog the user has already closed is not cancelled again, but the field is cleared
        // either way.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancelDialog();
        }
        dialog = null;
    }

    /**
     * Each request is handled once: the event is cleared after it is carried out.
     */
    static void observeUiEvents(LifecycleOwner owner, BaseViewModel vm, Activity activity, ScreenDialogs dialogs) {
        BaseViewModel.UiEvents events = vm.uiEvents;
        events.startActivity.observe(owner, request -> {
            if (request != null) {
                // The null written here comes back to this observer and is skipped by the check
                // above, so each request is carried out once.
                events.startActivity.setValue(null);
                Intent intent = new Intent(activity, request.clz);
                if (request.bundle != null) {
                    intent.putExtras(request.bundle);
                }
                activity.startActivity(intent);
            }
        });
        events.finish.observe(owner, finish -> {
            if (finish != null) {
                events.finish.setValue(null);
                activity.finish();
            }
        });
        events.loadingDialog.observe(owner, title -> {
            if (title != null) {
                events.loadingDialog.setValue(null);
                dialogs.showLoading(activity, title);
            }
        });
        events.dismissDialog.observe(owner, dismiss -> {
            if (dismiss != null) {
                events.dismissDialog.setValue(null);
                dialogs.dismiss();
            }
        });
        events.errorDialog.observe(owner, message -> {
            if (message != null) {
                events.errorDialog.setValue(null);
                dialogs.showError(activity, message);
            }
        });
        events.successDialog.observe(owner, message -> {
            if (message != null) {
                events.successDialog.setValue(null);
                dialogs.show(activity, GlobalDialog.ICON_TYPE_SUCCESS, message);
            }
        });
        events.confineActionDialog.observe(owner, message -> {
            if (message != null) {
                events.confineActionDialog.setValue(null);
                // The held dialog is closed. The confining dialog is not stored in the field, so a
                // later dismiss() does not close it.
                dialogs.dismiss();
                new ConfineActionOnErroDialog(activity, message).show();
            }
        });
    }
}
