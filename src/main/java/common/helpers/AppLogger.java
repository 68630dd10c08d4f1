package common.helpers;

/**
 * The app-wide helpers of {@link H} (logging, resources, context) under another name that some
 * callers use.
 */
public class AppLogger extends H {
}
