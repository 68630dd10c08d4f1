package io.melsator.common.views.whoswatchingview

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import io.melsator.common.extensions.getDp
import io.melsator.sdk.R

/**
 * The "Who's Watching" button: a live indicator dot and the number of friends watching the
 * stream now. Listeners set with setCountChanged follow the count.
 */
class WhosWatchingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The live dot; tooltips point their arrow at it. */
    val indicatorView: View = View(context).apply {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, R.color.slr_predictions_incorrect))
        }
    }

    private val countView = AppCompatTextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.slr_white))
    }

    private var countChanged: ((Int) -> Unit)? = null

    /** The number of people watching. */
    var count: Int = 0
        set(value) {
            field = value
            countView.text = value.toString()
            countChanged?.invoke(value)
        }

    /** True while the button is shown and at least partly inside the screen. */
    val onScreen: Boolean
        get() = isVisible && isAttachedToWindow && getGlobalVisibleRect(Rect())

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val dotSize = getDp(8f)
        addView(indicatorView, LayoutParams(dotSize, dotSize).apply { marginEnd = getDp(6f) })
        addView(countView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        countView.text = count.toString()
    }

    fun setCountChanged(listener: ((Int) -> Unit)?) {
        countChanged = listener
    }

    /** Slides the button in from, or out to, the side of the screen. */
    fun show(isShown: Boolean) {
        animate().cancel()
        if (isShown) {
            if (!isVisible) translationX = width.toFloat()
            visibility = VISIBLE
            animate().translationX(0f).setDuration(ANIMATION_DURATION).withEndAction(null).start()
        } else if (isVisible) {
            animate().translationX(width.toFloat()).setDuration(ANIMATION_DURATION)
                .withEndAction { visibility = GONE }
                .start()
        }
    }

    /** Shows or hides the button, with a fade when animate is true. */
    fun visible(isShown: Boolean, animate: Boolean) {
        animate().cancel()
        translationX = 0f
        if (!animate) {
            alpha = 1f
            visibility = if (isShown) VISIBLE else GONE
            return
        }
        if (isShown) {
            if (!isVisible) alpha = 0f
            visibility = VISIBLE
            animate().alpha(1f).setDuration(ANIMATION_DURATION).withEndAction(null).start()
        } else if (isVisible) {
            animate().alpha(0f).setDuration(ANIMATION_DURATION)
                .withEndAction { visibility = GONE }
                .start()
        }
    }

    private companion object {
        const val ANIMATION_DURATION = 250L
    }
}
