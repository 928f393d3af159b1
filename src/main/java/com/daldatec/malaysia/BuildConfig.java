package com.daldatec.malaysia;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.daldatec.my";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "daldatecMy";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "2.0.6";
  public static final String channelName = "daldatecMy";
}
