/*
 * Shows a bubble to the left of the menu button with a repeating ripple, and dismisses both when
 * the button is released or the bubble is tapped. showTooltip sets the visible flag, installs the
 * touch listener, shows the bubble and schedules the ripple. hideTooltip undoes these steps and
 * lets the bubble close with an optional callback. Both dismissal paths call hideTooltip before
 * onTooltipCompleted, so the flag is already false when the completion callback runs.
 */
package io.melsator.sdk.main.tooltips

import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.melsator.common.extensions.invisible
import io.melsator.common.extensions.visible
import io.melsator.common.session.PromoTooltipType
import io.melsator.common.views.SLRMenuButton
import io.melsator.common.views.SLRRippleView
import io.melsator.common.views.tooltips.BubbleView
import io.melsator.common.views.tooltips.ViewTooltipHandler
import io.melsator.common.views.tooltips.applyStyles

private typealias AfterShowAction = (() -> Unit)?

internal class MenuButtonTooltip(
  private val view: SLRMenuButton,
  private val rippleView: SLRRippleView,
) : ViewTooltipHandler {

  override val type: PromoTooltipType = PromoTooltipType.MAIN_MENU

  private var _isTooltipVisible: Boolean = false
  override val isTooltipVisible: Boolean get() = _isTooltipVisible

  override var onTooltipCompleted: (() -> Unit)? = null

  // Returning false leaves the touch unconsumed, so the button still gets the event and does its
  // normal click after the tooltip is dismissed.
  private val touchListener = View.OnTouchListener { v, event ->
    val shouldRemove = event?.action == MotionEvent.ACTION_UP
    if (shouldRemove) {
      v.setOnTouchListener(null)
      hideTooltip()
      onTooltipCompleted?.invoke()
    }
    false
  }

  private var bubbleView: BubbleView? = null

  private val startRippleRunnable = Runnable { rippleView.repeatRipple() }

  override fun showTooltip(parentView: ConstraintLayout) {
    // This guard stops a second call from adding another bubble and touch listener while one is
    // already showing.
    if (isTooltipVisible) return

    view.setOnTouchListener(touchListener)
    _isTooltipVisible = true

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = Color.TRANSPARENT
    }

    val context = view.context
    val tooltip = BubbleView(context).apply {
      applyStyles()
      customView(MenuButtonViewTooltipContentView(this@MenuButtonTooltip.view.context))
      tooltipAnimation(buildTooltipAnimation())
      position(BubbleView.Position.LEFT)
    }

    val onTooltipClicked = {
      hideTooltip()
      onTooltipCompleted?.invoke()
    }
    tooltip.setOnClickListener { onTooltipClicked() }
    bubbleView = tooltip

    tooltip.show(
      parentView = parentView,
      anchorView = view,
      afterShow = {
        // keep the bubble aligned with the menu button
        (it.layoutParams as ConstraintLayout.LayoutParams).apply {
          topToTop = view.id
          bottomToBottom = view.id
          endToStart = view.id
        }
        it.requestLayout()
      }
    )

    rippleView.visible()
    // The ripple starts 500 ms after the bubble. hideTooltip removes this runnable, so a dismissal
    // within that delay keeps the ripple from starting on a hidden view.
    rippleView.postDelayed(startRippleRunnable, 500)
  }

  override fun hideTooltip(onAnimationEnd: AfterShowAction) {
    // When nothing is shown, the callback still runs at once, so callers can rely on it firing.
    if (!isTooltipVisible) {
      onAnimationEnd?.invoke()
      return
    }

    _isTooltipVisible = false
    view.setOnTouchListener(null)
    rippleView.removeCallbacks(startRippleRunnable)
    rippleView.stopRipple()
    rippleView.invisible()

    bubbleView?.close(onAnimationEnd)
  }

  private fun buildTooltipAnimation(): BubbleView.Animation = MenuButtonTooltipAnimation()
}
