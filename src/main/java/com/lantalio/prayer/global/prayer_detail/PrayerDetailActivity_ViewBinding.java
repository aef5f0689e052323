/*
 * Wires the views of a PrayerDetailActivity's layout into the activity's fields and sends taps on
 * the pray and share buttons to the activity's handlers, then undoes all of it on unbind. The
 * constructor looks up each view by id under a source view and casts it to the field's type. The
 * two button views are also kept here so unbind can detach their listeners. Call unbind once,
 * after construction: it clears the activity's fields, removes the listeners, and then lets the
 * base binding clear its own.
 */
package com.lantalio.prayer.global.prayer_detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.base.BaseActivity_ViewBinding;

public final class PrayerDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared, so a second unbind
   * throws.
   */
  private PrayerDetailActivity target;

  /**
   * Kept apart from target.btnPray so the listener can still be removed after unbind has nulled
   * that field.
   */
  private View btnPrayView;

  private View btnShareView;

  @UiThread
  public PrayerDetailActivity_ViewBinding(PrayerDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrayerDetailActivity_ViewBinding(PrayerDetailActivity target, View source) {
    // The base binding runs first and binds the fields that BaseActivity declares.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong view type throws, and the quoted text names the field in that error.
    target.ivPrayerImage = Utils.findRequiredViewAsType(source, R.id.ivPrayerImage, "field 'ivPrayerImage'", ImageView.class);
    target.tvPrayerDate = Utils.findRequiredViewAsType(source, R.id.tvPrayerDate, "field 'tvPrayerDate'", TextView.class);
    target.tvPrayerTitle = Utils.findRequiredViewAsType(source, R.id.tvPrayerTitle, "field 'tvPrayerTitle'", TextView.class);
    target.tvPrayerDescription = Utils.findRequiredViewAsType(source, R.id.tvPrayerDescription, "field 'tvPrayerDescription'", TextView.class);
    target.tvPrayerShortDesc = Utils.findRequiredViewAsType(source, R.id.tvPrayerShortDesc, "field 'tvPrayerShortDesc'", TextView.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tvCounter, "field 'tvCounter'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnPray, "field 'btnPray' and method 'onPrayClicked'");
    target.btnPray = Utils.castView(view, R.id.btnPray, "field 'btnPray'", Button.class);
    btnPrayView = view;
    // Debounced, so a quick double tap reaches onPrayClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onShareClicked'");
    target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrayerDetailActivity target = this.target;
    // Guards against unbinding twice or unbinding before construction has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPrayerImage = null;
    target.tvPrayerDate = null;
    target.tvPrayerTitle = null;
    target.tvPrayerDescription = null;
    target.tvPrayerShortDesc = null;
    target.tvCounter = null;
    target.btnPray = null;
    target.btnShare = null;

    // The activity's button fields are already null, so the listeners are removed through the
    // saved views.
    btnPrayView.setOnClickListener(null);
    btnPrayView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;

    // The base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
