/*
 * Shows the prayer passed under the "Prayer" extra and lets the user pray for it or share it.
 * onCreate gives the extra to the presenter. showPrayer, applyTheme, showError and markLikeLoader
 * are this activity's side of PrayerDetailContract. A pray tap goes through
 * dialogFactory.doIfLoggedIn to the presenter's likePrayer, and that request reports progress and
 * failure through likeLoader. While started, the activity listens for sticky
 * PrayerLikeChangedEvents and reloads the prayer when an event carries the same id, so a change
 * made on another screen shows here too.
 */
package com.lantalio.prayer.global.prayer_detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.api.LoaderContract;
import com.lantalio.prayer.global.api.ProgressLoader;
import com.lantalio.prayer.global.base.BaseActivity;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.data.events.PrayerLikeChangedEvent;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.models.Prayer;
import com.lantalio.prayer.global.utils.AppUtils;
import com.lantalio.prayer.global.utils.MaterialDialogFactory;
import com.maddev.mvp.BasePresenter;

import dagger.Binds;
import dagger.android.AndroidInjection;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the prayer passed under the "Prayer" extra, lets the user pray for it and share it.
 */
public final class PrayerDetailActivity extends BaseActivity implements PrayerDetailContract.View {

    /**
     * Senders must put a Serializable Prayer under this key; onCreate casts whatever it finds to
     * Prayer.
     */
    public static final String KEY_PRAYER = "Prayer";

    /**
     * ButterKnife assigns the bound views by id, so these fields must not be private.
     */
    @BindView(R.id.ivPrayerImage) ImageView ivPrayerImage;
    @BindView(R.id.tvPrayerDate) TextView tvPrayerDate;
    @BindView(R.id.tvPrayerTitle) TextView tvPrayerTitle;
    @BindView(R.id.tvPrayerDescription) TextView tvPrayerDescription;
    @BindView(R.id.tvPrayerShortDesc) TextView tvPrayerShortDesc;
    @BindView(R.id.tvCounter) AppCompatTextView tvCounter;
    @BindView(R.id.btnPray) Button btnPray;
    @BindView(R.id.btnShare) Button btnShare;

    @Inject PrayerDetailPresenter presenter;
    /**
     * Handed to doIfLoggedIn as the login check before a prayer can be prayed for.
     */
    @Inject @Named("User") StringPreference prefsUser;
    /**
     * The current user's id decides whether the pray button reads "praying" or "pray".
     */
    @Inject User user;
    @Inject MaterialDialogFactory dialogFactory;
    @Inject EventBus eventBus;

    /**
     * Created in onCreate and returned by markLikeLoader, so like requests show a wait dialog and
     * the request-error text.
     */
    private ProgressLoader likeLoader;
    /**
     * The last prayer shown. It is null until showPrayer first runs, and both sharing and event
     * matching check for that.
     */
    private Prayer prayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prayer_detail;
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
        // The loader is built before takeView, so markLikeLoader never returns null once the
        // presenter holds this view.
        likeLoader = new ProgressLoader(dialogFactory, () -> R.string.text_please_wait);
        // The message is supplied lazily, so getString runs only when an error actually shows.
        likeLoader.setErrorMessage(() -> getString(R.string.error_on_request));
        presenter.takeView(this);
        // Without the extra, getSerializableExtra returns null and the presenter receives null.
        presenter.loadPrayer((Prayer) getIntent().getSerializableExtra(KEY_PRAYER));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart delivers the latest sticky PrayerLikeChangedEvent at once, so a
        // like made elsewhere while this screen was stopped appears on return.
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        // The activity unregisters before super.onStop, mirroring onStart. Events posted while it
        // is stopped are missed, but the sticky one is replayed on the next onStart.
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void showPrayer(Prayer prayer) {
        this.prayer = prayer;
        // The detail screen loads the large picture, while the overview page uses the small one.
        Glide.with(this).load(prayer.getPicturelarge()).into(ivPrayerImage);
        tvPrayerDate.setText(prayer.getForday());
        tvPrayerTitle.setText(prayer.getTitle());
        tvPrayerShortDesc.setText(prayer.getIntroduction());
        tvPrayerDescription.setText(prayer.getRemainder());
        // The follower count fills the count placeholder of text_praying_count.
        tvCounter.setText(getString(R.string.text_praying_count, prayer.getFollowerscount()));
        // isLiked is false when the user id is null, so a logged-out user always sees "pray".
        btnPray.setText(prayer.isLiked(AppUtils.getUserId(user)) ? R.string.title_praying : R.string.title_pray);
    }

    @Override
    public void updatePrayer(Prayer prayer) {
        // The refreshed prayer goes back through the presenter, taking the same path as the first
        // load instead of going straight to showPrayer.
        presenter.loadPrayer(prayer);
    }

    @Override
    public void applyTheme(AppTheme appTheme) {
        // The parsed theme colour tints the title, the counter and both buttons alike.
        int themeColor = AppUtils.parseThemeColor(appTheme);
        tvPrayerTitle.setTextColor(themeColor);
        tvCounter.setTextColor(themeColor);
        btnPray.setBackgroundColor(themeColor);
        btnShare.setBackgroundColor(themeColor);
    }

    @Override
    public LoaderContract markLikeLoader() {
        return likeLoader;
    }

    @Override
    public void showError(int messageId) {
        // Errors appear as a failure dialog here, whereas the overview fragment writes them into
        // its title.
        dialogFactory.showFailureAlert(getString(messageId));
    }

    public void onPrayClicked() {
        try {
            // The presenter's likePrayer runs only after the login check. Any exception is printed
            // and swallowed, so a tap cannot crash the screen.
            dialogFactory.doIfLoggedIn(prefsUser, presenter::likePrayer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onShareClicked() {
        // A share tap before any prayer has been shown does nothing.
        if (prayer == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, prayer.getTitle());
        // The shared text is the title, a line break and the prayer's url; a title "Peace" gives
        // "Peace", then a new line, then the url.
        share.putExtra(Intent.EXTRA_TEXT, prayer.getTitle() + "\n" + prayer.getUrl());
        startActivity(Intent.createChooser(share, getString(R.string.title_share_via)));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPrayerLikeChanged(PrayerLikeChangedEvent event) {
        // Because the event is sticky, the last like change on any prayer is replayed on every
        // onStart. Comparing ids keeps changes to other prayers from replacing this one.
        if (prayer != null && prayer.getId().equals(event.getPrayer().getId())) {
            presenter.loadPrayer(event.getPrayer());
        }
    }

    @dagger.Module
    public static abstract class PrayerDetailActivityModule {
        @Binds
        abstract AppCompatActivity bindActivity(PrayerDetailActivity activity);
    }
}
