/*
 * Reasons a chat action is refused, each tied to an integer code.
 */
package ag.obraria.virtualstadium.datasdk.model

enum class InfractionReason(val code: Int) {
    NO_NETWORK(-1),
    SPAMMING(10),
    MODERATION(20),
    REPORTED(30),
    BLACKLIST(40),
    MANUAL_BAN(50),
    CHAT_MESSAGE_CONTENT(40_001),
    CHAT_MESSAGE_EMPTY(40_002),
    CHAT_MESSAGE_TOO_LONG(40_003);

    companion object {
        /**
         * Linear search over all constants: code 40 yields BLACKLIST, and an unmatched code such
         * as 40_004 yields null.
         */
        internal fun toInfractionReason(code: Int): InfractionReason? {
            return values().find {
                it.code == code
            }
        }
    }
}
