package io.melsator.common.views.tooltips

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.resoleAttributeResId
import io.melsator.sdk.R

/**
 * A tooltip bubble: a rounded box that holds one custom view, with an arrow on the side facing
 * its target. [Position] says where the bubble sits next to the target, so the arrow is drawn on
 * the opposite edge (a bubble at the TOP of its target has its arrow on the bottom edge).
 */
class BubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Position {
        NONE,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT;

        companion object {
            /** The position with this ordinal; NONE for any other value. */
            fun parse(value: Int): Position = entries.getOrElse(value) { NONE }
        }
    }

    /** Runs when the bubble is shown and before it is removed. */
    interface Animation {
        fun animateEnter(view: BubbleView)

        /** Must call [animatorListener]'s onAnimationEnd when done, so the bubble can be removed. */
        fun animateExit(view: BubbleView, animatorListener: Animator.AnimatorListener)
    }

    internal val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val bubblePath = Path()
    private val bubbleRect = RectF()

    private var position = Position.NONE
    private var arrowHeight = 8f.getDp()
    private var arrowWidth = 16f.getDp()
    internal var cornerRadius = 8f.getDp().toFloat()
    private var arrowSourceMargin = 0
    private var arrowTargetMargin = 0
    private var arrowHeightPosition = 0
    private var arrowWidthPosition: Int? = null
    private var targetX: Int? = null
    private var targetView: View? = null
    private var contentPadding = IntArray(4)
    private var customView: View? = null
    private var animation: Animation? = null

    init {
        setWillNotDraw(false)
        paint.color = ContextCompat.getColor(context, R.color.slr_white)
    }

    /** Replaces the content; a width of -1 (MATCH_PARENT) or a size in pixels, WRAP_CONTENT by default. */
    fun customView(view: View, width: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
        customView?.let { removeView(it) }
        customView = view
        addView(view, LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
        drawBubble()
    }

    /** Lets the caller change the content in place, such as a count that it shows. */
    fun updateCustomView(update: (View) -> Unit) {
        customView?.let(update)
    }

    fun tooltipAnimation(animation: Animation) {
        this.animation = animation
    }

    fun position(position: Position) {
        this.position = position
        drawBubble()
    }

    fun arrowHeight(height: Int) {
        arrowHeight = height
        drawBubble()
    }

    fun arrowWidth(width: Int) {
        arrowWidth = width
        drawBubble()
    }

    /** Distance of the arrow from the start of its edge; 0 puts it in the middle. */
    fun arrowSourceMargin(margin: Int) {
        arrowSourceMargin = margin
        invalidate()
    }

    /** Space left between the arrow's tip and the target. */
    fun arrowTargetMargin(margin: Int) {
        arrowTargetMargin = margin
        drawBubble()
    }

    /** Where the arrow sits on a left or right edge, from the bubble's top; 0 keeps the default. */
    fun setArrowHeightPosition(y: Int) {
        arrowHeightPosition = y
        invalidate()
    }

    /** Where the arrow sits on a top or bottom edge, as an x in the parent's coordinates. */
    fun setArrowWidthPosition(x: Int) {
        arrowWidthPosition = x
        invalidate()
    }

    /** The view the bubble points at; setTargetXView positions are read inside it. */
    fun setTargetView(view: View) {
        targetView = view
        invalidate()
    }

    /** Points the arrow at this x inside the target view. */
    fun setTargetXView(x: Int) {
        targetX = x
        invalidate()
    }

    fun padding(left: Int, top: Int, right: Int, bottom: Int) {
        contentPadding = intArrayOf(left, top, right, bottom)
        drawBubble()
    }

    /**
     * Adds the bubble to [parentView] and points it at [anchorView]. [afterShow] places the bubble
     * (its layout params are ConstraintLayout ones by then); the enter animation runs after it.
     */
    fun show(parentView: ConstraintLayout, anchorView: View, afterShow: (BubbleView) -> Unit = {}) {
        setTargetView(anchorView)
        if (parent == null) {
            parentView.addView(
                this,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
        afterShow(this)
        animation?.animateEnter(this)
    }

    /** Runs the exit animation, if any, then removes the bubble and calls [onAnimationEnd]. */
    fun close(onAnimationEnd: (() -> Unit)? = null) {
        val remove = {
            (parent as? ViewGroup)?.removeView(this)
            onAnimationEnd?.invoke()
        }
        val exit = animation
        if (exit == null || parent == null) {
            remove()
            return
        }
        exit.animateExit(this, object : AnimatorListenerAdapter() {
            private var done = false
            override fun onAnimationEnd(animation: Animator) {
                if (done) return
                done = true
                remove()
            }
        })
    }

    /** Reserves room for the arrow on its edge and lays the content out inside the box. */
    fun drawBubble() {
        val arrowSpace = if (position == Position.NONE) 0 else arrowHeight + arrowTargetMargin
        val (left, top, right, bottom) = contentPadding
        setPadding(
            left + if (position == Position.RIGHT) arrowSpace else 0,
            top + if (position == Position.BOTTOM) arrowSpace else 0,
            right + if (position == Position.LEFT) arrowSpace else 0,
            bottom + if (position == Position.TOP) arrowSpace else 0,
        )
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        buildPath()
        canvas.drawPath(bubblePath, paint)
        super.onDraw(canvas)
    }

    private fun buildPath() {
        val w = width.toFloat()
        val h = height.toFloat()
        val arrow = if (position == Position.NONE) 0f else (arrowHeight + arrowTargetMargin).toFloat()
        bubbleRect.set(
            if (position == Position.RIGHT) arrow else 0f,
            if (position == Position.BOTTOM) arrow else 0f,
            w - if (position == Position.LEFT) arrow else 0f,
            h - if (position == Position.TOP) arrow else 0f,
        )
        bubblePath.reset()
        bubblePath.addRoundRect(bubbleRect, cornerRadius, cornerRadius, Path.Direction.CW)
        if (position == Position.NONE || arrowHeight <= 0 || arrowWidth <= 0) return

        val half = arrowWidth / 2f
        val tip = arrowTargetMargin.toFloat()
        when (position) {
            Position.TOP, Position.BOTTOM -> {
                val x = arrowCenter(bubbleRect.left, bubbleRect.right, horizontalArrowCenter())
                val base = if (position == Position.TOP) bubbleRect.bottom else bubbleRect.top
                val end = if (position == Position.TOP) h - tip else tip
                bubblePath.moveTo(x - half, base)
                bubblePath.lineTo(x, end)
                bubblePath.lineTo(x + half, base)
            }
            Position.LEFT, Position.RIGHT -> {
                val y = arrowCenter(
                    bubbleRect.top, bubbleRect.bottom,
                    arrowHeightPosition.takeIf { it > 0 }?.toFloat()
                )
                val base = if (position == Position.LEFT) bubbleRect.right else bubbleRect.left
                val end = if (position == Position.LEFT) w - tip else tip
                bubblePath.moveTo(base, y - half)
                bubblePath.lineTo(end, y)
                bubblePath.lineTo(base, y + half)
            }
            Position.NONE -> Unit
        }
        bubblePath.close()
    }

    /** The x of the arrow in this view: the target x, the parent x, or null for the default. */
    private fun horizontalArrowCenter(): Float? {
        val target = targetView
        targetX?.let { x ->
            return if (target != null && target !== this) (target.left + x - left).toFloat() else x.toFloat()
        }
        return arrowWidthPosition?.let { (it - left).toFloat() }
    }

    /** Keeps the arrow clear of the rounded corners. */
    private fun arrowCenter(start: Float, end: Float, wanted: Float?): Float {
        val min = start + cornerRadius + arrowWidth / 2f
        val max = end - cornerRadius - arrowWidth / 2f
        val center = wanted ?: if (arrowSourceMargin > 0) start + arrowSourceMargin else (start + end) / 2f
        return if (min > max) (start + end) / 2f else center.coerceIn(min, max)
    }
}

/** The bubble's colors and corners from the SDK theme. */
fun BubbleView.applyStyles() {
    paint.color = ContextCompat.getColor(
        context,
        context.resoleAttributeResId(R.attr.slrOverlayTooltipBackgroundColor, R.color.slr_blue)
    )
    cornerRadius = 12f.getDp().toFloat()
    drawBubble()
}

/** Fades and scales a tooltip in; endAction runs once it is fully shown. */
fun View.runEnterAnimation(endAction: Runnable? = null) {
    alpha = 0f
    scaleX = 0.8f
    scaleY = 0.8f
    animate().alpha(1f).scaleX(1f).scaleY(1f)
        .setDuration(300)
        .setListener(null)
        .withEndAction(endAction ?: Runnable {})
        .start()
}

/** Fades and scales a tooltip out; listener is told when it has gone. */
fun View.runExitAnimation(listener: Animator.AnimatorListener) {
    animate().alpha(0f).scaleX(0.8f).scaleY(0.8f)
        .setDuration(200)
        .setListener(listener)
        .start()
}
