/*
 * Moves the sports picker to the tab for a given tag, and does nothing when no binding exists.
 */
package gr.valdelor.sportsbook.homepage

internal fun SportsPickerTabUpdater(homeFragment: HomeFragment): (Any?) -> Unit {
    return { tag ->
        homeFragment.binding?.homeSportsPickerLive
            ?.homeSportsPickerLive
            ?.updateCurrentTabFromTag(tag)
    }
}
