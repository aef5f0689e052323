/*
 * Exercises the main screen under Robolectric against the WithServer server: the overview page for
 * today's prayer, the past-requests list page, praying and unpraying from either page, and the
 * navigation drawer's buttons. Each test calls launchAs with no user or with ANNA, builds
 * MainActivity with startMain and finds each page's views through the support fragment manager.
 * Results are read from views, from the "AppContent" preference and from the intents the activity
 * starts. RecyclerViews are measured and laid out by hand before their view holders are read.
 */
package com.lantalio.prayer.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.AccessToken;
import com.lantalio.prayer.global.about.AboutActivity;
import com.lantalio.prayer.global.login.LoginActivity;
import com.lantalio.prayer.global.main.MainActivity;
import com.lantalio.prayer.global.models.Prayer;
import com.lantalio.prayer.global.my_prayers.MyPrayersActivity;
import com.lantalio.prayer.global.prayer_detail.PrayerDetailActivity;
import com.lantalio.prayer.global.prayer_overview.PrayerOverviewFragment;
import com.lantalio.prayer.global.prayer_point_listing.PrayerListingFragment;
import com.lantalio.prayer.global.settings.SettingsActivity;
import com.lantalio.prayer.global.sign_up.SignUpActivity;
import com.lantalio.prayer.global.views.AbsRecyclerAdapter;
import com.lantalio.prayer.global.views.UniversalRecycler;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class MainActivityTest extends WithServer {

    /**
     * Returns the view of the first fragment of the given type, or fails the test with that type's
     * simple name when none is attached.
     */
    private static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Steps the drawer's slide as drawing frames would. */
    private static DrawerLayout settled(DrawerLayout drawer) {
        // 60 steps of 16 ms advance the clock by 960 ms, and computeScroll after each step moves
        // the drawer's slide, so it has finished opening or closing before isDrawerOpen is read.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        return drawer;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysPrayerIsTheNewestInThemeColourWithItsPictureInTheDrawer() {
        launchAs(null);
        MainActivity main = startMain();
        View overview = page(main, PrayerOverviewFragment.class);

        // With no user, the overview must show the newest prayer, 104, dated 2026-12-08, with 0
        // praying and the title in the theme colour. The private prayerPictureLarge field must
        // hold the server's large picture URL for 104.
        assertEquals("Prayer for travellers", text(overview, R.id.tvPrayerTitle));
        assertEquals("2026-12-08", text(overview, R.id.tvPrayerDate));
        assertEquals("0 praying", text(overview, R.id.tvCounter));
        assertEquals(0xFF1E88E5, ((TextView) overview.findViewById(R.id.tvPrayerTitle)).getCurrentTextColor());
        assertEquals(server.baseUrl() + "pictures/104-large.png",
                ReflectionHelpers.getField(main, "prayerPictureLarge"));

        click(overview.findViewById(R.id.btnMenu));
        assertTrue(settled(main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));

        // Tapping the prayer must open its detail screen with prayer 104 as the "Prayer" extra.
        click(overview.findViewById(R.id.layoutPrayer));
        Prayer shown = (Prayer) started(main, PrayerDetailActivity.class).getSerializableExtra("Prayer");
        assertEquals("104", shown.getId());
    }

    @Test
    public void pastRequestsListTheStoredPrayersAndOpenTheirDetail() {
        launchAs(ANNA);
        MainActivity main = startMain();
        RecyclerView list = page(main, PrayerListingFragment.class).findViewById(R.id.rvPrayers);
        // measure(0, 0) passes UNSPECIFIED specs. layout then gives 1000 by 2000 px, enough for
        // all four rows to get view holders.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        assertEquals(4, list.getAdapter().getItemCount());
        // Row 2 is prayer 102, which ANNA follows, so its button reads Praying, while row 0 reads
        // Pray.
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Prayer for the sick", text(row, R.id.tvPrayerTitle));
        assertEquals("Praying", text(row, R.id.btnLike));
        assertEquals("Pray", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.btnLike));

        click(row);
        Prayer shown = (Prayer) started(main, PrayerDetailActivity.class).getSerializableExtra("Prayer");
        assertEquals("102", shown.getId());

        // Added rows start after the listed ones, and a long press starts a selection.
        assertEquals(4, ((AbsRecyclerAdapter) list.getAdapter()).addAllItems(Collections.singletonList(shown)));
        boolean[] selecting = {false};
        // The listener sets an array element because a lambda may only capture effectively final
        // locals.
        new UniversalRecycler.Builder(list).setSelectionStartedListener(() -> selecting[0] = true);
        long now = SystemClock.uptimeMillis();
        // A down event with no up. Idling one second passes the platform's long-press timeout, so
        // the selection starts.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(selecting[0]);
    }

    @Test
    public void pastRequestsShowAnErrorWhenNothingIsStored() {
        launchAs(null);
        // The stored prayers are cleared before the main screen is built, so the listing has
        // nothing to show and its error text must be visible.
        prefs().edit().putString("AppContent", "").commit();
        View listing = page(startMain(), PrayerListingFragment.class);

        assertEquals(View.VISIBLE, listing.findViewById(R.id.tvError).getVisibility());
        assertEquals(main().getString(R.string.error_loading_prayers), text(listing, R.id.tvError));
    }

    @Test
    public void prayingForTodaysPrayerCountsOnTheServerAndUpdatesTheList() {
        launchAs(ANNA);
        MainActivity main = startMain();
        View overview = page(main, PrayerOverviewFragment.class);
        RecyclerView list = page(main, PrayerListingFragment.class).findViewById(R.id.rvPrayers);

        // The counter only changes once the server replies, so the test waits for its text. The
        // stored content must then list "1" as the only follower, with a count of 1.
        click(overview.findViewById(R.id.btnPray));
        waitUntil(() -> text(overview, R.id.tvCounter).equals("1 praying"));

        assertEquals("Praying", text(overview, R.id.btnPray));
        assertTrue(prefs().getString("AppContent", "").contains("\"followers\":[\"1\"],\"followerscount\":1"));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The list's first row is today's prayer, so it must also read Praying after the overview
        // change.
        assertEquals("Praying", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.btnLike));

        // A second click unfollows and brings the counter back to 0.
        click(overview.findViewById(R.id.btnPray));
        waitUntil(() -> text(overview, R.id.tvCounter).equals("0 praying"));
        assertEquals("Pray", text(overview, R.id.btnPray));
    }

    @Test
    public void prayingForAPastRequestFollowsOnTheServerAndUpdatesTodaysPrayer() {
        launchAs(ANNA);
        MainActivity main = startMain();
        View overview = page(main, PrayerOverviewFragment.class);
        RecyclerView list = page(main, PrayerListingFragment.class).findViewById(R.id.rvPrayers);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // Following from list row 0, which is today's prayer, must also update the overview's
        // counter and button.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnLike));
        waitUntil(() -> text(overview, R.id.tvCounter).equals("1 praying"));

        assertEquals("Praying", text(overview, R.id.btnPray));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Praying", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.btnLike));
    }

    @Test
    public void prayingLoggedOutOffersLogin() {
        launchAs(null);
        MainActivity main = startMain();
        page(main, PrayerOverviewFragment.class).findViewById(R.id.btnPray).performClick();

        // Without a user, praying shows the login-required dialog, and its positive button opens
        // LoginActivity.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.error_login_required), dialog.getContentView().getText().toString());
        dialog.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        started(main, LoginActivity.class);
    }

    @Test
    public void drawerButtonsSwitchPagesAndOpenScreens() {
        launchAs(ANNA);
        MainActivity main = startMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        ViewPager pager = main.findViewById(R.id.viewPager);
        String picture = server.baseUrl() + "pictures/104-large.png";

        // toggleMenu opens the closed drawer. btnPastRequests moves the pager to page 1 and closes
        // the drawer, and btnHome returns it to page 0.
        main.toggleMenu();
        assertTrue(settled(drawer).isDrawerOpen(GravityCompat.START));
        click(main.findViewById(R.id.btnPastRequests));
        assertEquals(1, pager.getCurrentItem());
        assertFalse(settled(drawer).isDrawerOpen(GravityCompat.START));
        click(main.findViewById(R.id.btnHome));
        assertEquals(0, pager.getCurrentItem());
        main.toggleMenu();
        settled(drawer);
        // btnClose must close the drawer after it was reopened and has settled.
        click(main.findViewById(R.id.btnClose));
        assertFalse(settled(drawer).isDrawerOpen(GravityCompat.START));

        // About and Settings each receive the large picture URL of today's prayer as the
        // "prayerPicture" extra.
        click(main.findViewById(R.id.btnAbout));
        assertEquals(picture, started(main, AboutActivity.class).getStringExtra("prayerPicture"));
        click(main.findViewById(R.id.btnSettings));
        assertEquals(picture, started(main, SettingsActivity.class).getStringExtra("prayerPicture"));
        click(main.findViewById(R.id.btnMyPrayers));
        started(main, MyPrayersActivity.class);
        click(main.findViewById(R.id.btnEditProfile));
        assertTrue(started(main, SignUpActivity.class).getBooleanExtra("isEditProfile", false));
        // With a user signed in, the drawer hides the login button.
        assertEquals(View.GONE, main.findViewById(R.id.btnLogin).getVisibility());
    }

    @Test
    public void loginRequiredScreensAreGatedAndLoginOpensFromTheDrawer() {
        launchAs(null);
        MainActivity main = startMain();

        // Without a user, My Prayers shows the login-required dialog and Edit Profile starts no
        // screen. The logout button is hidden, and login opens LoginActivity.
        click(main.findViewById(R.id.btnMyPrayers));
        assertEquals(main.getString(R.string.error_login_required),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        click(main.findViewById(R.id.btnEditProfile));
        assertNull(shadowOf(main).getNextStartedActivity());

        assertEquals(View.GONE, main.findViewById(R.id.btnLogout).getVisibility());
        click(main.findViewById(R.id.btnLogin));
        started(main, LoginActivity.class);
    }

    @Test
    public void logoutClearsTheUserEndsFacebookAndOpensLogin() {
        launchAs(ANNA);
        // A Facebook token is set so the test can check that logout clears it along with the
        // stored user before finishing and opening login.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-1", "Anna Example", "anna@example.org"));
        MainActivity main = startMain();

        click(main.findViewById(R.id.btnLogout));

        assertEquals("", prefs().getString("User", ""));
        assertNull(AccessToken.getCurrentAccessToken());
        assertTrue(main.isFinishing());
        started(main, LoginActivity.class);
    }

    /**
     * Returns the application context, used where no activity is kept in a local.
     */
    private static android.content.Context main() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
