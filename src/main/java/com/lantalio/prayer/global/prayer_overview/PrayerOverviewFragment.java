/*
 * Shows today's prayer as page 0 of MainActivity. onCreateView finds the views by id and wires the
 * clicks. onViewCreated takes the dialog factory from the host, builds the like loader and only
 * then gives this view to the presenter, which dropView releases in onDestroyView. Prayers changed
 * by a like arrive both through updatePrayer and through sticky PrayerLikeChangedEvents, and both
 * hand them to presenter.onPrayerChanged. The host must be MainActivity and also implement
 * PrayerListingFragment.DialogFactoryProvider, or the casts below throw ClassCastException.
 */
package com.lantalio.prayer.global.prayer_overview;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.api.LoaderContract;
import com.lantalio.prayer.global.api.ProgressLoader;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.data.events.PrayerLikeChangedEvent;
import com.lantalio.prayer.global.main.MainActivity;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.models.Prayer;
import com.lantalio.prayer.global.prayer_point_listing.PrayerListingFragment;
import com.lantalio.prayer.global.utils.AppUtils;
import com.lantalio.prayer.global.utils.IntentUtils;
import com.lantalio.prayer.global.utils.MaterialDialogFactory;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Page 0 of MainActivity: today's prayer in the theme colour. Tapping it opens the detail, the
 * pray button prays for it once the user is logged in.
 */
public class PrayerOverviewFragment extends Fragment implements PrayerOverviewContract.View {

    /**
     * Handed to doIfLoggedIn as the login check before praying.
     */
    @Inject @Named("User") StringPreference prefsUser;
    /**
     * The current user's id decides the pray button's label.
     */
    @Inject User user;
    @Inject PrayerOverviewPresenter presenter;
    @Inject EventBus eventBus;

    private ImageView ivPrayerImage;
    private TextView tvPrayerDate;
    private TextView tvPrayerTitle;
    private TextView tvPrayerShortDesc;
    private TextView tvCounter;
    private Button btnPray;

    /**
     * Not injected here: the fragment borrows the host activity's factory in onViewCreated.
     */
    private MaterialDialogFactory dialogFactory;
    private ProgressLoader likeLoader;
    /**
     * Null until showPrayer runs; the tap on the prayer layout checks it before opening the detail
     * screen.
     */
    private Prayer prayer;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prayer_overview, container, false);
        ivPrayerImage = view.findViewById(R.id.ivPrayerImage);
        tvPrayerDate = view.findViewById(R.id.tvPrayerDate);
        tvPrayerTitle = view.findViewById(R.id.tvPrayerTitle);
        tvPrayerShortDesc = view.findViewById(R.id.tvPrayerShortDesc);
        tvCounter = view.findViewById(R.id.tvCounter);
        btnPray = view.findViewById(R.id.btnPray);
        // The menu button asks the hosting MainActivity to open or close its menu.
        view.findViewById(R.id.btnMenu).setOnClickListener(v -> ((MainActivity) getActivity()).toggleMenu());
        // A tap before any prayer has been shown is ignored.
        view.findViewById(R.id.layoutPrayer).setOnClickListener(v -> {
            if (prayer != null) {
                IntentUtils.showPrayerDetailActivity(getActivity(), prayer);
            }
        });
        btnPray.setOnClickListener(v -> onPrayClicked());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host to implement DialogFactoryProvider.
        dialogFactory = ((PrayerListingFragment.DialogFactoryProvider) getActivity()).getDialogFactory();
        likeLoader = new ProgressLoader(dialogFactory, () -> R.string.text_please_wait);
        likeLoader.setErrorMessage(() -> getString(R.string.error_on_request));
        // The presenter gets the view last, after the loader exists, so markLikeLoader never
        // returns null while the presenter holds this view.
        presenter.takeView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering replays the latest sticky like event, so a change made on another screen
        // appears when this page starts again.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The view is dropped before super.onDestroyView, so the presenter stops calling into
        // widgets that are about to be released.
        presenter.dropView();
        super.onDestroyView();
    }

    @Override
    public void applyTheme(AppTheme appTheme) {
        // Unlike the detail screen, this page has no share button, so only three views are tinted.
        int themeColor = AppUtils.parseThemeColor(appTheme);
        tvPrayerTitle.setTextColor(themeColor);
        tvCounter.setTextColor(themeColor);
        btnPray.setBackgroundColor(themeColor);
    }

    @Override
    public void showPrayer(Prayer prayer) {
        this.prayer = prayer;
        // The page loads the small picture, and the large one goes to the main menu's image.
        Glide.with(this).load(prayer.getPicturesmall()).into(ivPrayerImage);
        tvPrayerDate.setText(prayer.getForday());
        tvPrayerTitle.setText(prayer.getTitle());
        tvPrayerShortDesc.setText(prayer.getIntroduction());
        tvCounter.setText(getString(R.string.text_praying_count, prayer.getFollowerscount()));
        // isLiked is false when the user id is null, so a logged-out user always sees "pray".
        btnPray.setText(prayer.isLiked(AppUtils.getUserId(user)) ? R.string.title_praying : R.string.title_pray);
        ((MainActivity) getActivity()).showMenuImage(prayer.getPicturelarge());
    }

    @Override
    public void updatePrayer(Prayer prayer) {
        // Routes through the presenter, which decides whether the changed prayer is the one on
        // this page.
        presenter.onPrayerChanged(prayer);
    }

    @Override
    public LoaderContract markLikeLoader() {
        return likeLoader;
    }

    @Override
    public void showError(int messageId) {
        // Errors replace the title text instead of opening a dialog, so the page still reads
        // sensibly with no prayer loaded.
        tvPrayerTitle.setText(messageId);
    }

    private void onPrayClicked() {
        try {
            // The presenter's likePrayer runs only after the login check. Any exception is printed
            // and swallowed so the tap cannot crash the page.
            dialogFactory.doIfLoggedIn(prefsUser, presenter::likePrayer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPrayerLikeChanged(PrayerLikeChangedEvent event) {
        // Every sticky like event is passed on unfiltered; the presenter ignores prayers other
        // than the one on the page.
        presenter.onPrayerChanged(event.getPrayer());
    }

    /**
     * Contributes no bindings; the fragment's graph comes from elsewhere.
     */
    @dagger.Module
    public static abstract class PrayerOverviewFragmentModule {
    }
}
