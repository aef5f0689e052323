package com.lantalio.prayer.global.data;

/**
 * The signed-in user as the login, register and update endpoints return it.
 */
public class User {

    public static final User EMPTY = new User();

    private String userId = "";
    private String fullname = "";
    private String email = "";

    public String getUserId() {
        return userId;
    }

    public String getFullname() {
        return fullname;
    }

    public String getEmail() {
        return email;
    }
}
