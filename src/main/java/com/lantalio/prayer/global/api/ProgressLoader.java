/*
 * Implements the loader callbacks with dialogs: showProgress opens a progress dialog with a fixed
 * message resource, hideProgress dismisses it, and showFailure opens a failure dialog. After
 * cancel, hideProgress and showFailure do nothing, while showProgress still runs.
 */
package com.lantalio.prayer.global.api;

import android.support.annotation.StringRes;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.utils.MaterialDialogFactory;
import com.lantalio.prayer.global.utils.TextUtils;

public class ProgressLoader implements LoaderContract {

    private static final String TAG = "ProgressLoader";
    private final MaterialDialogFactory dialogFactory;
    private final ProgressMessage message;
    /**
     * Fallback text for failures reported without a message; set it through setErrorMessage before
     * such a failure can occur.
     */
    private ErrorMessage errorMessage;

    /**
     * The dialog from the last showProgress call; each call replaces it, so hideProgress dismisses
     * only the newest one.
     */
    private MaterialDialog progressAlert;
    private boolean isCancelled = false;

    public ProgressLoader(MaterialDialogFactory dialogFactory, ProgressMessage message) {
        this.dialogFactory = dialogFactory;
        this.message = message;
    }

    public ErrorMessage getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(ErrorMessage errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void cancel() {
        isCancelled = true;
    }

    @Override
    public void showProgress() {
        progressAlert = dialogFactory.showProgressAlert(message.get(), R.string.text_please_wait);
        Log.d(TAG, "showProgress: message:"+message.get()+"showingProgress:"+System.currentTimeMillis());
    }

    @Override
    public void showFailure(String message) {

        // After cancel no failure dialog is shown for this request.
        if (isCancelled) {
            return;
        }

        // A null or empty message, such as the "" sent for non-HTTP errors, falls back to
        // errorMessage's text.
        if (TextUtils.isEmpty(message)) {
            dialogFactory.showFailureAlert(this.errorMessage.get());
        } else {
            dialogFactory.showFailureAlert(message);
        }
    }

    @Override
    public void hideProgress() {

        if (isCancelled) {
            return;
        }
        // Cancel also skips this dismissal, so after cancel this object leaves an open progress
        // dialog shown.
        dialogFactory.dismissProgress(progressAlert);
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    /**
     * Gives the string resource id shown in the progress dialog; it is read on each showProgress
     * call.
     */
    public interface ProgressMessage {
        @StringRes
        int get();
    }

    public interface ErrorMessage {
        String get();
    }
}
