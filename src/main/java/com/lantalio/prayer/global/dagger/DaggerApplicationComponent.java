/*
 * Builds the app's dependency graph from Dagger providers and hands it to Android components on
 * request. The Builder takes the PrayerApplication and an optional NetModule, and the constructor
 * runs initialize once, which assigns every provider field in dependency order.
 * inject(PrayerApplication) gives the app three DispatchingAndroidInjector objects: one for
 * activities, one for support fragments and one for broadcast receivers. Each is backed by a
 * class-keyed map of subcomponent builders. When a component is injected, its dispatcher picks the
 * builder for the component's class, the builder is seeded with that instance and built, and the
 * resulting inner subcomponent fills the instance's fields from the outer component's providers.
 * Providers wrapped in DoubleCheck hand out one shared object per component, such as the
 * SharedPreferences, PrayerApi and EventBus; unwrapped factories, such as those for presenters,
 * User and AlarmService, call their factory again on each request.
 */
package com.lantalio.prayer.global.dagger;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.lantalio.prayer.global.PrayerApi;
import com.lantalio.prayer.global.PrayerApplication;
import com.lantalio.prayer.global.PrayerApplication_MembersInjector;
import com.lantalio.prayer.global.ThemeColors;
import com.lantalio.prayer.global.ThemeColors_Factory;
import com.lantalio.prayer.global.about.AboutActivity;
import com.lantalio.prayer.global.about.AboutActivity_MembersInjector;
import com.lantalio.prayer.global.about.AboutPresenter;
import com.lantalio.prayer.global.about.AboutPresenter_Factory;
import com.lantalio.prayer.global.dagger.preferences.BooleanPreference;
import com.lantalio.prayer.global.dagger.preferences.IntPreference;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.forgot_password.ForgotPasswordActivity;
import com.lantalio.prayer.global.forgot_password.ForgotPasswordActivity_MembersInjector;
import com.lantalio.prayer.global.forgot_password.ForgotPasswordPresenter;
import com.lantalio.prayer.global.forgot_password.ForgotPasswordPresenter_Factory;
import com.lantalio.prayer.global.login.LoginActivity;
import com.lantalio.prayer.global.login.LoginActivity_MembersInjector;
import com.lantalio.prayer.global.login.LoginPresenter;
import com.lantalio.prayer.global.login.LoginPresenter_Factory;
import com.lantalio.prayer.global.main.MainActivity;
import com.lantalio.prayer.global.main.MainActivity_MembersInjector;
import com.lantalio.prayer.global.main.MainPresenter;
import com.lantalio.prayer.global.main.MainPresenter_Factory;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.my_prayers.MyPrayersActivity;
import com.lantalio.prayer.global.my_prayers.MyPrayersActivity_MembersInjector;
import com.lantalio.prayer.global.my_prayers.MyPrayersPresenter_Factory;
import com.lantalio.prayer.global.prayer_detail.PrayerDetailActivity;
import com.lantalio.prayer.global.prayer_detail.PrayerDetailActivity_MembersInjector;
import com.lantalio.prayer.global.prayer_detail.PrayerDetailPresenter;
import com.lantalio.prayer.global.prayer_detail.PrayerDetailPresenter_Factory;
import com.lantalio.prayer.global.prayer_detail.PrayerDetailPresenter_MembersInjector;
import com.lantalio.prayer.global.prayer_overview.LikeAPrayerService;
import com.lantalio.prayer.global.prayer_overview.LikeAPrayerService_Factory;
import com.lantalio.prayer.global.prayer_overview.PrayerOverviewFragment;
import com.lantalio.prayer.global.prayer_overview.PrayerOverviewFragment_MembersInjector;
import com.lantalio.prayer.global.prayer_overview.PrayerOverviewPresenter;
import com.lantalio.prayer.global.prayer_overview.PrayerOverviewPresenter_Factory;
import com.lantalio.prayer.global.prayer_overview.PrayerOverviewPresenter_MembersInjector;
import com.lantalio.prayer.global.prayer_point_listing.PrayerListingFragment;
import com.lantalio.prayer.global.prayer_point_listing.PrayerListingFragment_MembersInjector;
import com.lantalio.prayer.global.prayer_point_listing.PrayerPointListingPresenter;
import com.lantalio.prayer.global.prayer_point_listing.PrayerPointListingPresenter_Factory;
import com.lantalio.prayer.global.receiver.AlarmManagerBroadcastReceiver;
import com.lantalio.prayer.global.receiver.AlarmManagerBroadcastReceiver_MembersInjector;
import com.lantalio.prayer.global.receiver.AlarmService;
import com.lantalio.prayer.global.receiver.AlarmService_Factory;
import com.lantalio.prayer.global.receiver.AlarmService_MembersInjector;
import com.lantalio.prayer.global.receiver.StartUpBootReceiver;
import com.lantalio.prayer.global.receiver.StartUpBootReceiver_MembersInjector;
import com.lantalio.prayer.global.settings.SettingsActivity;
import com.lantalio.prayer.global.settings.SettingsActivity_MembersInjector;
import com.lantalio.prayer.global.settings.SettingsPresenter;
import com.lantalio.prayer.global.settings.SettingsPresenter_Factory;
import com.lantalio.prayer.global.sign_up.SignUpActivity;
import com.lantalio.prayer.global.sign_up.SignUpActivity_MembersInjector;
import com.lantalio.prayer.global.sign_up.SignUpPresenter;
import com.lantalio.prayer.global.sign_up.SignUpPresenter_Factory;
import com.lantalio.prayer.global.splash.SplashActivity;
import com.lantalio.prayer.global.splash.SplashActivity_MembersInjector;
import com.lantalio.prayer.global.splash.SplashPresenter;
import com.lantalio.prayer.global.splash.SplashPresenter_Factory;
import com.lantalio.prayer.global.utils.MaterialDialogFactory;
import com.lantalio.prayer.global.utils.MaterialDialogFactory_Factory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * All state lives in provider fields that initialize assigns once. The inner subcomponent classes
 * are non-static and read those fields directly, so no subcomponent may be built until the
 * constructor has returned.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Hands out a new SplashActivity subcomponent builder on each get. The field below holds the
     * same provider object, retyped so it can sit in the activity map.
     */
    private Provider<AndroidBindingModule_SplashActivity.SplashActivitySubcomponent.Builder>
            splashActivitySubcomponentBuilderProvider;

    /**
     * Same object as splashActivitySubcomponentBuilderProvider, seen as an injector factory. Each
     * of the nine activities has this pair of fields: a builder provider and a factory-typed alias
     * of it.
     */
    private Provider<AndroidInjector.Factory<? extends Activity>> bindSplashActivityFactoryProvider;

    private Provider<AndroidBindingModule_LoginActivity.LoginActivitySubcomponent.Builder>
            loginActivitySubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindLoginActivityFactoryProvider;

    private Provider<AndroidBindingModule_SignUpActivity.SignUpActivitySubcomponent.Builder>
            signUpActivitySubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>>
            bindSignUpActivityFactoryProvider;

    private Provider<AndroidBindingModule_MainActivity.MainActivitySubcomponent.Builder>
            mainActivitySubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindMainActivityFactoryProvider;

    private Provider<AndroidBindingModule_PrayerDetailActivity.PrayerDetailActivitySubcomponent
            .Builder>
            prayerDetailActivitySubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>>
            bindPrayerDetailActivityFactoryProvider;

    private Provider<AndroidBindingModule_SettingsActivity.SettingsActivitySubcomponent.Builder>
            settingsActivitySubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>>
            bindSettingsActivityFactoryProvider;

    private Provider<AndroidBindingModule_AboutActivity.AboutActivitySubcomponent.Builder>
            aboutActivitySubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAboutActivityFactoryProvider;

    private Provider<AndroidBindingModule_MyPrayersActivity.MyPrayersActivitySubcomponent.Builder>
            myPrayersActivitySubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>>
            bindMyPrayersActivityFactoryProvider;

    private Provider<AndroidBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent
            .Builder>
            forgotPasswordActivitySubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>>
            bindForgotPasswordActivityFactoryProvider;

    /**
     * Maps each injectable activity class to the provider of its subcomponent builder. Lookups use
     * the exact runtime class, so an activity class missing from this map gets no entry.
     */
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<?
            extends Activity>>>>
            mapOfActivityClassProvider;

    /**
     * Supplies the activity dispatcher that PrayerApplication receives in inject. Because it is
     * not wrapped in DoubleCheck, each get creates a new dispatcher over the same map.
     */
    private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

    /**
     * Builder provider for the listing fragment. Its factory-typed alias is stored in the next
     * field, as with the activities.
     */
    private Provider<
            AndroidBindingModule_PrayerListingFragment.PrayerListingFragmentSubcomponent
                    .Builder>
            prayerListingFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
            bindPrayerListingFragmentFactoryProvider;

    private Provider<
            AndroidBindingModule_PrayerOverviewFragment.PrayerOverviewFragmentSubcomponent
                    .Builder>
            prayerOverviewFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
            bindPrayerOverviewFragmentFactoryProvider;

    /**
     * Fragment map with two entries. It is keyed by support-library Fragment classes, matching the
     * android.support.v4.app.Fragment import, not by framework fragments.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends
            Fragment>>>>
            mapOfFragmentClassProvider;

    /**
     * Fragment counterpart of dispatchingAndroidInjectorProvider. The numeric suffix only tells it
     * apart from the activity and receiver dispatchers.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider2;

    /**
     * Builder provider for the alarm receiver. It is registered under
     * AlarmManagerBroadcastReceiver in the receiver map.
     */
    private Provider<ReceiverModule_AlarmBroadcastReceiver
            .AlarmManagerBroadcastReceiverSubcomponent.Builder>
            alarmManagerBroadcastReceiverSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>
            bindAlarmManagerReceiverFactoryProvider;

    private Provider<ReceiverModule_StartUpBootReceiver.StartUpBootReceiverSubcomponent.Builder>
            startUpBootReceiverSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>
            bindStartUpBootReceiverFactoryProvider;

    /**
     * Receiver map with the two receiver classes that can be injected. A receiver class missing
     * from it has no subcomponent to inject it.
     */
    private Provider<Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<?
            extends BroadcastReceiver>>>>
            mapOfReceiverClassProvider;

    /**
     * Receiver dispatcher, the third of the three dispatchers passed to PrayerApplication.
     */
    private Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingAndroidInjectorProvider3;

    /**
     * Writes the three dispatcher providers' results into PrayerApplication's fields when inject
     * is called.
     */
    private MembersInjector<PrayerApplication> prayerApplicationMembersInjector;

    /**
     * Wrapped in DoubleCheck, so every PrayerApi built from provideServicesProvider is built with
     * one shared OkHttpClient.
     */
    private Provider<OkHttpClient> provideHttpClientProvider;

    /**
     * One PrayerApi per component. It is shared by every presenter and LikeAPrayerService that
     * asks for it.
     */
    private Provider<PrayerApi> provideServicesProvider;

    /**
     * Always returns the PrayerApplication given to the Builder. applicationProvider is the same
     * provider viewed as Application.
     */
    private Provider<PrayerApplication> seedInstanceProvider;

    private Provider<Application> applicationProvider;

    /**
     * One SharedPreferences per component. Every preference provider below is built from it, so
     * all of them read and write the same store.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    /**
     * Cached StringPreference for the user. Fragments, activities and presenters receive the same
     * object.
     */
    private Provider<StringPreference> providesUserPreferencesProvider;

    /**
     * Not wrapped in DoubleCheck, so each get calls the module's user method again instead of
     * returning a cached result.
     */
    private Provider<User> providesUserProvider;

    private Provider<StringPreference> providesAppSettingsPreferenceProvider;

    private Provider<StringPreference> providesAppContentPreferenceProvider;

    private Provider<StringPreference> providesAppAboutPreferenceProvider;

    private Provider<StringPreference> providesLastSyncDatePreferenceProvider;

    /**
     * Cached AppTheme. Every consumer receives the object produced on the first request.
     */
    private Provider<AppTheme> providesAppSettingsProvider;

    /**
     * One EventBus per component. Fragments, PrayerDetailActivity and each LikeAPrayerService post
     * and subscribe on the same bus.
     */
    private Provider<EventBus> providesEventBusProvider;

    /**
     * Hour and minute preferences are cached. SettingsPresenter and each AlarmService get the same
     * IntPreference objects.
     */
    private Provider<IntPreference> providesPrayerHourPreferenceProvider;

    private Provider<IntPreference> providesPrayerMinutesPreferenceProvider;

    /**
     * Cached alarm-enabled flag. It is shared by SettingsActivity and every AlarmService.
     */
    private Provider<BooleanPreference> providesAlarmEnabledPreferenceProvider;

    /**
     * Private, so a component can only come from Builder.build, which has already checked the seed
     * instance.
     */
    private DaggerApplicationComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point. Callers must pass the application to seedInstance before build, or build
     * throws.
     */
    public static ApplicationComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the provider fields passed to it at that moment. A field must
     * therefore be assigned before any later line that uses it, or that factory would hold null.
     * For example, provideServicesProvider needs provideHttpClientProvider already set. The
     * subcomponent builder factories read no fields when created, so they can come first. Their
     * subcomponents read the outer fields only when built, which happens after this method
     * finishes.
     */
    private void initialize(final Builder builder) {
        // Anonymous factory that allocates a builder on every get. Each SplashActivity instance
        // therefore gets its own builder, seed and subcomponent.
        this.splashActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<AndroidBindingModule_SplashActivity.SplashActivitySubcomponent.Builder>() {
                    @Override
                    public AndroidBindingModule_SplashActivity.SplashActivitySubcomponent.Builder get() {
                        return new SplashActivitySubcomponentBuilder();
                    }
                };

        // Raw cast, because Provider is invariant in its type argument. A Provider of the builder
        // type cannot be assigned to a Provider of AndroidInjector.Factory without it. The cast
        // relies on the builder being usable as such a factory.
        this.bindSplashActivityFactoryProvider =
                (Provider) splashActivitySubcomponentBuilderProvider;
        this.loginActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<AndroidBindingModule_LoginActivity.LoginActivitySubcomponent.Builder>() {
                    @Override
                    public AndroidBindingModule_LoginActivity.LoginActivitySubcomponent.Builder get() {
                        return new LoginActivitySubcomponentBuilder();
                    }
                };

        this.bindLoginActivityFactoryProvider =
                (Provider) loginActivitySubcomponentBuilderProvider;
        this.signUpActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<AndroidBindingModule_SignUpActivity.SignUpActivitySubcomponent.Builder>() {
                    @Override
                    public AndroidBindingModule_SignUpActivity.SignUpActivitySubcomponent.Builder get() {
                        return new SignUpActivitySubcomponentBuilder();
                    }
                };

        this.bindSignUpActivityFactoryProvider =
                (Provider) signUpActivitySubcomponentBuilderProvider;
        this.mainActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<AndroidBindingModule_MainActivity.MainActivitySubcomponent.Builder>() {
                    @Override
                    public AndroidBindingModule_MainActivity.MainActivitySubcomponent.Builder get() {
                        return new MainActivitySubcomponentBuilder();
                    }
                };

        this.bindMainActivityFactoryProvider =
                (Provider) mainActivitySubcomponentBuilderProvider;
        // Same builder-plus-alias pattern as the activities above, applied to
        // PrayerDetailActivity.
        this.prayerDetailActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<AndroidBindingModule_PrayerDetailActivity.PrayerDetailActivitySubcomponent
                        .Builder>() {
                    @Override
                    public AndroidBindingModule_PrayerDetailActivity.PrayerDetailActivitySubcomponent
                    .Builder get() {
                        return new PrayerDetailActivitySubcomponentBuilder();
                    }
                };

        this.bindPrayerDetailActivityFactoryProvider =
                (Provider) prayerDetailActivitySubcomponentBuilderProvider;
        this.settingsActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<AndroidBindingModule_SettingsActivity.SettingsActivitySubcomponent.Builder>() {
                    @Override
                    public AndroidBindingModule_SettingsActivity.SettingsActivitySubcomponent.Builder get() {
                        return new SettingsActivitySubcomponentBuilder();
                    }
                };

        this.bindSettingsActivityFactoryProvider =
                (Provider) settingsActivitySubcomponentBuilderProvider;
        this.aboutActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<AndroidBindingModule_AboutActivity.AboutActivitySubcomponent.Builder>() {
                    @Override
                    public AndroidBindingModule_AboutActivity.AboutActivitySubcomponent.Builder get() {
                        return new AboutActivitySubcomponentBuilder();
                    }
                };

        this.bindAboutActivityFactoryProvider = (Provider) aboutActivitySubcomponentBuilderProvider;
        this.myPrayersActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<AndroidBindingModule_MyPrayersActivity.MyPrayersActivitySubcomponent.Builder>() {
                    @Override
                    public AndroidBindingModule_MyPrayersActivity.MyPrayersActivitySubcomponent
                    .Builder get() {
                        return new MyPrayersActivitySubcomponentBuilder();
                    }
                };

        this.bindMyPrayersActivityFactoryProvider =
                (Provider) myPrayersActivitySubcomponentBuilderProvider;
        // Ninth and last activity pair. Its alias is the final value the activity map below needs.
        this.forgotPasswordActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<AndroidBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent
                        .Builder>() {
                    @Override
                    public AndroidBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent
                    .Builder get() {
                        return new ForgotPasswordActivitySubcomponentBuilder();
                    }
                };

        this.bindForgotPasswordActivityFactoryProvider =
                (Provider) forgotPasswordActivitySubcomponentBuilderProvider;
        // builder(9) sizes the map for exactly the nine puts that follow. Adding an activity needs
        // a new put, a new pair of provider fields and a new builder and subcomponent class.
        this.mapOfActivityClassProvider =
                MapProviderFactory
                        .<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>
                                builder(9)
                        .put(SplashActivity.class, bindSplashActivityFactoryProvider)
                        .put(LoginActivity.class, bindLoginActivityFactoryProvider)
                        .put(SignUpActivity.class, bindSignUpActivityFactoryProvider)
                        .put(MainActivity.class, bindMainActivityFactoryProvider)
                        .put(PrayerDetailActivity.class, bindPrayerDetailActivityFactoryProvider)
                        .put(SettingsActivity.class, bindSettingsActivityFactoryProvider)
                        .put(AboutActivity.class, bindAboutActivityFactoryProvider)
                        .put(MyPrayersActivity.class, bindMyPrayersActivityFactoryProvider)
                        .put(
                                ForgotPasswordActivity.class,
                                bindForgotPasswordActivityFactoryProvider)
                        .build();

        // Given an Activity, the dispatcher finds the provider for its class and gets a fresh
        // builder from it. That builder creates the subcomponent which injects the activity.
        this.dispatchingAndroidInjectorProvider =
                DispatchingAndroidInjector_Factory.create(mapOfActivityClassProvider);

        // Fragment builders follow the same pattern. They are assigned before the fragment map
        // that refers to them.
        this.prayerListingFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<AndroidBindingModule_PrayerListingFragment.PrayerListingFragmentSubcomponent
                        .Builder>() {
                    @Override
                    public AndroidBindingModule_PrayerListingFragment.PrayerListingFragmentSubcomponent
                    .Builder get() {
                        return new PrayerListingFragmentSubcomponentBuilder();
                    }
                };

        this.bindPrayerListingFragmentFactoryProvider =
                (Provider) prayerListingFragmentSubcomponentBuilderProvider;
        this.prayerOverviewFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<AndroidBindingModule_PrayerOverviewFragment.PrayerOverviewFragmentSubcomponent
                        .Builder>() {
                    @Override
                    public AndroidBindingModule_PrayerOverviewFragment.PrayerOverviewFragmentSubcomponent
                    .Builder get() {
                        return new PrayerOverviewFragmentSubcomponentBuilder();
                    }
                };

        this.bindPrayerOverviewFragmentFactoryProvider =
                (Provider) prayerOverviewFragmentSubcomponentBuilderProvider;
        // builder(2) matches the two fragment entries below.
        this.mapOfFragmentClassProvider =
                MapProviderFactory
                        .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
                                builder(2)
                        .put(PrayerListingFragment.class, bindPrayerListingFragmentFactoryProvider)
                        .put(
                                PrayerOverviewFragment.class,
                                bindPrayerOverviewFragmentFactoryProvider)
                        .build();

        // Built from the fragment map, so it can only inject the two listed fragment classes.
        this.dispatchingAndroidInjectorProvider2 =
                DispatchingAndroidInjector_Factory.create(mapOfFragmentClassProvider);

        // Receiver builders, again assigned before the map that refers to them.
        this.alarmManagerBroadcastReceiverSubcomponentBuilderProvider =
                new dagger.internal.Factory<ReceiverModule_AlarmBroadcastReceiver.AlarmManagerBroadcastReceiverSubcomponent
                        .Builder>() {
                    @Override
                    public ReceiverModule_AlarmBroadcastReceiver.AlarmManagerBroadcastReceiverSubcomponent
                    .Builder get() {
                        return new AlarmManagerBroadcastReceiverSubcomponentBuilder();
                    }
                };

        this.bindAlarmManagerReceiverFactoryProvider =
                (Provider) alarmManagerBroadcastReceiverSubcomponentBuilderProvider;
        this.startUpBootReceiverSubcomponentBuilderProvider =
                new dagger.internal.Factory<ReceiverModule_StartUpBootReceiver.StartUpBootReceiverSubcomponent
                        .Builder>() {
                    @Override
                    public ReceiverModule_StartUpBootReceiver.StartUpBootReceiverSubcomponent
                    .Builder get() {
                        return new StartUpBootReceiverSubcomponentBuilder();
                    }
                };

        this.bindStartUpBootReceiverFactoryProvider =
                (Provider) startUpBootReceiverSubcomponentBuilderProvider;
        // Receiver map with two entries, for the alarm receiver and the boot receiver.
        this.mapOfReceiverClassProvider =
                MapProviderFactory
                        .<Class<? extends BroadcastReceiver>, AndroidInjector.Factory<? extends BroadcastReceiver>>
                                builder(2)
                        .put(
                                AlarmManagerBroadcastReceiver.class,
                                bindAlarmManagerReceiverFactoryProvider)
                        .put(StartUpBootReceiver.class, bindStartUpBootReceiverFactoryProvider)
                        .build();

        // Dispatcher for BroadcastReceiver instances, built from the receiver map above.
        this.dispatchingAndroidInjectorProvider3 =
                DispatchingAndroidInjector_Factory.create(mapOfReceiverClassProvider);

        // Needs all three dispatcher providers assigned above. It stores providers, not injectors,
        // so each inject call gets new dispatcher objects over the same maps.
        this.prayerApplicationMembersInjector =
                PrayerApplication_MembersInjector.create(
                        dispatchingAndroidInjectorProvider,
                        dispatchingAndroidInjectorProvider2,
                        dispatchingAndroidInjectorProvider3);

        // builder.netModule is never null here, because Builder.build fills in a default NetModule
        // when none was given.
        this.provideHttpClientProvider =
                DoubleCheck.provider(NetModule_ProvideHttpClientFactory.create(builder.netModule));

        // Takes the cached client provider as its input. The client is built at most once, however
        // many times the services are requested.
        this.provideServicesProvider =
                DoubleCheck.provider(
                        NetModule_ProvideServicesFactory.create(
                                builder.netModule, provideHttpClientProvider));

        // Wraps the seed that Builder.build checked for null. Every get returns that one
        // application instance.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // Raw cast for the same invariance reason as above. The PrayerApplication is exposed
        // wherever an Application is needed.
        this.applicationProvider = (Provider) seedInstanceProvider;

        // Cached, and built from the Application. Every preference provider below depends on this
        // field, so it must be assigned before them.
        this.providesSharedPreferencesProvider =
                DoubleCheck.provider(
                        PreferencesModule_ProvidesSharedPreferencesFactory.create(
                                applicationProvider));

        // Must precede providesUserProvider, which reads the user from this preference.
        this.providesUserPreferencesProvider =
                DoubleCheck.provider(
                        PreferencesModule_ProvidesUserPreferencesFactory.create(
                                providesSharedPreferencesProvider));

        // Unscoped. Each injection of User asks the module again, using the cached user
        // preference.
        this.providesUserProvider =
                PreferencesModule_ProvidesUserFactory.create(providesUserPreferencesProvider);

        // Settings preference, cached. providesAppSettingsProvider below derives the AppTheme from
        // it, so it has to be assigned first.
        this.providesAppSettingsPreferenceProvider =
                DoubleCheck.provider(
                        PreferencesModule_ProvidesAppSettingsPreferenceFactory.create(
                                providesSharedPreferencesProvider));

        // Content preference, cached. It is read by the listing, overview, detail, main and splash
        // wiring.
        this.providesAppContentPreferenceProvider =
                DoubleCheck.provider(
                        PreferencesModule_ProvidesAppContentPreferenceFactory.create(
                                providesSharedPreferencesProvider));

        // About preference, cached. It is read only by AboutPresenter and SplashPresenter.
        this.providesAppAboutPreferenceProvider =
                DoubleCheck.provider(
                        PreferencesModule_ProvidesAppAboutPreferenceFactory.create(
                                providesSharedPreferencesProvider));

        // Last-sync preference, cached. It is shared by the presenters that sync content and by
        // each LikeAPrayerService.
        this.providesLastSyncDatePreferenceProvider =
                DoubleCheck.provider(
                        PreferencesModule_ProvidesLastSyncDatePreferenceFactory.create(
                                providesSharedPreferencesProvider));

        // AppTheme derived from the settings preference and cached after the first get.
        this.providesAppSettingsProvider =
                DoubleCheck.provider(
                        PreferencesModule_ProvidesAppSettingsFactory.create(
                                providesAppSettingsPreferenceProvider));

        // The only provider here with no inputs, so its position is free.
        this.providesEventBusProvider =
                DoubleCheck.provider(PreferencesModule_ProvidesEventBusFactory.create());

        // Hour preference. With the minutes and enabled preferences below, it feeds AlarmService
        // in three subcomponents.
        this.providesPrayerHourPreferenceProvider =
                DoubleCheck.provider(
                        PreferencesModule_ProvidesPrayerHourPreferenceFactory.create(
                                providesSharedPreferencesProvider));

        // Minutes preference, cached and shared in the same way as the hour preference.
        this.providesPrayerMinutesPreferenceProvider =
                DoubleCheck.provider(
                        PreferencesModule_ProvidesPrayerMinutesPreferenceFactory.create(
                                providesSharedPreferencesProvider));

        // Alarm-enabled preference. SettingsActivity also receives it directly, alongside the
        // AlarmService.
        this.providesAlarmEnabledPreferenceProvider =
                DoubleCheck.provider(
                        PreferencesModule_ProvidesAlarmEnabledPreferenceFactory.create(
                                providesSharedPreferencesProvider));
    }

    /**
     * Must be called with the running application before any activity, fragment or receiver asks
     * it for injection. Until then the application's dispatcher fields are empty.
     */
    @Override
    public void inject(PrayerApplication prayerGlobalApplication) {
        prayerApplicationMembersInjector.injectMembers(prayerGlobalApplication);
    }

    /**
     * Seeded by the receiver dispatcher and then built. A fresh builder is used for each receiver
     * instance.
     */
    private final class StartUpBootReceiverSubcomponentBuilder
            extends ReceiverModule_StartUpBootReceiver.StartUpBootReceiverSubcomponent.Builder {
        /**
         * Set only through seedInstance. build refuses to continue while it is null.
         */
        private StartUpBootReceiver seedInstance;

        /**
         * Throws IllegalStateException naming the receiver class if seedInstance was never called.
         */
        @Override
        public ReceiverModule_StartUpBootReceiver.StartUpBootReceiverSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(StartUpBootReceiver.class.getCanonicalName() + " must be set");
            }
            return new StartUpBootReceiverSubcomponentImpl(this);
        }

        /**
         * checkNotNull throws NullPointerException on a null receiver. A null seed is therefore
         * rejected here, before build runs.
         */
        @Override
        public void seedInstance(StartUpBootReceiver instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Non-static, so initialize can read the outer component's preference and application
     * providers.
     */
    private final class StartUpBootReceiverSubcomponentImpl
            implements ReceiverModule_StartUpBootReceiver.StartUpBootReceiverSubcomponent {
        private MembersInjector<AlarmService> alarmServiceMembersInjector;

        private Provider<AlarmService> alarmServiceProvider;

        private MembersInjector<StartUpBootReceiver> startUpBootReceiverMembersInjector;

        private StartUpBootReceiverSubcomponentImpl(
                StartUpBootReceiverSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final StartUpBootReceiverSubcomponentBuilder builder) {
            // Fills AlarmService's fields from the three cached alarm preferences, after
            // construction.
            this.alarmServiceMembersInjector =
                    AlarmService_MembersInjector.create(
                            providesPrayerHourPreferenceProvider,
                            providesPrayerMinutesPreferenceProvider,
                            providesAlarmEnabledPreferenceProvider);

            // Unscoped. Each get builds an AlarmService with applicationProvider, then applies the
            // members injector above to it.
            this.alarmServiceProvider =
                    AlarmService_Factory.create(alarmServiceMembersInjector, applicationProvider);

            // The boot receiver receives an AlarmService from the provider above when it is
            // injected.
            this.startUpBootReceiverMembersInjector =
                    StartUpBootReceiver_MembersInjector.create(alarmServiceProvider);
        }

        @Override
        public void inject(StartUpBootReceiver receiver) {
            startUpBootReceiverMembersInjector.injectMembers(receiver);
        }
    }

    /**
     * Same seed-then-build contract as the boot receiver builder, for
     * AlarmManagerBroadcastReceiver.
     */
    private final class AlarmManagerBroadcastReceiverSubcomponentBuilder
            extends ReceiverModule_AlarmBroadcastReceiver.AlarmManagerBroadcastReceiverSubcomponent.Builder {
        private AlarmManagerBroadcastReceiver seedInstance;

        @Override
        public ReceiverModule_AlarmBroadcastReceiver.AlarmManagerBroadcastReceiverSubcomponent build() {
            // Throws IllegalStateException naming AlarmManagerBroadcastReceiver if no seed was
            // set.
            if (seedInstance == null) {
                throw new IllegalStateException(AlarmManagerBroadcastReceiver.class.getCanonicalName() + " must be set");
            }
            return new AlarmManagerBroadcastReceiverSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AlarmManagerBroadcastReceiver instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same AlarmService wiring as the boot receiver subcomponent. Each subcomponent keeps its own
     * AlarmService providers, so the two receivers never share an AlarmService instance.
     */
    private final class AlarmManagerBroadcastReceiverSubcomponentImpl
            implements ReceiverModule_AlarmBroadcastReceiver.AlarmManagerBroadcastReceiverSubcomponent {
        private MembersInjector<AlarmService> alarmServiceMembersInjector;

        private Provider<AlarmService> alarmServiceProvider;

        private MembersInjector<AlarmManagerBroadcastReceiver> alarmManagerBroadcastReceiverMembersInjector;

        private AlarmManagerBroadcastReceiverSubcomponentImpl(
                AlarmManagerBroadcastReceiverSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final AlarmManagerBroadcastReceiverSubcomponentBuilder builder) {
            this.alarmServiceMembersInjector =
                    AlarmService_MembersInjector.create(
                            providesPrayerHourPreferenceProvider,
                            providesPrayerMinutesPreferenceProvider,
                            providesAlarmEnabledPreferenceProvider);

            this.alarmServiceProvider =
                    AlarmService_Factory.create(alarmServiceMembersInjector, applicationProvider);

            // Gives the alarm receiver a newly built AlarmService on each injection.
            this.alarmManagerBroadcastReceiverMembersInjector =
                    AlarmManagerBroadcastReceiver_MembersInjector.create(alarmServiceProvider);
        }

        @Override
        public void inject(AlarmManagerBroadcastReceiver receiver) {
            alarmManagerBroadcastReceiverMembersInjector.injectMembers(receiver);
        }
    }

    /**
     * Seeded by the fragment dispatcher with the PrayerOverviewFragment being attached.
     */
    private final class PrayerOverviewFragmentSubcomponentBuilder
            extends AndroidBindingModule_PrayerOverviewFragment.PrayerOverviewFragmentSubcomponent.Builder {
        private PrayerOverviewFragment seedInstance;

        @Override
        public AndroidBindingModule_PrayerOverviewFragment.PrayerOverviewFragmentSubcomponent build() {
            // Throws IllegalStateException naming PrayerOverviewFragment if seedInstance was never
            // called.
            if (seedInstance == null) {
                throw new IllegalStateException(PrayerOverviewFragment.class.getCanonicalName() + " must be set");
            }
            return new PrayerOverviewFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PrayerOverviewFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builds the overview fragment's presenter chain: a LikeAPrayerService goes into the
     * presenter, and the presenter goes into the fragment.
     */
    private final class PrayerOverviewFragmentSubcomponentImpl
            implements AndroidBindingModule_PrayerOverviewFragment.PrayerOverviewFragmentSubcomponent {
        private Provider<LikeAPrayerService> likeAPrayerServiceProvider;

        private MembersInjector<PrayerOverviewPresenter> prayerOverviewPresenterMembersInjector;

        private Provider<PrayerOverviewPresenter> prayerOverviewPresenterProvider;

        private MembersInjector<PrayerOverviewFragment> prayerOverviewFragmentMembersInjector;

        private PrayerOverviewFragmentSubcomponentImpl(
                PrayerOverviewFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final PrayerOverviewFragmentSubcomponentBuilder builder) {
            // Unscoped, so each presenter gets its own service. That service still works with the
            // shared content and last-sync preferences, EventBus, User source and PrayerApi.
            this.likeAPrayerServiceProvider =
                    LikeAPrayerService_Factory.create(
                            providesAppContentPreferenceProvider,
                            providesLastSyncDatePreferenceProvider,
                            providesEventBusProvider,
                            providesUserProvider,
                            provideServicesProvider);

            // Sets the presenter's LikeAPrayerService field after the presenter is constructed.
            this.prayerOverviewPresenterMembersInjector =
                    PrayerOverviewPresenter_MembersInjector.create(likeAPrayerServiceProvider);

            // The factory receives the members injector, so each presenter it builds has both its
            // constructor arguments and its injected service.
            this.prayerOverviewPresenterProvider =
                    PrayerOverviewPresenter_Factory.create(
                            prayerOverviewPresenterMembersInjector,
                            providesAppSettingsProvider,
                            providesAppContentPreferenceProvider);

            // The fragment receives the cached user preference, a User and a new presenter. It
            // also receives the same EventBus the service posts on.
            this.prayerOverviewFragmentMembersInjector =
                    PrayerOverviewFragment_MembersInjector.create(
                            providesUserPreferencesProvider,
                            providesUserProvider,
                            prayerOverviewPresenterProvider,
                            providesEventBusProvider);
        }

        @Override
        public void inject(PrayerOverviewFragment fragment) {
            prayerOverviewFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Seeded by the fragment dispatcher with the PrayerListingFragment being attached.
     */
    private final class PrayerListingFragmentSubcomponentBuilder
            extends AndroidBindingModule_PrayerListingFragment.PrayerListingFragmentSubcomponent
                    .Builder {
        private PrayerListingFragment seedInstance;

        @Override
        public AndroidBindingModule_PrayerListingFragment.PrayerListingFragmentSubcomponent build() {
            // Throws IllegalStateException naming PrayerListingFragment if no seed was set.
            if (seedInstance == null) {
                throw new IllegalStateException(PrayerListingFragment.class.getCanonicalName() + " must be set");
            }
            return new PrayerListingFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PrayerListingFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Listing wiring is flatter than the overview one: its presenter takes everything through its
     * constructor and needs no members injector.
     */
    private final class PrayerListingFragmentSubcomponentImpl
            implements AndroidBindingModule_PrayerListingFragment.PrayerListingFragmentSubcomponent {
        private Provider<PrayerPointListingPresenter> prayerPointListingPresenterProvider;

        private MembersInjector<PrayerListingFragment> prayerListingFragmentMembersInjector;

        private PrayerListingFragmentSubcomponentImpl(
                PrayerListingFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final PrayerListingFragmentSubcomponentBuilder builder) {
            // Seven inputs, all outer providers. Only the User one is unscoped, so each presenter
            // gets a User looked up at that time.
            this.prayerPointListingPresenterProvider =
                    PrayerPointListingPresenter_Factory.create(
                            providesAppSettingsProvider,
                            provideServicesProvider,
                            providesUserProvider,
                            providesEventBusProvider,
                            providesUserPreferencesProvider,
                            providesAppContentPreferenceProvider,
                            providesLastSyncDatePreferenceProvider);

            // Gives the listing fragment its presenter plus the shared user preference, a User and
            // the EventBus.
            this.prayerListingFragmentMembersInjector =
                    PrayerListingFragment_MembersInjector.create(
                            prayerPointListingPresenterProvider,
                            providesUserPreferencesProvider,
                            providesUserProvider,
                            providesEventBusProvider);
        }

        @Override
        public void inject(PrayerListingFragment fragment) {
            prayerListingFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Builder for the forgot-password screen. Its seed later becomes the activity that
     * MaterialDialogFactory works with.
     */
    private final class ForgotPasswordActivitySubcomponentBuilder
            extends AndroidBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent
                    .Builder {
        private ForgotPasswordActivity seedInstance;

        @Override
        public AndroidBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent build() {
            // Throws IllegalStateException naming ForgotPasswordActivity if seedInstance was never
            // called.
            if (seedInstance == null) {
                throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
            }
            return new ForgotPasswordActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ForgotPasswordActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * This subcomponent and the other dialog-using activity subcomponents below bind the seeded
     * activity itself as the AppCompatActivity dependency.
     */
    private final class ForgotPasswordActivitySubcomponentImpl
            implements AndroidBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
        private Provider<ForgotPasswordActivity> seedInstanceProvider;

        private Provider<AppCompatActivity> bindActivityProvider;

        private Provider<MaterialDialogFactory> materialDialogFactoryProvider;

        private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

        private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

        private ForgotPasswordActivitySubcomponentImpl(
                ForgotPasswordActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final ForgotPasswordActivitySubcomponentBuilder builder) {
            // Always returns the activity passed to seedInstance. That activity is fixed for this
            // subcomponent's lifetime.
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // Unchecked raw cast that assumes the activity is an AppCompatActivity. It lets
            // MaterialDialogFactory depend on the activity type alone.
            this.bindActivityProvider = (Provider) seedInstanceProvider;
            // Unscoped. Each get makes a MaterialDialogFactory bound to this activity, and it must
            // come after bindActivityProvider.
            this.materialDialogFactoryProvider =
                    MaterialDialogFactory_Factory.create(bindActivityProvider);

            // Needs only the theme and the API, so it does not depend on the activity provider.
            this.forgotPasswordPresenterProvider =
                    ForgotPasswordPresenter_Factory.create(
                            providesAppSettingsProvider, provideServicesProvider);

            // Supplies both the dialog factory and the presenter when the activity is injected.
            this.forgotPasswordActivityMembersInjector =
                    ForgotPasswordActivity_MembersInjector.create(
                            materialDialogFactoryProvider, forgotPasswordPresenterProvider);
        }

        @Override
        public void inject(ForgotPasswordActivity activity) {
            forgotPasswordActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for MyPrayersActivity. Like the others, it accepts exactly one non-null activity.
     */
    private final class MyPrayersActivitySubcomponentBuilder
            extends AndroidBindingModule_MyPrayersActivity.MyPrayersActivitySubcomponent.Builder {
        private MyPrayersActivity seedInstance;

        @Override
        public AndroidBindingModule_MyPrayersActivity.MyPrayersActivitySubcomponent build() {
            // Throws IllegalStateException naming MyPrayersActivity if no seed was set.
            if (seedInstance == null) {
                throw new IllegalStateException(MyPrayersActivity.class.getCanonicalName() + " must be set");
            }
            return new MyPrayersActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyPrayersActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Binds the seeded activity for MaterialDialogFactory, as in the forgot-password subcomponent.
     */
    private final class MyPrayersActivitySubcomponentImpl
            implements AndroidBindingModule_MyPrayersActivity.MyPrayersActivitySubcomponent {
        private Provider<MyPrayersActivity> seedInstanceProvider;

        private Provider<AppCompatActivity> bindActivityProvider;

        private Provider<MaterialDialogFactory> materialDialogFactoryProvider;

        private MembersInjector<MyPrayersActivity> myPrayersActivityMembersInjector;

        private MyPrayersActivitySubcomponentImpl(MyPrayersActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final MyPrayersActivitySubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.bindActivityProvider = (Provider) seedInstanceProvider;
            this.materialDialogFactoryProvider =
                    MaterialDialogFactory_Factory.create(bindActivityProvider);

            // MyPrayersPresenter_Factory takes no providers, so the presenter has no dependencies
            // from this component.
            this.myPrayersActivityMembersInjector =
                    MyPrayersActivity_MembersInjector.create(
                            MyPrayersPresenter_Factory.create(), materialDialogFactoryProvider);
        }

        @Override
        public void inject(MyPrayersActivity activity) {
            myPrayersActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for AboutActivity. Its seed is checked but is not bound into the graph.
     */
    private final class AboutActivitySubcomponentBuilder
            extends AndroidBindingModule_AboutActivity.AboutActivitySubcomponent.Builder {
        private AboutActivity seedInstance;

        @Override
        public AndroidBindingModule_AboutActivity.AboutActivitySubcomponent build() {
            if (seedInstance == null) {
                // Throws IllegalStateException naming AboutActivity if seedInstance was never
                // called.
                throw new IllegalStateException(AboutActivity.class.getCanonicalName() + " must be set");
            }
            return new AboutActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AboutActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * About screen wiring: a single presenter, built from the theme and the about preference.
     */
    private final class AboutActivitySubcomponentImpl
            implements AndroidBindingModule_AboutActivity.AboutActivitySubcomponent {
        private Provider<AboutPresenter> aboutPresenterProvider;

        private MembersInjector<AboutActivity> aboutActivityMembersInjector;

        private AboutActivitySubcomponentImpl(AboutActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final AboutActivitySubcomponentBuilder builder) {
            // Reads the cached about preference, which SplashPresenter also receives.
            this.aboutPresenterProvider =
                    AboutPresenter_Factory.create(
                            providesAppSettingsProvider, providesAppAboutPreferenceProvider);
            this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(aboutPresenterProvider);
        }

        @Override
        public void inject(AboutActivity activity) {
            aboutActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for SettingsActivity. It follows the same seed-then-build contract.
     */
    private final class SettingsActivitySubcomponentBuilder
            extends AndroidBindingModule_SettingsActivity.SettingsActivitySubcomponent.Builder {
        private SettingsActivity seedInstance;

        @Override
        public AndroidBindingModule_SettingsActivity.SettingsActivitySubcomponent build() {
            if (seedInstance == null) {
                // Throws IllegalStateException naming SettingsActivity if no seed was set.
                throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
            }
            return new SettingsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SettingsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Gives the settings screen both a presenter and an AlarmService, so changes made there can
     * reach the alarm through the shared preferences.
     */
    private final class SettingsActivitySubcomponentImpl
            implements AndroidBindingModule_SettingsActivity.SettingsActivitySubcomponent {
        private Provider<SettingsPresenter> settingsPresenterProvider;

        private MembersInjector<AlarmService> alarmServiceMembersInjector;

        private Provider<AlarmService> alarmServiceProvider;

        private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

        private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final SettingsActivitySubcomponentBuilder builder) {
            // The presenter holds the same hour and minute IntPreference objects that the
            // AlarmService below is injected with.
            this.settingsPresenterProvider =
                    SettingsPresenter_Factory.create(
                            providesAppSettingsProvider,
                            providesPrayerHourPreferenceProvider,
                            providesPrayerMinutesPreferenceProvider);

            // Same three preferences as in the receiver subcomponents, but held in a separate
            // members injector owned by this subcomponent.
            this.alarmServiceMembersInjector =
                    AlarmService_MembersInjector.create(
                            providesPrayerHourPreferenceProvider,
                            providesPrayerMinutesPreferenceProvider,
                            providesAlarmEnabledPreferenceProvider);

            // Unscoped. Each get builds a new AlarmService from the Application and then injects
            // its preference fields.
            this.alarmServiceProvider =
                    AlarmService_Factory.create(alarmServiceMembersInjector, applicationProvider);

            // The activity gets the presenter, a new AlarmService and the alarm-enabled flag. That
            // flag is the same object the AlarmService reads.
            this.settingsActivityMembersInjector =
                    SettingsActivity_MembersInjector.create(
                            settingsPresenterProvider,
                            alarmServiceProvider,
                            providesAlarmEnabledPreferenceProvider);
        }

        @Override
        public void inject(SettingsActivity activity) {
            settingsActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for PrayerDetailActivity. Its seed is used both for injection and as the dialog
     * factory's activity.
     */
    private final class PrayerDetailActivitySubcomponentBuilder
            extends AndroidBindingModule_PrayerDetailActivity.PrayerDetailActivitySubcomponent
                    .Builder {
        private PrayerDetailActivity seedInstance;

        @Override
        public AndroidBindingModule_PrayerDetailActivity.PrayerDetailActivitySubcomponent build() {
            // Throws IllegalStateException naming PrayerDetailActivity if seedInstance was never
            // called.
            if (seedInstance == null) {
                throw new IllegalStateException(PrayerDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new PrayerDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PrayerDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Combines the overview-style like service with the activity-bound dialog factory.
     */
    private final class PrayerDetailActivitySubcomponentImpl
            implements AndroidBindingModule_PrayerDetailActivity.PrayerDetailActivitySubcomponent {
        private Provider<LikeAPrayerService> likeAPrayerServiceProvider;

        private MembersInjector<PrayerDetailPresenter> prayerDetailPresenterMembersInjector;

        private Provider<PrayerDetailPresenter> prayerDetailPresenterProvider;

        private Provider<PrayerDetailActivity> seedInstanceProvider;

        private Provider<AppCompatActivity> bindActivityProvider;

        private Provider<MaterialDialogFactory> materialDialogFactoryProvider;

        private MembersInjector<PrayerDetailActivity> prayerDetailActivityMembersInjector;

        private PrayerDetailActivitySubcomponentImpl(PrayerDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final PrayerDetailActivitySubcomponentBuilder builder) {
            // Same inputs as the overview fragment's service provider, but a separate provider.
            // Detail and overview never share a LikeAPrayerService instance.
            this.likeAPrayerServiceProvider =
                    LikeAPrayerService_Factory.create(
                            providesAppContentPreferenceProvider,
                            providesLastSyncDatePreferenceProvider,
                            providesEventBusProvider,
                            providesUserProvider,
                            provideServicesProvider);

            // Sets the presenter's LikeAPrayerService field after the presenter is constructed.
            this.prayerDetailPresenterMembersInjector =
                    PrayerDetailPresenter_MembersInjector.create(likeAPrayerServiceProvider);

            // Needs the members injector above, so those two lines must stay first. Each presenter
            // built here gets its constructor inputs and then its injected service.
            this.prayerDetailPresenterProvider =
                    PrayerDetailPresenter_Factory.create(
                            prayerDetailPresenterMembersInjector,
                            providesAppSettingsProvider,
                            providesUserProvider,
                            provideServicesProvider,
                            providesUserPreferencesProvider,
                            providesAppContentPreferenceProvider,
                            providesLastSyncDatePreferenceProvider);

            // The seed, cast and dialog factory must stay in this sequence, because each line
            // passes the previous field to the next create call.
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.bindActivityProvider = (Provider) seedInstanceProvider;
            this.materialDialogFactoryProvider =
                    MaterialDialogFactory_Factory.create(bindActivityProvider);

            // Assigned last because it reads the presenter and dialog factory providers built
            // above.
            this.prayerDetailActivityMembersInjector =
                    PrayerDetailActivity_MembersInjector.create(
                            prayerDetailPresenterProvider,
                            providesUserPreferencesProvider,
                            providesUserProvider,
                            materialDialogFactoryProvider,
                            providesEventBusProvider);
        }

        @Override
        public void inject(PrayerDetailActivity activity) {
            prayerDetailActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for MainActivity, seeded by the activity dispatcher.
     */
    private final class MainActivitySubcomponentBuilder
            extends AndroidBindingModule_MainActivity.MainActivitySubcomponent.Builder {
        private MainActivity seedInstance;

        @Override
        public AndroidBindingModule_MainActivity.MainActivitySubcomponent build() {
            if (seedInstance == null) {
                // Throws IllegalStateException naming MainActivity if no seed was set.
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Main screen wiring: a presenter, the user preference and an activity-bound dialog factory.
     */
    private final class MainActivitySubcomponentImpl
            implements AndroidBindingModule_MainActivity.MainActivitySubcomponent {
        private Provider<MainPresenter> mainPresenterProvider;

        private Provider<MainActivity> seedInstanceProvider;

        private Provider<AppCompatActivity> bindActivityProvider;

        private Provider<MaterialDialogFactory> materialDialogFactoryProvider;

        private MembersInjector<MainActivity> mainActivityMembersInjector;

        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final MainActivitySubcomponentBuilder builder) {
            // Built from three cached providers. No User lookup happens when the presenter is
            // created.
            this.mainPresenterProvider =
                    MainPresenter_Factory.create(
                            providesAppSettingsProvider,
                            providesUserPreferencesProvider,
                            providesAppContentPreferenceProvider);

            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.bindActivityProvider = (Provider) seedInstanceProvider;
            this.materialDialogFactoryProvider =
                    MaterialDialogFactory_Factory.create(bindActivityProvider);

            // Gives the activity its presenter, the shared user preference and a dialog factory
            // bound to the activity.
            this.mainActivityMembersInjector =
                    MainActivity_MembersInjector.create(
                            mainPresenterProvider,
                            providesUserPreferencesProvider,
                            materialDialogFactoryProvider);
        }

        @Override
        public void inject(MainActivity activity) {
            mainActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for SignUpActivity. Its seed is bound as the AppCompatActivity for two dependencies.
     */
    private final class SignUpActivitySubcomponentBuilder
            extends AndroidBindingModule_SignUpActivity.SignUpActivitySubcomponent.Builder {
        private SignUpActivity seedInstance;

        @Override
        public AndroidBindingModule_SignUpActivity.SignUpActivitySubcomponent build() {
            if (seedInstance == null) {
                // Throws IllegalStateException naming SignUpActivity if seedInstance was never
                // called.
                throw new IllegalStateException(SignUpActivity.class.getCanonicalName() + " must be set");
            }
            return new SignUpActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SignUpActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * The only activity subcomponent here that also builds ThemeColors.
     */
    private final class SignUpActivitySubcomponentImpl
            implements AndroidBindingModule_SignUpActivity.SignUpActivitySubcomponent {
        private Provider<SignUpPresenter> signUpPresenterProvider;

        private Provider<SignUpActivity> seedInstanceProvider;

        private Provider<AppCompatActivity> bindActivityProvider;

        private Provider<MaterialDialogFactory> materialDialogFactoryProvider;

        private Provider<ThemeColors> themeColorsProvider;

        private MembersInjector<SignUpActivity> signUpActivityMembersInjector;

        private SignUpActivitySubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final SignUpActivitySubcomponentBuilder builder) {
            // Takes an unscoped User provider, so each presenter gets a User looked up at that
            // time.
            this.signUpPresenterProvider =
                    SignUpPresenter_Factory.create(
                            providesAppSettingsProvider,
                            provideServicesProvider,
                            providesUserProvider,
                            providesUserPreferencesProvider);

            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.bindActivityProvider = (Provider) seedInstanceProvider;
            this.materialDialogFactoryProvider =
                    MaterialDialogFactory_Factory.create(bindActivityProvider);

            // ThemeColors depends on both the seeded activity and the cached AppTheme, so it must
            // follow bindActivityProvider.
            this.themeColorsProvider =
                    ThemeColors_Factory.create(bindActivityProvider, providesAppSettingsProvider);

            // The activity gets the presenter, the dialog factory and the theme colours together.
            this.signUpActivityMembersInjector =
                    SignUpActivity_MembersInjector.create(
                            signUpPresenterProvider,
                            materialDialogFactoryProvider,
                            themeColorsProvider);
        }

        @Override
        public void inject(SignUpActivity activity) {
            signUpActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for LoginActivity. It rejects a null seed in seedInstance and a missing one in
     * build.
     */
    private final class LoginActivitySubcomponentBuilder
            extends AndroidBindingModule_LoginActivity.LoginActivitySubcomponent.Builder {
        private LoginActivity seedInstance;

        @Override
        public AndroidBindingModule_LoginActivity.LoginActivitySubcomponent build() {
            if (seedInstance == null) {
                // Throws IllegalStateException naming LoginActivity if no seed was set.
                throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
            }
            return new LoginActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Login wiring: a presenter, plus a dialog factory bound to the seeded activity.
     */
    private final class LoginActivitySubcomponentImpl
            implements AndroidBindingModule_LoginActivity.LoginActivitySubcomponent {
        private Provider<LoginPresenter> loginPresenterProvider;

        private Provider<LoginActivity> seedInstanceProvider;

        private Provider<AppCompatActivity> bindActivityProvider;

        private Provider<MaterialDialogFactory> materialDialogFactoryProvider;

        private MembersInjector<LoginActivity> loginActivityMembersInjector;

        private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final LoginActivitySubcomponentBuilder builder) {
            // Takes the user preference rather than a User, together with the theme and the API.
            this.loginPresenterProvider =
                    LoginPresenter_Factory.create(
                            providesAppSettingsProvider,
                            provideServicesProvider,
                            providesUserPreferencesProvider);

            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.bindActivityProvider = (Provider) seedInstanceProvider;
            this.materialDialogFactoryProvider =
                    MaterialDialogFactory_Factory.create(bindActivityProvider);

            // Assigned after the dialog factory because it reads that provider.
            this.loginActivityMembersInjector =
                    LoginActivity_MembersInjector.create(
                            loginPresenterProvider, materialDialogFactoryProvider);
        }

        @Override
        public void inject(LoginActivity activity) {
            loginActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Builder for SplashActivity, seeded by the activity dispatcher.
     */
    private final class SplashActivitySubcomponentBuilder
            extends AndroidBindingModule_SplashActivity.SplashActivitySubcomponent.Builder {
        private SplashActivity seedInstance;

        @Override
        public AndroidBindingModule_SplashActivity.SplashActivitySubcomponent build() {
            if (seedInstance == null) {
                // Throws IllegalStateException naming SplashActivity if seedInstance was never
                // called.
                throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Splash wiring has no activity-bound dependencies. Only the presenter is supplied.
     */
    private final class SplashActivitySubcomponentImpl
            implements AndroidBindingModule_SplashActivity.SplashActivitySubcomponent {
        private Provider<SplashPresenter> splashPresenterProvider;

        private MembersInjector<SplashActivity> splashActivityMembersInjector;

        private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final SplashActivitySubcomponentBuilder builder) {
            // Receives the API, User and all five StringPreference providers. It is the widest
            // consumer of the preference store here.
            this.splashPresenterProvider =
                    SplashPresenter_Factory.create(
                            provideServicesProvider,
                            providesUserProvider,
                            providesUserPreferencesProvider,
                            providesAppSettingsPreferenceProvider,
                            providesAppContentPreferenceProvider,
                            providesAppAboutPreferenceProvider,
                            providesLastSyncDatePreferenceProvider);

            // The activity's only injected dependency is the presenter from the provider above.
            this.splashActivityMembersInjector =
                    SplashActivity_MembersInjector.create(splashPresenterProvider);
        }

        @Override
        public void inject(SplashActivity activity) {
            splashActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Static, because it must exist before any component instance does. Its two fields are the
     * only inputs initialize reads from outside.
     */
    private static final class Builder extends ApplicationComponent.Builder {
        private PrayerApplication seedInstance;

        /**
         * Optional input. build supplies a default when none is set.
         */
        private NetModule netModule;

        /**
         * The NetModule default is filled in first, then the seed is checked. A missing
         * application throws IllegalStateException before any provider is created.
         */
        @Override
        public ApplicationComponent build() {
            if (netModule == null) {
                this.netModule = new NetModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(PrayerApplication.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException, so build only ever sees a real
         * application or no call at all.
         */
        @Override
        public void seedInstance(PrayerApplication instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }
}
