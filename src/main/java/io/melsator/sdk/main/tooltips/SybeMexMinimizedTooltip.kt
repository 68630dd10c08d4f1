package io.melsator.sdk.main.tooltips

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import io.melsator.common.extensions.uiScope
import io.melsator.common.session.PromoTooltipType
import io.melsator.common.views.tooltips.BubbleView
import io.melsator.common.views.tooltips.ViewTooltipHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The tooltip under the watch party return button (shown once the watch party is minimized); it
 * appears after a short delay (showTooltipDelayed) and is closed by its OK button.
 */
internal class SybeMexMinimizedTooltip(
    internal val sybeMexReturnView: View,
) : ViewTooltipHandler {

    override val type: PromoTooltipType = PromoTooltipType.WATCH_PARTY_RETURN_BUTTON

    /** The bubble while it is on screen. */
    internal var view: BubbleView? = null

    private var showJob: Job? = null

    override val isTooltipVisible: Boolean
        get() = view != null || showJob?.isActive == true

    override var onTooltipCompleted: (() -> Unit)? = null

    override fun showTooltip(parentView: ConstraintLayout) {
        if (isTooltipVisible) return
        showJob = parentView.uiScope?.launch { showTooltipDelayed(parentView) }
    }

    override fun hideTooltip(onAnimationEnd: (() -> Unit)?) {
        showJob?.cancel()
        showJob = null
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
        onAnimationEnd?.invoke()
    }
}
