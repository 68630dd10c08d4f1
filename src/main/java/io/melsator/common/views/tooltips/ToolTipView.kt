/*
 * A rounded tooltip bubble with a row of progress dots under a ConstraintLayout. The outer
 * progress layout holds the bubble and the dot container, while a separate title, description,
 * animation and button layout is inflated and handed to the bubble as its custom content. XML
 * attributes set the text, animation, arrow placement and dot count once, during construction.
 * Setting currentItem recolors the existing dots in place, and setDots rebuilds them. reset clears
 * the constraint anchors and arrow offsets, and setBubbleViewPosition maps a Side to the opposite
 * bubble position and redraws it.
 */
package io.melsator.common.views.tooltips

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.resoleAttributeResId
import io.melsator.sdk.R
import io.melsator.sdk.calls.call.view.minified.Side
import io.melsator.sdk.databinding.SlrTooltipProgressBinding
import io.melsator.sdk.databinding.SlrTooltipViewBinding

class ToolTipView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: SlrTooltipProgressBinding
    val lottie: LottieAnimationView
    val title: AppCompatTextView
    val description: AppCompatTextView
    val okBtn: AppCompatButton
    val bubbleView: BubbleView

    /**
     * Inner ImageViews in creation order, so a list index is the dot index compared with
     * currentItem.
     */
    private val dots = ArrayList<ImageView>()
    private val dotsColor = ContextCompat.getColor(context, R.color.slr_white)
    /**
     * Resolved through resoleAttributeResId from slrOverlayTooltipBackgroundColor, with slr_blue
     * passed as the fallback.
     */
    private val selectedDotColor =
            ContextCompat.getColor(
                    context,
                    context.resoleAttributeResId(
                            R.attr.slrOverlayTooltipBackgroundColor,
                            R.color.slr_blue
                    )
            )
    private var dotsSize = 8.0F.getDp()
    private var dotsSpacing = 2.0F.getDp()
    /**
     * Half the dot size, so each dot is drawn as a circle, for example an 8dp dot gets a 4dp
     * corner radius.
     */
    private var dotsCornerRadius = dotsSize.toFloat() / 2

    /**
     * No bounds check: a value outside 0 until the dot count leaves every dot in the normal color.
     */
    var currentItem = 0
        set(value) {
            field = value
            refreshDotsColors()
        }

    init {
        // The layout is inflated with this view as its root, so its children belong to this view
        // and bind(this) can find them.
        inflate(context, R.layout.slr_tooltip_progress, this)

        binding = SlrTooltipProgressBinding.bind(this)
        // attachToParent is false because this content is not added to this layout; the bubble
        // receives it as its custom view below.
        val bindingTooltip = SlrTooltipViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
        )
        lottie = bindingTooltip.slrLottieView
        title = bindingTooltip.slrTitleTV
        description = bindingTooltip.slrDescriptionTV
        okBtn = bindingTooltip.slrOkBtn
        bubbleView = binding.slBubbleView
        bubbleView.customView(bindingTooltip.root, -1)

        // The typed array must be recycled after the last read, which happens at the end of init.
        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.SLRToolTipView,
                0, 0
        )
        a.getString(R.styleable.SLRToolTipView_slrAnimation)?.let {
            bindingTooltip.slrLottieView.setAnimation(it)
        }
        a.getString(R.styleable.SLRToolTipView_slrTooltipTitle)?.let {
            bindingTooltip.slrTitleTV.text = it
        }
        a.getString(R.styleable.SLRToolTipView_slrTooltipDescription)?.let {
            bindingTooltip.slrDescriptionTV.text = it
        }
        // The arrow is square, and its size comes from a dimension resource rather than from XML
        // attributes.
        val arrowHeight = a.resources.getDimensionPixelSize(R.dimen.slr_view_tooltip_arrow_height)
        binding.slBubbleView.arrowHeight(arrowHeight)
        binding.slBubbleView.arrowWidth(arrowHeight)
        // The attribute stores the enum ordinal as an int, and it defaults to NONE when absent.
        binding.slBubbleView.position(
                BubbleView.Position.parse(
                        a.getInt(
                                R.styleable.SLRToolTipView_slrToolTipPosition,
                                BubbleView.Position.NONE.ordinal
                        )
                )
        )
        binding.slBubbleView.setArrowHeightPosition(
                a.getDimensionPixelSize(
                        R.styleable.SLRToolTipView_slrBubbleArrowHeightPosition,
                        0
                )
        )
        setDots(
                a.getInt(
                        R.styleable.SLRToolTipView_slrDotsCount,
                        0
                )
        )
        a.recycle()
    }

    /**
     * Old dots are cleared first so repeated calls do not add to them. Each dot sits inside its
     * own FrameLayout so its side margins apply, and its color follows currentItem at the moment
     * the dot is built.
     */
    fun setDots(dotCount: Int) {
        dots.clear()
        binding.slDotContainer.removeAllViews()
        for (i in 0 until dotCount) {
            val layout = FrameLayout(context)
            val view = ImageView(context)
            view.layoutParams =
                    FrameLayout.LayoutParams(dotsSize, dotsSize).apply {
                        setMargins(dotsSpacing, 0, dotsSpacing, 0)
                    }
            layout.addView(view)
            val gradientDrawable = DotsGradientDrawable().apply {
                cornerRadius = this@ToolTipView.dotsCornerRadius
                setColor(if (currentItem == i) {
                    selectedDotColor
                } else {
                    dotsColor
                })
            }
            view.background = gradientDrawable
            dots.add(view)
            binding.slDotContainer.addView(layout)
        }
    }

    /**
     * The cast assumes the parent is a ConstraintLayout and throws otherwise. Assigning
     * layoutParams back applies the cleared anchors.
     */
    fun reset() {
        (layoutParams as LayoutParams).apply {
            startToStart = LayoutParams.UNSET
            startToEnd = LayoutParams.UNSET
            topToTop = LayoutParams.UNSET
            topToBottom = LayoutParams.UNSET
            endToEnd = LayoutParams.UNSET
            endToStart = LayoutParams.UNSET
            bottomToBottom = LayoutParams.UNSET
            bottomToTop = LayoutParams.UNSET

            layoutParams = this
            bubbleView.apply {
                arrowTargetMargin(0.0F.getDp())
                arrowSourceMargin(0.0F.getDp())
                setArrowHeightPosition(0)
            }
        }
    }

    /**
     * Only TOP and BOTTOM set the 90dp arrow margins, and only START and END set the arrow height
     * position, so values from an earlier side persist unless reset runs first. Any other Side
     * value changes nothing but still redraws.
     */
    fun setBubbleViewPosition(side: Side) {
        bubbleView.apply {
            when(side) {
                Side.TOP -> {
                    position(BubbleView.Position.BOTTOM)
                    arrowTargetMargin(90.0F.getDp())
                    arrowSourceMargin(90.0F.getDp())
                }
                Side.BOTTOM -> {
                    position(BubbleView.Position.TOP)
                    arrowTargetMargin(90.0F.getDp())
                    arrowSourceMargin(90.0F.getDp())
                }
                Side.START -> {
                    position(BubbleView.Position.RIGHT)
                    setArrowHeightPosition(
                            resources
                                    .getDimension(R.dimen.slr_watch_party_tooltip_arrow_height_position)
                                    .toInt()
                    )
                }
                Side.END -> {
                    position(BubbleView.Position.LEFT)
                    setArrowHeightPosition(
                            resources
                                    .getDimension(R.dimen.slr_watch_party_tooltip_arrow_height_position)
                                    .toInt()
                    )
                }
                else -> {}
            }
            drawBubble()
            postInvalidate()
        }
    }

    /**
     * Recolors the existing drawables rather than rebuilding them; the cast needs backgrounds
     * created by setDots.
     */
    private fun refreshDotsColors() {
        dots.forEachIndexed { index, imageView ->
            val drawable = imageView.background as DotsGradientDrawable
            if (index == currentItem) {
                drawable.setColor(selectedDotColor)
            } else {
                drawable.setColor(dotsColor)
            }
            imageView.background = drawable
            imageView.invalidate()
        }
    }

    /**
     * Keeps the last color passed to setColor so it can be read back through getCurrentColor.
     */
    private class DotsGradientDrawable : GradientDrawable() {
        private var currentColor = 0

        override fun setColor(argb: Int) {
            super.setColor(argb)
            currentColor = argb
        }

        fun getCurrentColor(): Int {
            return currentColor
        }
    }

}
