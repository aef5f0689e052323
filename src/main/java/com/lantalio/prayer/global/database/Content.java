/*
 * Mutable content record with getters and setters for an id and for text, picture and url strings
 * that default to empty. Only forday has a derived twin: setting it also parses it into fordayDate
 * through Common.getDateTime, so the raw string and the date stay in step.
 */
package com.lantalio.prayer.global.database;

import com.lantalio.prayer.global.webservice.Common;

import java.util.Date;

public class Content {

    private int id;
    private String title = "";
    private String introduction = "";
    private String remainder = "";
    private String picturesmall = "";
    private String picturelarge = "";
    private String url = "";
    private String forday = "";
    /**
     * Derived from forday only, and stays null until setForday is first called, since no other
     * member writes it.
     */
    private Date fordayDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getForday() {
        return forday;
    }

    /**
     * Stores the raw string, then replaces fordayDate with its parse, so after repeated calls the
     * date always matches the latest string.
     */
    public void setForday(String forday) {
        this.forday = forday;
        fordayDate = Common.getDateTime(forday);
    }

    public String getRemainder() {
        return remainder;
    }

    public void setRemainder(String remainder) {
        this.remainder = remainder;
    }

    public String getPicturesmall() {
        return picturesmall;
    }

    public void setPicturesmall(String picturesmall) {
        this.picturesmall = picturesmall;
    }

    public String getPicturelarge() {
        return picturelarge;
    }

    public void setPicturelarge(String picturelarge) {
        this.picturelarge = picturelarge;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Date getFordayDate() {
        return fordayDate;
    }

}
