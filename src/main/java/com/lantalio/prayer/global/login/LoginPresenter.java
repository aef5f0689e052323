/*
 * Drives the login screen by theming the attached view, checking the email and password fields as
 * the user types, and sending email or Facebook logins to the API. A reply with code "200" is
 * saved as user JSON and the view moves on; any other code shows the server message on the
 * matching loader. takeView must run first, since every other method calls the view.
 */
package com.lantalio.prayer.global.login;

import com.google.gson.Gson;
import com.lantalio.prayer.global.PrayerApi;
import com.lantalio.prayer.global.api.ResponseObserver;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.ResponseModel;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.utils.Conditions;
import com.lantalio.prayer.global.utils.ValidationResult;
import com.lantalio.prayer.global.utils.ValidationUtils;
import com.lantalio.prayer.global.webservice.Common;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginPresenter implements LoginContract.Presenter {

    /**
     * Set by takeView and read by the validation lambdas and response observers when they fire.
     */
    private LoginContract.View view;

    private final AppTheme appTheme;
    private final PrayerApi prayerApi;

    private final StringPreference userPrefs;
    /**
     * Observers of the latest email and Facebook requests, kept so dropView can cancel them; each
     * stays null until its first request.
     */
    private ResponseObserver<ResponseModel<User>> loginObserver;
    private ResponseObserver<ResponseModel<User>> facebookObserver;

    @Inject
    public LoginPresenter(final AppTheme appTheme, final PrayerApi prayerApi, @Named("User") final StringPreference userPrefs) {
        this.appTheme = appTheme;
        this.prayerApi = prayerApi;
        this.userPrefs = userPrefs;
    }

    @Override
    public void takeView(final LoginContract.View view) {
        this.view = view;
        view.applyTheme(appTheme);
    }

    @Override
    public void dropView() {
        // A request still running is cancelled, so its answer never reaches the dropped view.
        Conditions.notNull(loginObserver, ResponseObserver::cancel);
        Conditions.notNull(facebookObserver, ResponseObserver::cancel);
    }

    @Override
    public void setupValidations(final Observable<CharSequence> emailChanges, final Observable<CharSequence> passwordChanges) {
        // Both field streams share this map, so each report carries the latest result of every
        // field checked so far.
        final Map<Integer, ValidationResult> validationErrors = new HashMap<>();

        // Debounce waits for 800 ms with no edits: five keys typed 200 ms apart give one check of
        // the full text 800 ms after the last key. The check runs on the main thread because it
        // updates the view.
        Observable<Boolean> emailValidations = emailChanges.debounce(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                          .map(charSequence -> {
                              ValidationResult validationResult = ValidationUtils.isValidEmailAddress(charSequence);
                              validationErrors.put(ValidationUtils.EMAIL_ID, validationResult);

                              // The map is never null here, so this call always disables the
                              // button while it shows field errors; the combined stream below
                              // decides when to enable it again.
                              view.showValidationError(validationErrors);
                              return validationResult.isValid();
                          });

        Observable<Boolean> passwordValidations = passwordChanges.debounce(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .map(charSequence -> {
                            ValidationResult passwordResult = ValidationUtils.isValidPassword(charSequence);
                            validationErrors.put(ValidationUtils.PASSWORD_ID, passwordResult);
                            view.showValidationError(validationErrors);
                            return passwordResult.isValid();
                        });

        // combineLatest emits only after both fields have been checked once, then again on every
        // later check; a valid email with an invalid password gives false.
        Observable<Boolean> formValidations = Observable.combineLatest(emailValidations, passwordValidations, (emailValid, passwordValid) -> emailValid && passwordValid);

        formValidations.subscribe(isValid -> {
            // True sends null, which enables the button; false sends an empty map, which keeps the
            // button disabled and leaves the field errors as they are.
            view.showValidationError(isValid ? null : new HashMap<>());
        });
    }

    @Override
    public void doLogin(final String email, final String password) {
        // The reply is observed on the main thread, so onSuccess can update the view directly.
        prayerApi.login(email, password, Common.ORGANIZATION_ID)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginObserver = new ResponseObserver<ResponseModel<User>>(view.getLoginLoader()) {
                    @Override
                    public void onSuccess(final ResponseModel<User> response) {
                        // The code is compared as a string with the literal first, so a null code
                        // takes the failure branch.
                        if("200".equals(response.getCode())) {
                            String userJson = new Gson().toJson(response.getData());
                            userPrefs.set(userJson);
                            view.onLogin();
                        }
                        else {
                            final String message = response.getMsg();
                            view.getLoginLoader().showFailure(message);
                        }
                    }
                });
    }

    @Override
    public void registerFacebookUser(String facebookUserId, String emailId, String name) {
        // The API takes the email first and the Facebook id second, the reverse of this method's
        // parameters.
        prayerApi.registerFacebookUser(emailId, facebookUserId, name, Common.ORGANIZATION_ID)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(facebookObserver = new ResponseObserver<ResponseModel<User>>(view.getFacebookLoader()) {
                    @Override
                    public void onSuccess(final ResponseModel<User> response) {
                        if("200".equals(response.getCode())) {
                            String userJson = new Gson().toJson(response.getData());
                            userPrefs.set(userJson);
                            view.onLogin();
                        }
                        else {
                            final String message = response.getMsg();
                            view.getFacebookLoader().showFailure(message);
                        }
                    }
                });
    }
}
