package top.jplayer.baseprolibrary;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "top.jplayer.baseprolibrary";
  public static final String LIBRARY_PACKAGE_NAME = "top.jplayer.baseprolibrary";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 54;
  public static final String VERSION_NAME = "1.0.0";
  // Fields from default config.
  public static final String APPID = "com.example.app";
  public static final String HOST = "https://api.shop.example/api/server/";
  public static final boolean IsDebug = true;
}
