/*
 * Shows an About screen: on creation it loads the picture named in the launching intent into the
 * image view, then hands itself to the injected presenter. The presenter calls back applyTheme
 * and, when stored content exists, showAboutContent. The theme colour tints the title text and the
 * top bar. The content's title and three paragraphs are rendered from HTML, with clickable links
 * in the second and third paragraphs. The settings button passes the same picture value onward,
 * and the back area closes the screen.
 */
package com.lantalio.prayer.global.about;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lantalio.prayer.global.CustomTextView;
import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.base.BaseActivity;
import com.lantalio.prayer.global.models.AboutContent;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.utils.IntentUtils;
import com.maddev.mvp.BasePresenter;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjection;

import javax.inject.Inject;

public final class AboutActivity extends BaseActivity implements AboutContract.View {

    /**
     * Intent extra key under which callers pass the picture to load; the value is kept in
     * prayerPicture and reused when opening settings.
     */
    public static final String KEY_PRAYER_PICTURE = "prayerPicture";

    @Inject
    AboutPresenter presenter;

    @BindView(R.id.aboutSettingBtn)
    ImageButton aboutSettingBtn;

    @BindView(R.id.aboutBackBtn)
    ImageButton aboutBackBtn;

    @BindView(R.id.aboutBackBtnLayout)
    LinearLayout aboutBackBtnLayout;

    @BindView(R.id.abouttopbartxtview)
    CustomTextView topbartxtview;

    @BindView(R.id.tvTitle)
    CustomTextView titletxtview;

    @BindView(R.id.aboutSubText1)
    CustomTextView aboutSubText1;

    @BindView(R.id.aboutSubText2)
    CustomTextView aboutSubText2;

    @BindView(R.id.aboutSubText3)
    CustomTextView aboutSubText3;

    @BindView(R.id.ivPrayerImage)
    ImageView ivPrayerImage;

    /**
     * Read once in onCreate and null if the extra was absent; it is passed unchanged to the
     * settings screen.
     */
    private String prayerPicture;

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @NonNull
    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prayerPicture = getIntent().getStringExtra(KEY_PRAYER_PICTURE);

        Glide.with(this)
                .load(prayerPicture)
                .into(ivPrayerImage);

        // takeView calls applyTheme and possibly showAboutContent before it returns, so this comes
        // last, after the image load has been started.
        presenter.takeView(this);
    }

    @Override
    public void applyTheme(AppTheme appTheme) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse; a value
        // such as "#FF0000" parses, and the same colour is used for both the title text and the
        // top bar.
        titletxtview.setTextColor(Color.parseColor(appTheme.getThemeColor()));
        topbartxtview.setBackgroundColor(Color.parseColor(appTheme.getThemeColor()));

    }

    @Override
    public void showAboutContent(AboutContent content) {

        // LinkMovementMethod makes link spans from the parsed HTML respond to taps; only the
        // second and third paragraphs get it, so links in the title or first paragraph show but
        // cannot be tapped.
        aboutSubText2.setMovementMethod(LinkMovementMethod.getInstance());
        aboutSubText3.setMovementMethod(LinkMovementMethod.getInstance());
      try {
            // From API 24 (N) the fromHtml overload that takes flags is used; LEGACY mode matches
            // the one-argument form used on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                titletxtview.setText(Html.fromHtml(content.getTitle(), Html.FROM_HTML_MODE_LEGACY));
                aboutSubText1.setText(Html.fromHtml(content.getText1(), Html.FROM_HTML_MODE_LEGACY));
                aboutSubText2.setText(Html.fromHtml(content.getText2(), Html.FROM_HTML_MODE_LEGACY));
                aboutSubText3.setText(Html.fromHtml(content.getText3(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                titletxtview.setText(Html.fromHtml(content.getTitle()));
                aboutSubText1.setText(Html.fromHtml(content.getText1()));
                aboutSubText2.setText(Html.fromHtml(content.getText2()));
                aboutSubText3.setText(Html.fromHtml(content.getText3()));
            }
            } catch (Exception e) {
           // Any exception, such as a null text in the content, is logged and skips the remaining
           // setText calls; text already set stays.
           e.printStackTrace();
        }


    }

    @OnClick(R.id.aboutSettingBtn)
    public void onSettingClicked() {
        // Forwards the picture received in the launching intent, which is null if none was given.
        IntentUtils.showSettingsActivity(this,prayerPicture);
    }

    @OnClick(R.id.aboutBackBtnLayout)
    public void onBackClicked() {
        finish();
    }

    /**
     * Dagger module that binds this activity as the AppCompatActivity of its graph, so a
     * dependency asking for an AppCompatActivity receives this screen.
     */
    @Module
    public static abstract class AboutActivityModule {
        @Binds
        abstract AppCompatActivity bindActivity(AboutActivity activity);
    }
}
