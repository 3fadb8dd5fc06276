/*
 * Holds fixed build constants: a release build type with debugging off, plus version name, version
 * code, flavor and library package name values.
 */
package com.elnevo.uicore;

public final class BuildInfo {
	public static final String VERSION_NAME = "";

	public static final String BUILD_TYPE = "release";

	public static final boolean DEBUG = false;

	public static final String FLAVOR = "";
	public static final int VERSION_CODE = -1;
	public static final String LIBRARY_PACKAGE_NAME = "androidx.viewbinding";
	
	@Deprecated
	public static final String LEGACY_LIBRARY_PACKAGE_NAME = "androidx.viewbinding";
}
