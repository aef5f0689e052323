package com.lantalio.prayer.global;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lantalio.prayer.spanish";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "1.8.10";
  public static final String BASE_URL = "https://api.host.example/";
  public static final int ORGANIZATION_ID = 13;
}
