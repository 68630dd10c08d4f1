/*
 * Binds the columns of a knockout bracket, one per round. Item count and bound data come from
 * sectionList rather than from the ListAdapter's submitted list, so submitList only drives change
 * notifications. Each created holder is kept in viewHolderList so the parent can push
 * expanded-state refreshes into every column while scrolling.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats.knockouts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.databinding.KnockoutsColumnViewBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutRoundUIModel

class KnockoutsSectionAdapter<T : DiffUtilModel>(
    private val sectionList: List<KnockoutRoundUIModel>,
    private val baseEventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory,
    private val assetsImageUtils: AssetsImageUtils
) : ListAdapter<T, KnockoutsColumnViewHolder>(BaseDiffUtilsClass()) {

    /**
     * Passed to each column on bind and set through updateSelectedMarket, which does not trigger a
     * rebind by itself.
     */
    private var selectedMarketId = 0
    private var selectedMarketName = ""
    /**
     * Holders are added when created and not removed here, so the list can include holders that
     * are not currently attached.
     */
    private val viewHolderList: MutableList<KnockoutsColumnViewHolder> = ArrayList()

    fun updateSelectedMarket(selectedMarketId: Int, selectedMarketName: String) {
        this.selectedMarketId = selectedMarketId
        this.selectedMarketName = selectedMarketName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KnockoutsColumnViewHolder {
        val binding = KnockoutsColumnViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val columnViewHolder =
            KnockoutsColumnViewHolder(binding, analyticsEngine, viewFactory, assetsImageUtils)
        viewHolderList.add(columnViewHolder)
        return columnViewHolder
    }

    override fun onBindViewHolder(holder: KnockoutsColumnViewHolder, position: Int) {
        holder.onBind(
            sectionList[position], selectedMarketId, selectedMarketName, baseEventAdapter
        )
    }

    /**
     * Returns the live backing list, not a copy, so callers also see holders created later.
     */
    fun getKnockoutColumnViewHolders(): List<KnockoutsColumnViewHolder> = viewHolderList

    override fun getItemCount(): Int {
        return sectionList.size
    }
}
