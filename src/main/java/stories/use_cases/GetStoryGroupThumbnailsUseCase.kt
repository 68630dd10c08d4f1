/*
 * Turns story groups into list models on the IO dispatcher, keeping input order. Each group takes
 * the first matching branch. A last-played group becomes a LastPlayedGameThumbnail. A group with
 * an enhanced thumbnail becomes an EnhancedThumbnail, which uses mission data when the first story
 * has mission info. Any other group adds its raw thumbnail.
 */
package stories.use_cases

import common.constants.OpenClassTesting
import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import javax.inject.Inject
import kotlinx.coroutines.withContext
import stories.data.EnhancedThumbnail
import stories.data.LastPlayedGameThumbnail
import stories.data.response.MissionInfo
import stories.data.response.StoryGroup
import stories.data.response.StoryReward
import stories.data.response.Thumbnail
import stories.utils.StoryType

@OpenClassTesting
class GetStoryGroupThumbnailsUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * The type check runs before the enhanced check, so a last-played group with an enhanced
     * thumbnail still gets the last-played model. A group in the else branch with a null thumbnail
     * adds nothing, so the result can be shorter than the input.
     */
    suspend operator fun invoke(storyGroups: List<StoryGroup>): List<DiffUtilModel> = withContext(dispatcherProvider.ioDispatcher) {
        buildList {
            storyGroups.forEach { storyGroup ->

                when {
                    storyGroup.storyType == StoryType.LAST_PLAYED_GAME.type -> {
                        add(getLastPlayedGameThumbnail(storyGroup))
                    }

                    storyGroup.thumbnail.isEnhancedThumbnail() -> {
                        add(getEnhancedThumbnail(storyGroup))
                    }

                    else -> {
                        storyGroup.thumbnail?.let {
                            add(it)
                        }

                    }
                }
            }
        }
    }

    private fun Thumbnail?.isEnhancedThumbnail(): Boolean {
        // A null receiver, or a flag that is not exactly true, gives false.
        return this?.enhanced == true
    }


    private fun getLastPlayedGameThumbnail(storyGroup: StoryGroup): LastPlayedGameThumbnail {

        // An empty story list, a missing or empty game list, or a null image all fall back to "".
        val gameImage = storyGroup.stories.firstOrNull()?.casinoGames?.firstOrNull()?.image ?: ""
        val title = storyGroup.thumbnail?.title ?: ""
        val profileIcon = storyGroup.thumbnail?.profileIcon ?: ""

        return LastPlayedGameThumbnail(
            profileIcon,
            gameImage,
            title
        )
    }


    private fun getEnhancedThumbnail(storyGroup: StoryGroup): EnhancedThumbnail {

        val thumbnail = storyGroup.thumbnail ?: return EnhancedThumbnail()

        // Only the first story decides between the mission layout and the plain layout. Later
        // stories are counted in totalStories but not read.
        val missionInfo = storyGroup.stories.getOrNull(0)?.missionInfo

        val backgroundImage = getBackgroundImage(thumbnail)

        if (missionInfo != null) {
            return getMissionEnhancedThumbnail(backgroundImage, thumbnail, missionInfo, storyGroup)
        }

        // In the plain layout the title and subtitle come from the thumbnail. There is at most one
        // reward, built from the thumbnail's reward fields, and secondReward is always null.
        return EnhancedThumbnail(
            backgroundImage = backgroundImage,
            profileIcon = thumbnail.profileIcon,
            title = thumbnail.title,
            subTitle = thumbnail.subTitle,
            logoImage = thumbnail.logoImage,
            logoLottie = thumbnail.logoLottie,
            firstReward = getFirstReward(thumbnail),
            secondReward = null,
            totalStories = storyGroup.stories.size,
            storyType = storyGroup.storyType
        )
    }

    private fun getBackgroundImage(thumbnail: Thumbnail): String {
        // The fallback applies only when the landscape image is an empty string. A value of
        // whitespace such as " " is returned as is.
        val landscapeBackgroundImage = thumbnail.landscapeBackgroundImage.ifEmpty {
            thumbnail.backgroundImage
        }
        return landscapeBackgroundImage
    }

    private fun getFirstReward(thumbnail: Thumbnail): StoryReward? {
        // This check uses blankness, unlike the emptiness check for images. A rewardValue of " "
        // gives no reward at all.
        val firstReward = if (thumbnail.rewardValue.isNotBlank()) {
            StoryReward(
                _prize = thumbnail.rewardValue,
                _type = thumbnail.rewardType,
                _rewardTextAddition = thumbnail.rewardTextAddition

            )
        } else {
            null
        }
        return firstReward
    }

    private fun getMissionEnhancedThumbnail(
        backgroundImage: String,
        thumbnail: Thumbnail,
        missionInfo: MissionInfo,
        storyGroup: StoryGroup
    ): EnhancedThumbnail {
        // The title comes from the mission name, and no subTitle is passed. The rewards come from
        // the first two list entries. A one-entry list leaves secondReward null, and a null list
        // leaves both rewards null.
        return EnhancedThumbnail(
            backgroundImage = backgroundImage,
            profileIcon = thumbnail.profileIcon,
            title = missionInfo.name,
            logoImage = thumbnail.logoImage,
            logoLottie = thumbnail.logoLottie,
            firstReward = missionInfo.rewards?.getOrNull(0),
            secondReward = missionInfo.rewards?.getOrNull(1),
            totalStories = storyGroup.stories.size,
            storyType = storyGroup.storyType
        )
    }

}
