/*
 * Builds a tab-tag callback that sends a home screen-view analytic carrying the tag. It then asks
 * the view model, if one exists, to send sport-menu analytics for the tab change.
 */
package gr.valdelor.sportsbook.homepage

import common.helpers.analytics.screenview.ScreenViewAnalytics
import common.helpers.analytics.screenview.ScreenViewPage

internal fun SportsPickerTabAnalyticsListener(homeFragment: HomeFragment): (String) -> Unit {
    return { tag ->
        homeFragment.analyticsEngine.send(
            ScreenViewAnalytics.getScreenViewAnalytic(ScreenViewPage.Home.Extras(tag))
        )
        // the tab index is left at its default
        homeFragment.homeFragmentViewModel?.sendSportMenuAnalyticsForTabChange(currentTag = tag)
    }
}
