/*
 * Constant string keys in three groups: four single-word names, then keys for an hour, minutes and
 * enabled flag of a prayer alarm, then keys for a first-service-start flag and the first and last
 * sync dates.
 */
package com.lantalio.prayer.global.dagger.preferences;

public class PreferencesKey {
    public static final String APP_CONTENT = "AppContent";
    public static final String APP_SETTINGS = "AppSettings";
    public static final String APP_ABOUT = "AppAbout";
    public static final String USER = "User";

    public static final String PRAYER_HOUR = "prayer-hour";
    public static final String PRAYER_MINUTES = "prayer-min";
    public static final String ALARM_ENABLED = "alarm-enabled";

    public static final String IS_FIRST_START_SERVICE = "isFirstStartService";
    public static final String LAST_SYNC_DATE = "lastSyncDate";
    public static final String FIRST_SYNC_DATE = "firstSyncDate";


}
