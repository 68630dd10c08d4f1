/*
 * Drives a player layout's bet button, markets pager and speed-bet views from stream UI states,
 * and sends the open and close analytics events. Call init first: it stores the binding that every
 * other method reads, and the lateinit field throws if it is read before that. After that,
 * notifyState switches what is visible, and the adapter set through setWatchNBetMarketsAdapter
 * receives the notifyEvent updates.
 */
package common.views.video

import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import common.helpers.AnalyticsEngine
import common.helpers.analytics.watchnbet.WatchNBetEvent
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ExoplayerBinding
import gr.valdelor.sportsbook.models.events.LiveEventDto

class WatchNBetUIHelper(
    private val analyticsEngine: AnalyticsEngine
) {

    private lateinit var binding: ExoplayerBinding
    private var watchNBetMarketsAdapter: WatchNBetMarketsAdapter? = null

    /**
     * The button starts collapsed, and each click runs the caller's callback before it sends the
     * open event.
     */
    fun init(binding: ExoplayerBinding, onBetButtonClick: () -> Unit) {
        this.binding = binding

        binding.betButton.let { button ->
            button.setBackgroundResource(R.drawable.stream_button_bg_selector)
            button.isExtended = false
            button.setOnClickListener {
                onBetButtonClick()
                analyticsEngine.send(WatchNBetEvent.getWatchNBetOpenEvent())
            }
        }
    }

    /**
     * ShowMarkets hides the button and shows the pager. ShowButton shows the button, activates or
     * deactivates it, and hides the pager. Any other state hides both, and it is the only branch
     * that also hides the speed-bet views.
     */
    fun notifyState(state: StreamUiState) {

        if (state == WatchNBetUiState.ShowMarkets) {
            binding.betButton.visibility = View.GONE
            showMarkets()
        } else if (state is StreamUiState.ShowButton) {
            binding.betButton.visibility = View.VISIBLE
            if (state.isActive) {
                with(StreamView) { binding.betButton.activate(state.animate) }
            } else {
                with(StreamView) { binding.betButton.deactivate() }
            }
            hideMarkets()
        } else {
            binding.betButton.visibility = View.GONE
            hideMarkets()
            hideSpeedBet()
        }
    }

    /**
     * The adapter gets the speed-bet views before it is attached. Passing null clears the pager's
     * adapter and skips tab setup.
     */
    fun setWatchNBetMarketsAdapter(watchNBetMarketsAdapter: WatchNBetMarketsAdapter?) {
        watchNBetMarketsAdapter?.setSpeedBetViews(binding.speedbetContainer, binding.speedbetOverlay)
        this.watchNBetMarketsAdapter = watchNBetMarketsAdapter
        binding.marketsViewPager.adapter = this.watchNBetMarketsAdapter
        if (watchNBetMarketsAdapter != null) setUpViewPagerWithTabLayout()
    }

    /**
     * Does nothing while no adapter is set.
     */
    fun notifyEvent(event: LiveEventDto) {
        watchNBetMarketsAdapter?.notifyEvent(event)
    }

    fun notifyEvent() {
        watchNBetMarketsAdapter?.notifyEvent()
    }

    /**
     * TabLayoutMediator.attach requires the pager to have an adapter. The empty callback leaves
     * the tabs without text.
     */
    private fun setUpViewPagerWithTabLayout() {
        binding.marketsViewPager.adapter = watchNBetMarketsAdapter
        TabLayoutMediator(binding.marketsViewPagerTabLayout,
                binding.marketsViewPager
        ) { _, _ -> }.attach()
    }

    fun onStreamClicked() {
        analyticsEngine.send(WatchNBetEvent.getWatchNBetCloseEvent())
    }

    private fun showMarkets() {
        binding.marketsViewPagerContainer.show()
    }

    private fun hideMarkets() {
        binding.marketsViewPagerContainer.hide()
    }

    private fun hideSpeedBet() {
        binding.speedbetContainer.hide()
        binding.speedbetOverlay.hide()
    }

}
