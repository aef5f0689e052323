/*
 * Connects ForgotPasswordActivity's annotated fields and click handlers to the views in its
 * layout, and undoes that on unbind. The constructor finds each required view, casts it and stores
 * it on the activity. It attaches click listeners that call onBackClicked and
 * onForgotPasswordClicked, and loads the back drawable. unbind clears the activity's view fields
 * and both listeners before handing off to the parent binding.
 */
package com.lantalio.prayer.global.forgot_password;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.base.BaseActivity_ViewBinding;

public class ForgotPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgotPasswordActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131230775;

  private View view2131230780;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole view hierarchy of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing or wrongly typed view throws here with the field and method named in the message,
    // so a bad layout never leaves a null field.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageButton.class);
    view2131230775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnForgotPassword, "field 'btnForgotPassword' and method 'onForgotPasswordClicked'");
    target.btnForgotPassword = Utils.castView(view, R.id.btnForgotPassword, "field 'btnForgotPassword'", Button.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onForgotPasswordClicked();
      }
    });

    Context context = source.getContext();
    target.upArrow = ContextCompat.getDrawable(context, R.drawable.ic_back);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvHeading = null;
    target.etEmail = null;
    target.btnForgotPassword = null;

    view2131230775.setOnClickListener(null);
    view2131230775 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;

    super.unbind();
  }
}
