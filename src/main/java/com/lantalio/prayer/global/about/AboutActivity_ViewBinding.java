/*
 * Binds the views of AboutActivity's layout to its fields and wires two click handlers, then
 * releases all of them in unbind. The constructor looks up each required view by id and casts it
 * to the field's type. The setting button and the back layout get debounced listeners that call
 * onSettingClicked and onBackClicked. unbind clears the fields and listeners, then the parent's
 * bindings, and may run only once.
 */
package com.lantalio.prayer.global.about;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantalio.prayer.global.CustomTextView;
import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.base.BaseActivity_ViewBinding;

public final class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  /**
   * Keep the setting button and back layout views so unbind can detach their click listeners.
   */
  private View view2131230728, view2131230727;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Binding against the activity uses its window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    // The parent binding runs first, so its views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the quoted text names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.aboutSettingBtn, "field 'aboutSettingBtn' and method 'onSettingClicked'");
    target.aboutSettingBtn = Utils.castView(view, R.id.aboutSettingBtn, "field 'aboutSettingBtn'", ImageButton.class);
    this.view2131230728 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls onSettingClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingClicked();
      }
    });
    target.aboutBackBtn = Utils.findRequiredViewAsType(source, R.id.aboutBackBtn, "field 'aboutBackBtn'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.aboutBackBtnLayout, "field 'aboutBackBtnLayout' and method 'onBackClicked'");
    target.aboutBackBtnLayout = Utils.castView(view, R.id.aboutBackBtnLayout, "field 'aboutBackBtnLayout'", LinearLayout.class);
    this.view2131230727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    target.topbartxtview = Utils.findRequiredViewAsType(source, R.id.abouttopbartxtview, "field 'topbartxtview'", CustomTextView.class);
    target.titletxtview = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titletxtview'", CustomTextView.class);
    target.aboutSubText1 = Utils.findRequiredViewAsType(source, R.id.aboutSubText1, "field 'aboutSubText1'", CustomTextView.class);
    target.aboutSubText2 = Utils.findRequiredViewAsType(source, R.id.aboutSubText2, "field 'aboutSubText2'", CustomTextView.class);
    target.aboutSubText3 = Utils.findRequiredViewAsType(source, R.id.aboutSubText3, "field 'aboutSubText3'", CustomTextView.class);
    target.ivPrayerImage = Utils.findRequiredViewAsType(source, R.id.ivPrayerImage, "field 'ivPrayerImage'", ImageView.class);

  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutSettingBtn = null;
    target.aboutBackBtn = null;
    target.aboutBackBtnLayout = null;
    target.topbartxtview = null;
    target.titletxtview = null;
    target.aboutSubText1 = null;
    target.aboutSubText2 = null;
    target.aboutSubText3 = null;
    target.ivPrayerImage = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    this.view2131230728.setOnClickListener(null);
    this.view2131230728 = null;
    this.view2131230727.setOnClickListener(null);
    this.view2131230727 = null;

    super.unbind();
  }
}
