/*
 * Fills the bottom-section progress block. It counts won stages, writes a won-out-of-total line,
 * draws the key-reward timeline with its dummy line, and shows the first event reward through
 * RewardsAndCommsHelper. setupViews runs these steps on the binding in that order and shows the
 * root last; the timeline view is created once and reused.
 */
package calendar.popups.presentation.views

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import calendar.common.enums.CalendarStageStatus
import calendar.common.models.CalendarReward
import calendar.popups.models.StageProgressItem
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.CalendarPopupBottomSectionProgressLayoutBinding

class PopupProgressView(
    private val binding: CalendarPopupBottomSectionProgressLayoutBinding,
    private val rewardsAndCommsHelper: RewardsAndCommsHelper,
    imageUtils: ImageUtilsIf
) {
    private val keyRewardsTimelineView = KeyRewardsTimelineView(binding.timelineView, imageUtils)

    fun setupViews(
        stagesProgress: List<StageProgressItem>,
        eventReward: List<CalendarReward>
    ) {
        binding.apply {
            val stagesWon = mutableListOf<StageProgressItem>()
            stagesProgress.forEach {
                // Only ENDED_WON stages count as won; every other status counts toward the total
                // only.
                if (it.status == CalendarStageStatus.ENDED_WON) {
                    stagesWon.add(it)
                }
            }
            // With 4 stages of which 2 are won, the text reads "2 / 4" followed by the stages
            // label.
            setupProgressText(this, stagesWon.size, stagesProgress.size)
            // The dummy line is requested here but shows only with two or more stages, since the
            // timeline hides itself entirely otherwise.
            keyRewardsTimelineView.setupViews(stagesProgress, withDummyLine = true)
            // eventReward must hold at least one item; only index 0 is used and an empty list
            // throws.
            setupReward(this, eventReward[0])
            root.show()
        }
    }

    private fun setupProgressText(
        binding: CalendarPopupBottomSectionProgressLayoutBinding,
        stagesWon: Int,
        numOfStages: Int
    ) {
        binding.progressText.let {
            it.text = SpannableStringBuilder().apply {
                // Only the won count is coloured white, and the exclusive span end keeps the text
                // appended later outside it.
                val color = ForegroundColorSpan(H.getColor(R.color.white))
                val start = length
                append(stagesWon.toString())
                setSpan(color, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }.append(" / ").append(numOfStages.toString()).append(" ").append(H.getString(R.string.calendar_stages__title_caps))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupReward(
        binding: CalendarPopupBottomSectionProgressLayoutBinding,
        reward: CalendarReward
    ) {
        binding.grandPrize.apply {
            rewardIcon.setImageResource(rewardsAndCommsHelper.getPrizeImage(reward.type))
            rewardIcon.setBackgroundResource(rewardsAndCommsHelper.getMissionRewardBackground(reward.type))
            // The reward text is followed by a no-break space.
            rewardPrice.text = "${reward.rewardText}\u00A0"
            rewardType.text = rewardsAndCommsHelper.getPrizeText(reward.type)
        }
    }
}
