/*
 * Offer kinds for in-game entry points, each carrying an integer code.
 */
package common.helpers.inGameWidget

enum class GameEntryPointOfferTypes(val value: Int) {
    CASINO_TOURNAMENTS(1),
    CASINO_MISSIONS(2),
    LOYALTY(3)
}
