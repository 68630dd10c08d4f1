/*
 * On a story tap, copies the stored navigation data with the given story groups and hands it to
 * the view model to launch.
 */
package casino.presenters

import stories.data.StoryNavigationData
import stories.data.response.StoryGroup

private class StoryClickCallback(
    private val storyNavigationData: StoryNavigationData,
    private val viewModel: CasinoProviderViewModel,
) : (List<StoryGroup>, Int) -> Unit {
    override fun invoke(storyGroupList: List<StoryGroup>, i: Int) {
        val data = storyNavigationData.copy(
            storyGroups = storyGroupList
        )
        viewModel.launchStoryAction(data)
    }
}
