/*
 * Stand-in for the Facebook SDK sign-in, which cannot be reached here: only the members this app
 * calls. The signed-in account is the one set with AccessToken.setCurrentAccessToken.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
