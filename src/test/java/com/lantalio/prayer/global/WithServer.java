package com.lantalio.prayer.global;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.lantalio.prayer.global.main.MainActivity;
import com.lantalio.prayer.global.splash.SplashActivity;
import com.lantalio.prayer.global.stub.PrayerApiServer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs each test against a fresh replacement server on 127.0.0.1, which the app reaches through
 * the "prayer.baseUrl" setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WithServer {

    protected static final String ANNA = "{\"userId\":\"1\",\"fullname\":\"Anna Example\",\"email\":\"anna@example.org\"}";

    protected PrayerApiServer server;

    @Before
    public void startServer() {
        // ButterKnife drops clicks until its re-enabling post runs, which a finished test never ran.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        server = PrayerApiServer.start(0);
        System.setProperty("prayer.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("prayer.baseUrl");
    }

    /** Runs the main looper until the condition holds: answers arrive from other threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks as a user does: after what is pending, and lets what it posts run. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Logs the user in (null: logged out) and syncs through the launcher as the app does. */
    protected static void launchAs(String userJson) {
        prefs().edit().putString("User", userJson).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        started(splash, MainActivity.class);
    }

    /** The intent the activity started last, checked to be for the given screen. */
    protected static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
