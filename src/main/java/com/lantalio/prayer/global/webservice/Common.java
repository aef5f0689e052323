package com.lantalio.prayer.global.webservice;

import com.lantalio.prayer.global.BuildConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Values shared by the web API calls.
 */
public class Common {

    public static final String ORGANIZATION_ID = String.valueOf(BuildConfig.ORGANIZATION_ID);

    /**
     * The current time as the API's "lastchecked" value.
     */
    public static String getTimeStampForApi() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Parses a "yyyy-MM-dd" day; null when it can't be read.
     */
    public static Date getDateTime(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day);
        } catch (ParseException e) {
            return null;
        }
    }
}
