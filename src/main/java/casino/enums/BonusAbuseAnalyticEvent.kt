/*
 * Maps integer codes to bonus-abuse analytics events; fromInt returns UNDEFINED for any code
 * absent from the table.
 */
package casino.enums

enum class BonusAbuseAnalyticEvent(val value: Int) {
    UNDEFINED(0),
    POP_UP_VIEWS(1),
    BACK_TO_LOBBY(2),
    CANCEL_BONUS(3),
    BONUS_CANCELLATION_YES(4),
    BONUS_CANCELLATION_NO(5),
    BONUS_CANCELLATION_CLOSE(6),
    BONUS_OPEN_BETS_MODAL_CLOSED(7);

    companion object {
        private val map = values().associateBy(BonusAbuseAnalyticEvent::value)
        fun fromInt(type: Int) = map[type] ?: UNDEFINED
    }
}
