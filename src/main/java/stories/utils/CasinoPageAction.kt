package stories.utils

/**
 * Casino page action codes of a story's casino page. They are read only when the action type
 * matches no CasinoTab id, so no code may equal a tab id.
 */
enum class CasinoPageAction(val type: Int) {
    NONE(0),
    CASINO_CATEGORY(1),
    LIVE_CASINO_CATEGORY(2),
    VEGAS_CATEGORY(3),
    SLOT_CATEGORY(4),
    LIVE_VEGAS_CATEGORY(9);

    companion object {
        private val map = values().associateBy(CasinoPageAction::type)
        fun fromInt(type: Int) = map[type] ?: NONE
    }
}
