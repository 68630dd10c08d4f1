/*
 * Supplies a ViewPager2 with LiveScheduleFragment pages, built by newInstance(false) and then
 * newInstance(true). The adapter starts empty until setLiveScheduleFragments fills it, and each
 * further call appends another pair.
 */
package gr.valdelor.sportsbook.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import gr.valdelor.sportsbook.fragments.LiveScheduleFragment

class LiveScheduleViewPagerAdapter(fm: FragmentActivity): FragmentStateAdapter(fm) {

    private var fragmentsList: MutableList<LiveScheduleFragment> = mutableListOf()

    /**
     * Returns the stored instance rather than building a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragmentsList[position]

    override fun getItemCount(): Int = fragmentsList.size

    fun setLiveScheduleFragments(){
        fragmentsList.add(LiveScheduleFragment.newInstance(false))
        fragmentsList.add(LiveScheduleFragment.newInstance(true))
        notifyDataSetChanged()
    }
}
