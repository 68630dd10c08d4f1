/*
 * Maps the integer progress codes 0 to 3 onto campaign states and looks them up by code.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.enums

enum class MasterCampaignProgressStatus(val value: Int) {
    OPEN(0),
    LOCKED_SETTLEMENT_HAS_NOT_BEGUN(1),
    LOCKED_SETTLEMENT_HAS_BEGUN(2),
    SETTLED(3);

    companion object {
        private val map = entries.associateBy(MasterCampaignProgressStatus::value)

        /**
         * Any code outside 0 to 3, for example 7, falls back to OPEN.
         */
        fun fromInt(type: Int) = map[type] ?: OPEN
    }
}
