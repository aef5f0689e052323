package com.lantalio.prayer.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lantalio.prayer.global.main.MainActivity;
import com.lantalio.prayer.global.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends WithServer {

    @Test
    public void launchDownloadsThemeAboutAndPrayersThenOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

        started(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue(prefs().getString("AppSettings", "").contains("#1E88E5"));
        assertTrue(prefs().getString("AppAbout", "").contains("About us"));
        assertTrue(prefs().getString("AppContent", "").contains("\"104\""));
        assertFalse(prefs().getString("lastSyncDate", "").isEmpty());
    }
}
