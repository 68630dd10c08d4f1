/*
 * Shows one enhanced-odds event: its name and time, an optional date header, an expand arrow and a
 * horizontal nested list of promotion markets. The markets adapter and layout manager are built
 * once in init through PromoMarketsAdapterHelper. Selection toggles from that list go to
 * ToggleSelectionListener, and card clicks go to onEventCardClick. setupWholeView then fills in
 * the text and loads the event's markets into that same adapter, but only when the event is
 * expanded. Tapping the name-and-arrow container sends the holder's current adapter position to
 * clickListener.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import common.adapters.PromotionMarketsRecyclerAdapter
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.interfaces.AddToBetSlipAnalytics
import common.interfaces.ToggleSelectionListener

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.PromoMarketsAdapterHelper
import gr.valdelor.sportsbook.helpers.dto.EventDtoHelper
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class EnhancedOddsEventItemViewHolder(
    onEventCardClick: ((String?, String?, String?, Boolean) -> Unit)?,
    val listener: ToggleSelectionListener,
    val dateFormatHelper: DateFormatHelper,
    val view: View,
    val analyticsEngine: AnalyticsEngine,
    val viewFactory: ViewFactory,
    private val clickListener: (position: Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    companion object {
        const val WIDTH_PERCENT = 0.7
    }

    private val offersRecyclerView: RecyclerView = view.findViewById(R.id.rv_offers)
    private val eventName: AppCompatTextView = view.findViewById(R.id.tv_eo_event_name_time)
    private val eventDate: AppCompatTextView = view.findViewById(R.id.tv_eo_event_date)
    private val expandArrow: ImageView = view.findViewById(R.id.iv_expand_arrow)
    private val container: ConstraintLayout = view.findViewById(R.id.name_arrow_container)
    /**
     * Each holder needs its own horizontal, non-reversed manager, because a LayoutManager cannot
     * be attached to more than one RecyclerView.
     */
    private val linearLayoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
    private val promotionMarketsRecyclerAdapter: PromotionMarketsRecyclerAdapter<DiffUtilModel>
    private var viewModel: EventViewModel? = null

    init {
        // The toggle lambda ignores its Int argument and forwards only the selection and its
        // analytics data to the listener.
        promotionMarketsRecyclerAdapter = PromoMarketsAdapterHelper.setupRecycler(
            WIDTH_PERCENT,
            { _: Int, selectionViewModel: SelectionViewModel, addToBetSlipAnalytics: AddToBetSlipAnalytics ->
                listener.toggleSelection(selectionViewModel, addToBetSlipAnalytics)
            },
            onEventCardClick,
            analyticsEngine,
            viewFactory,
            EnumsCommon.Theme.PREEVENT
        )
        PromoMarketsAdapterHelper.setupAdapter(offersRecyclerView, linearLayoutManager, promotionMarketsRecyclerAdapter)
        // As in the header holder, the position is read at click time, and it may be NO_POSITION
        // while the position is unknown.
        container.setOnClickListener { clickListener.invoke(bindingAdapterPosition) }
    }

    fun setupWholeView(event: EventViewModel) {
        viewModel = event
        val wrapper = event.model
        eventName.text = with(EventDtoHelper) { event.model.getEventNameTime(dateFormatHelper) }
        // The date text is always set, even when the header is hidden, so it is already current
        // when the header becomes visible.
        eventDate.visibility = if (event.isShouldShowHeader) View.VISIBLE else View.GONE
        eventDate.text = with(EventDtoHelper) { event.model.getEventDate(dateFormatHelper) }
        expandArrow.isSelected = event.isExpanded

        // A collapsed event returns before setPromoMarkets, so the adapter keeps its earlier items
        // until the event is bound while expanded.
        if (!event.isExpanded) {
            offersRecyclerView.visibility = View.GONE
            return
        } else {
            offersRecyclerView.visibility = View.VISIBLE
        }

        // Markets use the row layout without a title, because the event name is already shown
        // above the list.
        PromoMarketsAdapterHelper.setPromoMarkets(R.layout.row_promotion_market_no_title, wrapper, offersRecyclerView, promotionMarketsRecyclerAdapter)
    }
}
