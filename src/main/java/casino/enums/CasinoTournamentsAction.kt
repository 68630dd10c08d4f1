/*
 * Two fixed tournament actions with no associated data or lookup table.
 */
package casino.enums

enum class CasinoTournamentsAction {
    SENT_DISMISS_ANALYTICS,
    SENT_BACK_BUTTON_ANALYTICS
}
