/*
 * View holder that ignores its model on bind; its only behaviour is a button that calls the
 * contract's onNavigateToPreevent.
 */
package gr.valdelor.sportsbook.live.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import arch.adapters.BaseViewHolder
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.live.adapter.contracts.PreEventNavigatorContract

class EmptySportHolder(itemView: View, contract: PreEventNavigatorContract) : BaseViewHolder<ViewHoldersData>(itemView) {
    private val preeventBtn: AppCompatButton

    init {
        preeventBtn = itemView.findViewById(R.id.btn_preevent)

        // The listener is set once in init rather than in bind, so recycled holders keep it.
        preeventBtn.setOnClickListener { contract.onNavigateToPreevent() }
    }

    override fun bind(model: ViewHoldersData) {

    }
}
