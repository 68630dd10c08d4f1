/*
 * Builds a new tooltip window anchored to whichever view was tapped, placed below that view and
 * centred on it with a centred arrow, so one listener instance works for any view it is set on;
 * nothing is shown when the reward carries no tooltip message.
 */
package gr.valdelor.sportsbook.fragments.missions

import android.view.View
import gr.valdelor.sportsbook.models.missions.ui.SbMissionReward
import loyalty.customviews.common.tooltip.TooltipArrowPosition
import loyalty.customviews.common.tooltip.TooltipHorizontalPosition
import loyalty.customviews.common.tooltip.TooltipOptions
import loyalty.customviews.common.tooltip.TooltipVerticalPosition
import loyalty.customviews.common.tooltip.TooltipWindow
import loyalty.domain.model.TooltipInfo

/**
 * Tooltip click handler set in [RewardBinder] on the reward's info icon.
 * Shows a tooltip with [SbMissionReward.tooltipMessage] when the info icon is tapped.
 */
internal class RewardInfoClickListener(
    private val sbMissionReward: SbMissionReward
) : (View) -> Unit {

    override fun invoke(infoIconView: View) {
        // Copied into a local so the null check below lets it be passed to TooltipInfo as a
        // non-null value.
        val message = sbMissionReward.tooltipMessage
        if (message != null) {
            // A fresh window is created on every tap, so repeated taps create a new tooltip each
            // time.
            TooltipWindow(
                infoIconView,
                TooltipInfo(message),
                TooltipOptions(
                    TooltipVerticalPosition.BELOW_ANCHOR,
                    TooltipHorizontalPosition.CENTER_TO_ANCHOR_CENTER,
                    TooltipArrowPosition.CENTER,
                )
            ).show()
        }
    }
}
