/*
 * Shows promotion market rows in a RecyclerView, with list diffing done by ListAdapter using
 * BaseDiffUtilsClass. getItemViewType uses each item's layoutId as its view type,
 * onCreateViewHolder maps that layout id to one of two holder classes, and onBindViewHolder casts
 * the item to PromotionMarketViewModel and fills the row. After each bind, the row width is set by
 * a helper that gets the screen width through setScreenWidth.
 */
package common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.interfaces.AddToBetSlipAnalytics
import common.models.ServerConfigurationIf
import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.CustomWidthRecyclerViewItemHelper
import gr.valdelor.sportsbook.databinding.RowPromotionMarketBinding
import gr.valdelor.sportsbook.databinding.RowPromotionMarketNoTitleBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.PromotionMarketViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import jalriDex.viewholders.PromotionMarketNoTitleViewHolder
import jalriDex.viewholders.PromotionMarketViewHolder

class PromotionMarketsRecyclerAdapter<T : DiffUtilModel>(
    widthPercent: Double,
    private val onSelectionToggle: (
        selectionType: Int,
        currentSelectionViewModel: SelectionViewModel,
        analyticsData: AddToBetSlipAnalytics
    ) -> Unit,
    private val onEventCardClick: ((
        sportId: String,
        competitionId: String,
        eventId: String,
        inLiveMode: Boolean
    ) -> Unit)?,
    private val configuration: ServerConfigurationIf? = null,
    private val theme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory
) : ListAdapter<T, RecyclerView.ViewHolder>(BaseDiffUtilsClass()) {

    /**
     * One helper is shared by all rows, so a screen width set through setScreenWidth applies to
     * every later bind.
     */
    private val customWidthRecyclerViewItemHelper = CustomWidthRecyclerViewItemHelper(widthPercent)

    /**
     * viewType is a layout resource id from getItemViewType. Any other value throws, including 0,
     * which the base adapter returns when layoutId is null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.row_promotion_market -> {
                PromotionMarketViewHolder(
                    RowPromotionMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onSelectionToggle,
                    onEventCardClick,
                    configuration,
                    theme,
                    analyticsEngine,
                    viewFactory
                )
            }
            R.layout.row_promotion_market_no_title -> {
                PromotionMarketNoTitleViewHolder(
                    RowPromotionMarketNoTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onSelectionToggle,
                    onEventCardClick,
                    configuration,
                    theme,
                    analyticsEngine,
                    viewFactory
                )
            }
            else -> throw IllegalArgumentException("Invalid viewType: $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder kinds bind the same PromotionMarketViewModel type; other item kinds never
        // reach here because onCreateViewHolder throws for their view type.
        when (holder) {
            is PromotionMarketViewHolder -> holder.bindValues(getItem(position) as PromotionMarketViewModel)
            is PromotionMarketNoTitleViewHolder -> holder.bindValues(getItem(position) as PromotionMarketViewModel)
        }

        // The width is reset on every bind, so a recycled row picks up the current width. The flag
        // passed is whether the list has more than one item, so a one-item list passes false.
        holder.itemView.layoutParams.width = customWidthRecyclerViewItemHelper.calculateWidth(itemCount > 1)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Only the titled holder reacts to being attached; the no-title holder gets no attach
        // call.
        if (holder is PromotionMarketViewHolder) {
            holder.onAttach()
        }
    }

    /**
     * The labelled returns leave the function directly. A PromotionMarketViewModel with a layoutId
     * yields that id, and anything else yields the base value.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position);
        return (item as? PromotionMarketViewModel)?.let {
            return@getItemViewType it.layoutId ?: super.getItemViewType(position)
        } ?: run {
            return@getItemViewType super.getItemViewType(position);
        }
    }

    /**
     * Rows that are already bound keep their old width until they are bound again.
     */
    fun setScreenWidth(screenWidth: Int) {
        customWidthRecyclerViewItemHelper.setScreenWidth(screenWidth)
    }

}
