/*
 * Shows the matchday filter bar. bind puts the current market filter label into its TextView, and
 * any tap on the select-market container is forwarded to the adapter listener's
 * onClickMarketFilters with no arguments.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.VirtualsListAdapter

class MatchDayViewHolder(itemView: View, val listener: VirtualsListAdapter.OnVirtualsListAdapterListener) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    private val selectMarketContainer: LinearLayout =
        itemView.findViewById(R.id.ll_select_market_container)
    private val currentFilterText: TextView =
        itemView.findViewById(R.id.tv_matchday_current_filter)

    init {
        selectMarketContainer.setOnClickListener(this)
    }

    /**
     * The clicked view is ignored because the container is the only view this holder listens to.
     */
    override fun onClick(v: View?) {
        listener.onClickMarketFilters()
    }

    fun bind(currentMarketDisplayText: String) {
        currentFilterText.text = currentMarketDisplayText
    }
}
