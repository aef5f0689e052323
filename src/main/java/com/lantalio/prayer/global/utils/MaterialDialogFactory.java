/*
 * Shows dialogs, toasts, snackbars and popup menus for the activity it was built with, using the
 * material-dialogs builder. The injected activity serves as the context for the dialogs, the toast
 * and the popup menu. showCancelableProgressAlert uses the context passed to it instead, and
 * showSnackBar uses the given view. The progress methods return the dialog they show so callers
 * can close it later with dismissProgress. The other alerts report back only through the callbacks
 * they are given.
 */
package com.lantalio.prayer.global.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.MenuRes;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;

import io.reactivex.functions.Action;

import javax.inject.Inject;

public class MaterialDialogFactory {

    public static final String TAG = "MaterialDialogFactory";
    /**
     * Holds the activity for as long as this object lives, so the factory should not be kept
     * beyond that activity.
     */
    private Context context;

    @Inject
    public MaterialDialogFactory(AppCompatActivity activity) {
        this.context = activity;
    }

    /**
     * Runs the action at once when any user string is stored. Otherwise it shows a prompt whose
     * positive button opens the login screen, and the action is not run. Any exception from
     * Action.run reaches the caller.
     */
    public void doIfLoggedIn(StringPreference prefsUser, Action action) throws Exception {
        if (AppUtils.isLoggedIn(prefsUser)) {
            action.run();
            return;
        }
        new MaterialDialog.Builder(context)
                .content(R.string.error_login_required)
                .positiveText(R.string.title_login)
                .negativeText(context.getString(R.string.title_cancel))
                .onPositive((dialog, which) -> IntentUtils.showLoginActivity(context))
                .show();
    }

    public void showLongToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void displayFailureAlert(String message) {
        new MaterialDialog.Builder(context)
                .content(message)
                .neutralText(R.string.ok_title)
                .show();
    }

    /**
     * Unlike the one-argument version, this dialog cannot be cancelled by Back or an outside
     * touch, so the neutral button is the user's only way to close it.
     */
    public void displayFailureAlert(String message, MaterialDialog.SingleButtonCallback neutral) {
        new MaterialDialog.Builder(context)
                .cancelable(false)
                .content(message)
                .neutralText(R.string.ok_title)
                .onNeutral(neutral)
                .show();
    }

    public void displayConfirmAlert(String message, MaterialDialog.SingleButtonCallback positiveCallback) {
        new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(R.string.ok_title)
                .negativeText(R.string.title_cancel)
                .onPositive(positiveCallback)
                .show();
    }

    public void displayTwoButtonAlert(String title, String message, String positiveText, String negativeText, MaterialDialog.SingleButtonCallback positive) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive(positive)
                .show();
    }

    /**
     * The positive and negative labels are strings, but the neutral label is a string resource id.
     */
    public void displayThreeButtonAlert(String title, String message, String positiveText, MaterialDialog.SingleButtonCallback positive
            , String negativeText, MaterialDialog.SingleButtonCallback negative
            , @StringRes int neutralText, MaterialDialog.SingleButtonCallback neutral) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onNegative(negative)
                .onPositive(positive)
                .neutralText(neutralText)
                .onNeutral(neutral)
                .show();
    }

    public void displayNeutralAlert(String title, String message, String neutralText) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .neutralText(neutralText)
                .show();
    }

    public void displayNeutralAlert(String title, String message, String neutralText, MaterialDialog.SingleButtonCallback neutral) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .neutralText(neutralText)
                .onNeutral(neutral)
                .show();
    }

    /**
     * progress(true, 0) selects indeterminate mode, and progressIndeterminateStyle(false) keeps
     * the circular style rather than a horizontal bar. Because the dialog is not cancelable, the
     * caller must dismiss the returned dialog.
     */
    public MaterialDialog showProgressAlert(CharSequence title, CharSequence message) {
        MaterialDialog progress = new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .cancelable(false)
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .build();
        progress.show();
        return progress;
    }

    /**
     * Same as the CharSequence version, but takes string resource ids.
     */
    public MaterialDialog showProgressAlert(@StringRes int title, @StringRes int message) {
        MaterialDialog progress = new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .cancelable(false)
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .build();
        progress.show();
        return progress;
    }

    public void dismissProgress(MaterialDialog progress) {
        // A null or already hidden dialog is ignored, so calling this twice or before a dialog
        // exists does nothing.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    /**
     * Builds the same dialog as the one-argument displayFailureAlert.
     */
    public void showFailureAlert(String message) {
        new MaterialDialog.Builder(context)
                .content(message)
                .neutralText(R.string.ok_title)
                .show();
    }

    /**
     * Uses the passed context rather than the stored one. Back or an outside touch cancels the
     * dialog and calls cancelListener, which is the caller's hook to stop the work behind it.
     */
    public MaterialDialog showCancelableProgressAlert(Context context, CharSequence title, CharSequence message, DialogInterface.OnCancelListener cancelListener) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .cancelable(true)
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .build();
        materialDialog.setOnCancelListener(cancelListener);
        materialDialog.show();
        return materialDialog;
    }

    public interface OnPasswordPicked {
        void gotPassword(String password);
    }

    public void showSnackBar(View view, String message) {
        // A null or empty message is replaced by the fixed text Failed, so the snackbar is never
        // blank.
        if (message == null || message.length() <= 0) {
            message = "Failed";
        }
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Inflates the menu resource into a new popup anchored to the view and returns it already
     * shown, so callers can dismiss it.
     */
    public PopupMenu showPopupMenu(View anchor, @MenuRes int menu, PopupMenu.OnMenuItemClickListener listener) {
        PopupMenu popup = new PopupMenu(context, anchor);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(menu, popup.getMenu());
        popup.setOnMenuItemClickListener(listener);
        popup.show();
        return popup;
    }
}
