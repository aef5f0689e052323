/*
 * Turns the app theme's hex colour into an activity theme: the constructor parses the colour and
 * applies the style named "T_" plus its hex digits. Since setTheme must precede view inflation,
 * this object has to be built before the activity sets its content. setNewThemeColor relaunches
 * the app so a changed colour reaches every screen.
 */
package com.lantalio.prayer.global;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.v7.app.AppCompatActivity;

import com.lantalio.prayer.global.models.AppTheme;

import javax.inject.Inject;

public class ThemeColors {

    public @ColorInt
    int color;
    private final AppCompatActivity activity;
    AppTheme appTheme;

    @Inject
    public ThemeColors(AppCompatActivity activity,AppTheme appTheme) {
        this.activity = activity;
        this.appTheme = appTheme;
        // Color.parseColor throws IllegalArgumentException for an unparseable string, so
        // construction fails then.
        color=Color.parseColor(appTheme.getThemeColor());
        String id = appTheme.getThemeColor().replace("#", "");

        // For light colours AppTheme is applied first, then the colour style below is layered on
        // top.
        if (isLightActionBar()) {
            activity.setTheme(R.style.AppTheme);
        }
        // For "#3F51B5" the style looked up is "T_3F51B5"; getIdentifier returns 0 when no such
        // style exists.
        int themeId = activity.getResources().getIdentifier("T_" + id, "style", activity.getPackageName());
        activity.setTheme(themeId);
    }

    public static void setNewThemeColor(AppCompatActivity activity) {

        //Restarting activity to reflect color change in whole app
        Intent i = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (i != null) {
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
        }
    }

    private boolean isLightActionBar() {
        // Integer average of the channels: 200, 220, 230 gives 650 / 3 = 216, above 210, so that
        // colour counts as light.
        return (Color.red(color) + Color.green(color) + Color.blue(color)) / 3 > 210;
    }
}
