/*
 * Backs the leaderboard pager with a list of (Tab, fragment class) pairs: the list size is the
 * page count, each page's fragment is built from its class, and each page's Tab picks its title
 * string.
 */
package io.melsator.sdk.predictions.leaderboard

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.melsator.sdk.R
import io.melsator.sdk.predictions.leaderboard.LeaderboardState.Tab
import kotlin.reflect.KClass

/** The pages of the leaderboard screen, in the order given. */
internal class LeaderboardTabsAdapter(
    fragment: Fragment,
    private val fragments: List<Pair<Tab, KClass<out Fragment>>>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment =
        fragments[position].second.java.getDeclaredConstructor().newInstance()

    @StringRes
    fun getPageTitle(position: Int): Int = when (fragments[position].first) {
        Tab.HOME -> R.string.slr_leaderboard_home
        Tab.LEADERBOARD -> R.string.slr_leaderboard_leaderboard
    }
}
