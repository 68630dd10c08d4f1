/*
 * Shows one virtual matchday market row, with two participant names, a "+N" count of further
 * markets and, when the bound SimpleMarketViewModel is expanded, its selections. bind stores the
 * view model first, marks the container selected from isExpanded and then calls handleLiveMarket,
 * which does nothing while no view model is stored. A tap on the container asks the owning adapter
 * to redraw this row, then passes the parent event id and a "first - second" title to the adapter
 * listener.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.databinding.MarketSelectionDarkMatchdayBinding
import gr.valdelor.sportsbook.interfaces.MarketFunctionalitiesIf
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

class MarketMatchDayViewHolder(
    private val binding: MarketSelectionDarkMatchdayBinding,
    private var listener: MarketFunctionalitiesIf,
    private var onClickMarketContainerListener: VirtualsListAdapter.OnVirtualsListAdapterListener
) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Set by bind and null until then, so both onClick and handleLiveMarket do nothing before the
     * first bind.
     */
    var viewModel: SimpleMarketViewModel? = null

    init {
        binding.sflContainer.setOnClickListener(this)
    }

    fun bind(
        viewModel: SimpleMarketViewModel,
        firstParticipant: String,
        secondParticipant: String,
        marketSize: Int
    ) {
        this.viewModel = viewModel

        binding.sflContainer.isSelected = viewModel.isExpanded

        handleLiveMarket(firstParticipant, secondParticipant, marketSize)
    }

    override fun onClick(view: View?) {
        viewModel?.run {
            if (view != null) {
                // Only a view tagged "sfl_container" is handled, and views with any other tag are
                // ignored.
                when (view.tag) {
                    "sfl_container" -> {
                        bindingAdapter?.notifyItemChanged(bindingAdapterPosition)

                        // The title is read back from the two participant TextViews, so it
                        // reflects the last handleLiveMarket call, for example "A - B".
                        onClickMarketContainerListener.onClickMarketContainer(
                            viewModel?.parentEvent?.eventId.orEmpty(),
                            binding.tvFirstParticipant.text.toString() + " - " + binding.tvSecondParticipant.text.toString()
                        )
                    }
                }
            }
        }
    }

    fun handleLiveMarket(
        firstParticipantText: String,
        secondParticipantText: String,
        marketSizeNumber: Int
    ) {
        viewModel?.run {
            binding.tvFirstParticipant.text = firstParticipantText

            binding.tvSecondParticipant.text = secondParticipantText

            // With marketSizeNumber 12 this shows "+12".
            binding.tvMarketSize.text = String.format(MARKET_PLUS + marketSizeNumber)

            if (isExpanded) {
                // Expanded rows hand the selections container and this view model to the listener
                // to fill in, while collapsed rows just hide the container.
                listener.handleMarketSelections(
                    binding.llSelections,
                    null,
                    this,
                    true
                )
            } else {
                binding.llSelections.visibility = View.GONE
            }
        }
    }

    companion object {
        const val MARKET_PLUS = "+"
    }
}
