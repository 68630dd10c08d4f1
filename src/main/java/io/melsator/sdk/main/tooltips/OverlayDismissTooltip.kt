/*
 * Shows a bubble below an anchor view, only in portrait orientation, and closes it on request.
 * showTooltip marks the tooltip visible, builds the bubble with its own animation and, once shown,
 * constrains it to the anchor. hideTooltip clears the flag and closes the bubble with an optional
 * callback.
 */
package io.melsator.sdk.main.tooltips

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.isScreenPortrait
import io.melsator.common.session.PromoTooltipType
import io.melsator.common.views.tooltips.BubbleView
import io.melsator.common.views.tooltips.ViewTooltipHandler
import io.melsator.common.views.tooltips.applyStyles
import io.melsator.sdk.R
import io.melsator.sdk.databinding.SlrOverlayDismissTooltipBinding

internal class OverlayDismissTooltip(private val view: View) : ViewTooltipHandler {

  override val type: PromoTooltipType = PromoTooltipType.OVERLAY_DISMISS

  private var bubbleView: BubbleView? = null

  private var _isTooltipVisible: Boolean = false
  override val isTooltipVisible: Boolean get() = _isTooltipVisible

  override var onTooltipCompleted: (() -> Unit)? = null

  override fun showTooltip(parentView: ConstraintLayout) {
    // In landscape the call returns without showing anything. The flag stays false, so a later
    // call in portrait can still show the bubble.
    if (!parentView.context.isScreenPortrait || isTooltipVisible) return

    _isTooltipVisible = true
    val context = view.context
    val tooltip = BubbleView(context)
    val dismissTooltip = SlrOverlayDismissTooltipBinding.inflate(LayoutInflater.from(context))

    tooltip.applyStyles()
    tooltip.customView(dismissTooltip.root)
    tooltip.tooltipAnimation(buildTooltipAnimation(dismissTooltip))
    tooltip.position(BubbleView.Position.BOTTOM)
    tooltip.show(
      parentView = parentView,
      anchorView = view,
      afterShow = {
        (it.layoutParams as ConstraintLayout.LayoutParams).apply {
          // The top margin is the swipe placeholder dimension plus 15 dp, measured from the
          // anchor's top edge. The bubble is also centered horizontally on the anchor.
          topMargin = context.resources.getDimensionPixelSize(R.dimen.slr_swipe_placeholder_space)
          topMargin += getDp(15f)
          topToTop = view.id
          startToStart = view.id
          endToEnd = view.id
        }
        it.setElevation(getDp(4f).toFloat())
        it.postInvalidate()
        it.requestLayout()
      },
    )

    // bubbleView is assigned only after show is called, so hideTooltip closes this instance.
    bubbleView = tooltip
  }

  override fun hideTooltip(onAnimationEnd: (() -> Unit)?) {
    // When the bubble was never shown or is already hidden, the callback runs immediately.
    if (!isTooltipVisible) {
      onAnimationEnd?.invoke()
      return
    }

    _isTooltipVisible = false
    bubbleView?.close(onAnimationEnd)
  }

  private fun buildTooltipAnimation(
    dismissTooltip: SlrOverlayDismissTooltipBinding,
  ): BubbleView.Animation = OverlayDismissTooltipAnimation(dismissTooltip, this)
}
