package common.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import common.enums.VirtualsSection
import common.fragments.virtuals.VirtualSportsFragment
import common.fragments.virtuals.VirtualsFragment
import common.fragments.virtuals.VirtualsInstantGamesFragment
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualsContentItemModel

/**
 * Hosts the main content of virtuals.
 * The content is what controls which virtuals section is displayed, one page per entry of [dataList].
 *
 * @param dataList the list that holds all the virtual sections that need to be displayed
 */
internal class VirtualsViewPagerAdapter(
    fragment: VirtualsFragment,
    var dataList: List<VirtualsContentItemModel>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun createFragment(position: Int): Fragment {
        // This when has no else branch, so a new VirtualsSection value must get a case here before
        // the code compiles.
        return when (dataList[position].contentType) {
            VirtualsSection.VIRTUAL_SPORTS -> VirtualSportsFragment.newInstance(dataList[position].subscriptionKey, dataList[position].selectedEventId)
            VirtualsSection.INSTANT_GAMES -> VirtualsInstantGamesFragment.newInstance()
        }
    }

    /*
    Sometimes a section isn't available so the itemCount and the position in the view pager will be different.
    This method returns the actual position of the given section in dataList.
    NOTE: if the required section is not in dataList then it will return "0".
     */
    fun getSpecificContentPos(contentType: VirtualsSection): Int {
        // When a section appears more than once, the first match wins. Because 0 is also a valid
        // index, callers cannot tell a missing section from one on the first page.
        return dataList.indexOfFirst { it.contentType == contentType }
            .takeIf { it != -1 } ?: 0
    }
}
