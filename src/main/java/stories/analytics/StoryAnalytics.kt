package stories.analytics

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import stories.data.response.Story
import stories.utils.StoryType

/**
 * Google Analytics 4 specified stories event
 * for campaign manager events
 */
class StoryAnalytics : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {
        /**
         * Custom Events for campaign manager events
         *
         * @param story              The current viewing story object.
         * @param id                 The id reported as the promotion id of the story.
         * @param title              The title of the story.
         * @param position           The position of the story.
         * @param storyGroupPosition The position of the story at its group of stories.
         * @param action             A string describing the action on the story.
         * @param storyType          The type of the story.
         */
        fun getStoryViewedAnalytics(story: Story?, id: String = StoryAnalyticsHelper.FIRST_SEEN_ID, title: String?, position: Int, storyGroupPosition: Int, action: String = StoryAnalyticsHelper.ACTION_STORY_VIEWED, storyType: StoryType, vertical: String): AnalyticsEvent {
            val analyticsEvent = StoryAnalytics()

            // A null title becomes an empty promotion_name in the items map, while event_label
            // below still receives title as passed.
            val analyticsTitle = title.orEmpty()

            // Story text defaults to the story's promo text. When the story has mission info with
            // a name, that name replaces it.
            var promoText = story?.promoText

            // With a null story, no items map, positions, story text, story id or pandora id are
            // written. The event still gets its name, category, action, label and type.
            story?.let {
                if (story.missionInfo != null) {
                    val missionInfo = story.missionInfo
                    promoText = if (missionInfo != null) {
                        missionInfo.name ?: story.promoText
                    } else {
                        story.promoText
                    }
                }

                // Positions arrive zero-based and are reported one-based, e.g. position 0 and
                // group 2 give creative_slot "1" and location_id "3".
                val indexPosition = position + 1
                val groupPosition = storyGroupPosition + 1

                val map = mapOf(
                    Pair("promotion_id", id),
                    Pair("promotion_name", analyticsTitle),
                    Pair("creative_name", promoText),
                    Pair("creative_slot", indexPosition.toString()),
                    Pair("location_id", groupPosition.toString())
                )

                StoryAnalyticsHelper.handlePandoraId(analyticsEvent, story)
                analyticsEvent.metadata.putMap(StoryAnalyticsHelper.ITEMS_MAP_KEY, map)
                analyticsEvent.metadata.putString(StoryAnalyticsHelper.VERTICAL, vertical)

                analyticsEvent.metadata.putInt(StoryAnalyticsHelper.STORY_POSITION, indexPosition)
                analyticsEvent.metadata.putInt(StoryAnalyticsHelper.STORY_GROUP_POSITION, groupPosition)
                analyticsEvent.metadata.putString(StoryAnalyticsHelper.STORY_TEXT, promoText)
                analyticsEvent.metadata.putString(StoryAnalyticsHelper.STORY_ID, id)
            }

            analyticsEvent.name = "view_promotion"
            analyticsEvent.metadata.putString("event_category", StoryAnalyticsHelper.CATEGORY_STORIES)
            analyticsEvent.metadata.putString("event_action", action)
            analyticsEvent.metadata.putString("event_label", title)
            analyticsEvent.metadata.putString(StoryAnalyticsHelper.STORY_TYPE_KEY, storyType.storyTypeName)
            return analyticsEvent
        }
    }
}
