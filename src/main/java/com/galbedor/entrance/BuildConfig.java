package com.galbedor.entrance;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.example.wepolice";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Develop";
  public static final int VERSION_CODE = 168;
  public static final String VERSION_NAME = "1.6.8";
}
