/*
 * Promotion kinds keyed by integer code. fromInt returns null for any code other than 1 or 2.
 */
package gr.valdelor.sportsbook.enums

enum class BetslipPromotionTypes(val value: Int) {
    NONE(1),
    BET_BUILDER_BOOSTER(2);

    companion object {

        private val promoMap by lazy {
            values().associateBy { it.value }
        }

        fun fromInt(value: Int) = promoMap[value]
    }
}
