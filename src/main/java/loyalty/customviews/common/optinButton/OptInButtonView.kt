/*
 * Renders an opt-in button whose look and click behaviour follow the status of the last accepted
 * OptInButtonInfo. setInfo stores the info, then updates clickability, background, text, icon,
 * progress and the Lottie animation from that status. Clicks read the stored status to call the
 * listener given through setUp. The animation reports its end to that listener, either from the
 * Lottie end callback after a full play or from a delayed runnable after skipping to the last
 * frame.
 */
package loyalty.customviews.common.optinButton

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import common.helpers.H
import common.helpers.extensions.setForegroundDrawable
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ViewOptinButtonBinding

class OptInButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private companion object {
        @Deprecated("Move to config")
        private const val ALREADY_PARTICIPATED_VIEW_DISPLAY_DURATION = 2_000L
    }

    interface OptInButtonListener {
        fun onOptIn()
        fun onPlay()
        fun onOptInAnimationEnded()
    }

    private var binding: ViewOptinButtonBinding
    private var listener: OptInButtonListener? = null
    private var info: OptInButtonInfo = OptInButtonInfo(
        status = OptInButtonStatus.UNDEFINED
    )
    /**
     * Kept as one instance so removeCallbacks in handleLottieAnimation can cancel a pending
     * delayed end notification.
     */
    private val notifyAnimationEnded = Runnable { listener?.onOptInAnimationEnded() }

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        binding = ViewOptinButtonBinding.inflate(LayoutInflater.from(context), this).apply {
            // Only the horizontal padding is replaced; the inflated root keeps its top and bottom
            // padding.
            root.setPadding(
                H.getInt(R.dimen.generic_margin_large),
                root.paddingTop,
                H.getInt(R.dimen.generic_margin_large),
                root.paddingBottom
            )
        }
        setupClickListener()
    }

    private fun setupClickListener() {
        setOnClickListener {
            // Before any accepted setInfo the status is UNDEFINED, so clicks do nothing; only
            // OPTED_IN and NOT_OPTED_IN reach the listener.
            when (info.status) {
                OptInButtonStatus.OPTED_IN -> listener?.onPlay()
                OptInButtonStatus.NOT_OPTED_IN -> listener?.onOptIn()
                else -> Unit
            }
        }
    }

    fun setUp(callback: OptInButtonListener?) {
        listener = callback
    }

    fun setInfo(info: OptInButtonInfo) {
        // UNDEFINED is ignored, so the previous info and appearance stay in place.
        if (info.status == OptInButtonStatus.UNDEFINED) return
        this.info = info

        info.status.apply {
            // Inside apply, clickable is read from the status, while isClickable and isFocusable
            // belong to the view.
            isClickable = clickable
            isFocusable = clickable
            handleBackground(info)
            handleButtonText(this)
            handleMediaElements(this)
        }
    }

    private fun handleBackground(info: OptInButtonInfo) {
        setForegroundDrawable(R.drawable.dark_theme_ripple_with_radius)
        background = info.status.getBackgroundOrDefault(info.optedInBackground).getDrawable()
    }

    private fun handleButtonText(status: OptInButtonStatus) {
        binding.tvButtonText?.apply {
            setTextColor(H.getColor(status.textColor))
            setText(status.text)
        }
    }

    private fun handleMediaElements(status: OptInButtonStatus) {
        binding.progressView.visibility =
            if (status.progressVisible) VISIBLE else GONE

        binding.ivIcon.apply {
            visibility = if (status.hasIcon()) VISIBLE else GONE
            // The image is only set when the status has an icon.
            if (visibility == VISIBLE) setImageResource(status.icon)
        }
        handleLottieAnimation(status.optInAnimationStyle)
    }

    private fun handleLottieAnimation(animation: OptInAnimationStyle) {
        val lottie = binding.lottieView
        // Drops any delayed end notification left by an earlier skip to end, so a later state
        // change is not followed by a stale onOptInAnimationEnded.
        lottie.removeCallbacks(notifyAnimationEnded)
        when (animation) {
            OptInAnimationStyle.FULL_ANIMATION -> animateOptIn(lottie)
            OptInAnimationStyle.SKIP_TO_END_STATE -> skipToEndOfAnimation(lottie)
            OptInAnimationStyle.NONE -> cancelAndHide(lottie)
            else -> Unit
        }
    }

    private fun animateOptIn(lottie: LottieAnimationView) {
        lottie.visibility = VISIBLE
        // A play already in progress is left running; otherwise old listeners are removed so each
        // play registers only one end callback.
        if (lottie.isAnimating.not()) {
            lottie.cancelAnimation()
            lottie.removeAllAnimatorListeners()
            lottie.playAnimation()
            lottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) = listener?.onOptInAnimationEnded() ?: Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }
    }

    private fun skipToEndOfAnimation(lottie: LottieAnimationView) {
        lottie.visibility = VISIBLE
        // Progress 1f jumps to the last frame without playing, so the end is reported after the
        // display duration rather than by an animator callback.
        lottie.progress = 1f
        lottie.postDelayed(notifyAnimationEnded, ALREADY_PARTICIPATED_VIEW_DISPLAY_DURATION)
    }

    private fun cancelAndHide(lottie: LottieAnimationView) {
        lottie.visibility = GONE
        // Listeners are removed first, so the end callback registered by animateOptIn no longer
        // reaches the listener once the animation is cancelled.
        lottie.removeAllAnimatorListeners()
        lottie.cancelAnimation()
    }
}
