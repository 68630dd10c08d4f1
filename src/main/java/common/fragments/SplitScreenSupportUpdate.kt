/*
 * Records split-screen support first, then asks the fragment to set up split-screen tabs if
 * applicable.
 */
package common.fragments

internal suspend fun GenericGamesContainerFragment.updateSplitScreenSupport(isSupported: Boolean) {
    splitScreenIsSupported = isSupported
    initSplitScreenTabsIfApplicable()
}
