/*
 * Converts a possibly null popup id to a type, where null or any unlisted id gives UNDEFINED.
 */
package loyalty.domain.model

enum class LoyaltyPopupType(val id: Int) {
    UNDEFINED(-1),
    PHASE_WON(1),

    ;

    companion object {
        private val map = values().associateBy(LoyaltyPopupType::id)

        fun get(id: Int?): LoyaltyPopupType = map[id] ?: UNDEFINED
    }
}
