/*
 * Opens the app's screens from any Context, with one static method for each destination. Each
 * method builds an explicit Intent, adds any extras that screen needs, and calls startActivity at
 * once. Extras use plain string keys that must match what the receiving screen reads:
 * prayerPicture for the about and settings screens, Prayer for the detail screen, and
 * isEditProfile for the sign-up screen in edit mode. Nothing is returned, and no result is
 * awaited.
 */
package com.lantalio.prayer.global.utils;

import android.content.Context;
import android.content.Intent;

import com.lantalio.prayer.global.about.AboutActivity;
import com.lantalio.prayer.global.forgot_password.ForgotPasswordActivity;
import com.lantalio.prayer.global.login.LoginActivity;
import com.lantalio.prayer.global.main.MainActivity;
import com.lantalio.prayer.global.models.Prayer;
import com.lantalio.prayer.global.my_prayers.MyPrayersActivity;
import com.lantalio.prayer.global.prayer_detail.PrayerDetailActivity;
import com.lantalio.prayer.global.settings.SettingsActivity;
import com.lantalio.prayer.global.sign_up.SignUpActivity;

public class IntentUtils {

    public static void showLoginActivity(Context context) {
        Intent intent =  new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static void showSignUpActivity(Context context) {
        Intent intent =  new Intent(context, SignUpActivity.class);
        context.startActivity(intent);
    }

    public static void showMainActivity(Context context) {
        Intent intent =  new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public static void showAboutActivity(Context context,String url) {
        Intent intent = new Intent(context,AboutActivity.class);
        // This method and showSettingsActivity pass the url under the same prayerPicture key.
        intent.putExtra("prayerPicture",url);
        context.startActivity(intent);
    }

    public static void showSettingsActivity(Context context,String url) {
        Intent intent = new Intent(context,SettingsActivity.class);
        intent.putExtra("prayerPicture",url);
        context.startActivity(intent);
    }

    public static void showPrayerDetailActivity(Context context, Prayer prayer) {
        Intent intent = new Intent(context, PrayerDetailActivity.class);
        // The putExtra overload chosen requires Prayer to be Serializable or Parcelable, and the
        // Prayer key must match the one the detail screen reads.
        intent.putExtra("Prayer",prayer);
        context.startActivity(intent);
    }

    public static void showMyPrayers(Context context) {
        Intent intent = new Intent(context, MyPrayersActivity.class);
        context.startActivity(intent);
    }

    public static void showEditProfile(Context context) {
        Intent intent = new Intent(context,SignUpActivity.class);
        // Reuses the sign-up screen; the true value under isEditProfile marks edit mode, while
        // showSignUpActivity sends no extra.
        intent.putExtra("isEditProfile",true);
        context.startActivity(intent);
    }

    public static void showForgotPasswordActivity(Context context) {
        Intent intent = new Intent(context,ForgotPasswordActivity.class);
        context.startActivity(intent);
    }
}
