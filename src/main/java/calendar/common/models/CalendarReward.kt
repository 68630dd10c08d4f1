/*
 * Turns a reward received as RewardDto into a parcelable UI model. The companion's from copies the
 * DTO fields and converts its raw classification and status through the enums' create functions.
 * Then init derives the background, the completion icon, the icon's visibility and the info label
 * from status and classification.
 */
package calendar.common.models

import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.models.rewards.RewardDto
import gr.valdelor.sportsbook.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CalendarReward(
    val type: Int = -1,
    val amount: Float = 0f,
    val rewardText: String = "",
    val rewardClassification: RewardClassification = RewardClassification.UNDEFINED,
    val status: RewardStatus = RewardStatus.UNDEFINED
) : Parcelable {

    @DrawableRes
    val rewardBackground: Int
    @DrawableRes
    val completionIcon: Int
    val completionIconVisibility: Int
    @StringRes
    val infoLabel: Int

    init {
        // Each branch must assign all three vals, and the when covers every RewardStatus, so a new
        // status constant needs its own branch here before this compiles.
        when (status) {
            RewardStatus.UNDEFINED -> {
                rewardBackground = R.color.calendarRewardBgColor
                completionIcon = R.drawable.ic_calendar_completion_icon_lost
                completionIconVisibility = View.GONE
            }
            RewardStatus.INFORMATIVE -> {
                rewardBackground = R.color.calendarRewardBgColor
                // Only WON and LOST show the icon; INFORMATIVE and ELIGIBLE_TO_WIN pair an icon of
                // 0, meaning no drawable, with GONE.
                completionIcon = 0
                completionIconVisibility = View.GONE
            }
            RewardStatus.WON -> {
                rewardBackground = R.drawable.calendar_reward_completed_bg
                completionIcon = R.drawable.ic_calendar_completion_icon_success
                completionIconVisibility = View.VISIBLE
            }
            RewardStatus.LOST -> {
                rewardBackground = R.color.calendarRewardBgColor
                completionIcon = R.drawable.ic_calendar_completion_icon_lost
                completionIconVisibility = View.VISIBLE
            }
            RewardStatus.ELIGIBLE_TO_WIN -> {
                rewardBackground = R.drawable.calendar_reward_completed_bg
                completionIcon = 0
                completionIconVisibility = View.GONE
            }
        }

        when (rewardClassification) {
            // PRIZE_POOL and TO_SHARE share the "to share" label, while every other
            // classification, UNDEFINED included, gets the "to win" label.
            RewardClassification.PRIZE_POOL -> infoLabel = R.string.calendar_event_info_to_share_text_caps
            RewardClassification.TO_SHARE -> infoLabel = R.string.calendar_event_info_to_share_text_caps
            RewardClassification.UP_TO -> infoLabel = R.string.calendar_event_info_to_win_text_caps
            RewardClassification.NONE -> infoLabel = R.string.calendar_event_info_to_win_text_caps
            RewardClassification.UNDEFINED -> infoLabel = R.string.calendar_event_info_to_win_text_caps
        }
    }

    companion object {
        /**
         * The constructor defaults apply only to direct construction, since from always passes all
         * five values.
         */
        fun from(dto: RewardDto) = CalendarReward(
            dto.type,
            dto.amount,
            dto.text,
            RewardClassification.create(dto.classification),
            RewardStatus.create(dto.status)
        )
    }
}
