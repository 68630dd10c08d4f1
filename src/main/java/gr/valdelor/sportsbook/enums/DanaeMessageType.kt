package gr.valdelor.sportsbook.enums

import com.google.gson.reflect.TypeToken
import gr.valdelor.sportsbook.models.danae.payloads.AvailableSportsChange
import gr.valdelor.sportsbook.models.danae.payloads.EventBetRadarMatchIdChange
import gr.valdelor.sportsbook.models.danae.payloads.EventChange
import gr.valdelor.sportsbook.models.danae.payloads.EventDeletion
import gr.valdelor.sportsbook.models.danae.payloads.EventLive
import gr.valdelor.sportsbook.models.danae.payloads.EventMatchComboChange
import gr.valdelor.sportsbook.models.danae.payloads.EventNoteChange
import gr.valdelor.sportsbook.models.danae.payloads.EventPTPitchChange
import gr.valdelor.sportsbook.models.danae.payloads.EventPitchChange
import gr.valdelor.sportsbook.models.danae.payloads.EventSettingsChange
import gr.valdelor.sportsbook.models.danae.payloads.EventStartTimeChange
import gr.valdelor.sportsbook.models.danae.payloads.EventStatisticsChange
import gr.valdelor.sportsbook.models.danae.payloads.EventStreamChange
import gr.valdelor.sportsbook.models.danae.payloads.EventZeroRakeChange
import gr.valdelor.sportsbook.models.danae.payloads.LeagueChange
import gr.valdelor.sportsbook.models.danae.payloads.MarketAddition
import gr.valdelor.sportsbook.models.danae.payloads.MarketBalanceChange
import gr.valdelor.sportsbook.models.danae.payloads.MarketChanges
import gr.valdelor.sportsbook.models.danae.payloads.MarketDeletion
import gr.valdelor.sportsbook.models.danae.payloads.MarketMatchComboExcludedChange
import gr.valdelor.sportsbook.models.danae.payloads.MarketNotesChange
import gr.valdelor.sportsbook.models.danae.payloads.MarketOrdering
import gr.valdelor.sportsbook.models.danae.payloads.MarketPopularChange
import gr.valdelor.sportsbook.models.danae.payloads.MarketRenderingLayoutChange
import gr.valdelor.sportsbook.models.danae.payloads.MarketSettingsChange
import gr.valdelor.sportsbook.models.danae.payloads.MarketZeroRakeChange
import gr.valdelor.sportsbook.models.danae.payloads.NewEvent
import gr.valdelor.sportsbook.models.danae.payloads.PanicModeDto
import gr.valdelor.sportsbook.models.danae.payloads.Reset
import gr.valdelor.sportsbook.models.danae.payloads.ScoreBoardChange
import gr.valdelor.sportsbook.models.danae.payloads.ScoreBoardIncidentChange
import gr.valdelor.sportsbook.models.danae.payloads.SelectionChange
import gr.valdelor.sportsbook.models.danae.payloads.SelectionColumnIndexChange
import gr.valdelor.sportsbook.models.danae.payloads.SportChange
import gr.valdelor.sportsbook.models.danae.payloads.TeamColorChange
import gr.valdelor.sportsbook.models.danae.payloads.UnknownDto
import gr.valdelor.sportsbook.models.danae.payloads.ZoneChange
import java.lang.reflect.Type

/**
 * Each id must be unique, because the companion lookup keeps only the last constant for a repeated
 * id and hides the earlier one. The type is the Gson target for the payload, and the anonymous
 * TypeToken subclass keeps the full type at runtime.
 */
