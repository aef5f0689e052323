/*
 * Feeds the About screen: takeView themes the view, then reads a JSON list of About entries from a
 * named string preference and shows only the first entry. An empty preference stops after theming,
 * leaving the layout's own text in place.
 */
package com.lantalio.prayer.global.about;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.models.AboutContent;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.utils.TextUtils;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class AboutPresenter implements AboutContract.Presenter {

    private final AppTheme appTheme;
    /**
     * Holds the About data as a JSON array string; from an array of three entries, only the first
     * is shown.
     */
    private final StringPreference prefsAppAbout;
    private AboutContract.View view;

    @Inject
    public AboutPresenter(AppTheme appTheme, @Named("AppAbout") StringPreference prefsAppAbout) {
        this.appTheme = appTheme;
        this.prefsAppAbout = prefsAppAbout;
    }

    @Override
    public void takeView(AboutContract.View view) {
        this.view = view;

        // The theme is applied before any early return, so the screen is tinted even when there is
        // no content.
        view.applyTheme(appTheme);

        String about = prefsAppAbout.get();

        if (TextUtils.isEmpty(about)){
            return;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<AboutContent>>(){}.getType();
        // Gson throws on malformed JSON, and the exception propagates out of takeView.
        List<AboutContent> aboutContents = gson.fromJson(about, type);
        // An empty array or JSON null holds no entry: the layout's default text stays too.
        if (aboutContents == null || aboutContents.isEmpty()) {
            return;
        }
        view.showAboutContent(aboutContents.get(0));


    }

    @Override
    public void dropView() {

    }

}
