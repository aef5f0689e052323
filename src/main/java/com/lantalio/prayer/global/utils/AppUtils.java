/*
 * Static helpers that read the stored user and content preferences, parse a theme colour, and
 * guard against a null user.
 */
package com.lantalio.prayer.global.utils;

import android.graphics.Color;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.models.Prayer;

import java.util.List;

public class AppUtils {

    /**
     * Returns null, not an empty list, when nothing is stored, so callers must check. Otherwise
     * Gson decodes the JSON array into Prayer objects, using a TypeToken to keep the generic list
     * type.
     */
    public static List<Prayer> parsePrayers(StringPreference prefsAppContent) {
        String json = prefsAppContent.get();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<List<Prayer>>() {
        }.getType());
    }

    public static boolean isLoggedIn(StringPreference prefsUser) {
        String user = prefsUser.get();
        // Any non-empty stored string counts as logged in; the content itself is not parsed.
        return !TextUtils.isEmpty(user);
    }

    public static int parseThemeColor(AppTheme theme) {
        // Color.parseColor throws IllegalArgumentException for a colour string it does not
        // recognise.
        return Color.parseColor(theme.getThemeColor());
    }

    public static String getUserId(User user) {
        // A null user yields an empty string rather than null.
        return user != null ? user.getUserId() : "";
    }

}
