/*
 * Shows onboarding tooltips over a call view: portrait hints on the full view and landscape hints
 * on the minified view, each shown at most once at a time. Each tooltip is first requested from a
 * host-supplied handler, which may return its own view; otherwise a built-in bubble layout is
 * inflated, sized and constrained to the host. Call setup before any show call, because tooltip
 * work is skipped while no host view is set; release detaches everything and restores the initial
 * flags. Swipe and drag animation callbacks hide, restore or rebuild the landscape tooltip.
 * Tapping a tooltip fades it out, detaches it and reports completion to the listener.
 */
package io.melsator.sdk.calls.call.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.melsator.common.extensions.dp
import io.melsator.common.extensions.gone
import io.melsator.common.extensions.isScreenPortrait
import io.melsator.common.extensions.visible
import io.melsator.common.views.tooltips.BubbleView
import io.melsator.common.views.tooltips.ToolTipView
import io.melsator.common.views.tooltips.applyStyles
import io.melsator.sdk.R
import io.melsator.sdk.SLRAppHost
import io.melsator.sdk.calls.call.view.full.SybeMexView
import io.melsator.sdk.calls.call.view.minified.Side
import io.melsator.sdk.calls.call.view.minified.SybeMexMinifiedView
import io.melsator.sdk.databinding.SlrSybeMexDragTooltipBinding
import io.melsator.sdk.databinding.SlrSybeMexMinimizeTooltipBinding
import io.melsator.sdk.databinding.SlrSybeMexRotateTooltipBinding
import io.melsator.sdk.databinding.SlrSybeMexSwipeTooltipBinding
import io.melsator.sdk.databinding.SlrSybeMexTapTooltipBinding
import io.melsator.sdk.model.analytics.InteractionActionType

/**
 * Coordinates tooltip views for one host view at a time; getScreenSize supplies a fallback width
 * for arrow placement, and a null result from getTooltipHandler selects the built-in layouts.
 */
