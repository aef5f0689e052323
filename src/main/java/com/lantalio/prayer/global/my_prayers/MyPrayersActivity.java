/*
 * Hosts PrayerListingFragment in "my prayers" mode inside the fragment container, with back
 * navigation and its own title. It fills in BaseActivity's layout, injection and presenter hooks.
 * AndroidInjection sets the presenter and the dialog factory. The activity also serves as the
 * listing's DialogFactoryProvider, so the fragment shows its dialogs through this activity's
 * injected factory.
 */
package com.lantalio.prayer.global.my_prayers;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.base.BaseActivity;
import com.lantalio.prayer.global.prayer_point_listing.PrayerListingFragment;
import com.lantalio.prayer.global.utils.MaterialDialogFactory;
import com.maddev.mvp.BasePresenter;

import dagger.Binds;
import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * The prayers the user prays for: the prayer list in "my prayers" mode.
 */
public final class MyPrayersActivity extends BaseActivity implements PrayerListingFragment.DialogFactoryProvider {

    @Inject MyPrayersPresenter presenter;
    @Inject MaterialDialogFactory dialogFactory;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_prayers;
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
        showBackNavigation();
        setTitle(R.string.title_my_prayers);
        presenter.takeView(this);
        // After recreation the fragment manager restores the listing itself, and replacing it
        // again would throw away the restored fragment and its state.
        if (savedInstanceState == null) {
            // The true argument selects the "my prayers" mode of the listing.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, PrayerListingFragment.newInstance(true))
                    .commit();
        }
    }

    @Override
    public MaterialDialogFactory getDialogFactory() {
        return dialogFactory;
    }

    @dagger.Module
    public static abstract class MyPrayersActivityModule {
        @Binds
        abstract AppCompatActivity bindActivity(MyPrayersActivity activity);
    }
}
