/*
 * Reads the sports picker's current tab index, giving -1 while the binding or picker is null.
 */
package gr.valdelor.sportsbook.homepage

internal fun SportsPickerTabIndexProvider(homeFragment: HomeFragment): () -> Int {
    return { homeFragment.binding?.homeSportsPickerLive?.homeSportsPickerLive?.getCurrentTabSportIndex() ?: -1 }
}
