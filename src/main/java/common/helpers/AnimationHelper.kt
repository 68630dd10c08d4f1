/*
 * Extension functions that animate a View. Each one builds animators, often through
 * AnimationFactory, attaches listeners from AnimationListenerProvider, and starts them. Collapse
 * and expand change the layout height on every frame. Their duration comes from the height in
 * density-independent pixels, and toggleView picks between them by current visibility. The other
 * functions animate scale, alpha, rotation, translation or background color through ObjectAnimator
 * and ValueAnimator. Some start at once, some after a posted or configured delay, and some are
 * returned so the caller can start or cancel them.
 */
package common.helpers

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.annotation.ColorRes

@JvmOverloads
fun View?.toggleView(runnable: Runnable? = null) {
    if (this != null) {
        // A visible view collapses and any other visibility expands it; the runnable reaches only
        // expand, so collapse runs with no callback.
        if (visibility == View.VISIBLE) {
            collapse()
        } else {
            expand(runnable)
        }
    }
}

@JvmOverloads
fun View.collapse(runnable: Runnable? = null) {
    // The start height is the height from the last measure pass, so a view that was never measured
    // collapses from 0.
    measuredHeight.let { initialHeight ->
        AnimationFactory.createHideAnimation(this, initialHeight).apply {
            // Duration equals the height in dp taken as milliseconds: 300 px at density 2.0 gives
            // 150 ms, and a height of 0 gives a zero-length animation.
            duration = ((initialHeight / context.resources.displayMetrics.density).toInt().toLong())
            setAnimationListener(AnimationListenerProvider.getToggleViewAnimationListener(runnable))
            interpolator = DecelerateInterpolator()
            startAnimation(this)
        }
    }
}

@JvmOverloads
fun View.expand(r: Runnable? = null) = expand(-1, r)

fun View.expand(height: Int, runnable: Runnable? = null) = expand(height, 0, runnable)

