/*
 * Lists the reasons a game can close; entries carry no codes.
 */
package casino.enums

enum class GameCloseReason {
    INTERNAL_ERROR,
    USER_ACTION_CLOSE,
    LOBBY_REDIRECTION,
    FORCE_LOBBY_REDIRECTION,
    USER_LOGGED_OUT,
    RENDER_PROCESS_GONE
}
