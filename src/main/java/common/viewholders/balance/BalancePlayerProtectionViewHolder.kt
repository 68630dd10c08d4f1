/*
 * Shows the player protection row. The whole item is clickable and calls
 * navigateToPlayerProtection on each tap, while bind only refreshes the description text from the
 * model.
 */
package common.viewholders.balance

import androidx.recyclerview.widget.RecyclerView

import common.adapters.BalanceAdapter
import common.helpers.H
import common.models.balance.BalancePlayerProtectionModel

import gr.valdelor.sportsbook.databinding.ItemBalancePlayerProtectionBinding

class BalancePlayerProtectionViewHolder(private val itemBalancePlayerProtectionBinding: ItemBalancePlayerProtectionBinding,
                                        private val balanceListener: BalanceAdapter.BalanceListener): RecyclerView.ViewHolder(itemBalancePlayerProtectionBinding.root) {

    /**
     * The click needs no model data, so it is registered once per holder instead of on each bind.
     */
    init {
        itemBalancePlayerProtectionBinding.root.setOnClickListener {
            balanceListener.navigateToPlayerProtection()
        }
    }

    fun bind(balancePlayerProtectionModel: BalancePlayerProtectionModel) {
        itemBalancePlayerProtectionBinding.playerProtectionDescription.text = H.getString(balancePlayerProtectionModel.getPlayerProtectionDescription())
    }
}
