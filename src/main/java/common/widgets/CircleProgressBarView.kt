/*
 * Draws a progress ring: a full background circle in circlePaint, then an arc in progressPaint
 * that starts at the top and grows clockwise with progress on a 0 to 100 scale. setProgress
 * cancels any running fill animation. A value of zero is applied at once. Any other value is
 * animated from the current progress to the new value, capped at 100, after a start delay, and the
 * view is redrawn on every animation frame. setProgressColors replaces the progress paint's shader
 * with a sweep gradient or a vertical linear gradient, sized from the given or current view
 * dimensions.
 */
package common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import common.helpers.H
import gr.valdelor.sportsbook.R
import kotlin.math.min

class CircleProgressBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private companion object {
        const val CIRCLE_DEGREES = 360F
        const val MAX_PROGRESS = 100F
        const val STARTING_ANGLE_DEGREES = -90F
        const val FILL_ANIMATION_DURATION = 800L //ms
        const val ANIMATION_START_DETAIL = 600L //ms
    }

    enum class GradientStyle{
        TOP_TO_BOTTOM,
        CIRCLE
    }

    /**
     * One stroke width is shared by both paints, and onDraw also subtracts half of it from the arc
     * sweep.
     */
    private val progressWidth = H.getDimension(R.dimen.generic_margin)

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = progressWidth
        color = H.getColor(R.color.steel)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.SQUARE
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = progressWidth
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private var progress = 0f

    private var fillAnimator: ValueAnimator? = null

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The radius is inset by half the stroke so the ring stays inside the view. For example, a
        // 200x100 view with a 10 px stroke gets a radius of 50 - 5 = 45 around the point (100,
        // 50).
        val radius = min(cx, cy) - progressPaint.strokeWidth / 2f

        canvas.drawCircle(cx, cy, radius, circlePaint)

        if (progress > 0) {
            val left = cx - radius
            val top = cy - radius
            val right = cx + radius
            val bottom = cy + radius
            // Progress 50 maps to 180 degrees, then half the stroke-width value is taken off, so a
            // width of 16 gives 172. Clamping at 0 means a very small progress draws no arc.
            val progressDegrees = (((progress / MAX_PROGRESS) * CIRCLE_DEGREES) - (progressWidth / 2f)).coerceAtLeast(0f)
            canvas.drawArc(left, top, right, bottom, STARTING_ANGLE_DEGREES, progressDegrees, false, progressPaint)
        }
    }

    fun setCircleColor(color: Int) {
        circlePaint.color = color
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
    }

    /**
     * The default size arguments are the view's current width and height, which are zero before
     * the view has been laid out.
     */
    fun setProgressColors(viewWidth: Int = width, viewHeight: Int = height, colorStart: Int, colorEnd: Int, gradientStyle: GradientStyle) {
        progressPaint.shader = when(gradientStyle){
            GradientStyle.CIRCLE ->  createCircleGradient(colorStart, colorEnd, viewWidth, viewHeight)
            GradientStyle.TOP_TO_BOTTOM -> createLinearTopToBottomGradient(viewHeight, colorStart, colorEnd)
        }
    }

    private fun createCircleGradient(colorStart: Int, colorEnd: Int, width: Int, height: Int) : SweepGradient{
        return SweepGradient(width / 2f, height / 2f, intArrayOf(colorStart, colorEnd), floatArrayOf(0f, 1f)).apply {
            // This works out to 90 - 180 = -90. Rotating by it moves the sweep's start from the 3
            // o'clock position to 12 o'clock, so the gradient begins where the arc begins.
            val matrixRotation = 90f - (360f / CIRCLE_DEGREES * 180f)
            val rotationMatrix = Matrix()
            rotationMatrix.postRotate(matrixRotation, width / 2f, height / 2f)
            setLocalMatrix(rotationMatrix)
        }
    }

    private fun createLinearTopToBottomGradient(height: Int, colorStart: Int, colorEnd: Int) : LinearGradient{
        // The gradient runs from y = 0 to the given height; CLAMP holds the end colours outside
        // that range.
        return LinearGradient(0f, 0f, 0f, height.toFloat(), colorStart, colorEnd, Shader.TileMode.CLAMP)
    }

    fun setProgress(value: Float) {
        // Cancelling first stops an earlier animation's update listener from overwriting the new
        // progress.
        fillAnimator?.cancel()
        if (value == 0f) {
            this.progress = 0f
            invalidate()
        } else {
            animateProgressFill(value)
        }
    }

    private fun animateProgressFill(progress: Float) {
        // Only the upper bound is clamped, so a negative value passes through and animates below
        // zero, where onDraw draws no arc.
        val coercedProgress = progress.coerceAtMost(MAX_PROGRESS)
        // The animation starts from the current progress, so a new call continues from wherever
        // the ring currently is.
        val fillAnimator = ValueAnimator.ofFloat(this.progress, coercedProgress)
        this.fillAnimator = fillAnimator
        fillAnimator.duration = FILL_ANIMATION_DURATION
        fillAnimator.interpolator = DecelerateInterpolator()
        fillAnimator.addUpdateListener {
            this.progress = it.animatedValue as Float
            invalidate()
        }
        // For 600 ms before the fill starts, the ring keeps showing the previous value.
        fillAnimator.startDelay = ANIMATION_START_DETAIL
        fillAnimator.start()
    }
}
