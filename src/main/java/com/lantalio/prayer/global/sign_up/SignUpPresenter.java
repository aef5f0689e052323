/*
 * Holds the sign-up and edit-profile logic for SignUpActivity: it themes the view, tracks the
 * mode, validates the three fields as the user types and sends the form to PrayerApi. The view
 * must be attached with takeView before showEditProfile or setupValidation runs, because both
 * reach the view, and showEditProfile must come before setupValidation so the right fields are
 * combined. Field results collect in one shared map that is handed to the view after every change,
 * and a null is sent once the combined check passes. A successful response is saved as JSON to the
 * user preference before the view is told to finish.
 */
package com.lantalio.prayer.global.sign_up;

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
import com.jakewharton.rxbinding2.InitialValueObservable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class SignUpPresenter implements SignUpContract.Presenter {

    private final AppTheme appTheme;
    private final User user;
    private final PrayerApi prayerApi;
    private final StringPreference userPrefs;
    /**
     * Set by takeView; the validation streams and the response observer call it without null
     * checks.
     */
    private SignUpContract.View view;
    private boolean isEditProfile;
    /**
     * Only the latest request from onDone is held here, and dropView cancels that one.
     */
    private ResponseObserver<ResponseModel<User>> observer;

    @Inject
    public SignUpPresenter(AppTheme appTheme,
                           PrayerApi prayerApi,
                           User user,
                           @Named("User")
                                   StringPreference userPrefs) {
        this.appTheme = appTheme;
        this.prayerApi = prayerApi;
        this.user = user;
        this.userPrefs = userPrefs;
    }

    @Override
    public void takeView(SignUpContract.View view) {
        this.view = view;
        this.view.applyTheme(appTheme);
    }

    @Override
    public void setupValidation(InitialValueObservable<CharSequence> nameChanges,
                                InitialValueObservable<CharSequence> emailChanges,
                                InitialValueObservable<CharSequence> passwordChanges) {
        // Shared by all three streams, so each showValidationError call sees the last result of
        // every field validated so far; in edit mode the email entry is never written because its
        // stream is never subscribed.
        Map<Integer, ValidationResult> validationResult = new HashMap<>();

        // debounce waits for 800 ms of quiet, so typing "Jo" then "John" within that window
        // validates only "John"; debounce emits on a computation thread, so observeOn moves the
        // map step, and the view calls in it, back to the main thread.
        Observable<Boolean> isValidName = nameChanges.debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(name -> {
                    ValidationResult<CharSequence> nameValidationResult = ValidationUtils.isValidUsername(name);
                    validationResult.put(ValidationUtils.FULL_NAME_ID, nameValidationResult);
                    view.showValidationError(validationResult);
                    return nameValidationResult.isValid();
                });
        Observable<Boolean> isValidEmail = emailChanges.debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(email -> {
                    ValidationResult<CharSequence> emailValidationResult = isEmailValid(email);
                    validationResult.put(ValidationUtils.EMAIL_ID, emailValidationResult);
                    view.showValidationError(validationResult);
                    return emailValidationResult.isValid();
                });
        Observable<Boolean> isValidPassword = passwordChanges.debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(password -> {
                    // In edit mode the optional rule is used, so the password may be left empty
                    // and only the name changed.
                    ValidationResult<CharSequence> passwordValidationResult = isEditProfile ? ValidationUtils.isValidOptionalPassword(password) : ValidationUtils.isValidPassword(password);
                    validationResult.put(ValidationUtils.PASSWORD_ID, passwordValidationResult);
                    view.showValidationError(validationResult);
                    return passwordValidationResult.isValid();
                });

        // The email field is locked while editing a profile, so only name and password count there
        Observable<Boolean> isValidForm = isEditProfile
                ? Observable.combineLatest(isValidName, isValidPassword, (nameValid, passwordValid) -> nameValid && passwordValid)
                : Observable.combineLatest(isValidName, isValidEmail, isValidPassword, (nameValid, emailValid, passwordValid) -> nameValid && emailValid && passwordValid);
        // combineLatest emits only after every combined stream has produced a value, then again on
        // each later change; only a fully valid form passes the filter, and it becomes the null
        // that enables the button.
        isValidForm
                .filter(aBoolean -> aBoolean)
                .subscribe(aBoolean -> view.showValidationError(null));
    }

    /**
     * Public delegate to ValidationUtils for the email check used above.
     */
    public ValidationResult<CharSequence> isEmailValid(CharSequence email) {
        return ValidationUtils.isValidEmailAddress(email);
    }

    @Override
    public void onDone(Map<Integer, String> validData) {
        String email = validData.get(ValidationUtils.EMAIL_ID);
        String password = validData.get(ValidationUtils.PASSWORD_ID);
        String name = validData.get(ValidationUtils.FULL_NAME_ID);

        // Signing up calls register. Editing uses the password form of updateUser only when a
        // password is present.
        Observable<ResponseModel<User>> registerResponse = !isEditProfile ? prayerApi.register(email, password, name, Common.ORGANIZATION_ID) :
                (validData.containsKey(ValidationUtils.PASSWORD_ID) ? prayerApi.updateUser(password, name, user.getUserId()) : prayerApi.updateUser(name, user.getUserId()));

        // Of the two subscribeOn calls, the one nearest the source, io, decides where the request
        // is made; the result is delivered on the main thread.
        registerResponse
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer = new ResponseObserver<ResponseModel<User>>(view.getSignUpLoader()) {
                    @Override
                    public void onSuccess(ResponseModel<User> userResponseModel) {
                        // The response code is compared as the string "200"; any other code leaves
                        // the user unsaved and shows the server's msg through the loader.
                        if ("200".equals(userResponseModel.getCode())) {
                            String userJson = new Gson().toJson(userResponseModel.getData());
                            userPrefs.set(userJson);
                            view.onSignUp();
                        } else
                            view.getSignUpLoader().showFailure(userResponseModel.getMsg());

                    }
                });
    }

    @Override
    public void showEditProfile(boolean isEditProfile) {
        // Stored before validation is set up, since setupValidation reads it to choose the
        // password rule and the combined fields.
        this.isEditProfile = isEditProfile;
        if (isEditProfile)
            view.showUser(user);
    }

    @Override
    public void dropView() {
        // A request still running is cancelled, so its answer never reaches the dropped view.
        Conditions.notNull(observer, ResponseObserver::cancel);
    }

}
