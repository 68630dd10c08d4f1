/*
 * Drives a RecyclerView for a hot-tab standings section: a title row with a view-all action, a
 * standings row bound through a LeagueAdapterMapper, and skeleton placeholder rows shown while
 * loading. Items live untyped in the inherited mListItems. getItemViewType maps each item's
 * runtime class to a view-type id, onCreateViewHolder inflates the matching binding and holder,
 * and onBindViewHolder casts the item back to feed it. Callers pass the list and mapper together
 * through setData, since binding standings rows and adding skeleton rows both read the mapper
 * field.
 */
package gr.valdelor.sportsbook.adapters.hottab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.helpers.extensions.toArrayList
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.databinding.HotTabRowStandingsBinding
import gr.valdelor.sportsbook.databinding.RegularTitleWithViewAllBinding
import gr.valdelor.sportsbook.databinding.RowSkeletonHotTabGenericHeaderItemBinding
import gr.valdelor.sportsbook.databinding.RowSkeletonStandingsTableItemBinding
import gr.valdelor.sportsbook.databinding.RowSkeletonStandingsTableTitleBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener
import gr.valdelor.sportsbook.models.sportsstats.StatsType
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleUIModel
import gr.valdelor.sportsbook.viewModels.hottab.SkeletonDataObject
import gr.valdelor.sportsbook.viewModels.hottab.StandingsContainerUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.SkeletonRowUIModel
import gr.valdelor.sportsbook.viewholders.hottab.HotTabStandingsViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.HotTabTitleViewHolder
import gr.valdelor.sportsbook.viewholders.sportsstats.SkeletonHotTabGenericHeaderViewHolder
import gr.valdelor.sportsbook.viewholders.sportsstats.SkeletonRowViewHolder
import gr.valdelor.sportsbook.viewholders.sportsstats.SkeletonTitleViewHolder

@StabilityInferred(parameters = 0)
class HotTabStandingsHolderAdapter(
    context: Context?,
    private val imageUtils: ImageUtilsIf,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory,
    private val pushNotificationHelper: PushNotificationHelper,
    private val dateFormatHelper: DateFormatHelper,
    private val localConfiguration: LocalConfiguration,
    private val assetsImageUtils: AssetsImageUtils,
    private val onViewAllClickedCallback: (String) -> Unit,
    private var onParticipantClickedListener: OnParticipantClickedListener? = null,
    private var addToBetSlipAnalytics: BaseEventAdapter.AddToBetSlipAnalyticsEventListener? = null
) : BaseEventAdapter<RecyclerView.ViewHolder>(
    context,
    viewFactory,
    pushNotificationHelper,
    dateFormatHelper,
    analyticsEngine,
    localConfiguration
) {
    companion object {

        /**
         * View-type ids used by both getItemViewType and onCreateViewHolder, so each must stay
         * distinct.
         */
        private const val TITLE = 0
        private const val STANDINGS_RECYCLER_VIEW = 1
        private const val TYPE_LEAGUE_SKELETON_TITLE = 2
        private const val TYPE_LEAGUE_SKELETON_ROW = 3
        private const val STANDINGS_SKELETON_HEADER = 4
    }

    /**
     * Replaced on every setData call. While it is null, standings rows are left unbound and no
     * skeleton rows are appended.
     */
    var leagueAdapterMapper: LeagueAdapterMapper? = null

    /**
     * Only the five ids from getItemViewType reach here; any other value throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                val binding: RegularTitleWithViewAllBinding =
                    RegularTitleWithViewAllBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // The title holder gets the view-all callback, which takes a String argument.
                HotTabTitleViewHolder(binding, onViewAllClickedCallback)
            }

            STANDINGS_RECYCLER_VIEW -> {
                val binding = HotTabRowStandingsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The standings holder keeps the listener references held at the moment it is
                // created.
                HotTabStandingsViewHolder(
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

            TYPE_LEAGUE_SKELETON_TITLE -> {
                val binding =
                    RowSkeletonStandingsTableTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                SkeletonTitleViewHolder(binding)
            }

            TYPE_LEAGUE_SKELETON_ROW -> {
                val binding =
                    RowSkeletonStandingsTableItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                SkeletonRowViewHolder(binding)
            }

            STANDINGS_SKELETON_HEADER -> {
                val binding =
                    RowSkeletonHotTabGenericHeaderItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                SkeletonHotTabGenericHeaderViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Includes any skeleton rows that setData appended after the supplied data.
     */
    override fun getItemCount(): Int = mListItems.size

    /**
     * Items are fetched with getOrNull and safe casts, so an out-of-range position or an item of
     * the wrong class sends null to bind instead of throwing. The skeleton title and header
     * holders take no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HotTabTitleViewHolder -> holder.bind(mListItems.getOrNull(position) as? HotTabTitleUIModel)

            is HotTabStandingsViewHolder -> leagueAdapterMapper?.let { mapper ->
                holder.bind(
                    (mListItems.getOrNull(position) as? StandingsContainerUIModel),
                    mapper
                )
            }

            is SkeletonTitleViewHolder -> Unit

            is SkeletonHotTabGenericHeaderViewHolder -> Unit

            is SkeletonRowViewHolder -> holder.onBind(
                (mListItems.getOrNull(position) as? AdapterViewPart.SkeletonRow<*>)?.model as? SkeletonRowUIModel
            )

            else -> Unit
        }
    }

    /**
     * Checks run in this order, and anything matching none of the four classes, including a null
     * entry, gets the skeleton title layout. For example, data [HotTabTitleUIModel, null] yields
     * types 0 and 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            mListItems.getOrNull(position) is HotTabTitleUIModel -> {
                TITLE
            }

            mListItems.getOrNull(position) is StandingsContainerUIModel -> {
                STANDINGS_RECYCLER_VIEW
            }

            mListItems.getOrNull(position) is SkeletonDataObject -> {
                STANDINGS_SKELETON_HEADER
            }

            mListItems.getOrNull(position) is AdapterViewPart.SkeletonRow<*> -> {
                TYPE_LEAGUE_SKELETON_ROW
            }

            else -> {
                TYPE_LEAGUE_SKELETON_TITLE
            }
        }
    }

    /**
     * The mapper is assigned before the skeleton check because handleSkeletonViews reads the
     * field, not the parameter.
     */
    fun setData(data: List<Any?>, newLeagueAdapterMapper: LeagueAdapterMapper?) {
        this.mListItems = data.toArrayList()
        this.leagueAdapterMapper = newLeagueAdapterMapper
        // Only the first element decides loading mode. For data [SkeletonDataObject], position 0
        // becomes the skeleton header and the mapper's skeleton items follow it.
        when (data.firstOrNull()) {
            is SkeletonDataObject -> {
                handleSkeletonViews()
            }
        }

        // Runs after skeleton rows are appended, so the count and view types the RecyclerView
        // reads already include them.
        notifyDataSetChanged()
    }

    /**
     * Asks the mapper for skeleton items keyed by the STANDINGS_GROUP value and appends them to
     * mListItems. If the mapper or its result is null, the list stays as given.
     */
    private fun handleSkeletonViews() {
        leagueAdapterMapper?.addSkeletonView(StatsType.STANDINGS_GROUP.value)?.let { items ->
            mListItems.addAll(items)
        }
    }
}