fun View.expand(height: Int, delay: Int, runnable: Runnable? = null) {
    // The width is measured exactly against the parent's width when the parent is a View with a
    // known width, otherwise unspecified. The height is always unspecified, so measuredHeight
    // becomes the content's natural height.
    val parentWidth = (parent as? View)?.width ?: 0
    measure(View.MeasureSpec.makeMeasureSpec(parentWidth, if (parentWidth > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    // A height of -1 uses the measured height, for example 240 px, as the animation target; on the
    // last frame the factory then sets the layout height to -2 (wrap content).
    val targetHeight = when(height) {
        -1 -> measuredHeight
        else -> height
    }
    // Shrinking the height before making the view visible means it appears at 1 px and does not
    // show at its old height before the first frame.
    layoutParams.height = 1
    visibility = View.VISIBLE
    AnimationFactory.createExpandAnimation(this, height, targetHeight).apply {
        duration = ((targetHeight / context.resources.displayMetrics.density).toInt().toLong())
        setAnimationListener(AnimationListenerProvider.getToggleViewAnimationListener(runnable))
        interpolator = DecelerateInterpolator()
        // The delay is applied as the animation's start offset in milliseconds rather than by
        // posting.
        startOffset = delay.toLong()
        startAnimation(this)
    }
}

/**
 * Both axes grow to 1.15 and return to 1.0 together over the given duration, and the set is
 * started after the delay through the view's message queue.
 */
fun View.bounceTab(duration: Long, delay: Int) {
    val scaleXBounce = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 1.15f, 1.0f)
    val scaleYBounce = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 1.15f, 1.0f)

    scaleXBounce.duration = duration
    scaleYBounce.duration = duration

    val bounceSet = AnimationFactory.createNewAnimatorSet()
    bounceSet.play(scaleXBounce).with(scaleYBounce)
    bounceSet.interpolator = AccelerateDecelerateInterpolator()

    postDelayed({ bounceSet.start() }, delay.toLong())
}

fun View.tabIconScaleUp() {
    val anim = AnimationFactory.createScaleAnimationUp().apply {
        // fillAfter keeps the 1.25x scale about the centre once the 50 ms animation ends, so the
        // scale-down animation starts from that size.
        fillAfter = true
        duration = 50L
    }
    this.startAnimation(anim)
}

fun View.tabIconScaleDown() {
    val animDown = AnimationFactory.createScaleAnimationDown().apply {
        fillAfter = true
        duration = 50L
    }
    this.startAnimation(animDown)
}

/**
 * Appearing scales each axis from 0.5 to 1, disappearing from 1 to 0, over 500 ms with a bounce,
 * and the set starts after the posted delay.
 */
fun View.scale(visible: Boolean, onStart: Runnable?, onEnd: Runnable?, delay: Int) {
    val scaleXAnimation = ObjectAnimator.ofFloat(this, "scaleX", if (visible) 0.5f else 1f, if (visible) 1f else 0f).apply {
        duration = 500L
    }
    val scaleYAnimation = ObjectAnimator.ofFloat(this, "scaleY", if (!visible) 1f else 0.5f, if (visible) 1f else 0f).apply {
        duration = 500L
    }

    AnimationFactory.createNewAnimatorSet().apply {
        play(scaleXAnimation).with(scaleYAnimation)
        addListener(AnimationListenerProvider.getScaleSlideAnimatorListener(this@scale, visible, onStart, onEnd))
        interpolator = BounceInterpolator()
        postDelayed({ start() }, delay.toLong())
    }
}

@JvmOverloads
fun View.slideViewFromBottom(duration: Int, visible: Boolean, onStart: Runnable?, onEnd: Runnable? = null, delay: Int = 0) {
    // When visible, the view slides up from one measured height below its place to 0; when hidden,
    // it slides down from 0 by its measured height. A view that has not been measured moves 0 px.
    ObjectAnimator.ofFloat(this, "translationY", if (visible) measuredHeight.toFloat() else 0f, if (!visible) measuredHeight.toFloat() else 0f).apply translation@{
        this.duration = duration.toLong()
        AnimationFactory.createNewAnimatorSet().apply {
            play(this@translation)
            addListener(AnimationListenerProvider.getScaleSlideAnimatorListener(this@slideViewFromBottom, visible, onStart, onEnd))
            interpolator = DecelerateInterpolator()
            postDelayed({ start() }, delay.toLong())
        }
    }
}

/**
 * The alpha animator lasts 250 ms while both scale animators last 500 ms, so the fade finishes
 * halfway through. The set starts at once.
 */
fun View?.scaleAndFade(visible: Boolean, onStart: Runnable?, onEnd: Runnable?) {
    val scaleXAnimation = ObjectAnimator.ofFloat(this, "scaleX", if (!visible) 1f else 0f, if (visible) 1f else 0f).apply {
        duration = 500L
    }
    val scaleYAnimation = ObjectAnimator.ofFloat(this, "scaleY", if (!visible) 1f else 0f, if (visible) 1f else 0f).apply {
        duration = 500L
    }
    val fadeAnimation = ObjectAnimator.ofFloat(this, "alpha", if (!visible) 1f else 0f, if (visible) 1f else 0f).apply {
        duration = 250L
    }

    AnimationFactory.createNewAnimatorSet().apply {
        play(scaleXAnimation).with(scaleYAnimation).with(fadeAnimation)
        addListener(AnimationListenerProvider.getScaleAndFadeAnimatorListener(onStart, onEnd))
        interpolator = BounceInterpolator()
        start()
    }
}

/**
 * Shared by fade and showView; the listener receives the view and the visible flag together with
 * the callbacks.
 */
private fun View.createFadeAnimator(visible: Boolean, onStart: Runnable?, onEnd: Runnable?, duration: Int): Animator {
    return ObjectAnimator.ofFloat(this, "alpha", if (!visible) 1f else 0f, if (visible) 1f else 0f).apply {
        this.duration = duration.toLong()
        addListener(AnimationListenerProvider.getFadeAnimatorListener(this@createFadeAnimator, visible, onStart, onEnd))
    }
}

@JvmOverloads
fun View.fade(visible: Boolean, onStart: Runnable?, onEnd: Runnable?, duration: Int = 350) {
    createFadeAnimator(visible, onStart, onEnd, duration).start()
}

fun View.ringBell() {
    pivotY = 0f
    // Pivot at the top edge. The shake runs 4 passes of 100 ms (the first plus 3 reversed
    // repeats): 25 to -25, back, again, and back, so it ends at 25. That is why rotateOut starts
    // at 25 degrees.
    val rotateIn = ObjectAnimator.ofFloat(this, "rotation", 0f, 25f).apply {
        duration = 50L
        interpolator = AccelerateInterpolator()
    }
    val rotateShake = ObjectAnimator.ofFloat(this, "rotation", 25f, -25f).apply {
        repeatCount = 3
        repeatMode = ValueAnimator.REVERSE
        duration = 100L
        interpolator = LinearInterpolator()
    }
    val rotateOut = ObjectAnimator.ofFloat(this, "rotation", 25f, 0f).apply {
        duration = 50L
        interpolator = DecelerateInterpolator()
    }
    AnimationFactory.createNewAnimatorSet().apply {
        playSequentially(rotateIn, rotateShake, rotateOut)
        start()
    }
}

/**
 * Clockwise goes from 0 to 359 degrees and counter-clockwise from 359 to 0. The animator is
 * returned already started, so callers can cancel a repeating rotation.
 */
fun View?.rotate(clockwise: Boolean, repeatMode: Int, repeatCount: Int, duration: Long, onStart: Runnable?, onEnd: Runnable?): ObjectAnimator {
    return ObjectAnimator
            .ofFloat(this, "rotation", if (clockwise) 0f else 359f, if (!clockwise) 0f else 359f).apply {
                interpolator = LinearInterpolator()
                this.repeatCount = repeatCount
                this.repeatMode = repeatMode
                this.duration = duration
                addListener(AnimationListenerProvider.getRotateAnimatorListener(onStart, onEnd))
                start()
            }
}

fun View?.blink(duration: Long, startRunnable: Runnable? = null, endRunnable: Runnable? = null) {
    // Alpha always runs from 0 to 1, whatever the view's current alpha is.
    ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
        this.duration = duration
        addListener(AnimationListenerProvider.getBlinkAnimatorListener(startRunnable, endRunnable))
        start()
    }
}

