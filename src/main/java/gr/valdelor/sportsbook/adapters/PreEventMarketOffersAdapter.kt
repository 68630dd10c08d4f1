/*
 * Shows the offers of an event market as rows on the event screen. Items arrive through submitList
 * and are compared with BaseDiffUtilsClass. Each row is inflated from its view binding, wrapped in
 * PreEventMarketOfferViewHolder and bound to its offer model.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.databinding.RowEventMarketOfferBinding
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel
import gr.valdelor.sportsbook.viewholders.events.PreEventMarketOfferViewHolder

class PreEventMarketOffersAdapter : ListAdapter<EventIdOfferUIModel, RecyclerView.ViewHolder>(BaseDiffUtilsClass()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowEventMarketOfferBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PreEventMarketOfferViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding happens only for PreEventMarketOfferViewHolder. Any other holder type would be
        // left untouched, but onCreateViewHolder creates no other type.
        when (holder) {
            is PreEventMarketOfferViewHolder -> holder.bind(getItem(position))
        }
    }
}
