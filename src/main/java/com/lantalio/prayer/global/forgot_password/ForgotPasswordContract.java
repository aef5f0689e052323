package com.lantalio.prayer.global.forgot_password;

import com.lantalio.prayer.global.api.LoaderContract;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.utils.ValidationResult;
import com.maddev.mvp.BasePresenter;
import com.maddev.mvp.BaseView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * MVP contract between the forgot-password screen and its presenter.
 */
public interface ForgotPasswordContract {

    interface View extends BaseView<Presenter> {

        LoaderContract getForgotPasswordLoader();

        void applyTheme(AppTheme appTheme);

        /**
         * A null map means the input is valid. Otherwise the map is keyed by field, with
         * ValidationUtils.EMAIL_ID for email.
         */
        void showValidationError(Map<Integer, ValidationResult> validations);

        void onPasswordReset();

    }

    interface Presenter extends BasePresenter<View> {

        void setupValidations(Observable<CharSequence> email);

        void resetPassword(String email);

    }

}
