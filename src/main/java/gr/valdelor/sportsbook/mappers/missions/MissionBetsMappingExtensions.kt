/*
 * Turns a list of bet DTOs into a flat list of UI rows for an expandable bet list, with a header
 * row followed by a footer row for each non-null bet. The header holds the bet type name, the
 * formatted total amount, a comma-joined description of the legs, the total odds, one model per
 * leg and a status taken from the final result string. The footer holds the id, the placement time
 * and either the final or the potential winnings, chosen by that status's isSettled flag. Each leg
 * reads only its first leg item, and bet builder legs (combo type 1) get a localized title, no
 * market, and can be expanded to show their selections.
 */
package gr.valdelor.sportsbook.mappers.missions

import common.helpers.AppLogger
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.ConfigurableOddFormatter
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.BetFinalResult
import gr.valdelor.sportsbook.enums.BetPartSettlementlResult
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.HistoryLegDto
import gr.valdelor.sportsbook.models.HistorySelectionDto
import gr.valdelor.sportsbook.models.missions.ui.BetStatus
import gr.valdelor.sportsbook.models.missions.ui.ExpandableBetModel
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel

private const val PARTICIPANTS_DELIMITER = " - "

fun List<BetDto?>?.mapBets(dateFormatHelper: DateFormatHelper, localConfig: LocalConfiguration) : List<ExpandableBetModel> {
    val betsUiModel = mutableListOf<ExpandableBetModel>()
    // A null list gives an empty result and null entries are dropped, so two bets always give four
    // rows in the order H1, F1, H2, F2.
    this?.filterNotNull()?.forEach { bet ->
        // Main header - contains upper row of info
        betsUiModel.add(mapHeaderModel(bet, localConfig))

        // Main footer - contains date and potential winnings
        betsUiModel.add(mapFooterModel(bet, dateFormatHelper))
    }

    return betsUiModel
}

private fun mapHeaderModel(dto: BetDto, localConfig: LocalConfiguration): ExpandableBetModel.HeaderModel {
    return with(dto) {
        ExpandableBetModel.HeaderModel(
            title = betTypeName,
            value = ConfigurableCurrencyFormatter.getFormattedAmount(totalAmount, false),
            description = legs.toDescription(localConfig),
            odd = ConfigurableOddFormatter.getFormattedOddOrDash(totalOdds),
            legs = legs.mapLegList(localConfig),
            status = betFinalResult.mapBetHeaderStatus(),
            statusText = betFinalResultDescription.orEmpty()
        )
    }
}

/**
 * A null leg list maps to an empty list, and a leg with no items gets empty strings, odds 0.0, an
 * UPCOMING status and no selections.
 */
private fun List<HistoryLegDto>?.mapLegList(localConfig: LocalConfiguration): List<ExpandableBetModel.LegModel> {
    return this?.map { legDto ->
        val firstItem = legDto.legItems?.firstOrNull()
        val isBetBuilder = legDto.comboLegType.isBetBuilder()
        ExpandableBetModel.LegModel(
            sportId = firstItem?.sportId.orEmpty(),
            title = if (isBetBuilder) {
                BetBuilderUIModel.getBetBuilderTitle(localConfig, AppLogger.getResources())
            } else {
                firstItem?.selections?.firstOrNull()?.description.orEmpty()
            },
            odd = ConfigurableOddFormatter.getFormattedOddOrDash(firstItem?.odds ?: 0.0),
            description = if (isBetBuilder) {
                "" // no market needed when it's a bet builder
            } else {
                firstItem?.selections?.firstOrNull()?.market.orEmpty()
            },
            participants = firstItem?.eventName.orEmpty(),
            score = firstItem?.finalScoreResult.orEmpty(),
            status = firstItem?.result.orEmpty().mapBetPartStatus(firstItem?.live ?: false),
            selections = firstItem?.selections.mapSelectionList(),
            canBeExpanded = isBetBuilder
        )
    } ?: emptyList()
}

private fun List<HistorySelectionDto>?.mapSelectionList(): List<ExpandableBetModel.SelectionModel> {
    return this?.map {
        ExpandableBetModel.SelectionModel(
            title = it.description,
            description = it.market,
            status = it.result.mapBetPartStatus(),
        )
    } ?: emptyList()
}

private fun mapFooterModel(dto: BetDto, dateFormatHelper: DateFormatHelper): ExpandableBetModel.FooterModel {
    // The live flag is also not passed here, so the header status is never LIVE, and only its
    // isSettled flag picks between finalWinnings and potentialReturns.
    val isSettled = dto.betFinalResult.mapBetHeaderStatus().isSettled

    return with(dto) {
        ExpandableBetModel.FooterModel(
            id = betId,
            timeStamp = dateFormatHelper.getShortDateShortTime(placedAt),
            winningsTitle = if (isSettled) R.string.bets___winnings else R.string.bets___potential_winnings,
            winningsStake = ConfigurableCurrencyFormatter.getFormattedAmount(
                if (isSettled) finalWinnings else potentialReturns, false
            )
        )
    }
}

/**
 * The result is compared exactly against each enum's string, and null or any other value, such as
 * a pending result, falls back to UPCOMING.
 */
private fun String?.mapBetHeaderStatus(isLive: Boolean = false) = when {
    isLive -> BetStatus.LIVE
    this == BetFinalResult.WIN.resultString -> BetStatus.WON
    this == BetFinalResult.LOSE.resultString -> BetStatus.LOST
    this == BetFinalResult.CASHOUT.resultString -> BetStatus.CASHOUT
    this == BetFinalResult.VOID.resultString -> BetStatus.VOID
    else -> BetStatus.UPCOMING
}

/**
 * This works like mapBetHeaderStatus but uses the per-part settlement values, which have no
 * cashout case.
 */
private fun String?.mapBetPartStatus(isLive: Boolean = false) = when {
    isLive -> BetStatus.LIVE
    this == BetPartSettlementlResult.WON.value -> BetStatus.WON
    this == BetPartSettlementlResult.LOST.value -> BetStatus.LOST
    this == BetPartSettlementlResult.VOID.value -> BetStatus.VOID
    else -> BetStatus.UPCOMING
}

private fun List<HistoryLegDto>?.toDescription(localConfig: LocalConfiguration) : String {
    // joinToString uses its default ", " separator, so a bet builder leg with selection "A" and a
    // plain leg "B" give "<short title> A, B", and a null list gives "".
    return this?.joinToString { legDto ->
        var participant = legDto.legItems?.firstOrNull()?.selections?.firstOrNull()?.description.orEmpty()
        if (legDto.comboLegType.isBetBuilder()) {
            val betBuilder = BetBuilderUIModel.getBetBuilderShortTitle(localConfig, AppLogger.getResources())
            participant = "$betBuilder $participant"
        }
        participant
    }.orEmpty()
}

// combo leg type 1 marks a bet builder leg
private fun Int.isBetBuilder() = this == 1
