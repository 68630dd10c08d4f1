/*
 * Shows a strip of tabs inside a recycler row and remembers which tab index is selected, so that
 * the selected tab's tag can be read back as a name. Tabs come from setupTab and are built from
 * the coupon tab layout, with no badge or live icon. The selected position is only updated once
 * addOnTabSelectedListener has been called.
 */
package gr.valdelor.sportsbook.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout

open class NavigationViewHolder(view: View)
    : RecyclerView.ViewHolder(view) {

    open var tabLayout: BadgeTabLayout = view.findViewById(R.id.tabs)
    /**
     * -1 means nothing has been selected yet; getTabAt then returns null, so getSelectedTabName
     * gives "".
     */
    open var selectedPosition = -1

    fun getSelectedTabName() :String {
        // A missing tab, a missing tag or a tag that is not a String all give "".
        return tabLayout.getTabAt(selectedPosition)?.tag?.let {  it as? String } ?: ""
    }

    fun setupTab(title: String?, contentDescription: String?=null) {
        with(tabLayout.newTab()) {
            this.contentDescription = contentDescription
            tabLayout.addTab(this)
        }

        // The tab just added is the last one, so its index is tabCount - 1.
        tabLayout.with(tabLayout.tabCount - 1, R.layout.tab_coupon)
                .setTitle(title)
                .noBadge()
                .noLiveIcon()
                .build()
    }

    fun addOnTabSelectedListener(selectedRunnable: Runnable?, reselectedRunnable: Runnable?) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedPosition = tab.position
                selectedRunnable?.run()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                selectedPosition = tab.position
                reselectedRunnable?.run()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        // Selecting the first tab runs a listener callback, so selectedPosition becomes 0 when at
        // least one tab exists.
        tabLayout.getTabAt(0)?.select()
    }
}
