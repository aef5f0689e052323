/*
 * Screen that shows the prayer alarm time and lets the user switch the alarm on or off and pick a
 * new time. On creation it hands itself to SettingsPresenter, which calls back applyTheme,
 * showPrayerTime and showAppVersion in that order. Only then is the toggle set from the stored
 * flag, because the toggle's handler reads the theme. Picking a time stores it through the
 * presenter and, while the toggle is on, reschedules the alarm through AlarmService.
 */
package com.lantalio.prayer.global.settings;

import android.app.TimePickerDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lantalio.prayer.global.Constants;
import com.lantalio.prayer.global.CustomTextView;
import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.base.BaseActivity;
import com.lantalio.prayer.global.dagger.preferences.BooleanPreference;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.receiver.AlarmService;
import com.maddev.mvp.BasePresenter;

import dagger.Binds;
import dagger.android.AndroidInjection;

import java.text.DecimalFormat;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

/**
 * Implements the view side of SettingsContract; the presenter fills in theme, time and version,
 * while the alarm flag and scheduling stay here.
 */
public final class SettingsActivity extends BaseActivity implements SettingsContract.View {
    public static final String KEY_PRAYER_PICTURE = "prayerPicture";
    private static final String TAG = "SettingsActivity";
    @BindView(R.id.changeBtn)
    CustomTextView changeBtn;
    @BindView(R.id.settingstopbartxtview)
    CustomTextView settingsTopBar;
    @BindView(R.id.appname)
    CustomTextView appName;
    @BindView(R.id.tglbtn)
    ToggleButton btnToggle;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.timetxtview)
    TextView timetxtview;
    @BindView(R.id.iv_app_logo)
    ImageView ivAppLogo;
    @BindView(R.id.ivPrayerImage)
    ImageView ivPrayerImage;
    /**
     * Holds the chosen time on a concrete day; the first setCalendar call fills it with the
     * current date, and later calls keep that date and change only hour and minute.
     */
    DateTime dateTime;
    /**
     * Hours and minutes of the shown time; the picker opens at them and compares them against the
     * defaults.
     */
    private int alarmTimeMins;
    private int alarmTimeHours;
    /**
     * Null until the presenter calls applyTheme; enableChangeButton and showTimePickerDialog
     * dereference it.
     */
    private AppTheme appTheme;
    @Inject
    SettingsPresenter presenter;
    @Inject
    @Named("alarm-enabled")
    BooleanPreference prefsAlarmEnabled;
    @Inject
    AlarmService alarmService;

    @dagger.Module
    public static abstract class SettingsActivityModule {
        @Binds
        abstract AppCompatActivity bindActivity(SettingsActivity view);
    }

    @Override
    @NonNull
    protected BasePresenter getPresenter() {
        return this.presenter;
    }

    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String prayerImage = getIntent().getStringExtra(KEY_PRAYER_PICTURE);
        // Must run before setChecked below: takeView calls applyTheme, and a checked toggle's
        // handler reads appTheme.
        this.presenter.takeView(this);
        Glide.with(this).load(prayerImage).into(this.ivPrayerImage);
        // A CompoundButton fires its listener only when the state changes, so a stored true runs
        // enableChangeButton(true) and reschedules the alarm, while a stored false leaves the
        // layout's initial state untouched.
        this.btnToggle.setChecked(this.prefsAlarmEnabled.get());
    }

    public void showPrayerTime(int alarmTimeHours, int alarmTimeMins) {
        this.alarmTimeHours = alarmTimeHours;
        this.alarmTimeMins = alarmTimeMins;
        setCalendar(alarmTimeHours, alarmTimeMins);
        // Minutes are padded to two digits and hours are not, so 7 and 5 display as "7:05".
        this.timetxtview.setText(String.format(Locale.getDefault(), "%d:%s", alarmTimeHours, new DecimalFormat("00").format(alarmTimeMins)));
    }

    public void showAppVersion() {
        try {
            // Builds the version line from the app name and the package's versionName; a lookup
            // failure only logs the trace and leaves the text unchanged.
            this.version.setText(getString(R.string.text_settings, getString(R.string.app_name), getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void applyTheme(AppTheme appTheme) {
        this.appTheme = appTheme;
        // The color string goes to Color.parseColor, which throws on a malformed value; the catch
        // below then stops the theming partway, leaving views already styled as they are.
        String themeColor = this.appTheme.getThemeColor();
        try {
            this.settingsTopBar.setBackgroundColor(Color.parseColor(themeColor));
            this.btnToggle.setBackgroundColor(Color.parseColor(themeColor));
            Glide.with(this).load("https://media.service.example/uploads/theme/" + appTheme.getLogoUrl()).into(this.ivAppLogo);
            this.appName.setTextColor(Color.parseColor(themeColor));
            // The change button gets a white rounded rectangle with a two-pixel border in the
            // theme color.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(18.0f);
            shape.setStroke(2, Color.parseColor(themeColor));
            shape.setColor(Color.WHITE);
            this.changeBtn.setBackground(shape);
            this.changeBtn.setTextColor(Color.parseColor(themeColor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnCheckedChanged(R.id.tglbtn)
    public void enableChangeButton(boolean checked) {
        // The flag is stored before the UI and alarm are updated, so it persists even if a later
        // step throws.
        this.prefsAlarmEnabled.set(checked);
        this.changeBtn.setEnabled(checked);
        if (checked) {
            this.timetxtview.setTextColor(Color.BLACK);
            // Restores the theme color that the unchecked branch replaced with grey.
            this.changeBtn.setTextColor(Color.parseColor(this.appTheme.getThemeColor()));
            setAlarm();
            return;
        }
        // Light grey marks the disabled state.
        this.timetxtview.setTextColor(Color.LTGRAY);
        this.changeBtn.setTextColor(Color.LTGRAY);
        // Turning the toggle off only cancels; the stored time is kept for when it is turned back
        // on.
        this.alarmService.cancelAlarm();
    }

    private void setAlarm() {
        // Cancelling before scheduling leaves at most the newly scheduled alarm pending from this
        // call.
        this.alarmService.cancelAlarm();
        this.alarmService.scheduleNextAlarm();
    }

    @OnClick(R.id.changeBtn)
    public void showTimePickerDialog() {
        int hours = this.alarmTimeHours;
        int mins = this.alarmTimeMins;
        // The default time is what the presenter shows while none was picked, so the picker opens
        // at the current time instead. A time the user chose as the default is treated the same way.
        if (this.alarmTimeHours == Constants.DEFAULT_ALARM_HOUR && this.alarmTimeMins == Constants.DEFAULT_ALARM_MINS) {
            DateTime now = DateTime.now();
            hours = now.hourOfDay().get();
            mins = now.minuteOfHour().get();
        }
        // Drops the first character of a color such as "#1E88E5" so that it can form a style name
        // like "T_1E88E5"; getIdentifier returns 0 if no such style exists.
        String themeColor = this.appTheme.getThemeColor().substring(1);
        Log.d(TAG, "showTimePickerDialog: themeColor: " + themeColor);
        // The final true selects 24-hour mode in the picker.
        TimePickerDialog dialog = new TimePickerDialog(this, getResources().getIdentifier("T_" + themeColor, "style", getPackageName()), (picker, hourOfDay, minute) -> {
            this.alarmTimeHours = hourOfDay;
            this.alarmTimeMins = minute;
            // The new time is stored before setAlarm runs below.
            this.presenter.savePrayerTime(hourOfDay, minute);
            setCalendar(hourOfDay, minute);
            // With the toggle off, the time is saved but no alarm is scheduled.
            if (this.btnToggle.isChecked()) {
                setAlarm();
            }
            // Unlike showPrayerTime, this line formats hour 0 as 24, so a picked 0:05 displays as
            // "24:05".
            this.timetxtview.setText(String.valueOf(hourOfDay == 0 ? 24 : hourOfDay) + ":" + new DecimalFormat("00").format(minute));
        }, hours, mins, true);

        //Show time picker dialog
        dialog.show();
    }

    private void setCalendar(int alarmTimeHours, int alarmTimeMins) {
        if (dateTime == null)
            dateTime = DateTime.now();
        dateTime = dateTime.withHourOfDay(alarmTimeHours).withMinuteOfHour(alarmTimeMins);
    }

    @OnClick({R.id.settingBackBtn, R.id.settingsBackBtnLayout})
    public void goBack() {
        finish();
    }
}
