/*
 * Gives a ViewPager one BracketsColumnFragment per knockout round, sized by that round's match
 * count.
 */
package brackets.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import brackets.fragment.BracketsColumnFragment
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutRoundUIModel

class BracketsSectionAdapter(fm: FragmentManager, private val sectionList: List<KnockoutRoundUIModel>) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Positions 0 and 1 both read round 0, and position n reads round n-1; for example,
        // position 3 uses sectionList[2]. The fragment still gets the raw position.
        val roundIndex = if (position > 0)
            position - 1
        else position
        return BracketsColumnFragment.newInstance(position, sectionList[roundIndex].matches.size)
    }

    override fun getCount(): Int {
        return sectionList.size
    }
}
