/*
 * Two player actions, release and restart, as plain constants with no data.
 */
package casino.enums

enum class PlayersAction {
    RELEASE,
    RESTART
}
