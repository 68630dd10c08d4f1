/*
 * Fixed build constants marking this library as a non-debug release build of the prod flavor.
 */
package ag.obraria.virtualstadium.uisdk;

public final class BuildConfig2 {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "ag.obraria.virtualstadium.uisdk";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
}
