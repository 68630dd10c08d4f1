/*
 * Shows a loyalty points card. setMyPointsInfo fills the inflated layout from a MyPointsInfo and
 * saves the point count and sync status in fields. startCountUpAnimation later reads those fields,
 * so it only shows the current values after setMyPointsInfo has run. setPointsVisible hides or
 * shows the amount text on its own, without changing anything else in the card.
 */
package loyalty.customviews.timeline

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.helpers.extensions.setSafeOnClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ViewMyPointsCardBinding
import loyalty.customviews.common.tooltip.TooltipArrowPosition
import loyalty.customviews.common.tooltip.TooltipHorizontalPosition
import loyalty.customviews.common.tooltip.TooltipOptions
import loyalty.customviews.common.tooltip.TooltipVerticalPosition
import loyalty.customviews.common.tooltip.TooltipWindow
import loyalty.domain.model.LoyaltyConstants
import loyalty.domain.model.LoyaltySyncStatus
import loyalty.domain.model.MyPointsInfo
import loyalty.extensions.animateCountUpTo

class MyPointsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private companion object {
        private const val TEXT_DASH = "-"

        private const val TEXT_ZERO = "0"

        private const val MILLION = 1_000_000
    }

    /**
     * Stays nullable; every access goes through a safe call, so calls on a missing binding do
     * nothing.
     */
    private var binding: ViewMyPointsCardBinding? = null
    private var status: LoyaltySyncStatus = LoyaltySyncStatus.Synced
    private var points = 0

    init {
        clipToPadding = false
        // The same dimen is used for both the horizontal and the vertical padding.
        H.getInt(R.dimen.generic_margin_xlarge).let {
            val vertical = H.getInt(R.dimen.generic_margin_xlarge)
            setPadding(it, vertical, it, vertical)
        }
        // Inflating with this as the parent puts the layout's children straight into this
        // ConstraintLayout.
        binding = ViewMyPointsCardBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setMyPointsInfo(
        info: MyPointsInfo,
        imageUtils: ImageUtilsIf,
        onSecuredRewardTooltipClick: () -> Unit
    ) {
        setBackgroundResource(info.cardBackground)
        // Saved for startCountUpAnimation, which has no MyPointsInfo of its own.
        points = info.userPoints
        status = info.syncStatus
        binding?.run {
            imageUtils.loadImage(context, info.iconUrl, ivMyPointsIcon)
            tvMyPointsAmount.text = ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(
                info.userPoints.toDouble(), true
            )
            groupReward.isVisible = info.hasReward
            // With a null reward the rewardView is left as it was; whether it shows depends only
            // on hasReward through groupReward.
            info.reward?.let { rewardView.setReward(it) }
            tvNudge.text = info.nudgeText
            tvNudge.isVisible = info.hasNudgeText
            // When H.isTablet() is true, a reward alone also shows the divider; otherwise only
            // nudge text shows it.
            divider.isVisible = if (H.isTablet()) info.hasNudgeText || info.hasReward else info.hasNudgeText
            handlePointsTextSize(tvMyPointsAmount, points)
            handleTooltip(tvRewardLabel, info, onSecuredRewardTooltipClick)
            root.alpha = info.syncStatus.timelineOpacity
        }
    }

    /**
     * Sets the size in pixels, taken as is. For example, 1_000_000 points with H.isTablet() true
     * gives the small size, while 999_999 points gives the regular size.
     */
    private fun handlePointsTextSize(tvPoints: TextView, points: Int) {
        tvPoints.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            H.getDimension(
                if (H.isTablet() && points >= MILLION) {
                    R.dimen.loyalty_my_points_text_size_sm
                } else {
                    R.dimen.loyalty_my_points_text_size
                }
            )
        )
    }

    private fun handleTooltip(
        rewardLabel: View,
        info: MyPointsInfo,
        onSecuredRewardTooltipClick: () -> Unit
    ) {
        // With no tooltipInfo, this call sets no click listener on the label.
        info.tooltipInfo?.let { tooltipInfo ->
            rewardLabel.setSafeOnClickListener {
                TooltipWindow(
                    anchorView = it,
                    tooltipInfo = tooltipInfo,
                    options = TooltipOptions(
                        verticalPosition = TooltipVerticalPosition.BELOW_ANCHOR,
                        horizontalPosition = TooltipHorizontalPosition.CENTER_TO_ANCHOR_END,
                        arrowPosition = TooltipArrowPosition.CENTER
                    )
                ).show()
                // Runs after the tooltip window is shown, on every click.
                onSecuredRewardTooltipClick()
            }
        }
    }

    fun setPointsVisible(visible: Boolean) {
        // isInvisible keeps the text's layout space, so the card does not reflow.
        binding?.tvMyPointsAmount?.isInvisible = !visible
    }

    fun startCountUpAnimation() {
        // Does nothing when the view is detached, and nothing is queued to run later.
        if (isAttachedToWindow) {
            binding?.tvMyPointsAmount?.animateCountUpTo(
                targetValue = points,
                initialText = if (status.isOutdatedProgress()) TEXT_DASH else TEXT_ZERO,
                animDuration = LoyaltyConstants.ANIM_DURATION_MY_POINTS_COUNT_UP
            )
        }
    }
}
