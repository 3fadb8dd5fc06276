package com.galbedor.patrol;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.galbedor.patrol";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Develop";
  public static final int VERSION_CODE = 168;
  public static final String VERSION_NAME = "1.6.8";
  @Deprecated
  public static final String PACKAGE_NAME_DEPRECATED = "com.galbedor.patrol";
}
