/*
 * Shows the markets of one event as a RecyclerView list, with every market opened out by default.
 * setDataAndNotifyViewModel wraps the event and builds one view model per market, and
 * onBindViewHolder hands these to a MarketViewHolder by position. marketData only supplies the
 * item count, so the two lists must stay the same length. The holder draws the title, note and
 * zero-rake icons, the selection rows and a timed highlight, and its clicks flip the expanded flag
 * and rebind that row. eventViewModel is lateinit, so the data must be set before any row binds.
 */
package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView

import com.fullstory.FS

import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.CommonUtils
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.helpers.analytics.betslip.BettingActivityEvent
import common.operation.footer.FetchFooterDataOperation

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.ScorecastOddsDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModelFactory
import gr.valdelor.sportsbook.viewModels.ScorecastViewModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

class UpcomingEventMarketsAdapter(
    context: Context?,
    _viewFactory: ViewFactory,
    _fetchFooterDataOperation: FetchFooterDataOperation,
    private val _networkServiceControllerIf: NetworkServiceControllerIf,
    pushNotificationHelper: PushNotificationHelper,
    dateFormatHelper: DateFormatHelper,
    analyticsEngine: AnalyticsEngine,
    localConfiguration: LocalConfiguration
) : BaseEventAdapter<RecyclerView.ViewHolder>(
    context,
    _viewFactory,
    _fetchFooterDataOperation,
    pushNotificationHelper,
    dateFormatHelper,
    analyticsEngine,
    localConfiguration
) {

    /**
     * This is set on each setDataAndNotifyViewModel call, and a bind before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventViewModel: EventViewModel
    /**
     * Only the size of this list is read, as the item count, and its emptiness decides how a
     * change is announced.
     */
    private val marketData: MutableList<MarketDto> = ArrayList()
    /**
     * Holds the view models in the same order as marketData, and onBindViewHolder indexes it by
     * adapter position.
     */
    private val marketViewModels: MutableList<SimpleMarketViewModel> = ArrayList()

    init {
        // Maps the add-to-bet-slip callback to an analytics event, using only the sport, event,
        // market and selection names out of its nine parameters.
        setAddToBetSlipAnalyticsEventListener { _, sportName, eventName, marketName, selectionName, _, _, _, _ ->
            BettingActivityEvent.getAddToBetSlipEvent(
                BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_LIVE_OVERVIEW.eventLabel,
                sportName,
                eventName,
                marketName,
                selectionName,
                AnalyticsPageType.UPCOMING_EVENTS.fragmentName
            )
        }
    }

    /**
     * Replaces the shown markets with those of event and rebuilds all view models, so expansion
     * changes made by earlier clicks are lost and every market starts expanded again.
     */
    fun setDataAndNotifyViewModel(event: EventDto) {
        eventViewModel = EventViewModel(event)
        marketViewModels.clear()
        for (i in 0 until event.markets.size) {
            marketViewModels.add(MarketViewModelFactory.getMarket(event, event.markets[i]))
            // Indexing by i works because the list was cleared above, so the model just added sits
            // at position i.
            marketViewModels[i].isExpanded = true
        }
        // The first load announces an insert of the whole range: for example, 4 markets gives
        // notifyItemRangeInserted(0, 4). Later loads redraw everything. An event with no markets
        // leaves marketData empty, so the next call takes this branch again.
        if (marketData.isEmpty()) {
            marketData.addAll(event.markets)
            notifyItemRangeInserted(0, event.markets.size)
        } else {
            marketData.clear()
            marketData.addAll(event.markets)
            notifyDataSetChanged()
        }
    }

    /**
     * Binds one market row and handles its clicks, and it is an inner class because it uses
     * eventViewModel and the adapter's notify methods.
     */
    inner class MarketViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        var title: TextView
        var marketToggleButton: ImageView
        var zeroRake: ImageView
        var selectionHoler: LinearLayout
        var marketSelection: ViewGroup
        var note: AppCompatImageButton
        /**
         * Replaced on every bind and null before the first one, which onClick checks before
         * acting.
         */
        var viewModel: MarketViewModel? = null

        fun refreshMarket(market: MarketViewModel?) {
            viewModel = market
            handleMarket()
        }

        private fun handleMarket() {
            title.setText(viewModel!!.model.name)

            note.visibility =
                if (CommonUtils.hasString(viewModel!!.model.notes)) View.VISIBLE else View.GONE

            // The cast expects a SimpleMarketViewModel, which holds for models passed from
            // onBindViewHolder because the adapter stores only that type.
            val viewModel = this.viewModel as SimpleMarketViewModel
            zeroRake.visibility =
                if (viewModel.hasZeroRake()) View.VISIBLE else View.GONE
            // The listener reads the holder's view model at tap time, not the one bound now, so
            // after recycling it names the newer market.
            zeroRake.setOnClickListener {
                CommonUtils.showDialog(
                    itemView.context,
                    "",
                    String.format(
                        CommonUtils.getString(R.string.tooltip___zero_rake),
                        this@MarketViewHolder.viewModel!!.model.name
                    )
                )
            }

            // Expanded rows rebuild their selection rows on every bind through
            // handleMarketSelections, while collapsed rows only hide the holder.
            if (this.viewModel!!.isExpanded) {
                marketToggleButton.isSelected = true
                val viewModel = this.viewModel as SimpleMarketViewModel
                selectionHoler.visibility = View.VISIBLE
                handleMarketSelections(
                    selectionHoler,
                    eventViewModel,
                    viewModel,
                    false
                )
            }
            if (!this.viewModel!!.isExpanded) {
                marketToggleButton.isSelected = false
                selectionHoler.visibility = View.GONE
            }
            // A highlighted market is painted saffron. After 5000 ms it turns back to white only
            // if this holder still shows the same model, so a recycled holder keeps its new
            // market's colour.
            if (this.viewModel!!.isHighlighted) {
                marketSelection.setBackgroundColor(CommonUtils.getColor(R.color.saffron))
                val highlightedMarket = this.viewModel!!
                Handler().postDelayed({
                    if (this@MarketViewHolder.viewModel === highlightedMarket) {
                        marketSelection.setBackgroundColor(
                            CommonUtils.getColor(
                                R.color.white
                            )
                        )
                    }
                    // This runs on the market that was highlighted when the delay started.
                    highlightedMarket.isHighlighted = false
                }, 5000)
            } else {
                marketSelection.setBackgroundColor(CommonUtils.getColor(R.color.white))
            }
        }

        /**
         * Odds are requested only once a scorer and an exact score are both set. If either is -1,
         * the row is just rebound.
         */
        private fun computePrice(scorecastMarket: ScorecastViewModel) {
            val playerSelected = scorecastMarket.scorerSelected
            val scoreSelected = scorecastMarket.exactScoreSelected

            if (playerSelected == -1 || scoreSelected == -1) {
                notifyItemChanged(adapterPosition)
            } else {
                setIsComputingScorecastOdds(scorecastMarket, true)
                // Both callbacks act on the model the holder shows when the reply arrives, found
                // by casting viewModel, rather than on the scorecastMarket argument.
                _networkServiceControllerIf.getScorecastPrice(
                    scorecastMarket.selectedScorer.getBetRef(),
                    scorecastMarket.selectedScore.getBetRef(),
                    { scorecastOdds: ScorecastOddsDto ->
                        val scorecastMarketResponse =
                            this@MarketViewHolder.viewModel as ScorecastViewModel
                        scorecastMarketResponse.computedOdds =
                            scorecastOdds.scorecastOdds
                        setIsComputingScorecastOdds(scorecastMarketResponse, true)
                    },
                    {
                        val scorecastMarketError =
                            this@MarketViewHolder.viewModel as ScorecastViewModel
                        setIsComputingScorecastOdds(scorecastMarketError, true)
                    }
                )
            }
        }

        /**
         * Stores the flag on the model and rebinds this holder's row so the view reflects it.
         */
        fun setIsComputingScorecastOdds(
            scorecastMarket: ScorecastViewModel,
            isComputing: Boolean
        ) {
            scorecastMarket.isComputingOdds = isComputing
            notifyItemChanged(adapterPosition)
        }

        /**
         * A container tap toggles expansion and rebinds the row so the selections are built or
         * hidden. A note tap shows the market notes in a dialog.
         */
        override fun onClick(v: View) {
            if (viewModel == null) return

            when (v.id) {
                R.id.cv_market_container -> {
                    viewModel!!.isExpanded = !viewModel!!.isExpanded
                    marketToggleButton.isSelected = viewModel!!.isExpanded
                    notifyItemChanged(adapterPosition)
                }

                R.id.ib_market_note -> CommonUtils.showDialog(
                    itemView.context,
                    null as String?,
                    viewModel!!.model.notes,
                    false
                )
            }
        }

        /**
         * Looks up the views once per holder and sets the zero-rake image through the FullStory FS
         * wrapper. Taps on both the container and the note go to onClick.
         */
        init {
            title = view.findViewById(R.id.tv_selection_title)
            marketToggleButton = view.findViewById(R.id.iv_market_toggle)
            zeroRake = view.findViewById(R.id.iv_zero_rake)
            FS.Resources_setImageResource(zeroRake, R.drawable.zero_ganiota_v3)
            selectionHoler = view.findViewById(R.id.ll_selection_row_holder)
            marketSelection = view.findViewById(R.id.cv_market_container)
            note = view.findViewById(R.id.ib_market_note)

            marketSelection.setOnClickListener(this)
            note.setOnClickListener(this)
        }
    }

    /**
     * Every row inflates the same layout, whatever the viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.market_selection_light, parent, false)
        return MarketViewHolder(view)
    }

    override fun getItemCount() = marketData.size

    /**
     * The safe cast skips holders of any other type. position indexes marketViewModels, which is
     * as long as marketData.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MarketViewHolder)?.refreshMarket(marketViewModels[position])
    }
}
