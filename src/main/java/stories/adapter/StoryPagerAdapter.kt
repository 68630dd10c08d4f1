/*
 * Supplies one fragment page per StoryGroup to ViewPager2, choosing the fragment class from the
 * group's storyType string. Every branch calls newInstance with the same arguments: the page
 * position, the group, the shared listener, the group's stories and the vertical string. As a
 * result, every page reports back through one StoryListener. The page count is read from
 * storyList, so positions passed to createFragment index that list directly.
 */
package stories.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import stories.data.response.StoryGroup
import stories.fragments.AbstractStoryFragment
import stories.fragments.BetslipStoryFragment
import stories.fragments.LastPlayedCasinoGameFragment
import stories.fragments.StoryCasinoGamesFragment
import stories.fragments.StoryGenericFragment
import stories.fragments.StoryMissionFragment
import stories.utils.StoryListener
import stories.utils.StoryType

/**
 * The activity passed here gives FragmentStateAdapter its fragment manager and lifecycle.
 */
class StoryPagerAdapter(
    fragmentManager: AppCompatActivity,
    private val storyList: List<StoryGroup>,
    val listener: StoryListener,
    private val vertical: String
) :
    FragmentStateAdapter(fragmentManager) {

    override fun getItemCount(): Int {
        return storyList.size
    }

    /**
     * ViewPager2 calls this as pages are needed. Everything a page needs is handed to newInstance,
     * so the fragment receives its group and stories from these arguments.
     */
    override fun createFragment(position: Int): AbstractStoryFragment {
        // storyType is compared with each StoryType's type string. For example, a group whose
        // storyType equals StoryType.MISSIONS.type gets a StoryMissionFragment.
        return when (storyList[position].storyType) {
            // These nine types all share the generic fragment layout and behaviour.
            StoryType.UNIVERSAL.type,
                    StoryType.FDB.type,
                    StoryType.TODAY_OFFER.type,
                    StoryType.SINGLE_CASINO_GAME.type,
                    StoryType.UNIFIED_OFFER.type,
                    StoryType.VIRTUALS.type,
                    StoryType.LEAGUE.type,
                    StoryType.EVENT.type,
                    StoryType.CASINO_PAGE.type -> {
                StoryGenericFragment.newInstance(
                    position,
                    storyList[position],
                    listener,
                    storyList[position].stories,
                    vertical
                )
            }

            StoryType.MISSIONS.type -> {
                StoryMissionFragment.newInstance(
                    position,
                    storyList[position],
                    listener,
                    storyList[position].stories,
                    vertical
                )
            }

           // Only CASINO_GAMES maps to StoryCasinoGamesFragment, while SINGLE_CASINO_GAME and
           // CASINO_PAGE above use the generic fragment.
           StoryType.CASINO_GAMES.type -> {
                StoryCasinoGamesFragment.newInstance(
                    position,
                    storyList[position],
                    listener,
                    storyList[position].stories,
                    vertical
                )
            }

            StoryType.ADD_TO_BET_SLIP.type -> {
                BetslipStoryFragment.newInstance(
                    position,
                    storyList[position],
                    listener,
                    storyList[position].stories,
                    vertical
                )
            }

            // The last-played game story has its own fragment.
            StoryType.LAST_PLAYED_GAME.type -> {
                LastPlayedCasinoGameFragment.newInstance(
                    position,
                    storyList[position],
                    listener,
                    storyList[position].stories,
                    vertical
                )
            }

            else -> {
                // Any storyType not listed above still gets a generic page, so an unknown type
                // does not stop the pager from filling that position.
                StoryGenericFragment.newInstance(
                    position,
                    storyList[position],
                    listener,
                    storyList[position].stories,
                    vertical
                )
            }
        }
    }

}
