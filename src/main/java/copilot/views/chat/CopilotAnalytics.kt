/*
 * Builds AnalyticsEvent objects for Copilot chat activity, each carrying event_category,
 * event_action and event_label metadata plus optional extra keys. Screen contract events go
 * through the toAnalyticsEvent extension, which returns null for untracked events. Game clicks,
 * persona replies and the help-center link have their own builders. Every path creates a fresh
 * CopilotAnalyticsEvent, and no state is kept between calls.
 */
package copilot.views.chat

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import copilot.views.chat.CopilotContract.Event

/**
 * EVENT_NAME and EVENT_NAME_GAME differ only in letter case. EVENT_NAME is the event name and
 * category everywhere, while EVENT_NAME_GAME appears only as the entry-point dimension of game
 * clicks.
 */
object CopilotAnalytics {
    const val HELP_CENTER = "Help Center Click"
    const val EVENT_NAME = "CoPilot"
    const val EVENT_NAME_GAME = "Copilot"
    const val START_HERE = "Start Here Click"
    const val GO_TO_SELECTION = "Go Back"
    const val SEND_PREDEFINED_PROMPT = "Predefined Prompts Click"
    const val PERSONA_CHANGE = "Change Persona"
    const val CLOSE_MODAL = "Close"
    const val THUMBS_UP_ACTION = "Thumbs Up"
    const val THUMBS_DOWN_ACTION = "Thumbs Down"
    const val PERSONA_REPLY = "Persona Reply"
    const val GAME_CLICK = "casinoGame"
    const val GAME_CLICK_ACTION = "Product Click"
    const val GAME_CLICK_CATEGORY = "Enhanced Ecommerce"
    /**
     * These five constants are metadata keys, not values.
     */
    const val CATEGORY = "casinoCategory"
    const val ENTRY_POINT = "casinoEntryPoint"
    const val RESULT_NUMBER = "resultNumber"
    const val PROVIDER = "casinoProvider"
    const val GAME_POSITION = "casinoGamePosition"
    const val ITEMS = "items"
    const val IMAGE_CAT = "Copilot Thumb"
    const val TEXT_CAT = "Copilot Text"

    /**
     * Because this is a member extension, callers need CopilotAnalytics in scope, for example
     * through with(CopilotAnalytics). Only the OnChangeModel branch reads currentPersona.
     */
    fun Event.toAnalyticsEvent(
        currentPersona: String
    ): AnalyticsEvent? {
        val event = CopilotAnalyticsEvent()
        if (this !is Event.OnCLickLink) {
            event.name = EVENT_NAME
            event.metadata.putString("event_category", EVENT_NAME)
        }
        // Each tracked branch sets the action to a fixed constant and the label to a field of the
        // event. Any other event type returns null, so no event is produced for it.
        when (this) {
            is Event.OnClickStart -> {
                event.metadata.putString("event_action", START_HERE)
                event.metadata.putString("event_label", model.persona)
            }

            is Event.OnChangeModel -> {
                // The label is taken from the caller's currentPersona argument rather than from
                // the event.
                event.metadata.putString("event_action", GO_TO_SELECTION)
                event.metadata.putString("event_label", currentPersona)
            }

            is Event.OnSendPreset -> {
                event.metadata.putString("event_action", SEND_PREDEFINED_PROMPT)
                event.metadata.putString("event_label", prompt)
            }

            is Event.OnFocusedPersonaChanged -> {
                event.metadata.putString("event_action", PERSONA_CHANGE)
                event.metadata.putString("event_label", persona)
            }

            is Event.OnModalClose -> {
                event.metadata.putString("event_action", CLOSE_MODAL)
                event.metadata.putString("event_label", persona)
            }

            is Event.OnPositiveFeedback -> {
                event.metadata.putString("event_action", THUMBS_UP_ACTION)
                // The label is the feedback message text itself, and the thumbs-down branch below
                // does the same.
                event.metadata.putString("event_label", message)
            }

            is Event.OnNegativeFeedback -> {
                event.metadata.putString("event_action", THUMBS_DOWN_ACTION)
                event.metadata.putString("event_label", message)
            }

            else -> return null
        }
        return event
    }

    /**
     * Position is zero-based on input and one-based in output. For example, position 0 becomes the
     * string "1" and the Long index 1. The fromText flag picks TEXT_CAT or IMAGE_CAT for three
     * fields: the category dimension, item_category and item_brand.
     */
    fun onClickedGameAnalyticsEvent(
        game: String,
        position: Int,
        studio: String,
        fromText: Boolean
    ): AnalyticsEvent {
        val event = CopilotAnalyticsEvent().apply {
            name = GAME_CLICK
            metadata.putString("event_category", GAME_CLICK_CATEGORY)
            metadata.putString("event_action", GAME_CLICK_ACTION)
            metadata.putString("event_label", game)

            //custom dimensions
            metadata.putString(CATEGORY, if (fromText) TEXT_CAT else IMAGE_CAT)
            metadata.putString(ENTRY_POINT, EVENT_NAME_GAME)
            // This is stored as a string here but as a Long in the items map below.
            metadata.putString(GAME_POSITION, (position + 1).toString())
            metadata.putString(PROVIDER, studio)

            //EE
            metadata.putMap(
                ITEMS,
                mapOf(
                    "casinoGame" to game,
                    "item_name" to game,
                    "item_category" to if (fromText) TEXT_CAT else IMAGE_CAT,
                    "item_variant" to studio,
                    "item_brand" to if (fromText) TEXT_CAT else IMAGE_CAT,
                    "index" to (position + 1).toLong()
                )
            )
        }
        return event
    }

    /**
     * The reply category becomes the label, and the game count is written as a decimal string, so
     * 3 attached games gives "3".
     */
    fun onReceivedResponseAnalyticsEvent(
        category: String,
        attachedGamesNo: Int
    ): AnalyticsEvent {
        val event = CopilotAnalyticsEvent().apply {
            name = EVENT_NAME
            metadata.putString("event_category", EVENT_NAME)
            metadata.putString("event_action", PERSONA_REPLY)
            metadata.putString("event_label", category)
            metadata.putString(RESULT_NUMBER, attachedGamesNo.toString())
        }
        return event
    }

    fun onClickResponsibleGamingLink(): AnalyticsEvent {
        val event = CopilotAnalyticsEvent().apply {
            name = EVENT_NAME
            // Unlike the other builders, the label here is the constant EVENT_NAME.
            metadata.putString("event_label", EVENT_NAME)
            metadata.putString("event_category", EVENT_NAME)
            metadata.putString("event_action", HELP_CENTER)
        }
        return event
    }

    /**
     * Every builder constructs a new instance with the two singletons, then sets the name and
     * metadata after construction.
     */
    class CopilotAnalyticsEvent : AnalyticsEvent(
        LocalConfiguration.getInstance(),
        SbCasinoUserHelper.getInstance()
    )
}
