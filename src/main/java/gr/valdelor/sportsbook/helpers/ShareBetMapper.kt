/*
 * Maps bet history into chat-share payloads. Each bet becomes a BetPayload, each leg item inside
 * it a Bet, and each selection a BetMarket with one Outcome. Totals and leg items carry odds both
 * as a float and as a formatted string, while outcomes carry only the float. Super combi bets are
 * left out of the result.
 */
package gr.valdelor.sportsbook.helpers

import ag.obraria.virtualstadium.datasdk.model.Bet
import ag.obraria.virtualstadium.datasdk.model.BetEvent
import ag.obraria.virtualstadium.datasdk.model.BetMarket
import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.BetType
import ag.obraria.virtualstadium.datasdk.model.CashOut
import ag.obraria.virtualstadium.datasdk.model.Odds
import ag.obraria.virtualstadium.datasdk.model.Outcome
import ag.obraria.virtualstadium.datasdk.model.Payout
import ag.obraria.virtualstadium.datasdk.model.Stake
import android.content.Context
import common.di.qualifiers.ApplicationContext
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.ConfigurableOddFormatter
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.HistoryLegDto
import gr.valdelor.sportsbook.models.HistoryLegItemDto
import gr.valdelor.sportsbook.models.HistorySelectionDto
import javax.inject.Inject

class ShareBetMapper @Inject constructor(
    private val localConfiguration: LocalConfiguration,
    @ApplicationContext private val context: Context,
) {
    /**
     * A null betsDto or null bets list yields an empty list. The output keeps input order, minus
     * skipped bets.
     */
    fun toChatShareBets(betsDto: BetsDto?): List<BetPayload> {
        val bets = betsDto?.bets.orEmpty()
        return mutableListOf<BetPayload>().apply {
            for (bet in bets) {
                val shareBetSlip = if (!isSuperCombi(bet)) toShareBetslip(bet) else null
                shareBetSlip?.run { add(shareBetSlip) }
            }
        }
    }

    /**
     * A bet counts as super combi when its first leg has combo type 2; a bet with no legs does
     * not.
     */
    private fun isSuperCombi(bet: BetDto) = bet.legs.firstOrNull()?.comboLegType == 2
    /**
     * Checked in order: a single leg of combo type 1 is same game multi even if betType is SGL.
     * Otherwise SGL is single, and everything else, including a bet with no legs, is multi bet.
     */
    private fun getShareBetTitle(bet: BetDto) = when {
        bet.legs.size == 1 && bet.legs[0].comboLegType == 1 -> BetType.SAME_GAME_MULTI
        bet.betType == "SGL" -> BetType.SINGLE
        else -> BetType.MULTI_BET
    }

    /**
     * Only combo type 1 marks a leg item as bet builder; any other value maps to NONE.
     */
    private fun getBetType(legItem: HistoryLegItemDto) = when {
        legItem.comboLegType == 1 -> BetType.BET_BUILDER
        else -> BetType.NONE
    }

    private fun toShareBetslip(bet: BetDto): BetPayload {
        val betslipTitle = getShareBetTitle(bet)
        val betId = bet.betId.orEmpty()
        val betslipId = bet.betslipId.orEmpty()
        val currency = ConfigurableCurrencyFormatter.currencySymbol
        val totalOdds = Odds(bet.totalOdds.toFloat(), ConfigurableOddFormatter.getFormattedOddOrDash(bet.totalOdds))
        // Stake, payout and cashout are passed as the plain toString of their amounts,
        // unformatted. Only the currency symbol comes from the shared formatter.
        val totalAmount = Stake(bet.totalAmount.toString())
        val possibleReturns = Payout(bet.potentialReturns.toString())
        val cashoutAmount = CashOut(bet.cashoutAmount.toString())
        // Legs are flattened, so a bet with two legs of three items each gives six Bet entries.
        val bets = mutableListOf<Bet>().apply {
            for (leg in bet.legs) {
                addAll(toShareBet(leg))
            }
        }

        return BetPayload(
            id = betId,
            betslipId = betslipId,
            betType = betslipTitle,
            currency = currency,
            combinedOdds = totalOdds,
            stake = totalAmount,
            payout = possibleReturns,
            cashout = cashoutAmount,
            bets = bets
        )
    }

    /**
     * Every Bet from the same leg shares the leg's id, so ids repeat when a leg has several items.
     */
    private fun toShareBet(leg: HistoryLegDto): List<Bet> {
        return leg.legItems.map { legItem ->
            Bet(
                id = leg.id,
                betType = getBetType(legItem),
                event = toShareBetEvent(legItem),
                markets = legItem.selections.map { toShareBetSelection(it) },
                odds = Odds(
                    legItem.odds.toFloat(),
                    ConfigurableOddFormatter.getFormattedOddOrDash(legItem.odds)
                ),
            )
        }
    }

    private fun toShareBetEvent(legItem: HistoryLegItemDto): BetEvent {
        return BetEvent(
            id = legItem.eventId,
            sportId = legItem.sportId,
            name = legItem.eventName,
            tags = emptyList(),
        )
    }

    /**
     * Each selection maps to a market holding exactly one outcome, keyed by the selection's own
     * id.
     */
    private fun toShareBetSelection(selection: HistorySelectionDto) : BetMarket {
        return BetMarket(
            id = selection.marketId,
            name = selection.market,
            outcomes = listOf(
                Outcome(
                    id = selection.id,
                    name = selection.description,
                    odds = Odds(
                        decimalValue = selection.odds.toFloat()
                    )
                )
            )
        )
    }
}
