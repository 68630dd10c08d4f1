/*
 * Builds a PopupWindow that shows a card with a title, an optional icon, an optional subtitle and
 * an arrow, placed next to an anchor view. The constructor first inflates and measures the
 * content, because the position math reads the measured size. It then works out window coordinates
 * from the anchor and the options, and moves the arrow to the side that faces the anchor. show()
 * places the popup and can register a global layout listener that repositions it when the anchor
 * moves, or dismisses it when the anchor is hidden. The dismiss listener unregisters that
 * listener, and a touch outside closes the popup and runs the caller's callback.
 */
package loyalty.customviews.common.tooltip

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import common.helpers.H
import common.helpers.extensions.isVisibleOnScreen
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ViewTooltipWindowBinding
import loyalty.domain.model.TooltipInfo

/**
 * Utility class to present a tooltip next to an anchor view
 */
@SuppressLint("ClickableViewAccessibility")
class TooltipWindow(
    private val anchorView: View,
    tooltipInfo: TooltipInfo,
    private val options: TooltipOptions = TooltipOptions()
) : PopupWindow(anchorView.context) {

    companion object {
        /**
         * Minimum gap in pixels from the top or bottom screen edge, used only when deciding
         * whether the tooltip goes above or below the anchor; nothing clamps it horizontally.
         */
        private const val MIN_DISTANCE_FROM_SCREEN_BOUNDS_PX = 20
    }

    private inner class Location(val x: Int, val y: Int)

    /**
     * Serves as the arrow's inset from the card edges (doubled in moveArrowToLeft/Right) and as
     * the leftward shift in CENTER_TO_ANCHOR_END.
     */
    private val arrowEdgeMargin = H.getInt(R.dimen.generic_margin_large)
    private val tooltipMarginVertical = H.getInt(R.dimen.generic_margin_large)

    /**
     * A var because the layout listener recomputes it; moveArrowToAnchorViewCenter reads it to
     * line the arrow up with the anchor.
     */
    private var locationX: Int
    /**
     * Read only by show(); the layout listener passes its freshly computed y straight to update()
     * instead of storing it.
     */
    private val locationY: Int

    /**
     * Last on-screen anchor position seen by the layout listener; it is null until the first
     * callback, so that first callback always repositions.
     */
    private var anchorViewLocation: Location? = null

    private var onUserTouchOutside: () -> Unit = { }

    private lateinit var binding: ViewTooltipWindowBinding

    // region init
    init {
        animationStyle = R.style.LoyaltyTooltipAnimation
        binding = ViewTooltipWindowBinding.inflate(LayoutInflater.from(anchorView.context), null, false)

        // setupTooltipWindow must run before calculateTooltipLocation: it measures the root and
        // makes it the contentView, and the position math reads that measured size.
        setTooltipInfo(tooltipInfo)
        setupTooltipWindow()

        val location = calculateTooltipLocation()
        locationX = location.x
        locationY = location.y

        // Re-derives the arrow side from the final y, which overrides any arrow change made inside
        // calculateTooltipLocationY, so the arrow ends up on the edge nearest the anchor.
        handleArrowPosition(arrowSideFor(locationY))

        // The layout listener is only added by show(followAnchorView = true); removing it here
        // stops any repositioning once the popup is gone.
        setOnDismissListener {
            anchorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }

        // ACTION_OUTSIDE reaches this interceptor because setupTooltipWindow sets
        // isOutsideTouchable; returning true consumes that event, and every other event passes on
        // to the content.
        setTouchInterceptor { _, event ->
            // dismiss when the user touches outside the tooltip
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                dismiss()
                onUserTouchOutside()
                return@setTouchInterceptor true
            }

            return@setTouchInterceptor false
        }
    }

    /**
     * Runs on every layout pass of the anchor's tree while following is on, and keeps the tooltip
     * and its arrow attached to a moving anchor.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {

        val xs = IntArray(2).also { anchorView.getLocationOnScreen(it) }
        val x = xs[0]
        val y = xs[1]

        // anchor view is not laid out or not visible on screen
        val isAnchorViewHidden = ((x == 0 && y == 0) || !anchorView.isVisibleOnScreen())

        // An on-screen position of exactly (0, 0) also counts as hidden, so an anchor at the
        // screen origin closes the tooltip too.
        if(anchorView.visibility != View.VISIBLE || isAnchorViewHidden) {
            dismiss()
            return@OnGlobalLayoutListener
        }

        // Global layout callbacks fire for any layout change in the tree, so nothing is recomputed
        // unless the anchor itself has moved.
        if (anchorViewLocation?.x == x && anchorViewLocation?.y == y) {
            return@OnGlobalLayoutListener
        }

        anchorViewLocation = Location(x, y)

        val location = calculateTooltipLocation()
        locationX = location.x
        handleArrowPosition(arrowSideFor(location.y))
        val ws = IntArray(2).also { anchorView.getLocationInWindow(it) }
        // update(anchor, ...) takes offsets from the anchor's bottom-left corner, so the window
        // coordinates are converted: with the anchor at window y 500 and height 40, a tooltip y of
        // 552 gives yoff 552 - 500 - 40 = 12. A size of -1 keeps the current width and height.
        update(anchorView, location.x - ws[0], location.y - ws[1] - anchorView.height, -1, -1)
    }

    // endregion

    // region Show
    /**
     * Show the tooltip at the specified location based on the anchor view
     * @param followAnchorView Whether to follow the anchor view if it moves
     */
    fun show(followAnchorView: Boolean = false, onUserTouchOutside: () -> Unit = { }) {

        this.onUserTouchOutside = onUserTouchOutside

        // The listener is added before showing so the tooltip follows the anchor from its first
        // layout pass; the dismiss listener removes it again.
        if (followAnchorView) {
            anchorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }

        // With gravity 0, locationX and locationY are measured from the top-left of the anchor's
        // window.
        showAtLocation(anchorView, 0, locationX, locationY)
    }
    // endregion

    // region private methods
    private fun arrowSideFor(tooltipY: Int): TooltipVerticalPosition {
        // Compares against the anchor's top in window coordinates: any tooltip y above that top
        // means the tooltip sits above the anchor.
        val anchorTop = IntArray(2).also { anchorView.getLocationInWindow(it) }[1]
        return if (tooltipY < anchorTop) TooltipVerticalPosition.ABOVE_ANCHOR
        else TooltipVerticalPosition.BELOW_ANCHOR
    }

    private fun setTooltipInfo(info: TooltipInfo): TooltipWindow = binding.apply {
        tvTitle.text = info.title

        // An icon resource id of 0 means no icon, so the image view is hidden.
        ivIcon.visibility = when (info.icon) {
            0 -> View.GONE
            else -> View.VISIBLE
        }
        ivIcon.setImageResource(info.icon)

        tvSubtitle.apply {
            visibility =
                if (info.subtitle.isNotEmptyOrBlank()) View.VISIBLE
                else View.GONE

            text = info.subtitle
        }
    }.let { this }

    private fun setupTooltipWindow() {
        // A transparent background leaves only the card and the arrow visible.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true

        binding.apply {
            root.apply {
                // UNSPECIFIED specs let the content report its natural size, which is available
                // before the popup is shown or laid out.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
                val heightSpec = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
                measure(widthSpec, heightSpec)
            }

            vArrow.setBackgroundResource(options.theme.arrowIcon)

            cv.setCardBackgroundColor(
                H.getColor(options.theme.background)
            )
        }

        contentView = binding.root
    }

    private fun calculateTooltipLocation(): Location {

        val anchorViewLocation = intArrayOf(0, 0)
        anchorView.getLocationInWindow(anchorViewLocation)

        val anchorViewRect = Rect(
            anchorViewLocation[0],
            anchorViewLocation[1],
            anchorViewLocation[0] + anchorView.width,
            anchorViewLocation[1] + anchorView.height
        )
        // Both sizes come from the UNSPECIFIED measure in setupTooltipWindow.
        val tooltipSize = Size(contentView.measuredWidth, contentView.measuredHeight)

        return Location(
            x = calculateTooltipLocationX(
                anchorViewLocation = anchorViewRect,
                tooltipSize = tooltipSize
            ),
            y = calculateTooltipLocationY(tooltipSize = tooltipSize, anchorViewLocation = anchorViewRect)
        )
    }


    /**
     * Fill out the horizontal coordinate of the tooltip.
     * @param anchorViewLocation The anchor view rectangle
     * @param tooltipSize The tooltip size
     */
    private fun calculateTooltipLocationX(anchorViewLocation: Rect, tooltipSize: Size): Int =
        when (options.horizontalPosition) {
            TooltipHorizontalPosition.START_TO_ANCHOR_START ->
                anchorViewLocation.left
            // Aligns the right edges: anchor left 300, anchor width 100, tooltip width 250 gives
            // 300 - 150 = 150, so the tooltip ends at 400, the anchor's right edge.
            TooltipHorizontalPosition.END_TO_ANCHOR_END ->
                anchorViewLocation.left - (tooltipSize.width - anchorView.width)
            // Centres the tooltip on the anchor: anchor 300..400 and tooltip width 250 give 350 -
            // 125 = 225.
            TooltipHorizontalPosition.CENTER_TO_ANCHOR_CENTER ->
                ((anchorViewLocation.left + anchorViewLocation.right) / 2) - (tooltipSize.width / 2)
            // Puts the tooltip's centre on the anchor's right edge, then shifts it left by
            // arrowEdgeMargin.
            TooltipHorizontalPosition.CENTER_TO_ANCHOR_END ->
                (anchorViewLocation.right - tooltipSize.width / 2) - arrowEdgeMargin
        }

    /**
     * Fill out the vertical coordinate of the tooltip.
     * @param tooltipSize The tooltip size
     * @param anchorViewLocation The anchor view rectangle
     */
    private fun calculateTooltipLocationY(tooltipSize: Size, anchorViewLocation: Rect): Int {

        // The first test wins when neither side fits. The below test adds no vertical margin: with
        // a screen height of 2000, an anchor bottom of 1900 and a tooltip height of 200, 2100 >
        // 1980, so the tooltip goes above.
        val tooltipYBelowView = anchorViewLocation.bottom + tooltipMarginVertical
        val tooltipYAboveView =
            anchorViewLocation.top - tooltipSize.height - tooltipMarginVertical

        // force show tooltip above the anchor view if it does not fit below,
        // or below the anchor view if it does not fit above

        return if (anchorViewLocation.bottom + tooltipSize.height > H.getScreenSize().y - MIN_DISTANCE_FROM_SCREEN_BOUNDS_PX) {
            // This arrow change is overwritten by the caller's later arrowSideFor call, which
            // reaches the same side from the returned y.
            handleArrowPosition(TooltipVerticalPosition.ABOVE_ANCHOR)
            tooltipYAboveView
        } else if (tooltipYAboveView < MIN_DISTANCE_FROM_SCREEN_BOUNDS_PX) {
            handleArrowPosition(TooltipVerticalPosition.BELOW_ANCHOR)
            tooltipYBelowView
        } else {
            // Both positions fit, so the configured preference decides.
            when (options.verticalPosition) {
                TooltipVerticalPosition.BELOW_ANCHOR -> tooltipYBelowView
                TooltipVerticalPosition.ABOVE_ANCHOR -> tooltipYAboveView
            }
        }
    }

    /**
     * Handle the tooltip arrow position regarding to the anchor view. It can be:
     * For Above or Below the anchor view:
     * - start with the anchor view
     * - center with the anchor view
     * - end with the anchor view
     * - anchor view center
     * @param tooltipPosition Whether the tooltip is above or below the anchor view.
     */
    private fun handleArrowPosition(tooltipPosition: TooltipVerticalPosition) = binding.run {
        // First picks the edge the arrow sits on (top or bottom), then its horizontal placement
        // along that edge.
        when (tooltipPosition) {
            TooltipVerticalPosition.BELOW_ANCHOR -> moveArrowToTop(
                constraintLayout = lPopupContent,
                arrow = vArrow
            )
            TooltipVerticalPosition.ABOVE_ANCHOR -> moveArrowToBottom(
                constraintLayout = lPopupContent,
                arrow = vArrow
            )
            else -> Unit
        }

        // ANCHOR_VIEW_CENTER depends on locationX, so it is only meaningful once the x coordinate
        // has been computed.
        when (options.arrowPosition) {
            TooltipArrowPosition.START -> moveArrowToLeft(
                constraintLayout = lPopupContent,
                arrow = vArrow
            )
            TooltipArrowPosition.CENTER -> moveArrowToCenter(
                constraintLayout = lPopupContent,
                arrow = vArrow
            )
            TooltipArrowPosition.END -> moveArrowToRight(
                constraintLayout = lPopupContent,
                arrow = vArrow
            )
            TooltipArrowPosition.ANCHOR_VIEW_CENTER -> moveArrowToAnchorViewCenter(
                constraintLayout = lPopupContent,
                arrow = vArrow
            )
            else -> Unit
        }
    }


    /**
     * Tying both the top and the bottom of the arrow to the parent's top centres the arrow on that
     * edge, so it straddles the card's top border.
     */
    private fun moveArrowToTop(constraintLayout: ConstraintLayout, arrow: View) {
        val params = arrow.layoutParams as ConstraintLayout.LayoutParams
        val set = ConstraintSet()
        set.apply {
            clone(constraintLayout)
            connect(arrow.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            connect(arrow.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            applyTo(constraintLayout)
        }

        // Setting layoutParams again requests a new layout pass with the updated constraints.
        arrow.layoutParams = params
    }

    /**
     * Mirror of moveArrowToTop: the arrow is centred on the parent's bottom edge.
     */
    private fun moveArrowToBottom(constraintLayout: ConstraintLayout, arrow: View) {
        val params = arrow.layoutParams as ConstraintLayout.LayoutParams
        val set = ConstraintSet()

        set.apply {
            clone(constraintLayout)
            connect(arrow.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            connect(arrow.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            applyTo(constraintLayout)
        }

        arrow.layoutParams = params
    }

    /**
     * START is cleared so that only the END constraint positions the arrow, inset 2 ×
     * arrowEdgeMargin from the right.
     */
    private fun moveArrowToRight(constraintLayout: ConstraintLayout, arrow: View) {
        val params = arrow.layoutParams as ConstraintLayout.LayoutParams
        val set = ConstraintSet()

        set.apply {
            clone(constraintLayout)
            clear(arrow.id, ConstraintSet.START)
            connect(arrow.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 2 * arrowEdgeMargin)
            applyTo(constraintLayout)
        }

        arrow.layoutParams = params
    }

    private fun moveArrowToLeft(constraintLayout: ConstraintLayout, arrow: View) {
        val params = arrow.layoutParams as ConstraintLayout.LayoutParams
        val set = ConstraintSet()

        set.apply {
            clone(constraintLayout)
            clear(arrow.id, ConstraintSet.END)
            connect(arrow.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 2 * arrowEdgeMargin)
            applyTo(constraintLayout)
        }

        arrow.layoutParams = params
    }

    /**
     * With both sides tied to the parent, the arrow is centred horizontally.
     */
    private fun moveArrowToCenter(constraintLayout: ConstraintLayout, arrow: View) {
        val params = arrow.layoutParams as ConstraintLayout.LayoutParams

        val set = ConstraintSet()
        set.apply {
            clone(constraintLayout)
            connect(arrow.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            connect(arrow.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
            applyTo(constraintLayout)
        }

        arrow.layoutParams = params
    }


    /**
     * Move the arrow based on the anchor view center and the tooltip horizontal coordinate.
     */
    private fun moveArrowToAnchorViewCenter(constraintLayout: ConstraintLayout, arrow: View) {

        // Re-reads the anchor's current window position, so this also works when the layout
        // listener calls it after the anchor moves.
        val anchorViewLocationInWindow = intArrayOf(0, 0)
        anchorView.getLocationInWindow(anchorViewLocationInWindow)

        val anchorViewRect = Rect(
            anchorViewLocationInWindow[0],
            anchorViewLocationInWindow[1],
            anchorViewLocationInWindow[0] + anchorView.width,
            anchorViewLocationInWindow[1] + anchorView.height
        )
        val tooltipSize = Size(contentView.measuredWidth, contentView.measuredHeight)

        // anchor view center
        val anchorCenterX = (anchorViewRect.right + anchorViewRect.left) / 2

        // Before the first layout, width is 0, so the measured width is used instead.
        val arrowWidth =
            if (arrow.width > 0) arrow.width
            else arrow.measuredWidth

        // margin from the end of the tooltip
        val arrowMarginStart = locationX + tooltipSize.width - anchorCenterX - arrowWidth / 2

        // Example: locationX 100 and tooltip width 300 put the tooltip's end at 400; an anchor
        // centre of 250 and an arrow width of 20 give 400 - 250 - 10 = 140, so the arrow spans
        // 240..260, centred under the anchor.
        val params = arrow.layoutParams as ConstraintLayout.LayoutParams

        val set = ConstraintSet()
        set.apply {
            clone(constraintLayout)
            clear(arrow.id, ConstraintSet.START)
            connect(arrow.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, arrowMarginStart)
            applyTo(constraintLayout)
        }

        arrow.layoutParams = params
    }
    // endregion
}
