/*
 * Binds a completed-phase card from a LoyaltyCompletedPhaseHeader. It sets the bottom margin, the
 * two layered icons, the title, a click handler that opens the phase by id, and a shadowed rounded
 * background. The click target and the background both fall back to the root view when the layout
 * has no card container.
 */
package loyalty.ui.timeline.viewholder

import android.view.ViewGroup
import common.helpers.H
import common.helpers.extensions.setSafeOnClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyCompletedPhaseHeaderBinding
import loyalty.common.setBackgroundWithShadow
import loyalty.domain.model.LoyaltyConstants
import loyalty.domain.model.LoyaltyCompletedPhaseHeader
import loyalty.ui.timeline.LoyaltyAdapterViewPart

class LoyaltyCompletedPhaseHeaderViewHolder(
    private val binding: ListItemLoyaltyCompletedPhaseHeaderBinding,
    private val imageUtils: ImageUtilsIf,
    private val openPhaseDetails: (id: Int) -> Unit
) : LoyaltyViewHolder(binding.root) {

    override fun bind(model: LoyaltyAdapterViewPart, animationsComplete: Boolean) {
        // If the part carries a different model type, nothing is bound and the recycled view keeps
        // its previous content.
        val uiModel = model.data as? LoyaltyCompletedPhaseHeader ?: return

        handleBottomMargin(uiModel)

        bindIcon(uiModel)
        bindTexts(uiModel)
        handleClickListener(uiModel)
        handleBackground()
    }

    private fun handleBackground() {
        // cardContainer is nullable in the binding, so some layout configurations lack it. In that
        // case the shadow is drawn on the root instead.
        val background = binding.cardContainer ?: binding.root
        background.setBackgroundWithShadow(
            H.getColor(R.color.steel),
            H.getColor(R.color.moonstonea80),
            LoyaltyConstants.COMPLETED_PHASE_SHADOW_BLUR,
            H.getDimension(R.dimen.generic_radius_large)
        )
    }

    private fun handleBottomMargin(uiModel: LoyaltyCompletedPhaseHeader) {
        // If the parent's layout params are not margin params, the cast yields null and the margin
        // from the model is ignored.
        val lp = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
        lp?.bottomMargin = uiModel.bottomMargin
    }

    private fun handleClickListener(uiModel: LoyaltyCompletedPhaseHeader) {
        val clickedView = binding.cardContainer ?: binding.root
        // Each bind installs a new listener, which captures the id of the model bound most
        // recently.
        clickedView.setSafeOnClickListener {
            openPhaseDetails(uiModel.id)
        }
    }

    private fun bindIcon(model: LoyaltyCompletedPhaseHeader) {
        imageUtils.loadImage(binding.ivIconBackground.context, model.logoBackground, binding.ivIconBackground)
        imageUtils.loadImage(binding.ivIcon.context, model.logo, binding.ivIcon)
    }

    private fun bindTexts(model: LoyaltyCompletedPhaseHeader) {
        binding.tvTitle.text = model.title
    }
}
