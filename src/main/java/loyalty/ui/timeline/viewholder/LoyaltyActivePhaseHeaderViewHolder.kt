/*
 * Binds the header row of a loyalty phase: the card background, the logo loaded through
 * imageUtils, the title and description, a countdown timer, a vertical progress indicator, an
 * optional my-points card, and then the row opacity. bind keeps the LoyaltyPhaseHeader in model,
 * so isForActivePhase and the clock ticks handled by onChanged can use it after binding. bind also
 * stores progressPercent in progress for the indicator bias and for animateViewHolder. The timer
 * is only shown or hidden during bind; its value arrives through onChanged, which gives timerView
 * endTime minus the tick time.
 */
package loyalty.ui.timeline.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import common.helpers.H
import common.helpers.extensions.setAlphaToAllChildren
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyActivePhaseHeaderBinding
import loyalty.common.TimeAwareViewHolder
import loyalty.domain.model.LoyaltyPhaseHeader
import loyalty.extensions.isViewInsideCurrentlyVisible
import loyalty.ui.timeline.LoyaltyAdapterViewPart

class LoyaltyActivePhaseHeaderViewHolder(
    private val binding: ListItemLoyaltyActivePhaseHeaderBinding,
    private val imageUtils: ImageUtilsIf,
    private val onSecuredRewardTooltipClick: () -> Unit,
) : LoyaltyViewHolder(binding.root), LoyaltyActiveProgressAnimatedBaseHolder, TimeAwareViewHolder {
    /**
     * Stays null until the first header is bound; a payload of another type leaves the previous
     * header in place.
     */
    private var model: LoyaltyPhaseHeader? = null
    override var progress: Float = 0f
    override var attachedToRecyclerView: Boolean = true

    override fun bind(model: LoyaltyAdapterViewPart, animationsComplete: Boolean) {
        val uiModel = model.data as? LoyaltyPhaseHeader ?: return
        this.model = uiModel
        // This is set before bindProgress, since handleProgressIndicator reads this field for the
        // bias.
        progress = uiModel.progressInfo.progressPercent

        bindBackground(uiModel)
        bindLogo(uiModel)
        bindTexts(uiModel)
        bindRemainingTime(uiModel)
        bindProgress(uiModel, animationsComplete)
        bindMyPointsCard(uiModel, animationsComplete)
        binding.root.setAlphaToAllChildren(uiModel.syncStatus.timelineOpacity)
    }

    /**
     * Compares against the bound header's id; before any bind, model is null, so this returns
     * false for every id.
     */
    fun isForActivePhase(activePhaseId: Int): Boolean = model?.id == activePhaseId

    /**
     * Checks only the card view, not the whole row, against the RecyclerView's visible area.
     */
    fun isPhaseCardOnScreen(recyclerView: RecyclerView): Boolean =
        recyclerView.isViewInsideCurrentlyVisible(binding.card)

    private fun bindBackground(uiModel: LoyaltyPhaseHeader) {
        binding.card.setBackgroundResource(uiModel.headerBackground)
    }

    private fun bindLogo(uiModel: LoyaltyPhaseHeader) {
        // The logo view's own context and the headerLogo value are handed to imageUtils for
        // loading.
        imageUtils.loadImage(binding.ivLogo.context, uiModel.headerLogo, binding.ivLogo)
    }

    private fun bindTexts(uiModel: LoyaltyPhaseHeader) {
        binding.tvTitle.text = uiModel.title
        binding.tvDesc.text = uiModel.description
    }

    private fun bindRemainingTime(uiModel: LoyaltyPhaseHeader) {
        // This sets visibility only; the remaining time itself is written by handleClockTick as
        // ticks arrive.
        binding.timerView.visibility = if (uiModel.remainingTimeVisible) View.VISIBLE else View.GONE
    }

    private fun bindProgress(uiModel: LoyaltyPhaseHeader, animationsComplete: Boolean) = with(binding) {
        val layoutParams = progressBar.layoutParams
        // Height comes from the phase type, as in the milestone row, and is applied by assigning
        // the params back.
        layoutParams.height = H.getInt(uiModel.type.progressHeightActive)
        progressBar.layoutParams = layoutParams

        progressBar.setBackgroundResource(uiModel.type.progressBackgroundColor)
        progressCompleted.setBackgroundResource(uiModel.type.progressCompleted)
        handleProgressIndicator(uiModel, animationsComplete)
    }

    private fun bindMyPointsCard(uiModel: LoyaltyPhaseHeader, animationsComplete: Boolean) {
        uiModel.myPointsInfo?.let {
            binding.myPointsCardView.apply {
                setPointsVisible(animationsComplete)
                setMyPointsInfo(it, imageUtils, onSecuredRewardTooltipClick)
            }
        }
    }

    private fun handleProgressIndicator(
        uiModel: LoyaltyPhaseHeader,
        animationsComplete: Boolean,
    ) = with(binding) {
        // The indicator is positioned and shown only after animations are done, and then only if
        // the header has progress.
        val isProgressIndicatorVisible = if (animationsComplete) {
            progressIndicator.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                // A bias of 0 puts the indicator at the top of its constrained span and 1 at the
                // bottom; for example, 0.6 sits sixty percent of the way down.
                layoutParams.verticalBias = progress
                this.layoutParams = layoutParams
            }
            uiModel.progressInfo.hasProgress
        } else {
            // Before animations finish the group is hidden and left for animateProgress in
            // animateViewHolder.
            false
        }

        groupProgressIndicator.visibility =
            if (isProgressIndicatorVisible) View.VISIBLE else View.GONE

        FS.Resources_setImageResource(progressIndicator, uiModel.type.progressIndicator)
        gapIndicatorProgress.setBackgroundResource(uiModel.type.colorLight)
    }

    override fun animateViewHolder(onAnimationEnd: (() -> Unit)?) {
        // The card count-up starts before the progress animation; only the latter receives
        // onAnimationEnd.
        binding.myPointsCardView.startCountUpAnimation()
        animateProgress(
            progress,
            binding.progressIndicator,
            binding.groupProgressIndicator,
            onAnimationEnd
        )
    }

    override fun onChanged(currentTimeInMillis: Long?) {
        // Ticks are ignored when empty, before the first bind or while the timer is hidden.
        if (currentTimeInMillis == null) return
        model?.let { viewPart ->
            if (viewPart.remainingTimeVisible)
                // endTime is read from the header stored at bind, so each tick counts down toward
                // the currently bound phase.
                handleClockTick(currentTimeInMillis, viewPart.endTime)
        }
    }

    private fun handleClockTick(currentTime: Long, endTime: Long) = with(binding) {
        // The remaining time is endTime minus the tick time; for example, an end of 60_000 and a
        // tick of 45_000 gives 15_000. After endTime the negative difference is passed unchanged.
        timerView.setRemainingTime(endTime - currentTime)
    }
}
