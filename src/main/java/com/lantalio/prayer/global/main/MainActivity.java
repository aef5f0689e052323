/*
 * Runs the app's main screen: a two-page ViewPager and a side drawer whose buttons switch pages,
 * open other screens, or log the user in or out. onCreate registers the activity with the
 * presenter, then shows either the login or the logout button from the stored user preference.
 * Logout runs from the logout button through MainPresenter, which clears that preference and calls
 * back onLogout, which closes this screen and opens login. The side-menu picture URL given to
 * showMenuImage is kept and passed on to the About and Settings screens, and the injected dialog
 * factory is shared with PrayerListingFragment through getDialogFactory.
 */
package com.lantalio.prayer.global.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.base.BaseActivity;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.prayer_overview.PrayerOverviewFragment;
import com.lantalio.prayer.global.prayer_point_listing.PrayerListingFragment;
import com.lantalio.prayer.global.utils.AppUtils;
import com.lantalio.prayer.global.utils.IntentUtils;
import com.lantalio.prayer.global.utils.MaterialDialogFactory;
import com.lantalio.prayer.global.utils.UiUtils;
import com.maddev.mvp.BasePresenter;

import dagger.Binds;
import dagger.android.AndroidInjection;

import javax.inject.Inject;
import javax.inject.Named;

public final class MainActivity extends BaseActivity implements MainContract.View,
        NavigationView.OnNavigationItemSelectedListener, PrayerListingFragment.DialogFactoryProvider {

    /**
     * View fields are assigned by MainActivity_ViewBinding; onCreate uses them right after
     * super.onCreate, so they must be bound by then.
     */
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.nav_view) NavigationView navigationView;
    @BindView(R.id.ivSideMenu) ImageView ivSideMenu;
    @BindView(R.id.btnLogin) Button btnLogin;
    @BindView(R.id.btnLogout) Button btnLogout;
    /**
     * Set by MainActivity_MembersInjector when inject() runs; presenter must be non-null before
     * onCreate calls takeView.
     */
    @Inject MainPresenter presenter;
    @Named("User") @Inject StringPreference prefsUser;
    @Inject MaterialDialogFactory dialogFactory;

    /**
     * Last picture URL given to showMenuImage; stays null until that is called, and is handed
     * as-is to the About and Settings screens.
     */
    private String prayerPictureLarge;

    @Override protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    @NonNull
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so that a later logoutUser has a view to call onLogout on.
        presenter.takeView(this);
        // Login state is read once here, and this class does not toggle the two buttons again
        // afterwards.
        boolean loggedIn = AppUtils.isLoggedIn(prefsUser);
        UiUtils.changeVisibility(btnLogin, !loggedIn);
        UiUtils.changeVisibility(btnLogout, loggedIn);
        // Two pages; index 0 is the overview and index 1 the listing, which the drawer buttons
        // rely on.
        viewPager.setAdapter(new PrayerAdapter(getSupportFragmentManager()));
        navigationView.setNavigationItemSelectedListener(this);
        // Let the side menu span the full screen width
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The width is written back through setLayoutParams so the new value takes effect.
        ViewGroup.LayoutParams layoutParams = navigationView.getLayoutParams();
        layoutParams.width = screenWidth;
        navigationView.setLayoutParams(layoutParams);
    }

    public void showMenu(boolean visible) {
        if (visible) {
            drawerLayout.openDrawer(GravityCompat.START);
        } else {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Moves only when the page differs from the current one and is no greater than the attached
     * child count minus one; with two children attached, page 1 is accepted and page 2 is ignored.
     */
    public void showPage(int page) {
        if (page != viewPager.getCurrentItem() && page <= (viewPager.getChildCount() - 1)) {
            viewPager.setCurrentItem(page, true);
        }
    }

    /**
     * Stores the URL before Glide loads it into the drawer image, so later About or Settings
     * clicks get the same URL.
     */
    public void showMenuImage(String prayerPictureLarge) {
        this.prayerPictureLarge = prayerPictureLarge;
        Glide.with(this)
                .load(this.prayerPictureLarge)
                .into(ivSideMenu);
    }

    public void toggleMenu() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Any drawer menu item just closes the drawer, and returning true marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Only the home/up item opens the drawer; every other id goes to the superclass.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        drawerLayout.openDrawer(GravityCompat.START);
        return true;
    }

    @OnClick(R.id.btnClose)
    public void onCloseMenuClicked() {
        showMenu(false);
    }

    @OnClick(R.id.btnHome)
    public void onHomeClicked() {
        // Page 0 is the PrayerOverviewFragment from PrayerAdapter.getItem.
        viewPager.setCurrentItem(0);
        showMenu(false);
    }

    @OnClick(R.id.btnPastRequests)
    public void onPastRequestsClicked() {
        // Page 1 is the PrayerListingFragment from PrayerAdapter.getItem.
        viewPager.setCurrentItem(1);
        showMenu(false);
    }

    @OnClick(R.id.btnMyPrayers)
    public void onMyPrayersClicked() {
        // The lambda is passed to doIfLoggedIn with the user preference; any exception is printed
        // and swallowed, and the drawer is left open.
        try {
            dialogFactory.doIfLoggedIn(prefsUser, () -> IntentUtils.showMyPrayers(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnAbout)
    public void onAboutClicked() {
        showMenu(false);
        // prayerPictureLarge may still be null here if showMenuImage was never called.
        IntentUtils.showAboutActivity(this, prayerPictureLarge);
    }

    @OnClick(R.id.btnSettings)
    public void onSettingsClicked() {
        showMenu(false);
        IntentUtils.showSettingsActivity(this, prayerPictureLarge);
    }

    @OnClick(R.id.btnEditProfile)
    public void onEditProfileClicked() {
        try {
            dialogFactory.doIfLoggedIn(prefsUser, () -> IntentUtils.showEditProfile(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnLogout)
    public void onLogoutClicked() {
        // The presenter clears the stored user and calls onLogout, which asks the activity to
        // finish; finish() does not return early, so LoginManager logOut still runs afterwards.
        presenter.logoutUser();
        LoginManager.getInstance().logOut();
    }

    @Override public void onLogout() {
        finish();
        IntentUtils.showLoginActivity(this);
    }

    @OnClick(R.id.btnLogin)
    public void onLoginClicked() {
        IntentUtils.showLoginActivity(this);
    }

    @Override
    public MaterialDialogFactory getDialogFactory() {
        return dialogFactory;
    }

    /**
     * Builds a new fragment per request: position 0 gives the overview, any other position gives
     * the listing, and the count is fixed at two.
     */
    public class PrayerAdapter extends FragmentStatePagerAdapter {

        public PrayerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public Fragment getItem(int position) {
            return position == 0 ? new PrayerOverviewFragment() : new PrayerListingFragment();
        }

        @Override public int getCount() {
            return 2;
        }
    }

    /**
     * Binds MainActivity as the AppCompatActivity for code injected through this module.
     */
    @dagger.Module
    public static abstract class MainActivityModule {

        @Binds
        abstract AppCompatActivity bindActivity(MainActivity activity);
    }
}
