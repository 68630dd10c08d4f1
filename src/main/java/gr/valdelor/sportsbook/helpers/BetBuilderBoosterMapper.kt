/*
 * Builds the payload for a bet builder booster check from either a betslip leg being edited or a
 * placed bet from history. Both overloads switch to the default dispatcher, check the source with
 * a private extension, and return null when it is null or fails that check. Each result is a
 * single-leg BetBuilderBoosterBetDto whose leg items carry the market type and odds of each
 * selection, together with the bet odds and stake.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.enums.BetslipPromotionTypes
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.HistoryLegDto
import gr.valdelor.sportsbook.models.HistoryLegItemDto
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterBetDto
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterLegDto
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterLegItemDto
import gr.valdelor.sportsbook.viewModels.BetslipLegViewModel
import javax.inject.Inject
import kotlinx.coroutines.withContext

class BetBuilderBoosterMapper @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * For a betslip leg, the selection price is used as both the bet odds and the leg odds, and a
     * leg with three items yields three leg item DTOs.
     */
    suspend fun toBetBuilderBoosterBet(model: BetslipLegViewModel?): BetBuilderBoosterBetDto? = withContext(dispatcherProvider.defaultDispatcher) {
        val sportEventModel: BetslipLegDto? = model?.model
        if (sportEventModel != null && sportEventModel.betslipLegValidation()) {
            // The stake comes from the owning bet's UI amount and falls back to 0.0 when either
            // the bet view model or the amount is null.
            BetBuilderBoosterBetDto(
                betOdds = sportEventModel.selectionPrice,
                legs = listOf(
                    BetBuilderBoosterLegDto(
                        odds = sportEventModel.selectionPrice,
                        leagueId = sportEventModel.leagueId,
                        legItems = sportEventModel.legItems.map {
                            BetBuilderBoosterLegItemDto(
                                marketType = it.marketTypeId,
                                odds = it.selectionPrice,
                            )
                        }
                    )
                ),
                stake = model?.betslipBetViewModel?.uiAmount ?: 0.0,
            )
        } else {
            null
        }
    }

    /**
     * Accepts only legs of type 1 that have at least two leg items.
     */
    private fun BetslipLegDto.betslipLegValidation(): Boolean {
        return (
                this.legType == 1 &&
                        this.legItems != null &&
                        this.legItems.size > 1
                )
    }

    suspend fun toBetBuilderBoosterBet(dto: BetDto?): BetBuilderBoosterBetDto? = withContext(dispatcherProvider.defaultDispatcher) {
        if (dto != null && dto.betValidation()) {
            // The bet check guarantees exactly one leg. That leg's first item supplies the leg
            // odds and the league, and that item's selections become the leg items.
            val firstLeg: HistoryLegDto = dto.legs.first() as HistoryLegDto
            val firstLegItem: HistoryLegItemDto = firstLeg.legItems.first()
            BetBuilderBoosterBetDto(
                betOdds = dto.totalOdds,
                legs = listOf(
                    BetBuilderBoosterLegDto(
                        odds = firstLegItem.odds,
                        leagueId = firstLegItem.leagueId,
                        legItems = firstLegItem.selections.map {
                            BetBuilderBoosterLegItemDto(
                                marketType = it.marketTypeId,
                                odds = it.odds,
                            )
                        }
                    )
                ),
                stake = dto.totalAmount.toDouble(),
            )
        } else {
            null
        }
    }

    /**
     * True only for a one-leg, one-line bet with betAmountType 0 that carries a promotion of the
     * bet builder booster type. Null promotions count as no match.
     */
    private fun BetDto.betValidation(): Boolean {
        return (
            (this.legs.size == 1)
                    && (this.numOfLines == 1)
                    && (this.betAmountType == 0)
                    && (this.promotions?.any{ promotionDto ->
                promotionDto.promotionType == BetslipPromotionTypes.BET_BUILDER_BOOSTER.value }?: false)
                )
    }
}
