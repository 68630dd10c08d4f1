/*
 * A popup card that points at an anchor view and works out its whole layout inside the
 * constructor. The constructor reads the anchor's screen position and sets the window width to the
 * screen width minus a margin. It then fills the texts and measures the content at that exact
 * width. With that measured height it chooses a vertical position above or below the anchor,
 * switching sides when the preferred side does not fit, and shows the arrow for that side, centred
 * on the anchor. The order matters: measuring must happen before the measured height is read.
 * show() only places the window at the values already computed. Both the button and any other
 * dismissal end in the onDismiss callback.
 */
package gr.valdelor.sportsbook.sybeMex.tutorial

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import common.helpers.H
import common.helpers.extensions.hide as hideView
import common.helpers.extensions.show as showView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.TutorialBubbleBinding
import gr.valdelor.sportsbook.sybeMex.tutorial.models.TutorialInfo

class TutorialBubble(
    context: Context,
    tooltipGravity: TutorialBubbleGravity,
    tutorialInfo: TutorialInfo,
    private val anchorView: View,
    horizontalMargin: Int = H.getInt(R.dimen.generic_margin_xxlarge),
    onDismiss: () -> Unit
) : PopupWindow(context) {

    private var anchorLocation: IntArray = intArrayOf(0, 0)
    /**
     * Holds the margin for both sides combined. For example, a margin of 32 gives 64, so on a
     * 1080-wide screen the window is 1016 wide.
     */
    private var horizontalMarginUsed = horizontalMargin * HALF_VIEW_SIZE
    private val verticalMargin = H.getInt(R.dimen.generic_margin_large)

    private var binding: TutorialBubbleBinding? = null
    private var locationXOffset = 0
    private var locationX = 0
    private var locationY = 0

    init {
        animationStyle = R.style.SybeMexTutorialAnimationStyle
        binding = TutorialBubbleBinding.inflate(LayoutInflater.from(context), null, false)
        anchorView.getLocationOnScreen(anchorLocation)
        val anchorX = anchorLocation[0]
        val anchorY = anchorLocation[1]

        // When the anchor sits closer to the left edge than the margin, the margin becomes a
        // quarter of the anchor width plus anchorX. For example, anchorX 10 and width 80 give 30.
        if (anchorX < horizontalMargin) {
            horizontalMarginUsed = (anchorView.width * QUARTER_OF_NUMBER).toInt() + anchorX
        }

        width = H.getScreenSize().x - horizontalMarginUsed
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setupView(tutorialInfo)
        setupTooltipWindow()

        // Centres the window horizontally. For example, (1080 - 1016) / 2 = 32. Integer division
        // drops an odd pixel.
        locationXOffset = (H.getScreenSize().x - width) / HALF_VIEW_SIZE

        // These sizes are only valid because setupTooltipWindow has just measured the root with
        // the filled texts.
        val actualTooltipSize = Size(contentView.measuredWidth, contentView.measuredHeight)
        locationX = anchorX
        locationY = calculateTooltipLocationY(tooltipGravity, actualTooltipSize, anchorY)

        // Calling dismiss() here also fires the dismiss listener below, so onDismiss runs for both
        // button and outside-touch closes.
        binding?.sybeMexTutorialBtn?.setOnClickListener {
            dismiss()
        }

        setOnDismissListener {
            onDismiss()
        }
    }

    fun show() {
        // With NO_GRAVITY the anchor only supplies the window token; the popup's position comes
        // from the precomputed offsets.
        showAtLocation(anchorView, Gravity.NO_GRAVITY, locationXOffset, locationY)
    }

    private fun setupTooltipWindow() {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true

        val view = binding?.root

        // The width is measured exactly, as the window width, and the height is unbounded, so
        // measuredHeight is the wrapped height that the placement maths needs.
        view?.measure(
            View.MeasureSpec.makeMeasureSpec(
                H.getScreenSize().x - horizontalMarginUsed,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )

        contentView = view
    }

    /**
     * Optional parts are only revealed when their text is non-empty, and the info text reveals its
     * container view. The button label is always set, falling back to the default string.
     */
    private fun setupView(tutorialInfo: TutorialInfo) {
        binding?.let {
            if (!tutorialInfo.title.isNullOrEmpty()) {
                it.sybeMexTutorialTitle.text = tutorialInfo.title
                it.sybeMexTutorialTitle.showView()
            }
            if (!tutorialInfo.subtitle.isNullOrEmpty()) {
                it.sybeMexTutorialSubtitle.text = tutorialInfo.subtitle
                it.sybeMexTutorialSubtitle.showView()
            }
            if (!tutorialInfo.infoText.isNullOrEmpty()) {
                it.sybeMexTutorialInfoText.text = tutorialInfo.infoText
                it.sybeMexTutorialInfo.showView()
            }
            if (!tutorialInfo.newLabelText.isNullOrEmpty()) {
                it.sybeMexTutorialNewLabel.text = tutorialInfo.newLabelText
                it.sybeMexTutorialNewLabel.showView()
            }
            if (!tutorialInfo.buttonText.isNullOrEmpty()) {
                it.sybeMexTutorialBtnText.text = tutorialInfo.buttonText
            } else {
                it.sybeMexTutorialBtnText.text =
                    H.getString(R.string.watch_party_tutorial_btn)
            }
        }
    }

    private fun calculateTooltipLocationY(
        tooltipPosition: TutorialBubbleGravity,
        tooltipSize: Size,
        anchorY: Int
    ): Int {
        return when (tooltipPosition) {
            TutorialBubbleGravity.ABOVE_ANCHOR ->
                calculateAboveAnchorYPosition(tooltipSize, anchorY)
            TutorialBubbleGravity.BELOW_ANCHOR ->
                calculateBelowAnchorYPosition(tooltipSize, anchorY)
        }
    }

    /**
     * Takes the tooltip height plus the vertical margin above the anchor. For example, anchorY
     * 200, height 300 and margin 24 give -124, which is below 20, so the card goes under the
     * anchor instead.
     */
    private fun calculateAboveAnchorYPosition(tooltipSize: Size, anchorY: Int): Int {
        val belowYPos = anchorY + anchorView.height
        val aboveYPos = anchorY - tooltipSize.height - verticalMargin

        return if (aboveYPos < MIN_DISTANCE_FROM_SCREEN_BOUNDS_PX) {
            calculateBelowAnchorArrowPosition()
            belowYPos
        } else {
            calculateAboveAnchorArrowPosition()
            aboveYPos
        }
    }

    /**
     * Flips above when the card's bottom would pass within 20 px of the screen's bottom edge. For
     * example, on a 2000-tall screen with anchorY 1700, anchor height 100 and card height 300, the
     * bottom reaches 2100, which is past 1980, so the card goes to 1400. This path adds no
     * vertical margin.
     */
    private fun calculateBelowAnchorYPosition(tooltipSize: Size, anchorY: Int): Int {
        val belowYPos = anchorY + anchorView.height
        val aboveYPos = anchorY - tooltipSize.height

        return if (belowYPos + tooltipSize.height > H.getScreenSize().y - MIN_DISTANCE_FROM_SCREEN_BOUNDS_PX) {
            calculateAboveAnchorArrowPosition()
            aboveYPos
        } else {
            calculateBelowAnchorArrowPosition()
            belowYPos
        }
    }

    /**
     * A card above the anchor uses the bottom arrow. Reassigning layoutParams makes the new margin
     * take effect.
     */
    private fun calculateAboveAnchorArrowPosition() {
        val marginStart = calculateMarginStartForArrowPosition()
        binding?.belowArrowIcon?.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.setMargins(marginStart, 0, 0, 0)
                binding?.belowArrowIcon?.layoutParams = it
            }
        }
        binding?.belowArrowIcon?.showView()
        binding?.aboveArrowIcon?.hideView()
    }

    private fun calculateBelowAnchorArrowPosition() {
        val marginStart = calculateMarginStartForArrowPosition()
        binding?.aboveArrowIcon?.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.setMargins(marginStart, 0, 0, 0)
                binding?.aboveArrowIcon?.layoutParams = it
            }
        }
        binding?.aboveArrowIcon?.showView()
        binding?.belowArrowIcon?.hideView()
    }

    /**
     * Turns the anchor's centre in screen x into a start margin inside the card by subtracting
     * half the arrow width and the window's left offset. For example, 500 + 50 - 12 - 32 = 506.
     */
    private fun calculateMarginStartForArrowPosition(): Int {
        val anchorXPos = anchorLocation[0]
        val anchorViewWidth = anchorView.width
        val arrowIconWidth = binding?.aboveArrowIcon?.measuredWidth ?: 0
        return anchorXPos + (anchorViewWidth / HALF_VIEW_SIZE) -
                (arrowIconWidth / HALF_VIEW_SIZE) - (horizontalMarginUsed / HALF_VIEW_SIZE)
    }

    private companion object {
        @Deprecated(
            "If anchor view is shorter than MIN_DISTANCE_FROM_SCREEN_BOUNDS_PX, there might be overlap occurances"
        )
        /**
         * This value is raw pixels, not dp, so the gap does not scale with screen density.
         */
        private const val MIN_DISTANCE_FROM_SCREEN_BOUNDS_PX = 20

        @Deprecated(
            "If tooltip text size is bigger, there might be overflow issues with the arrow. Be careful with this padding"
        )
        private const val QUARTER_OF_NUMBER = 0.25f

        @Deprecated(
            "If a view needs to be perfectly centered, do not always rely on dividing with \"HALF_VIEW_SIZE\""
        )
        private const val HALF_VIEW_SIZE = 2
    }
}
