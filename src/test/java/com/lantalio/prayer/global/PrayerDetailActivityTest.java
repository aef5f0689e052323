/*
 * Tests the prayer detail screen and the My Prayers list under Robolectric, with prayers read from
 * the "AppContent" preference through AppUtils.parsePrayers. open passes a Prayer as the "Prayer"
 * extra and builds the detail screen. The tests then check its text views, share intent and pray
 * button. Praying goes to the server, so the tests wait for the counter or dialog to change.
 */
package com.lantalio.prayer.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.models.Prayer;
import com.lantalio.prayer.global.my_prayers.MyPrayersActivity;
import com.lantalio.prayer.global.prayer_detail.PrayerDetailActivity;
import com.lantalio.prayer.global.utils.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PrayerDetailActivityTest extends WithServer {

    /**
     * Also accepts null, which builds the screen without a prayer for the error case.
     */
    private static PrayerDetailActivity open(Prayer prayer) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PrayerDetailActivity.class)
                .putExtra("Prayer", prayer);
        return Robolectric.buildActivity(PrayerDetailActivity.class, intent).setup().get();
    }

    private static Prayer stored(int index) {
        // Indexes the stored list in parsed order; index 1 is prayer 103 and index 2 is prayer 102
        // in these tests.
        return AppUtils.parsePrayers(new StringPreference(prefs(), "AppContent", "")).get(index);
    }

    private static String text(PrayerDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    @Test
    public void showsThePrayerAndSharesItsTitleAndUrl() {
        launchAs(null);
        PrayerDetailActivity detail = open(stored(1));

        assertEquals("Prayer for families", text(detail, R.id.tvPrayerTitle));
        assertEquals("2026-12-03", text(detail, R.id.tvPrayerDate));
        assertEquals("We pray for parents and children.", text(detail, R.id.tvPrayerShortDesc));
        assertEquals("May homes be places of kindness, rest and forgiveness.", text(detail, R.id.tvPrayerDescription));
        assertEquals("0 praying", text(detail, R.id.tvCounter));

        click(detail.findViewById(R.id.btnShare));
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the title, a newline, and the prayer's public URL ending in its id,
        // 103.
        assertEquals("Prayer for families\nhttps://prayer.example.org/p/103", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aMissingPrayerShowsTheError() {
        launchAs(null);
        PrayerDetailActivity detail = open(null);

        // Without a prayer, an error dialog shows. After it is dismissed, share must start
        // nothing.
        assertEquals(detail.getString(R.string.error_loading_prayer), dialogText());

        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        click(detail.findViewById(R.id.btnShare));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void prayingForItFollowsAndUnfollowsOnTheServer() {
        launchAs(ANNA);
        PrayerDetailActivity detail = open(stored(2));
        // ANNA already follows this prayer and 2 are praying. One click unfollows and drops the
        // counter to 1, and a second click follows again and restores 2.
        assertEquals("Praying", text(detail, R.id.btnPray));
        assertEquals("2 praying", text(detail, R.id.tvCounter));

        click(detail.findViewById(R.id.btnPray));
        waitUntil(() -> text(detail, R.id.tvCounter).equals("1 praying"));
        assertEquals("Pray", text(detail, R.id.btnPray));

        click(detail.findViewById(R.id.btnPray));
        waitUntil(() -> text(detail, R.id.tvCounter).equals("2 praying"));
        assertEquals("Praying", text(detail, R.id.btnPray));
    }

    @Test
    public void aServerRefusalShowsItsMessage() {
        launchAs(ANNA);
        // A prayer built from JSON with an id the server refuses; the server's own message must
        // become the dialog text.
        PrayerDetailActivity detail = open(new Gson().fromJson("{\"id\":\"999\",\"title\":\"Withdrawn\"}", Prayer.class));

        click(detail.findViewById(R.id.btnPray));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && dialogText().equals("Unknown prayer"));
    }

    @Test
    public void myPrayersListOnlyThePrayersTheUserFollows() {
        launchAs(ANNA);
        MyPrayersActivity screen = Robolectric.buildActivity(MyPrayersActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvPrayers);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // Only prayer 102, "Prayer for the sick", is followed by ANNA, so the list has exactly one
        // row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Prayer for the sick",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvPrayerTitle)).getText().toString());
        // Navigating up must finish the screen.
        screen.onSupportNavigateUp();
        assertTrue(screen.isFinishing());
    }
}
