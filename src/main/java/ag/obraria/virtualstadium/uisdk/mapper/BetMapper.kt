/*
 * Turns data-layer bet payloads into UI bet data, formatting every odds value with the caller's
 * odds type. toUiBetData copies the top-level fields and maps each bet's summary row, built by
 * toMultiBetItem, to one row per market. getBetTypeResId picks a label resource per bet type, and
 * getStringByBetType resolves it during composition.
 */
package ag.obraria.virtualstadium.uisdk.mapper

import ag.obraria.virtualstadium.datasdk.model.Bet
import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.BetType
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.model.UiBetData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A missing payout becomes empty text, while a missing stake stays null. If two bets produce equal
 * summary rows, associate keeps only the later bet's market rows.
 */
fun BetPayload.toUiBetData(oddsType: OddsType) = UiBetData(
    betPayload = this,
    id = id,
    betType = betType,
    betName = getBetTypeResId(betType),
    stake = stake?.value,
    totalOdds = combinedOdds.formatOdds(oddsType),
    potentialReturn = payout?.value ?: "",
    currency = currency,
    betItems = bets.associate { bet ->
        val teams = bet.event.teams
        // Bet-level odds, when set, replace each market's own first-outcome odds, so every market
        // row of that bet shows the same odds.
        bet.toMultiBetItem(oddsType) to bet.markets.map {
            // A market with no outcomes falls back to empty text, like toMultiBetItem.
            UiBetData.MultiBetItem(
                id = it.id,
                sportId = bet.event.sportId,
                eventName = bet.event.name ?: teams.takeIf { it.size == 2 }?.run {
                    "${first().name} vs ${last().name}"
                } ?: "",
                description = it.outcomes.firstOrNull()?.name ?: "",
                market = it.name,
                betOdds = (bet.odds ?: it.outcomes.firstOrNull()?.odds)?.formatOdds(oddsType) ?: ""
            )
        }
    }
)

/**
 * Summary row for one bet, with an always empty description.
 */
fun Bet.toMultiBetItem(oddsType: OddsType): UiBetData.MultiBetItem {
    // With no event name, exactly two teams A and B give "A vs B". One or three teams give empty
    // text.
    val teams = event.teams
    val market = markets.firstOrNull()
    val outcome = market?.outcomes?.firstOrNull()
    // Bet-level odds win over the first outcome of the first market. With neither, betOdds is
    // empty.
    val odds = odds ?: outcome?.odds
    return UiBetData.MultiBetItem(
        id = id,
        sportId = event.sportId,
        eventName = event.name ?: teams.takeIf { it.size == 2 }?.run {
            "${first().name} vs ${last().name}"
        } ?: "",
        description = "",
        betOdds = odds?.formatOdds(oddsType) ?: ""
    )
}

/**
 * NONE has no label, so callers get null.
 */
fun getBetTypeResId(betType: BetType): Int? = when (betType) {
    BetType.BET_BUILDER -> R.string.bet_type_bet_builder
    BetType.MULTI_BET -> R.string.bet_type_multi_bet
    BetType.SAME_GAME_MULTI -> R.string.bet_type_bet_same_game_multi
    BetType.SINGLE -> R.string.bet_type_single
    BetType.NONE -> null
}

/**
 * Must run inside composition because stringResource reads the current resources. NONE yields
 * empty text.
 */
@Composable
fun getStringByBetType(betType: BetType) = getBetTypeResId(betType)?.let { stringResource(it) } ?: ""
