package common.helpers

import android.animation.AnimatorSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.transition.Slide

object AnimationFactory {

    /**
     * Creates an animation that shrinks the view's height from an initial height to 0 and then hides it
     *
     * @param view the view to hide
     * @param initialHeight the initial height of the view
     * @see View.collapse
     */
    @JvmStatic
    fun createHideAnimation(view: View, initialHeight: Int): Animation = object : Animation() {

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The last frame hides the view instead of writing height 0, so layoutParams keep the
            // last in-between height until expand resets it.
            if (interpolatedTime == 1f) {
                view.visibility = View.GONE
            } else {
                view.apply {
                    layoutParams.apply {
                        // Height shrinks linearly with interpolated time: an initialHeight of 200
                        // at time 0.25 gives 200 - 50 = 150.
                        height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    }
                    requestLayout()
                }
            }
        }

        // Reports that every frame changes the view's bounds.
        override fun willChangeBounds(): Boolean = true

    }

    /**
     * Creates an animation that grows the view's height from 0 to a target height
     *
     * @param view the view to expand
     * @param height the final layout height, -1 meaning wrap content
     * @param targetHeight the height the view grows to while animating
     * @see View.expand
     */
    @JvmStatic
    fun createExpandAnimation(view: View, height: Int, targetHeight: Int) = object : Animation() {

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            view.apply {
                layoutParams.apply {
                    this.height = if (interpolatedTime == 1f)
                        run {
                            // On the last frame -1 becomes -2, WRAP_CONTENT, so the view can
                            // follow later content changes; any other height stays fixed.
                            when (height) {
                                -1 -> -2
                                else -> height
                            }
                        }
                    else (targetHeight * interpolatedTime).toInt()

                }
                requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean = true

    }

    @JvmStatic
    fun createNewAnimatorSet() = AnimatorSet()

    @JvmStatic
    fun createScaleAnimationUp() = ScaleAnimation(1f, 1.25f, 1f, 1.25f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)

    @JvmStatic
    fun createScaleAnimationDown() = ScaleAnimation(1.25f, 1f, 1.25f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)

    @JvmStatic
    fun createSlideAnimation(slideEdge: Int) = Slide(slideEdge).apply {

        interpolator = LinearOutSlowInInterpolator()

    }

}
