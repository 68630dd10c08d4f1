/*
 * Lists the market sort entries of a MarketSortViewModel as filter_item rows. setFilters swaps the
 * whole model and redraws every row. Each bind passes the entry at its position and the model's
 * selected filter to MarketFilterViewHolder, which holds the click callback given at construction
 * and reports a market sort id through it.
 */
package gr.valdelor.sportsbook.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.live.adapter.marketfilter.MarketFilterViewHolder
import gr.valdelor.sportsbook.viewModels.MarketSortViewModel

class MarketPickerAdapter(private val onClickListener: ((marketSortId: Int) -> Unit))
    : RecyclerView.Adapter<MarketFilterViewHolder>() {

    /**
     * Null until setFilters is called; while it is null, or its list is null, the adapter reports
     * zero items.
     */
    private var marketSortViewModel: MarketSortViewModel? = null

    fun setFilters(marketSortViewModel: MarketSortViewModel?) {
        this.marketSortViewModel = marketSortViewModel
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketFilterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.filter_item, parent, false)
        return MarketFilterViewHolder(view, onClickListener)
    }

    override fun onBindViewHolder(holder: MarketFilterViewHolder, position: Int) {
        val marketSortViewModelHolder = marketSortViewModel?.listMarketSort?.get(position)
        holder.onBind(marketSortViewModelHolder, marketSortViewModel?.selectedMarketFilter ?: null)
    }

    override fun getItemCount() = marketSortViewModel?.listMarketSort?.size ?: 0

}
