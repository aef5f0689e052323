/*
 * Entry screen that checks for a connected network, asks Google Play services to install or update
 * the security provider, and then hands itself to the injected SplashPresenter. The presenter
 * downloads the startup data and calls onSplashCompleted, which opens the main screen and closes
 * this one. The presenter field must already be filled through inject() when onCreate reaches
 * takeView, or that call throws a NullPointerException. A LoaderContract built in onCreate is
 * exposed through getLoader so the presenter's observer can report problems; its only visible
 * effect is the same network error dialog. The nested module binds this activity as the
 * AppCompatActivity requested in its injection graph.
 */
package com.lantalio.prayer.global.splash;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.api.LoaderContract;
import com.lantalio.prayer.global.utils.IntentUtils;
import com.maddev.mvp.BaseMvpActivity;
import com.maddev.mvp.BasePresenter;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjection;

import javax.inject.Inject;

public final class SplashActivity extends BaseMvpActivity implements SplashContract.View {

    @Inject
    SplashPresenter presenter;
    /**
     * Assigned only on the connected path of onCreate, before takeView, because the presenter
     * reads it through getLoader when it subscribes.
     */
    private LoaderContract loaderContract;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @NonNull
    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no connected network the error dialog is shown and nothing is downloaded; its OK
        // button finishes the activity.
        if (!isConnectingToInternet()) {
            showError();
            return;
        }
        // Runs after the connectivity check and before the presenter starts, so its requests are
        // made after any provider update that succeeded.
        updateAndroidSecurityProvider(this);

        // The progress callbacks are left empty. When showFailure is called, it shows the network
        // error dialog, whose OK button finishes the activity.
        loaderContract = new LoaderContract() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void showFailure(String message) {
                showError();
            }
        };
        // Must come after loaderContract is assigned, because the presenter passes getLoader()
        // into its observer at subscription time.
        presenter.takeView(this);
    }

    /**
     * True only when a ConnectivityManager exists and its active network reports CONNECTED. A
     * missing service, no active network, or a CONNECTING state all give false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED;
        }
        return false;
    }

    @Override
    public LoaderContract getLoader() {
        return loaderContract;
    }

    /**
     * Called by the presenter after the content is stored; finish removes the splash from the back
     * stack, so Back from the main screen does not return here.
     */
    @Override
    public void onSplashCompleted() {
        IntentUtils.showMainActivity(this);
        finish();
    }

    /**
     * The neutral OK button both dismisses the dialog and finishes the activity.
     */
    private void showError() {
        new AlertDialog.Builder(this).setTitle(R.string.app_name)
                .setMessage(R.string.internet_error__loading_prayers_text)
                .setIcon(R.mipmap.ic_launcher)
                .setNeutralButton(R.string.ok_title, (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }).show();
    }

    /**
     * Failures here do not stop startup. A repairable error shows Play services' own resolution
     * dialog with request code 0, and an unavailable service is only logged.
     */
    private void updateAndroidSecurityProvider(Activity callingActivity) {
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            // Thrown when Google Play Services is not installed, up-to-date, or enabled
            // Show dialog to allow users to install, update, or otherwise enable Google Play services.
            Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(e.getConnectionStatusCode(), callingActivity, 0);
            // getErrorDialog can return null, so it is checked before calling show.
            if (errorDialog != null) {
                errorDialog.show();
            }
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e("SecurityException", "Google Play Services not available.");
        }
    }

    /**
     * Lets Dagger supply this SplashActivity wherever an AppCompatActivity is requested in a graph
     * that installs this module, such as MaterialDialogFactory's constructor.
     */
    @Module
    public static abstract class SplashActivityModule {

        @Binds
        abstract AppCompatActivity bindActivity(SplashActivity splashActivity);

    }
}
