package com.lantalio.prayer.global.models;

import java.io.Serializable;
import java.util.List;

/**
 * A prayer point as api_v1/content serves it, under the same names as database.Content. For a
 * request that names a user, followers holds that user's id when the user prays for it.
 */
public class Prayer implements Serializable {

    private String id;
    private String title = "";
    private String introduction = "";
    private String remainder = "";
    private String picturesmall = "";
    private String picturelarge = "";
    private String url = "";
    private String forday = "";
    private List<String> followers;
    private int followerscount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getRemainder() {
        return remainder;
    }

    public String getPicturesmall() {
        return picturesmall;
    }

    public String getPicturelarge() {
        return picturelarge;
    }

    public String getUrl() {
        return url;
    }

    public String getForday() {
        return forday;
    }

    public int getFollowerscount() {
        return followerscount;
    }

    public boolean isLiked(String userId) {
        return followers != null && userId != null && followers.contains(userId);
    }
}
