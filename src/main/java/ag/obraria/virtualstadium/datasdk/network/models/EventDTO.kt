/*
 * Describes one event within a match for kotlinx.serialization, mapping the wire keys "_id",
 * "_sid", "_typeid" and the snake_case score keys to Kotlin names.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import ag.obraria.virtualstadium.datasdk.model.Sport
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, sport, name, type, team and match have no default, so with a default Json setup
 * decoding fails if any is missing (team may be null but must be present); every other field
 * becomes null when absent.
 */
@Serializable
data class EventDTO(

    @SerialName("_id")
    val id: Long,

    @SerialName("_sid")
    val sport: Sport,

    val name: String,

    val type: String, 

    @SerialName("_typeid")
    val typeId: Int? = null,

    val team: TeamType?,

    val time: Long? = null,

    val seconds: Long? = null,

    val scorer: Player? = null,

    val player: Player? = null,

    val match: Match,

    @SerialName("set_score")
    val setScore: SetScore? = null,

    @SerialName("game_score")
    val gameScore: GameScore? = null,

    @SerialName("game_points")
    val gamePoints: GamePoints? = null,

    val card: String? = null,

    val penalty: Boolean? = null,

    val goaltypeid: String? = null,

    val number: String? = null,

    val positionid: String? = null,

    val points: Int? = null,

    val pointflag: String? = null,

    val pointflagtranslation: String? = null
)
