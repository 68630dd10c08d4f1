/*
 * Builds a footer panic-button row in the given FrameLayout, turns a sustained touch into a
 * self-exclusion request, and then shows a locked state with a support button. onTouch sets a
 * pressed flag and starts a TimeAnimator whose ticks paint progress into a background layer and
 * advance it until MAX_PROGRESS_LEVEL, when onProgressButtonFinished runs. drawProgress also
 * raises shouldAnimateTransition, so the next onSelfExcluded fades the locked views in; if no hold
 * has just completed, it swaps them instantly. Either way, onSelfExcluded detaches the touch
 * listener.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.animation.TimeAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import common.helpers.CommonUtils
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowPanicButtonFooterBinding

@SuppressLint("ClickableViewAccessibility")
class SelfExclusionSportsBook(
    context: Context,
    private val parent: FrameLayout,
    private val onProgressButtonFinished: () -> Unit,
    private val onSupportButtonClicked: () -> Unit,
    private val configuration: SelfExclusionConfiguration,
    override val longPressDuration: Long
) : TimeAnimator.TimeListener, View.OnTouchListener, Layout {

    /**
     * Every frame of this animator calls onTimeUpdate on this object; it runs only between a press
     * and its release or completion.
     */
    private val timeAnimator = TimeAnimator().apply { setTimeListener(this@SelfExclusionSportsBook) }

    private var binding: RowPanicButtonFooterBinding? = null
    private var clipDrawable: Drawable? = null

    private var isButtonPressed = false
    private var buttonProgressLevel = 0

    // shouldAnimateTransition is set to true only when last user action is finished (self exclusion button long pressed)
    // after that, when onSelfExcluded is invoked, we check shouldAnimateTransition
    private var shouldAnimateTransition = false

    /**
     * Inflation and attaching happen once, and the row starts in the open state with the touch
     * listener set.
     */
    init {
        binding = RowPanicButtonFooterBinding.inflate(LayoutInflater.from(context))
        parent.show()
        parent.addView(binding?.root)

        availableForSelfExclusion()
    }

    override fun onTimeUpdate(animation: TimeAnimator?, totalTime: Long, deltaTime: Long) {
        // The level is painted before the counter advances, so the frame that reaches 10000 is
        // shown full before drawProgress finishes.
        clipDrawable?.level = buttonProgressLevel
        handleAnimation()
    }

    override fun availableForSelfExclusion() {
        binding?.let { binding ->
            binding.exclusionTxt.text = CommonUtils.getString(R.string.law___self_exclusion_with_product_name,
                CommonUtils.getString(com.velvetec.R.string.app_name), configuration.exclusionDurationInHours)

            binding.row.apply {
                // The background is replaced here, so the layer lookup below must run after it to
                // find the layer of the drawable now in use.
                background = CommonUtils.getDrawable(R.drawable.panic_button_bg)
                setOnTouchListener(this@SelfExclusionSportsBook)
            }

            // This cast throws if panic_button_bg is not a LayerDrawable with the
            // panic_button_clip_drawable layer.
            clipDrawable = (binding.row.background as LayerDrawable).findDrawableByLayerId(R.id.panic_button_clip_drawable)

            binding.lockImg.hide()
            binding.excludedTxt.hide()
            binding.exclusionTxt.show()
            // The support button stays hidden until the locked state.
            binding.supportBtn.hide()
        }
    }

    override fun onSelfExcluded(text: String) {
        if (shouldAnimateTransition) {
            // user action finished, we play animation from PanicButton to locked
            fadeInSelfExcludedView(text)
            // Resetting the flag sends any later onSelfExcluded call without a new hold down the
            // instant path.
            shouldAnimateTransition = false
        } else {
            // no user action took place, improper animation is avoided and we simply switch the view to its locked state
            binding?.let { binding ->
                binding.exclusionTxt.hide()
                binding.lockImg.show()
                binding.excludedTxt.text = text
                binding.excludedTxt.show()
                binding.supportBtn.show()
                // Both branches attach the support click listener, so the button works whichever
                // path ran.
                binding.supportBtn.setOnClickListener { onSupportButtonClicked.invoke() }
            }
        }

        // transitions that take place after initial self-exclusion layout shouldn't be handled
        binding?.row?.setOnTouchListener(null)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                isButtonPressed = true
                // Only an event arriving while the animator is idle resets the counter and starts
                // it; further MOVE events just keep the flag set.
                if (!timeAnimator.isRunning) {
                    buttonProgressLevel = 0
                    timeAnimator.start()
                }
            }
            // Release only clears the flag; the next tick clears the fill and cancels the
            // animator.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isButtonPressed = false
            else -> isButtonPressed = true
        }

        // True for DOWN keeps the gesture's later events coming to this row.
        return isButtonPressed
    }

    private fun handleAnimation() {
        if (isButtonPressed) {
            drawProgress()
        } else {
            clipDrawable?.level = 0
            timeAnimator.cancel()
        }
    }

    private fun drawProgress() {
        if (buttonProgressLevel >= MAX_PROGRESS_LEVEL) {
            // The flag is raised before the callback, so an onSelfExcluded call made from inside
            // the callback already takes the fade path.
            shouldAnimateTransition = true
            onProgressButtonFinished.invoke()
            buttonProgressLevel = 0
            clipDrawable?.level = 0
            timeAnimator.cancel()
            binding?.row?.setOnTouchListener(null)
        } else {
            // For example, with longPressDuration 250 the counter hits 10000 after 40 ticks, and
            // the 41st tick finishes.
            buttonProgressLevel = (buttonProgressLevel + longPressDuration.toInt()).coerceAtMost(MAX_PROGRESS_LEVEL)
        }
    }

    /**
     * Each locked view is made visible at zero alpha and faded to opaque; setListener(null) clears
     * any listener left on the view's reused property animator.
     */
    private fun fadeInSelfExcludedView(excludedText: String) {
        binding?.let { binding ->
            with(binding.lockImg) {
                alpha = 0f
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .setDuration(LOCKED_STATE_ANIMATION_DURATION)
                    .setListener(null)
            }
            with(binding.supportBtn) {
                alpha = 0f
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .setDuration(LOCKED_STATE_ANIMATION_DURATION)
                    .setListener(null)
            }
            with(binding.excludedTxt) {
                alpha = 0f
                visibility = View.VISIBLE
                text = excludedText
                animate()
                    .alpha(1f)
                    .setDuration(LOCKED_STATE_ANIMATION_DURATION)
                    .setListener(null)
            }
            binding.supportBtn.setOnClickListener { onSupportButtonClicked.invoke() }
            // The open-state text is removed at once, not faded, so the locked views take its
            // place.
            binding.exclusionTxt.visibility = View.GONE
        }
    }

    companion object {
        private const val MAX_PROGRESS_LEVEL = 10000
        /**
         * Fade length in milliseconds for the locked views.
         */
        private const val LOCKED_STATE_ANIMATION_DURATION = 1000L
    }
}
