/*
 * A card view shows a title, a message, an icon and a circular progress indicator, all inflated
 * from one binding. Its setters fill those views from resource ids. getProgressAnimator resets the
 * indicator to empty and returns an animator that is not yet started. The caller must start that
 * animator, and as it runs it fills the indicator from 0 to 100.
 */
package io.melsator.sdk.calls.call.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.fullstory.FS
import io.melsator.sdk.databinding.SlrSybeMexMessageViewBinding

class SybeMexMessageView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    /**
     * Inflating with this as the parent places the layout's views inside this FrameLayout, so
     * callers reach them only through the setters below.
     */
    private val binding = SlrSybeMexMessageViewBinding.inflate(LayoutInflater.from(context), this)

    fun setTitle(@StringRes res: Int) {
        binding.slTitleTV.setText(res)
    }

    fun setMessage(@StringRes res: Int) { binding.slMessageTV.setText(res) }

    fun setIcon(@DrawableRes res: Int) {
        binding.slIconIV.setIconResource(res)
    }

    /**
     * Values go straight into the layout params as pixels. The cast requires the icon's parent in
     * the layout to be a ConstraintLayout, otherwise the call fails.
     */
    fun setIconMargins(start: Int, top: Int, end: Int, bottom: Int) {
        binding.slIconIV.updateLayoutParams<ConstraintLayout.LayoutParams> {
            setMarginStart(start)
            topMargin = top
            setMarginEnd(end)
            bottomMargin = bottom
        }
    }

    fun setProgressColor(@ColorRes res: Int) {
        // The color resource is resolved against this view's context before being passed on as an
        // int.
        binding.slrCircleProgress.setIndicatorColor(ContextCompat.getColor(context, res))

    }

    fun setBgColor(@ColorRes res: Int) {
        // This sets the track color, meaning the unfilled ring behind the indicator, not the view
        // background.
        binding.slrCircleProgress.trackColor = ContextCompat.getColor(context, res)
    }

    fun getProgressAnimator(animDuration: Long): Animator {
        // Progress is reset as soon as the animator is requested, not when it starts, so the ring
        // shows empty right away.
        setProgress(0)

        return ValueAnimator.ofInt(0, 100).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = animDuration

            // Frames only ever raise progress. With the reset above, each run starts from empty,
            // and a value set higher elsewhere is not pulled back down.
            addUpdateListener {
                var target = it.animatedValue as Int

                // A frame landing on 99 snaps to 100, so the ring reads full even if the
                // interpolated last frames stop short.
                if (target >= 99) target = 100

                // Only move the progress forward
                if (binding.slrCircleProgress.progress < target) {

                    setProgress(target)
                }
            }
        }

    }

    private fun setProgress(value: Int) {
        binding.slrCircleProgress.progress = value
    }

    // Sets the image through FullStory so the change is recorded
    private fun AppCompatImageView.setIconResource(@DrawableRes res: Int) {
        when (this) {
            is ImageView -> FS.Resources_setImageResource(this, res)
            else -> setImageResource(res)
        }
    }

}
