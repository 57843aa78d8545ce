package com.valradex.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valradex.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gms";
  public static final int VERSION_CODE = 562;
  public static final String VERSION_NAME = "7.1";
  public static final String PUSH_MESSAGING_SERVICE = "gms";
  public static final Boolean AUTOTEST = false;
}
