/*
 * Runs the login screen. It binds its widgets and lets the presenter theme them. It feeds email
 * and password edits to the presenter as text streams, and the presenter answers through
 * showValidationError to enable or disable the login button. The login button starts an email
 * login through presenter.doLogin. The Facebook SDK button returns its result through
 * onActivityResult into the callback manager; a Graph "me" request then passes id, email and name
 * to presenter.registerFacebookUser. Either path ends in onLogin on success, and failures appear
 * on the shared progress loader.
 */
package com.lantalio.prayer.global.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.api.LoaderContract;
import com.lantalio.prayer.global.api.ProgressLoader;
import com.lantalio.prayer.global.base.BaseActivity;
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

import java.util.Arrays;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;

public final class LoginActivity extends BaseActivity implements LoginContract.View {

    /**
     * Requested as a Facebook read permission together with public_profile, so the Graph request
     * below can return the user's email.
     */
    private static final String EMAIL = "email";
    private static final String TAG = "LoginActivity";



    @Inject LoginPresenter presenter;
    @Inject MaterialDialogFactory dialogFactory;

    @BindView(R.id.tvLoginHeading) TextView tvLoginHeading;
    @BindView(R.id.tvEmailHint) TextView tvEmailHint;
    @BindView(R.id.tvPasswordHint) TextView tvPasswordHint;
    @BindView(R.id.etEmail) EditText etEmail;
    @BindView(R.id.etPassword) EditText etPassword;
    @BindView(R.id.btnForgotPassword) Button btnForgotPassword;
    @BindView(R.id.btnLogin) Button btnLogin;
    @BindView(R.id.btnSignUp) Button btnSignUp;
    @BindView(R.id.btnFacebookLogin) LoginButton btnFacebook;

    /**
     * Progress and error dialog that both getLoginLoader and getFacebookLoader return; it is built
     * in onCreate, so it is null before that.
     */
    private ProgressLoader loginLoader;

    /**
     * Created in onCreate before the callback is registered; onActivityResult must forward to it
     * or the Facebook result never reaches the callback.
     */
    private CallbackManager callbackManager;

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
        return R.layout.activity_login;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        callbackManager = CallbackManager.Factory.create();

        btnFacebook.setReadPermissions(Arrays.asList("public_profile", EMAIL));



        btnFacebook.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // After the SDK grants a token, this Graph request runs asynchronously and its
                // lambda reads the profile JSON.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        (object, response) -> {
                            Log.v(TAG, response.toString());

                            // A missing id, email or name lands in the catch. The user is then not
                            // registered and the failure is shown.
                            try {
                                String id = object.getString("id");
                                String email = object.getString("email");
                                String name = object.getString("name");

                                presenter.registerFacebookUser(id,email,name);
                                Log.d(TAG, String.format("Name:%s,Email:%s", name,email));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getFacebookLoader().showFailure(getString(R.string.error_on_request));
                            }
                        });
                Bundle parameters = new Bundle();
                // Asks for exactly the three fields that the callback reads.
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            // Cancel and error are only logged; no loader or message is shown to the user in these
            // cases.
            @Override
            public void onCancel() {
                Log.v(TAG, "cancel");
            }

            @Override
            public void onError(FacebookException exception) {
                Log.v(TAG, String.valueOf(exception.getCause()));
            }
        });



        // The title is passed as a resource id and the error text as a lambda, so getString runs
        // each time the loader calls it.
        loginLoader = new ProgressLoader(dialogFactory, () -> R.string.logging_in);
        loginLoader.setErrorMessage(() -> getString(R.string.internet_required_text));


        // takeView calls applyTheme on this activity at once, and the validation streams call
        // showValidationError, so the view must be attached before setupValidations.
        presenter.takeView(this);

        // textChanges emits the current text at once and then every edit; the presenter debounces
        // both streams.
        InitialValueObservable<CharSequence> emailChanges = RxTextView.textChanges(ValidationUtils.asEmailField(etEmail));
        InitialValueObservable<CharSequence> passwordChanges = RxTextView.textChanges(ValidationUtils.asPasswordField(etPassword));

        presenter.setupValidations(emailChanges, passwordChanges);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets the Facebook SDK take the result of its login activity and fire the callback
        // registered in onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void applyTheme(final AppTheme theme) {
        // Color.parseColor accepts strings such as "#3F51B5" and throws IllegalArgumentException
        // for an unknown format, so a bad theme color fails when the view is attached.
        int themeColorInt = Color.parseColor(theme.getThemeColor());
        tvLoginHeading.setTextColor(themeColorInt);
        tvEmailHint.setTextColor(themeColorInt);
        tvPasswordHint.setTextColor(themeColorInt);
        btnForgotPassword.setTextColor(themeColorInt);

        btnLogin.setBackgroundColor(themeColorInt);
        btnSignUp.setBackgroundColor(themeColorInt);

    }

    @Override
    public void showValidationError(Map<Integer, ValidationResult> validationResults) {
        Log.d(TAG, "Show Validation error");
        // Null enables the button at full opacity; any map, even an empty one, disables it and
        // dims it to 0.6. An empty map sets no field errors; only keys that are present get
        // setError with their reason.
        boolean enable = validationResults == null;
        btnLogin.setEnabled(enable);
        if(!enable) {
            btnLogin.setAlpha(0.6f);
        }
        else {
            btnLogin.setAlpha(1f);
        }
        if(!enable) {
            if(validationResults.containsKey(ValidationUtils.EMAIL_ID)) {
                ValidationResult emailResult = validationResults.get(ValidationUtils.EMAIL_ID);
                etEmail.setError(emailResult.getReason());
            }
            if(validationResults.containsKey(ValidationUtils.PASSWORD_ID)) {
                ValidationResult passwordResult = validationResults.get(ValidationUtils.PASSWORD_ID);
                etPassword.setError(passwordResult.getReason());
            }
        }
    }

    @Override
    public LoaderContract getLoginLoader() {
        return loginLoader;
    }

    @Override
    public LoaderContract getFacebookLoader() {
        // Returns the same loader as getLoginLoader, so Facebook requests use the login dialog and
        // its messages.
        return loginLoader;
    }

    @Override
    public void onLogin() {
        IntentUtils.showMainActivity(this);
    }

    @OnClick(R.id.btnLogin)
    public void onLoginClicked() {
        // Nothing is checked here; the presenter's validation keeps the button disabled until both
        // fields pass.
        String email = TextUtils.getText(etEmail);
        String password = TextUtils.getText(etPassword);
        presenter.doLogin(email, password);
    }

    @OnClick(R.id.btnSignUp)
    public void onSignUpClicked() {
        IntentUtils.showSignUpActivity(this);
    }

    @OnClick(R.id.btnSkip)
    public void onSkipClicked() {
        // Opens the main screen without logging in or storing a user.
        IntentUtils.showMainActivity(this);
    }

    @OnClick(R.id.btnFacebook)
    public void onFacebookClicked() {
        // Passes the click to the Facebook SDK button, whose login flow ends in the callback
        // registered in onCreate.
        btnFacebook.performClick();
    }

    @OnClick(R.id.btnForgotPassword)
    public void onForgotPasswordClicked() {
        IntentUtils.showForgotPasswordActivity(this);
    }

    /**
     * Dagger module that supplies this activity wherever an AppCompatActivity is injected in its
     * scope.
     */
    @dagger.Module
    public static abstract class LoginActivityModule {
        @Binds
        abstract AppCompatActivity bindActivity(LoginActivity activity);
    }
}
