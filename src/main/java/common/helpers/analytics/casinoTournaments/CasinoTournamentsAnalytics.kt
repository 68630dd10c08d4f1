/*
 * Builds tournament analytics events as ready-filled AnalyticsEvent objects, with one subclass for
 * each area: widget, lobby section, home page and event page. Construction runs in a fixed order:
 * the AnalyticsEvent constructor gets the LocalConfiguration and SbCasinoUserHelper singletons,
 * then the subclass init sets the event name and the event_category entry, and then a companion
 * factory copies chosen fields of a CasinoTournamentsAnalyticsItem into metadata.analyticsData.
 * Each factory call builds a new subclass instance and returns it typed as the base
 * AnalyticsEvent. Nothing here sends the event.
 */
package common.helpers.analytics.casinoTournaments

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

/**
 * The private constructor means only classes nested in this body can subclass it, so the four
 * shown here are the full set. Both singletons are fetched with getInstance each time an event is
 * built, not once for the class.
 */
sealed class CasinoTournamentsAnalytics private constructor(): AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {
    /**
     * Widget events. Its companion has ten factories, and all but the entry-point one read their
     * values from the item they are given.
     */
    class WidgetAnalytics : CasinoTournamentsAnalytics(){
        /**
         * This block runs after the AnalyticsEvent constructor, so name and category are in place
         * before any factory adds keys. No factory in this file writes event_category, so every
         * widget event keeps the widget category.
         */
        init {
            name = CasinoTournamentsAnalyticsEnums.Name.WIDGET_NAME.value
            metadata.analyticsData["event_category"] = CasinoTournamentsAnalyticsEnums.Category.WIDGET_CATEGORY.value
        }
        companion object {
            /**
             * Writes event_action, event_label, TOURNAMENT_STATUS and TOURNAMENT_TYPE from the
             * item. The action text comes from item.action, not from the method chosen, so the
             * caller must fill the item's action to match the open case. The method only decides
             * which extra keys get copied.
             */
            fun getOpenAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = WidgetAnalytics()
                // The key strings event_action and event_label are written as literals in every
                // factory, while the tournament keys come from
                // CasinoTournamentsAnalyticsEnums.Keys. Renaming one must be done in every
                // factory.
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value] = item.status
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value] = item.type
                return event
            }
            /**
             * Writes open's four keys plus TOURNAMENT_GAME from item.tournamentGame.
             */
            fun getMinimizeAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = WidgetAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value] = item.status
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value] = item.type
                // This TOURNAMENT_GAME entry is what sets minimize, maximize and more-click apart
                // from open, join and the other four-key widget factories.
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_GAME.value] = item.tournamentGame
                return event
            }
            /**
             * Writes exactly the same five keys as the minimize factory, so for the same item the
             * two produce identical maps. Only the action in the item tells them apart.
             */
            fun getMaximizeAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = WidgetAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value] = item.status
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value] = item.type
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_GAME.value] = item.tournamentGame
                return event
            }
            /**
             * Again the same five keys as minimize and maximize. It differs from
             * LobbySectionAnalytics.getMoreClickAnalyticsEvent, which leaves out TOURNAMENT_GAME
             * and uses the lobby name and category.
             */
            fun getMoreClickAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = WidgetAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value] = item.status
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value] = item.type
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_GAME.value] = item.tournamentGame
                return event
            }
            /**
             * Copies action, label, status and type, the same set as the open factory.
             */
            fun getJoinAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = WidgetAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value] = item.status
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value] = item.type
                return event
            }
            /**
             * Same four keys as join. The home-page version of this event writes only the action,
             * and the event-page version adds TOURNAMENT_CLICK.
             */
            fun getTermsAndConditionsAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = WidgetAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value] = item.status
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value] = item.type
                return event
            }
            /**
             * Same four keys as join. The event-page explore-all factory also writes
             * TOURNAMENT_CLICK.
             */
            fun getExploreAllAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = WidgetAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value] = item.status
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value] = item.type
                return event
            }
            /**
             * The one item-based widget factory that skips status and type. It writes action,
             * label and the number of games.
             */
            fun getMultipleGamesAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = WidgetAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                // The count is stored as text through toString(). For example, numOfGames 3 is
                // stored as "3".
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_GAMES_NUMBER.value] = item.numOfGames.toString()
                return event
            }
            /**
             * Same four keys as join and open.
             */
            fun getNestedPageAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = WidgetAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value] = item.status
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value] = item.type
                return event
            }
            /**
             * The only factory that takes no item. The caller passes just the game name, which
             * becomes event_label.
             */
            fun getEntryPointAnalyticsEvent(gameName: String): AnalyticsEvent {
                val event: AnalyticsEvent = WidgetAnalytics()
                // The action is fixed to ENTRY_POINT_CLICK here, unlike the other factories, where
                // it comes from item.action. So every event built by this method reports the same
                // action.
                event.metadata.analyticsData["event_action"] = CasinoTournamentsAnalyticsEnums.Action.ENTRY_POINT_CLICK.value
                event.metadata.analyticsData["event_label"] = gameName
                return event
            }
        }
    }
    /**
     * Lobby-section events, with three factories. Init sets the lobby name and category in the
     * same way as the widget class.
     */
    class LobbySectionAnalytics : CasinoTournamentsAnalytics(){
        init {
            name = CasinoTournamentsAnalyticsEnums.Name.LOBBY_SECTION_NAME.value
            metadata.analyticsData["event_category"] = CasinoTournamentsAnalyticsEnums.Category.LOBBY_SECTION_CATEGORY.value
        }
        companion object {
            /**
             * Writes only event_action. The resulting event holds the name, event_category and the
             * action, with no label or tournament keys, even though a full item is passed in.
             */
            fun getViewAllAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = LobbySectionAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                return event
            }
            /**
             * Copies action, label, status and type, the same set as the widget join factory. The
             * two events differ only in name and category.
             */
            fun getJoinAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = LobbySectionAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value] = item.status
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value] = item.type
                return event
            }
            /**
             * Same four keys as join above. It has no TOURNAMENT_GAME, unlike the widget
             * more-click factory.
             */
            fun getMoreClickAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = LobbySectionAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value] = item.status
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value] = item.type
                return event
            }
        }
    }
    /**
     * Home-page events, with six factories. They range from the eleven-key tournament click down
     * to the three that record only an action.
     */
    class HomePageAnalytics : CasinoTournamentsAnalytics(){
        init {
            name = CasinoTournamentsAnalyticsEnums.Name.HOMEPAGE_NAME.value
            metadata.analyticsData["event_category"] = CasinoTournamentsAnalyticsEnums.Category.HOMEPAGE_CATEGORY.value
        }

        companion object {
            /**
             * The richest event in this file. It writes eleven entries on top of event_category:
             * action, label, status, type, click type, duration, starting time, minimum bet,
             * player count, player rank and prize.
             */
            fun getTournamentClickAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = HomePageAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value] = item.status
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value] = item.type
                // TOURNAMENT_CLICK takes item.clickType. Only this factory and the three
                // event-page factories write it.
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_CLICK.value] = item.clickType
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_DURATION.value] = item.duration
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TIME.value] = item.startingTime
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_MIN_BET.value] = item.minBet
                // Player count and rank are converted with toString() before storing, while the
                // other fields are stored as they are. For example, numOfPlayers 120 and
                // tournamentRank 5 are stored as "120" and "5".
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_PLAYERS_NUMBER.value] = item.numOfPlayers.toString()
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_PLAYER_RANK.value] = item.tournamentRank.toString()
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_PRIZE.value] = item.tournamentPrize
                return event
            }
            /**
             * Writes seven keys: action, label, status, type, duration, minimum bet and player
             * count. It leaves out click type, starting time, rank and prize, which the
             * tournament-click factory includes.
             */
            fun getExpandAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = HomePageAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value] = item.status
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value] = item.type
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_DURATION.value] = item.duration
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_MIN_BET.value] = item.minBet
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_PLAYERS_NUMBER.value] = item.numOfPlayers.toString()
                return event
            }
            /**
             * Writes exactly the same seven keys as expand, so the two differ only by item.action.
             */
            fun getCollapseAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = HomePageAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value] = item.status
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value] = item.type
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_DURATION.value] = item.duration
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_MIN_BET.value] = item.minBet
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_PLAYERS_NUMBER.value] = item.numOfPlayers.toString()
                return event
            }
            /**
             * Writes only event_action. The same holds for the two factories below it, so these
             * three events differ only by the action in the item.
             */
            fun getMyPastEventsTabAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = HomePageAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                return event
            }
            /**
             * Action only. The widget and event-page versions with the same name write more keys.
             */
            fun getTermsAndConditionsAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = HomePageAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                return event
            }
            /**
             * Action only, like the my-past-events factory.
             */
            fun getHowToPlayAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = HomePageAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                return event
            }
        }
    }
    /**
     * Event-page events, with three factories. All three write the same five keys.
     */
    class EventPageAnalytics : CasinoTournamentsAnalytics(){
        init {
            name = CasinoTournamentsAnalyticsEnums.Name.EVENT_PAGE_NAME.value
            metadata.analyticsData["event_category"] = CasinoTournamentsAnalyticsEnums.Category.EVENT_PAGE_CATEGORY.value
        }
        companion object {
            /**
             * Copies action, label, status, type and TOURNAMENT_CLICK from item.clickType. Only
             * clickType is added compared with the widget join factory.
             */
            fun getJoinAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = EventPageAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value] = item.status
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value] = item.type
                // Leaving this line out would make the event identical in keys to the widget join
                // event, apart from its name and category.
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_CLICK.value] = item.clickType
                return event
            }
            /**
             * Same five keys as the join factory above, so the two differ only by item.action.
             */
            fun getExploreAllAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = EventPageAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value] = item.status
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value] = item.type
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_CLICK.value] = item.clickType
                return event
            }
            /**
             * Same five keys again. Every event-page factory gives an identical map for the same
             * item except for event_action.
             */
            fun getTermsAndConditionsAnalyticsEvent(item: CasinoTournamentsAnalyticsItem) : AnalyticsEvent {
                val event: AnalyticsEvent = EventPageAnalytics()
                event.metadata.analyticsData["event_action"] = item.action
                event.metadata.analyticsData["event_label"] = item.name
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value] = item.status
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value] = item.type
                event.metadata.analyticsData[CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_CLICK.value] = item.clickType
                return event
            }
        }
    }
}
