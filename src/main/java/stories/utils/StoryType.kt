/*
 * Maps integer story type codes to constants with display labels, and fromInt returns UNIVERSAL
 * for any code that has no constant.
 */
package stories.utils

enum class StoryType(val type: Int, val storyTypeName: String) {
    UNIVERSAL(0, "Universal"),
    MISSIONS(1, "Missions"),
    FDB(2, "FDB"),
    TODAY_OFFER(3, "Today's offers"),
    CASINO_GAMES(4, "Casino games"),
    SINGLE_CASINO_GAME(5, "Single casino game"),
    UNIFIED_OFFER(6, "Unified offers"),
    VIRTUALS(7, "Virtuals"),
    LEAGUE(8, "League"),
    EVENT(9, "Event"),

    //addToBS
    ADD_TO_BET_SLIP(10, "Add to betslip"),

    CASINO_PAGE(11, "Casino page"),

    LAST_PLAYED_GAME(12, "Last played casino game"),
    ;

    companion object {
        /**
         * Built once from every constant keyed by its type, so fromInt(12) gives LAST_PLAYED_GAME
         * while fromInt(13) or fromInt(-1) falls back to UNIVERSAL.
         */
        val map = StoryType.values().associateBy(StoryType::type)
        fun fromInt(type: Int) = map[type] ?: UNIVERSAL
    }
}
