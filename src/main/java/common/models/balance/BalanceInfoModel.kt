/*
 * Holds balance figures as display-ready strings plus flags for optional sections, comparable with
 * other DiffUtilModel values.
 */
package common.models.balance

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class BalanceInfoModel(
    val balanceAmount: String,
    val bettingAmount: String,
    val withdrawalAmount: String,
    val openBetsCount: String,
    val shouldShowOpenBets: Boolean,
    val openBetsAmount: String,
    val product: String,
    val isDoubleBalanceEnabled: Boolean,
    val isTransferFundsEnabled: Boolean,
    val isIncognito: Boolean,
    val productPosition: Int,
    val withdrawalRuleWageredPercentage: String,
    val remainingAmountToBeWagered: String,
    val shouldShowWithdrawalRule: Boolean,
) : DiffUtilModel {

    /**
     * Matches any BalanceInfoModel whatever its fields, so differences surface only through
     * equalsContent.
     */
    override fun equalsItem(obj: DiffUtilModel) = obj is BalanceInfoModel

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        if (obj !is BalanceInfoModel) return false
        // Data-class equality compares all fourteen constructor properties.
        return obj == this
    }
}
