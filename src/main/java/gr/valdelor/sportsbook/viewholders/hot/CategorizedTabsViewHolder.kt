/*
 * Shows tabs for some categorized market types and reports tab changes to the shared state
 * listener. The bound view model holds the type and the selected tab index. Picking a different
 * tab updates that index and notifies the listener. setTabs rebuilds the tabs with the listener
 * removed, so restoring the saved tab is not reported as a click.
 */
package gr.valdelor.sportsbook.viewholders.hot

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.InternalAdapterListeners
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import gr.valdelor.sportsbook.viewModels.CategorizedTabsViewModel

class CategorizedTabsViewHolder(view: View, stateListener: InternalAdapterListeners) : RecyclerView.ViewHolder(view) {

    val tabs: BadgeTabLayout = view.findViewById(R.id.tabs_navigation)
    var categorizedTabsViewModel: CategorizedTabsViewModel? = null

    private val tabListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {

            categorizedTabsViewModel?.let { categorizedViewModel ->

                val type = categorizedViewModel.type

                // Comparing with the stored index means a tab already recorded in the model is
                // never reported again.
                if (tab.position == categorizedTabsViewModel?.tabIndex) return

                categorizedTabsViewModel?.tabIndex = tab.position

                stateListener.onSportTabClicked(type, tab.position)

            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    init {
        tabs.addOnTabSelectedListener(tabListener)
    }

    fun onBind(categorizedMarketViewModel: CategorizedTabsViewModel) {
        categorizedTabsViewModel = categorizedMarketViewModel
        setTabs(categorizedMarketViewModel)
    }

    private fun setTabs(categorizedMarketViewModel: CategorizedTabsViewModel) {

        // Every listener is cleared here, including the one added in init, so removing, rebuilding
        // and selecting tabs below cannot call onSportTabClicked.
        tabs.clearOnTabSelectedListeners()
        tabs.removeAllTabs()
        tabs.clearTabBuilders()

        // Tabs are only shown for these categorized market types
        if (categorizedMarketViewModel.type == 9
            || categorizedMarketViewModel.type == 6
            || categorizedMarketViewModel.type == 5
        ) {
            tabs.visibility = View.VISIBLE
            tabs.refreshTabs(
                categorizedMarketViewModel.navItems,
                R.layout.tab_sports_item_light,
                false
            )
            // If the stored index is beyond the new tab count, getTabAt returns null and no tab is
            // selected.
            tabs.getTabAt(categorizedMarketViewModel.tabIndex)?.select()
            tabs.addOnTabSelectedListener(tabListener)
        } else {
            // A hidden row keeps no selection listener until a later bind with one of the tab
            // types adds it back.
            tabs.visibility = View.GONE
        }
    }
}
