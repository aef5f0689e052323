/*
 * Drives the launcher through Robolectric to the main screen and dumps it: the intent captured
 * from SplashActivity is replayed into MainActivity, each fragment's view tree is walked by print
 * for its text, and the decor view is drawn into a PNG. It relies on WithServer starting the
 * server and setting the base URL before start runs, and on waitUntil running the main looper
 * while answers arrive from other threads.
 */
package com.lantalio.prayer.global;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantalio.prayer.global.main.MainActivity;
import com.lantalio.prayer.global.splash.SplashActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): not a test. Starts the launcher against the replacement server,
 * follows it to MainActivity and prints what that screen shows, with a screenshot in target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends WithServer {

    @Test
    public void start() throws Exception {
        System.out.println("Replacement server: " + server.baseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen starts its next activity later, so this polls until one is recorded;
        // started then takes it and asserts it is MainActivity.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = started(splash, MainActivity.class);
        // Building with the captured intent hands MainActivity whatever extras the launcher put on
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Glide loads the pictures from the replacement server on its own threads.
        waitUntil(() -> ((ImageView) main.findViewById(R.id.ivPrayerImage)).getDrawable() != null
                && ((ImageView) main.findViewById(R.id.ivSideMenu)).getDrawable() != null);

        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            System.out.println("== " + page.getClass().getSimpleName());
            print(page.getView());
        }
        View screen = main.getWindow().getDecorView();
        // createBitmap throws if the decor view was never laid out and has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so target/ must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }

    /**
     * Prints the text of each visible TextView under view, depth first. A null view, such as a
     * fragment without one, prints nothing because instanceof is false.
     */
    private static void print(View view) {
        if (view instanceof RecyclerView) {
            // A RecyclerView binds its item views only on layout, so it is measured and laid out
            // in a fixed 1000x2000 box first.
            view.measure(0, 0);
            view.layout(0, 0, 1000, 2000);
        }
        // Visibility is checked only here, so the children of a hidden ViewGroup are still
        // printed.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
