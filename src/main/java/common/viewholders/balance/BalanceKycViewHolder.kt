/*
 * Binds the KYC notice row. bind passes the model's two messages through H.getHtml, shows the day
 * count as plain text and makes the action message forward the model's kycMyAccountUrl to the
 * listener.
 */
package common.viewholders.balance

import androidx.recyclerview.widget.RecyclerView

import common.adapters.BalanceAdapter
import common.helpers.H
import common.models.balance.BalanceKycModel

import gr.valdelor.sportsbook.databinding.ItemBalanceKycBinding

class BalanceKycViewHolder(private val itemBalanceKycBinding: ItemBalanceKycBinding,
                           private val balanceListener: BalanceAdapter.BalanceListener): RecyclerView.ViewHolder(itemBalanceKycBinding.root) {

    fun bind(balanceKycModel: BalanceKycModel) {
        itemBalanceKycBinding.kycMainMessage.text = H.getHtml(balanceKycModel.kycMainMessage)
        itemBalanceKycBinding.kycActionMessage.text = H.getHtml(balanceKycModel.kycActionMessage)
        itemBalanceKycBinding.kycDaysCount.text = balanceKycModel.daysCount.toString()

        // Set on every bind so that a reused holder sends the URL of the model it currently shows.
        itemBalanceKycBinding.kycActionMessage.setOnClickListener {
            balanceListener.navigateToKyc(balanceKycModel.kycMyAccountUrl)
        }
    }
}
