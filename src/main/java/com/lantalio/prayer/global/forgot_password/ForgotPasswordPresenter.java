/*
 * Presenter for the reset screen. It themes the attached view, turns email text changes into
 * validation results for it, and sends the reset request to PrayerApi. The validation subscription
 * and the request observer are both kept in fields so dropView can dispose or cancel them.
 */
package com.lantalio.prayer.global.forgot_password;

import com.lantalio.prayer.global.PrayerApi;
import com.lantalio.prayer.global.api.ResponseObserver;
import com.lantalio.prayer.global.data.ResponseModel;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.utils.Conditions;
import com.lantalio.prayer.global.utils.ValidationResult;
import com.lantalio.prayer.global.utils.ValidationUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ForgotPasswordPresenter implements ForgotPasswordContract.Presenter {

    private final PrayerApi prayerApi;
    private final AppTheme appTheme;

    /**
     * Set by takeView; setupValidations and resetPassword both call into it, so takeView has to
     * come first.
     */
    private ForgotPasswordContract.View view;
    private Disposable validationSubscription;
    private ResponseObserver<ResponseModel<String>> observer;

    @Inject
    public ForgotPasswordPresenter(AppTheme appTheme, PrayerApi prayerApi) {
        this.appTheme = appTheme;
        this.prayerApi = prayerApi;
    }

    @Override
    public void takeView(ForgotPasswordContract.View view) {
        this.view = view;
        view.applyTheme(appTheme);
    }

    @Override
    public void dropView() {
        // Disposes the validation subscription and cancels a pending reset request, when they exist.
        Conditions.notNull(validationSubscription, Disposable::dispose);
        Conditions.notNull(observer, ResponseObserver::cancel);
    }

    @Override
    public void setupValidations(Observable<CharSequence> email) {
        // One map is shared across all emissions and overwritten under the email key each time.
        final HashMap<Integer, ValidationResult> validations = new HashMap<>();

        // Each burst of typing yields one check, 800 ms after the last change, run on the main
        // thread. The view first gets the map holding the email result, which dims the button and
        // sets the field error from its reason. The subscriber then sends null when the result is
        // valid, which enables the button again, or an empty map, which keeps it disabled.
        validationSubscription =
                email
                        .debounce(800, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(it -> {
                            final ValidationResult<CharSequence> validationResult = ValidationUtils.isValidEmailAddress(it);
                            validations.put(ValidationUtils.EMAIL_ID, validationResult);
                            view.showValidationError(validations);
                            return validationResult.isValid();
                        })
                        .subscribe(it -> view.showValidationError(it ? null : new HashMap<>()));
    }

    @Override
    public void resetPassword(String email) {
        // Runs the call off the main thread and delivers the result on the main thread. The
        // observer is stored in this same expression so dropView can cancel a request in flight; a
        // repeated call replaces that handle with the newest observer.
        prayerApi.forgotpassword(email)

                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer = new ResponseObserver<ResponseModel<String>>(view.getForgotPasswordLoader()) {
                    @Override
                    public void onSuccess(ResponseModel<String> responseModel) {
                        // Only a code equal to the string "200" counts as success; any other code,
                        // null included, goes to the loader's failure display.
                        if ("200".equals(responseModel.getCode())) {
                            view.onPasswordReset();
                        } else {
                            view.getForgotPasswordLoader().showFailure("");
                        }
                    }
                });

    }
}
