/*
 * Feeds a horizontal run of unified offer cards, and can show placeholder skeleton rows until real
 * data arrives. setData replaces the whole list and turns skeletons off, while changeItem swaps
 * one card in place. When more than two offers are loaded, the item count gains one extra slot.
 * Binding and click handling both fold positions back into the list with a modulo, so that extra
 * slot repeats the first offer. Clicks on a card arrive as a numeric action code, which is mapped
 * to the matching action of the offer's view model and passed to the listener with the offer id.
 */
package common.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtilsIf
import common.viewholders.UnifiedOfferViewHolder
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.viewModels.BetAdUnifiedOfferViewModel

class TopUnifiedOffersAdapter(
    val imageUtils: ImageUtilsIf,
    val listener: TopUnifiedOffersAdapterListener,
    private val isForCasinoTabsSection: Boolean = false,
    startWithSkeletons: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var offers: MutableList<BetAdUnifiedOfferDto> = arrayListOf()

    /**
     * Skeletons show only while this is true and no offers are loaded. setData clears it even when
     * the new list is empty, so an empty setData yields zero items rather than placeholders.
     */
    private var showingSkeletons = startWithSkeletons

    init {
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(offersList: List<BetAdUnifiedOfferDto>) {
        showingSkeletons = false
        this.offers.clear()
        this.offers.addAll(offersList)
        notifyDataSetChanged()
    }

    fun changeItem(
        betAdUnifiedOfferDto: BetAdUnifiedOfferDto,
        position: Int
    ) {
        // Positions at or past the current size are ignored. A change that arrives before setData,
        // or after a shorter list was set, is dropped without any notify.
        if (position >= offers.size) {
            return
        }

        offers[position] = betAdUnifiedOfferDto
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return if (showingSkeletons && offers.isEmpty())
            NUM_OF_SKELETONS_TO_SHOW
        else when (offers.size) {
            // With three offers the count is four, and position 3 maps to 3 % 3 = 0, so the first
            // offer appears again.
            0, 1, 2 -> offers.size
            else -> offers.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            showingSkeletons && offers.isEmpty() -> TYPE_SKELETON
            else -> TYPE_OFFER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_SKELETON) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.unified_offer_skeleton, parent, false)
            return SkeletonViewHolder(v)
        }

        val root = if (isForCasinoTabsSection) {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.carousel_unified_offer, parent, false)
        } else {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.betofday_unified_offer, parent, false)
        }

        return UnifiedOfferViewHolder(
            root,
            imageUtils,
            object : UnifiedOfferViewHolder.UnifiedOfferViewHolderListener {
                override fun handleUnifiedOfferAction(adapterPosition: Int, action: Int) {
                    // This uses the same modulo as onBindViewHolder, so a click on the extra slot
                    // acts on offers[0].
                    val realPos = adapterPosition % offers.size

                    val viewModel = BetAdUnifiedOfferViewModel(offers[realPos]);
                    var offerAction: UnifiedOfferActionDto?
                    when (action) {
                        1 -> offerAction = viewModel.mainAction
                        2 -> offerAction = viewModel.action1
                        3 -> offerAction = viewModel.action2
                        else -> offerAction = null
                    }
                    if (offerAction != null) {
                        listener.offerClicked(offerAction, viewModel.offerId)
                    }
                }
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SkeletonViewHolder) return

        val isTabsSection = isForCasinoTabsSection
        // The casino tabs layout hides the description and uses the small height, while the other
        // layout shows the description at normal height.
        val viewModel = BetAdUnifiedOfferViewModel(offers[position % offers.size])
        (holder as UnifiedOfferViewHolder).bindItem(viewModel, showDescription = !isTabsSection, shouldApplySmallHeight = isTabsSection)
    }

    interface TopUnifiedOffersAdapterListener {
        fun offerClicked(
            actionDto: UnifiedOfferActionDto,
            offerId: String
        )
    }

    private class SkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    private companion object {
        @Deprecated("")
        private val TYPE_SKELETON = 0

        @Deprecated("")
        private val TYPE_OFFER = 1

        @Deprecated("")
        private val NUM_OF_SKELETONS_TO_SHOW = 3
    }
}
