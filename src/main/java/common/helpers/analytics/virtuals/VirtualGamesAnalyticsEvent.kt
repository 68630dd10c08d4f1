/*
 * Builds analytics events for virtual games: one for opening a game from the list and one for
 * closing its window. Each public function fills in the fixed category and action for its case. It
 * then passes the game details to a private builder, which creates a fresh instance and writes
 * them into its metadata.
 */
package common.helpers.analytics.virtuals

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class VirtualGamesAnalyticsEvent : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {

    companion object {
        private const val VIRTUALS_EVENT_NAME_VALUE = "Virtual_Games"
        private const val VIRTUALS_EVENT_CATEGORY_VALUE = "Virtual Games"
        private const val VIRTUALS_EVENT_ACTION_OPEN_GAME_VALUE = "Virtual Game Click"
        private const val VIRTUALS_EVENT_ACTION_CLOSE_GAME_VALUE = "Virtual Game Closed"
        private const val VIRTUALS_EVENT_ITEM_LIST_VALUE = "Virtuals"
        private const val ITEM_LIST = "item_list"
        private const val ITEMS_MAP_KEY = "items"

        /**
         * Close events use the fixed name Virtual_Games and carry only category, action and label.
         */
        private fun genericNameCategoryActionLabelEvent(
            eventCategory: String,
            eventAction: String,
            eventLabel: String
        ): AnalyticsEvent {
            val analyticsEvent = VirtualGamesAnalyticsEvent()
            analyticsEvent.name = VIRTUALS_EVENT_NAME_VALUE
            analyticsEvent.metadata.putString("event_category", eventCategory)
            analyticsEvent.metadata.putString("event_action", eventAction)
            analyticsEvent.metadata.putString("event_label", eventLabel)
            return  analyticsEvent
        }

        /**
         * Click events are named select_content instead. They nest the game details in a map under
         * items and store the list name beside it under item_list.
         */
        private fun gameClickedEvent(
            eventCategory: String,
            eventAction: String,
            eventLabel: String,
            itemId: String,
            itemCategory: String,
            itemPosition: String,
            itemName: String,
            itemList: String
        ): AnalyticsEvent {
            // All four values are strings, so the position is stored under index exactly as the
            // caller formatted it, not as a number.
            val items = mapOf(
                Pair("item_id", itemId),
                Pair("item_category", itemCategory),
                Pair("index", itemPosition),
                Pair("item_name", itemName),
            )

            val analyticsEvent = VirtualGamesAnalyticsEvent()
            analyticsEvent.name = "select_content"
            analyticsEvent.metadata.putMap(ITEMS_MAP_KEY, items)
            analyticsEvent.metadata.putString(ITEM_LIST, itemList)
            analyticsEvent.metadata.putString("event_category", eventCategory)
            analyticsEvent.metadata.putString("event_action", eventAction)
            analyticsEvent.metadata.putString("event_label", eventLabel)
            return analyticsEvent
        }

        /**
         * The game name becomes event_label; no id or position is recorded on close.
         */
        fun getVirtualsGameCloseWindowEvent(gameName: String) =
            genericNameCategoryActionLabelEvent(VIRTUALS_EVENT_CATEGORY_VALUE,
                                                VIRTUALS_EVENT_ACTION_CLOSE_GAME_VALUE,
                                                gameName)

        /**
         * gameName is written twice, as event_label and as item_name, and the item list is always
         * Virtuals.
         */
        fun getVirtualsGameClickedEvent(gameId: String, gameType: String, gamePosition: String, gameName: String) =
            gameClickedEvent(
                eventCategory = VIRTUALS_EVENT_CATEGORY_VALUE,
                eventAction = VIRTUALS_EVENT_ACTION_OPEN_GAME_VALUE,
                eventLabel = gameName,
                itemId = gameId,
                itemCategory = gameType,
                itemPosition = gamePosition,
                itemName = gameName,
                itemList = VIRTUALS_EVENT_ITEM_LIST_VALUE)
    }
}
