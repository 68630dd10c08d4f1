package stories.analytics

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import stories.data.response.Story
import stories.utils.StoryType

/**
 * Google Analytics 4 specified events of story CTA click
 * for campaign manager events
 */
class StoryCtaAnalytics : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {
        /**
         * Custom Events for campaign manager events
         *
         * @param story              The current viewing story object.
         * @param title              The title of the story.
         * @param position           The position of the story.
         * @param storyGroupPosition The position of the story at its group of stories.
         * @param storyType          The type of the story.
         * @param marketName         (optional) used in add to bet slip
         * @param eventName          (optional) used in add to bet slip
         */
        fun getStoryCtaClicked(story: Story, title: String, position: Int, storyGroupPosition: Int, storyType: StoryType, marketName: String = StoryAnalyticsHelper.EMPTY_STRING, eventName: String = StoryAnalyticsHelper.EMPTY_STRING, vertical: String): AnalyticsEvent {
            val analyticsEvent = StoryCtaAnalytics()
            analyticsEvent.name = "select_promotion"
            // Mission info with a name replaces the promo text, as in the viewed event.
            var promoText = story.promoText
            if (story.missionInfo != null) {
                val missionInfo = story.missionInfo
                promoText = if (missionInfo != null) {
                    missionInfo.name ?: story.promoText
                } else {
                    story.promoText
                }
            }
            // on click location construction based on story type
            val isAddToBetSlip = storyType == StoryType.ADD_TO_BET_SLIP
            val ctaText = story.ctaText
            // For add-to-bet-slip stories, the caller's market and event names replace promo text
            // and CTA text. Both default to empty, so omitting them sends empty creative_name and
            // promotion_id.
            val newMarketName = if(!isAddToBetSlip) { promoText } else { marketName }
            val newEventName = if(!isAddToBetSlip) { ctaText } else { eventName }

            // Positions are reported one-based, e.g. position 2 gives creative_slot "3".
            val indexPosition = position + 1
            val groupPosition = storyGroupPosition + 1
            // promotion_id carries the event name or CTA text, not a story id as in the viewed
            // event.
            val map = mapOf(
                Pair("promotion_id", newEventName),
                Pair("promotion_name", title),
                Pair("creative_name", newMarketName),
                Pair("creative_slot", indexPosition.toString()),
                Pair("location_id", groupPosition.toString())
            )

            // story is non-null here, so its own or mission pandora id is always considered.
            StoryAnalyticsHelper.handlePandoraId(analyticsEvent, story)
            analyticsEvent.metadata.putMap(StoryAnalyticsHelper.ITEMS_MAP_KEY, map)
            analyticsEvent.metadata.putString("event_category", StoryAnalyticsHelper.CATEGORY_STORIES)
            analyticsEvent.metadata.putString("event_action", StoryAnalyticsHelper.CTA_CLICK)
            analyticsEvent.metadata.putString("event_label", title)
            analyticsEvent.metadata.putString(StoryAnalyticsHelper.VERTICAL, vertical)
            analyticsEvent.metadata.putString(StoryAnalyticsHelper.STORY_TYPE_KEY, storyType.storyTypeName)
            analyticsEvent.metadata.putInt(StoryAnalyticsHelper.STORY_POSITION, indexPosition)
            analyticsEvent.metadata.putInt(StoryAnalyticsHelper.STORY_GROUP_POSITION, groupPosition)

            // StoryText and StoryID repeat creative_name and promotion_id from the items map.
            analyticsEvent.metadata.putString(StoryAnalyticsHelper.STORY_TEXT, newMarketName)
            analyticsEvent.metadata.putString(StoryAnalyticsHelper.STORY_ID, newEventName)

            return analyticsEvent
        }
    }
}
