/*
 * Holds one singleton BaseIdlingResource per screen area; because each is an object, every caller
 * setting its idle state reaches the same instance and idle flag.
 */
package gr.valdelor.sportsbook.espresso.idling

/**
 * Contains "extensions" classes of [BaseIdlingResource] for Espresso
 */
object IdlingResources {
    /**
     * Each name string is returned by getName and appears in the idle-state log line.
     */
    object SplashScreenIdlingResource : BaseIdlingResource("SPLASH_SCREEN")
    object HubShortcutsAdapterIdlingResource : BaseIdlingResource("HUB_SHORTCUTS")
    object SportsBookBottomBarIdlingResource : BaseIdlingResource("SB_BOTTOM_BAR")
    object CasinoBottomBarIdlingResource : BaseIdlingResource("CASINO_BOTTOM_BAR")
    object LoginProgressIdlingResource : BaseIdlingResource("PROGRESS")
    object SportBookHubMissionsIdlingResource : BaseIdlingResource("SB_HUB_MISSIONS")
    object SportBookHubRemoteContentIdlingResource : BaseIdlingResource("SB_HUB_REMOTE_CONTENT")
}
