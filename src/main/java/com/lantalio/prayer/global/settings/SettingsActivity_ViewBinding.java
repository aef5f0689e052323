/*
 * Connects SettingsActivity's views and handlers to the inflated layout with ButterKnife. The
 * constructor looks up each required view, stores it in the activity's field and attaches
 * listeners: the change button opens the time picker, the toggle forwards its checked state, and
 * both back controls finish the activity. It keeps the listened-to views so that unbind can detach
 * their listeners and clear every field it set.
 */
package com.lantalio.prayer.global.settings;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantalio.prayer.global.CustomTextView;
import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.base.BaseActivity_ViewBinding;

public final class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private View backBtnView;
    private View backLayoutView;
    private View changeBtnView;
    private SettingsActivity target;
    private View toggleView;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // Uses the window's decor view as the root to search for the views by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.changeBtn, "field 'changeBtn' and method 'showTimePickerDialog'");
        target.changeBtn = Utils.castView(view, R.id.changeBtn, "field 'changeBtn'", CustomTextView.class);
        this.changeBtnView = view;
        // The debouncing listener drops rapid repeated taps, so one tap opens a single picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.showTimePickerDialog();
            }
        });
        target.settingsTopBar = Utils.findRequiredViewAsType(source, R.id.settingstopbartxtview, "field 'settingsTopBar'", CustomTextView.class);
        target.appName = Utils.findRequiredViewAsType(source, R.id.appname, "field 'appName'", CustomTextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tglbtn, "field 'btnToggle' and method 'enableChangeButton'");
        target.btnToggle = Utils.castView(view2, R.id.tglbtn, "field 'btnToggle'", ToggleButton.class);
        this.toggleView = view2;
        ((CompoundButton) view2).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.enableChangeButton(p1);
            }
        });
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
        target.timetxtview = Utils.findRequiredViewAsType(source, R.id.timetxtview, "field 'timetxtview'", TextView.class);
        target.ivAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
        target.ivPrayerImage = Utils.findRequiredViewAsType(source, R.id.ivPrayerImage, "field 'ivPrayerImage'", ImageView.class);
        View view3 = Utils.findRequiredView(source, R.id.settingsBackBtnLayout, "method 'goBack'");
        this.backLayoutView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.goBack();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.settingBackBtn, "method 'goBack'");
        this.backBtnView = view4;

        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    /**
     * May run only once: a second call throws because target is already null.
     */
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.changeBtn = null;
        target.settingsTopBar = null;
        target.appName = null;
        target.btnToggle = null;
        target.version = null;
        target.timetxtview = null;
        target.ivAppLogo = null;
        target.ivPrayerImage = null;
        // Listeners are detached so the views no longer call back into the activity after
        // unbinding.
        this.changeBtnView.setOnClickListener(null);
        this.changeBtnView = null;
        ((CompoundButton) this.toggleView).setOnCheckedChangeListener(null);
        this.toggleView = null;
        this.backLayoutView.setOnClickListener(null);
        this.backLayoutView = null;
        this.backBtnView.setOnClickListener(null);
        this.backBtnView = null;
        super.unbind();
    }
}
