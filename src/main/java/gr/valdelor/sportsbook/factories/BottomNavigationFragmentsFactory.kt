/*
 * Builds the ordered list of fragments behind the bottom navigation. An optional fragment driven
 * by configuration comes first and an optional home fragment second. Four fragments are always
 * added after them, in a fixed order, so the list holds four to six entries.
 */
package gr.valdelor.sportsbook.factories

import com.jaltalin.navigation.CommonBaseFragment
import common.models.sportsbook.JalriDexConfigDto
import gr.valdelor.sportsbook.fragments.BetsFragment
import gr.valdelor.sportsbook.fragments.HubFragment
import gr.valdelor.sportsbook.fragments.JalriDexFragment
import gr.valdelor.sportsbook.fragments.SportsFragment
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.live.LiveOverviewFragment

object BottomNavigationFragmentsFactory {
    @JvmOverloads
    fun create(
        jalriDexConfiguration: JalriDexConfigDto? = null,
        isHomeFragmentEnabled: Boolean
    ): List<CommonBaseFragment> {
        // Position in the list follows the order of the add calls, so moving these lines changes
        // the order of the fragments.
        return mutableListOf<CommonBaseFragment>().apply {
            createJalriDexFragment(jalriDexConfiguration)?.run {
                add(this)
            }
            createHomeFragment(isHomeFragmentEnabled)?.run {
                add(this)
            }
            add(element = LiveOverviewFragment.newInstance())
            add(element = SportsFragment.newInstance())
            add(element = BetsFragment.newInstance())
            add(element = HubFragment.newInstance())
        }
    }

    private fun createHomeFragment(shouldCreate: Boolean) =
        if (shouldCreate) HomeFragment.newInstance() else null

    private fun createJalriDexFragment(jalriDexConfiguration: JalriDexConfigDto?): JalriDexFragment? {
        if (jalriDexConfiguration == null)
            return null
        return with(jalriDexConfiguration) {
            // A null configuration, a disabled configuration or any type other than 2 returns
            // null, and the caller then leaves this fragment out of the list.
            if (enabled && type == 2)
                JalriDexFragment.newInstance(
                    type = type,
                    subDomain = name,
                    displayName = displayName
                )
            else
                null
        }
    }
}
