/*
 * Shows a list of knockout events in a RecyclerView, with one row layout and one view holder type
 * for every item. setList swaps the backing list and redraws everything. Each bind passes the
 * row's model plus the fixed marketFilterKnockouts and marketFilterName to
 * KnockoutCellViewHolder.bind. Attach and detach callbacks are forwarded to the holder, so its
 * flag jobs are tied to the row being on screen.
 */
package gr.valdelor.sportsbook.adapters.sportsstats.knockouts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.databinding.LayoutCellKnockoutsBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutEventUIModel
import gr.valdelor.sportsbook.viewholders.sportsstats.knockouts.KnockoutCellViewHolder

class KnockoutsCellAdapter(private val baseEventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>?,
                           private var list: List<KnockoutEventUIModel>,
                           val analyticsEngine: AnalyticsEngine,
                           private var marketFilter: String = "",
                           private val marketFilterKnockouts: Int? = 0,
                           private val viewFactory: ViewFactory,
                           private val cardClickedCallback: ((String, String) -> Unit)? = null,
                           private val selectionClickedCallback: ((View, SelectionViewModel?) -> Unit)? = null,
                           private val marketFilterName: String? = "",
                           private val assetsImageUtils: AssetsImageUtils
                           )
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is ignored, so every row inflates the same binding; the holder is always built with
     * the PREEVENT theme and the adapter's callbacks, factory and image utils.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutCellKnockoutsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KnockoutCellViewHolder(binding, baseEventAdapter, analyticsEngine, EnumsCommon.Theme.PREEVENT,
                                      cardClickedCallback,selectionClickedCallback,viewFactory,assetsImageUtils)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates KnockoutCellViewHolder, so this check passes for
        // each holder this adapter makes.
        if (holder is KnockoutCellViewHolder) {
            holder.bind(list[position], marketFilterKnockouts,marketFilterName)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The adapter keeps the given list reference as its data, and notifyDataSetChanged rebinds
     * every row because no diff is computed.
     */
    fun setList(colomnList: List<KnockoutEventUIModel>) {
        list = colomnList
        notifyDataSetChanged()
    }

    fun setMarketFilter(marketFilter: String) {
        this.marketFilter = marketFilter
        notifyDataSetChanged()
    }

    /**
     * Each time a row leaves the window its flag jobs are cancelled, which pairs with onAttach
     * below being called when a row is attached.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is KnockoutCellViewHolder) {
            holder.cancelFlagJobs()
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is KnockoutCellViewHolder) {
            holder.onAttach()
        }
    }
}
