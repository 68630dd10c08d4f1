/*
 * Enumerates match events: score and card changes, several with possible and cancelled variants,
 * along with general match events and sport-specific scoring outcomes. The constant names need not
 * match the serialized text, because encoding and decoding both go through EventTypeSerializer.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = EventTypeSerializer::class)
enum class EventType {
    MATCH_ABOUT_TO_START,

    SCORE_CHANGED_POSSIBLE,
    SCORE_CHANGED,
    SCORE_CHANGED_CANCELLED,
    YELLOW_CARD_POSSIBLE,
    YELLOW_CARD,
    YELLOW_CARD_CANCELLED,
    YELLOWRED_CARD,
    RED_CARD_POSSIBLE,
    RED_CARD,
    RED_CARD_CANCELLED,
    MATCH_STARTED,
    MATCH_ENDED,
    PERIOD_START,
    PERIOD_SCORE,
    PLAYER_SUBSTITUTION,
    CORNER,
    OFFSIDE,
    SHOT_ON_TARGET,
    THROW_IN,

    TIMEOUT,

    GOAL,
    FREE_KICK,
    PENALTY_AWARDED,
    PENALTY_SHOOTOUT,

    PLAYER_DISQUALIFIED,

    FREE_THROW,
    TWO_PT_SCORED,
    THREE_PT_SCORED,

    GAME_WON,
    BREAK_POINT_WON,
    SET_POINT_WON,

    /**
     * Catch-all constant listed alongside the specific event kinds.
     */
    UNKNOWN;

    /**
     * The empty companion gives extension functions a receiver, such as EventType.someFunction().
     */
    companion object
}

/** EventType's wire names, as EventTypeSerializerFactory maps them. */
internal object EventTypeSerializer : KSerializer<EventType> by EventTypeSerializerFactory()
