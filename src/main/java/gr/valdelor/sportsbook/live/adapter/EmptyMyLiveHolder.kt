/*
 * View holder whose bind ignores its model, so every row it backs shows its inflated layout
 * unchanged.
 */
package gr.valdelor.sportsbook.live.adapter

import android.view.View
import arch.adapters.BaseViewHolder
import gr.valdelor.sportsbook.live.adapter.contracts.PreEventNavigatorContract

class EmptyMyLiveHolder(itemView: View, contract: PreEventNavigatorContract) : BaseViewHolder<ViewHoldersData>(itemView) {
    override fun bind(model: ViewHoldersData) {

    }

}
