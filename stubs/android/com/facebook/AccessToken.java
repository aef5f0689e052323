/*
 * Stand-in for the Facebook SDK sign-in, which cannot be reached here: only the members this app
 * calls. The signed-in account is the one set with AccessToken.setCurrentAccessToken.
 */
package com.facebook;

/**
 * The signed-in account: its id, name and email.
 */
public class AccessToken {

    private static AccessToken current;

    final String userId;
    final String name;
    final String email;

    public AccessToken(String userId, String name, String email) {
        this.userId = userId;
        this.name = name;
        this.email = email;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }
}
