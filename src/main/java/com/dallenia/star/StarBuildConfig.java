/*
 * Compile-time constants for this module's release build: application id, flavor, version,
 * environment name, library version, default language, a key string, a build-time long, nine
 * boolean feature switches and five integer codes.
 */
package com.dallenia.star;

/**
 * These are static final primitives and strings, so they are inlined into the code that uses them,
 * and changing one means recompiling every user.
 */
public final class StarBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cymenex.luck";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "diandian";
  public static final int VERSION_CODE = 10003;
  public static final String VERSION_NAME = "1.0.3";
  public static final String AUTH_KEY = "REPLACE_WITH_KEY";
  public static final long BUILD_TIME = 1637140681384L;
  public static final boolean FEATURE_FLAG_1 = true;
  public static final boolean FEATURE_FLAG_2 = true;
  public static final boolean FEATURE_FLAG_3 = false;
  public static final boolean FEATURE_FLAG_4 = false;
  public static final boolean FEATURE_FLAG_5 = true;
  public static final boolean FEATURE_FLAG_6 = true;
  public static final boolean FEATURE_FLAG_7 = true;
  public static final boolean FEATURE_FLAG_8 = true;
  public static final String ENV_NAME = "dev";
  public static final String LIB_VERSION = "0.2.0.31";
  public static final boolean FEATURE_FLAG_9 = true;
  public static final String DEFAULT_LANGUAGE = "en";
  public static final int APP_CODE_1 = 100106;
  public static final int APP_CODE_2 = 100103;
  public static final int APP_CODE_3 = 100105;
  public static final int APP_CODE_4 = 100102;
  public static final int APP_CODE_5 = 100104;
}
