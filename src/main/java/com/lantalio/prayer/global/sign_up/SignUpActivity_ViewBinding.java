/*
 * Connects SignUpActivity's @BindView fields, its upArrow drawable and its two click handlers to
 * the views in its layout, and unbind removes those field and listener links again. The
 * constructor has to run after the layout is set, because each view is looked up by id inside the
 * source view.
 */
package com.lantalio.prayer.global.sign_up;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.base.BaseActivity_ViewBinding;

public final class SignUpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignUpActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view2131230775;

  private View view2131230791;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // With no source given, views are searched from the window's decor view, which holds the
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing from the layout, so a layout change fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageButton.class);
    view2131230775 = view;
    // DebouncingOnClickListener ignores a second click until the first has been handled and a
    // reset has been posted to the main thread, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignUp, "field 'btnSignUp' and method 'onSignUpClicked'");
    target.btnSignUp = Utils.castView(view, R.id.btnSignUp, "field 'btnSignUp'", Button.class);
    view2131230791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClicked();
      }
    });
    target.tvSignUpHeading = Utils.findRequiredViewAsType(source, R.id.tvSignUpHeading, "field 'tvSignUpHeading'", TextView.class);
    target.tvNameHint = Utils.findRequiredViewAsType(source, R.id.tvNameHint, "field 'tvNameHint'", TextView.class);
    target.tvEmailHint = Utils.findRequiredViewAsType(source, R.id.tvEmailHint, "field 'tvEmailHint'", TextView.class);
    target.tvPasswordHint = Utils.findRequiredViewAsType(source, R.id.tvPasswordHint, "field 'tvPasswordHint'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", AppCompatEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", AppCompatEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", AppCompatEditText.class);
    Context context = source.getContext();
    // The drawable is loaded once here; applyTheme tints this instance and sets it on btnBack.
    target.upArrow = ContextCompat.getDrawable(context, R.drawable.ic_back);
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind fails because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnSignUp = null;
    target.tvSignUpHeading = null;
    target.tvNameHint = null;
    target.tvEmailHint = null;
    target.tvPasswordHint = null;
    target.etName = null;
    target.etEmail = null;
    target.etPassword = null;

    view2131230775.setOnClickListener(null);
    view2131230775 = null;
    view2131230791.setOnClickListener(null);
    view2131230791 = null;

    super.unbind();
  }
}
