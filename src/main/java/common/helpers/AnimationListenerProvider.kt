/*
 * Builds anonymous listeners for view animations, each one running optional caller callbacks at
 * the start or end of an animation. The slide and fade variants also switch the view's visibility
 * at the right moment. A caller creates an animation elsewhere, asks this object for a listener
 * and attaches it; the listener keeps the passed view and runnables for its lifetime. Every
 * listener here ignores repeat and cancel events, so visibility changes depend on start and end
 * alone.
 */
package common.helpers

import android.animation.Animator
import android.view.View
import android.view.animation.Animation

import kotlin.jvm.JvmStatic

object AnimationListenerProvider {

    @JvmStatic
    fun getToggleViewAnimationListener(runnable: Runnable? = null): Animation.AnimationListener {
        return object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                runnable?.run()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        }
    }

    @JvmStatic
    fun getScaleSlideAnimatorListener(
        view: View,
        visible: Boolean,
        onStart: Runnable?,
        onEnd: Runnable?
    ): Animator.AnimatorListener {
        return object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Showing happens before the animation runs, so the view is on screen while it
                // grows or slides in.
                if (visible) {
                    //show view now
                    view.visibility = View.VISIBLE
                }
                onStart?.run()
            }

            override fun onAnimationEnd(animation: Animator) {
                // Hiding waits until the end so the view stays visible while it shrinks or slides
                // out; a view animated out ends as GONE, which frees its layout space.
                if (!visible) {
                    //hide view now
                    view.visibility = View.GONE
                }
                onEnd?.run()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
    }

    @JvmStatic
    fun getScaleAndFadeAnimatorListener(
        onStart: Runnable?,
        onEnd: Runnable?
    ): Animator.AnimatorListener {
        return object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                onStart?.run()
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd?.run()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
    }

    @JvmStatic
    fun getFadeAnimatorListener(
        view: View,
        visible: Boolean,
        onStart: Runnable?,
        onEnd: Runnable?
    ): Animator.AnimatorListener {
        return object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Alpha is forced to 0 before the view becomes visible, so a fade-in starts
                // transparent instead of flashing at full opacity for a frame.
                if (visible) {
                    view.alpha = 0f
                    view.visibility = View.VISIBLE
                }
                onStart?.run()
            }

            override fun onAnimationEnd(animation: Animator) {
                // Visibility is set again at the end for both directions, and alpha goes back to 1
                // so that a faded-out view shown later without animation is not left invisible.
                view.visibility = if (visible) View.VISIBLE else View.GONE
                view.alpha = 1f
                onEnd?.run()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
    }

    @JvmStatic
    fun getRotateAnimatorListener(onStart: Runnable?, onEnd: Runnable?): Animator.AnimatorListener {
        return object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                onStart?.run()
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd?.run()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
    }

    @JvmStatic
    fun getBlinkAnimatorListener(
        startRunnable: Runnable? = null,
        endRunnable: Runnable? = null
    ): Animator.AnimatorListener {
        return object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                startRunnable?.run()
            }

            override fun onAnimationEnd(animation: Animator) {
                endRunnable?.run()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        }
    }

    @JvmStatic
    fun getBounceAnimatorListener(view: View): Animator.AnimatorListener {
        return (object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // Only makes the view visible; nothing in this listener ever hides it again.
                view.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
    }
}
