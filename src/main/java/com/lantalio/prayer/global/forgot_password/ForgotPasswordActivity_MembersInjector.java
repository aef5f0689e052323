/*
 * Fills the activity's dialogFactory and presenter fields from two providers, either both at once
 * through injectMembers or one at a time through the static helpers. create is a static shorthand
 * for the constructor.
 */
package com.lantalio.prayer.global.forgot_password;

import com.lantalio.prayer.global.utils.MaterialDialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
    private final Provider<MaterialDialogFactory> dialogFactoryProvider;

    private final Provider<ForgotPasswordPresenter> presenterProvider;

    public ForgotPasswordActivity_MembersInjector(Provider<MaterialDialogFactory> dialogFactoryProvider, Provider<ForgotPasswordPresenter> presenterProvider) {

        this.dialogFactoryProvider = dialogFactoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ForgotPasswordActivity> create(Provider<MaterialDialogFactory> dialogFactoryProvider, Provider<ForgotPasswordPresenter> presenterProvider) {

        return new ForgotPasswordActivity_MembersInjector(dialogFactoryProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ForgotPasswordActivity instance) {

        // A null target fails at once with a NullPointerException. Otherwise each call asks the
        // providers again, so whether instances are shared depends on how those providers are
        // scoped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.dialogFactory = dialogFactoryProvider.get();
            instance.presenter = presenterProvider.get();
        }

    }

    /**
     * Unlike injectMembers, these helpers do no null check, so a null instance fails on the field
     * write.
     */
    public static void injectDialogFactory(ForgotPasswordActivity instance, Provider<MaterialDialogFactory> dialogFactoryProvider) {
        instance.dialogFactory = dialogFactoryProvider.get();
    }

    public static void injectPresenter(ForgotPasswordActivity instance, Provider<ForgotPasswordPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
