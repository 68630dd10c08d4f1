package common.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.view.children
import casino.enums.GamePageMainAction
import common.helpers.H
import common.helpers.extensions.add
import common.helpers.extensions.addOnAnimationEndListener
import common.helpers.extensions.isVisibleOnScreen
import common.helpers.extensions.setSafeOnClickListener
import common.interfaces.SelfDestructingSharedPrefsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.GamePageBottomNavigationBarTitleBinding
import loyalty.customviews.common.tooltip.TooltipArrowPosition
import loyalty.customviews.common.tooltip.TooltipHorizontalPosition
import loyalty.customviews.common.tooltip.TooltipOptions
import loyalty.customviews.common.tooltip.TooltipTheme
import loyalty.customviews.common.tooltip.TooltipVerticalPosition
import loyalty.customviews.common.tooltip.TooltipWindow
import loyalty.domain.model.TooltipInfo

private typealias NavBarActionParent = GamePageMainAction

/**
 * Can be dynamically set up to a [MAX_TABS_NUMBER] number of tabs
 * (from left to right -> [a..] [b] [c] [d]...)
 * according to the list of [GamePageMainAction] that is passed in the [setup()]
 */
class GamePageBottomNavBar(
    private val sharedPrefs: SelfDestructingSharedPrefsIf, private val tabsContainerLayout: LinearLayout, private val onTabClick: (GamePageMainAction) -> Unit
) {
    private companion object {

        private const val MAX_TABS_NUMBER = 5
        private const val SAFE_CLICK_LISTENER_DELAY = 600

        private const val START_DELAY_BETWEEN_TABS = 80L        // in ms
        private const val TAB_ANIMATION_DURATION = 400L     // in ms
        private const val HORIZONTAL_MARGIN_DP = 16         // in dp

        private const val TOOLTIP_SHARED_PREFS_KEY_GAMES_FOR_YOU = "game_play_page_tooltip_games_for_you"
        private const val TOOLTIP_SHARED_PREFS_KEY_MORE = "game_play_page_tooltip_more"
    }

    /**
     * it is not totally initialized until the first time it is invoked --> lazy
     */
    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(tabsContainerLayout.context)
    }

    private val mainActions: MutableList<NavBarActionParent> = mutableListOf()
    /**
     * This list is non-empty only while a More tab exists, and it holds the actions past the
     * fourth.
     */
    private val moreActions: MutableList<NavBarActionParent> = mutableListOf()
    private val mainActionsViewMap = mutableMapOf<NavBarActionParent, View>()

    //----------------------------------------------------------------------------------------------
    //
    //  BUILD STUFF
    //----------------------------------------------------------------------------------------------
    fun setup(
        actions: List<NavBarActionParent>,
        title: String? = null
    ) {
        // Parsing appends to the lists, so clearing must come first or a second setup would keep
        // the old tabs.
        cleanUpViewsAndLocalCache()
        parseNewNavBarActions(actions)
        if (title.isNullOrBlank()) initializeTabsAndAddThemToParentContainerWhenThereIsNoTitle()
        else initializeTabsAndAddThemToParentContainerAlongWithTitle(title)
        // This must run after the tabs are added, because it animates the container's current
        // children.
        animateTabs()
    }

    fun changeFavouriteStatus(isFavourite: Boolean) {
        // Only actions that have a view are in mainActionsViewMap. A Favourite that is not a visible
        // tab sits in moreActions, where only its status is updated.
        val favourite = mainActionsViewMap.keys.filterIsInstance<GamePageMainAction.Favourite>().firstOrNull()
        favourite?.setFavouriteStatus(isFavourite, mainActionsViewMap[favourite])
        moreActions.filterIsInstance<GamePageMainAction.Favourite>().forEach { it.setFavouriteStatus(isFavourite) }
    }

    private fun cleanUpViewsAndLocalCache() {
        // Setup can run more than once, so previous tabs and the title are removed before the new
        // ones are built.
        tabsContainerLayout.removeAllViewsInLayout()

        mainActions.clear()
        moreActions.clear()
        mainActionsViewMap.clear()
    }

    private fun parseNewNavBarActions(newBottomNavBarActionsIn: List<NavBarActionParent>) {
        /**
         * Only one action of each type is kept. At most 'MAX_TABS_NUMBER' tabs are shown,
         * the rest are accessed through the "More" tab.
         */
        val filteredList = mutableListOf<NavBarActionParent>()

        // More than one of the same type of [GamePageMainAction] should not exist
        val instances = mutableSetOf<Class<*>>()

        // Duplicates are found by runtime class, so the first action of each type wins and the
        // original order is kept. For example, [GamesForYou, Favourite, GamesForYou] becomes
        // [GamesForYou, Favourite].
        newBottomNavBarActionsIn.toList().forEach { action ->
            if (instances.add(action::class.java)) filteredList.add(action)
        }
        // The tab count never exceeds MAX_TABS_NUMBER, and More counts as one tab. With 7 distinct
        // actions, 4 are shown, 3 go into moreActions, and More becomes the fifth tab.
        if (filteredList.size <= MAX_TABS_NUMBER) {
            mainActions.addAll(filteredList)
        } else {
            // The first 4 (MAX_TABS_NUMBER - 1) are added to be shown
            mainActions.addAll(filteredList.take(MAX_TABS_NUMBER - 1))
            // The rest of the list is added into a list that will be shown if [More] option is clicked
            moreActions.addAll(filteredList.subList(MAX_TABS_NUMBER - 1, filteredList.size))
            // LAST_ITEM in the bottomnavigation bar is the "More" button.
            mainActions.add(GamePageMainAction.More(moreActions.toList()))
        }
    }

    /**
     * Initializes all [GamePageMainAction] views
     * (according to [mainActions] parsed info)
     */
    private fun initializeTabsAndAddThemToParentContainerWhenThereIsNoTitle() {
        // With a single tab, index 0 takes the first branch, so only the start margin is set.
        val lastTabIndex = mainActions.size - 1
        val horizontalMargin = H.getPx(HORIZONTAL_MARGIN_DP)
        mainActions.forEachIndexed { index, navBarAction ->
            val tabView = navBarAction.inflateAndInitialize(inflater, tabsContainerLayout)

            // Each view starts transparent at scale 0, and animateTabs brings it to 1. Without
            // this call the view would appear at once, with no entrance animation.
            initializeForAnimations(tabView)
            tabView.setSafeOnClickListener(SAFE_CLICK_LISTENER_DELAY) {
                navBarAction.onClick(it)
                onTabClick(navBarAction)
            }

            // Fixes the horizontal margins of the first and last view
            // BORDER (first child)
            if (index == 0) (tabView.layoutParams as ViewGroup.MarginLayoutParams).marginStart = horizontalMargin
            // BORDER (last child)
            else if (index == lastTabIndex) (tabView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = horizontalMargin

            // Adds the tab view to [tabsContainerLayout]
            tabsContainerLayout.addView(tabView)
            // Favourite status changes and tooltip anchors are looked up through this map.
            mainActionsViewMap[navBarAction] = tabView
        }
    }

    // +--------+-----------------------------------+--------+
    // | TAB    |            TEXT                   | TAB    |
    // +--------+-----------------------------------+--------+
    private fun initializeTabsAndAddThemToParentContainerAlongWithTitle(title: String) {
        // In title mode only the first two main actions get a view and an entry in
        // mainActionsViewMap. More is always fifth when present, so it is never shown here, and no
        // More tooltip can appear.
        val firstTab: NavBarActionParent? = mainActions.getOrNull(0) // Left tab
        val secondTab: NavBarActionParent? = mainActions.getOrNull(1) // Right tab
        val horizontalPadding = H.getPx(HORIZONTAL_MARGIN_DP)
        val tabStaticWidth = H.getDimension(R.dimen.casino__game_page_bottom_navigation_bar_static_tab_width).toInt()
        firstTab?.let { action ->
            action.inflateAndInitialize(inflater, tabsContainerLayout).also { tabView ->
                initializeForAnimations(tabView)
                tabView.setSafeOnClickListener(SAFE_CLICK_LISTENER_DELAY) {
                    action.onClick(it)
                    onTabClick(action)
                }

                (tabView.layoutParams as LinearLayout.LayoutParams).apply {
                    marginStart = horizontalPadding
                    width = tabStaticWidth
                    // A zero weight with a fixed width leaves all remaining space to the title,
                    // which has a weight of 1.
                    weight = 0F
                }

                tabsContainerLayout.addView(tabView)
                mainActionsViewMap[action] = tabView
            }
        }

        GamePageBottomNavigationBarTitleBinding.inflate(inflater, tabsContainerLayout, false).also { binding ->
            initializeForAnimations(binding.root)
            (binding.root.layoutParams as LinearLayout.LayoutParams).apply {
                // When a side tab is absent, the title reserves the space that tab would take (its
                // outer margin plus the fixed width). This keeps the title centred between equal
                // gutters.
                marginStart = if (firstTab == null) horizontalPadding + tabStaticWidth else 0
                marginEnd = if (secondTab == null) horizontalPadding + tabStaticWidth else 0
                width = 0   // NOTE: weight of linearLayout's child is only used in 0dp width/height.
                weight = 1F
            }
            binding.tvTitle.text = title
            tabsContainerLayout.addView(binding.root)
        }

        secondTab?.let { action ->
            action.inflateAndInitialize(inflater, tabsContainerLayout).also { tabView ->
                initializeForAnimations(tabView)
                tabView.setSafeOnClickListener(SAFE_CLICK_LISTENER_DELAY) {
                    action.onClick(it)
                    onTabClick(action)
                }

                (tabView.layoutParams as LinearLayout.LayoutParams).apply {
                    marginEnd = horizontalPadding
                    width = tabStaticWidth
                    weight = 0F
                }

                tabsContainerLayout.addView(tabView)
                mainActionsViewMap[action] = tabView
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    //
    //  ANIMATIONS
    //
    //----------------------------------------------------------------------------------------------
    private fun animateTabs() {
        // Animates tabs according to the [mainActions] list parsed info upon [setup()]
        AnimatorSet().run {
            val animators = mutableListOf<Animator>()
            var animationStartDelay = 0L

            // This loop covers every child, including the title view. Each child starts 80 ms
            // after the previous one, so the third child starts at 160 ms and finishes at 560 ms.
            tabsContainerLayout.children.forEach { tabView ->
                val alphaAnimator = ObjectAnimator.ofFloat(tabView, View.ALPHA, 1f).apply {
                    duration = TAB_ANIMATION_DURATION
                    startDelay = animationStartDelay
                    interpolator = DecelerateInterpolator()
                }
                val scaleXAnimator = ObjectAnimator.ofFloat(tabView, View.SCALE_X, 1f).apply {
                    duration = TAB_ANIMATION_DURATION
                    startDelay = animationStartDelay
                }
                val scaleYAnimator = ObjectAnimator.ofFloat(tabView, View.SCALE_Y, 1f).apply {
                    duration = TAB_ANIMATION_DURATION
                    startDelay = animationStartDelay
                }

                animators.add(alphaAnimator, scaleXAnimator, scaleYAnimator)

                animationStartDelay += START_DELAY_BETWEEN_TABS
            }

            playTogether(animators)
            // Tooltips wait until every tab has finished scaling in, so they are anchored to views
            // at full size.
            addOnAnimationEndListener {
                handleTooltips()
            }
            start()
        }
    }

    /** Sets animated initial conditions */
    private fun initializeForAnimations(view: View) {
        view.alpha = 0f
        view.scaleX = 0f
        view.scaleY = 0f
    }

    //----------------------------------------------------------------------------------------------
    //
    //  TOOLTIPS STUFF
    //----------------------------------------------------------------------------------------------
    private fun handleTooltips() {
        // If the bar is off screen, no tooltip is shown, and nothing is marked as seen.
        if (!tabsContainerLayout.isVisibleOnScreen()) return

        // At most one tooltip is shown per pass. The More tooltip is tried only when GamesForYou
        // returned null, meaning it was already seen or has no tab.
        if (null == showGamesForYouToolTipIfApplicable()) showMoreToolTipIfApplicable()
    }

    /**
     * The Tooltip is shown if all the below conditions are ALL met:
     *      * User never saw it
     *      * Games For you button exists in current navBar
     */
    private fun showGamesForYouToolTipIfApplicable(): TooltipWindow? {
        // A missing key reads as false, so the tooltip is shown. It is marked as seen only when it
        // is dismissed.
        if (sharedPrefs.getBoolean(key = TOOLTIP_SHARED_PREFS_KEY_GAMES_FOR_YOU, defaultValue = false)) return null

        val navBarAction = mainActionsViewMap.keys.filterIsInstance<GamePageMainAction.GamesForYou>().firstOrNull() ?: return null
        val navBarActionView = mainActionsViewMap[navBarAction] ?: return null

        val tooltipInfo = TooltipInfo(
            title = H.getString(R.string.casino_game_page___for_you_tooltip)
        )
        val tooltipOptions = TooltipOptions(
            verticalPosition = TooltipVerticalPosition.ABOVE_ANCHOR,
            horizontalPosition = TooltipHorizontalPosition.CENTER_TO_ANCHOR_CENTER,
            arrowPosition = TooltipArrowPosition.ANCHOR_VIEW_CENTER,
            theme = TooltipTheme.MOON
        )
        return TooltipWindow(
            anchorView = navBarActionView, tooltipInfo = tooltipInfo, options = tooltipOptions
        ).apply {
            show(onUserTouchOutside = {
                // Marks the tooltip as seen
                sharedPrefs.setBoolean(TOOLTIP_SHARED_PREFS_KEY_GAMES_FOR_YOU, true, 0L)
            })
        }
    }

    /**
     * The Tooltip is shown if all the below conditions are ALL met:
     *      * User never saw it
     *      * More button is visible
     */
    private fun showMoreToolTipIfApplicable(): TooltipWindow? {
        // This follows the same rule as the GamesForYou tooltip, using its own key.
        if (sharedPrefs.getBoolean(key = TOOLTIP_SHARED_PREFS_KEY_MORE, defaultValue = false)) return null

        val navBarAction = mainActionsViewMap.keys.filterIsInstance<GamePageMainAction.More>().firstOrNull() ?: return null
        val navBarActionView = mainActionsViewMap[navBarAction] ?: return null

        val tooltipInfo = TooltipInfo(
            title = H.getString(R.string.casino_game_page___more_options_tooltip)
        )
        val tooltipOptions = TooltipOptions(
            verticalPosition = TooltipVerticalPosition.ABOVE_ANCHOR,
            horizontalPosition = TooltipHorizontalPosition.END_TO_ANCHOR_END,
            arrowPosition = TooltipArrowPosition.ANCHOR_VIEW_CENTER,
            theme = TooltipTheme.MOON
        )
        return TooltipWindow(
            anchorView = navBarActionView, tooltipInfo = tooltipInfo, options = tooltipOptions
        ).apply {
            show(onUserTouchOutside = {
                sharedPrefs.setBoolean(TOOLTIP_SHARED_PREFS_KEY_MORE, true, 0L)
            })
        }
    }
}
