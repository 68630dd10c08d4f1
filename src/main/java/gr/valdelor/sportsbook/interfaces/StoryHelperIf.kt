/*
 * Story helper contract that opens a story viewer at a given position, handles a click on a story
 * using actions the caller supplies, and maps a story direction to a gravity value.
 */
package gr.valdelor.sportsbook.interfaces

import android.os.Bundle

import casino.viewModels.CasinoGameViewModel

import common.navigation.CommonFlowInterface

import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

import stories.data.response.StoryGroup
import stories.utils.StoryDirection

interface StoryHelperIf {

    /**
     * transitionNameAndBundle may be null, and its Bundle may be null on its own as well.
     */
    fun openStory(
        storyGroupsList: List<StoryGroup>,
        position: Int,
        transitionNameAndBundle: Pair<String, Bundle?>?,
        commonFlow: CommonFlowInterface,
        vertical: String
    )

    /**
     * stories may be null; the caller supplies callbacks for casino games, unified offers, deep
     * links and opening a story, so the helper needs no navigation code of its own for these.
     */
    fun handleStoryClick(
        stories: List<StoryGroup>?,
        position: Int,
        launchCasinoGame: (CasinoGameViewModel) -> Unit,
        launchUnifiedOffer: (UnifiedOfferActionDto) -> Unit,
        launchDeepLinkAction: (String) -> Unit,
        openStory: (List<StoryGroup>, Int) -> Unit,
        vertical: String
    )

    fun getStoryGravityFromStoryDirection(storyDirection: StoryDirection): Int
}
