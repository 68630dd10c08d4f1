/*
 * Builds a BubbleView under the points balance view when shown and closes it when hidden. A
 * private flag keeps a second show or hide from repeating the work, and the bubble reference is
 * held only between those two calls. Completion goes out only through onTooltipCompleted, which
 * the owner sets.
 */
package io.melsator.sdk.main.tooltips

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import io.melsator.common.extensions.getDp
import io.melsator.common.session.PromoTooltipType
import io.melsator.common.views.tooltips.BubbleView
import io.melsator.common.views.tooltips.ViewTooltipHandler
import io.melsator.common.views.tooltips.applyStyles
import io.melsator.sdk.R
import io.melsator.sdk.predictions.leaderboard.PredictionsBalanceView

/** Points out the predictions points balance on the main screen; a tap on the bubble completes it. */
internal class PredictionsScoreTooltip(
    private val view: PredictionsBalanceView,
) : ViewTooltipHandler {

    override val type: PromoTooltipType = PromoTooltipType.PREDICTIONS_SCORE

    private var _isTooltipVisible: Boolean = false
    override val isTooltipVisible: Boolean get() = _isTooltipVisible

    override var onTooltipCompleted: (() -> Unit)? = null

    private var bubbleView: BubbleView? = null

    override fun showTooltip(parentView: ConstraintLayout) {
        // A repeated call while visible returns at once, so no second bubble is built.
        if (isTooltipVisible) return
        _isTooltipVisible = true

        val context = view.context
        val padding = getDp(12f)
        val content = AppCompatTextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.slr_white))
            setText(R.string.slr_predictions_score_tooltip_text)
        }
        val tooltip = BubbleView(context).apply {
            applyStyles()
            padding(padding, padding, padding, padding)
            customView(content)
            tooltipAnimation(MenuButtonTooltipAnimation())
            position(BubbleView.Position.BOTTOM)
            // A tap only reports completion; closing the bubble is left to whoever calls
            // hideTooltip.
            setOnClickListener { onTooltipCompleted?.invoke() }
        }
        bubbleView = tooltip
        tooltip.show(
            parentView = parentView,
            anchorView = view,
            afterShow = {
                (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = view.id
                    startToStart = view.id
                    topMargin = getDp(4f)
                }
                it.elevation = getDp(4f).toFloat()
                it.requestLayout()
            }
        )
    }

    override fun hideTooltip(onAnimationEnd: (() -> Unit)?) {
        // When nothing is showing, the callback still runs at once, so a caller waiting for the
        // close animation goes on.
        if (!isTooltipVisible) {
            onAnimationEnd?.invoke()
            return
        }
        // The flag drops before the close animation starts, so a showTooltip during that animation
        // builds a new bubble.
        _isTooltipVisible = false
        bubbleView?.close(onAnimationEnd)
        bubbleView = null
    }
}
