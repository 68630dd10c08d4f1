/*
 * Provides Android view helpers for the sportsbook missions screens: bar progress values,
 * highlighted substrings, rounded backgrounds, expand and collapse animations, header fading and
 * the settlement-progress indicator. The settlement part starts at bindSettlementProgress, which
 * picks one private binder from the user status, or from the opted-in progress. Each binder
 * toggles the four icons, builds ring drawables sized from the bet-placement icon's current width,
 * sets the images, and then restyles the vertical line between the icons. The remaining functions
 * stand alone and have no shared state.
 */
package gr.valdelor.sportsbook.ui.extensions.missions

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.fullstory.FS

import common.helpers.H
import common.helpers.extensions.disappear
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.models.LoginRedirectionAction
import common.views.headers.CommonHeaderView
import common.widgets.RingDrawable

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.SbMissionsProgressBinding
import gr.valdelor.sportsbook.models.missions.ui.InfoMessage
import gr.valdelor.sportsbook.models.missions.ui.OfferProgress
import gr.valdelor.sportsbook.models.missions.ui.SbMissionProgressUiModel
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUserStatus
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlowInterface
import gr.valdelor.sportsbook.views.OfferInfoMessageView

/**
 * Upper end of the 0..255 alpha range used by Drawable.setAlpha in adjustHeaderOpacity.
 */
private const val ALPHA_MAX_INT = 255
/**
 * PROGRESS_MIN and PROGRESS_MAX clamp the scroll ratio before it is turned into an alpha.
 */
private const val PROGRESS_MIN = 0f
private const val PROGRESS_MAX = 1f
/**
 * Vertical-line margins in dp. An end of the line next to an icon drawn with the large radius gets
 * 36, and an end next to a small one gets 30.
 */
private const val MARGIN_SMALL_DP = 30
private const val MARGIN_LARGE_DP = 36
private const val RING_WIDTH = 8f
/**
 * Ring radii are the bet-placement icon width divided by these values. A 70 px icon gives a large
 * radius of 20 and a small one of 14.
 */
private const val LARGE_RADIUS_DIVIDER = 3.5f
private const val SMALL_RADIUS_DIVIDER = 5f
private const val DEFAULT_ANIM_DURATION = 300L


/**
 * Returns the fill for the bar at index, scaled to the bar's max. A set progressPercent wins and
 * is scaled from a base of 100. A single step fills in proportion, so current 25 of target 100
 * with max 1000 gives 250. With several steps, each bar is all or nothing: currentValue 2 fills
 * bars 0 and 1 and leaves bar 2 empty.
 */
fun ProgressBar.getMissionProgress(index : Int, progress : OfferProgress) = when {
    progress.progressPercent != null -> progress.progressPercent?.let { (it / 100 * max).toInt() } ?: 0
    // The zero check keeps the division from running with a target of 0. In that case the bar
    // shows 0.
    progress.steps == 1 -> if (progress.targetValue != 0f) ((progress.currentValue * max) / progress.targetValue).toInt() else 0
    else -> if (index < progress.currentValue) max else 0
}

/**
 * Styles the first occurrence of each argument inside wholeString. Only the spans whose parameter
 * is non-null are applied. The style is a Typeface constant such as Typeface.BOLD.
 * sizeIncreasePercentage goes to RelativeSizeSpan as a factor, so 1.5f draws the text at 150
 * percent.
 */
