package com.bradatix.zhiyu;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.bradatix.zhiyu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "3.2.0";
  public static final long BUILD_TIMESTAMP = 1577687888701L;
}
