/*
 * Lists the stored prayers in a RecyclerView and lets the user open one or pray for it, with
 * PrayerPointListingPresenter doing the loading and praying. The fragment is injected in onAttach
 * and builds the adapter in onCreateView. In onViewCreated it sets up the progress loader, tells
 * the presenter which mode to use and hands itself over with takeView. While started it listens
 * for PrayerLikeChangedEvent and asks the presenter to reload, and onDestroyView drops the view.
 * The host activity must implement DialogFactoryProvider, whose dialog factory backs the loader
 * and checks login before a pray request.
 */
package com.lantalio.prayer.global.prayer_point_listing;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.api.LoaderContract;
import com.lantalio.prayer.global.api.ProgressLoader;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.data.events.PrayerLikeChangedEvent;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.models.Prayer;
import com.lantalio.prayer.global.utils.AppUtils;
import com.lantalio.prayer.global.utils.IntentUtils;
import com.lantalio.prayer.global.utils.MaterialDialogFactory;
import com.lantalio.prayer.global.utils.UiUtils;
import com.lantalio.prayer.global.views.AbsRecyclerAdapter;
import com.lantalio.prayer.global.views.AbsRecyclerViewHolder;
import com.lantalio.prayer.global.views.UniversalRecycler;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The list of stored prayers: page 1 of MainActivity, and with KEY_MY_PRAYERS only the prayers the
 * user prays for (MyPrayersActivity). Tapping a row opens its detail, its button prays for it once
 * the user is logged in.
 */
public class PrayerListingFragment extends Fragment implements PrayerPointListingContract.View {

    /**
     * Boolean argument key read in onViewCreated and passed to presenter.showMyPrayers; a missing
     * argument counts as false.
     */
    public static final String KEY_MY_PRAYERS = "myPrayers";

    @Inject PrayerPointListingPresenter presenter;
    @Inject @Named("User") StringPreference prefsUser;
    @Inject User user;
    @Inject EventBus eventBus;

    private RecyclerView rvPrayers;
    private TextView tvError;
    private PrayerAdapter adapter;
    private MaterialDialogFactory dialogFactory;
    private ProgressLoader likeLoader;

    public static PrayerListingFragment newInstance(boolean showMyPrayers) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(KEY_MY_PRAYERS, showMyPrayers);
        PrayerListingFragment fragment = new PrayerListingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach fills the fields before any later lifecycle callback
        // uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prayer_listing, container, false);
        rvPrayers = view.findViewById(R.id.rvPrayers);
        tvError = view.findViewById(R.id.tvError);
        // The user id is read once here, so the row labels reflect the user as of view creation
        // until the view is rebuilt.
        adapter = new PrayerAdapter(getActivity(), AppUtils.getUserId(user));
        // One listener serves every row: a click whose view id is btnLike prays for that position,
        // and any other click opens the prayer's detail.
        adapter.setOnItemViewClickListener((clicked, position) -> {
            if (clicked.getId() == R.id.btnLike) {
                onLikeClicked(position);
            } else {
                IntentUtils.showPrayerDetailActivity(getActivity(), adapter.getItem(position));
            }
        });
        new UniversalRecycler.Builder(rvPrayers)
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .setAdapter(adapter)
                .build();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException if the host activity does not implement
        // DialogFactoryProvider.
        dialogFactory = ((DialogFactoryProvider) getActivity()).getDialogFactory();
        // likeLoader is created here, so markLikeLoader returns null until onViewCreated has run.
        likeLoader = new ProgressLoader(dialogFactory, () -> R.string.text_please_wait);
        likeLoader.setErrorMessage(() -> getString(R.string.error_on_request));
        // The mode is set before takeView so the presenter knows it when the view arrives; with no
        // arguments Bundle, or no key, it is false.
        presenter.showMyPrayers(getArguments() != null && getArguments().getBoolean(KEY_MY_PRAYERS));
        presenter.takeView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is registered only between onStart and onStop; because the subscriber is
        // sticky, an event posted while stopped is delivered on the next registration.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Paired with takeView in onViewCreated, so a view recreated from the back stack takes and
        // drops the presenter again.
        presenter.dropView();
        super.onDestroyView();
    }

    @Override
    public void applyAppTheme(AppTheme appTheme) {
        // Only stores the colour; rows pick it up the next time they are bound.
        adapter.themeColor = AppUtils.parseThemeColor(appTheme);
    }

    @Override
    public void showPrayers(List<Prayer> prayers) {
        UiUtils.changeVisibility(tvError, false);
        UiUtils.changeVisibility(rvPrayers, true);
        adapter.setItems(prayers);
    }

    @Override
    public void showError(int messageId) {
        tvError.setText(messageId);
        UiUtils.changeVisibility(tvError, true);
        UiUtils.changeVisibility(rvPrayers, false);
    }

    @Override
    public LoaderContract markLikeLoader() {
        // Hands the presenter the loader built in onViewCreated, which shows progress and errors
        // around a pray request.
        return likeLoader;
    }

    private void onLikeClicked(int position) {
        try {
            // The pray request runs only through doIfLoggedIn; any exception it throws is printed
            // and not passed on.
            dialogFactory.doIfLoggedIn(prefsUser, () -> presenter.likePrayer(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPrayerLikeChanged(PrayerLikeChangedEvent event) {
        // A like change for any prayer reloads the whole list, on the main thread.
        presenter.loadPrayers();
    }

    /**
     * The hosting activity gives the list and the overview page its dialog factory.
     */
    public interface DialogFactoryProvider {
        MaterialDialogFactory getDialogFactory();
    }

    static class PrayerAdapter extends AbsRecyclerAdapter<Prayer, PrayerViewHolder> {

        private final String userId;
        /**
         * Package-visible so applyAppTheme can set it; it stays 0 until a theme is applied.
         */
        int themeColor;

        PrayerAdapter(Context context, String userId) {
            super(context);
            this.userId = userId;
        }

        @NonNull
        @Override
        public PrayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_prayer, parent, false);
            PrayerViewHolder holder = new PrayerViewHolder(row);
            // btnLike's clicks go to the holder, which carries the adapter's listener; the
            // fragment's listener then tells a pray click from a row click by the view id.
            holder.setOnItemViewClickListener(onItemViewClickListener);
            holder.btnLike.setOnClickListener(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull PrayerViewHolder holder, int position) {
            Prayer prayer = getItem(position);
            holder.tvPrayerDate.setText(prayer.getForday());
            holder.tvPrayerTitle.setText(prayer.getTitle());
            holder.tvPrayerTitle.setTextColor(themeColor);
            // The label depends on whether the prayer is liked by the user id given at
            // construction.
            holder.btnLike.setText(prayer.isLiked(userId) ? R.string.title_praying : R.string.title_pray);
        }
    }

    static class PrayerViewHolder extends AbsRecyclerViewHolder {
        final TextView tvPrayerDate;
        final TextView tvPrayerTitle;
        final Button btnLike;

        PrayerViewHolder(View itemView) {
            super(itemView);
            tvPrayerDate = itemView.findViewById(R.id.tvPrayerDate);
            tvPrayerTitle = itemView.findViewById(R.id.tvPrayerTitle);
            btnLike = itemView.findViewById(R.id.btnLike);
        }
    }
}
