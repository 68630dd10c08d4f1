/*
 * Holds the bet share position and whether the UI is shown in a bottom sheet.
 */
package ag.obraria.virtualstadium.uisdk.settings

data class OtherSettings(
    val newBetSharePosition: BetSharePosition,
    val presentedInBottomSheet: Boolean,
)
