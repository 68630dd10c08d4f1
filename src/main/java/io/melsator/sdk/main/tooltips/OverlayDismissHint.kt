/*
 * Adds a hint near the top of the parent that fades in and then out on its own, then removes it.
 * showTooltip inflates and adds the view, then runs two alpha animations in sequence. When the set
 * ends, its listener calls hideTooltip, which cancels the animator, removes the view and reports
 * completion. Visibility is derived from the view itself, so it turns false once the view is
 * removed.
 */
package io.melsator.sdk.main.tooltips

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import io.melsator.common.extensions.clearAndCancel
import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.invisible
import io.melsator.common.session.PromoTooltipType
import io.melsator.common.views.tooltips.ViewTooltipHandler
import io.melsator.sdk.databinding.SlrOverlayDismissHintBinding

private typealias AfterHintAction = (() -> Unit)?

internal class OverlayDismissHint(private val parent: ConstraintLayout) : ViewTooltipHandler {

  override val type: PromoTooltipType = PromoTooltipType.OVERLAY_DISMISS_HINT

  override val isTooltipVisible: Boolean
    get() = hintView?.isVisible == true

  override var onTooltipCompleted: (() -> Unit)? = null

  private var hintView: View? = null
  private var animator: Animator? = null

  override fun showTooltip(parentView: ConstraintLayout) {
    // A non-null hintView means a hint is already on screen, so repeated calls do nothing.
    if (hintView != null) return
    addHintView()

    animator?.clearAndCancel()
    animator = AnimatorSet().apply {
      // Timeline: wait 500 ms and fade 0 to 1 over 300 ms, then wait 3000 ms and fade 1 to 0 over
      // 300 ms. The end listener fires after about 4.1 s in total.
      playSequentially(
        getAlphaAnimator(0f, 1f, 500),
        getAlphaAnimator(1f, 0f, 3000),
      )

      addListener(
        object : Animator.AnimatorListener {
          override fun onAnimationEnd(animator: Animator) {
            hideTooltip()
          }

          override fun onAnimationCancel(animator: Animator) {}

          override fun onAnimationRepeat(animator: Animator) {}

          override fun onAnimationStart(animator: Animator) {}
        }
      )
    }

    animator?.start()
  }

  // Cancels any running fade and removes the view. onTooltipCompleted is invoked on every call,
  // even when no hint is showing.
  override fun hideTooltip(onAnimationEnd: AfterHintAction) {
    animator?.clearAndCancel()
    removeHintView()
    onTooltipCompleted?.invoke()
  }

  private fun addHintView() {
    val dismissHint = SlrOverlayDismissHintBinding.inflate(
      LayoutInflater.from(parent.context),
    )

    hintView = dismissHint.root
    ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.WRAP_CONTENT,
      ConstraintLayout.LayoutParams.WRAP_CONTENT,
    ).apply {
      // 0 is ConstraintLayout's parent id, so the hint is centered horizontally and pinned to the
      // parent's top. The negative margin then shifts it up by 15 dp.
      startToStart = 0
      endToEnd = 0
      topToTop = 0
      topMargin = -getDp(15f)
    }.also {
      dismissHint.root.layoutParams = it
    }.also {
      parent.addView(dismissHint.root)
    }
  }

  private fun removeHintView() {
    hintView?.let {
      it.invisible()
      parent.removeView(it)
      hintView = null
    }
  }

  private fun getAlphaAnimator(start: Float, end: Float, delay: Long): ValueAnimator {
    return ValueAnimator.ofFloat(start, end).apply {
      addUpdateListener { hintView?.alpha = it.animatedValue as Float }
      startDelay = delay
      duration = 300
    }
  }
}
