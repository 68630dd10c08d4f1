/*
 * Fills the top-section stage card from a CurrentStage with the key icon on its status background,
 * a numbered stage label and up to two vertical rewards. New RewardView.VerticalReward wrappers
 * are created on each call and kept in fields, and the root is shown last.
 */
package calendar.popups.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import calendar.common.views.RewardView
import calendar.popups.models.CurrentStage
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.CalendarPopupTopSectionStageLayoutBinding

class PopupCurrentStageView(
    private val binding: CalendarPopupTopSectionStageLayoutBinding,
    private val context: Context,
    private val imageUtils: ImageUtilsIf,
    private val rewardsAndCommsHelper: RewardsAndCommsHelper
) {
    private var rewardFirstView: RewardView.VerticalReward? = null
    private var rewardSecondView: RewardView.VerticalReward? = null
    @SuppressLint("SetTextI18n")
    fun setupViews(currentStage: CurrentStage) {
        binding.apply {
            keyReward.itemIconContainer.background = H.getDrawable(currentStage.status.rewardKeyContainer)
            // The icon becomes a square, with both sides set to H.getPx(26), before the image is
            // loaded into it.
            with(keyReward.itemIcon) {
                val layoutParams = layoutParams as ViewGroup.LayoutParams
                layoutParams.height = H.getPx(26)
                layoutParams.width = H.getPx(26)
                this.layoutParams = layoutParams
            }
            imageUtils.loadImage(context, currentStage.stageKeyImage, keyReward.itemIcon)

            // The label is the stage title string, a space and the stage index, so stage 3 ends in
            // " 3".
            stageNumberedLabel.text = "${H.getString(R.string.calendar_stage__title_caps)} ${currentStage.index}"

            // rewards must hold at least one item, because index 0 is read without a check and an
            // empty list throws.
            rewardFirstView = RewardView.VerticalReward(rewardFirst.root, rewardsAndCommsHelper)
            rewardFirstView?.bind(currentStage.rewards[0])
            // The second reward is bound and shown only when a second item exists; otherwise
            // rewardSecond keeps whatever visibility it already has.
            if (currentStage.rewards.size > 1) {
                rewardSecondView = RewardView.VerticalReward(rewardSecond.root, rewardsAndCommsHelper)
                rewardSecondView?.bind(currentStage.rewards[1])
                rewardSecond.root.show()
            }
            root.show()
        }
    }
}
