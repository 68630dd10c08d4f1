/*
 * Toggles nested scrolling on a ViewPager2's inner RecyclerView, and animates a page change by
 * fake-dragging through a ValueAnimator that begins the drag on start and ends it on end.
 */
package loyalty.extensions

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2?.setVerticalNestedScrollingEnabled(enabled: Boolean) {
  (this?.getChildAt(0) as? RecyclerView)?.isNestedScrollingEnabled = enabled
}

fun ViewPager2.setCurrentItemWithAnimation(position: Int, duration: Long, pagePxWidth: Int, interpolator: TimeInterpolator = DecelerateInterpolator()) {
  // Total drag distance; e.g. width 1000 from item 1 to 3 gives 2000, negative when moving back.
  val pxToDrag: Int = pagePxWidth * (position - currentItem)

  val animator = ValueAnimator.ofInt(0, pxToDrag)
  var previousValue = 0

  animator.addUpdateListener { valueAnimator ->
    val currentValue = valueAnimator.animatedValue as Int
    // fakeDragBy takes a per-frame delta, so only the change since the previous frame is sent,
    // negated to move toward higher positions.
    val currentPxToDrag: Int = (currentValue - previousValue)
    fakeDragBy(-currentPxToDrag.toFloat())
    previousValue = currentValue
  }

  animator.addListener(object : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
      // noop
    }
    override fun onAnimationEnd(animation: Animator) {
      endFakeDrag()
    }
    override fun onAnimationCancel(animation: Animator) {
      // noop
    }
    override fun onAnimationStart(animation: Animator) {
      beginFakeDrag()
    }
  })


  animator.interpolator = interpolator
  animator.duration = duration

  animator.start()
}
