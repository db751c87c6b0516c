/*
 * Compile-time constants for this module's release build: debug off, application id, build type,
 * version code and version name.
 */
package com.dallenia.refresh;

public final class RefreshBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dallenia.refresh";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10003;
  public static final String VERSION_NAME = "1.0.3";
}
