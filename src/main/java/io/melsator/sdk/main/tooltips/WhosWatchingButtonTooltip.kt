/*
 * Shows a promo tooltip above a `WhosWatchingView` and mirrors its viewer count. `showTooltip`
 * posts a `ShowToolTipRunnable` to the view with a 1.5 s delay. When it runs, `setBubbleView`
 * marks the tooltip visible, shows a `BubbleView` and subscribes to count changes. `hideTooltip`
 * cancels any pending post, unsubscribes and closes the bubble. Taps only invoke
 * `onTooltipCompleted` and leave hiding to whoever handles that callback.
 */
package io.melsator.sdk.main.tooltips

import android.animation.Animator
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import io.melsator.common.extensions.getDp
import io.melsator.common.session.PromoTooltipType
import io.melsator.common.views.tooltips.BubbleView
import io.melsator.common.views.tooltips.ViewTooltipHandler
import io.melsator.common.views.tooltips.applyStyles
import io.melsator.common.views.tooltips.runEnterAnimation
import io.melsator.common.views.tooltips.runExitAnimation
import io.melsator.common.views.whoswatchingview.WhosWatchingView
import io.melsator.sdk.R

class WhosWatchingButtonTooltip(
    private val view: WhosWatchingView
) : ViewTooltipHandler {
    private var bubbleView: BubbleView? = null
    override var onTooltipCompleted: (() -> Unit)? = null
    override val type: PromoTooltipType = PromoTooltipType.WHOS_WATCHING

    override val isTooltipVisible: Boolean get() = _isTooltipVisible
    /**
     * Set only when the posted runnable actually runs, not when it is scheduled.
     */
    private var _isTooltipVisible: Boolean = false

    /**
     * Kept so that both showing again and hiding can remove a post that has not fired yet.
     */
    private var showToolTipRunnable: ShowToolTipRunnable? = null

    override fun showTooltip(parentView: ConstraintLayout) {
        // A scheduled but unfired post does not set the flag, so repeated calls replace it instead
        // of stacking. For example, calls 1 s apart make the bubble appear 1.5 s after the second
        // call.
        if (isTooltipVisible) return

        showToolTipRunnable?.let(view::removeCallbacks)

        val runnable = ShowToolTipRunnable(parentView)
        view.postDelayed(runnable, 1_500L)
        showToolTipRunnable = runnable
    }

    private fun setBubbleView(parentView: ConstraintLayout) {
        // Set before building the bubble, so the tooltip counts as visible during its enter
        // animation too.
        _isTooltipVisible = true

        val context = view.context
        bubbleView = BubbleView(context).apply {
            applyStyles()
            customView(
                LayoutInflater.from(context).inflate(R.layout.slr_whos_watching_tooltip, null),
                getDp(300f)
            )
            tooltipAnimation(buildTooltipAnimation())
            position(BubbleView.Position.TOP)
            setOnClickListener { onTooltipCompleted?.invoke() }
        }
        bubbleView!!.show(parentView, view, SetBubbleViewCallback(context, this))

        // Keep the viewer count in the tooltip in sync with the button.
        view.setCountChanged { count ->
            bubbleView?.updateCustomView(
                UpdateCustomViewAction(count)
            )
        }
    }

    /**
     * Cancels a pending show first so it cannot fire after hiding. If no bubble was shown,
     * `onAnimationEnd` still runs immediately, so callers can continue either way.
     */
    override fun hideTooltip(onAnimationEnd: (() -> Unit)?) {
        showToolTipRunnable?.let(view::removeCallbacks)
        if (!isTooltipVisible) {
            onAnimationEnd?.invoke()
            return
        }
        _isTooltipVisible = false

        // Stops count updates before the bubble closes.
        view.setCountChanged(null)
        bubbleView?.close(onAnimationEnd)
    }

    private fun buildTooltipAnimation(): BubbleView.Animation {
        return object : BubbleView.Animation {
            /**
             * The parameter shadows the outer `view`, so the watching view is reached through the
             * qualified `this`. The arrow x is the indicator's left plus half its width; for
             * example, left 40 and width 24 gives 52.
             */
            override fun animateEnter(view: BubbleView) {
                // Point the arrow at the horizontal center of the indicator.
                bubbleView?.setTargetXView(
                    this@WhosWatchingButtonTooltip.view.indicatorView.let { it.left + it.width / 2 }
                )
                val lottieView = view.findViewById<LottieAnimationView>(R.id.slrLottieView)
                val gotItBtn = view.findViewById<MaterialButton>(R.id.slrGotItBtn)
                view.findViewById<AppCompatTextView>(R.id.slrCountView).apply {
                    // Seeds the text with the current count; later changes arrive through
                    // `setCountChanged`.
                    text = this@WhosWatchingButtonTooltip.view.count.toString()
                }
                view.runEnterAnimation(EnterAnimationAction(lottieView))
                gotItBtn.setOnClickListener { onTooltipCompleted?.invoke() }
            }

            override fun animateExit(view: BubbleView, animatorListener: Animator.AnimatorListener) {
                // Pauses the Lottie animation before the exit animation starts.
                view.findViewById<LottieAnimationView>(R.id.slrLottieView).pauseAnimation()
                view.runExitAnimation(animatorListener)
            }
        }
    }

    /**
     * An inner class, so `run` can call the outer `setBubbleView` with the parent captured when
     * the show was scheduled.
     */
    inner class ShowToolTipRunnable(
        private val parentView: ConstraintLayout
    ) : Runnable {
        override fun run() {
            setBubbleView(parentView)
        }
    }
}
