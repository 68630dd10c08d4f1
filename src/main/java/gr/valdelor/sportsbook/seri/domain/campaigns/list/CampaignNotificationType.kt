/*
 * Maps integer codes to notification types; fromInt(7) yields UNKNOWN because no constant carries
 * 7.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

enum class CampaignNotificationType(val value: Int) {
    UNKNOWN(0),
    NEW_QUESTIONS(1),
    SETTLED(2),
    NEW_CHALLENGES(3);

    companion object {
        private val map = values().associateBy { it.value }

        fun fromInt(type: Int) = map[type] ?: UNKNOWN
    }
}
