/*
 * Supplies ViewPager2 with one fragment per sport tab, taking the page count and each page's
 * content from NavigationHelper.
 */
package common.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import arch.navigation_actions.utils.common.NavigationHelper
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.fragments.HotFragment
import gr.valdelor.sportsbook.fragments.LeagueFragment

class SportsPagerAdapter constructor(
    fragment: BaseFragment,
    private val navigationHelper: NavigationHelper,
    private val onLeagueFilterVisibilitySet: (Boolean) -> Unit,
) : FragmentStateAdapter(fragment) {

    companion object {
        const val HOT_POSITION = 0
    }

    override fun getItemCount(): Int = navigationHelper.getSportTabsItemCount()

    override fun createFragment(position: Int): Fragment {
        // Checks are tried in order: a hot page at position 0 when enabled, then an entry-point
        // league, then a sport-tree entry, and finally a HotFragment fallback.
        if (position == HOT_POSITION && navigationHelper.shouldShowSportsHotPage()) {
            return HotFragment.newInstance()
        }

        val pageDto = navigationHelper.getEntryPointLeague(position)
        if (pageDto != null) {
            return LeagueFragment.newInstanceForEntryPointLeague(
                pageDto.sportId,
                pageDto.leagueId
            )
        }

        val sportInfo = navigationHelper.getSportTreeDto(position)
        if (sportInfo != null) {
            // Only sport-tree pages forward league-filter visibility changes to the constructor
            // callback.
            return LeagueFragment.newInstance(sportInfo.sportId).apply {
                setOnLeagueFiltersVisibilityChanged { onLeagueFilterVisibilitySet(it) }
            }
        }

        return HotFragment.newInstance()
    }
}
