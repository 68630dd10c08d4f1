/*
 * Row holder for the live overview footer. It binds no model data and only forwards taps on the
 * view-all button to the adapter listener.
 */
package gr.valdelor.sportsbook.live.adapter.footer

import arch.adapters.BaseViewHolder
import common.helpers.extensions.setSafeOnClickListener
import gr.valdelor.sportsbook.databinding.RowHomeLiveFooterBinding
import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapter
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData

class HomeFooterHolder(
    binding: RowHomeLiveFooterBinding,
    listener: LiveOverviewAdapter.OnLiveOverviewAdapterListener
) : BaseViewHolder<ViewHoldersData>(binding.root) {

    init {
        binding.btnViewAllMatches.setSafeOnClickListener {
            listener.onViewAllClicked()
        }
    }

    /**
     * The footer shows nothing from the model, so binding does nothing.
     */
    override fun bind(model: ViewHoldersData) = Unit
}
