package ag.obraria.virtualstadium.uisdk.navigation

/**
 * A screen of the chat's bottom sheet. Empty is the root: no sheet is shown while the navigation
 * stack is empty.
 */
sealed interface BottomSheetDestination {
    object Empty : BottomSheetDestination
}
