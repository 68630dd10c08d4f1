/*
 * Leaving a league tab marks the pending "League selection" event as a switch, and reselecting
 * clears it. Selecting a tab unsubscribes, then refreshes the league at that tab's position.
 */
package common.fragments.virtuals

import com.google.android.material.tabs.TabLayout

class VirtualSportsLeagueTabListener(private val fragment: VirtualSportsFragment)
    : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) {
        fragment.virtualAnalyticsStateHelper.getGAEvent("League selection")?.isSwitchingLeague = true
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        fragment.virtualAnalyticsStateHelper.clearGAEvent("League selection")
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.virtualSportsViewModel.apply {
            unsubscribe()
            refreshLeague(tab.position)
        }
    }
}
