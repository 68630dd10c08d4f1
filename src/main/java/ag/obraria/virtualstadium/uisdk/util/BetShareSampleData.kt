package ag.obraria.virtualstadium.uisdk.util

import ag.obraria.virtualstadium.datasdk.model.BetType
import ag.obraria.virtualstadium.datasdk.model.Odds
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.model.Payout
import ag.obraria.virtualstadium.datasdk.model.Stake
import ag.obraria.virtualstadium.uisdk.mapper.toUiBetData
import ag.obraria.virtualstadium.uisdk.model.UiBetData

/**
 * Sample bet tickets for previews, built from the shared bet of MessageFixtures.betShareMessage.
 */
internal object BetShareSampleData {
    private val multiPayload = requireNotNull(MessageFixtures.betShareMessage.sharedBet)

    /** The five-leg same game multi as shared. */
    val betData: UiBetData = multiPayload.toUiBetData(OddsType.EU)

    /** The same legs with a smaller stake. */
    val secondBetData: UiBetData = multiPayload
        .copy(id = "sample-second", stake = Stake(value = "5.00"), payout = Payout(value = "70.23"))
        .toUiBetData(OddsType.EU)

    /** Only the first leg, as a single. */
    val singleBetData: UiBetData = multiPayload
        .copy(
            id = "sample-single",
            betType = BetType.SINGLE,
            combinedOdds = Odds(decimalValue = 1.5f),
            payout = Payout(value = "30.75"),
            bets = multiPayload.bets.take(1).map { it.copy(markets = it.markets.take(1)) },
        )
        .toUiBetData(OddsType.EU)

    /** The ticket the share screen preview shows. */
    val sampleBetData: UiBetData = betData
}
