/*
 * Stand-in for the Facebook SDK sign-in, which cannot be reached here: only the members this app
 * calls. The signed-in account is the one set with AccessToken.setCurrentAccessToken.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
