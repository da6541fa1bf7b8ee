package com.calberel.appservicesmobiles.android;

/**
 * The build's constants, as the Android build generates them for the production flavor.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.calberel.appservicesmobiles.android";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "production";
    public static final int VERSION_CODE = 4968000;
    public static final String VERSION_NAME = "3.4.1";
}
