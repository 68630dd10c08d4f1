/*
 * Waits half a second, then inflates a bubble tooltip whose arrow points at `sybeMexReturnView`
 * and places it centered below that view inside `parentView`. It records the bubble in `view` and
 * clears that reference when the bubble is dismissed. Being `suspend`, it must be called from a
 * coroutine, and the delay is cancellable with it.
 */
package io.melsator.sdk.main.tooltips

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import io.melsator.common.extensions.getDp
import io.melsator.sdk.databinding.SlrSybeMexMinimizedTooltipBinding
import kotlinx.coroutines.delay

internal suspend fun SybeMexMinimizedTooltip.showTooltipDelayed(
    parentView: ConstraintLayout,
) {
    delay(500)
    val inflater = LayoutInflater.from(parentView.context)
    // Inflate the tooltip layout.
    val tooltipLayout = SlrSybeMexMinimizedTooltipBinding.inflate(inflater)

    // Configure the bubble and point it at the watch party return view.
    val tooltipView = tooltipLayout.root
    tooltipView.arrowHeight(getDp(18f))
    tooltipView.arrowWidth(getDp(20f))
    tooltipView.setTargetView(sybeMexReturnView)
    view = tooltipView

    parentView.addView(tooltipLayout.root)
    // The binding is inflated without a parent, so the root gets its layout params only from
    // `addView`. `ConstraintLayout` supplies them as `ConstraintLayout.LayoutParams`, which is why
    // the cast must come after `addView`.
    val layoutParams = tooltipView.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.apply {
        width = getDp(336f)
        startToStart = ConstraintSet.PARENT_ID
        endToEnd = ConstraintSet.PARENT_ID
        topToBottom = sybeMexReturnView.id
        topMargin = getDp(14f)
    }
    tooltipView.elevation = getDp(40f).toFloat()
    tooltipView.layoutParams = layoutParams

    // Tapping either the OK button or the container completes the tooltip, removes it from the
    // parent and drops the stored reference.
    val closeTooltip = View.OnClickListener {
        onTooltipCompleted?.invoke()
        parentView.removeView(tooltipView)
        this@showTooltipDelayed.view = null
    }
    tooltipLayout.slOkBtn.setOnClickListener(closeTooltip)
    tooltipLayout.slrContainerView.setOnClickListener(closeTooltip)
}
