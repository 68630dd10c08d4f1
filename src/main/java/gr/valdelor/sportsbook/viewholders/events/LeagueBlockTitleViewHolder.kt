/*
 * Header row for a league block, with an optional title and icon, a tab bar of sports and a
 * horizontal strip of market filters. User actions go to the action listener. A tab selection or a
 * filter click first requests that events be cleared and then reports the new tab or the filter
 * id. setupFilters refreshes the tabs and chooses a starting tab only when none is selected, with
 * the listener detached. It shows the filter strip only when there are at least two navigation
 * tabs.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.google.android.material.tabs.TabLayout
import common.constants.EnumsCommon
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.constants.C
import gr.valdelor.sportsbook.models.MarketTabDto
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import gr.valdelor.sportsbook.views.MarketsFilterView

class LeagueBlockTitleViewHolder(
    val view: View,
    mLeagueType: Int,
    val theme: EnumsCommon.Theme,
    private val onLeagueBlockViewHolderActionListener: OnLeagueBlockViewHolderActionListener
) : RecyclerView.ViewHolder(view) {

    var titleHolder: LinearLayout = view.findViewById(R.id.ll_title_holder)
    var titleText: TextView = view.findViewById(R.id.tv_title)
    var titleImage: ImageView = view.findViewById(R.id.iv_title)

    var tabs: BadgeTabLayout = view.findViewById(R.id.tabs_navigation)

    val marketHolder: View = itemView.findViewById(R.id.fl_filters)
    val market: View = itemView.findViewById(R.id.ll_filters)
    val marketHorizontalScrollView: HorizontalScrollView = itemView.findViewById(R.id.horizontal_scrollview)

    /**
     * Filter ids come in as strings and are parsed with toInt, so a non-numeric id throws
     * NumberFormatException inside the click.
     */
    val filterView = MarketsFilterView(market,
        object : MarketsFilterView.OnMarketFilterSelected {
            override fun filterClicked(id: String) {
                onLeagueBlockViewHolderActionListener.onClearEventsRequested()
                onLeagueBlockViewHolderActionListener.filterClicked(id.toInt())
            }
        }, theme, ContextCompat.getColorStateList(view.context, R.color.chip_text_state), ""
    )

    val onTabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            onLeagueBlockViewHolderActionListener.onClearEventsRequested()
            onLeagueBlockViewHolderActionListener.onSportTabChangedListener(tab)
        }

        // Reports only when the tab's position differs from the current selection and, unlike
        // onTabSelected, does not request that events be cleared first.
        override fun onTabReselected(tab: TabLayout.Tab) {
            if (tab.position == tabs.selectedTabPosition) {
                return
            }
            onLeagueBlockViewHolderActionListener.onSportTabChangedListener(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    }

    init {
        // When a pair is returned, its second element is used as the title string resource and its
        // first as the icon; a null result leaves the title and the tabs as the layout defines
        // them.
        C.LeagueType.getDrawableTitlePair(mLeagueType)?.let {
            setupLeagueTitle(it.second, it.first)
            tabs.show()
        }
        // Transparent background only for the SPECIAL_COMPETITION_QATAR theme; every other theme
        // gets the g100 colour.
        view.setBackgroundColor(if (theme == EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR)  H.getColor(R.color.transparent)else H.getColor(R.color.g100))

        tabs.addOnTabSelectedListener(onTabSelectedListener)
    }

    fun setupFilters(
        sportDtos: List<SportDto>?,
        tabsPosition: Int?,
        navigationTabs: List<MarketTabDto>?,
        navigationTabsPosition: Int
    ) {
        // Tabs are rebuilt from the sports list, so a selection that already exists is kept across
        // binds.
        tabs.refreshSpecialTabs(sportDtos)

        val selectedTabPosition = tabs.selectedTabPosition
        // -1 means no tab is selected, and only then is tabsPosition (or 0 when it is null)
        // applied.
        if (selectedTabPosition == -1) {
            selectTab(tabsPosition ?: 0)
        }

        // Only two or more navigation tabs show the strip; a single tab hides it just like null or
        // empty.
        if (!navigationTabs.isNullOrEmpty() && navigationTabs.size > 1) {
            marketHolder.show()
            filterView.updatePreEventFilters(navigationTabs)
            // An out-of-range position falls back to the first filter; e.g. with 3 tabs, position
            // 2 selects "2" and position 5 selects "0".
            if (navigationTabs.size > navigationTabsPosition) {
                filterView.setFilterPosition(navigationTabsPosition.toString())
            } else {
                filterView.setFilterPosition("0")
            }
            // Scrolls the strip back to its start when the first filter is the chosen one.
            if (navigationTabsPosition == 0) {
                marketHorizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT)
            }
        } else {
            marketHolder.hide()
        }
    }

    private fun selectTab(position: Int) {
        // Detached so that the starting selection does not request clearing events or report a tab
        // change.
        tabs.removeOnTabSelectedListener(onTabSelectedListener)
        tabs.getTabAt(position)?.select()
        tabs.addOnTabSelectedListener(onTabSelectedListener)
    }

    private fun setupLeagueTitle(@StringRes sportTitle: Int, @DrawableRes sportIcon: Int) {
        titleText.setText(sportTitle)
        FS.Resources_setImageResource(titleImage, sportIcon)
        titleHolder.show()
    }

    /**
     * Implemented by the owner of the list, which gets tab changes, parsed filter ids and requests
     * to clear the shown events.
     */
    interface OnLeagueBlockViewHolderActionListener {
        fun onSportTabChangedListener(tab: TabLayout.Tab)
        fun filterClicked(id: Int)
        fun onClearEventsRequested()
    }
}
