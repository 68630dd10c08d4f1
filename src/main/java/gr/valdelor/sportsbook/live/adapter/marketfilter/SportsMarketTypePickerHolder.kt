/*
 * Hosts a horizontal row of market filter shortcuts inside a larger list item. On each bind it
 * reads the sport id and the MarketSortViewModel from the row data, hands the view model to the
 * picker adapter and scrolls to the position saved earlier. A tap updates the view model's
 * selection by position, asks the outer adapter to refresh, and sends an analytics event. When
 * scrolling comes to rest, the last visible position is written back to the view model, so a
 * recycled holder can restore where the row was left.
 */
package gr.valdelor.sportsbook.live.adapter.marketfilter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arch.adapters.AdapterContract
import arch.adapters.BaseViewHolder
import common.helpers.AnalyticsEngine
import common.helpers.analytics.liveOverview.LiveOverviewAnalyticsEvent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.live.adapter.MarketPickerAdapter
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData
import gr.valdelor.sportsbook.models.MarketSortDto
import gr.valdelor.sportsbook.viewModels.MarketSortViewModel

class SportsMarketTypePickerHolder(
    itemView: View,
    private val analyticsEngine: AnalyticsEngine,
    private val adapterContract: AdapterContract,
    private val pageType: String
) : BaseViewHolder<ViewHoldersData?>(itemView) {

    // Properties
    private var marketFilterRecyclerview: RecyclerView =
        itemView.findViewById(R.id.rv_market_filter_shortcuts)

    private var marketPickerAdapter: MarketPickerAdapter? = null

    private var listMarketSort: List<MarketSortDto>? = null
    private var marketSortViewModel: MarketSortViewModel? = null

    private var sportId : String? = null

    init {
        setupRecyclerView()
    }

    /**
     * Set up the recycler view with the associated layout manager and adapter.
     */
    fun setupRecyclerView() {
        // The adapter is created once per holder, and taps do nothing until bind has supplied a
        // view model, because tabSelected only acts on a non-null one.
        marketPickerAdapter = MarketPickerAdapter { tabPosition ->
            tabSelected(tabPosition)
        }
        marketFilterRecyclerview.apply {
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(marketFilterRecyclerview.context, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lm = marketFilterRecyclerview.layoutManager as LinearLayoutManager
                        val complete = lm.findLastCompletelyVisibleItemPosition()
                        val partially = lm.findLastVisibleItemPosition()
                        // findLastCompletelyVisibleItemPosition gives -1 when no chip fits fully,
                        // for example one wider than the row, so the last partly visible position
                        // is saved instead.
                        val last = if (complete < 0) partially else complete
                        marketSortViewModel?.recyclerScrollingPosition = last
                    }
                }
            })
            adapter = marketPickerAdapter
        }
    }

    private fun tabSelected(tabPosition: Int) {
        marketSortViewModel?.apply {
            // The selection is updated before the refresh and the event, so both see the new
            // selectedMarketFilter, and a missing name is sent as an empty string.
            updateSelectedMarketByPosition(tabPosition)
            adapterContract.onRefresh()
            analyticsEngine.send(
                LiveOverviewAnalyticsEvent.getClickMarketFilterEvent(
                    selectedMarketFilter?.name ?: "",
                    sportId,
                    pageType
                )
            )
        }
    }

    private fun extractDataSources(model: ViewHoldersData?) {
        // Both fields are overwritten on every bind and become null when the row data lacks them,
        // so a recycled holder carries nothing over from its previous row.
        sportId = model?.visibleListItem?.sportId
        marketSortViewModel = model?.visibleListItem?.sportViewModel?.marketSortViewModel

    }

    /**
     * Updates the market list data source and refreshes the picker adapter with the filters
     * of the current market sort view model.
     */
    private fun invalidateTabs(listMarketSortDto: List<MarketSortDto>? = ArrayList()) {
        listMarketSort = listMarketSortDto
        marketPickerAdapter?.setFilters(marketSortViewModel)
    }

    override fun bind(model: ViewHoldersData?) {
        extractDataSources(model)
        val list = marketSortViewModel?.listMarketSort?.toMutableList()
        invalidateTabs(list)
        // With no view model or no saved position, the row scrolls back to its first chip
        // (position 0).
        marketFilterRecyclerview.scrollToPosition(marketSortViewModel?.recyclerScrollingPosition ?: 0)
    }




}
