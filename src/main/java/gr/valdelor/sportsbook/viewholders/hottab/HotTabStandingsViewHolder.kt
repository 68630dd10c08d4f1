/*
 * Hosts a horizontal standings carousel inside one Hot tab row. The constructor builds a
 * HotTabStandingsAdapter from the injected helpers and listeners and attaches it to the row's
 * RecyclerView. bind later pushes the phase's groups and a LeagueAdapterMapper into that same
 * adapter. The nested adapter is created once per holder, so a recycled holder reuses it and only
 * its data changes.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.adapters.hottab.HotTabStandingsAdapter
import gr.valdelor.sportsbook.databinding.HotTabRowStandingsBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.SnapHelperOneByOne
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.hottab.StandingsContainerUIModel

class HotTabStandingsViewHolder(
    private val binding: HotTabRowStandingsBinding,
    private val dateFormatHelper: DateFormatHelper,
    private val analyticsEngine: AnalyticsEngine,
    private val assetsImageUtils: AssetsImageUtils,
    private val imageUtils: ImageUtilsIf,
    private val pushNotificationHelper: PushNotificationHelper,
    private val localConfiguration: LocalConfiguration,
    private val viewFactory: ViewFactory,
    private var onParticipantClickedListener: OnParticipantClickedListener? = null,
    private var addToBetSlipAnalytics: BaseEventAdapter.AddToBetSlipAnalyticsEventListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Nullable only in type: setupRecyclerView assigns it from init, so it is set once
     * construction finishes.
     */
    private var adapter: HotTabStandingsAdapter? = null

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Both listener properties are read only here, so giving them new values after
        // construction would not reach the adapter.
        adapter = HotTabStandingsAdapter(
            itemView.context,
            dateFormatHelper,
            analyticsEngine,
            assetsImageUtils,
            imageUtils,
            pushNotificationHelper,
            localConfiguration,
            viewFactory,
            onParticipantClickedListener = onParticipantClickedListener,
            addToBetSlipAnalytics = addToBetSlipAnalytics
        )
        binding.rvStandings.adapter = adapter

        // The one-by-one snap is attached only when H.isTablet() returns false.
        if(!H.isTablet())
            SnapHelperOneByOne().attachToRecyclerView(binding.rvStandings)
    }

    fun bind(item: StandingsContainerUIModel?, leagueAdapterMapper: LeagueAdapterMapper) {
        // Returns early on null, so the adapter keeps the groups it was last given.
        item ?: return

        // A missing phase passes null groups to the adapter together with the mapper.
        adapter?.setData(item.phase?.getGroups(), leagueAdapterMapper)
    }
}
