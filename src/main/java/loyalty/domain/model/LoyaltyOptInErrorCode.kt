/*
 * Maps numeric opt-in result ids to named codes, and any unknown or null id resolves to UNDEFINED.
 */
package loyalty.domain.model

enum class LoyaltyOptInErrorCode(val id: Int) {
    SUCCESS(0),
    BLACKLIST(1),
    SELF_EXCLUDED(2),
    UNDEFINED(-1);

    companion object {
        private val map = values().associateBy(LoyaltyOptInErrorCode::id)
        fun get(id: Int?): LoyaltyOptInErrorCode = map[id] ?: UNDEFINED
    }
}
