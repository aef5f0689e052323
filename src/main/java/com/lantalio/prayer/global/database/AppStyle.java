/*
 * Mutable record of an id and six style strings, each defaulting to empty.
 */
package com.lantalio.prayer.global.database;

public class AppStyle {

    public int id;
    public String themeColor = "";
    public String font = "";
    public String appName = "";
    public String appLogo = "";
    public String splashImage = "";
    public String backgroundImage = "";

}
