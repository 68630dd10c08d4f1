/*
 * Four tournament states, declared in the order undefined, upcoming, live, ended.
 */
package casino.enums

enum class TournamentState {
    UNDEFINED,
    UPCOMING,
    LIVE,
    ENDED
}
