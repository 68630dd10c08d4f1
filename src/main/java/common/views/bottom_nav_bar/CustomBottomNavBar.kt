/*
 * Builds a row of bottom-navigation tabs inside a LinearLayout and slides them on and off screen
 * one at a time. Construction only copies Builder settings, then posts setUpNavigationBar 150 ms
 * later, which inflates one view per input tab, caches each view and its MainTabModel, and starts
 * the enter pass. The enter and exit passes are self-scheduling chains that animate one view, post
 * the next step on that view, and finish by notifying listeners. animationState, allTabViews and
 * pendingExitStep are shared by both chains, so abortExitAnimation and restoreIfNecessary can
 * interrupt an exit and switch to entering.
 */
package common.views.bottom_nav_bar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.colorTransition
import common.models.CommonSbCasinoConfiguration

import gr.valdelor.sportsbook.databinding.BottomNavigationBarItemBinding
import gr.valdelor.sportsbook.models.MainTabModel

import kotlin.math.max

/**
 * Must be used from the main thread, because every step mutates views and posts work to view or
 * main-looper queues.
 */
class CustomBottomNavBar(
    builder: Builder
) :
    CustomBottomNavBarIf {
    /**
     * Holds one of the ANIMATION_STATE_* constants; it stays NOT_INITIALIZED until the first
     * startEnterAnimation, and the casino-in-browser exit path leaves it unchanged.
     */
    private var animationState = ANIMATION_STATE_NOT_INITIALIZED

    /**
     * Root views in the same order as tabs and tabsIn; the enter and exit passes take copies of
     * this list, in forward or reverse order.
     */
    private var allTabViews = mutableListOf<View>()
    /**
     * The step most recently posted by the exit chain, kept so abortExitAnimation can unqueue it;
     * only one step is queued at a time.
     */
    private var pendingExitStep: Runnable? = null
    /**
     * Filled only by setUpNavigationBar, so it is empty during the first 150 ms, and index-based
     * calls are ignored until then.
     */
    var tabs = mutableListOf<MainTabModel>()

    private val layoutInflater: LayoutInflater = builder.layoutInflater
    private val tabsContainerLayout: LinearLayout = builder.mLayout
    private val tabsIn: List<CustomBottomNavBarTab> = builder.tabsIn
    private var selectedItem = builder.selectedItem

    private val chipPredicate = builder.chipPredicate
    private val mChipButton = builder.chipButton
    private val chipContainer = builder.chipContainer

    private var viewsInitializedListener: CustomBottomNavBarIf.ViewsInitializedListener? = builder.viewsInitializedListener
    private var enterAnimationFinishedListener: CustomBottomNavBarIf.EnterAnimationFinishedListener? = builder.enterAnimationFinishedListener
    private var exitAnimationFinishedListener: CustomBottomNavBarIf.ExitAnimationFinishedListener? = builder.exitAnimationFinishedListener
    private var tabClickedListener: CustomBottomNavBarIf.TabClickedListener? = builder.tabClickedListener

    private val animationDirection = builder.animationDirection
    /**
     * The sign is flipped for RTL so the same negation in setUpTab and animateSingleTabOffScreen
     * parks tabs on the opposite side. With the default 5000, LTR tabs rest at -5000 and RTL tabs
     * at +5000.
     */
    private val offScreenTranslation = when (builder.animationDirection) {
        ANIMATION_DIRECTION_LTR -> builder.offScreenTranslation
        else -> -builder.offScreenTranslation
    }

    private val bottomBarContainer: View? = builder.bottomBarContainer
    private val mainBottomBarColour = builder.mainBottomBarColour
    private val otherBottomBarColour = builder.otherBottomBarColour
    private val hasColourTransition = builder.hasColourTransition

    private val product = builder.product

    /**
     * The delay lets the container be laid out before tabs are inflated into it.
     */
    init {
        tabsContainerLayout.postDelayed({setUpNavigationBar()}, INIT_DELAY)
    }

    /**
     * Clearing the layout and both caches first means a repeat run rebuilds the row rather than
     * appending duplicate tabs.
     */
    private fun setUpNavigationBar() {
        tabsContainerLayout.removeAllViewsInLayout()
        tabs.clear()
        allTabViews.clear()

        handleChip()

        for (i in tabsIn.indices) {
            addTabToBottomBar(i, selectedItem)
        }

        // Called before the enter pass starts, while every tab is still parked off screen.
        viewsInitializedListener?.onViewsInitialized()

        startEnterAnimation()
    }

    /**
     * Shows or hides both chip views based on the current predicate value, so it is re-run
     * whenever the chip may change.
     */
    private fun handleChip() {
        if (chipPredicate()) {
            chipContainer?.visibility = View.VISIBLE
            mChipButton?.visibility = View.VISIBLE
        } else {
            chipContainer?.visibility = View.GONE
            mChipButton?.visibility = View.GONE
        }
    }

    /**
     * Adds tabs in tabsIn order. The tab whose position equals currentItemIndex starts selected;
     * an out-of-range index selects none.
     */
    private fun addTabToBottomBar(
        tabPosition: Int,
        currentItemIndex: Int
    ) {
        val tabToBeAdded = tabsIn.getOrNull(tabPosition)
        if (tabToBeAdded === null) return

        val tabView = BottomNavigationBarItemBinding.inflate(layoutInflater, tabsContainerLayout, false)
        val tabRoot = tabView.root
        // The root takes the tab's id, so callers can find a tab view by that id.
        tabRoot.id = tabToBeAdded.id

        setUpTab(
            addTabToLocalCache(tabView, tabToBeAdded),
            tabIsCurrentActive = currentItemIndex == tabPosition,
            tabPosition = tabPosition
        )
        // The view is attached only after it has been moved off screen, so it first appears in its
        // parked position.
        tabsContainerLayout.addView(tabRoot)
    }

    private fun addTabToLocalCache(
        tabBinding: BottomNavigationBarItemBinding,
        tabInfo: CustomBottomNavBarTab
    ): MainTabModel {
        allTabViews.add(tabBinding.root)
        tabs.add(MainTabModel(tabBinding, tabInfo))
        return tabs.last()
    }

    private fun setUpTab(
        tab: MainTabModel,
        tabIsCurrentActive: Boolean,
        tabPosition: Int
    ) {
        // select(false) or deselect only sets the starting look; selectedItem is not changed here.
        if (tabIsCurrentActive) {
            tab.select(false)
        } else {
            tab.deselect()
        }
        tab.tabRootView.translationX = -offScreenTranslation.toFloat()
        // Selection happens only when the click listener returns true; with no listener set, a
        // click never changes the selected tab.
        tab.tabRootView.setOnClickListener {
            if (tabClickedListener?.onTabClicked(tabPosition) == true) {
                onBottomBarTabSelected(tabPosition)
            }
        }
    }

    /**
     * Each call starts a separate 200 ms animator toward 0 from wherever the view currently is, so
     * restarting mid-exit reverses smoothly.
     */
    private fun animateSingleTabBackOnScreen(view: View) {
        animationState = ANIMATION_STATE_ENTERING
        val backOnScreenAnimationObjectAnimator = ObjectAnimator.ofFloat(view, TRANSLATION_X, 0f)
        backOnScreenAnimationObjectAnimator.duration = ANIMATION_DURATION
        backOnScreenAnimationObjectAnimator.start()
    }

    private fun animateSingleTabOffScreen(view: View) {
        animationState = ANIMATION_STATE_EXITING
        val offToSideAnimationObjectAnimator =
            ObjectAnimator.ofFloat(view, TRANSLATION_X, -offScreenTranslation.toFloat())
        offToSideAnimationObjectAnimator.duration = ANIMATION_DURATION
        offToSideAnimationObjectAnimator.start()
    }

    /**
     * The LTR order is reversed so the last tab arrives first; the exit pass uses the opposite
     * order, so tabs leave in the reverse of the order they arrived.
     */
    override fun startEnterAnimation() {
        // var total time is: 200 + 50*(length-1) + 200 = 400 + 50*(length-1) //
        animationState = ANIMATION_STATE_ENTERING
        startBottomBarEnterTransitionIfSet()
        val tabsToAnimate =
            if (animationDirection == ANIMATION_DIRECTION_LTR) allTabViews.toMutableList().reversed()
            else allTabViews.toMutableList()
        takeNextStepOfEnterAnimation(tabsToAnimate)
    }

    private fun startBottomBarEnterTransitionIfSet() {
        if (bottomBarContainer != null && hasColourTransition) {
            // Fades the container from the secondary colour to the main colour over 500 ms. The
            // exit variant below runs the same fade the other way.
            bottomBarContainer.colorTransition(
                BOTTOM_BAR_COLOUR_TRANSITION_DURATION,
                otherBottomBarColour,
                mainBottomBarColour
            )
        }
    }

    private fun startBottomBarExitTransitionIfSet() {
        if (bottomBarContainer != null && hasColourTransition) {
            bottomBarContainer.colorTransition(
                BOTTOM_BAR_COLOUR_TRANSITION_DURATION,
                mainBottomBarColour,
                otherBottomBarColour
            )
        }
    }

    override fun startExitAnimation() {
        startExitAnimation(null)
    }

    /**
     * @param afterExitActionRunnable -> an Optional action that is to be run on exiting
     */
    override fun startExitAnimation(afterExitActionRunnable: Runnable?) {
        // The cast assumes the server configuration is a CommonSbCasinoConfiguration; any other
        // type makes this call throw ClassCastException.
        val serverConfiguration = LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration
        val isCasinoInBrowser : Boolean = serverConfiguration.isCasinoInBrowser
        // In this branch no tab moves and animationState is kept. The listener is told whether an
        // action ran, as it is at the end of a normal exit.
        if (isCasinoInBrowser){
            //special case, we want to cancel the animation
            afterExitActionRunnable?.run()
            exitAnimationFinishedListener?.onExitAnimationFinished(afterExitActionRunnable != null)
            return
        }
        animationState = ANIMATION_STATE_EXITING
        // var total time is: 200 + 50*(length-1) = 150 + 50*(length) //
        val tabsToAnimate =
            if (animationDirection == ANIMATION_DIRECTION_LTR) allTabViews.toMutableList()
            else allTabViews.toMutableList().reversed()
        takeNextStepOfExitAnimation(tabsToAnimate, afterExitActionRunnable)
    }

    /**
     * Slides the chip to translationX 0 over 100 ms, and re-applies chip visibility before and
     * after in case the predicate changed meanwhile.
     */
    private fun animateChipBackOnScreen() {
        handleChip()
        mChipButton?.let {
            val backOnScreenAnimationObjectAnimator = ObjectAnimator.ofFloat(it, TRANSLATION_X, 0f)
            backOnScreenAnimationObjectAnimator.duration = 100
            backOnScreenAnimationObjectAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    handleChip()
                }
            })
            backOnScreenAnimationObjectAnimator.start()
        }
    }

    /**
     * The state becomes IDLE_VISIBLE immediately, so the listener, called later on the main
     * looper, already sees the bar as not animating.
     */
    private fun onEnterAnimationFinished(notificationDelay: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            enterAnimationFinishedListener?.onEnterAnimationFinished()
        }, notificationDelay)

        animationState = ANIMATION_STATE_IDLE_VISIBLE
    }

    private fun onExitAnimationFinished(
        notificationDelay: Long,
        afterExitActionRunnable: Runnable?
    ) {
        // Order matters: the colour fade starts, then the caller's action runs, then the listener
        // is told whether an action existed. The exit chain passes a delay of 0, so the listener
        // runs synchronously.
        startBottomBarExitTransitionIfSet()
        val afterExitActionWasRun = afterExitActionRunnable != null
        afterExitActionRunnable?.run()

        if (notificationDelay == 0L) {
            exitAnimationFinishedListener?.onExitAnimationFinished(afterExitActionWasRun)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                exitAnimationFinishedListener?.onExitAnimationFinished(afterExitActionWasRun)
            }, notificationDelay)
        }

        animationState = ANIMATION_STATE_IDLE_NOT_VISIBLE
    }

    /**
     * Each call animates the head of the list and posts itself on that view with the rest. The gap
     * is 50 ms while views remain and 200 ms after the last one, so the finish logic runs when the
     * final slide has ended.
     */
    private fun takeNextStepOfEnterAnimation(pendingTabViews: List<View>) {
        if (pendingTabViews.isEmpty()) {
            var delayChipCallback = false
            // finished animating views on screen - now animate the chip

            if (chipPredicate()) {
                // The longer 200 ms delay applies only when the predicate holds and a chip button
                // exists. The chip takes 100 ms, so the listener fires after the chip has settled.
                mChipButton?.let {
                    delayChipCallback = true
                    animateChipBackOnScreen()
                }
            }

            // without the chip animation the enter callback is called after 100ms,
            // with it after 200ms
            val notificationDelay = if (delayChipCallback) ANIMATION_DURATION else ANIMATION_DURATION / 2
            onEnterAnimationFinished(notificationDelay)
        } else {
            animationState = ANIMATION_STATE_ENTERING
            // A new list is copied at each step, so the caller's list and allTabViews are never
            // modified.
            val toGetAnimated: MutableList<View> = pendingTabViews.toMutableList()
            val nextToBeAnimated: View = toGetAnimated.removeAt(0)
            animateSingleTabBackOnScreen(nextToBeAnimated)
            nextToBeAnimated.postDelayed(
                { takeNextStepOfEnterAnimation(toGetAnimated) },
                if (toGetAnimated.isNotEmpty()) ANIMATION_DURATION / 4 else ANIMATION_DURATION
            )
        }
    }

    /**
     * Mirrors the enter chain, but stores each posted step in pendingExitStep so it can be
     * cancelled between steps.
     */
    private fun takeNextStepOfExitAnimation(
        pendingTabViews: List<View>,
        afterExitActionRunnable: Runnable?
    ) {
        if (pendingTabViews.isEmpty()) {
            onExitAnimationFinished(0, afterExitActionRunnable)
        } else {
            animationState = ANIMATION_STATE_EXITING
            val toGetAnimated: MutableList<View> = pendingTabViews.toMutableList()
            val nextToBeAnimated: View = toGetAnimated.removeAt(0)
            animateSingleTabOffScreen(nextToBeAnimated)
            // Posting the same Runnable instance that is stored is required, because
            // removeCallbacks matches by identity.
            val nextStep = Runnable { takeNextStepOfExitAnimation(toGetAnimated, afterExitActionRunnable) }
            pendingExitStep = nextStep
            nextToBeAnimated.postDelayed(
                nextStep,
                if (toGetAnimated.isEmpty()) ANIMATION_DURATION else ANIMATION_DURATION / 4
            )
        }
    }

    /**
     * Must call on Main thread
     */
    private fun allViewsAreInFinalPosition(): Boolean {
        allTabViews.forEach { view ->
            if (view.translationX != 0f) {
                return false
            }
        }

        if (!chipPredicate()) {
            return true
        } else {
            mChipButton?.let {
                return it.translationX == 0f
            }
        }
        return true
    }

    /**
     * Does nothing unless an exit is running; the enter pass then sends every tab back to 0 from
     * its current offset.
     */
    override fun abortExitAnimation() {
        if (animationState == ANIMATION_STATE_EXITING) {
            // stop the exit anim then trigger enter anim
            allTabViews.forEach {
                // This drops the queued exit step from each tab, which stops the exit chain
                // before the enter pass restarts. Animators already started are not
                // cancelled here.
                it.removeCallbacks(pendingExitStep)
            }
            pendingExitStep = null
            startEnterAnimation()
        }
    }

    /**
     * NOT_INITIALIZED also counts as animating, so this returns true during the 150 ms setup
     * delay.
     */
    override fun isAnimating(): Boolean {
        return animationState !=
                ANIMATION_STATE_IDLE_VISIBLE && animationState != ANIMATION_STATE_IDLE_NOT_VISIBLE
    }

    override fun restoreIfNecessary() {
        // The enter pass runs from IDLE_NOT_VISIBLE, or from IDLE_VISIBLE when some view is
        // displaced. EXITING is aborted, which also re-enters. ENTERING and NOT_INITIALIZED are
        // left alone.
        if (!((animationState == ANIMATION_STATE_IDLE_NOT_VISIBLE) || (animationState == ANIMATION_STATE_IDLE_VISIBLE && !allViewsAreInFinalPosition()))) {
            if (animationState == ANIMATION_STATE_EXITING) {
                H.Log("Debug", "Restoring bottom nav bar")
                abortExitAnimation()
            }
        } else {
            H.Log("Debug", "Restoring bottom nav bar")
            startEnterAnimation()
        }

    }

    /**
     * Bounds are checked against tabs, so every call before setup is logged as an error and
     * ignored.
     */
    override fun onBottomBarTabSelected(tabPosition: Int) {
        if (tabPosition < 0 || tabPosition > tabs.lastIndex) {
            H.Log("Error", "Tried to select tab out of bounds")
            return
        }

        // Reselecting the current tab skips deselect but still calls select(true) on it again.
        if (tabPosition != selectedItem) {
            tabs.getOrNull(selectedItem)?.deselect()
            selectedItem = tabPosition
        }

        tabs.getOrNull(selectedItem)?.select(true)
    }

    /**
     * Out-of-range positions and calls before setup are silently ignored.
     */
    override fun setTabBadgeCount(tabPosition: Int, value: Int) {
        tabs.getOrNull(tabPosition)?.setTabBadgeCount(value)
    }

    /**
     * Both conditions are needed, because an empty tabsIn still leads to startEnterAnimation and a
     * state change.
     */
    override fun isInitialized(): Boolean {
        return animationState != ANIMATION_STATE_NOT_INITIALIZED && allTabViews.isNotEmpty()
    }

    /**
     * Setters return the builder for chaining, and the private setters mean the values can only
     * change through these methods.
     */
    data class Builder(
        val layoutInflater: LayoutInflater,
        val mLayout : LinearLayout,
        val tabsIn: List<CustomBottomNavBarTab>
    ) {
        var chipDrawable: Drawable? = null
            private set
        var chipButton: View? = null
            private set
        var selectedItem = 0
            private set
        var chipPredicate: () -> Boolean = { true }
            private set
        var chipContainer: View? = null
            private set
        var animationDirection = ANIMATION_DIRECTION_LTR
            private set
        var mainBottomBarColour = -1
            private set
        var otherBottomBarColour = -1
            private set
        var bottomBarContainer: View? = null
            private set
        var hasColourTransition = false
            private set

        var viewsInitializedListener: CustomBottomNavBarIf.ViewsInitializedListener? = null
            private set
        var enterAnimationFinishedListener: CustomBottomNavBarIf.EnterAnimationFinishedListener? = null
            private set
        var exitAnimationFinishedListener: CustomBottomNavBarIf.ExitAnimationFinishedListener? = null
            private set
        var tabClickedListener: CustomBottomNavBarIf.TabClickedListener? = null
            private set
        var offScreenTranslation = DEFAULT_OFF_SCREEN_TRANSLATION
            private set
        /**
         * setProduct must be called before build, because the constructor reads product, and
         * reading an unset lateinit property throws UninitializedPropertyAccessException.
         */
        lateinit var product: String
            private set

        fun setSelectedItem(selectedItem: Int) = apply { this.selectedItem = selectedItem }

        fun chip(
            chipButton: View,
            chipContainer: View
        ) = apply {
            this.chipDrawable = chipDrawable
            this.chipButton = chipButton
            this.chipContainer = chipContainer
        }

        fun reverseAnimationDirection() = apply { this.animationDirection = ANIMATION_DIRECTION_RTL }

        /**
         * Passing null keeps the current predicate, which by default always shows the chip.
         */
        fun chipPredicate(chipPredicate: (() -> Boolean)?) =
            apply { chipPredicate?.let { this.chipPredicate = chipPredicate } }

        fun setViewsInitializedListener(viewsInitializedListener: CustomBottomNavBarIf.ViewsInitializedListener) = apply { this.viewsInitializedListener = viewsInitializedListener }
        /**
         * Uses the larger of the two values, for example 1080 and 2340 give 2340, so tabs clear
         * the screen in either orientation.
         */
        fun setOffScreenTranslationBasedOnScreenDimensions(dimen1: Int, dimen2: Int) =
            apply { this.offScreenTranslation = max(dimen1, dimen2) }
        fun setEnterAnimationFinishedListener(
            enterAnimationFinishedListener: CustomBottomNavBarIf.EnterAnimationFinishedListener
        ) = apply { this.enterAnimationFinishedListener = enterAnimationFinishedListener }
        fun setExitAnimationFinishedListener(
            exitAnimationFinishedListener: CustomBottomNavBarIf.ExitAnimationFinishedListener
        ) = apply { this.exitAnimationFinishedListener = exitAnimationFinishedListener }
        fun setTabClickedListener(tabClickedListener: CustomBottomNavBarIf.TabClickedListener) =
            apply { this.tabClickedListener = tabClickedListener }
        fun setProduct(product: String) = apply { this.product = product }

        fun build() = CustomBottomNavBar(this)
    }

    companion object {
        /**
         * Each slide lasts 200 ms; a quarter (50 ms) is the stagger between tabs and half (100 ms)
         * is the enter notification delay without a chip.
         */
        private const val ANIMATION_DURATION = 200L
        private const val INIT_DELAY = 150L
        private const val DEFAULT_OFF_SCREEN_TRANSLATION = 5000
        private const val TRANSLATION_X = "translationX"

        /**
         * The two IDLE states are the only ones isAnimating treats as at rest.
         */
        private const val ANIMATION_STATE_NOT_INITIALIZED = 0
        private const val ANIMATION_STATE_IDLE_VISIBLE = 1
        private const val ANIMATION_STATE_IDLE_NOT_VISIBLE = 2
        private const val ANIMATION_STATE_ENTERING = 3
        private const val ANIMATION_STATE_EXITING = 4

        private const val ANIMATION_DIRECTION_LTR = 1
        private const val ANIMATION_DIRECTION_RTL = 2

        private const val BOTTOM_BAR_COLOUR_TRANSITION_DURATION = 500L
    }
}
