/*
 * Drives a live market row laid out by MarketSelectionDarkV2Binding. The container and star share
 * one click handler that branches on view tag, so those views' tags must equal MARKET_TOGGLE_TAG
 * and MARKET_FAVOURITE_TAG. Binding saves the view model, sets both selected states and shows or
 * hides the selections. Each tap reports analytics, flips the matching flag on the model and asks
 * the listener to refresh the item at bindingAdapterPosition, which leads to a rebind.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.MarketSelectionDarkV2Binding
import gr.valdelor.sportsbook.interfaces.MarketFunctionalitiesIf
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

class LiveMarketViewHolderV2(
    private val binding: MarketSelectionDarkV2Binding,
    private var listener: MarketFunctionalitiesIf
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * Assigned in bind; before that, any tap is ignored by the let.
     */
    var viewModel: SimpleMarketViewModel? = null

    init {
        binding.sflContainer.setOnClickListener(this)
        binding.cflFavourite.setOnClickListener(this)
    }

    fun bind(
        viewModel: SimpleMarketViewModel,
        isFavourite: Boolean
    ) {
        this.viewModel = viewModel
        binding.sflContainer.isSelected = viewModel.isExpanded
        // The star follows the isFavourite argument rather than the model's own flag.
        binding.cflFavourite.isSelected = isFavourite

        handleLiveMarket()
    }


    override fun onClick(v: View?) {
        viewModel?.let {
            if (v?.tag == MARKET_TOGGLE_TAG) {
                // Built from the pre-toggle state: isExpanded false yields "Expand - " and the
                // market name.
                listener.analyticsMarketExpandCollapseSelected(createExpandCollapseAnalyticsString(), getMarketParticipantsAsEventName())
                val newExpandedState = !it.isExpanded

                it.setExpanded(it.parentEvent.eventId, newExpandedState)
                binding.sflContainer.isSelected = newExpandedState

                listener.notifyItemChangedOnAdapter(bindingAdapterPosition)
            } else if (v?.tag == MARKET_FAVOURITE_TAG){
                listener.analyticsMarketFavorite(createFavoriteAnalyticsString())
                val newFavoriteState = !it.isFavourite
                it.isFavourite = newFavoriteState
                listener.notifyItemChangedOnAdapter(bindingAdapterPosition)
                binding.cflFavourite.isSelected = newFavoriteState
                listener.setMarketInFavouriteList(it, newFavoriteState)
                // Called last, with the new state and the position read at click time.
                listener.updateMarketsAfterClick(bindingAdapterPosition, newFavoriteState)
            }
        }
    }

    fun getMarketParticipantsAsEventName(): String {
        return "${viewModel?.parentEvent?.homeTeamName} - ${viewModel?.parentEvent?.awayTeamName}"
    }

    fun handleLiveMarket() {
        viewModel?.let {
            binding.tvSelectionTitle.text = it.model.name
            if (it.isExpanded) {
                listener.handleMarketSelections(binding.llSelections, null, it, true)
            } else {
                // Collapse just hides the container; whatever handleMarketSelections added stays
                // inside it.
                binding.llSelections.visibility = View.GONE
            }
        }
    }

    private fun createExpandCollapseAnalyticsString(): String {
        val actionString = if (viewModel?.isExpanded == false) "Expand - " else "Collapse - "
        return actionString + viewModel?.model?.name
    }

    private fun createFavoriteAnalyticsString(): String {
        // Reads isFavourite before it is flipped, so a non-favourite reports "Add - ".
        val actionString = if (viewModel?.isFavourite == false) "Add - " else "Remove - "
        return actionString + viewModel?.model?.name
    }

    companion object {
        const val MARKET_TOGGLE_TAG = "sfl_container"
        const val MARKET_FAVOURITE_TAG = "cfl_favourite"
    }
}
