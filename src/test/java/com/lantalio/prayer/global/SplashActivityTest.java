/*
 * Checks the launch screen under Robolectric. On success it stores the downloaded settings, about
 * text and prayers in preferences, records a sync date and hands over to MainActivity. When the
 * download fails or there is no network, it shows an alert whose neutral button closes the app
 * without opening another screen. Each failure is set up before the splash is built, so it is in
 * place from the first request.
 */
package com.lantalio.prayer.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.lantalio.prayer.global.main.MainActivity;
import com.lantalio.prayer.global.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class SplashActivityTest extends WithServer {

    @Test
    public void launchDownloadsThemeAboutAndPrayersThenOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The download finishes in the background, so the test waits for a started activity.
        // Peeking leaves the intent in place for the check below.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

        started(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue(prefs().getString("AppSettings", "").contains("#1E88E5"));
        assertTrue(prefs().getString("AppAbout", "").contains("About us"));
        assertTrue(prefs().getString("AppContent", "").contains("\"104\""));
        // lastSyncDate only has to be non-empty; its format is not checked.
        assertFalse(prefs().getString("lastSyncDate", "").isEmpty());
    }

    @Test
    public void aLoggedInUserGetsContentMarkedForThem() {
        // No splash is built here. launchAs alone must leave content in which user "1" is a
        // follower.
        launchAs(ANNA);

        assertTrue(prefs().getString("AppContent", "").contains("\"followers\":[\"1\"]"));
    }

    @Test
    public void aFailingDownloadShowsTheErrorAndOkClosesTheApp() {
        // With the server stopped, the download fails and the splash must show the loading error
        // instead of opening MainActivity.
        server.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.internet_error__loading_prayers_text), shadowOf(dialog).getMessage().toString());
        // The neutral button finishes the splash, and no other activity is started.
        click(dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void noNetworkShowsTheError() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the alert is checked right after setup without waiting, so it
        // must already be showing by then.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(splash.getString(R.string.internet_error__loading_prayers_text),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
