/*
 * Where a newly shared bet is placed, read through OtherSettings.newBetSharePosition.
 */
package ag.obraria.virtualstadium.uisdk.settings

enum class BetSharePosition {
    Top,
    Bottom
}
