/*
 * Shows a bubble above the notifications layout and keeps it aligned as the layout changes. The
 * same applyPosition lambda runs after the bubble is first shown and again each time the layout
 * reports an added child. hideTooltip clears that child-added hook before closing the bubble, so
 * later additions no longer reposition a closing view.
 */
package io.melsator.sdk.main.tooltips

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import io.melsator.common.extensions.getDp
import io.melsator.common.session.PromoTooltipType
import io.melsator.common.views.tooltips.BubbleView
import io.melsator.common.views.tooltips.ViewTooltipHandler
import io.melsator.common.views.tooltips.applyStyles
import io.melsator.sdk.databinding.SlrNotificationTooltipBinding
import io.melsator.sdk.main.notifications.NotificationsLayout

internal class NotificationsViewTooltip(private val view: NotificationsLayout) : ViewTooltipHandler {

  override val type: PromoTooltipType = PromoTooltipType.NOTIFICATION

  private var _isTooltipVisible: Boolean = false

  private var bubbleView: BubbleView? = null

  override val isTooltipVisible: Boolean get() = _isTooltipVisible

  override var onTooltipCompleted: (() -> Unit)? = null

  override fun showTooltip(parentView: ConstraintLayout) {
    if (isTooltipVisible) return

    _isTooltipVisible = true

    val context = view.context
    val tooltipPadding = getDp(12f)
    val tooltip = BubbleView(context).apply {
      applyStyles()
      padding(tooltipPadding, tooltipPadding, tooltipPadding, tooltipPadding)
      val tooltipBinding = SlrNotificationTooltipBinding.inflate(LayoutInflater.from(context))
      customView(tooltipBinding.root)
      tooltipAnimation(buildTooltipAnimation(tooltipBinding))
      position(BubbleView.Position.TOP)
      setElevation(getDp(2f).toFloat())
    }
    bubbleView = tooltip

    // Centers the bubble horizontally on the layout. Its bottom attaches to the parent or to the
    // layout, depending on shouldAttachBottomToParent. tooltipBottomMargin is read again on every
    // call, so a changed margin is picked up on the next child addition.
    val applyPosition: (BubbleView) -> Unit = {
      (it.layoutParams as ConstraintLayout.LayoutParams).apply {
        startToStart = view.id
        endToEnd = view.id
        bottomToBottom = if (view.shouldAttachBottomToParent()) {
          ConstraintLayout.LayoutParams.PARENT_ID
        } else view.id

        bottomMargin = view.tooltipBottomMargin
      }
      it.invalidate()
      it.requestLayout()
    }

    view.onChildAdded = {
      applyPosition(tooltip)
    }

    // The bubble is passed as its own anchor, and its final placement is then set by applyPosition
    // in afterShow.
    tooltip.show(
      parentView = parentView,
      anchorView = tooltip,
      afterShow = { applyPosition(it) }
    )
  }

  override fun hideTooltip(onAnimationEnd: (() -> Unit)?) {
    // When the bubble is already hidden, the callback runs immediately.
    if (!isTooltipVisible) {
      onAnimationEnd?.invoke()
      return
    }

    _isTooltipVisible = false
    view.onChildAdded = null
    bubbleView?.close(onAnimationEnd)
  }

  private fun buildTooltipAnimation(
    tooltipBinding: SlrNotificationTooltipBinding,
  ): BubbleView.Animation = NotificationsViewTooltipAnimation(tooltipBinding, this)
}