fun Context.formatSubstring(
    wholeString: String,
    formatArgs: List<String>,
    @ColorRes colorId: Int? = null,
    style : Int? = null,
    sizeIncreasePercentage : Float? = null
) : SpannableString {
    return SpannableString(wholeString).apply {
        formatArgs.forEach { arg ->
            val index = wholeString.indexOf(arg)
            if (index >= 0) {
                if (style != null) {
                    // SPAN_INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but
                    // not at its end.
                    setSpan(
                        StyleSpan(style),
                        index,
                        index + arg.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                if (colorId != null) {
                    // The colour resource is resolved through the receiver context, so it follows
                    // that context's theme.
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this@formatSubstring, colorId)),
                        index,
                        index + arg.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                if (sizeIncreasePercentage != null) {
                    setSpan(
                        RelativeSizeSpan(sizeIncreasePercentage),
                        index,
                        index + arg.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
}

/**
 * Maps currentPage to a redirection tab by comparing it with each position in turn. The first
 * equal position wins, and a page matching none of them yields NONE.
 */
fun SportsbookFlowInterface.getCurrentTab(): LoginRedirectionAction.SbRedirectionTab = when (currentPage) {
    homePosition() -> LoginRedirectionAction.SbRedirectionTab.HOME
    liveOverviewPosition() -> LoginRedirectionAction.SbRedirectionTab.LIVE_OVERVIEW
    preEventPosition() -> LoginRedirectionAction.SbRedirectionTab.SPORTS
    couponPosition() -> LoginRedirectionAction.SbRedirectionTab.COUPON
    betsPosition() -> LoginRedirectionAction.SbRedirectionTab.BETS
    hubPosition() -> LoginRedirectionAction.SbRedirectionTab.HUB
    else -> LoginRedirectionAction.SbRedirectionTab.NONE
}


/**
 * The title is set before the status branch, so it is set even when the status falls to the else
 * branch.
 */
fun SbMissionsProgressBinding.bindSettlementProgress(progressModel: SbMissionProgressUiModel) {
    betPlacementTitle.text = H.getString(R.string.sb_missions___progress_bets_settlement)
    when (progressModel.userStatus) {
        // An opted-in user is drawn from progress, while every other handled status has a fixed
        // look.
        SbMissionUserStatus.OPTED_IN -> bindOptedInIcons(progressModel.progress)
        SbMissionUserStatus.COMPLETED -> bindCompletedIcons()
        SbMissionUserStatus.FAILED_TO_COMPLETE -> bindFailedIcons()
        SbMissionUserStatus.FAILED_SETTLEMENT,
        SbMissionUserStatus.FAILED_CASHOUT -> bindFailedSettlementIcons()
        else -> root.hide()
    }
}

private fun SbMissionsProgressBinding.bindOptedInIcons(progress: OfferProgress) {
    when {
        // The target check runs before the staked check, so progress that satisfies both is drawn
        // as target reached.
        progress.hasReachedTarget() -> bindStakeReachedIcons()
        progress.hasStaked() -> bindStakedIcons()
        else -> bindNoStakeIcons()
    }
}

/**
 * In the completed state, the progress icon gets a small ring in the dark line colour. The
 * bet-placement icon gets a large ring with a tick image inside it.
 */
private fun SbMissionsProgressBinding.bindCompletedIcons() {
    progressOuterIcon.show()
    progressInnerIcon.disappear()
    betPlacementInnerIcon.show()
    betPlacementOuterIcon.show()

    // width is read at bind time. Before the icon has been laid out it is 0, which makes both
    // radii 0.
    val largeRadius = betPlacementOuterIcon.width /LARGE_RADIUS_DIVIDER
    val smallRadius = betPlacementOuterIcon.width / SMALL_RADIUS_DIVIDER
    val lineColor = H.getColor(R.color.zeusDark)

    val drawableProgressOuterTick =
        RingDrawable(lineColor, RING_WIDTH,smallRadius,drawInnerCircle = true)

    val drawableBetPlacementOuterTick =
        RingDrawable(lineColor, RING_WIDTH, largeRadius)

    progressOuterIcon.setImageDrawable(drawableProgressOuterTick)
    betPlacementOuterIcon.setImageDrawable(drawableBetPlacementOuterTick)
    betPlacementInnerIcon.setImageResourceWithTracking(R.drawable.ic_tick_zeus)

    // The small progress ring and the large bet-placement ring give a top margin of 30 dp and a
    // bottom margin of 36 dp.
    progressVerticalLine.adjustVerticalLine(
        lineColor, H.getPx(MARGIN_SMALL_DP), H.getPx(MARGIN_LARGE_DP)
    )
}

/**
 * In the failed state, the progress icon shows a large ring with an X image inside it. The
 * bet-placement icon is left as a small slate ring with no inner image.
 */
private fun SbMissionsProgressBinding.bindFailedIcons() {
    progressOuterIcon.show()
    progressInnerIcon.show()
    betPlacementInnerIcon.disappear()
    betPlacementOuterIcon.show()

    val largeRadius = betPlacementOuterIcon.width / LARGE_RADIUS_DIVIDER
    val smallRadius = betPlacementOuterIcon.width / SMALL_RADIUS_DIVIDER
    val lineColor = H.getColor(R.color.slate)
    val innerPrgDrawable = RingDrawable(bodyColor = H.getColor(R.color.marsDark), RING_WIDTH, largeRadius)
    val drawableOuterTick = RingDrawable(lineColor, RING_WIDTH, smallRadius, drawInnerCircle = true)

    progressOuterIcon.setImageDrawable(innerPrgDrawable)
    progressInnerIcon.setImageResourceWithTracking(R.drawable.ic_x_mars)
    betPlacementOuterIcon.setImageDrawable(drawableOuterTick)

    // Margins are the reverse of the completed state because here the large ring is on the
    // progress icon.
    progressVerticalLine.adjustVerticalLine(
        lineColor, H.getPx(MARGIN_LARGE_DP), H.getPx(MARGIN_SMALL_DP)
    )
}

/**
 * Shows the same layout as the completed state but in the failure colour, with an X in place of
 * the tick. The FAILED_SETTLEMENT and FAILED_CASHOUT statuses both come here.
 */
private fun SbMissionsProgressBinding.bindFailedSettlementIcons() {
    progressOuterIcon.show()
    progressInnerIcon.disappear()
    betPlacementInnerIcon.show()
    betPlacementOuterIcon.show()

    val largeRadius = betPlacementOuterIcon.width / LARGE_RADIUS_DIVIDER
    val smallRadius = betPlacementOuterIcon.width / SMALL_RADIUS_DIVIDER
    val lineColor = H.getColor(R.color.marsDark)

    val drawableOuterCross = RingDrawable(lineColor, RING_WIDTH, smallRadius, drawInnerCircle = true)
    val drawableInnerCross = RingDrawable(lineColor, RING_WIDTH, largeRadius)

    progressOuterIcon.setImageDrawable(drawableOuterCross)
    betPlacementOuterIcon.setImageDrawable(drawableInnerCross)
    betPlacementInnerIcon.setImageResourceWithTracking(R.drawable.ic_x_mars)

    progressVerticalLine.adjustVerticalLine(
        lineColor, H.getPx(MARGIN_SMALL_DP), H.getPx(MARGIN_LARGE_DP)
    )
}

/**
 * Builds a single small slate ring and sets the same drawable instance on both icons. With no
 * large ring, both line margins are 30 dp.
 */
private fun SbMissionsProgressBinding.bindNoStakeIcons() {
    progressOuterIcon.show()
    progressInnerIcon.disappear()
    betPlacementInnerIcon.disappear()
    betPlacementOuterIcon.show()
    val smallRadius = betPlacementOuterIcon.width / SMALL_RADIUS_DIVIDER
    val lineColor = H.getColor(R.color.slate)
    val drawableOuterRing = RingDrawable(lineColor, RING_WIDTH, smallRadius, drawInnerCircle = true)
    progressOuterIcon.setImageDrawable(drawableOuterRing)
    betPlacementOuterIcon.setImageDrawable(drawableOuterRing)
    progressVerticalLine.adjustVerticalLine(
        lineColor, H.getPx(MARGIN_SMALL_DP), H.getPx(MARGIN_SMALL_DP)
    )
}

/**
 * A stake that has not yet reached the target shows a large glowing ring with an ellipsis on the
 * progress icon. The bet-placement icon stays a small slate ring.
 */
private fun SbMissionsProgressBinding.bindStakedIcons() {
    progressOuterIcon.show()
    progressInnerIcon.show()
    betPlacementInnerIcon.disappear()
    betPlacementOuterIcon.show()

    val largeRadius = betPlacementOuterIcon.width / LARGE_RADIUS_DIVIDER
    val smallRadius = betPlacementOuterIcon.width / SMALL_RADIUS_DIVIDER
    val lineColor = H.getColor(R.color.slate)
    val outerPrgDrawable = RingDrawable(H.getColor(R.color.pluto), RING_WIDTH, largeRadius, drawGlow = true)
    val drawableOuterRing = RingDrawable(lineColor, RING_WIDTH, smallRadius, drawInnerCircle = true)

    progressOuterIcon.setImageDrawable(outerPrgDrawable)
    progressInnerIcon.setImageResourceWithTracking(R.drawable.ic_ellipsis_pluto)
    betPlacementOuterIcon.setImageDrawable(drawableOuterRing)

    progressVerticalLine.adjustVerticalLine(
        lineColor, H.getPx(MARGIN_LARGE_DP), H.getPx(MARGIN_SMALL_DP)
    )
}

/**
 * When the target is reached, the ellipsis and glowing large ring move to the bet-placement icon.
 * The progress icon becomes a small ring.
 */
private fun SbMissionsProgressBinding.bindStakeReachedIcons() {
    progressOuterIcon.show()
    progressInnerIcon.disappear()
    betPlacementInnerIcon.show()
    betPlacementOuterIcon.show()
    val largeRadius = betPlacementOuterIcon.width / LARGE_RADIUS_DIVIDER
    val smallRadius = betPlacementOuterIcon.width / SMALL_RADIUS_DIVIDER
    val lineColor = H.getColor(R.color.pluto_dark)
    val drawableInnerTick = RingDrawable(lineColor, RING_WIDTH, smallRadius, drawInnerCircle = true)
    val drawableOuterPrg = RingDrawable(H.getColor(R.color.pluto), RING_WIDTH, largeRadius, drawGlow = true)

    progressOuterIcon.setImageDrawable(drawableInnerTick)
    betPlacementOuterIcon.setImageDrawable(drawableOuterPrg)
    betPlacementInnerIcon.setImageResourceWithTracking(R.drawable.ic_ellipsis_pluto)

    progressVerticalLine.adjustVerticalLine(
        lineColor, H.getPx(MARGIN_SMALL_DP), H.getPx(MARGIN_LARGE_DP)
    )
}

/**
 * Shows the line, colours it and sets only its top and bottom margins, with left and right forced
 * to 0.
 */
private fun View.adjustVerticalLine(
    lineColor: Int,
    marginTop: Int,
    marginBottom: Int
) = with(this) {
    show()
    setBackgroundColor(lineColor)
    // The margins are written only when the params are ConstraintLayout.LayoutParams. Assigning
    // layoutParams back is what makes the view pick up the changed margins.
    val params = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
        setMargins(0, marginTop, 0, marginBottom)
    }
    layoutParams = params
}

/**
 * Visibility follows the message, and the view is rebound only when it is visible, so a hidden
 * message keeps its previous content. The format arguments inside the text are drawn bold and
 * white.
 */
fun OfferInfoMessageView.handleFeedbackMessage(message: InfoMessage) {
    isVisible = message.isVisible
    if (message.isVisible){
        bind(
            title = message.title,
            text = this.context?.formatSubstring(message.text.text, message.text.formatArgs, R.color.white, Typeface.BOLD),
            type = message.type
        )
    }
}

/**
 * Replaces the background with a solid, stroked rectangle. A gradient of two equal colours fills
 * it with a single colour. The default stroke width and radius are read from dimension resources
 * on each call that leaves them out.
 */
fun View.setBackgroundRoundedWithStroke(
    @ColorInt solidColor: Int,
    @ColorInt strokeColor: Int,
    strokeWidth: Int = H.getDimension(R.dimen.generic_stroke_small).toInt(),
    radius: Float = H.getDimension(R.dimen.generic_radius_large)
) {
    background = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(solidColor, solidColor)
    ).apply {
        shape = GradientDrawable.RECTANGLE
        setStroke(strokeWidth, strokeColor)
        // cornerRadii holds an x and y pair per corner, in the order top-left, top-right,
        // bottom-right and bottom-left. All four corners get the same radius here.
        cornerRadii = floatArrayOf(
            radius, radius,
            radius, radius,
            radius, radius,
            radius, radius
        )
    }
}

/**
 * The first four radii round the top corners and the last four round the bottom ones. A radiusTop
 * of 16 with a radiusBottom of 0 gives rounded top corners and square bottom corners.
 */
fun View.setBackgroundRounded(
    @ColorInt solidColor: Int,
    radiusTop: Float = H.getDimension(R.dimen.generic_radius_large),
    radiusBottom: Float = H.getDimension(R.dimen.generic_radius_large)
) {
    background = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(solidColor, solidColor)
    ).apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = floatArrayOf(
            radiusTop, radiusTop,
            radiusTop, radiusTop,
            radiusBottom, radiusBottom,
            radiusBottom, radiusBottom
        )
    }
}

/**
 * Uses the same corner layout as setBackgroundRounded, but fills with a gradient that runs from
 * colorStart to colorEnd along orientation.
 */
fun View.setBackgroundRoundedGradient(
    @ColorInt colorStart: Int,
    @ColorInt colorEnd: Int,
    radiusTop: Float = H.getDimension(R.dimen.generic_radius_large),
    radiusBottom: Float = H.getDimension(R.dimen.generic_radius_large),
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
) {
    background = GradientDrawable(
        orientation,
        intArrayOf(colorStart, colorEnd)
    ).apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = floatArrayOf(
            radiusTop, radiusTop,
            radiusTop, radiusTop,
            radiusBottom, radiusBottom,
            radiusBottom, radiusBottom
        )
    }
}

/**
 * Animates the height from 1 to the view's natural height and calls extraAnim on every frame with
 * the same progress. The view must already have a parent View, because that parent's width fixes
 * the width used to measure the content.
 */
fun View.expand(
    animDuration: Long = DEFAULT_ANIM_DURATION,
    extraAnim: (interpolatedTime: Float) -> Unit
) {
    val parentView = parent as View
    // Measuring with an exact width and an unspecified height gives the height the content needs
    // at that width.
    measure(
        View.MeasureSpec.makeMeasureSpec(
            parentView.width,
            View.MeasureSpec.EXACTLY
        ),
        View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
    )

    val targetHeight = measuredHeight
    // The height is set to 1 before the view is made visible, so the first visible frame does not
    // jump to full size.
    layoutParams.height = 1
    visibility = View.VISIBLE

    val expandAnim = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation?
        ) {
            // On the last frame the height becomes WRAP_CONTENT, so later content changes can
            // still resize the view. Earlier frames scale the target height, so a target of 200 at
            // 0.25 gives 50.
            layoutParams.height = if (interpolatedTime == 1f) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                // A height of 0 is replaced by 1 so the view keeps being laid out
                (targetHeight * interpolatedTime).toInt().let { if (it == 0) 1 else it }
            }
            requestLayout()

            extraAnim.invoke(interpolatedTime)
        }

        // Returning true tells the framework that the animation changes the view's bounds.
        override fun willChangeBounds(): Boolean = true
    }
    expandAnim.duration = animDuration
    startAnimation(expandAnim)
}

