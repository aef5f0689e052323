/*
 * Connects LoginActivity's annotated fields and click methods to views in its layout. The
 * constructor runs the base class constructor first, then finds each required view, casts it and
 * stores it on the activity. It also attaches a listener to each clickable view that calls the
 * matching method. Each clickable view is kept in its own field, so unbind can detach the
 * listeners, null every activity field and then run the base class unbind.
 */
package com.lantalio.prayer.global.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.base.BaseActivity_ViewBinding;

public final class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * Holds the forgot-password view so unbind can remove its click listener; the other view fields
   * below do the same for login, sign-up, skip and the Facebook click view.
   */
  private View view2131230780;

  private View view2131230782;

  private View view2131230791;

  private View view2131230792;

  private View view2131230778;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source view given, lookups run against the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws with the quoted field name in its message if the id is missing or the view has
    // another type.
    target.tvLoginHeading = Utils.findRequiredViewAsType(source, R.id.tvLoginHeading, "field 'tvLoginHeading'", TextView.class);
    target.tvEmailHint = Utils.findRequiredViewAsType(source, R.id.tvEmailHint, "field 'tvEmailHint'", TextView.class);
    target.tvPasswordHint = Utils.findRequiredViewAsType(source, R.id.tvPasswordHint, "field 'tvPasswordHint'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnForgotPassword, "field 'btnForgotPassword' and method 'onForgotPasswordClicked'");
    target.btnForgotPassword = Utils.castView(view, R.id.btnForgotPassword, "field 'btnForgotPassword'", Button.class);
    view2131230780 = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
    // quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onLoginClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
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
    // The SDK login button gets no listener here; its own click handling starts the Facebook flow.
    target.btnFacebook = Utils.findRequiredViewAsType(source, R.id.btnFacebookLogin, "field 'btnFacebook'", LoginButton.class);
    // Skip and the Facebook click view have no activity field, so this binding only sets their
    // listener and later clears it.
    view = Utils.findRequiredView(source, R.id.btnSkip, "method 'onSkipClicked'");
    view2131230792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFacebook, "method 'onFacebookClicked'");
    view2131230778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginHeading = null;
    target.tvEmailHint = null;
    target.tvPasswordHint = null;
    target.etEmail = null;
    target.etPassword = null;
    target.btnForgotPassword = null;
    target.btnLogin = null;
    target.btnSignUp = null;
    target.btnFacebook = null;

    // Removing the listeners stops the views from holding references back to the activity.
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
    view2131230778.setOnClickListener(null);
    view2131230778 = null;

    // The base class unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
