package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

/**
 * A bet slip shared in the chat: sent as the payload of a bet-share message and decoded from the
 * messages that carry one. Stake and payout are left out when the sharer hides the stake.
 */
@Serializable
data class BetPayload(
    val id: String,
    val betslipId: String? = null,
    val betType: BetType = BetType.NONE,
    val currency: String,
    val combinedOdds: Odds,
    val stake: Stake? = null,
    val payout: Payout? = null,
    val cashout: CashOut? = null,
    val bets: List<Bet>,
)
