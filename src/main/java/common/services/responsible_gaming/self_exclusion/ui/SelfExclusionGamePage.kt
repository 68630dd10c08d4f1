/*
 * Builds a long-press panic button inside the given parent and shows it either locked or
 * pressable, depending on the initial status. Touch events start a ValueAnimator that fills a
 * progress bar over longPressDuration. Releasing or cancelling the touch cancels the fill and
 * resets the bar. Letting the fill finish detaches the touch listener and invokes
 * onProgressButtonFinished. The animator and binding fields are shared by onTouch, toggleAnimation
 * and the two Layout display methods.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import common.helpers.H
import common.helpers.extensions.show
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowPanicButtonGamePageBinding

@SuppressLint("ClickableViewAccessibility")
class SelfExclusionGamePage(
    initialState: SelfExclusionContract.Status?,
    private val context: Context,
    private val parent: FrameLayout,
    private val onProgressButtonFinished: () -> Unit,
    private val configuration: SelfExclusionConfiguration,
    override val longPressDuration: Long
) : View.OnTouchListener, Layout {

    private var isButtonPressed = false
    private var animator: Animator? = null

    private var binding: RowPanicButtonGamePageBinding? = null

    init {
        val binding = RowPanicButtonGamePageBinding.inflate(LayoutInflater.from(context))
        parent.show()
        parent.addView(binding.root)
        this.binding = binding

        if (initialState == SelfExclusionContract.Status.Enabled)
            H.getString(R.string.law___self_excluded).let { onSelfExcluded(it) }
        else
            availableForSelfExclusion()
    }

    override fun availableForSelfExclusion() {
        binding?.apply {

            lockImg.setImageResource(R.drawable.ic_pb_unlock)

            lockImg.setColorFilter(
                ContextCompat.getColor(context, R.color.cloud_burst),
                PorterDuff.Mode.SRC_IN
            )
            pbLock.progress = 0

            tvExclusion.text = H.getString(
                R.string.law___self_exclusion_with_product_name,
                H.getString(R.string.app_name),
                configuration.exclusionDurationInHours
            )
            // Attaching the listener is what makes the button pressable. onSelfExcluded and a
            // completed fill both remove it.
            root.setOnTouchListener(this@SelfExclusionGamePage)
        }
    }

    override fun onSelfExcluded(text: String) {
        binding?.apply {

            lockImg.setImageResource(R.drawable.ic_pb_lock)

            lockImg.setColorFilter(
                ContextCompat.getColor(context, R.color.silver_mist),
                PorterDuff.Mode.SRC_IN
            )
            pbLock.progress = pbLock.max
            tvExclusion.text = text
            root.setOnTouchListener(null)
        }
    }

    private fun animateProgressBar(progressBar: ProgressBar) {
        progressBar.progress = 0
        val animator = ValueAnimator.ofInt(0, progressBar.max)
        animator.duration = longPressDuration
        // On completion the touch listener is detached, so no later press can restart the fill.
        // The field still holds the finished animator, whose isRunning is false.
        animator.addOnAnimationEndedListener {
            it.removeAllListeners()
            binding?.root?.setOnTouchListener(null)
            onProgressButtonFinished()
        }
        // Removing all listeners first keeps the end listener from treating a cancelled press as
        // finished. The bar is then reset and the field cleared.
        animator.addOnAnimationCancelListener {
            it.removeAllListeners()
            binding?.pbLock?.progress = 0
            this.animator = null
        }

        // Each frame copies the animated int into the bar. For example, with max 100 and a 2000 ms
        // duration, the bar shows about 50 at the 1000 ms mark.
        animator.addUpdateListener { progressBar.progress = it.animatedValue as Int }
        this.animator = animator
        animator.start()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isButtonPressed = true
                toggleAnimation()
            }
            // Lifting or cancelling the touch stops the fill before it completes, and the cancel
            // listener then resets progress.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isButtonPressed = false
                animator?.cancel()
            }
            // Move events call toggleAnimation again, but it starts a fill only when none is
            // running, so dragging does not restart the bar.
            MotionEvent.ACTION_MOVE -> {
                isButtonPressed = true
                toggleAnimation()
            }
            else -> isButtonPressed = true
        }
        // Returning true for every action except up and cancel keeps this view receiving the rest
        // of the gesture.
        return isButtonPressed
    }

    private fun Animator.addOnAnimationEndedListener(onAnimationEnded: (Animator) -> Unit) {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnded(animation)
            }
        })
    }

    private fun Animator.addOnAnimationCancelListener(onAnimationCancelled: (Animator) -> Unit) {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                onAnimationCancelled(animation)
            }
        })
    }

    private fun toggleAnimation() {
        // Comparing against true also covers a null animator, so the first press starts the fill.
        if (animator?.isRunning != true) {
            binding?.run {
                animateProgressBar(pbLock)
            }
        }
    }
}
