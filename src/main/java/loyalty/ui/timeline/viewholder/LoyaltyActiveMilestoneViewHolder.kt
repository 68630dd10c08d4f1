/*
 * Binds one milestone row of the loyalty timeline: the status icon and index, the milestone
 * points, a vertical progress bar with its indicator, the reward, an optional my-points card, and
 * finally the row opacity. bind stores the milestone's progressPercent in progress before the
 * progress views are set, because that field supplies both the indicator's vertical bias and the
 * value later given to animateProgress. The animationsComplete flag decides what bind shows. When
 * it is true, the indicator and points appear at once. When it is false, they start hidden and
 * animateViewHolder starts the card count-up and the progress animation.
 */
package loyalty.ui.timeline.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fullstory.FS
import common.helpers.H
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.extensions.setAlphaToAllChildren
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyActiveMilestoneBinding
import loyalty.domain.model.LoyaltyMilestone
import loyalty.ui.timeline.LoyaltyAdapterViewPart

/**
 * The tooltip callback and imageUtils are not used here directly; both are passed to the my-points
 * card whenever the milestone carries points info.
 */
class LoyaltyActiveMilestoneViewHolder(
    private val binding: ListItemLoyaltyActiveMilestoneBinding,
    private val imageUtils: ImageUtilsIf,
    private val onSecuredRewardTooltipClick: () -> Unit,
) : LoyaltyViewHolder(binding.root), LoyaltyActiveProgressAnimatedBaseHolder {
    /**
     * Required by the animation interface and overwritten on every successful bind with the
     * milestone's progressPercent.
     */
    override var progress: Float = 0f
    override var attachedToRecyclerView: Boolean = true

    override fun bind(model: LoyaltyAdapterViewPart, animationsComplete: Boolean) {
        // Any other payload type returns before a view is touched, so the row keeps whatever it
        // showed from its previous bind.
        val uiModel = model.data as? LoyaltyMilestone ?: return
        // This must happen before bindProgress, because handleProgressIndicator reads this field,
        // not the model, for the indicator position.
        progress = uiModel.progressInfo.progressPercent

        bindStatusIcon(uiModel)
        bindPoints(uiModel)
        bindProgress(uiModel, animationsComplete)
        bindReward(uiModel)
        bindMyPointsCard(uiModel, animationsComplete)
        // Opacity is applied last so that it covers every child configured above.
        handleOpacity(uiModel)
    }

    private fun handleOpacity(uiModel: LoyaltyMilestone) {
        binding.root.setAlphaToAllChildren(uiModel.syncStatus.timelineOpacity)
        // This runs after the row-wide alpha, so the reward view ends at rewardAlpha instead of
        // the timeline opacity.
        binding.rewardView.alpha = uiModel.rewardAlpha
    }

    private fun bindStatusIcon(model: LoyaltyMilestone) = with(binding) {
        FS.Resources_setImageResource(
            ivMilestoneBackground,
            model.milestoneBackgroundIcon
        )

        // GONE removes the index from layout entirely, but its text is still written below either
        // way.
        tvMilestoneId.visibility = if (model.status.isIdVisible) View.VISIBLE else View.GONE
        tvMilestoneId.text = model.index.toString()
    }

    private fun bindPoints(model: LoyaltyMilestone) = with(binding) {
        tvPoints.setTextColor(
            ContextCompat.getColor(
                tvPoints.context,
                model.status.pointsTextColor
            )
        )

        tvPoints.text = ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(
            model.progressInfo.milestonePoints.toDouble(),
            true
        )
        tvPointsLabel.setTextColor(
            ContextCompat.getColor(
                tvPointsLabel.context,
                model.status.pointsLabelTextColor
            )
        )
    }

    private fun bindProgress(model: LoyaltyMilestone, animationsComplete: Boolean) = with(binding) {
        // The params are edited in place and then assigned back, because setLayoutParams is what
        // requests a new layout with the changed height.
        val layoutParams = progressBar.layoutParams
        layoutParams.height = H.getInt(model.phaseType.progressHeightActive)
        progressBar.layoutParams = layoutParams

        progressBar.setBackgroundResource(model.phaseType.progressBackgroundColor)
        progressCompleted.setBackgroundResource(model.phaseType.progressCompleted)

        gapStatusProgress.setBackgroundResource(model.phaseType.color)

        handleProgressIndicator(model, animationsComplete)
    }

    private fun handleProgressIndicator(model: LoyaltyMilestone, animationsComplete: Boolean) =
        with(binding) {
            val isProgressIndicatorVisible = if (animationsComplete) {
                progressIndicator.apply {
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    // ConstraintLayout reads verticalBias as a fraction from 0 (top) to 1
                    // (bottom), so a progress of 0.25 places the indicator a quarter of the way
                    // down its span.
                    layoutParams.verticalBias = progress
                    this.layoutParams = layoutParams
                }
                // Even with the bias set, the group stays hidden when the milestone reports no
                // progress.
                model.progressInfo.hasProgress
            } else {
                // While animations are pending the group is hidden; animateViewHolder later passes
                // it to animateProgress together with the stored progress.
                false
            }

            groupProgressIndicator.visibility =
                if (isProgressIndicatorVisible) View.VISIBLE else View.GONE

            // The icon and colour are set whatever the visibility, so the indicator is already
            // styled when it is shown.
            FS.Resources_setImageResource(
                progressIndicator,
                model.phaseType.progressIndicator
            )
            gapIndicatorProgress.setBackgroundResource(model.phaseType.colorLight)
        }

    private fun bindReward(model: LoyaltyMilestone) = with(binding) {
        // Only a non-null reward is pushed to the reward view.
        model.reward?.let(rewardView::setReward)
    }

    private fun bindMyPointsCard(model: LoyaltyMilestone, animationsComplete: Boolean) =
        with(binding) {
            // The card is updated only when points info exists; before animations complete its
            // points start hidden.
            model.myPointsInfo?.let { myPointsInfo ->
                myPointsCardView.setPointsVisible(animationsComplete)
                myPointsCardView.setMyPointsInfo(
                    myPointsInfo,
                    imageUtils,
                    onSecuredRewardTooltipClick
                )
            }
        }

    override fun animateViewHolder(onAnimationEnd: (() -> Unit)?) {
        // The count-up starts first, and onAnimationEnd goes only to the progress animation.
        binding.myPointsCardView.startCountUpAnimation()
        animateProgress(
            progress,
            binding.progressIndicator,
            binding.groupProgressIndicator,
            onAnimationEnd
        )
    }
}
