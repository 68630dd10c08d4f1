/*
 * Loads story groups for a section on the IO dispatcher once the server configuration allows that
 * section. A disabled section, a network error, or a success without data all give an empty list,
 * so callers never see a failure.
 */
package stories.use_cases

import arch.states.NetworkState
import common.constants.OpenClassTesting
import common.controllers.bonus.BonusServiceControllerIf
import common.helpers.LocalConfiguration
import common.helpers.coroutines.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import stories.data.response.StoryGroup

@OpenClassTesting
class GetStoryGroupsUseCase @Inject constructor(
    private val bonusNetworkServiceController: BonusServiceControllerIf,
    private val localConfiguration: LocalConfiguration,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * The gate runs first, so a disabled section makes no fetch call.
     */
    suspend operator fun invoke(sectionId: Int): List<StoryGroup> = withContext(dispatcherProvider.ioDispatcher) {
        if (!areStoriesAvailable(sectionId)) {
            return@withContext emptyList()
        }
        getStoryGroups(sectionId)
    }

    private suspend fun getStoryGroups(sectionId: Int): List<StoryGroup> {
        return when (val response = bonusNetworkServiceController.fetchStories(sectionId)) {
            is NetworkState.Error -> {
                emptyList()
            }
            is NetworkState.Success -> {
                // Null data or null storyGroups in a success response both become an empty list.
                response.data?.storyGroups ?: emptyList()
            }
        }
    }

    private fun areStoriesAvailable(sectionId: Int): Boolean {
        // When storiesConfig is null, every branch gives null and the trailing ?: false turns that
        // into false.
        val storiesConfig = localConfiguration.getServerConfiguration().storiesConfig
        storiesConfig.let {
            // Section 1 follows the global switch; sections 2-6 must be listed in the enabled site locations.
            return when (sectionId) {
                1 -> {
                    it?.isEnabled()
                }
                2,
                3,
                4,
                5,
                6,
                -> {
                    // For example, section 4 with enabled locations [1, 4] gives true. Section 7
                    // gives false whatever is listed.
                    it?.getEnabledSiteLocations()?.contains(sectionId)
                }
                else -> {
                    false
                }
            } ?: false
        }
    }
}
