/*
 * Drives a floating betslip bubble: it binds the children of a container view, wires either a drag
 * touch listener or click listeners, and updates the badge count, the odds text, the loaders and a
 * widening match combo panel. Callers push state through animateBetslipBubbleToNewState and
 * setBetslipBubbleVisibilityAndCount. A blank last combo odds string picks the collapsed layout;
 * anything else picks the extended one. The shared flags isExtended and isAtLeftSideOfScreen
 * decide whether the width and translation animation runs and where it moves the bubble.
 * Registered listeners hear about bubble presses in click mode and about the end of each panel
 * animation.
 */
package common.views.betslipbubble

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.scaleAndFade
import common.views.common.BaseObservableView

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.listeners.BetslipTouchListener
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel

import java.util.Locale

/**
 * parentView must already contain the container and its children, because lookups run in init; a
 * null touchListener selects click mode.
 */
class BetslipBubbleView(
    val parentView: View,
    private val touchListener: BetslipTouchListener?
) : BaseObservableView<BetslipBubbleViewInterface.BetslipBubbleViewInterfaceListener, Void>(), BetslipBubbleViewInterface {

    /**
     * Read once at construction: bubbleDimen is the horizontal shift, and the two padded sizes are
     * the endpoints of the width animation.
     */
    private val bubbleDimen: Float = H.getDimension(R.dimen.betslip_bubble)
    private val bubbleWithPadding: Float = H.getDimension(R.dimen.betslip_bubble_with_padding)
    private val bubbleExtendedWithPadding: Float = H.getDimension(R.dimen.betslip_bubble_extended_with_padding)

    override lateinit var rootView: View
    private lateinit var betslipFloatingButton: View
    private lateinit var betSlipCount: TextView
    private lateinit var betslipFinalOdd: TextView
    private lateinit var betslipImage: View
    private lateinit var loaderFab: View
    private lateinit var matchComboExtended: ViewGroup
    private lateinit var matchComboExtendedHolder: ViewGroup
    private lateinit var loaderMc: View
    private lateinit var betslipLastMatchComboOdd: TextView
    private lateinit var comboTitle: TextView
    private lateinit var fabHolder: ViewGroup

    /**
     * Holds the state the last animation moved toward, so repeated requests for the same layout do
     * nothing.
     */
    private var isExtended: Boolean = false
    /**
     * Set by the touch listener's position callback or by setHolderGravity; when true, the
     * animation translates to a fixed offset instead of shifting by bubbleDimen.
     */
    private var isAtLeftSideOfScreen: Boolean = false

    /**
     * bindViews must run first, since setListeners reads the lateinit holders and would throw
     * UninitializedPropertyAccessException otherwise.
     */
    init {
        bindViews()
        setListeners()
    }

    private fun bindViews() {
        rootView = parentView.findViewById(R.id.fl_betslip_button_container)
        betSlipCount = rootView.findViewById(R.id.tv_betslip_badge)
        betslipFloatingButton = rootView.findViewById(R.id.fab_betslip)
        betslipFinalOdd = rootView.findViewById(R.id.tv_betslip_final_odds)
        comboTitle = rootView.findViewById(R.id.tv_combo_title_text)
        betslipLastMatchComboOdd = rootView.findViewById(R.id.tv_matchcombo_odds)
        matchComboExtended = rootView.findViewById(R.id.cv_mc_extended)
        matchComboExtendedHolder = rootView.findViewById(R.id.fl_mc_extended_holder)
        fabHolder = rootView.findViewById(R.id.fl_fab_holder)
        betslipImage = rootView.findViewById(R.id.iv_betslip)
        loaderFab = rootView.findViewById(R.id.pb_betslip)
        loaderMc = rootView.findViewById(R.id.pb_betslip_mc)
    }

    // With a touch listener the bubble handles touches itself; otherwise the holders get click listeners
    private fun setListeners() {
        touchListener?.let { touchListener ->
            rootView.setOnTouchListener(touchListener)
            // Keeps the side flag in sync as the user drags, which later decides the animation
            // direction.
            touchListener.setOnPositionUpdatedListener { isAtLeft -> isAtLeftSideOfScreen = isAtLeft }
            // The holders are made non-clickable so they do not consume touches meant for the
            // root's touch listener.
            fabHolder.isClickable = false
            fabHolder.isFocusable = false
            matchComboExtendedHolder.isClickable = false
            matchComboExtendedHolder.isFocusable = false
        } ?: run {
            fabHolder.isClickable = true
            fabHolder.isFocusable = true
            matchComboExtendedHolder.isClickable = true
            matchComboExtendedHolder.isFocusable = true
            // Both holders notify every registered listener the same way, so a tap on either part
            // counts as one bubble press.
            fabHolder.setOnClickListener {
                for (listener in mCommonListeners) {
                    listener.onBetslipBubblePressed()
                }
            }
            matchComboExtendedHolder.setOnClickListener {
                for (listener in mCommonListeners) {
                    listener.onBetslipBubblePressed()
                }
            }
        }
    }

    /**
     * Exposes the holder rather than the inner floating button, so callers get the whole tappable
     * area.
     */
    override val betslipFab: View get() = fabHolder

    override fun setVisibility(visibility: Int) = rootView.setVisibility(visibility)

    override fun setHolderGravity(isLeft: Boolean) {
        isAtLeftSideOfScreen = isLeft
    }

    /**
     * A blank count hides the whole bubble; a non-blank one such as "3" shows it and sets the
     * badge text.
     */
    override fun refreshBadgeCount(count: String) {
        if (count.isNotBlank()) {
            rootView.setVisibility(VISIBLE)
            betSlipCount.text = count
        } else {
            rootView.setVisibility(GONE)
        }
    }

    /**
     * For example, lastMatchComboOdds "" gives the collapsed layout, while "4.50" gives the
     * extended one.
     */
    override fun animateBetslipBubbleToNewState(legCount: Int, multipleOdds: String, lastMatchComboOdds: String, lastMatchComboLegCount: Int, isLoading: Boolean) {
        if (lastMatchComboOdds.isBlank()) {
            refreshBetslipBubbleCollapsed(isLoading, multipleOdds, legCount)
        } else {
            refreshBetslipBubbleExtended(lastMatchComboOdds, lastMatchComboLegCount, isLoading, legCount, multipleOdds)
        }
    }

    private fun refreshBetslipBubbleExtended(lastMatchComboOdds: String, lastMatchComboLegCount: Int, isLoading: Boolean, legCount: Int, multipleOdds: String) {
        betslipLastMatchComboOdd.text = lastMatchComboOdds
        // The title joins the short bet builder title with the combo leg count, for example a
        // count of 3.
        comboTitle.text = comboTitle.resources.getString(
            R.string.betslip___bubble_tile_with_args,
            BetBuilderUIModel.getBetBuilderShortTitle(LocalConfiguration.getInstance(), comboTitle.resources),
            lastMatchComboLegCount
        )

        if (isLoading) {
            setBetslipBubbleExtendedLoading(legCount)
        } else {
            betslipLastMatchComboOdd.setTextColor(H.getColor(R.color.white))
            // Combo odds show only for more than one combo leg; with one leg the odds view is
            // hidden.
            if (lastMatchComboLegCount > 1) {
                betslipLastMatchComboOdd.setVisibility(VISIBLE)
            } else {
                betslipLastMatchComboOdd.setVisibility(GONE)
            }
            loaderFab.setVisibility(GONE)
            loaderMc.setVisibility(GONE)
            // Passing true means the total odds appear only when there are at least two legs.
            setBetslipFabOdds(multipleOdds, legCount, true)
        }
        // Runs after the content update; the guard skips it if the panel is already extended.
        animateMatchComboExtendedPart(true)
    }

    /**
     * Passing empty odds makes setBetslipFabOdds show the image; the branches below then override
     * visibility for the loading state.
     */
    private fun setBetslipBubbleExtendedLoading(legCount: Int) {
        setBetslipFabOdds("", legCount, true)
        if (legCount > 1) {
            // The grey colour marks the combo odds as stale while new ones load.
            betslipLastMatchComboOdd.setTextColor(H.getColor(R.color.g300))
            betslipLastMatchComboOdd.setVisibility(VISIBLE)
            loaderFab.setVisibility(VISIBLE)
            loaderMc.setVisibility(GONE)
            betslipFinalOdd.setVisibility(GONE)
            betslipImage.setVisibility(GONE)
        } else {
            loaderFab.setVisibility(GONE)
            loaderMc.setVisibility(VISIBLE)
            betslipLastMatchComboOdd.setVisibility(GONE)
            betslipFinalOdd.setVisibility(GONE)
        }
    }

    /**
     * The loader replaces both the odds and the image while loading; in every case the panel is
     * asked to collapse.
     */
    private fun refreshBetslipBubbleCollapsed(isLoading: Boolean, multipleOdds: String, legCount: Int) {
        if (isLoading) {
            betslipFinalOdd.setVisibility(GONE)
            betslipImage.setVisibility(GONE)
            loaderFab.setVisibility(VISIBLE)
        } else {
            loaderFab.setVisibility(GONE)
            setBetslipFabOdds(multipleOdds, legCount, false)
        }
        animateMatchComboExtendedPart(false)
    }

    private fun setBetslipFabOdds(totalOdds: String, legCount: Int, isMatchComboExtended: Boolean) {
        betslipFinalOdd.text = totalOdds
        // Odds text shows only when non-blank and either collapsed or with at least two legs. For
        // example, "2.10" with one extended leg shows the image, but collapsed it shows the odds.
        if (totalOdds.isNotBlank() && (legCount >= 2 || !isMatchComboExtended)) {
            betslipFinalOdd.setVisibility(VISIBLE)
            betslipImage.setVisibility(GONE)
        } else {
            betslipFinalOdd.setVisibility(GONE)
            betslipImage.setVisibility(VISIBLE)
        }
    }

    /**
     * Only a hidden bubble is revealed. With animate, the first lambda makes the root visible and
     * the second hides it again if BetSlip has no legs.
     */
    private fun showBetslipBubbleAndSetCount(animate: Boolean, selectionCount: Int) {
        if (rootView.getVisibility() != VISIBLE) {
            animate.takeIf { it }?.also {
                rootView.scaleAndFade(true, {
                    rootView.setVisibility(VISIBLE)
                }, {
                    if (BetSlip.getInstance().legs.isNullOrEmpty()) {
                        rootView.setVisibility(GONE)
                    }
                })
            } ?: run {
                rootView.setVisibility(VISIBLE)
            }
        }
        // Runs even when the bubble is already visible, so the badge always updates; for example,
        // 5 becomes "5".
        refreshBadgeCount(String.format(Locale.getDefault(), "%d", selectionCount))
    }

    override fun setBetslipBubbleVisibilityAndCount(shouldBeHidden: Boolean, animate: Boolean, selectionCount: Int) {
        // When shouldBeHidden is true, the bubble is hidden and the block is skipped.
        selectionCount.takeIf { shouldBeHidden }?.also { rootView.setVisibility(GONE) } ?: run {
            // A zero count falls back to the BetSlip leg count; for example, 0 with two legs shows
            // "2". With no legs, the blank badge hides the bubble.
            if (selectionCount > 0) {
                showBetslipBubbleAndSetCount(animate, selectionCount)
            } else if (!BetSlip.getInstance().legs.isNullOrEmpty()) {
                showBetslipBubbleAndSetCount(animate, BetSlip.getInstance().legs.size)
            } else {
                refreshBadgeCount("")
            }
        }
    }

    private fun animateMatchComboExtendedPart(show: Boolean) {
        // Returns early when the panel is already in the requested state.
        if ((show && isExtended) || (!show && !isExtended)) return

        // The current x is captured first because the translation animates from it.
        val x = rootView.getX()
        // The flag is set before the animation starts, so a repeat call during the animation
        // returns early.
        isExtended = show

        val set = AnimatorSet()
        // Width grows from the padded bubble size to the extended size on show, and the reverse on
        // hide.
        val valueAnimator = ValueAnimator.ofFloat(
            if (show) bubbleWithPadding else bubbleExtendedWithPadding,
            if (show) bubbleExtendedWithPadding else bubbleWithPadding
        )
        // Each frame rewrites the layout params width, which triggers a relayout of the root.
        valueAnimator.addUpdateListener {
            val `val` = it.getAnimatedValue() as Float
            val params = rootView.getLayoutParams()
            params.width = `val`.toInt()
            rootView.setLayoutParams(params)
        }
        // The panel scales horizontally from 0 to 1 on show and from 1 to 0 on hide.
        val scaleMatchComboExtended = ObjectAnimator.ofFloat(matchComboExtended, "scaleX", if (show) 0f else 1f, if (show) 1f else 0f)

        // On the left side the bubble translates to a fixed 10 px. Otherwise show shifts it left
        // and hide shifts it right; for example, x 900 with bubbleDimen 60 gives 840 on show.
        val xTranslation: Float = if (isAtLeftSideOfScreen) {
            H.getPx(10).toFloat()
        } else if (show) x - bubbleDimen else x + bubbleDimen

        val move = ObjectAnimator.ofFloat(rootView, "translationX", x, xTranslation)

        // The scale pivot sits at the padded bubble width, so the panel grows out from that edge.
        matchComboExtended.setPivotX(bubbleWithPadding)
        // All three animators run together for 350 ms with deceleration.
        set.setDuration(350L)
        set.playTogether(valueAnimator, move, scaleMatchComboExtended)
        set.setInterpolator(DecelerateInterpolator())
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Listeners are told only on end; the cancel callback does nothing, so a cancelled
            // animation sends no notification.
            override fun onAnimationEnd(animation: Animator) {
                setMatchComboExtendedVisibility(show)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        set.start()
    }

    /**
     * The value is forwarded to every registered listener in registration order.
     */
    private fun setMatchComboExtendedVisibility(isExtended: Boolean) {
        for (listener in mCommonListeners) {
            listener.onMatchComboExtendedVisibilityChanged(isExtended)
        }
    }
}
