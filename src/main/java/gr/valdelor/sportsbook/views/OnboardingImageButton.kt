/*
 * Draws a filled dot near the top right corner of an image button, inside its padding, while a
 * flag is on. Changing the flag redraws the button, and onDraw paints the dot over the button's
 * own content.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import gr.valdelor.sportsbook.R

/**
 * An image button that marks a feature the user has not tried yet with a dot in its top end
 * corner, while onboarding is enabled.
 */
class OnboardingImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    /**
     * Off at first, so no dot shows until setOnboardingEnabled(true) is called.
     */
    private var onboardingEnabled = false

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.zeus)
    }

    fun setOnboardingEnabled(enabled: Boolean) {
        // An unchanged value returns early, so repeated calls do not trigger extra redraws.
        if (onboardingEnabled == enabled) return
        onboardingEnabled = enabled
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!onboardingEnabled) return
        // 4 dp at density 2.0 gives an 8 px radius; the centre sits one radius in from the right
        // and top padding, so the dot touches both padding edges.
        val radius = DOT_RADIUS_DP * resources.displayMetrics.density
        canvas.drawCircle(width - paddingRight - radius, paddingTop + radius, radius, dotPaint)
    }

    private companion object {
        const val DOT_RADIUS_DP = 4f
    }
}
