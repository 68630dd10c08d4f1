/*
 * Fills a horizontal list with the Watch'n'Bet markets of one live event, one view holder per
 * market. notifyEvent(event) creates or refreshes a WatchNBetLiveEventViewModel. bindMarkets then
 * copies the model's streamOverlayMarkets into the list and redraws every row. The no-argument
 * notifyEvent rebinds from the current model. Tapping a selection opens a speed bet inside the
 * container and overlay views given to setSpeedBetViews beforehand. These views are held weakly,
 * so a tap does nothing if no container was set or it has been collected.
 */
package common.views.video

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import arch.adapters.BaseViewHolder

import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.views.receipt.ReceiptViewInterface
import common.views.speedbet.SpeedBetBackgroundOverlayView
import common.views.speedbet.SpeedBetContainerView
import common.views.speedbet.SpeedBetViewInterface

import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.databinding.MarketSelectionDarkWatchNBetBinding
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel
import gr.valdelor.sportsbook.viewModels.WatchNBetLiveEventViewModel

import java.lang.ref.WeakReference

class WatchNBetMarketsAdapter(
    context: Context,
    viewFactory: ViewFactory,
    pushNotificationHelper: PushNotificationHelper,
    private val getSpeedBetViewInterface: (ViewGroup) -> SpeedBetViewInterface,
    private val handler: Handler,
    analyticsEngine: AnalyticsEngine,
    localConfiguration: LocalConfiguration
) : BaseEventAdapter<BaseViewHolder<SimpleMarketViewModel>>(
    context,
    viewFactory,
    pushNotificationHelper,
    analyticsEngine,
    localConfiguration
) {
    /**
     * Null until the first notifyEvent(event), so the list stays empty until then. After that it
     * is refreshed in place rather than replaced.
     */
    private var eventViewModel: WatchNBetLiveEventViewModel? = null
    /**
     * The current rows. Each bind replaces the whole list.
     */
    private var markets: List<SimpleMarketViewModel> = emptyList()

    /**
     * Held weakly, so the adapter does not keep these views alive. Both start out empty.
     */
    private var speedBetContainerViewWeakRef: WeakReference<ViewGroup?> = WeakReference(null)
    private var speedBetOverlayViewWeakRef: WeakReference<ViewGroup?> = WeakReference(null)

    override fun getSelectionClickListener(
        eventViewModel: EventViewModel?,
        selectionViewModel: SelectionViewModel,
        selectionButton: SelectionButton?
    ): View.OnClickListener {
        // Each tap builds a new receipt container and overlay wrapper.
        return View.OnClickListener {
            val speedBetContainerView = speedBetContainerViewWeakRef.get() ?: return@OnClickListener
            val speedBetViewInterface = getSpeedBetViewInterface(speedBetContainerView) ?: return@OnClickListener
            val receiptViewInterface = SpeedBetContainerView()

            // Tapping the overlay dismisses this tap's receipt. This replaces any listener set by
            // an earlier tap. If the overlay reference is empty, the step is skipped.
            speedBetOverlayViewWeakRef.get()?.setOnClickListener { receiptViewInterface.dismiss() }

            val overlayView = SpeedBetBackgroundOverlayView(speedBetOverlayViewWeakRef.get())

            // Nothing opens if the item was bound without a selection button.
            selectionButton?.showSpeedBet(
                speedBetViewInterface,
                receiptViewInterface,
                overlayView,
                ReceiptViewInterface.ReceiptViewType.WATCH_N_BET,
                speedBetContainerView,
                analyticsEngine
            )
        }
    }

    /**
     * This flag and the next three tune BaseEventAdapter for this overlay: horizontal layout, auto
     * text resize off, no betslip bubble animation, and no speed bet on long press.
     */
    override fun isHorizontalRecycler() = true

    override fun disableAutoTextResize() = true

    override fun animateBetslipBubble() = false

    override fun attachSpeedBetOnLongPress() = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchNBetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MarketSelectionDarkWatchNBetBinding.inflate(inflater, parent, false)
        // The holder gets a callback that fills its selections container through
        // handleMarketSelections. The callback reads eventViewModel at call time, so it sees the
        // latest model.
        return WatchNBetViewHolder(binding) { selectionsContainer, model ->
            handleMarketSelections(selectionsContainer, eventViewModel, model, true)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SimpleMarketViewModel>, position: Int) {
        // getOrNull leaves the holder unbound if the position falls outside the current list.
        markets.getOrNull(position)?.let { holder.bind(it) }
    }

    override fun getItemCount() = markets.size

    fun notifyEvent(event: LiveEventDto) {
        // The first call builds the model with a null third argument. Later calls refresh the same
        // model's markets from the new event.
        eventViewModel?.let { it.refreshMarkets(event, handler) } ?: run {
            eventViewModel = WatchNBetLiveEventViewModel(event, handler, null)
        }

        // Both paths rebind, so a refresh also redraws the whole list.
        bindMarkets(eventViewModel)
    }

    fun notifyEvent() {
        bindMarkets(eventViewModel)
    }

    private fun bindMarkets(eventViewModel: WatchNBetLiveEventViewModel?) {
        // A null model gives an empty list and zero items.
        markets = eventViewModel?.streamOverlayMarkets ?: emptyList()
        notifyDataSetChanged()
    }

    /**
     * A null container makes later taps do nothing. A null overlay only skips the dismiss listener
     * and passes null to the overlay wrapper.
     */
    fun setSpeedBetViews(speedBetContainerView: ViewGroup?, speedBetOverlayView: ViewGroup?) {
        speedBetContainerViewWeakRef = WeakReference(speedBetContainerView)
        speedBetOverlayViewWeakRef = WeakReference(speedBetOverlayView)
    }
}
