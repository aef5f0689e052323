/*
 * Defines the login screen and its presenter. The view handles theming, field errors, two progress
 * loaders and the step after login. The presenter takes the text-change streams and starts both
 * kinds of login.
 */
package com.lantalio.prayer.global.login;

import com.lantalio.prayer.global.api.LoaderContract;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.utils.ValidationResult;
import com.maddev.mvp.BasePresenter;
import com.maddev.mvp.BaseView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginContract {

    interface View extends BaseView<Presenter> {
        void applyTheme(final AppTheme appTheme);
        /**
         * Null means valid. Keyed by ValidationUtils.EMAIL_ID and PASSWORD_ID.
         */
        void showValidationError(Map<Integer,ValidationResult> validationResults);
        /**
         * Loaders that the presenter gives to its response observers and uses to show failure
         * messages from the server.
         */
        LoaderContract getLoginLoader();
        LoaderContract getFacebookLoader();
        void onLogin();
    }

    interface Presenter extends BasePresenter<View> {
        void setupValidations(Observable<CharSequence> emailChanges, Observable<CharSequence> passwordChanges);
        void doLogin(String email, String password);

        void registerFacebookUser(String facebookUserId, String emailId, String name);

    }
}
