/*
 * Shows league standings rows, each built from a GroupItemDto, using a single view-holder type.
 * setData replaces the inherited mListItems with a copy of the given list, stores the
 * LeagueAdapterMapper and redraws every row. onBindViewHolder passes each item to its holder
 * together with that mapper. Each new holder receives the constructor's dependencies and optional
 * listeners.
 */
package gr.valdelor.sportsbook.adapters.hottab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.helpers.extensions.toArrayList
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.databinding.HotTabStandingItemBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener
import gr.valdelor.sportsbook.models.sportsstats.GroupItemDto
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewholders.hottab.HotTabStandingItemViewHolder

class HotTabStandingsAdapter(
    context: Context?,
    private val dateFormatHelper: DateFormatHelper,
    private val analyticsEngine: AnalyticsEngine,
    private val assetsImageUtils: AssetsImageUtils,
    private val imageUtils: ImageUtilsIf,
    private val pushNotificationHelper: PushNotificationHelper,
    private val localConfiguration: LocalConfiguration,
    private val viewFactory: ViewFactory,
    private var onParticipantClickedListener: OnParticipantClickedListener? = null,
    private var addToBetSlipAnalytics: BaseEventAdapter.AddToBetSlipAnalyticsEventListener? = null,
) : BaseEventAdapter<RecyclerView.ViewHolder>(
    context,
    viewFactory,
    pushNotificationHelper,
    dateFormatHelper,
    analyticsEngine,
    localConfiguration
) {
    /**
     * Stays null until the first setData call with non-null data, so holders bound before then
     * receive a null mapper.
     */
    private var leagueAdapterMapper: LeagueAdapterMapper? = null

    /**
     * viewType is ignored because every row uses the same layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotTabStandingItemViewHolder {
        val binding = HotTabStandingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HotTabStandingItemViewHolder(
            binding,
            dateFormatHelper,
            analyticsEngine,
            assetsImageUtils,
            imageUtils,
            pushNotificationHelper,
            localConfiguration,
            viewFactory,
            onParticipantClickedListener,
            addToBetSlipAnalytics
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HotTabStandingItemViewHolder) {
            // A position outside the list, a null entry or an item of another class all reach bind
            // as null.
            val standingItem = mListItems.getOrNull(position)
            holder.bind(standingItem as? GroupItemDto, leagueAdapterMapper)
        }
    }

    override fun getItemCount(): Int = mListItems.size

    fun setData(data: List<GroupItemDto?>?, newleagueAdapterMapper: LeagueAdapterMapper) {
        // Null data returns early without changing the mapper or the list, so the earlier rows
        // stay on screen.
        if (data == null)
            return

        leagueAdapterMapper = newleagueAdapterMapper

        // The list is copied, so later changes to the caller's list do not affect the rows until
        // setData is called again.
        mListItems = ArrayList(data)
        // No per-item diff is computed, so every row is rebound.
        notifyDataSetChanged()
    }
}
