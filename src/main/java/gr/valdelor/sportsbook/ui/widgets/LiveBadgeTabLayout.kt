/*
 * Rebuilds the live-sports tab strip on each refreshTabs call. It first works out how many tabs
 * the flags, login state and server configuration call for, and grows or shrinks the TabLayout's
 * tab views to that count. It then makes one builder per tab in a fixed order: all, My Live,
 * highlights, sports, then streams. The selected tab's tag and position are saved before the
 * resize and used afterwards to select the same tab again. The caller's listener is detached
 * during the rebuild and attached again at the end. calculateTabCount and createNewBuilders must
 * apply the same conditions, because one sizes the tab views and the other fills them.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.TextUtils
import common.models.CommonSbCasinoConfiguration
import common.models.sportsbook.SportsbookPersonalisationConfigDto

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.models.SportDto

import kotlin.math.abs

class LiveBadgeTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BadgeTabLayout(context, attrs) {

    /**
     * A positive value here replaces the favoriteCount passed to the next refreshTabs call. That
     * call resets it to 0, so it affects a single refresh only.
     */
    var favoriteCountBeforeRefresh = 0
    /**
     * While true, the highlights tab is neither counted nor built, whatever the login state or
     * configuration.
     */
    var shouldHideHighlights = true

    interface OnLiveTabSelectedListener {
        fun onSportTabSelected(position: Int)
        fun onTabSelected()
    }

    fun refreshTabs(
            liveSports: List<SportDto>,
            favoriteCount: Int,
            casinoHelper: SbCasinoUserHelper,
            localConfiguration: LocalConfiguration,
            tabSelectedListener: TabLayout.OnTabSelectedListener,
            shouldAddAllTab: Boolean,
            shouldAddStreamsTab: Boolean,
            shouldShowMyLiveTabAsSticky: Boolean
    ) {
        // If an exception is thrown partway through, it goes to H.handleEx and the remaining steps
        // are skipped, including adding the listener back.
        try {
            // Listeners are removed before any tabs are added, removed or selected from code, so
            // the caller's listener does not fire during the rebuild. updateSelectedTab calls it
            // explicitly instead.
            clearOnTabSelectedListeners()

            // Call this once per refresh, because it clears the saved count.
            val updatedFavoriteCount = updateFavoriteCount(favoriteCount)
            var updatedTabsAdded = calculateTabCount(
                    casinoHelper,
                    localConfiguration,
                    favoriteCount = updatedFavoriteCount,
                    sportCount = liveSports.size,
                    shouldAddAllTab = shouldAddAllTab,
                    shouldAddStreamsTab = shouldAddStreamsTab,
                    shouldAddMyLive = shouldShowMyLiveTabAsSticky
            )

            // The selection is read before addOrRemoveTabViews, because removing tabs can change
            // it. The position is -1 when no tab is selected.
            val selectedTabPosition = this.selectedTabPosition
            val selectedTabTag = this.getTabAt(this.selectedTabPosition)?.tag

            // Example: with 5 tab views and 3 needed, the last two are removed.
            this.addOrRemoveTabViews(updatedTabsAdded)

            refreshBuilder()
            createNewBuilders(liveSports, updatedFavoriteCount, casinoHelper, localConfiguration, shouldAddAllTab, shouldAddStreamsTab, shouldShowMyLiveTabAsSticky)

            // This runs after the builders exist, so currentTab refers to the first tab built in
            // this refresh.
            updateSelectedTab(selectedTabTag, selectedTabPosition, tabSelectedListener)

            addOnTabSelectedListener(tabSelectedListener)
        } catch (error: Exception) {
            H.handleEx(error)
        }
    }

    /**
     * tabsAdded is the running absolute index: each helper builds at it and then it is
     * incremented. Example: all tab on, 2 favorites, highlights off, 3 sports and streams on gives
     * all at 0, My Live at 1, sports at 2 to 4 and streams at 5. That makes 6 tabs, matching
     * calculateTabCount's 1+1+3+1. shouldAddLightningTab receives refreshTabs' shouldAddAllTab.
     */
    private fun createNewBuilders(
            liveSports: List<SportDto>,
            favoriteCount: Int,
            casinoHelper: SbCasinoUserHelper,
            localConfiguration: LocalConfiguration,
            shouldAddLightningTab: Boolean,
            shouldAddLiveStreams: Boolean,
            shouldAddMyLive: Boolean,
    ) {

        var tabsAdded = 0

        //todo: it could be a lot better, too much if
        if (shouldAddLightningTab) {
            addAllTab(tabsAdded)
            tabsAdded++
        }
        // This is the same condition calculateTabCount uses for My Live.
        if (shouldAddMyLive || favoriteCount > 0) {
            addStickyMyLiveTab(tabsAdded, favoriteCount)
            tabsAdded++
        }

        val sportsbookPersonalisationConfig = localConfiguration.serverConfiguration
                .sportsbookPersonalisationConfig
        if (shouldShowHighlightsTab(casinoHelper, sportsbookPersonalisationConfig)) {
            addHighLightsTab(tabsAdded)
            tabsAdded++
        }

        // This counts only the sports tabs. Example: with the all and My Live tabs present, the
        // first sport has tab index 2 and sport index 0.
        var sportsTabsAdded = 0
        for (sport in liveSports) {
            addSportsTab(tabsAdded, sport, sportsTabsAdded)
            tabsAdded++
            sportsTabsAdded++
        }

        if (shouldAddLiveStreams) {
            val serverConfiguration = localConfiguration.serverConfiguration
            if (shouldShowStreamsTab(serverConfiguration)) {
                // Streams is always the last tab, so tabsAdded is not incremented afterwards.
                addStreamTab(tabsAdded)
            }
        }

        // When no builder was made, currentTab is set to null, so updateSelectedTab finds no
        // current tab.
        if (tabBuilders.size() == 0) {
            currentTab = null
        }
    }

    private fun addAllTab(tabsAdded: Int) {
        with(tabsAdded, R.layout.tab_sports_item_dark)
                .icon(R.drawable.sport_thunder)
                .setTitle(
                        H.getString(
                                BadgeTabLayoutEnum.ALL.tag
                        )
                )
                .noBadge()
                .noLiveIcon()
                .setTitleStyle(TextUtils.TextStyle.BOLD)
                .tabEnum(BadgeTabLayoutEnum.ALL)
                .tabIndex(tabsAdded)
                .build()
        invalidateCurrentTab(tabsAdded)
    }

    private fun addHighLightsTab(tabsAdded: Int) {
        with(tabsAdded, R.layout.tab_sports_item_dark)
                .icon(R.drawable.ic_hot_light)
                .setTitle(
                        H.getString(
                                BadgeTabLayoutEnum.HIGHLIGHTS.tag
                        )
                )
                .noBadge()
                .noLiveIcon()
                .setTitleStyle(TextUtils.TextStyle.BOLD)
                .tabEnum(BadgeTabLayoutEnum.HIGHLIGHTS)
                .tabIndex(tabsAdded)
                .build()
        invalidateCurrentTab(tabsAdded)
    }

    private fun addStickyMyLiveTab(tabsAdded: Int, favoriteCount: Int) {

        // The badge and its count appear only when there are favorites. With the sticky flag on
        // and zero favorites, the tab is built without a badge.
        if (favoriteCount > 0) {

            with(tabsAdded, R.layout.tab_sports_item_dark)
                    .icon(R.drawable.sport_my_live_light)
                    .setTitle(
                            H.getString(
                                    BadgeTabLayoutEnum.MY_LIVE.tag
                            )
                    )
                    .noLiveIcon()
                    .hasBadge()
                    .badgeCount(favoriteCount)
                    .setTitleStyle(TextUtils.TextStyle.BOLD)
                    .tabEnum(BadgeTabLayoutEnum.MY_LIVE)
                    .tabIndex(tabsAdded)
                    .build()
        }
        else {
            with(tabsAdded, R.layout.tab_sports_item_dark)
                    .icon(R.drawable.sport_my_live_light)
                    .setTitle(
                            H.getString(
                                    BadgeTabLayoutEnum.MY_LIVE.tag
                            )
                    )
                    .noBadge()
                    .noLiveIcon()
                    .setTitleStyle(TextUtils.TextStyle.BOLD)
                    .tabEnum(BadgeTabLayoutEnum.MY_LIVE)
                    .tabIndex(tabsAdded)
                    .build()
        }

        invalidateCurrentTab(tabsAdded)
    }

    private fun addSportsTab(tabsAdded: Int, sportDto: SportDto?, sportsTabsAdded: Int) {
        // With a null sportDto, a null sport id goes to sportDrawableLight and a null title to
        // setTitle.
        with(tabsAdded, R.layout.tab_sports_item_dark)
                .icon(SportsHelper.getInstance().sportDrawableLight(sportDto?.sportId))
                .setTitle(sportDto?.sportDisplayName)
                .noBadge()
                .setTitleStyle(TextUtils.TextStyle.BOLD)
                .tabEnum(BadgeTabLayoutEnum.SPORTS)
                .tabIndex(tabsAdded)
                .sportIndex(sportsTabsAdded)
                .build()
        invalidateCurrentTab(tabsAdded)
    }

    private fun addStreamTab(tabsAdded: Int) {
        with(tabsAdded, R.layout.tab_sports_item_dark)
                .icon(R.drawable.sport_stream)
                .setTitle(
                        H.getString(
                                BadgeTabLayoutEnum.STREAMS.tag
                        )
                )
                .noBadge()
                .noLiveIcon()
                .setTitleStyle(TextUtils.TextStyle.BOLD)
                .tabIndex(tabsAdded)
                .tabEnum(BadgeTabLayoutEnum.STREAMS)
                .build()
        invalidateCurrentTab(tabsAdded)
    }

    /**
     * This sets currentTab only while it is null. The first tab built after it was cleared becomes
     * current, and later tabs leave it unchanged.
     */
    private fun invalidateCurrentTab(tabsAdded: Int) {
        if (currentTab == null) {
            currentTab = tabBuilders.get(tabsAdded)
        }
    }

    private fun updateSelectedTab(
            selectedTabTag: Any?,
            selectedTabPosition: Int,
            tabSelectedListener: TabLayout.OnTabSelectedListener
    ) {
        // When no tab was selected before the refresh, the TabLayout's own selection is kept. The
        // one exception is a first tab of My Live: then the tab after it is selected.
        if (selectedTabPosition == DEFAULT_TAB_POSITION) {
            if (currentTab?.tabEnum == BadgeTabLayoutEnum.MY_LIVE) {
                selectTheNextInTheRowTab(tabSelectedListener)
            }
            return
        }
        val selectedTab = this.getTabAt(this.selectedTabPosition)

        // If the same tag is still at the same position, the selection is unchanged, so no select
        // or callback happens.
        if (selectedTabTag == selectedTab?.tag && this.selectedTabPosition == selectedTabPosition) return

        // The tabIndex that getFromTag returns for the old tag chooses the tab to select. The
        // listener is called directly because it was detached in refreshTabs.
        val fromTag = getFromTag(selectedTabTag)
        val tabIndex = fromTag?.tabIndex

        tabIndex?.let {
            val tab = this.getTabAt(tabIndex)
            tab?.select()
            tabSelectedListener.onTabSelected(tab)
        } ?: run {
            //in case we can't find what tab we had set
            selectedTab?.select()
            // The listener is still notified, even when selectedTab is null.
            tabSelectedListener.onTabSelected(selectedTab)
        }
    }

    /**
     * This selects the tab just after the current one. Example: My Live at index 0 selects index
     * 1. If there is no such tab, or no index is found, nothing is selected.
     */
    private fun selectTheNextInTheRowTab(tabSelectedListener: TabLayout.OnTabSelectedListener){
        getFromTag(currentTab?.tag)?.tabIndex?.let {currentTabIndex->
            getTabAt(currentTabIndex + 1)?.let { tabToBeSelected ->
                tabToBeSelected.select()
                tabSelectedListener.onTabSelected(tabToBeSelected)
            }
        }
    }

    // Prefers the favorite count saved before the refresh, if any, and clears it.
    private fun updateFavoriteCount(favoriteCount: Int) =
            if (this.favoriteCountBeforeRefresh > 0) {
                this.favoriteCountBeforeRefresh
            } else {
                favoriteCount
            }.also {
                // This runs in both branches, so a saved value of zero or below is also reset to
                // 0.
                this.favoriteCountBeforeRefresh = 0
            }

    private fun shouldShowHighlightsTab(
            casinoHelper: SbCasinoUserHelper,
            sportsbookPersonalisationConfiguration: SportsbookPersonalisationConfigDto
    ): Boolean {
        // && binds tighter than ||. Logged-in users need highlightsLiveEventConfig.isEnabled, and
        // logged-out users need isPopularityEnabled. shouldHideHighlights overrides both.
        return !shouldHideHighlights && (casinoHelper.isLoggedIn()
                && sportsbookPersonalisationConfiguration.highlightsLiveEventConfig.isEnabled
                || !casinoHelper.isLoggedIn()
                && sportsbookPersonalisationConfiguration.highlightsLiveEventConfig.isPopularityEnabled)
    }

    private fun shouldShowStreamsTab(serverConfiguration: CommonSbCasinoConfiguration) = !serverConfiguration.isStreamsDisabled

    companion object {

        /**
         * This matches TabLayout's selectedTabPosition when no tab is selected.
         */
        private const val DEFAULT_TAB_POSITION = -1

        /**
         * New tabs are appended at the end and removals take the last tab, with tabCount read
         * again each time. Example: 4 tabs and newTabCount 6 adds 2, while newTabCount 0 removes
         * all 4.
         */
        fun TabLayout.addOrRemoveTabViews(newTabCount: Int) {
            var diff = newTabCount - tabCount
            if (diff > 0) {
                for (i in 0 until diff) {
                    addTab(newTab())
                }
            } else if (diff < 0) {
                diff = abs(diff)
                for (i in 0 until diff) {
                    removeTabAt(tabCount - 1)
                }
            }
        }
    }

    /**
     * Each condition here must match the one in createNewBuilders, or addOrRemoveTabViews leaves
     * more or fewer tab views than there are builders.
     */
    private fun calculateTabCount(
            casinoHelper: SbCasinoUserHelper,
            localConfiguration: LocalConfiguration,
            favoriteCount: Int,
            sportCount: Int,
            shouldAddAllTab: Boolean,
            shouldAddStreamsTab: Boolean,
            shouldAddMyLive: Boolean
    ): Int {
        var tabCount = if (shouldAddAllTab) 1 else 0

        val sportsbookPersonalisationConfig = localConfiguration.serverConfiguration
                .sportsbookPersonalisationConfig
        if (shouldShowHighlightsTab(casinoHelper, sportsbookPersonalisationConfig)) {
            tabCount++
        }

        if (shouldAddMyLive || favoriteCount > 0) {
            //when shouldAddMyLive is true that means we also display the my live as a sticky tab so this need to increase the count or if we have items in favorites
            // this should also increase the count
            tabCount++
        }

        if (shouldAddStreamsTab) {
            val serverConfiguration = localConfiguration.serverConfiguration
            if (shouldShowStreamsTab(serverConfiguration)) {
                tabCount++
            }
        }

        tabCount += sportCount

        return tabCount
    }

}
