/*
 * Feeds a RecyclerView from DiffUtilModel items held in an AsyncListDiffer. setData submits a new
 * list, the differ compares it off the main thread, and then it notifies this adapter.
 * getItemCount, getItemViewType and onBindViewHolder all read the same differ.currentList. Each
 * item's class picks its row type, and onCreateViewHolder turns that type into a title,
 * promotion-market or skeleton holder.
 */
package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.constants.C
import gr.valdelor.sportsbook.databinding.RegularTitleWithViewAllBinding
import gr.valdelor.sportsbook.databinding.RowSkeletonHotTabSmartPicksBinding
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleUIModel
import gr.valdelor.sportsbook.viewholders.hot.model.PromotionMarketsUIModel
import gr.valdelor.sportsbook.viewholders.hottab.HotTabTitleViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.SmartPicksSkeletonViewHolder
import jalriDex.viewholders.PromoMarketWithTabViewHolder

/**
 * An adapter that shows promotion markets, together with their titles and loading skeletons.
 */
class PromoMarketRecyclerAdapter<T : DiffUtilModel>(
    context: Context?,
    viewFactory: ViewFactory,
    val analyticsEngine: AnalyticsEngine,
    private val theme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT,
    pushNotificationHelper: PushNotificationHelper,
    localConfiguration: LocalConfiguration,
    private val onViewAllClickedCallback: (leagueId: String) -> Unit,
    private val onEventCardClick: ((String, String, String, Boolean) -> Unit)?
) : BaseEventAdapter<RecyclerView.ViewHolder>(
    context,
    viewFactory,
    pushNotificationHelper,
    analyticsEngine,
    localConfiguration
) {

    /**
     * Built with this adapter so list changes arrive as per-item notifications instead of a full
     * refresh, with item comparison left to BaseDiffUtilsClass.
     */
    private val differ = AsyncListDiffer<DiffUtilModel>(this, BaseDiffUtilsClass())

    companion object {
        private const val TYPE_SKELETON = 0
        private const val TYPE_TITLE = 1
        private const val TYPE_SMART_PICKS = 2
    }

    /**
     * Title holders get the view-all callback, and promotion-market holders get this adapter, the
     * theme, the card-click callback and the shared dependencies.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            TYPE_TITLE -> HotTabTitleViewHolder(
                RegularTitleWithViewAllBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), onViewAllClickedCallback
            )

            TYPE_SMART_PICKS -> PromoMarketWithTabViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.promo_market_container_with_tabs, parent, false),
                theme,
                this,
                onEventCardClick,
                analyticsEngine,
                viewFactory,
                true,
                true,
                null,
                C.LeagueType.getDrawableTitlePair(9),
            )

            TYPE_SKELETON -> SmartPicksSkeletonViewHolder(
                RowSkeletonHotTabSmartPicksBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> throw RuntimeException("Unsupported ViewHolder type for Promo Markets Adapter")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the item at the same position and casts it to the model the holder expects, so a
        // missing or mismatched item binds null. A promotion-market row binds only the first tab
        // container view model, which is also null when that list is empty. Skeleton rows take no
        // data.
        when (holder) {
            is HotTabTitleViewHolder ->
                holder.bind(
                    differ.currentList.getOrNull(position) as? HotTabTitleUIModel
                )

            is PromoMarketWithTabViewHolder -> holder.onBind((differ.currentList.getOrNull(position) as? PromotionMarketsUIModel)?.promotionMarketTabContainerViewModels?.firstOrNull())
            is SmartPicksSkeletonViewHolder -> Unit
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * List order decides the layout: for [HotTabTitleUIModel, PromotionMarketsUIModel], positions
     * 0 and 1 give 1 and 2. Any other item class, or a position outside the list, gives the
     * skeleton type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            differ.currentList.getOrNull(position) is PromotionMarketsUIModel -> TYPE_SMART_PICKS
            differ.currentList.getOrNull(position) is HotTabTitleUIModel -> TYPE_TITLE
            else -> TYPE_SKELETON
        }
    }

    /**
     * Passing null empties the differ's list, so getItemCount drops to 0.
     */
    fun setData(dataList: List<DiffUtilModel>?) = differ.submitList(dataList)
}
