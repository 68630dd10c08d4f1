package stories.analytics

import casino.models.GameDto
import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import stories.data.response.Story
import stories.utils.StoryType

/**
 * Google Analytics 4 specified casino games stories event
 * for campaign manager events
 */
class StoryCasinoGameAnalytics : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {
        /**
         * Custom Events for campaign manager events
         *
         * @param gameDto            The game the event is reported for.
         * @param isGamePromoted     Whether the game is promoted in a story.
         * @param totalCasinoGames   The total number of casino games of the story.
         * @param storyGroupTitle    The title of the story group.
         * @param storyGroupPosition The position of the story group.
         * @param action             A string describing the action on the story.
         * @param storyType          The type of the story.
         */
        fun getStoryCasinoCameClick(gameDto: GameDto, isGamePromoted: Boolean = false, isSingleCasinoGameStory: Boolean = false, totalCasinoGames: Int = -1, storyGroupTitle: String = StoryAnalyticsHelper.EMPTY_STRING, storyGroupPosition: Int, action: String = StoryAnalyticsHelper.CTA_CLICK, storyType: StoryType, story: Story?, storyPosition: Int, vertical: String): AnalyticsEvent {
            val analyticsEvent = StoryCasinoGameAnalytics()

            // item_list is "Story" for a game promoted inside the story and "Story Drawer"
            // otherwise.
            val itemListName = if (isGamePromoted) StoryAnalyticsHelper.STORY else StoryAnalyticsHelper.STORY_DRAWER

            // The game description replaces the group title only for a single-game story holding
            // exactly one game. With the default totalCasinoGames of -1, the group title is used,
            // and it is empty by default.
            val groupName = if (isSingleCasinoGameStory && totalCasinoGames == 1) {
                gameDto.description
            } else storyGroupTitle

            // Both positions are reported one-based, e.g. storyPosition 0 becomes Story_Position
            // 1.
            val groupPosition = storyGroupPosition + 1
            val indexPosition = storyPosition + 1
            val promoText= story?.promoText ?: StoryAnalyticsHelper.EMPTY_STRING

            // StoryID is the fixed "Play" for multi-game stories. Single-game stories report the
            // story's CTA text, which is empty when story is null.
            val storyId : String = if(!isSingleCasinoGameStory) {
                StoryAnalyticsHelper.PLAY
            }else{
                story?.ctaText ?: StoryAnalyticsHelper.EMPTY_STRING
            }

            // A null story still yields a complete event here, with empty StoryText and no
            // pandoraID.
            StoryAnalyticsHelper.handlePandoraId(analyticsEvent, story)

            analyticsEvent.name = "select_content"
            analyticsEvent.metadata.putString(StoryAnalyticsHelper.ITEM_LIST, itemListName)
            analyticsEvent.metadata.putString("event_category", StoryAnalyticsHelper.CATEGORY_STORIES)
            analyticsEvent.metadata.putString("event_action", action)
            analyticsEvent.metadata.putString("event_label", groupName)
            analyticsEvent.metadata.putString(StoryAnalyticsHelper.VERTICAL, vertical)
            analyticsEvent.metadata.putString(StoryAnalyticsHelper.STORY_TYPE_KEY, storyType.storyTypeName)
            analyticsEvent.metadata.putInt(StoryAnalyticsHelper.STORY_POSITION, indexPosition)
            analyticsEvent.metadata.putInt(StoryAnalyticsHelper.STORY_GROUP_POSITION, groupPosition)

            analyticsEvent.metadata.putString(StoryAnalyticsHelper.STORY_TEXT, promoText)
            analyticsEvent.metadata.putString(StoryAnalyticsHelper.STORY_ID, storyId)

            return analyticsEvent
        }
    }
}
