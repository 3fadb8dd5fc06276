package com.galbedor.login;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galbedor.login";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Develop";
  public static final int VERSION_CODE = 168;
  public static final String VERSION_NAME = "1.6.8";
  @Deprecated public static final String LIBRARY_PACKAGE_NAME = "com.galbedor.login";
}