fun View.swivel(duration: Long) {
    ObjectAnimator
            .ofFloat(this, "rotation", 0f, -15f, 15f, -10f, 10f, -5f, 5f, 0f).apply {
                interpolator = AccelerateDecelerateInterpolator()
                this.duration = duration
                start()
            }
}

/**
 * The animator repeats without end, restarting from 0, and only stops when the caller cancels the
 * returned animator.
 */
fun View.swivelStatic(duration: Long): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, "rotation", 0f, -15f, 15f, 0f).apply {
        interpolator = AccelerateDecelerateInterpolator()
        this.duration = duration
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        start()
    }
}

fun View.bounce(duration: Long, delay: Int) {
    val scaleXBounce = ObjectAnimator.ofFloat(this, "scaleX", 0.3f, 1.0f).apply {
        this.duration = duration
        // The listener is attached only to the X animator, and the set waits for startDelay
        // instead of posting.
        addListener(AnimationListenerProvider.getBounceAnimatorListener(this@bounce))
    }
    val scaleYBounce = ObjectAnimator.ofFloat(this, "scaleY", 0.3f, 1.0f).apply {
        this.duration = duration
    }
    AnimationFactory
            .createNewAnimatorSet().apply {
                play(scaleXBounce).with(scaleYBounce)
                interpolator = BounceInterpolator()
                startDelay = delay.toLong()
                start()
            }
}

fun View.colorTransition(duration: Long, @ColorRes startColor: Int, @ColorRes endColor: Int) {
    // The cast throws if the background is not a ColorDrawable.
    val colorDrawable = background as ColorDrawable
    // endColor is a resource id, so compare against its resolved color value
    if (colorDrawable.color == H.getColor(endColor)) {
        return
    }
    // The animation always starts from startColor, not from the current background color. Each
    // frame writes the interpolated ARGB value as the new background.
    ValueAnimator.ofArgb(H.getColor(startColor), H.getColor(endColor)).apply {
        this.duration = duration
        addUpdateListener { animator ->
            setBackgroundColor(animator.animatedValue as Int)
        }
        start()
    }
}

fun View.showView(isAppearing: Boolean, onStart: Runnable?, onEnd: Runnable?): Animator {
    // The fade animator is returned without being started, using the same 350 ms as fade's
    // default.
    return createFadeAnimator(isAppearing, onStart, onEnd, 350)
}
