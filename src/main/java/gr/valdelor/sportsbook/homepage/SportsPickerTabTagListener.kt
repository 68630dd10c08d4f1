/*
 * Stores each selected live tab tag, null included, in sbViewModel when it is present.
 */
package gr.valdelor.sportsbook.homepage

internal fun SportsPickerTabTagListener(homeFragment: HomeFragment): (String?) -> Unit {
    return { tag -> homeFragment.sbViewModel?.lastSelectedLiveTabTag = tag }
}
