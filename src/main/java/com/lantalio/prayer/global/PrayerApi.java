/*
 * Describes the server endpoints as a Retrofit interface, each method returning an RxJava
 * Observable that performs the POST when subscribed. The content, theme and about calls send
 * multipart parts and return the body as a String that the caller parses. Account, password and
 * follow calls send form fields and return a ResponseModel wrapping either a User or a String.
 * Every path is relative to the base URL the Retrofit instance is built with.
 */
package com.lantalio.prayer.global;

import com.lantalio.prayer.global.data.ResponseModel;
import com.lantalio.prayer.global.data.User;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface PrayerApi {

    @Multipart
    @POST("api_v1/content")
    Observable<String> getContent(@Part("OrganizationId") String orgId,
                                  @Part("lastchecked") String lastChecked);

    /**
     * Same path as getContent with an added userId part, so the server can tailor the content to
     * one user.
     */
    @Multipart
    @POST("api_v1/content")
    Observable<String> getContentForUser(@Part("OrganizationId") String orgId,
                                         @Part("lastchecked") String lastChecked,
                                         @Part("userId") String userId);

    @Multipart
    @POST("api_v1/themeconfiguration")
    Observable<String> getTheme(@Part("OrganizationId") String orgId);

    @Multipart
    @POST("api_v1/aboutus")
    Observable<String> getAboutContent(@Part("OrganizationId") String orgId,
                                       @Part("lastchecked") String lastChecked);

    /**
     * Form-encoded body; the User comes back inside ResponseModel, so callers check the wrapper
     * before reading it.
     */
    @FormUrlEncoded
    @POST("api_v1/login")
    Observable<ResponseModel<User>> login(@Field("email") String email,
                                          @Field("password") String password,
                                          @Field("organizationId") String orgId);

    @FormUrlEncoded
    @POST("api_v1/register")
    Observable<ResponseModel<User>> register(@Field("email") String email,
                                             @Field("password") String password,
                                             @Field("fullname") String fullname,
                                             @Field("organizationId") String orgId);

    /**
     * Registers through a Facebook id in place of a password.
     */
    @FormUrlEncoded
    @POST("api_v1/facebookregister")
    Observable<ResponseModel<User>> registerFacebookUser(@Field("email") String email,
                                                         @Field("facebookId") String facebookId,
                                                         @Field("fullname") String fullName,
                                                         @Field("organizationId") String orgId);

    /**
     * Two overloads share this path; this one sends no password field, so only the full name is
     * posted.
     */
    @FormUrlEncoded
    @POST("api_v1/updateuser")
    Observable<ResponseModel<User>> updateUser(@Field("fullname") String fullname,
                                               @Field("userId") String userId);

    /**
     * Same path as the two-argument updateUser, adding the password field.
     */
    @FormUrlEncoded
    @POST("api_v1/updateuser")
    Observable<ResponseModel<User>> updateUser(@Field("password") String password,
                                               @Field("fullname") String fullname,
                                               @Field("userId") String userId);

    /**
     * The reply carries only a String payload in ResponseModel.
     */
    @FormUrlEncoded
    @POST("api_v1/forgetpassword")
    Observable<ResponseModel<String>> forgotpassword(@Field("email") String email);

    /**
     * Follow and unfollow take the same three fields but post to separately named paths.
     */
    @FormUrlEncoded
    @POST("api_v1/followPrayerPoint")
    Observable<ResponseModel<String>> followPrayer(@Field("prayerId") String prayerId,
                                                   @Field("userId") String userId,
                                                   @Field("organizationId") String orgId);

    @FormUrlEncoded
    @POST("api_v1/unfollowPrayer")
    Observable<ResponseModel<String>> unfollowPrayer(@Field("prayerId") String prayerId,
                                                     @Field("userId") String userId,
                                                     @Field("organizationId") String orgId);
}
