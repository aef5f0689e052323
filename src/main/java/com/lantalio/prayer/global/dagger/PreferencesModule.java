/*
 * Supplies the app's dependency graph with the default SharedPreferences store, typed wrappers
 * around single keys in it, two objects rebuilt from JSON kept under some of those keys, and one
 * EventBus. Every wrapper is built from the same SharedPreferences binding, so all of them read
 * and write one store. The Named qualifiers keep the five String wrappers apart, since they share
 * one type. The AppTheme and User providers take their input from the named wrappers, not from
 * SharedPreferences directly, so Dagger resolves the wrapper first. All bindings but User are
 * Singleton; User is tied to UserScope.
 */
package com.lantalio.prayer.global.dagger;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantalio.prayer.global.dagger.preferences.BooleanPreference;
import com.lantalio.prayer.global.dagger.preferences.IntPreference;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.utils.TextUtils;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Module
@Singleton
public abstract class PreferencesModule {

    @Provides
    @Singleton
    static SharedPreferences providesSharedPreferences(Application context) {
        // Taking the Application rather than an activity ties the store to the process, so holding
        // it in a singleton keeps no screen alive.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    @Named("AppSettings")
    static StringPreference providesAppSettingsPreference(SharedPreferences preferences) {
        // This key holds a JSON array of AppTheme objects, which providesAppSettings below parses.
        return new StringPreference(preferences, "AppSettings", "");
    }

    @Provides
    @Singleton
    static AppTheme providesAppSettings(@Named("AppSettings") StringPreference prefs) {
        // The anonymous TypeToken subclass keeps the generic argument List<AppTheme> at runtime,
        // which List.class alone cannot carry, so Gson builds AppTheme elements instead of generic
        // maps.
        final Type listType = new TypeToken<List<AppTheme>>() {}.getType();
        // As a singleton this parse runs once per component, so later writes to the AppSettings
        // key are not seen through the AppTheme binding.
        List<AppTheme> list = new Gson().fromJson(prefs.get(), listType);
        // Only the first element of the stored array is handed out.
        return list.get(0);
    }

    @Provides
    @Singleton
    @Named("User")
    static StringPreference providesUserPreferences(SharedPreferences preferences) {
        return new StringPreference(preferences, "User", "");
    }

    @Provides
    @UserScope
    static User providesUser(@Named("User") StringPreference userPrefs) {
        // Read each time a new UserScope instance needs a User, unlike the singleton theme.
        String json = userPrefs.get();
        // With no saved text the shared User.EMPTY object is returned instead of null, which the
        // factory's non-null check would reject.
        if (TextUtils.isEmpty(json))
            return User.EMPTY;

        Gson gson = new Gson();
        // A TypeToken over a non-generic class; it has the same effect as passing User.class.
        Type userType = new TypeToken<User>() {}.getType();
        return gson.fromJson(json, userType);
    }

    @Provides
    @Singleton
    @Named("lastSyncDate")
    static StringPreference providesLastSyncDatePreference(SharedPreferences preferences) {
        return new StringPreference(preferences, "lastSyncDate", "");
    }

    @Provides
    @Singleton
    @Named("AppContent")
    static StringPreference providesAppContentPreference(SharedPreferences preferences) {
        return new StringPreference(preferences, "AppContent", "");
    }

    @Provides
    @Singleton
    @Named("AppAbout")
    static StringPreference providesAppAboutPreference(SharedPreferences preferences) {
        return new StringPreference(preferences, "AppAbout", "");
    }

    @Provides
    @Singleton
    @Named("prayer-hour")
    static IntPreference providesPrayerHourPreference(SharedPreferences preferences) {
        // Only the key is passed here, with no default argument, unlike the String wrappers.
        return new IntPreference(preferences, "prayer-hour");
    }

    @Provides
    @Singleton
    @Named("prayer-min")
    static IntPreference providesPrayerMinutesPreference(SharedPreferences preferences) {
        // Stored under its own key, apart from prayer-hour, so hour and minute can be written
        // separately.
        return new IntPreference(preferences, "prayer-min");
    }

    @Provides
    @Singleton
    @Named("alarm-enabled")
    static BooleanPreference providesAlarmEnabledPreference(SharedPreferences preferences) {
        // A BooleanPreference built on the same shared store as the other wrappers.
        return new BooleanPreference(preferences, "alarm-enabled");
    }

    @Singleton
    @Provides
    static EventBus providesEventBus() {
        // Builds a fresh bus instead of using EventBus.getDefault(), so senders and subscribers
        // must use this injected instance to reach each other.
        return EventBus.builder().build();
    }
}
