/*
 * Feeds a ViewPager2 a fixed, caller-built list of fragments, one page per entry in list order.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.progress

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProgressAndPrizeViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instance already held in the list; a position outside the list throws
        // IndexOutOfBoundsException.
        return fragments[position]
    }
}
