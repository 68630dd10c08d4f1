/*
 * Listener that acts only when the animation ends: it sets the view's left and right margins to
 * the provider's start margin, keeps top and bottom, then runs the optional callback.
 */
package io.melsator.sdk.main.notifications

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

class ShowAnimateEndListener(
    private val view: View,
    private val onEnd: (() -> Unit)?,
    private val provider: NotificationViewsProvider
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(provider.startMargin, topMargin, provider.startMargin, bottomMargin)
            // Reassigning the params makes the view lay out again with the new margins.
            view.layoutParams = this
        }
        onEnd?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
