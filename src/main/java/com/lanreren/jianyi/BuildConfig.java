package com.lanreren.jianyi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanreren.jianyi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jyweb";
  public static final int VERSION_CODE = 679;
  public static final String VERSION_NAME = "1.6.4.2";
}
