package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of a shared bet. The serial names are those that BetTypeSerializerProvider pairs with
 * these values, in the same order.
 */
@Serializable
enum class BetType {
    @SerialName("betBuilder")
    BET_BUILDER,

    @SerialName("multibet")
    MULTI_BET,

    @SerialName("sameGameMulti")
    SAME_GAME_MULTI,

    @SerialName("single")
    SINGLE,

    @SerialName("")
    NONE
}
