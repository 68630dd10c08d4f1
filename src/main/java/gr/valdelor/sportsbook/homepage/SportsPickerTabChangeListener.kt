/*
 * Builds a tab-index callback that sends screen-view, then sport-menu, analytics through the view
 * model when one exists.
 */
package gr.valdelor.sportsbook.homepage

internal fun SportsPickerTabChangeListener(homeFragment: HomeFragment): (Int) -> Unit {
    return { index ->
        homeFragment.homeFragmentViewModel?.sendScreenViewAnalyticsForTabChange(index)
        homeFragment.homeFragmentViewModel?.sendSportMenuAnalyticsForTabChange(index)
    }
}
