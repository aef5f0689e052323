package com.lantalio.prayer.global.models;

import com.lantalio.prayer.global.database.AppStyle;

/**
 * Theme of the organization as api_v1/themeconfiguration serves it. The fields are those of
 * AppStyle, which holds the same data.
 */
public class AppTheme extends AppStyle {

    public String getThemeColor() {
        return themeColor;
    }

    public String getLogoUrl() {
        return appLogo;
    }
}
