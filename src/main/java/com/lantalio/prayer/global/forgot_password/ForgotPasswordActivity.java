/*
 * Screen where the user enters an email to ask for a password reset, acting as the view half of an
 * MVP pair with ForgotPasswordPresenter. onCreate builds a progress loader and attaches the
 * activity to the presenter, which themes the screen and then drives the submit button from
 * debounced email checks through showValidationError. A click on submit reads the email and hands
 * it to the presenter, which answers through onPasswordReset or the loader's failure path. A
 * nested Dagger module exposes the activity as an AppCompatActivity.
 */
package com.lantalio.prayer.global.forgot_password;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.api.LoaderContract;
import com.lantalio.prayer.global.api.ProgressLoader;
import com.lantalio.prayer.global.base.BaseActivity;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.utils.MaterialDialogFactory;
import com.lantalio.prayer.global.utils.TextUtils;
import com.lantalio.prayer.global.utils.ValidationResult;
import com.lantalio.prayer.global.utils.ValidationUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.maddev.mvp.BasePresenter;

import dagger.Binds;
import dagger.android.AndroidInjection;

import java.util.Map;

import javax.inject.Inject;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordContract.View {

    @BindView(R.id.btnBack)
    ImageButton btnBack;
    @BindView(R.id.tvHeading)
    TextView tvHeading;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.btnForgotPassword)
    Button btnForgotPassword;

    @BindDrawable(R.drawable.ic_back)
    Drawable upArrow;

    @Inject
    MaterialDialogFactory dialogFactory;
    @Inject
    ForgotPasswordPresenter presenter;

    /**
     * Created in onCreate and returned by getForgotPasswordLoader, so the presenter must not ask
     * for it before onCreate has run.
     */
    private ProgressLoader forgotPasswordLoader;

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @NonNull
    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showBackNavigation();
        removeTitle();

        forgotPasswordLoader =
                new ProgressLoader(
                        dialogFactory,
                        () -> R.string.text_resetting_password
                );

        forgotPasswordLoader.setErrorMessage(() -> getString(R.string.error_on_request));

        // takeView must come before setupValidations, because the validation pipeline calls back
        // into the view; takeView also applies the theme, which writes to the bound widgets.
        presenter.takeView(this);

        // The button follows the email's validity, as on the login screen.
        presenter.setupValidations(RxTextView.textChanges(ValidationUtils.asEmailField(etEmail)));
    }

    @Override
    public void applyTheme(AppTheme appTheme) {
        // Color.parseColor turns a string such as "#3F51B5" into an opaque color int; an
        // unparseable string throws IllegalArgumentException and stops theming at this line.
        final int theme = Color.parseColor(appTheme.getThemeColor());
        upArrow.setColorFilter(theme, PorterDuff.Mode.SRC_ATOP);
        btnBack.setImageDrawable(upArrow);
        tvHeading.setTextColor(theme);
        etEmail.setTextColor(theme);
        btnForgotPassword.setBackgroundColor(theme);
    }

    @Override
    public void showValidationError(Map<Integer, ValidationResult> validations) {
        // Any non-null map, even an empty one, counts as invalid and leaves the button disabled at
        // 0.6 alpha. An empty map disables the button without touching the field error, while null
        // enables it again at full alpha.
        final boolean nullValidations = validations == null;
        btnForgotPassword.setEnabled(nullValidations);

        if (!nullValidations) {
            btnForgotPassword.setAlpha(0.6f);
        } else {
            btnForgotPassword.setAlpha(1f);
        }

        if (!nullValidations && validations.containsKey(ValidationUtils.EMAIL_ID)) {
            // Only the email key produces a field error. Other keys only affect the button state.
            etEmail.setError(validations.get(ValidationUtils.EMAIL_ID).getReason());
        }

    }

    @Override
    public void onPasswordReset() {
        // The dialog's one button calls finish, closing this screen after a successful reset.
        dialogFactory.displayNeutralAlert(
                "",
                getString(R.string.text_sent_temporary_password),
                getString(R.string.ok_title),
                (dialog, which) -> finish()
        );
    }

    @OnClick(R.id.btnBack)
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public LoaderContract getForgotPasswordLoader() {
        return forgotPasswordLoader;
    }

    @OnClick(R.id.btnForgotPassword)
    public void onForgotPasswordClicked() {
        // Sends the text as it is now; the button state can lag it, since validation runs only
        // after 800 ms without typing.
        final String email = TextUtils.getText(etEmail);
        presenter.resetPassword(email);
    }

    @dagger.Module
    public static abstract class ForgotPasswordActivityModule {

        /**
         * Lets anything in this activity's graph that asks for an AppCompatActivity receive this
         * ForgotPasswordActivity instance.
         */
        @Binds
        abstract AppCompatActivity bindActivity(ForgotPasswordActivity activity);

    }
}
