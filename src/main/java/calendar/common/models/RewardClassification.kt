/*
 * Maps integer reward classification codes to parcelable enum constants that carry an optional
 * display-text string resource, falling back to UNDEFINED.
 */
package calendar.common.models

import android.os.Parcelable
import gr.valdelor.sportsbook.R
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class RewardClassification(
    private val classification: Int,
    val classificationText: Int?
) : Parcelable {

    NONE(0, null),
    TO_SHARE(1, R.string.rewards_classification_to_share),
    PRIZE_POOL(2, R.string.rewards_classification_prize_pool),
    UP_TO(3, R.string.rewards_classification_up_to),
    UNDEFINED(-1, null);

    companion object {

        private val map = values().associateBy { it.classification }

        /**
         * A null or unmatched code such as 7 gives UNDEFINED, whose classificationText is null.
         */
        fun create(classification: Int?) = map[classification] ?: UNDEFINED
    }
}
