/*
 * Resolves numeric hot-tab ids to constants and converts a HotTabComponentDto into a
 * HotTabComponentModel carrying that resolved type, its url and its redirect tab.
 */
package gr.valdelor.sportsbook.enums

import gr.valdelor.sportsbook.models.hottab.HotTabComponentDto

private const val UNDEFINED_ID = -1

enum class HotTabType(val id: Int) {
    UNDEFINED(UNDEFINED_ID),
    SPECIAL_BETS(1),
    MATCHES(2),
    CROSS_PROMOTION(3),
    SMART_PICKS(4),
    COMPETITION_WINNER(5),
    TOP_GOALSCORER(6),
    BET_MENTOR(7),
    STANDINGS(8);

    companion object {
        private val map by lazy { values().associateBy { it.id } }

        /**
         * An id with no entry, such as 0 or 9, yields UNDEFINED instead of null.
         */
        fun fromInt(id: Int) = map[id] ?: UNDEFINED

        fun fromHotTabComponentDto(): (HotTabComponentDto) -> HotTabComponentModel = { dto ->
            HotTabComponentModel(fromInt(dto.getType()), dto.getUrl(), dto.getRedirectTab())
        }
    }
}