/**
 * Shrinks the view from its last measured height and calls extraAnim on every frame. On the final
 * frame it hides the view with GONE instead of setting the height to 0.
 */
fun View.collapse(
    animDuration: Long = DEFAULT_ANIM_DURATION,
    extraAnim: (interpolatedTime: Float) -> Unit
) {
    val initialHeight = measuredHeight
    val collapseAnim = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                // The truncated product is subtracted from the initial height. With an initial
                // height of 200 at 0.75 this gives 200 - 150 = 50.
                layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }

            extraAnim.invoke(interpolatedTime)
        }

        override fun willChangeBounds(): Boolean = true
    }
    collapseAnim.duration = animDuration
    startAnimation(collapseAnim)
}

/**
 * Fades the header background in as the content scrolls. The return skips a distance of zero or
 * less, so the division never sees 0.
 */
fun CommonHeaderView.adjustHeaderOpacity(scrollY: Int, distanceToFullOpacity: Int) {
    distanceToFullOpacity.takeIf { it > 0 } ?: return
    // The ratio is clamped to 0..1 before scaling to 255. A scroll of 150 over a distance of 300
    // gives 0.5 and an alpha of 127, and any scroll of 300 or more gives 255.
    background.alpha =
        (scrollY / distanceToFullOpacity.toFloat()).coerceIn(PROGRESS_MIN, PROGRESS_MAX)
            .let { (it * ALPHA_MAX_INT).toInt() }
}

// Sets the image resource through FullStory so the change is recorded
fun AppCompatImageView.setImageResourceWithTracking(resource: Int) {
    if (this is ImageView) {
        FS.Resources_setImageResource(this, resource)
    } else {
        setImageResource(resource)
    }
}
