/*
 * Drives a vertical list that holds either overview rows or flat product offer rows, never both at
 * once, because each setter starts by clearing everything. Each overview row stands for one offer
 * tab and carries its own nested offer carousel. setOverviewOffers builds one nested adapter per
 * tab up front and keeps it, with a saved scroll offset, in maps keyed by row position. A recycled
 * row therefore gets back the same carousel and scroll state when it is rebound. Banner clicks
 * from both row kinds, and arrow taps on overview rows, go to the one listener set through
 * setAdapterListener.
 */
package common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtilsIf
import common.models.RecyclerUnifiedOfferItem
import common.models.UnifiedOfferTab
import common.viewholders.OfferCategoryViewHolder
import common.viewholders.UnifiedOfferViewHolder
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.viewModels.BetAdUnifiedOfferViewModel
import java.util.LinkedHashMap

class UnifiedOffersAdapter(
    private val imageUtils: ImageUtilsIf) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This stays null until setAdapterListener is called, so clicks and arrow taps before then are
     * dropped by the safe calls.
     */
    private var adapterListener: UnifiedOffersAdapterListener? = null

    private val offers = ArrayList<RecyclerUnifiedOfferItem>()
    /**
     * Maps a row position to the last reported scroll offset of that row's carousel. The view
     * holder callback writes it and onBindViewHolder reads it back.
     */
    private val overviewOffersScrollPositionMap = LinkedHashMap<Int, Int>()
    private val overviewOffersAdaptersMap = LinkedHashMap<Int, OverviewOffersAdapter>()

    fun setAdapterListener(listener: UnifiedOffersAdapterListener) {
        adapterListener = listener
    }

    /**
     * This does not notify the RecyclerView itself; the two setters call notifyDataSetChanged
     * after refilling.
     */
    fun clearData() {
        offers.clear()
        overviewOffersScrollPositionMap.clear()
        overviewOffersAdaptersMap.clear()
    }

    fun setOverviewOffers(overviewOffers: List<UnifiedOfferTab>, limit: Int) {
        clearData()

        for (position in overviewOffers.indices) {
            val offer = RecyclerUnifiedOfferItem(OVERVIEW_OFFER_LIST)
            offer.overviewOffer = overviewOffers[position]
            offers.add(offer)

            // Every new tab starts at offset 0, so scroll state from a previous data set never
            // carries over.
            overviewOffersScrollPositionMap[position] = 0

            val overviewOffersAdapter =
                OverviewOffersAdapter(
                    imageUtils,
                    object :
                        OverviewOffersAdapter.ProductOffersAdapterListener {
                        override fun offerClicked(
                            action: UnifiedOfferActionDto,
                            offerId: String
                        ) {
                            adapterListener?.offerBannerClicked(action, offerId)
                        }
                    },
                    false)
            // Each carousel gets at most limit offers of its tab, so a tab with 8 offers and limit
            // 5 shows its first 5. take throws on a negative limit.
            overviewOffersAdapter.setData(offer.overviewOffer.offers.take(limit))

            overviewOffersAdaptersMap[position] = overviewOffersAdapter
        }

        notifyDataSetChanged()
    }

    fun setProductOffers(productOffers: List<BetAdUnifiedOfferDto>) {
        clearData()
        for (productOffer in productOffers) {
            val offer = RecyclerUnifiedOfferItem(PRODUCT_OFFERS)
            offer.productOffer = productOffer

            offers.add(offer)
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            OVERVIEW_OFFER_LIST -> {
                val rootView =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.row_casino_game_category,
                            parent,
                            false
                        )
                OfferCategoryViewHolder(rootView, object : OfferCategoryViewHolder.OfferCategoryListener {
                    override fun onArrowClicked(position: Int) {
                        adapterListener?.changeTab(position)
                    }
                }, object :
                    OfferCategoryViewHolder.InternalAdapterCategoryListeners {
                    // The offset is stored under the position the view holder reports, and
                    // onBindViewHolder reads it back using the row position.
                    override fun onPositionChanged(adapterPosition: Int, positionChanged: Int) {
                        overviewOffersScrollPositionMap[adapterPosition] =
                            positionChanged
                    }
                })
            }
            else -> {
                return UnifiedOfferViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_unified_offer, parent, false),
                    imageUtils,
                    object : UnifiedOfferViewHolder.UnifiedOfferViewHolderListener {
                        override fun handleUnifiedOfferAction(adapterPosition: Int, action: Int) {
                            // Only the first action of a product offer is reported, and an offer
                            // with null or empty actions ignores the click.
                            val actions: List<UnifiedOfferActionDto>? = offers[adapterPosition].productOffer.actions
                            if (actions.isNullOrEmpty())
                                return

                            adapterListener?.offerBannerClicked(actions[0], offers[adapterPosition].productOffer.offerId)
                        }
                    }
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    override fun getItemViewType(position: Int): Int {
        // The stored type picks the layout in onCreateViewHolder: OVERVIEW_OFFER_LIST gets the
        // category row, and every other value gets the product offer row.
        return offers[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! on the adapter map holds because setOverviewOffers creates an adapter for every
        // overview position it adds. A position with no saved offset falls back to 0.
        if (offers[position].type == OVERVIEW_OFFER_LIST) {
            (holder as OfferCategoryViewHolder).bindData(
                offers[position].overviewOffer.key,
                offers[position].overviewOffer.name,
                offers[position].overviewOffer.description,
                overviewOffersScrollPositionMap[position] ?: 0,
                overviewOffersAdaptersMap[position]!!,
                true
            )
        } else {
            val viewModel = BetAdUnifiedOfferViewModel(offers[position].productOffer)
            (holder as UnifiedOfferViewHolder).bindItem(viewModel)
        }
    }

    interface UnifiedOffersAdapterListener {
        fun changeTab(position: Int)
        fun offerBannerClicked(
            actionDto: UnifiedOfferActionDto,
            offerId: String
        )
    }

    companion object {
        const val OVERVIEW_OFFER_LIST = 0
        const val PRODUCT_OFFERS = 1
    }
}
