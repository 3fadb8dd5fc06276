package com.galbedor.simplework;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galbedor.simplework";
  @Deprecated
  public static final String LEGACY_APPLICATION_ID = "com.galbedor.simplework";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Develop";
  public static final int VERSION_CODE = 168;
  public static final String VERSION_NAME = "1.6.8";
}
