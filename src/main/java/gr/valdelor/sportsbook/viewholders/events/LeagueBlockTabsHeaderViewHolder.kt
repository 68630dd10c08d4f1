/*
 * Shows a row of tabs built from a list of tab view models and reports the user's tab choice, with
 * this holder's adapter position, to an optional callback. onBind keeps the list, rebuilds the
 * tabs only when their count changes and selects the first model flagged as selected. The listener
 * is detached during binding, so only user taps change the models and reach the callback. Taps
 * update the isSelected flags on the same model objects, so the choice is restored when the holder
 * is bound again.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewModels.LeagueBlockTabViewModel

class LeagueBlockTabsHeaderViewHolder(
    val view: View,
    val onTabSelectCallback: ((selectedTabIndex: Int, blockElementPosition: Int) -> Unit)?
) : RecyclerView.ViewHolder(view) {

    private val titleTextView: TextView = view.findViewById(R.id.tv_special_competition_container_title)
    private val tabLayout: TabLayout = view.findViewById(R.id.tl_league_type_tabs)

    /**
     * Same objects as the list last passed to onBind, and null until then or when bound with null;
     * the listener writes isSelected on them.
     */
    private var tabsViewModel: List<LeagueBlockTabViewModel>? = null

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            val tabsViewModel = tabsViewModel ?: return
            // Leaves exactly one model flagged, and getOrNull skips a tab position past the end of
            // the list.
            tabsViewModel.forEach { it.isSelected = false }
            tabsViewModel.getOrNull(tab.position)?.isSelected = true
            onTabSelectCallback?.invoke(tab.position, bindingAdapterPosition)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    }

    init {
        titleTextView.text = H.getString(R.string.search___market)
        tabLayout.addOnTabSelectedListener(onTabSelectedListener)
    }

    fun onBind(tabsViewModel: List<LeagueBlockTabViewModel>?) {
        this.tabsViewModel = tabsViewModel
        val tabLayout = tabLayout
        // Null or empty hides the tab bar, but the stored list is still replaced.
        if (tabsViewModel.isNullOrEmpty()) {
            tabLayout.hide()
            return
        }

        tabLayout.show()
        // Detached so that removeAllTabs, addTab (which can select the first tab) and select below
        // neither rewrite the flags nor invoke the callback.
        tabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        // Only the count is compared, so with an equal count the existing tab labels stay as they
        // are.
        if (tabsViewModel.size != tabLayout.tabCount) {
            tabLayout.removeAllTabs()
            tabsViewModel.forEach { createTab(tabLayout, it) }
        }
        val selectedTab = getSelectedTab(tabsViewModel)

        // E.g. flags [false, true, false] with tab 0 showing selects tab 1.
        if (tabLayout.selectedTabPosition != selectedTab) {
            tabLayout.getTabAt(selectedTab)?.select()
        }

        tabLayout.addOnTabSelectedListener(onTabSelectedListener)
    }

    private fun createTab(tabLayout: TabLayout, leagueBlockTabViewModel: LeagueBlockTabViewModel) {
        tabLayout.addTab(tabLayout.newTab().apply { text = leagueBlockTabViewModel.tabName })
    }

    /**
     * Index of the first flagged model, or 0 when the list is null or none is flagged.
     */
    private fun getSelectedTab(tabsViewModel: List<LeagueBlockTabViewModel>?): Int {
        tabsViewModel?.forEachIndexed { i, leagueBlockTabViewModel ->
            if (leagueBlockTabViewModel.isSelected) {
                return i
            }
        }
        return 0
    }
}
