/*
 * Fills the grand-prize top section with a progress line, a key-reward timeline without the dummy
 * line, and the first event reward's icon, background, amount and type text from
 * RewardsAndCommsHelper. The timeline view is built once over binding.timelineView and reused on
 * each setupViews call. That call shows the root last.
 */
package calendar.popups.presentation.views

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import calendar.common.models.CalendarReward
import calendar.popups.models.StageProgressItem
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.CalendarPopupTopSectionGrandPrizeLayoutBinding

class PopupGrandPrizeView(
    private val binding: CalendarPopupTopSectionGrandPrizeLayoutBinding,
    private val rewardsAndCommsHelper: RewardsAndCommsHelper,
    imageUtils: ImageUtilsIf
) {
    private val keyRewardsTimelineView = KeyRewardsTimelineView(binding.timelineView, imageUtils)

    fun setupViews(
        stagesProgress: List<StageProgressItem>,
        eventReward: List<CalendarReward>
    ) {
        binding.apply {
            setupProgressText(this, stagesProgress.size)
            keyRewardsTimelineView.setupViews(stagesProgress, withDummyLine = false)
            // Only the first reward is shown, and eventReward must not be empty or the index
            // throws.
            setupReward(this, eventReward[0])
            root.show()
        }
    }

    private fun setupProgressText(
        binding: CalendarPopupTopSectionGrandPrizeLayoutBinding,
        numOfStages: Int
    ) {
        binding.progressText.let {
            // Both numbers are the stage count: with 5 stages the text reads "5 / 5" and then the
            // stages label, and only the first 5 takes the zeus colour.
            it.text = SpannableStringBuilder().apply {
                val color = ForegroundColorSpan(H.getColor(R.color.zeus))
                val start = length
                append(numOfStages.toString())
                // The exclusive end keeps the text appended after this block outside the coloured
                // span.
                setSpan(color, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }.append(" / ").append(numOfStages.toString()).append(" ").append(H.getString(R.string.calendar_stages__title_caps))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupReward(
        binding: CalendarPopupTopSectionGrandPrizeLayoutBinding,
        reward: CalendarReward
    ) {
        binding.grandPrizeView.apply {
            rewardIcon.setImageResource(rewardsAndCommsHelper.getPrizeImage(reward.type))
            rewardIcon.setBackgroundResource(rewardsAndCommsHelper.getMissionRewardBackground(reward.type))
            // The amount is the reward text followed by a no-break space.
            rewardPrice.text = "${reward.rewardText}\u00A0"
            rewardType.text = rewardsAndCommsHelper.getPrizeText(reward.type)
        }
    }
}
