/*
 * Translates server promo market codes into types that carry analytics event labels.
 */
package common.enums

enum class PromoMarketType(val serverValue: Int, val analyticsEventLabel: String) {
    ENHANCED_ODDS(0, "Promo Enhanced Odds"),
    BET_BUILDER(1, "Promo Match Combo"),
    SUPER_ENHANCED_ODDS(2, "Promo Super Enhanced Odds");

    companion object {
        /**
         * Null or unmatched values yield null rather than a default constant.
         */
        fun fromInt(value: Int?): PromoMarketType? = values().let { values ->
            value?.run {
                values.find { it.serverValue == value }
            }
        }
    }
}
