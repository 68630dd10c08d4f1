package common.helpers;

/**
 * The app-wide helpers of {@link H} under the name that newer code uses.
 */
public class CommonUtils extends H {
}
