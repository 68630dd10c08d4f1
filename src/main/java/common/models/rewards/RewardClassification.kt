/*
 * Maps integer classification ids to enum constants and their string resources. Lookups fall back
 * when the id is null or unknown.
 */
package common.models.rewards

import gr.valdelor.sportsbook.R

enum class RewardClassification(private val id: Int, val textRes: Int) {
    NONE(id = 0, 0),
    TO_SHARE(id = 1, R.string.rewards_classification_to_share),
    PRIZE_POOL(id = 2, R.string.rewards_classification_prize_pool),
    UP_TO(id = 3, R.string.rewards_classification_up_to),
    UNDEFINED(id = -1, 0);

    /**
     * Resolves through RewardHelper, so NONE and UNDEFINED, whose resource is 0, yield "".
     */
    val text: String get() = RewardHelper.getTextOrEmpty(textRes)

    companion object {

        private val map = RewardClassification.values().associateBy(RewardClassification::id)

        // Looking up a null or unlisted id, such as 7, falls back to UNDEFINED; getOrNone falls
        // back to NONE instead.
        operator fun get(id: Int?): RewardClassification = map[id] ?: UNDEFINED

        fun getOrNone(id: Int?): RewardClassification = map[id] ?: NONE
    }
}
