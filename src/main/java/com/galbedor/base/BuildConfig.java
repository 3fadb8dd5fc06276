package com.galbedor.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.galbedor.base";
  @Deprecated
  public static final String APPLICATION_ID = "com.galbedor.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Develop";
  public static final int VERSION_CODE = 168;
  public static final String VERSION_NAME = "1.6.8";
  public static final String API_BASE_URL = "http://backend.example/v2_java/";
  public static final String EXTRA_ONE = "";
  public static final String EXTRA_TWO = "";
  public static final String EXTRA_THREE = "";
  public static final String EXTRA_FOUR = "";
}
