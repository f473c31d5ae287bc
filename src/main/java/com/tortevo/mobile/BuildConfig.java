/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.tortevo.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tortevo.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from build type: release
  public static final String CRITTERCISM_APP_ID = "";
  public static final boolean ENABLE_DEV_TOOLS = true;
  public static final Boolean FEATURE_DYNAMIC_ENABLED = Boolean.TRUE;
  public static final String GCM_SENDER_ID = "";
  public static final String LF_CONSOLE_ENV = "PRODUCTION";
}