enum class DanaeMessageType(val id: Int, val type: Type) {
    /**
     * This is the fallback for any unlisted id. Gaps such as 4 and 203 resolve here too, as does
     * -1.
     */
    UNKNOWN(-1, object : TypeToken<UnknownDto>() {}.type), // unknown message type
    EVENT_RESET(0, object : TypeToken<Reset>() {}.type), // event reset message type
    NEW_EVENT(1, object : TypeToken<NewEvent>() {}.type), // new event message type
    EVENT_LIVE(2, object : TypeToken<EventLive>() {}.type), // event live message type
    EVENT_CHANGE(3, object : TypeToken<EventChange>() {}.type), // event change message type
    /**
     * No constant uses id 4, so fromInt(4) returns UNKNOWN.
     */
    EVENT_DELETION(5, object : TypeToken<EventDeletion>() {}.type), // delete event message type
    EVENT_SETTING_CHANGE(6, object : TypeToken<EventSettingsChange>() {}.type), // event setting change message type
    EVENT_START_TIME_CHANGE(7, object : TypeToken<EventStartTimeChange>() {}.type), // event start time change message type
    EVENT_ZERO_RAKE_CHANGE(8, object : TypeToken<EventZeroRakeChange>() {}.type), // event zero rake change message type
    EVENT_STREAM_CHANGE(9, object : TypeToken<EventStreamChange>() {}.type), // event stream change message type
    EVENT_BETRADAR_MATCH_CHANGE(10, object : TypeToken<EventBetRadarMatchIdChange>() {}.type), // event bet radar match change message type
    EVENT_PITCH_CHANGE(11, object : TypeToken<EventPitchChange>() {}.type), // event pitch change message type
    EVENT_PT_PITCH_CHANGE(12, object : TypeToken<EventPTPitchChange>() {}.type), // event pt pitch change message type
    EVENT_NOTE_CHANGE(13, object : TypeToken<EventNoteChange>() {}.type), // event note change message type
    TEAM_COLOR_CHANGE(14, object : TypeToken<TeamColorChange>() {}.type), // team color change message type
    EVENT_MATCH_COMBO_CHANGE(15, object : TypeToken<EventMatchComboChange>() {}.type), // event match combo change message type
    EVENT_STATISTICS_CHANGE(16, object : TypeToken<EventStatisticsChange>() {}.type), // event statistics data
    MARKET_CHANGES(100, object : TypeToken<MarketChanges>() {}.type), // list of markets changes
    MARKET_ADDITIONS(101, object : TypeToken<MarketAddition>() {}.type), // list of market additions
    MARKET_DELETIONS(102, object : TypeToken<MarketDeletion>() {}.type), // list of market deletions
    MARKET_BALANCED_CHANGE(103, object : TypeToken<MarketBalanceChange>() {}.type), // market BalancedChange
    MARKET_POPULAR_CHANGE(104, object : TypeToken<MarketPopularChange>() {}.type), // market PopularChange
    MARKET_SETTINGS_CHANGES(105, object : TypeToken<MarketSettingsChange>() {}.type), // market settings change message type
    MARKETS_ORDERING(106, object : TypeToken<MarketOrdering>() {}.type), // market Ordering
    MARKETS_NOTES_CHANGE(107, object : TypeToken<MarketNotesChange>() {}.type), // market Notes Change
    MARKETS_DISABLE_FOR_BETBUILDER(
        108,
        object : TypeToken<MarketMatchComboExcludedChange>() {}.type
    ), // market Disable for bet builder change
    MARKETS_ZERO_RAKE_CHANGE(109, object : TypeToken<MarketZeroRakeChange>() {}.type), // market Zero Rake Change
    MARKETS_RENDERING_CHANGE(
        110,
        object : TypeToken<MarketRenderingLayoutChange>() {}.type
    ), // market Rendering Layout Change

    SELECTION_CHANGE(150, object : TypeToken<SelectionChange>() {}.type), // selections message type
    SELECTION_COLUMN_INDEX_CHANGE(
        151,
        object : TypeToken<SelectionColumnIndexChange>() {}.type
    ), // selection column index change message type

    SPORT_CHANGE(200, object : TypeToken<SportChange>() {}.type), // sport message type
    ZONE_CHANGE(201, object : TypeToken<ZoneChange>() {}.type), // zone message type
    LEAGUE_CHANGE(202, object : TypeToken<LeagueChange>() {}.type), // league message
    /**
     * No constant uses id 203, so it resolves to UNKNOWN.
     */
    AVAILABLE_SPORT_CHANGE(204, object : TypeToken<AvailableSportsChange>() {}.type), // available sports message

    /**
     * This shares ScoreBoardChange with SCOREBOARD_LIVE_EVENT, so only the id tells the two apart.
     */
    SCOREBOARD_OVERVIEW(300, object : TypeToken<ScoreBoardChange>() {}.type), // scoreboard overview scores
    SCOREBOARD_LIVE_EVENT(301,  object : TypeToken<ScoreBoardChange>() {}.type), // scoreboard live event scores
    SCOREBOARD_INCIDENTS_LIVE_EVENT(302, object : TypeToken<ScoreBoardIncidentChange>() {}.type), // scoreboard live event incidents

    /**
     * This is far outside the other ranges, so it cannot collide with new ids added beside 0 to
     * 302.
     */
    PANIC_MODE(9999, object : TypeToken<PanicModeDto>() {}.type); // panic mode message type

    companion object {
        // id -> type lookup, built once on first use
        private val map by lazy { values().associateBy { it.id } }
        /**
         * An unlisted id yields UNKNOWN and never null, so callers need no null check but must
         * handle UNKNOWN themselves.
         */
        fun fromInt(type: Int): DanaeMessageType {
            return map[type] ?: UNKNOWN
        }
    }
}
