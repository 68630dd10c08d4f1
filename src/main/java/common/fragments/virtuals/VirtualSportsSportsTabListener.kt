/*
 * Only selection is handled, because unselect and reselect do nothing. Any selection, even of the
 * active sport, flags the "League selection" event as having a sport chosen before the early
 * return.
 */
package common.fragments.virtuals

import com.google.android.material.tabs.TabLayout

class VirtualSportsSportsTabListener(private val fragment: VirtualSportsFragment)
    : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.virtualAnalyticsStateHelper.getGAEvent("League selection")?.hasSelectedSport = true
        // Selecting the sport that is already active changes nothing
        if (tab.position == fragment.virtualSportsViewModel.sportIndex) return
        // The old subscription is dropped before the view model switches to the new position.
        fragment.virtualSportsViewModel.unsubscribe()
        fragment.virtualSportsViewModel.onSportChanged(tab.position)
    }

}
