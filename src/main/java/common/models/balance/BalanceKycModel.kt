/*
 * Carries KYC reminder data, a day count, two messages and an account URL.
 */
package common.models.balance

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class BalanceKycModel(
    val daysCount: Int,
    val kycMainMessage: String,
    val kycActionMessage: String,
    val kycMyAccountUrl: String,
) : DiffUtilModel {
    override fun equalsItem(obj: DiffUtilModel) = obj is BalanceKycModel

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        if (obj !is BalanceKycModel) return false
        // Data-class equality covers all four properties.
        return obj == this
    }
}
