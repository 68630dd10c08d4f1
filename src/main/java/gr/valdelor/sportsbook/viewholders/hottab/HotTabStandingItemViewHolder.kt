/*
 * Shows one GroupItemDto in rvTeams through a LeagueAdapter. During init the holder builds that
 * adapter once from the injected helpers and the two listeners, sets the list's width from the
 * screen width and density, and attaches the adapter. bind stores the mapper on the adapter, turns
 * the group item into the adapter's list through addGroupItemsInHotPage, and refreshes every row.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.databinding.HotTabStandingItemBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener
import gr.valdelor.sportsbook.models.sportsstats.GroupItemDto
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper

import kotlin.math.min

class HotTabStandingItemViewHolder(
    private val binding: HotTabStandingItemBinding,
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

    private var adapter: LeagueAdapter? = null
    private val screenWidth: Int = H.getScreenSize().x
    /**
     * Density comes from the system resources and converts the dp constants to pixels; it is read,
     * like screenWidth, only once per holder.
     */
    private val density: Float = Resources.getSystem().displayMetrics.density

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        adapter = LeagueAdapter(
            itemView.context,
            viewFactory,
            null,
            0,
            imageUtils,
            analyticsEngine,
            null,
            pushNotificationHelper,
            dateFormatHelper,
            assetsImageUtils,
            localConfiguration
        ).apply {
            // The listeners are passed to the adapter only here, during init, so the values given
            // to the constructor are the ones handed over.
            setOnParticipantClickedListener(onParticipantClickedListener)
            setAddToBetSlipAnalyticsEventListener(addToBetSlipAnalytics)
        }

        binding.rvTeams.apply {
            // The width is set once in init, not on each bind.
            layoutParams.width = calculateRecyclerViewWidth()
            adapter = this@HotTabStandingItemViewHolder.adapter
        }
    }

    fun bind(item: GroupItemDto?, leagueAdapterMapper: LeagueAdapterMapper?) {
        // A null item returns before touching the adapter, so the rows keep whatever an earlier
        // bind put there.
        if (item == null) return

        adapter?.apply {
            // The mapper must be set first because the next line reads it back through
            // getLeagueAdapterMapper().
            this.setLeagueAdapterMapper(leagueAdapterMapper)
            // The safe cast leaves mListItems null when the mapper is null or its result is not an
            // ArrayList.
            this.mListItems = this.getLeagueAdapterMapper()?.addGroupItemsInHotPage(item) as? ArrayList<Any>
        }

        // The whole list was replaced, so every row is redrawn rather than diffed.
        adapter?.notifyDataSetChanged()
    }

    // Screen width minus the end spacing, capped at the maximum width
    private fun calculateRecyclerViewWidth(): Int {
        // For a 1080 px screen at density 2.625, 1080 - 84 = 996 and the cap is 1050, so 996 is
        // used. For 1440 px at density 2.0, 1440 - 64 = 1376 exceeds the cap of 800, so 800 is
        // used.
        return min(
            screenWidth - (SPACE_FROM_END * density).toInt(),
            (MAX_WIDTH * density).toInt()
        )
    }
}
