/*
 * Shows a form that creates an account or, when the intent asks for it, edits the current user's
 * profile, and leaves every decision to SignUpPresenter. onCreate reads the mode, attaches the
 * view, passes the mode on and then hands the three fields' text streams to the presenter, which
 * calls back into applyTheme, showUser, showValidationError and onSignUp. The sign-up button
 * starts disabled and is enabled only when the presenter reports a null validation map. A click
 * collects the field values into a map keyed by the ValidationUtils ids and passes it to the
 * presenter's onDone.
 */
package com.lantalio.prayer.global.sign_up;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.ThemeColors;
import com.lantalio.prayer.global.api.LoaderContract;
import com.lantalio.prayer.global.api.ProgressLoader;
import com.lantalio.prayer.global.base.BaseActivity;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.utils.IntentUtils;
import com.lantalio.prayer.global.utils.MaterialDialogFactory;
import com.lantalio.prayer.global.utils.TextUtils;
import com.lantalio.prayer.global.utils.ValidationResult;
import com.lantalio.prayer.global.utils.ValidationUtils;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.maddev.mvp.BasePresenter;

import dagger.Binds;
import dagger.android.AndroidInjection;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class SignUpActivity extends BaseActivity implements SignUpContract.View {

    /**
     * Boolean intent extra that selects edit-profile mode; when it is absent, getBooleanExtra
     * falls back to false, so the screen signs up a new user.
     */
    public static final String KEY_IS_EDIT_PROFILE = "isEditProfile";

    @BindView(R.id.tvSignUpHeading)
    TextView tvSignUpHeading;
    @BindView(R.id.tvNameHint)
    TextView tvNameHint;
    @BindView(R.id.tvEmailHint)
    TextView tvEmailHint;
    @BindView(R.id.tvPasswordHint)
    TextView tvPasswordHint;
    @BindView(R.id.etName)
    AppCompatEditText etName;
    @BindView(R.id.etEmail)
    AppCompatEditText etEmail;
    @BindView(R.id.etPassword)
    AppCompatEditText etPassword;
    @BindView(R.id.btnSignUp)
    Button btnSignUp;

    @Inject
    SignUpPresenter presenter;
    @Inject
    MaterialDialogFactory dialogFactory;
    @Inject
    ThemeColors themeColors;

    @BindView(R.id.btnBack)
    ImageButton btnBack;
    @BindDrawable(R.drawable.ic_back)
    Drawable upArrow;

    private ProgressLoader signUpLoader;
    private boolean isEditProfile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up;
    }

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackNavigation();
        removeTitle();

        isEditProfile = getIntent().getBooleanExtra(KEY_IS_EDIT_PROFILE, false);
        // The lambda picks the loader message each time it is asked, so the text follows
        // isEditProfile as set just above: saving_profile when editing, signing_up otherwise.
        signUpLoader = new ProgressLoader(dialogFactory, () -> isEditProfile ? R.string.saving_profile : R.string.signing_up);

        // Order matters: takeView must come first because it stores the view that showEditProfile
        // uses for showUser, and showEditProfile must come before setupValidation because the
        // presenter reads the mode there to choose which fields to combine.
        presenter.takeView(this);
        presenter.showEditProfile(isEditProfile);

        // textChanges emits the current text at once, so each field, including a name filled in by
        // showUser, is validated once after the debounce even if never touched; the presenter's
        // combineLatest needs that first value from every stream it combines.
        InitialValueObservable<CharSequence> nameChanges = RxTextView.textChanges(ValidationUtils.asNameField(etName));
        InitialValueObservable<CharSequence> emailChanges = RxTextView.textChanges(ValidationUtils.asEmailField(etEmail));
        InitialValueObservable<CharSequence> passwordChanges = RxTextView.textChanges(ValidationUtils.asPasswordField(etPassword));
        presenter.setupValidation(nameChanges, emailChanges, passwordChanges);

        // Stays disabled until the presenter sends a null map to showValidationError.
        btnSignUp.setEnabled(false);
    }

    @Override
    public void applyTheme(AppTheme theme) {
        // Color.parseColor takes a string such as "#FF0000" and throws IllegalArgumentException if
        // the theme string cannot be parsed.
        int themeColor = Color.parseColor(theme.getThemeColor());
        upArrow.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        btnBack.setImageDrawable(upArrow);
        tvSignUpHeading.setTextColor(themeColor);
        tvNameHint.setTextColor(themeColor);
        tvEmailHint.setTextColor(themeColor);
        tvPasswordHint.setTextColor(themeColor);
        btnSignUp.setBackgroundColor(themeColor);
    }

    @Override
    public void showUser(User user) {
        tvSignUpHeading.setText(R.string.title_edit_profile);
        etName.setText(user.getFullname());
        etEmail.setText(user.getEmail());
        // The email stays locked while editing, which matches onSignUpClicked leaving it out of
        // the inputs.
        etEmail.setEnabled(false);
        btnSignUp.setText(R.string.title_done);
    }

    @Override
    public void showValidationError(Map<Integer, ValidationResult> validationResult) {
        // A null map is the presenter's signal that the whole form is valid; any map, even one
        // whose entries are all valid, disables the button until that null arrives.
        boolean validationCompleted = validationResult == null;

        btnSignUp.setEnabled(validationCompleted);
        if (!validationCompleted)
            btnSignUp.setAlpha(0.6f);
        else
            btnSignUp.setAlpha(1);

        if (!validationCompleted) {
            // The presenter writes the same field keys, and onSignUpClicked sends them.
            ValidationResult nameValidationResult = validationResult.get(ValidationUtils.FULL_NAME_ID);
            if (nameValidationResult != null)
                etName.setError(nameValidationResult.getReason());

            ValidationResult emailValidationResult = validationResult.get(ValidationUtils.EMAIL_ID);
            if (emailValidationResult != null)
                etEmail.setError(emailValidationResult.getReason());

            ValidationResult passwordValidationResult = validationResult.get(ValidationUtils.PASSWORD_ID);
            if (passwordValidationResult != null)
                etPassword.setError(passwordValidationResult.getReason());
        }
    }

    @Override
    public LoaderContract getSignUpLoader() {
        return signUpLoader;
    }

    /**
     * Called by the presenter after the server answers with code "200" and the user has been
     * saved; this screen closes before the main screen is started.
     */
    @Override
    public void onSignUp() {
        finish();
        IntentUtils.showMainActivity(this);
    }

    @OnClick(R.id.btnBack)
    public void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.btnSignUp)
    public void onSignUpClicked() {
        // Keys match those the presenter reads in onDone.
        Map<Integer, String> inputs = new HashMap<>();
        inputs.put(ValidationUtils.FULL_NAME_ID, TextUtils.getText(etName));
        // An empty password (allowed only when editing) is left out, so the name-only update runs.
        String password = TextUtils.getText(etPassword);
        if (!TextUtils.isEmpty(password))
            inputs.put(ValidationUtils.PASSWORD_ID, password);
        // Email goes in only for a new account, where the presenter passes it to register.
        if (!isEditProfile)
            inputs.put(ValidationUtils.EMAIL_ID, TextUtils.getText(etEmail));
        presenter.onDone(inputs);
    }

    /**
     * Binds this activity as the AppCompatActivity that dependencies in this screen's graph
     * receive.
     */
    @dagger.Module
    public static abstract class SignUpActivityModule {
        @Binds
        abstract AppCompatActivity bindActivity(SignUpActivity activity);
    }
}
