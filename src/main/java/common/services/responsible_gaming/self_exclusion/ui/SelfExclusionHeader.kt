/*
 * Builds a panic-button header row inside the given FrameLayout and turns a sustained touch on it
 * into a self-exclusion request. Touch events set a pressed flag and start a TimeAnimator. Each
 * animator tick copies the progress counter into a background layer's level, then either advances
 * the counter or, once released, clears it and cancels. When the counter reaches
 * MAX_PROGRESS_LEVEL, onProgressButtonFinished runs and the row stops taking touches.
 * availableForSelfExclusion and onSelfExcluded switch the row between its open and locked views
 * and attach or detach the touch listener.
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
import gr.valdelor.sportsbook.databinding.RowPanicButtonHeaderBinding

@SuppressLint("ClickableViewAccessibility")
class SelfExclusionHeader(
    context: Context,
    private val parent: FrameLayout,
    private val configuration: SelfExclusionConfiguration,
    private val onProgressButtonFinished: () -> Unit,
    override val longPressDuration: Long
): TimeAnimator.TimeListener, View.OnTouchListener, Layout {

    /**
     * The animator calls back into this object on every frame, so onTimeUpdate drives all
     * progress; it stays idle until onTouch starts it.
     */
    private val timeAnimator = TimeAnimator().apply { setTimeListener(this@SelfExclusionHeader) }

    private var binding: RowPanicButtonHeaderBinding? = null
    private var clipDrawable: Drawable? = null

    private var isButtonPressed = false
    private var buttonProgressLevel = 0

    /**
     * Inflation and attaching happen once here, and the row starts in the open state with the
     * touch listener set.
     */
    init {
        binding = RowPanicButtonHeaderBinding.inflate(LayoutInflater.from(context))
        parent.show()
        parent.addView(binding?.root)

        availableForSelfExclusion()
    }

    override fun onTimeUpdate(animation: TimeAnimator?, totalTime: Long, deltaTime: Long) {
        // The level is painted before handleAnimation advances the counter, so the fill trails it
        // by one frame; the frame that reaches 10000 is drawn full before drawProgress fires the
        // callback.
        clipDrawable?.level = buttonProgressLevel
        handleAnimation()
    }

    override fun availableForSelfExclusion() {
        // The row background must be a LayerDrawable holding the panic_button_clip_drawable layer,
        // or the cast throws.
        binding?.let { binding ->
            clipDrawable = (binding.row.background as LayerDrawable).findDrawableByLayerId(R.id.panic_button_clip_drawable)
            binding.exclusion.text = CommonUtils.getString(R.string.law___self_exclusion_new_ui_germany, configuration.exclusionDurationInHours)
            binding.openLockImg.show()
            binding.exclusion.show()
            binding.lockImg.hide()
            binding.excluded.hide()
            binding.row.setOnTouchListener(this)
        }
    }

    override fun onSelfExcluded(text: String) {
        binding?.let { binding ->
            binding.excluded.text = CommonUtils.getString(R.string.law___self_excluded_new_ui_germany, configuration.exclusionDurationInHours)
            binding.excluded.show()
            binding.exclusion.hide()
            binding.openLockImg.hide()
            binding.lockImg.show()
            // Removing the listener makes the locked row ignore new touches.
            binding.row.setOnTouchListener(null)
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                isButtonPressed = true
                // Repeated MOVE events keep the flag set, but only an event arriving while the
                // animator is idle resets progress to zero and starts it.
                if (!timeAnimator.isRunning) {
                    buttonProgressLevel = 0
                    timeAnimator.start()
                }
            }
            // Release only clears the flag; the next tick sees it in handleAnimation, zeroes the
            // level and cancels the animator.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isButtonPressed = false
            else -> isButtonPressed = true
        }

        // Returning true for DOWN keeps the row receiving the rest of the gesture.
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
        // Reaching the cap fires the callback, resets counter and fill, stops the animator and
        // detaches the listener, so the same hold cannot trigger twice.
        if (buttonProgressLevel >= MAX_PROGRESS_LEVEL) {
            onProgressButtonFinished.invoke()
            buttonProgressLevel = 0
            clipDrawable?.level = 0
            timeAnimator.cancel()
            binding?.row?.setOnTouchListener(null)
        } else {
            // For example, with longPressDuration 200 the counter hits 10000 after 50 ticks and
            // the 51st tick finishes.
            buttonProgressLevel = (buttonProgressLevel + longPressDuration.toInt()).coerceAtMost(MAX_PROGRESS_LEVEL)
        }
    }

    companion object {
        private const val FALLBACK_LEVEL_THREE_SECONDS = 3
        /**
         * Matches the 0 to 10000 range of Android drawable levels, so full progress fills the
         * whole layer.
         */
        private const val MAX_PROGRESS_LEVEL = 10000
    }
}
