/*
 * Binds a loyalty phase header card: background, logo, texts, timer visibility, progress colour
 * and opacity by sync status. The last bound header is kept, so clock ticks arriving through
 * TimeAwareViewHolder.onChanged can refresh the countdown without a rebind. The owner can ask
 * whether this holder shows a given phase id and whether its card is currently visible inside the
 * list.
 */
package loyalty.ui.timeline.viewholder

import android.view.View
import common.helpers.extensions.setAlphaToAllChildren
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyPhaseHeaderBinding
import loyalty.common.TimeAwareViewHolder
import loyalty.domain.model.LoyaltyPhaseHeader
import loyalty.extensions.isViewInsideCurrentlyVisible
import loyalty.ui.timeline.LoyaltyAdapterViewPart
import androidx.recyclerview.widget.RecyclerView

class LoyaltyPhaseHeaderViewHolder(
    private val binding: ListItemLoyaltyPhaseHeaderBinding,
    private val imageUtils: ImageUtilsIf
) : LoyaltyViewHolder(binding.root), TimeAwareViewHolder {

    /**
     * Null until the first bind with LoyaltyPhaseHeader data; later binds with other data leave it
     * unchanged.
     */
    private var model: LoyaltyPhaseHeader? = null

    override fun onChanged(currentTimeInMillis: Long?) {
        // Ticks are ignored when empty, while the timer is hidden or before any header was bound.
        if (currentTimeInMillis == null) return
        model?.takeIf { it.remainingTimeVisible }
            ?.let { handleClockTick(currentTimeInMillis, it.endTime) }
    }

    override fun bind(model: LoyaltyAdapterViewPart, animationsComplete: Boolean) {
        val uiModel = model.data as? LoyaltyPhaseHeader ?: return
        this.model = uiModel

        bindBackground(uiModel)
        bindLogo(uiModel)
        bindTexts(uiModel)
        bindRemainingTime(uiModel)
        bindProgress(uiModel)

        binding.root.setAlphaToAllChildren(uiModel.syncStatus.timelineOpacity)
    }

    // used to track if the ViewHolder represents the phase with the given id.
    fun isForActivePhase(activePhaseId: Int): Boolean {
        // Returns false while nothing is bound, because null never equals an Int.
        return model?.id == activePhaseId
    }

    fun isPhaseCardOnScreen(recyclerView: RecyclerView): Boolean {
        return recyclerView.isViewInsideCurrentlyVisible(binding.card)
    }

    private fun handleClockTick(currentTime: Long, endTime: Long) {
        // For example, endTime 10_000 and currentTime 4_000 pass 6_000; once the end time has
        // passed, the value is negative.
        binding.timerView.setRemainingTime(endTime - currentTime)
    }

    private fun bindProgress(uiModel: LoyaltyPhaseHeader) {
        binding.progress.setBackgroundResource(uiModel.progressBackgroundColor)
    }

    private fun bindBackground(uiModel: LoyaltyPhaseHeader) {
        binding.card.setBackgroundResource(uiModel.headerBackground)
    }

    private fun bindLogo(model: LoyaltyPhaseHeader) {
        imageUtils.loadImage(
            binding.ivLogo.context,
            model.headerLogo,
            binding.ivLogo
        )
    }

    private fun bindTexts(model: LoyaltyPhaseHeader) {
        binding.tvTitle.text = model.title
        binding.tvDesc.text = model.description
    }

    private fun bindRemainingTime(model: LoyaltyPhaseHeader) {
        binding.timerView.apply {
            // GONE also frees the timer's space. onChanged checks the same flag, so a hidden timer
            // gets no ticks.
            visibility = if (model.remainingTimeVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
