/*
 * Hosts a knockout bracket as a horizontal list of round columns that snaps one column at a time.
 * onBind refills sectionList, which is the same list instance the section adapter reads. It then
 * resets expanded state, scrolls to the current round and forces a rebind. While scrolling, the
 * listener asks the snap helper for the target column, updates expanded state across the rounds
 * and tells every column holder to resubmit its matches.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats.knockouts

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.databinding.KnockoutsContainerViewBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.SnapHelperOneByOne
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutRoundUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutsUIModel

class KnockoutsViewHolder(
    private val binding: KnockoutsContainerViewBinding,
    private val baseEventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory,
    private val assetsImageUtils: AssetsImageUtils
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept as a field so onBind can scroll it straight to the current round.
     */
    private val layoutManager =
        LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
    private var sectionList = mutableListOf<KnockoutRoundUIModel>()
    private val snapHelperOneByOne = SnapHelperOneByOne()
    private var indexOfCurrent = 0
    private var selectedMarketId = 0
    private var selectedMarketName = ""
    /**
     * Built with sectionList itself, so clearing and refilling that list in onBind changes the
     * adapter's data in place.
     */
    private var sectionAdapter: KnockoutsSectionAdapter<DiffUtilModel>? =
        KnockoutsSectionAdapter(
            sectionList, baseEventAdapter,
            analyticsEngine, viewFactory, assetsImageUtils
        )

    init {
        binding.rvKnockoutsContainer.apply {
            adapter = sectionAdapter
            layoutManager = this@KnockoutsViewHolder.layoutManager

            // Expands the round the snap helper is settling on and refreshes every column
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Recomputed on every scroll callback, so expanded state follows the column
                    // the snap is heading for.
                    val currentPosition =
                        snapHelperOneByOne.findTargetSnapPosition(layoutManager, dx, dy)
                    val columnViewHolders = sectionAdapter?.getKnockoutColumnViewHolders()
                    with(KnockoutRoundUIModel) { sectionList.updateExpandedState(currentPosition) }
                    columnViewHolders?.forEachIndexed { _, columnViewHolder ->
                        columnViewHolder.updateExpandedData()
                    }
                }
            })
        }
        snapHelperOneByOne.attachToRecyclerView(binding.rvKnockoutsContainer)
    }

    fun onBind(model: KnockoutsUIModel) {
        sectionList.clear()
        sectionList.addAll(model.rounds)
        with(KnockoutRoundUIModel) { sectionList.updateExpandedState(null) }
        selectedMarketId = model.selectedMarketId ?: 0
        selectedMarketName = model.selectedMarketName ?: ""
        // indexOfFirst yields -1 when no round is current, and the check below maps that to 0. For
        // example, rounds [R16, QF current, SF] give 1 and scroll to QF, while no current round
        // gives -1 and scrolls to the first.
        indexOfCurrent =
            sectionList.indexOfFirst { roundUIModel -> roundUIModel.isCurrent }
        layoutManager.scrollToPosition(
            if (indexOfCurrent > 0) indexOfCurrent else 0
        )

        sectionAdapter?.apply {
            updateSelectedMarket(selectedMarketId, selectedMarketName)
            submitList(sectionList as? MutableList<DiffUtilModel>)
        }
        // submitList receives the same list instance on every rebind, which ListAdapter ignores as
        // unchanged, so a full notify is needed to rebind the columns with the new rounds and
        // market.
        sectionAdapter?.notifyDataSetChanged()
    }
}
