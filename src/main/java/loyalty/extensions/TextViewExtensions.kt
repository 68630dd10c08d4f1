package loyalty.extensions

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import common.helpers.ConfigurableCurrencyFormatter

fun TextView.animateCountUpTo(
  targetValue: Int,
  initialText: String = "0",
  startDelayOffset: Long = 0L,
  animDuration: Long = 300L,
  forceFinalWidth: Boolean = false
) {
  // No animation for a zero target, just show the initial text
  if (targetValue == 0) {
    visibility = View.VISIBLE
    text = initialText

    return
  }

  // Locking to the final formatted width stops the view resizing as digits grow; the width is
  // restored to WRAP_CONTENT in onAnimationEnd.
  if (forceFinalWidth) {
    measureFinalWidthAndLock(targetValue)
  } else {
    unlockWidth()
  }

  // Always counts from 0; initialText is shown only until the first update overwrites it.
  val animator = ValueAnimator.ofInt(0, targetValue)

  animator.addListener(object : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
      // noop
    }
    override fun onAnimationCancel(animation: Animator) {
      // noop
    }

    override fun onAnimationStart(animation: Animator) {
      // View might no longer be attached at this point in time, should only cancel and return
      if (!isAttachedToWindow) {
        // cancel() still triggers onAnimationEnd, which returns early because the view is
        // detached.
        animator.cancel()
        return
      }

      visibility = View.VISIBLE
      text = initialText
    }

    override fun onAnimationEnd(animation: Animator) {
      // View might no longer be attached at this point in time
      if (!isAttachedToWindow) {
        return
      }

      // Set from targetValue rather than the last animated value, so the final text is exact.
      text = ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(targetValue.toDouble(),
        true)
      unlockWidth()
    }
  })

  animator.addUpdateListener { valueAnimator: ValueAnimator ->
    // Animator should only update UI if there's a view to update
    if (!isAttachedToWindow) {
      animator.cancel()
      return@addUpdateListener
    }
    // Null falls back to 0 below.
    val value = valueAnimator.animatedValue as? Int

    text = ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol((value ?: 0).toDouble(),
      true)
  }

  animator.interpolator = DecelerateInterpolator()
  animator.startDelay = startDelayOffset
  animator.duration = animDuration
  animator.start()
}

private fun TextView.measureFinalWidthAndLock(targetValue: Int) {
  val text = ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(targetValue.toDouble(),
    true)
  val finalWidth = paint.measureText(text).toInt()
  layoutParams.width = finalWidth
  // Reassigning layoutParams requests a layout; changing width alone is not applied.
  layoutParams = layoutParams
}

private fun View.unlockWidth() {
  layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
  layoutParams = layoutParams
}
