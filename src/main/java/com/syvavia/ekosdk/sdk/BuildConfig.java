package com.syvavia.ekosdk.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.syvavia.ekosdk.sdk";
  public static final String BUILD_TYPE = "release";
  public static final long VERSION_CODE = 52500000L;

  public static final String VERSION_NAME = "5.25.0";

  public static final int EKO_USER_DATABASE_VERSION = 52500000;

  public static final String EKO_HTTP_URL_PROD = "https://api.chat-service.example/";
  public static final String EKO_SOCKET_URL_PROD = "https://api.chat-service.example/";

  public static final String GIT_SHA = "e4ce95e";
  public static final String GIT_BRANCH = "HEAD";
  public static final String GIT_COMMIT_HASH = "e4ce95e62fe5b4c950ea8de3ed4c281b71df3158";
}
