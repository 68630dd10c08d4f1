/*
 * Binds a list of market filters into a RecyclerView and reports filter taps to the caller as an
 * Int. The adapter is created once, during construction. Each onBind either hides the list or
 * submits the new filters and then restores the stored scroll position.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import common.constants.EnumsCommon
import gr.valdelor.sportsbook.adapters.MarketFilterAdapter
import gr.valdelor.sportsbook.databinding.RowLeagueMarketFiltersBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.MarketFilterUIModel

class LeagueMarketFiltersView(
    private val binding: RowLeagueMarketFiltersBinding,
    val theme: EnumsCommon.Theme,
    private val marketFilterClickListener: (Int) -> Unit
) {
    private var marketFilterAdapter: MarketFilterAdapter<DiffUtilModel>? = null

    init {
        setupRecyclerView()
    }

    fun setupRecyclerView() {
        // Taps from the adapter are passed unchanged to the constructor's listener.
        marketFilterAdapter = MarketFilterAdapter { marketFilterClickListener(it) }

        binding.rvMarketFilter.apply {
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null
            adapter = marketFilterAdapter
        }
    }

    fun onBind(marketFilterUIModel: MarketFilterUIModel?) {
        if (marketFilterUIModel == null) {
            binding.rvMarketFilter.visibility = View.GONE
            return
        }

        binding.rvMarketFilter.visibility =
            if (marketFilterUIModel.listMarketFilters?.isNotEmpty() == true) View.VISIBLE
            else View.GONE

        // The scroll runs in the submitList commit callback, so it happens only after the new list
        // has been applied. A null listMarketFilters is still submitted.
        marketFilterAdapter?.submitList(marketFilterUIModel.listMarketFilters) {
            binding.rvMarketFilter.scrollToPosition(marketFilterUIModel.recyclerScrollingPosition)
        }
    }
}
