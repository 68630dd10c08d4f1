/*
 * Describes one bet as its event, a list of markets and optional odds.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing betType becomes NONE and missing odds become null.
 */
@Serializable
data class Bet(
  val id: String,
  val betType: BetType = BetType.NONE,
  val event: BetEvent,
  val markets: List<BetMarket>,
  val odds: Odds? = null,
)