internal class SybeMexTooltipHandler(
    private val getScreenSize: () -> Pair<Int, Int>,
    private val getTooltipHandler: (SLRAppHost.Tooltip) -> SLRAppHost.TooltipHandler?,
    internal val listener: Listener
) {
    /**
     * Completion callbacks fire only after the hide animation has finished and the tooltip view
     * has been detached from the host.
     */
    interface Listener {
        fun onInteraction(actionType: InteractionActionType)
        fun onPortraitCompleted(portrait: SLRAppHost.Tooltip.SybeMex.Portrait)
        fun onLandscapeCompleted(landscape: SLRAppHost.Tooltip.SybeMex.Landscape)
    }

    /**
     * Remembers the last accepted landscape request so onDragAnimationFinished can rebuild it
     * after a drag detached the view; a tap clears it so a finished tooltip is not rebuilt.
     */
    private var currentLandScapeTooltip: SLRAppHost.Tooltip.SybeMex.Landscape? = null

    /**
     * Non-null while a tooltip is attached; the show methods refuse to build a second one while it
     * is set.
     */
    private var landscapeView: View? = null
    private var portraitView: View? = null

    /**
     * Set by setup and cleared by release; tooltip operations are skipped while it is null.
     */
    private var wpView: SybeMexBaseView? = null

    /**
     * Updated by onSwipeAnimationFinished; while false, new landscape requests are dropped.
     */
    private var isContactsShown: Boolean = true
    /**
     * True between the start and finish callbacks of a swipe or drag animation; blocks new
     * landscape requests.
     */
    private var isUiAnimationInProgress: Boolean = false

    /**
     * Only affects the dot count of the built-in landscape tooltips.
     */
    private var isViewDragEnabled: Boolean = true

    /**
     * True while either tooltip view is attached, including one that is mid-animation or hidden at
     * zero alpha.
     */
    val hasPreparedTooltips: Boolean
        get() = portraitView != null || landscapeView != null

    fun setup(view: SybeMexBaseView) {
        this.wpView = view
    }

    /**
     * Portrait requests are not gated by animation or contacts state; null detaches the current
     * portrait tooltip at once, with no animation and no listener call.
     */
    fun showPortrait(portrait: SLRAppHost.Tooltip.SybeMex.Portrait?) {
        wpView?.also {
            if (portrait != null) {
                showPortraitTooltip(portrait)
            } else {
                removePortraitTooltip()
            }
        }
    }

    /**
     * A request made during an animation or while contacts are hidden is dropped, not queued. Null
     * detaches the view but keeps currentLandScapeTooltip, so a later drag finish can show it
     * again.
     */
    fun showLandscape(landscape: SLRAppHost.Tooltip.SybeMex.Landscape?) {
        wpView?.also {
            if (landscape != null) {
                if (!isUiAnimationInProgress && isContactsShown) {
                    currentLandScapeTooltip = landscape
                    showLandscapeTooltip(landscape)
                }
            } else {
                removeLandscapeTooltip()
            }
        }
    }

    fun onViewDragEnabled(isEnabled: Boolean) {
        isViewDragEnabled = isEnabled
    }

    /**
     * Hides the landscape tooltip instantly but keeps it attached, so onSwipeAnimationFinished can
     * fade the same view back in.
     */
    fun onSwipeAnimationStarted() {
        isUiAnimationInProgress = true
        wpView?.also {
            if (!it.context.isScreenPortrait) {
                landscapeView?.hideTooltip()
            }
        }
    }

    /**
     * If contacts ended up hidden, the tooltip stays attached but transparent until a later swipe
     * shows them again.
     */
    fun onSwipeAnimationFinished(isShown: Boolean) {
        isUiAnimationInProgress = false
        isContactsShown = isShown
        wpView?.also {
            if (!it.context.isScreenPortrait && isShown) {
                landscapeView?.also { view ->
                    view.showTooltipAnimation(
                        onEnd = { view.bringToFront() }
                    )
                }
            }
        }
    }

    /**
     * Unlike a swipe, a drag detaches the view; the finish callback rebuilds it, so size, dots and
     * constraints are recalculated from the host's side at that moment.
     */
    fun onDragAnimationStarted() {
        isUiAnimationInProgress = true
        wpView?.also {
            if (!it.context.isScreenPortrait) {
                landscapeView?.hideTooltip()
                removeLandscapeTooltip()
            }
        }
    }

    /**
     * Nothing is rebuilt if the tooltip was tapped, because the tap cleared
     * currentLandScapeTooltip.
     */
    fun onDragAnimationFinished() {
        isUiAnimationInProgress = false
        wpView?.also {
            if (!it.context.isScreenPortrait && currentLandScapeTooltip != null) {
                showLandscapeTooltip(currentLandScapeTooltip!!)
            }
        }
    }

    /**
     * Views are removed from the host before the references are dropped; isViewDragEnabled keeps
     * its value.
     */
    fun release() {
        landscapeView?.also {
            wpView?.removeView(it)
        }
        portraitView?.also {
            wpView?.removeView(it)
        }

        isUiAnimationInProgress = false
        // After release, landscape requests are allowed again, as in the initial state.
        isContactsShown = true

        wpView = null
        landscapeView = null
        portraitView = null

        currentLandScapeTooltip = null
    }

    /**
     * Portrait tooltips attach only to a SybeMexView host. A BubbleView gets a fixed width, 292dp
     * for MINIMIZE and 332dp otherwise, before addView; a handler view keeps its own params.
     */
    private fun showPortraitTooltip(tooltip: SLRAppHost.Tooltip.SybeMex.Portrait) {
        wpView?.also {
            if (it is SybeMexView && portraitView == null) {
                portraitView = buildPortraitView(
                    context = it.context,
                    portrait = tooltip,
                    onTap = { tip ->
                        portraitView?.hideTooltipAnimation(onEnd = {
                            removePortraitTooltip()
                            listener.onPortraitCompleted(tip)
                        })
                    }
                ).apply {
                    // The positioning step casts layoutParams to ConstraintLayout.LayoutParams, so
                    // every view needs params by then; addView supplies defaults to a view that
                    // has none.
                    if (this is BubbleView) {
                        layoutParams = ConstraintLayout.LayoutParams(
                            if (tooltip == SLRAppHost.Tooltip.SybeMex.Portrait.MINIMIZE) {
                                292f.dp.toInt()
                            } else {
                                332f.dp.toInt()
                            },
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
                    it.addView(this)
                    setPortraitTooltipPosition(
                        view = this,
                        isCenterAlignment = tooltip == SLRAppHost.Tooltip.SybeMex.Portrait.ROTATE
                    )
                }
            }
        }
    }

    /**
     * Detaches immediately without animation; safe to call when nothing is attached, and a later
     * showPortrait can build a new one.
     */
    private fun removePortraitTooltip() {
        portraitView?.also {
            wpView?.removeView(it)
            portraitView = null
        }
    }

    /**
     * Same as the portrait case; currentLandScapeTooltip is left untouched.
     */
    private fun removeLandscapeTooltip() {
        landscapeView?.also {
            wpView?.removeView(it)
            landscapeView = null
        }
    }

    /**
     * Landscape tooltips attach only to a SybeMexMinifiedView host; built-in ToolTipViews are
     * 440dp wide. The tap clears currentLandScapeTooltip before the fade so a drag during the fade
     * cannot rebuild it.
     */
    private fun showLandscapeTooltip(tooltip: SLRAppHost.Tooltip.SybeMex.Landscape) {
        wpView?.also {
            if (it is SybeMexMinifiedView && landscapeView == null) {
                landscapeView = buildLandscapeView(
                    parentView = it,
                    landscape = tooltip,
                    onTap = { tip ->
                        currentLandScapeTooltip = null
                        landscapeView?.hideTooltipAnimation(
                            onEnd = {
                                removeLandscapeTooltip()
                                listener.onLandscapeCompleted(tip)
                            }
                        )
                    }
                ).apply {
                    if (this is ToolTipView) {
                        layoutParams = ConstraintLayout.LayoutParams(440f.dp.toInt(), ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    }
                    it.addView(this)
                    setLandscapeTooltipPosition(this)
                }
            }
        }
    }

    /**
     * The handler receives a position mirroring the host's side, for example Side.END becomes
     * Position.END; if the handler returns null, the built-in layout is used. In the built-in
     * layout, the bubble and the OK button both trigger the same tap.
     */
    private fun buildLandscapeView(parentView: SybeMexMinifiedView, landscape: SLRAppHost.Tooltip.SybeMex.Landscape, onTap: (tooltip: SLRAppHost.Tooltip.SybeMex.Landscape) -> Unit): View {
        val wpTooltip = SLRAppHost.Tooltip.SybeMex(landscape)
        getTooltipHandler(wpTooltip)?.also { handler ->
            val position: SLRAppHost.TooltipHandler.Position = when (parentView.side) {
                Side.TOP -> SLRAppHost.TooltipHandler.Position.TOP
                Side.START -> SLRAppHost.TooltipHandler.Position.START
                Side.END -> SLRAppHost.TooltipHandler.Position.END
                Side.BOTTOM -> SLRAppHost.TooltipHandler.Position.BOTTOM
            }
            val tapAction = { onTap(landscape) }
            handler.getView(position, tapAction)?.also { return it }
        }
        val context = parentView.context
        // currentItem marks this tooltip's place among the dots: TAP is 0, SWIPE 1, DRAG 2.
        val view: ToolTipView = when (landscape) {
            SLRAppHost.Tooltip.SybeMex.Landscape.TAP -> SlrSybeMexTapTooltipBinding.inflate(LayoutInflater.from(context)).root.also {
                it.setDots(getLandscapeTooltipsCount())
                it.currentItem = 0
            }
            SLRAppHost.Tooltip.SybeMex.Landscape.SWIPE -> SlrSybeMexSwipeTooltipBinding.inflate(LayoutInflater.from(context)).root.also {
                it.setDots(getLandscapeTooltipsCount())
                it.currentItem = 1
            }
            SLRAppHost.Tooltip.SybeMex.Landscape.DRAG -> SlrSybeMexDragTooltipBinding.inflate(LayoutInflater.from(context)).root.also {
                it.setDots(getLandscapeTooltipsCount())
                it.currentItem = 2
            }
        }
        view.bubbleView.setOnClickListener {
            onTap(landscape)
        }
        view.okBtn.setOnClickListener {
            onTap(landscape)
        }
        return view
    }

    /**
     * With the three landscape values TAP, SWIPE and DRAG, the count is 3, or 2 when dragging is
     * disabled because the DRAG hint is not part of the sequence.
     */
    private fun getLandscapeTooltipsCount(): Int {
        val count = SLRAppHost.Tooltip.SybeMex.Landscape.values().size
        return if (!isViewDragEnabled) {
            count - 1
        } else {
            count
        }
    }

    /**
     * MINIMIZE asks the handler for Position.TOP and ROTATE for Position.UNSET. The built-in
     * bubbles are both BOTTOM-positioned; ROTATE has a zero-size arrow, matching its centred
     * placement.
     */
    private fun buildPortraitView(context: Context, portrait: SLRAppHost.Tooltip.SybeMex.Portrait, onTap: (tooltip: SLRAppHost.Tooltip.SybeMex.Portrait) -> Unit): View {
        val wpTooltip = SLRAppHost.Tooltip.SybeMex(portrait)
        getTooltipHandler(wpTooltip)?.also { handler ->
            val position: SLRAppHost.TooltipHandler.Position = when (portrait) {
                SLRAppHost.Tooltip.SybeMex.Portrait.MINIMIZE -> SLRAppHost.TooltipHandler.Position.TOP
                SLRAppHost.Tooltip.SybeMex.Portrait.ROTATE -> SLRAppHost.TooltipHandler.Position.UNSET
            }
            val tapAction = { onTap(portrait) }
            handler.getView(position, tapAction)?.also { return it }
        }
        return when (portrait) {
            SLRAppHost.Tooltip.SybeMex.Portrait.MINIMIZE -> BubbleView(context).also {
                val view = SlrSybeMexMinimizeTooltipBinding.inflate(LayoutInflater.from(context))
                it.applyStyles()
                it.customView(view.root)
                it.position(BubbleView.Position.BOTTOM)
                it.setOnClickListener { _ ->
                    onTap(portrait)
                }
                view.okBtn.setOnClickListener {
                    onTap(portrait)
                }
            }
            SLRAppHost.Tooltip.SybeMex.Portrait.ROTATE -> BubbleView(context).also {
                val view = SlrSybeMexRotateTooltipBinding.inflate(LayoutInflater.from(context))
                it.applyStyles()
                it.arrowHeight(0)
                it.arrowWidth(0)
                it.customView(view.root)
                it.position(BubbleView.Position.BOTTOM)
                it.setOnClickListener { _ ->
                    onTap(portrait)
                }
                view.okBtn.setOnClickListener {
                    onTap(portrait)
                }
            }
        }
    }

    /**
     * MINIMIZE bubbles are pinned to the host top with a 17dp margin; ROTATE is constrained to top
     * and bottom and so is centred vertically. The arrow's x is the host's horizontal centre: left
     * 0 and width 1000 give 500. Before layout, left and width are 0, so it falls back to half the
     * screen width, for example 540 for 1080.
     */
    private fun setPortraitTooltipPosition(view: View, isCenterAlignment: Boolean = false) {
        wpView?.also {
            if (it is SybeMexView) {
                val isBubbleView = view is BubbleView
                view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = if (isCenterAlignment || !isBubbleView) 0 else 17f.dp.toInt()
                    bottomToBottom = if (isCenterAlignment) ConstraintLayout.LayoutParams.PARENT_ID else ConstraintLayout.LayoutParams.UNSET
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
                if (view is BubbleView) {
                    view.setArrowWidthPosition((it.left + it.width / 2).let { center ->
                        if (center <= 0) {
                            getScreenSize().first / 2
                        } else {
                            center
                        }
                    })
                    // The bubble is drawn after the arrow position is set so the arrow appears at
                    // that x.
                    view.drawBubble()
                }
                view.showTooltipAnimation(onEnd = { view.bringToFront() })
            }
        }
    }

    /**
     * The tooltip is anchored to the contacts container on the host's side, offset past one
     * contact item plus its padding. For a ToolTipView the arrow spacing is added and the bubble
     * is shifted 30dp to the left on TOP and BOTTOM. setMargins takes left, top, right and bottom,
     * so the start and end paddings are applied as left and right.
     */
    private fun setLandscapeTooltipPosition(view: View) {
        wpView?.also {
            if (it is SybeMexMinifiedView) {
                val res = view.resources
                val contactsId = R.id.slContactsContainer
                val contactsSize = it.contactsItemSize
                val contactsPaddings = it.contactsItemPaddings

                val arrowVerticalSpace = res.getDimensionPixelSize(R.dimen.slr_watch_party_landscape_tooltip_vertical_space)
                val arrowHorizontalSpace = res.getDimensionPixelSize(R.dimen.slr_watch_party_landscape_tooltip_horizontal_space)
                val arrowHeight = res.getDimensionPixelSize(R.dimen.slr_view_tooltip_arrow_height)

                val isToolTipView = view is ToolTipView

                if (isToolTipView) {
                    (view as ToolTipView).apply {
                        // Resetting before setBubbleViewPosition points the bubble at the current
                        // side even when the same view is reused.
                        reset()
                        setBubbleViewPosition(it.side)
                    }
                }

                // The fade-in has a 500ms start delay, so the layout params below are in place
                // before the tooltip becomes visible.
                view.showTooltipAnimation(onEnd = { view.bringToFront() })

                view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    when (it.side) {
                        // Example: contactsSize 100, paddings.top 8 and arrowVerticalSpace 12 give
                        // a top margin of 120 below the container's top edge.
                        Side.TOP -> {
                            startToStart = contactsId
                            topToTop = contactsId
                            endToEnd = ConstraintLayout.LayoutParams.UNSET
                            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                            setMargins(
                                when {
                                    isToolTipView -> {
                                        (-30f).dp.toInt()
                                    }
                                    else -> {
                                        0
                                    }
                                },
                                when {
                                    isToolTipView -> {
                                        contactsSize + contactsPaddings.top + arrowVerticalSpace
                                    }
                                    else -> {
                                        contactsSize + contactsPaddings.top
                                    }
                                },
                                0,
                                0
                            )
                        }
                        Side.START -> {
                            startToStart = contactsId
                            topToTop = contactsId
                            bottomToBottom = contactsId
                            endToEnd = ConstraintLayout.LayoutParams.UNSET
                            // With top and bottom both constrained, a bias of 0 pins the tooltip
                            // to the container's top instead of centring it.
                            verticalBias = 0f
                            setMargins(
                                when {
                                    isToolTipView -> {
                                        contactsSize +
                                                contactsPaddings.start +
                                                arrowHorizontalSpace
                                    }
                                    else -> {
                                        contactsSize +
                                                contactsPaddings.start
                                    }
                                },
                                when {
                                    isToolTipView -> {
                                        // Raising the bubble by the arrow height lines the arrow
                                        // up with the first contact item.
                                        contactsPaddings.top - arrowHeight
                                    }
                                    else -> {
                                        contactsPaddings.top
                                    }
                                },
                                0,
                                0
                            )
                        }
                        Side.END -> {
                            endToEnd = contactsId
                            topToTop = contactsId
                            bottomToBottom = contactsId
                            startToStart = ConstraintLayout.LayoutParams.UNSET
                            verticalBias = 0f
                            setMargins(
                                0,
                                when {
                                    isToolTipView -> {
                                        contactsPaddings.top - arrowHeight
                                    }
                                    else -> {
                                        contactsPaddings.top
                                    }
                                },
                                when {
                                    isToolTipView -> {
                                        contactsSize +
                                                contactsPaddings.end +
                                                arrowHorizontalSpace
                                    }
                                    else -> {
                                        contactsSize +
                                                contactsPaddings.end
                                    }
                                },
                                0
                            )
                        }
                        // Mirrors the TOP case, measured upward from the container's bottom edge.
                        Side.BOTTOM -> {
                            startToStart = contactsId
                            bottomToBottom = contactsId
                            topToTop = ConstraintLayout.LayoutParams.UNSET
                            endToEnd = ConstraintLayout.LayoutParams.UNSET
                            setMargins(
                                when {
                                    isToolTipView -> {
                                        (-30f).dp.toInt()
                                    }
                                    else -> {
                                        0
                                    }
                                },
                                0,
                                0,
                                when {
                                    isToolTipView -> {
                                        contactsSize +
                                                contactsPaddings.bottom +
                                                arrowVerticalSpace
                                    }
                                    else -> {
                                        contactsSize +
                                                contactsPaddings.bottom
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts transparent at 70% scale, waits 500ms regardless of duration, then grows to full
     * size; onEnd lets callers bring the tooltip above siblings added later.
     */
    private fun View.showTooltipAnimation(duration: Long = 500, onEnd: (() -> Unit)? = null) {
        visible()
        this.alpha = 0f
        this.scaleX = 0.7f
        this.scaleY = 0.7f
        this.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(duration)
            .setStartDelay(500)
            .withEndAction {
                onEnd?.invoke()
            }
            .start()
    }

    /**
     * Shrinks back to 70% scale while fading out, with no start delay; visible() makes a gone view
     * show the fade.
     */
    private fun View.hideTooltipAnimation(duration: Long = 300, onEnd: (() -> Unit)? = null) {
        visible()
        this.animate()
            .scaleX(0.7f)
            .scaleY(0.7f)
            .alpha(0f)
            .setDuration(duration)
            .withEndAction {
                onEnd?.invoke()
            }
            .start()
    }

    /**
     * Cancelling stops any running show or hide animation, whose end action then does not run. The
     * view is left visible but transparent at 70% scale, the start state of showTooltipAnimation.
     */
    private fun View.hideTooltip() {
        this.animate().cancel()
        this.gone()
        this.scaleX = 0.7f
        this.scaleY = 0.7f
        this.alpha = 0f
        this.visible()
    }
}
