package com.velmemex.educationapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.meldano.educationapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "meldano";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "4.1.0";
  public static final Boolean IsCustomized = true;
  public static final int ShareLogo = R.mipmap.logo_meldano;
  public static final int AboutUs = R.string.about_us_content_yi_xue_kao_shi;
}
