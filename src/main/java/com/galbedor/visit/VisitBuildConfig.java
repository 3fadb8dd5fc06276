/*
 * Compile-time constants for the visit module: a non-debug release build of the Develop flavor,
 * version 1.6.8, code 168.
 */
package com.galbedor.visit;

public final class VisitBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galbedor.visit";
  /**
   * Holds the same value as APPLICATION_ID.
   */
  @Deprecated
  public static final String LEGACY_APPLICATION_ID = "com.galbedor.visit";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_FLAVOR = "Develop";
  public static final int VERSION_CODE = 168;
  public static final String VERSION_NAME = "1.6.8";
}
