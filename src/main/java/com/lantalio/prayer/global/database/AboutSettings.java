/*
 * Mutable record of an id, a title, three texts and a toggle that defaults to true.
 */
package com.lantalio.prayer.global.database;

public class AboutSettings {

    public int id;
    public String title = "";
    public String text1 = "";
    public String text2 = "";
    public String text3 = "";
    public Boolean toggle = true;
}
