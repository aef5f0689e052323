package com.lantalio.prayer.global.models;

import com.lantalio.prayer.global.database.AboutSettings;

/**
 * About texts as api_v1/aboutus serves them. The fields are those of AboutSettings.
 */
public class AboutContent extends AboutSettings {

    public String getTitle() {
        return title;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }
}
