/*
 * Formats accumulator bonuses: two calculateAccaBonus overloads give a label and amount for one
 * bet or summed bets, isAccaBonusAvailable gates them, and getAccaBonusInfoText builds unlock
 * hints.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel

interface AccaBonusFormatHelperIf {
   fun calculateAccaBonus(accaBonusDto: AccaBonusResultModel?, totalReturns: Float): BetslipBonusResultString?
   fun calculateAccaBonus(accaBonusReturnsPairs: List<Pair<AccaBonusResultModel?, Float>>?): BetslipBonusResultString?
   fun isAccaBonusAvailable(accaBonusDto: AccaBonusResultModel?): Boolean
   fun getAccaBonusInfoText(accaBonusResultModel: AccaBonusResultModel, totalReturns: Float): String
}
