/*
 * Categorises a message as unknown, event, bet share, or system content.
 */
package ag.obraria.virtualstadium.datasdk.model

enum class MessageType {
    UNKNOWN,
    EVENT,
    BET_SHARE,
    SYSTEM
}
