/*
 * Binds one live market row with an expand toggle and a favourite star, both routed to a single
 * onClick. That handler tells them apart by comparing the clicked view's tag with the two
 * constants, so the layout tags must match those strings. Bind stores the view model and draws the
 * row. A toggle flips state on the model, updates the selected look, reports analytics and asks
 * the listener to refresh the adapter item, which rebinds and redraws the selections.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.MarketSelectionDarkBinding
import gr.valdelor.sportsbook.interfaces.MarketFunctionalitiesIf
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

class LiveMarketViewHolder(
    private val binding: MarketSelectionDarkBinding,
    private var listener: MarketFunctionalitiesIf
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * Null until the first bind, and onClick does nothing while it is null.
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
        binding.cflFavourite.isSelected = isFavourite

        handleLiveMarket()
    }


    override fun onClick(v: View?) {
        viewModel?.let {
            if (v?.tag == MARKET_TOGGLE_TAG) {
                // The analytics string is built before the flip, so a collapsed market reports
                // "Expand - " plus its name.
                listener.analyticsMarketExpandCollapseSelected(createExpandCollapseAnalyticsString(), getMarketParticipantsAsEventName())
                val newExpandedState = !it.isExpanded

                it.setExpanded(it.parentEvent.eventId, newExpandedState)
                binding.sflContainer.isSelected = newExpandedState

                listener.notifyItemChangedOnAdapter(bindingAdapterPosition)
            } else if (v?.tag == MARKET_FAVOURITE_TAG){
                listener.analyticsMarketFavorite(createFavoriteAnalyticsString())
                val newFavoriteState = !it.isFavourite
                // The model's flag is flipped first so the favourites list and market update calls
                // receive the new state.
                it.isFavourite = newFavoriteState
                listener.notifyItemChangedOnAdapter(bindingAdapterPosition)
                binding.cflFavourite.isSelected = newFavoriteState
                listener.setMarketInFavouriteList(it, newFavoriteState)
                listener.updateMarketsAfterClick(bindingAdapterPosition, newFavoriteState)
            }
        }
    }

    fun getMarketParticipantsAsEventName(): String {
        // If the model or its parent is null, the templates print "null - null".
        return "${viewModel?.parentEvent?.homeTeamName} - ${viewModel?.parentEvent?.awayTeamName}"
    }

    fun handleLiveMarket() {
        viewModel?.let {
            binding.tvSelectionTitle.text = it.model.name
            if (it.isExpanded) {
                listener.handleMarketSelections(binding.llSelections, null, it, true)
            } else {
                // Collapsing only hides the selections container without clearing it.
                binding.llSelections.visibility = View.GONE
            }
        }
    }

    private fun createExpandCollapseAnalyticsString(): String {
        val actionString = if (viewModel?.isExpanded == false) "Expand - " else "Collapse - "
        return actionString + viewModel?.model?.name
    }

    private fun createFavoriteAnalyticsString(): String {
        val actionString = if (viewModel?.isFavourite == false) "Add - " else "Remove - "
        return actionString + viewModel?.model?.name
    }

    companion object {
        const val MARKET_TOGGLE_TAG = "sfl_container"
        const val MARKET_FAVOURITE_TAG = "cfl_favourite"
    }
}
