/*
 * Stand-in for the Facebook SDK sign-in, which cannot be reached here: only the members this app
 * calls. The signed-in account is the one set with AccessToken.setCurrentAccessToken.
 */
package com.facebook;

import android.content.Intent;

/**
 * Receives activity results of a sign-in. The stand-in signs in without another activity, so no
 * result is ever its own.
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
