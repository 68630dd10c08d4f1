/*
 * Maps integer campaign type codes to SERI or MASTER, with SERI as the fallback for unknown codes.
 */
package gr.valdelor.sportsbook.seri.domain

enum class CampaignType(val value: Int) {
    SERI(1), MASTER(2);

    companion object {
        private val map = values().associateBy {
            it.value
        }

        fun fromInt(type: Int): CampaignType {
            return map[type] ?: SERI
        }
    }
}
