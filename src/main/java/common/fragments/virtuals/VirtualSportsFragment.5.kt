package common.fragments.virtuals

import android.animation.ValueAnimator
import android.content.res.Configuration
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.fullstory.FS
import com.google.android.material.appbar.AppBarLayout
import common.helpers.DateFormatHelper
import common.helpers.H
import common.operation.footer.FetchFooterDataOperation
import common.presenters.VirtualSportsViewModel
import gr.valdelor.sportsbook.adapters.VirtualsBottomSheetMarketAdapter
import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.databinding.FragmentVirtualsSportsBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.interfaces.OnMarketSelectionAnalytics
import gr.valdelor.sportsbook.interfaces.VirtualSportsContract
import javax.inject.Inject
import kotlin.math.abs

// This file shows part 5 of 9 of the class VirtualSportsFragment. This part handles the
// sports and league tab listeners, the loading indicator, the expand and collapse of the
// video stream, and the layout changes driven by app bar scrolling.
// Members used here but declared in other parts:
//   private val onSportsTabSelectedListener: TabLayout.OnTabSelectedListener
//   private val onLeagueTabSelectedListener: TabLayout.OnTabSelectedListener
//   val networkServiceController: NetworkServiceControllerIf
//   val userFavourites: UserFavourites
//   val localConfiguration: LocalConfiguration
//   val analyticsEngine: AnalyticsEngine
//   val pushNotificationHelper: PushNotificationHelper
//   val viewFactory: ViewFactory
//   fun resetWebViewStream()
//   private fun onStreamScrollScaleViews(idleScrollRange: Int, realScroll: Int, streamConstraintLayout: ConstraintLayout)
//   private fun viewCollapsedLayoutViews()
//   private fun onIdleScrollDoFullScreenVideo()
//   private fun viewStreamSideInfo(isVisible: Boolean)
//   private fun isStreamingAllowed(): Boolean
class VirtualSportsFragment : BaseFragment(),
    VirtualsListAdapter.OnVirtualsStreamLoginListener,
    VirtualSportsContract.View {

    private val onMarketSelectionAnalytics: OnMarketSelectionAnalytics

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    private var binding: FragmentVirtualsSportsBinding? = null

    lateinit var virtualSportsViewModel: VirtualSportsViewModel

    private var mAdapter: VirtualsListAdapter? = null

    private var isFullSizeStream = false
    private var previousOrientation = Configuration.ORIENTATION_PORTRAIT
    private var previousScrollPosition = 0
    private var onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    override fun resetStreamMatchDay(selectedStreamDisplayForFilter: String) {
        resetWebViewStream()
        binding?.layoutRowEventRunningStatus?.tvEvent?.text = selectedStreamDisplayForFilter
    }

    override fun refreshResultsForMatchDay(eventId: String) {
        mAdapter?.refreshResultsWithNewEvent(eventId)
    }

    private fun createMarketAdapter(eventId: String?): VirtualsBottomSheetMarketAdapter {
        // `markets` is null when no current event is set.
        val markets = virtualSportsViewModel.currentEventToDisplay?.getAllMarketsFromSpecificSingleEvent(eventId)
        return VirtualsBottomSheetMarketAdapter(
            context,
            viewFactory,
            FetchFooterDataOperation(networkServiceController),
            pushNotificationHelper,
            dateFormatHelper,
            analyticsEngine,
            userFavourites,
            onMarketSelectionAnalytics,
            localConfiguration)
            .apply {
                notifyMarkets(markets)
            }
    }

    private fun loadUrl(url: String?) {
        val wv = binding?.layoutVirtualsVideoHolder?.wvVirtualsStream

        // A URL that is already loaded is not reloaded. A null URL with no web view also returns
        // here.
        if (wv?.url == url) return

        // A null or empty URL is logged as "-".
        H.Log("Webview", "About to load url: ${if (H.hasString(url)) url else "-"}")
        url?.let {
            wv?.let {
                // The web view is registered with FullStory before the page starts loading.
                FS.trackWebView(wv)
                wv.loadUrl(url)
            }
        }
    }

    private fun setLoadingState(isLoading: Boolean) {
        val isLoaderVisible = binding?.loader?.pbLoadingProgress?.visibility != View.GONE

        // Showing the loader always goes through. Hiding it only goes through while the loader is
        // not already GONE, which avoids resetting the refresh state redundantly.
        if (isLoading || isLoaderVisible) {
            setLoading(isLoading)
        }
    }

    private fun setSportSelectorTabListeners() {
        binding?.btlSportsSelector?.apply {
            // Existing listeners are cleared first, so repeated setup never stacks duplicate
            // callbacks.
            clearOnTabSelectedListeners()
            addOnTabSelectedListener(onSportsTabSelectedListener)
        }
    }

    private fun setLeagueTabListeners() {
        binding?.layoutRowLeaguePicker?.tlLeagueTabs?.apply {
            clearOnTabSelectedListeners()
            addOnTabSelectedListener(onLeagueTabSelectedListener)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        if (!isLoading) {
            binding?.srlRefresh?.let {
                if (it.isRefreshing) {
                    it.isRefreshing = false
                }
            }
        }

        binding?.loader?.pbLoadingProgress?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun setVisibilityExpandIcon(newConfig: Configuration) {
        // Expanding is not offered in landscape.
        binding?.layoutVirtualsVideoHolder?.ivVirtualsStreamExpand?.visibility = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) View.GONE else View.VISIBLE
    }


    private fun setStreamExpandCollapseIconListeners() {

        // single instance of the listener
        if (onOffsetChangedListener == null) {
            // The listener is kept in a field, so repeated setup reuses one instance instead of
            // creating new ones.
            onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _: AppBarLayout, verticalOffset: Int -> setWebviewOnOffsetChangedListener(verticalOffset)
            }
        }

        // expand icon
        binding?.layoutVirtualsVideoHolder?.ivVirtualsStreamExpand?.setOnClickListener {

            virtualSportsViewModel.sendExpandAnalytics()

            // The container stops collapsing with scroll before the app bar is animated open, so
            // the animation is not undone by the scroll flags.
            setCollapseFlags(true)
            animateToCustomOffset()

            isFullSizeStream = true

            // Scroll-driven scaling may have shrunk the web view, so full size restores its
            // natural scale.
            binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.scaleX = 1.0f
            binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.scaleY = 1.0f
            viewCollapsedLayoutViews()
            hideClickToWatchButton(true)

            // collapse icon - in layoutRowEventRunningStatus
            binding?.layoutRowEventRunningStatus?.ivVirtualsStreamCollapse?.setOnClickListener {

                virtualSportsViewModel.sendCollapseAnalytics()

                collapseStream(true)
                hideClickToWatchButton(false)
            }
        }
    }

    private fun hideClickToWatchButton(isHiding: Boolean) {
        // Without the click-to-watch config, the button's visibility is left untouched.
        if (virtualSportsViewModel.isClickToWatchConfigActive()){
            binding?.layoutRowEventRunningStatus?.ivClickToEnableStream?.visibility =
                when (isHiding) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
        }
    }

    /**
     * Returns whether the collapse button is visible or the stream is full size.
     */
    private fun isCollapseButtonVisible(): Boolean =
            binding?.layoutRowEventRunningStatus?.ivVirtualsStreamCollapse?.visibility == View.VISIBLE ||
                    isFullSizeStream


    private fun collapseStream(needToCollapse: Boolean) {
        setCollapseFlags(false)
        // The app bar collapses with animation only when the caller asks for it.
        if (needToCollapse) binding?.ablVirtualSportsAppbar?.setExpanded(false, true)
        isFullSizeStream = false
        viewCollapsedLayoutViews()
    }

    //    Animates the app bar offset back to fully expanded
    private fun animateToCustomOffset() {
        val appBarLayout = binding?.ablVirtualSportsAppbar
        // The behavior is null when the binding is gone, and then nothing is animated.
        val behavior: AppBarLayout.Behavior? = appBarLayout?.behavior as AppBarLayout.Behavior?
        if (behavior == null) return
        val offsetAnimator = ValueAnimator.ofInt()
        offsetAnimator.interpolator = DecelerateInterpolator()
        offsetAnimator.addUpdateListener { valueAnimator: ValueAnimator ->
            behavior.topAndBottomOffset = valueAnimator.animatedValue as Int
            appBarLayout?.requestLayout()
        }

        // The animation runs from -800 to 0, which is fully expanded, over 600 ms and slows near
        // the end.
        offsetAnimator.setIntValues(-800, 0)
        offsetAnimator.duration = 600
        offsetAnimator.start()
    }

    /**
     * Sets the scroll flags of the webview container in the app bar
     */
    private fun setCollapseFlags(isNotMoving: Boolean) {

        // This must only run while the binding exists, because the non-null cast fails otherwise.
        val layoutParams: AppBarLayout.LayoutParams = binding?.colWebviewContainer?.layoutParams as AppBarLayout.LayoutParams
        if (isNotMoving) {
            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        } else {
            // The container scrolls away, collapses only down to its minimum height and snaps to
            // fully shown or hidden.
            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        }
    }

    /**
     * Scroll phases on every app bar offset change while streaming is allowed.
     * - at the top, the stream side info is hidden
     * - within the idle scroll range, the video goes full screen
     * - within the stream area range, the stream views are scaled
     *
     * @param offset vertical offset of the app bar
     */
    private fun setWebviewOnOffsetChangedListener(offset: Int) {
        val realOffset = abs(offset)
        // Offset events repeat often. Work is redone only when the offset or the orientation
        // changes, and both are recorded before the stream handling runs.
        if (realOffset == previousScrollPosition && resources.configuration.orientation == previousOrientation) {
            return  // don't re-apply if scroll and rotation hasn't changed
        }
        previousScrollPosition = realOffset
        previousOrientation = resources.configuration.orientation
        // Pull-to-refresh works only while the app bar is within 100 px of fully expanded, so the
        // refresh gesture does not compete with stream scrolling.
        binding?.srlRefresh?.isEnabled = realOffset < 100
        if (isStreamingAllowed()) {
            val streamConstraintLayout = binding?.layoutVirtualsVideoHolder?.clVirtualsStreamArea
            val appBar = binding?.ablVirtualSportsAppbar
            if (streamConstraintLayout != null && appBar != null) {
                // Worked example: an app bar 900 px tall with a 600 px stream area gives an idle
                // range of 300 and a scale range of 900. Offsets 1..300 go full screen and
                // 301..900 scale the stream. Offset 300 falls in both ranges, and the idle branch
                // wins because it is checked first.
                val idleScrollRange = appBar.height - streamConstraintLayout.height
                val scaleScrollRange = idleScrollRange + streamConstraintLayout.height
                if (realOffset == 0) {
                    viewStreamSideInfo(false)
                } else if (realOffset in 1..idleScrollRange) {
                    onIdleScrollDoFullScreenVideo()
                } else if (realOffset in idleScrollRange..scaleScrollRange) {
                    onStreamScrollScaleViews(idleScrollRange, realOffset, streamConstraintLayout)
                }
            }
        }
    }


}
