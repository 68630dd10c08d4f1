/*
 * Feeds a ViewPager2 with one page per entry of fragments. Each entry pairs a tab with the
 * fragment class that shows it, and the tab picks the page's title string.
 */
package io.melsator.sdk.predictions.highlights

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.melsator.sdk.R
import kotlin.reflect.KClass

/** The pages of the highlights screen, in the order given. */
internal class InsightsTabsAdapter(
    fragment: Fragment,
    private val fragments: List<Pair<HighlightsState.Tab, KClass<out Fragment>>>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Pages are created by reflection, so each page class needs an accessible no-argument
     * constructor.
     */
    override fun createFragment(position: Int): Fragment =
        fragments[position].second.java.getDeclaredConstructor().newInstance()

    @StringRes
    fun getPageTitle(position: Int): Int = when (fragments[position].first) {
        HighlightsState.Tab.INSIGHTS -> R.string.slr_highlights
    }
}
