/*
 * Shows unified offers in a RecyclerView, inflating one of two row layouts depending on
 * isSimilarOffers. setData replaces the whole backing list and redraws every row. Each holder gets
 * a callback that looks up the offer at the clicked position and passes that offer's first action
 * and its id to the listener.
 */
package common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtilsIf
import common.viewholders.UnifiedOfferViewHolder
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.viewModels.BetAdUnifiedOfferViewModel

class OverviewOffersAdapter(
    private val imageUtils: ImageUtilsIf,
    val listener: ProductOffersAdapterListener,
    val isSimilarOffers: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ProductOffersAdapterListener {
        fun offerClicked(action: UnifiedOfferActionDto, offerId: String)
    }


    private var offers: MutableList<BetAdUnifiedOfferDto> = mutableListOf()


    /**
     * Clears and refills the same list instead of assigning a new one, then redraws every row
     * because no per-item diff is computed.
     */
    fun setData(offers: List<BetAdUnifiedOfferDto>) {
        this.offers.clear()
        this.offers.addAll(offers)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout is fixed for the adapter's lifetime, so every row uses the same layout.
        val layout = if (isSimilarOffers) R.layout.row_similar_unified_offer else R.layout.row_unified_product_offer
        val view = inflater.inflate(layout, parent, false)
        return UnifiedOfferViewHolder(view, imageUtils, object : UnifiedOfferViewHolder.UnifiedOfferViewHolderListener {
            override fun handleUnifiedOfferAction(adapterPosition: Int, action: Int) {
                // Stops without notifying when the offer has no actions, so actions[0] below is
                // never read out of range.
                if (offers[adapterPosition].actions == null) return
                if (offers[adapterPosition].actions.isEmpty()) return

                // Only the first action is forwarded, whatever action number the holder reports.
                listener.offerClicked(offers[adapterPosition].actions[0], offers[adapterPosition].offerId)
            }
        })
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UnifiedOfferViewHolder).bindItem(BetAdUnifiedOfferViewModel(offers[position]))
    }


    override fun getItemCount(): Int {
        return offers.size
    }
}
