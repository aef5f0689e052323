package com.lantalio.prayer.global.sign_up;

import com.lantalio.prayer.global.api.LoaderContract;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.utils.ValidationResult;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.maddev.mvp.BasePresenter;
import com.maddev.mvp.BaseView;

import java.util.Map;

/**
 * MVP pair for the sign-up and edit-profile screen.
 */
public interface SignUpContract {

    interface View extends BaseView<Presenter> {
        void applyTheme(AppTheme theme);

        void showUser(User user);

        /**
         * null means every required field is valid. Otherwise the map holds per-field results
         * under ValidationUtils.FULL_NAME_ID, EMAIL_ID and PASSWORD_ID.
         */
        void showValidationError(Map<Integer, ValidationResult> validationResult);

        LoaderContract getSignUpLoader();

        void onSignUp();

    }

    interface Presenter extends BasePresenter<View> {
        void setupValidation(InitialValueObservable<CharSequence> nameChanges,
                             InitialValueObservable<CharSequence> emailChanges,
                             InitialValueObservable<CharSequence> passwordChanges);

        /**
         * Uses the same keys as above. The email key is absent when a profile is being edited.
         */
        void onDone(Map<Integer, String> input);

        void showEditProfile(boolean isEditProfile);
    }
}
