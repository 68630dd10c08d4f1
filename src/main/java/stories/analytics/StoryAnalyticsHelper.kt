package stories.analytics

import common.helpers.AnalyticsEvent
import common.helpers.analytics.screenview.ScreenViewPage
import gr.valdelor.sportsbook.R
import stories.data.response.Story

object StoryAnalyticsHelper {
    // Actions
    const val ACTION_STORY_VIEWED = "Story Viewed"

    // CTA click action
    const val CTA_CLICK = "CTA Click"

    // Category
    const val CATEGORY_STORIES = "Stories"

    // Map key (to send all params in one event)
    const val ITEMS_MAP_KEY = "items"

    const val SINGLE_CASINO_GAME_STORY = "Single Game"
    const val PANDORA_ID = "pandoraID"

    /**
     * Marks a missing pandora id. It is never written to event metadata.
     */
    const val DEFAULT_ID = -1

    const val FIRST_SEEN_ID = "First Seen"

    // Casino Stories Constants
    const val STORY = "Story"

    // CTA actions that apply to casino stories
    const val ENTER = "Enter"
    const val PLAY = "Play"
    const val ACTION_THUMBNAIL = "Thumbnail"

    const val STORY_DRAWER = "Story Drawer"

    const val ITEM_LIST = "item_list"

    const val STORY_ID = "StoryID"
    const val STORY_SWITCHED_ID = "Switched"
    const val STORY_TEXT = "StoryText"

    const val EMPTY_STRING = ""

    const val VERTICAL = "vertical"
    const val STORY_POSITION = "Story_Position"
    const val STORY_GROUP_POSITION = "Story_Group_Position"
    const val STORY_TYPE_KEY = "storyType"

    /**
     * This function adds the pandora id of the story to the event metadata.
     * It is the story's own pandora id, or else the id of its mission info.
     */
    fun handlePandoraId(event: AnalyticsEvent, story: Story?) {
        // A null story adds nothing to the event.
        story ?: return

        val pandoraId = getPandoraId(story)

        if (pandoraId != DEFAULT_ID)
            event.metadata.putInt(PANDORA_ID, pandoraId)
    }


    /**
     * The story's own pandora id wins unless it is -1. Otherwise the mission info id is used, and
     * DEFAULT_ID when that is missing too, so the key is left out rather than sent as -1.
     */
    private fun getPandoraId(story: Story): Int {
        return when {
            story.pandoraId != -1 -> story.pandoraId
            story.missionInfo != null -> story.missionInfo?.id ?: DEFAULT_ID
            else -> DEFAULT_ID
        }
    }

    /**
     * Gets the casino vertical name from the selected Casino section
     * @param tabId the id of the currently selected casino section
     */
    fun getCasinoVerticalName(tabId: Int): String {
        return ScreenViewPage.Lobby(tabId).getLobbyCasinoTypeFromProviderId()
    }

    /**
     * Gets the sportsbook vertical name from the selected bottom navigation tab
     * @param identifier the id of the currently selected bottom navigation tab
     */
    fun getSportsbookVerticalName(identifier: Int): String {
        // Tabs other than home and special competition give an empty vertical name.
        return when (identifier) {
            R.id.sb_tab_home -> ScreenViewPage.Home.Initial().pageType
            R.id.sb_tab_special_competition -> ScreenViewPage.JalriDexScreen.pageType
            else -> EMPTY_STRING
        }
    }
}
