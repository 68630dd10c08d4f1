package gr.valdelor.sportsbook.homepage.sportspicker

import com.google.android.material.tabs.TabLayout
import common.helpers.H
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutEnum
import gr.valdelor.sportsbook.ui.widgets.LiveBadgeTabLayout

class SportsPickerTabListenerDelegate(
    private val onLiveTabSelectedListener: LiveBadgeTabLayout.OnLiveTabSelectedListener,
    private val updateSbViewModelSelectedTabTag: (String?) -> Unit,
    private val updateTabLayoutSelectedTabTag: (Any?) -> Unit,
    private val getCurrentSportsTabIndex: () -> Int,
    private val sendAnalyticForExtrasTabChange: (selectedTab: String) -> Unit,
    private val sendAnalyticForSportsTabChange: (selectedTabIndex: Int) -> Unit
) {

    var userAction: Boolean = true

    /**
     * Listener for tab selection events in the sports picker (TabLayout).
     *
     * This listener responds to user interactions with tabs in the sports picker. Depending on the selected tab's tag,
     * it determines whether the tab corresponds to a main tab or a specific sports tab and invokes the appropriate
     * callback on the [LiveBadgeTabLayout.OnLiveTabSelectedListener].
     *
     * Main tabs and their handling:
     * - [BadgeTabLayoutEnum.MY_LIVE]
     * - [BadgeTabLayoutEnum.ALL]
     * - [BadgeTabLayoutEnum.HIGHLIGHTS]
     * - [BadgeTabLayoutEnum.STREAMS]
     *
     * For these main tabs, [OnLiveTabSelectedListener.onTabSelected] is called with no specific sport ID.
     *
     * For sports tabs that correspond to an actual sport (not one of the main tabs), [OnLiveTabSelectedListener.onSportTabSelected]
     * is called with the index returned by `getCurrentSportsTabIndex`, unless that index is -1.
     *
     * @property onTabSelected Invoked when a tab is selected. Handles both main tabs and sports tabs by extracting the relevant tag.
     * @property onTabReselected No-op. Reselecting a tab does not trigger any action within this listener.
     * @property onTabUnselected No-op. Unselecting a tab does not trigger any action within this listener.
     */
    val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A tab selected through the listener counts as a user action unless userAction is false.
            // Selections made in code call customTabSelectedListener directly with false.
            customTabSelectedListener(tab, userAction)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    /**
     * isUserAction only decides whether analytics are sent. The onLiveTabSelectedListener
     * callbacks run either way.
     */
    val customTabSelectedListener: (TabLayout.Tab?, Boolean) -> Unit = customTabSelectedListener@{ tab, isUserAction ->
        val tag = tab?.tag as? String
        // Runs before the null check, so a null or non-String tag clears the ViewModel tag. The
        // TabLayout tag keeps its old value.
        updateSbViewModelSelectedTabTag(tag)

        if (tag == null) {
            onLiveTabSelectedListener.onTabSelected()
            return@customTabSelectedListener
        }

        updateTabLayoutSelectedTabTag(tag)

        if (tag.isInMainTabs().not()) {
            // An index of -1 means neither the analytic nor onSportTabSelected fires, but both
            // tags have already been updated.
            getCurrentSportsTabIndex()
                .takeIf { it != -1 }
                ?.let { index ->
                    if (isUserAction) {
                        sendAnalyticForSportsTabChange(index)
                    }
                    onLiveTabSelectedListener.onSportTabSelected(index)
                }
        } else {
            if (isUserAction) {
                sendAnalyticForExtrasTabChange(tag)
            }
            onLiveTabSelectedListener.onTabSelected()
        }
    }

    /**
     * Any String that matches none of these four is handled as a sport tab.
     */
    private fun Any?.isInMainTabs(): Boolean{
        return this == H.getString(BadgeTabLayoutEnum.MY_LIVE.tag) ||
                this == H.getString(BadgeTabLayoutEnum.ALL.tag) ||
                this == H.getString(BadgeTabLayoutEnum.HIGHLIGHTS.tag) ||
                this == H.getString(BadgeTabLayoutEnum.STREAMS.tag)
    }
}
