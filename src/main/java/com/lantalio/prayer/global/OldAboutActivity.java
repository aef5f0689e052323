/*
 * Shows an about screen whose title, three paragraphs and theme colour come from two static fields
 * that must be assigned before the activity is created. onCreate binds the views, lets the two
 * lower paragraphs follow links, fills everything through setText and wires the settings button
 * and the back area. If either static field is null or the colour string cannot be parsed, the
 * catch in setText stops filling, and the views not yet set keep what the layout gives them.
 */
package com.lantalio.prayer.global;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.lantalio.prayer.global.database.AboutSettings;
import com.lantalio.prayer.global.database.AppStyle;
import com.lantalio.prayer.global.settings.SettingsActivity;

public class OldAboutActivity extends Activity {
    ImageButton aboutSettingBtn;
    ImageButton aboutBackBtn;
    LinearLayout aboutBackBtnLayout;
    /**
     * Read only in setText for the theme colour; nothing in this class assigns it, so it must be
     * set before onCreate runs.
     */
    public static AppStyle appStyleClass;
    /**
     * Supplies the HTML strings for the title and the three paragraphs; like appStyleClass it must
     * be assigned before onCreate.
     */
    public static AboutSettings aboutSettingsClass;
    private CustomTextView topbartxtview;
    private CustomTextView titletxtview;
    private CustomTextView aboutSubText1;
    private CustomTextView aboutSubText2;
    private CustomTextView aboutSubText3;

    private static final String TAG = "OldAboutActivity";
    private static final String GA_PROPERTY_ID = "UA-XXXXXXXX-X";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        aboutSettingBtn = findViewById(R.id.aboutSettingBtn);
        aboutBackBtn = findViewById(R.id.aboutBackBtn);
        topbartxtview = findViewById(R.id.abouttopbartxtview);
        titletxtview = findViewById(R.id.tvTitle);
        aboutSubText1 = findViewById(R.id.aboutSubText1);
        aboutSubText2 = findViewById(R.id.aboutSubText2);
        aboutSubText3 = findViewById(R.id.aboutSubText3);
        aboutBackBtnLayout = findViewById(R.id.aboutBackBtnLayout);
        //To make the link clickable registers a movement method to track the touch events
        aboutSubText2.setMovementMethod(LinkMovementMethod.getInstance());
        aboutSubText3.setMovementMethod(LinkMovementMethod.getInstance());
        setText();
        aboutSettingBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(OldAboutActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });
        // The back action is attached to the enclosing layout rather than to aboutBackBtn;
        // finish() returns to the previous activity in the task.
        aboutBackBtnLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setText() {

        try {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for
            // example "FF0000" without the leading '#', and the catch below then skips all the
            // text.
            titletxtview.setTextColor(Color.parseColor(appStyleClass.themeColor));
            topbartxtview.setBackgroundColor(Color.parseColor(appStyleClass.themeColor));
            // The flags overload of Html.fromHtml exists from Android N on; FROM_HTML_MODE_LEGACY
            // matches the one-argument behaviour used on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                titletxtview.setText(Html.fromHtml(aboutSettingsClass.title, Html.FROM_HTML_MODE_LEGACY));
                aboutSubText1.setText(Html.fromHtml(aboutSettingsClass.text1, Html.FROM_HTML_MODE_LEGACY));
                aboutSubText2.setText(Html.fromHtml(aboutSettingsClass.text2, Html.FROM_HTML_MODE_LEGACY));
                aboutSubText3.setText(Html.fromHtml(aboutSettingsClass.text3, Html.FROM_HTML_MODE_LEGACY));
            }
            else
            {
                titletxtview.setText(Html.fromHtml(aboutSettingsClass.title));
                aboutSubText1.setText(Html.fromHtml(aboutSettingsClass.text1));
                aboutSubText2.setText(Html.fromHtml(aboutSettingsClass.text2));
                aboutSubText3.setText(Html.fromHtml(aboutSettingsClass.text3));
            }
        } catch (Exception e) {
            // Errors only print a stack trace; the screen stays open with whatever views were
            // filled before the failure.
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
