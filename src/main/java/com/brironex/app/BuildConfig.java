package com.brironex.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brironex.prod.app";
  public static final String BUILD_TYPE = "tencent";
  public static final String ENV = "tencent";
  public static final int VERSION_CODE = 12109;
  public static final String VERSION_NAME = "1.21.9";
  public static final boolean IS_DEBUG = false;
  public static final String BASE_URL = "https://i.app.example";
  public static final String JANE7_H5 = "https://m.app.example/v2";
  public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
}
