/*
 * Wraps an inflated contribution-info layout binding so callers can set its contribution text and
 * show or hide its root, including inside a MotionLayout constraint set.
 */
package loyalty.customviews

import android.view.View
import common.helpers.extensions.motionLayoutSetVisibility
import gr.valdelor.sportsbook.databinding.LayoutWidgetLoyaltyContributionInfoBinding

class ContributionInfoView(val binding: LayoutWidgetLoyaltyContributionInfoBinding) {

    fun setContribution(text: String) {
        binding.tvContribution.text = text
    }

    fun showInMotionLayout(visible: Boolean, constraintSetId: Int) {
        // The root's own visibility is set first, then the same value is applied for
        // constraintSetId.
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible)
            binding.root.motionLayoutSetVisibility(View.VISIBLE, constraintSetId)
        else
            binding.root.motionLayoutSetVisibility(View.GONE, constraintSetId)
    }
}
