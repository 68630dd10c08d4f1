package io.melsator.sdk;

/** Build constants of the watch-party SDK module (what the Android build would generate). */
public final class BuildConfig {
  public static final String BASE_GRPC_PORT = "443";
}
