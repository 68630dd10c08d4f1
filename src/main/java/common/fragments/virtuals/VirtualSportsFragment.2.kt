package common.fragments.virtuals

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import common.helpers.H
import common.helpers.SharedPreferencesHelper
import common.helpers.analytics.virtuals.VirtualAnalyticsStateHelper
import common.listeners.GestureSwipeListener
import common.listeners.GestureSwipeListenerJava
import common.presenters.VirtualSportsViewModel
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.databinding.FragmentVirtualsSportsBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.helpers.PopupHelperPreEventOffers
import gr.valdelor.sportsbook.interfaces.OnMarketSelectionAnalytics
import gr.valdelor.sportsbook.interfaces.VirtualSportsContract
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

@StabilityInferred(parameters = 0)
class VirtualSportsFragment : BaseFragment(), VirtualsListAdapter.OnVirtualsStreamLoginListener, VirtualSportsContract.View {

    companion object {
        /**
         * Both values travel under the "subscriptionKey" and "selectedEventId" argument keys, so
         * they survive fragment re-creation.
         */
        fun newInstance(subscriptionKey: String, selectedEventId: String): VirtualSportsFragment {
            val fragment = VirtualSportsFragment()
            val bundle = Bundle()
            bundle.putString("subscriptionKey", subscriptionKey)
            bundle.putString("selectedEventId", selectedEventId)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var virtualSportsViewModel: VirtualSportsViewModel

    private var binding: FragmentVirtualsSportsBinding? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    private val mHandler: Handler = Handler()
    private var mAdapter: VirtualsListAdapter? = null
    private var isClickToWatchToggleButtonPressed: Boolean = false
    private var offerObjectAnimator: ObjectAnimator? = null

    private val offerAnalyticCallback: () -> Unit by lazy { OfferAnalyticCallback() }

    private val onOfferClickListener = View.OnClickListener {
        virtualSportsViewModel.onOfferPopupClickAnalytics()
        // Zero repeats lets the attention animation finish its current cycle and stop. The offer
        // is also stored as viewed and its red dot hidden.
        offerObjectAnimator?.repeatCount = 0
        SharedPreferencesHelper.addPreference("VIRTUALS_SPORT_OFFER_VIEWED", true)
        binding?.layoutRowEventRunningStatus?.ivOfferIcon?.ivNewRedDot?.visibility = View.INVISIBLE
        val model = PreEventOffersUIModel.createPreEventOffersViewModelForVirtuals(virtualSportsViewModel.getOffers().value.getLeagueOffers())
        PopupHelperPreEventOffers.show(context, layoutInflater, model, parentFragmentManager, sportsbookFlow, offerAnalyticCallback)
    }

    private val onVirtualsListAdapterListener = object : VirtualsListAdapter.OnVirtualsListAdapterListener {
        override fun refreshEvent(pos: Int) {
            // The flag is set before refreshEvent, so it is already in place when the refresh
            // runs.
            val event: VirtualAnalyticsStateHelper.ItemGA? = virtualAnalyticsStateHelper.getGAEvent("Event picker")
            event?.setEventTriggeredByUser(true)
            virtualSportsViewModel.refreshEvent(pos)
        }

        override fun onClickEnableStream() {
            // Persists the enabled flag before wiring the toggle. The adapter's click-to-watch
            // element is removed last, after the view model has been told.
            SharedPreferencesHelper.addPreference("VIRTUALS_CLICK_TO_WATCH_ENABLED", true)
            val ivClickToEnableStream: View? = binding?.layoutRowEventRunningStatus?.ivClickToEnableStream
            resetClickToWatchToggleButton()
            ivClickToEnableStream?.setOnClickListener(onClickToWatchToggleButtonListener)
            virtualSportsViewModel.onClickToWatchEnableStreamButtonClicked()
            mAdapter?.removeClickToWatchElement()
        }

        override fun onClickMarketFilters() {
            virtualSportsViewModel.onClickFiltersForMatchDay()
        }

        override fun onClickMarketContainer(eventId: String, title: String) {
            virtualSportsViewModel.onClickMarketForMatchDay(eventId, title)
        }

        override fun analyticsMarketSelectionSelected(eventName: String, marketName: String, selectionName: String, oddPrice: String) {
            onMarketSelectionAnalytics.onMarketSelection(eventName, marketName, selectionName, oddPrice, false)
        }

        override fun analyticsMarketExpandCollapseSelected(marketExpandCollapse: String, marketParticipants: String) {
            onMarketSelectionAnalytics.analyticsMarketExpandCollapseSelected(marketExpandCollapse, marketParticipants)
        }

        override fun analyticsMarketFavorite(marketFavorite: String) {
            onMarketSelectionAnalytics.analyticsMarketFavorite(marketFavorite)
        }

        override fun analyticsLogInToWatch() {
            virtualSportsViewModel.sendLogInToWatchAnalytics()
        }

        override fun onClickResults() {
            virtualSportsViewModel.onResultsClicked()
        }

        override fun onResultTitleClicked(matchDayResultList: List<Pair<String, String>>, resultId: String) {
            // toList() hands the view model a separate list from the one the adapter passed in.
            virtualSportsViewModel.onResultTitleClicked(matchDayResultList.toList(), resultId)
        }

        override fun analyticsResultHeaderExpandCollapse(isExpanding: Boolean) {
            virtualSportsViewModel.onResultHeaderExpandCollapse(isExpanding)
        }
    }

    private val gestureDetector = GestureDetector(context, GestureSwipeListenerJava(object : GestureSwipeListener.SwipeListenerInterface {
        override fun onSwipeLeftAction() {
            virtualSportsViewModel.sendCarouselSwipeAnalytics("Swipe Left")
        }

        override fun onSwipeRightAction() {
            virtualSportsViewModel.sendCarouselSwipeAnalytics("Swipe Right")
        }

        override fun onSwipeDownAction() {
        }

        override fun onSwipeUpAction() {
        }
    }))

    private val onSportsTabSelectedListener by lazy { OnSportsTabSelectedListener() }

    private val onLeagueTabSelectedListener by lazy { OnLeagueTabSelectedListener() }

    private val bottomSheetResultCallback = {
        virtualSportsViewModel.onResultBottomSheetBackNoSelection()
    }

    private val onClickToWatchToggleButtonListener = View.OnClickListener {
        // Flips the state first, so the branch below sees the new value. The button and stream are
        // then reset to match it.
        isClickToWatchToggleButtonPressed = !isClickToWatchToggleButtonPressed

        if (isClickToWatchToggleButtonPressed) {
            virtualSportsViewModel.onClickToWatchActivate()
        } else {
            virtualSportsViewModel.onClickToWatchDeactivate()
        }

        resetClickToWatchToggleButton()
        resetWebViewStream()
    }

    private val onMarketSelectionAnalytics = object : OnMarketSelectionAnalytics {
        override fun onMarketSelection(eventName: String, selectedMarket: String, selectionName: String, oddPrice: String, isFromBottomSheet: Boolean) {
            virtualSportsViewModel.onMarketSelected(eventName, selectedMarket, selectionName, oddPrice, isFromBottomSheet)
        }

        override fun analyticsMarketExpandCollapseSelected(marketExpandCollapse: String, marketParticipants: String) {
            virtualSportsViewModel.onMarketExpandCollapseClick(marketExpandCollapse, marketParticipants)
        }

        override fun analyticsMarketFavorite(marketName: String) {
            virtualSportsViewModel.onMarketFavouriteClick(marketName)
        }
    }

    // Counts down the remaining time of every sport tab once per second.
    private val mFakeTimer: Runnable = object : Runnable {
        override fun run() {

            binding?.btlSportsSelector?.let { tabLayout ->
                val tabCount = tabLayout.tabCount
                // Stops at whichever is shorter, the tab layout or the view model's tab list.
                for (i in 0 until tabCount) {
                    try {
                        // lateinit access before assignment throws
                        // UninitializedPropertyAccessException, a subclass of
                        // IllegalStateException, so it is caught below. A null tab list makes `!!`
                        // throw NullPointerException, also caught. Either way only that tab's tick
                        // is skipped.
                        if (virtualSportsViewModel == null || i >= virtualSportsViewModel.getSportTabs()?.size!!) {
                            break
                        }
                        // Any pending pull-to-refresh spinner is cleared on every tick. This runs
                        // only when at least one tab is within the tab-list size.
                        binding?.srlRefresh?.let { swipeRefreshLayout ->
                            if (swipeRefreshLayout.isRefreshing) {
                                swipeRefreshLayout.isRefreshing = false
                            }
                        }
                        val sportTab = virtualSportsViewModel.getSportTabs()!![i]
                        val tabTextView = tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tv_tab_time_left)
                        val tabImageView = tabLayout.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.iv_live)
                        // One second is taken off per tick to match the 1000 ms delay. For
                        // example, 90 becomes 89 and the tab shows the text for 89.
                        sportTab.timeRemaining -= 1 // Reduce by 1 sec

                        // A live league at zero or below swaps its countdown for the live icon.
                        // Other leagues keep calling setTimeOfSportTab, so their count can go
                        // negative.
                        if (sportTab.isLiveLeague) {
                            if (sportTab.timeRemaining > 0) {
                                setTimeOfSportTab(tabTextView, tabImageView, sportTab.timeRemaining)
                            } else {
                                tabTextView?.visibility = View.GONE
                                tabImageView?.visibility = View.VISIBLE
                            }
                        } else {
                            setTimeOfSportTab(tabTextView, tabImageView, sportTab.timeRemaining)
                        }
                    } catch (e: IllegalStateException) {
                        H.handleEx(e)
                    } catch (e: NullPointerException) {
                        H.handleEx(e)
                    }
                }
                // Reposts only while the tab layout exists. Once binding is null the countdown
                // stops and nothing reschedules it.
                mHandler.postDelayed(this, 1000)
            }
        }

        private fun setTimeOfSportTab(tvTabTimeLeft: TextView?, ivLive: ImageView?, timeRemaining: Long) {
            tvTabTimeLeft?.visibility = View.VISIBLE
            ivLive?.visibility = View.GONE
            tvTabTimeLeft?.text = virtualSportsViewModel.getRemainingText(timeRemaining)

        }
    }

    /**
     * The title is set at construction, before any view exists.
     */
    init {
        setTitle(H.getString(R.string.virtuals___virtuals_sports_title))
    }

}
