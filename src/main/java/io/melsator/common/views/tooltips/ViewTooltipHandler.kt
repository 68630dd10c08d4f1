package io.melsator.common.views.tooltips

import androidx.constraintlayout.widget.ConstraintLayout
import io.melsator.common.session.PromoTooltipType

/**
 * One promo tooltip of the main screen; the tooltip hint handler shows at most one at a time and
 * is told through onTooltipCompleted when the user has seen it.
 */
interface ViewTooltipHandler {
    val type: PromoTooltipType
    val isTooltipVisible: Boolean
    var onTooltipCompleted: (() -> Unit)?

    fun showTooltip(parentView: ConstraintLayout)

    fun hideTooltip(onAnimationEnd: (() -> Unit)? = null)
}
