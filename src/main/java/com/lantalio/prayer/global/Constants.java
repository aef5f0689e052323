package com.lantalio.prayer.global;

/**
 * App related constants.
 */
public class Constants {
    /**
     * Default hour for daily notification.
     */
    public static final int DEFAULT_ALARM_HOUR = 6;
    /**
     * Default mins for daily notification.
     */
    public static final int DEFAULT_ALARM_MINS = 0;
}
