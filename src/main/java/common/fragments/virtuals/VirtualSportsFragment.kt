package common.fragments.virtuals

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import com.google.android.material.appbar.AppBarLayout
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.BackToTopManager
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.helpers.analytics.virtuals.VirtualAnalyticsStateHelper
import common.helpers.coroutines.DispatcherProvider
import common.image_processing.ImageUtilsIf
import common.presenters.VirtualSportsViewModel
import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.databinding.FragmentVirtualsSportsBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.UserFavourites
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.interfaces.VirtualSportsContract
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualSingleEventModel
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import javax.inject.Inject
import android.view.GestureDetector
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import common.helpers.H
import common.helpers.SharedPreferencesHelper
import common.listeners.GestureSwipeListener
import common.listeners.GestureSwipeListenerJava
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.PopupHelperPreEventOffers
import gr.valdelor.sportsbook.interfaces.OnMarketSelectionAnalytics
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.fullstory.FS
import common.helpers.analytics.screenview.ScreenViewPage
import common.helpers.extensions.repeatWithLifecycle
import common.operation.footer.FetchFooterDataOperation
import common.widgets.KaizenWebViewClient
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.helpers.VirtualsLiveDataHelper
import gr.valdelor.sportsbook.ui.widgets.LinearLayoutManagerWrapper
import kotlinx.coroutines.launch
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import common.presenters.ClickToWatchButtonState
import gr.valdelor.sportsbook.adapters.SimpleBottomSheetAdapter
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel
import gr.valdelor.sportsbook.viewholders.virtuals.OnSelectSimpleViewHolderListener
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import gr.valdelor.sportsbook.adapters.VirtualsBottomSheetMarketAdapter
import kotlin.math.abs
import com.google.android.material.tabs.TabLayout
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.swivelStatic
import common.presenters.OffersState
import gr.valdelor.sportsbook.enums.VirtualUiLayout
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import common.helpers.WebViewStreamingBasicsHelper
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.models.TabListItemModel
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Toast
import common.enums.VirtualLayoutStatus
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualResult
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualUpcomingEventModel

/**
 * Implements both the adapter's stream-login callback and the view contract, which is why
 * onViewCreated passes this same instance twice to the VirtualsListAdapter constructor.
 */
class VirtualSportsFragment() : BaseFragment(), VirtualsListAdapter.OnVirtualsStreamLoginListener, VirtualSportsContract.View {

    companion object {
        /**
         * Handed to swivelStatic when setOfferIcon starts the offer icon animation.
         */
        private const val OFFER_ANIMATION_DURATION = 1000L

        /**
         * The two argument keys written here must match the keys read in onViewCreated exactly; a
         * missing or mismatched key reaches setArguments as an empty string through the default
         * value and orEmpty.
         */
        fun newInstance(subscriptionKey: String, selectedEventId: String): VirtualSportsFragment {
            val frag = VirtualSportsFragment()
            val args = Bundle()
            args.putString("subscriptionKey", subscriptionKey)
            args.putString("selectedEventId", selectedEventId)

            frag.arguments = args

            return frag
        }
    }

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper
    @Inject
    lateinit var localConfiguration:  LocalConfiguration
    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf
    @Inject
    lateinit var analyticsEngine: AnalyticsEngine
    @Inject
    lateinit var dateFormatHelper: DateFormatHelper
    @Inject
    lateinit var sportsbookFlow: SportsbookFlow
    @Inject
    lateinit var viewModelFactory: VirtualSportsViewModel.VirtualSportsViewModelFactory
    @Inject
    lateinit var dispatcherProvider: DispatcherProvider
    @Inject
    lateinit var viewFactory: ViewFactory
    @Inject
    lateinit var userFavourites: UserFavourites
    @Inject
    lateinit var imageUtils: ImageUtilsIf
    @Inject
    lateinit var virtualAnalyticsStateHelper: VirtualAnalyticsStateHelper

    /**
     * Assigned in onViewCreated; the click listeners, the countdown runnable and every contract
     * callback read it, so none of them may run before the view is created.
     */
    lateinit var virtualSportsViewModel: VirtualSportsViewModel

    /**
     * Set in onCreateView and nulled in onDestroyView; every access goes through binding?. so that
     * calls arriving after the view is gone simply do nothing.
     */
    private var binding: FragmentVirtualsSportsBinding? = null

    /**
     * Together with previousScrollPosition, this remembers the last offset handled by
     * setWebviewOnOffsetChangedListener, so that repeated offset callbacks are ignored unless the
     * scroll or the rotation changed.
     */
    private var previousOrientation: Int = Configuration.ORIENTATION_PORTRAIT

    // Counts down the remaining time of every sport tab once per second.
    private val mFakeTimer: Runnable = object : Runnable {
        // Each tick walks the sport tabs, lowers timeRemaining on the view model's own tab
        // objects, and reposts itself; the repost sits inside the let, so the chain stops by
        // itself once binding or the tab layout is gone.
        override fun run() {

            binding?.btlSportsSelector?.let { tabLayout ->
                val tabCount = tabLayout.tabCount
                // The loop is bounded by the tab count, and the check below also stops it at the
                // end of sportTabs, so extra tabs without a model are left untouched.
                for (i in 0 until tabCount) {
                    try {
                        // Breaking ends the whole pass, so any tab index at or past sportTabs.size
                        // is never updated on this tick.
                        if (virtualSportsViewModel == null || i >= virtualSportsViewModel.sportTabs?.size!!) {
                            break
                        }
                        // Each processed tab clears a running pull-to-refresh spinner, so a tick
                        // after data arrives also ends the refresh animation.
                        binding?.srlRefresh?.let { swipeRefreshLayout ->
                            if (swipeRefreshLayout.isRefreshing) {
                                swipeRefreshLayout.isRefreshing = false
                            }
                        }
                        // Both lookups go through the tab's custom view, which setTabs builds from
                        // tab_virtuals_item_dark; a tab without that custom view yields null
                        // views, and the safe calls below then skip it.
                        val sportTab = virtualSportsViewModel.sportTabs!![i]
                        val tabTextView = tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tv_tab_time_left)
                        val tabImageView = tabLayout.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.iv_live)
                        // The decrement mutates the shared model in place, so the value carries
                        // over between ticks; for example 90 becomes 89, and the tab shows
                        // getRemainingText(89).
                        sportTab.timeRemaining -= 1 // Reduce by 1 sec

                        // A live league switches from the text to the live icon once the count
                        // reaches zero or below, for example 1 then 0 on the next tick; a non-live
                        // tab keeps showing text even when the count goes negative.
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
                        // Only IllegalStateException and NullPointerException are reported here,
                        // and the loop moves on to the next tab; any other exception leaves run
                        // early, so the repost at the end is never reached.
                        H.handleEx(e)
                    } catch (e: NullPointerException) {
                        H.handleEx(e)
                    }
                }
                // Reschedules one second later; setCountDownTimer removes pending callbacks before
                // posting, which keeps a single chain running.
                mHandler.postDelayed(this, 1000)
            }
        }

        // Shows the countdown text and hides the live icon, with the text formatted by the view
        // model.
        private fun setTimeOfSportTab(tvTabTimeLeft: TextView?, ivLive: ImageView?, timeRemaining: Long) {
            tvTabTimeLeft?.visibility = View.VISIBLE
            ivLive?.visibility = View.GONE
            tvTabTimeLeft?.text = virtualSportsViewModel.getRemainingText(timeRemaining)

        }
    }

    /**
     * Holds the absolute app bar offset handled last; it starts at 0, so a first callback at
     * offset 0 in portrait is skipped as unchanged.
     */
    private var previousScrollPosition: Int = 0

    /**
     * Created once in setStreamExpandCollapseIconListeners and then added or removed by
     * showHideAppbarWebView and clearVirtuals; removal only works because the same instance is
     * reused each time.
     */
    private var onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    private var backToTopManager: BackToTopManager? = null
    /**
     * Set to true by the expand icon or applyConstraintSet(true) and to false by collapseStream;
     * it drives the collapse icon, the click-to-watch state and whether onStreamScrollScaleViews
     * scales the stream.
     */
    private var isFullSizeStream = false
    /**
     * Flipped by onClickToWatchToggleButtonListener and passed to getClickToWatchUIData wherever
     * the button state or stream availability is computed.
     */
    private var isClickToWatchToggleButtonPressed = false

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * it runs mFakeTimer on that thread.
     */
    private val mHandler = Handler()
    /**
     * Captured from the view model in populateData; updateStateBanner then mutates this same
     * object in place before redrawing the state row.
     */
    private var eventViewModel: VirtualSingleEventModel? = null
    private var mAdapter: VirtualsListAdapter? = null

    /**
     * A non-null value means the swivel animation has already started for the current view;
     * onDestroyView cancels it and resets it to null, so a recreated view can start it again.
     */
    private var offerObjectAnimator: ObjectAnimator? = null

    /**
     * Passed to LinearLayoutManagerWrapper in initializeViews.
     */
    private val layoutExceptionCallback = VirtualSportsLayoutExceptionCallback()

    /**
     * Created lazily because it captures this; it is first built when the offer popup is shown.
     */
    private val offerAnalyticCallback: () -> Unit by lazy { VirtualSportsOfferAnalyticCallback(this) }

    /**
     * Sends analytics, then sets repeatCount to 0 so the running swivel ends after its current
     * cycle, saves the viewed flag, hides the red dot, and shows the popup built from the league
     * offers currently held in the offers state.
     */
    private val onOfferClickListener = View.OnClickListener {
        virtualSportsViewModel.onOfferPopupClickAnalytics()
        offerObjectAnimator?.repeatCount = 0
        SharedPreferencesHelper.addPreference("VIRTUALS_SPORT_OFFER_VIEWED", true)
        binding?.layoutRowEventRunningStatus?.ivOfferIcon?.ivNewRedDot?.visibility = View.INVISIBLE
        val model = PreEventOffersUIModel.createPreEventOffersViewModelForVirtuals(virtualSportsViewModel.offers.value.leagueOffers)
        PopupHelperPreEventOffers.show(context, layoutInflater, model, parentFragmentManager, sportsbookFlow, offerAnalyticCallback)
    }

    /**
     * Bridges list item events to the view model; the analytics calls pass through
     * onMarketSelectionAnalytics with isFromBottomSheet false.
     */
    private val onVirtualsListAdapterListener = object : VirtualsListAdapter.OnVirtualsListAdapterListener {
        // The Event picker GA item is flagged as user-triggered before the refresh runs, so the
        // flag is already set when the view model handles the refresh.
        override fun refreshEvent(pos: Int) {
            val event: VirtualAnalyticsStateHelper.ItemGA? = virtualAnalyticsStateHelper.getGAEvent("Event picker")
            event?.isEventTriggeredByUser = true
            virtualSportsViewModel.refreshEvent(pos)
        }

        // Saves the click-to-watch preference, recomputes the toggle button's look, makes the
        // button clickable, tells the view model, and then drops the intro element from the list.
        override fun onClickEnableStream() {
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

        // The view model receives a mutable copy, so changes it makes do not reach the adapter's
        // list.
        override fun onResultTitleClicked(matchDayResultList: List<Pair<String, String>>, resultId: String) {
            virtualSportsViewModel.onResultTitleClicked(matchDayResultList.toMutableList(), resultId)
        }

        override fun analyticsResultHeaderExpandCollapse(isExpanding: Boolean) {
            virtualSportsViewModel.onResultHeaderExpandCollapse(isExpanding)
        }
    }

    /**
     * Handed to the list adapter; only left and right swipes produce carousel analytics, while
     * vertical swipes do nothing.
     */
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

    /**
     * Lazy so that the listener, which takes this, is first built when initializeViews attaches
     * it.
     */
    private val onSportsTabSelectedListener by lazy { VirtualSportsSportsTabListener(this) }

    private val onLeagueTabSelectedListener by lazy { VirtualSportsLeagueTabListener(this) }

    /**
     * Passed as the results sheet's extra callback so the view model can learn that the sheet was
     * left without a selection.
     */
    private val bottomSheetResultCallback = {
        virtualSportsViewModel.onResultBottomSheetBackNoSelection()
    }

    /**
     * The stream must reload after the toggle, because isStreamingAllowed reads the pressed flag
     * through getClickToWatchUIData; the button is redrawn first so both steps see the new value.
     */
    private val onClickToWatchToggleButtonListener = View.OnClickListener {
        isClickToWatchToggleButtonPressed = !isClickToWatchToggleButtonPressed

        if (isClickToWatchToggleButtonPressed) {
            virtualSportsViewModel.onClickToWatchActivate()
        } else {
            virtualSportsViewModel.onClickToWatchDeactivate()
        }

        resetClickToWatchToggleButton()
        resetWebViewStream()
    }

    /**
     * Shared by the list listener above and by the bottom sheet market adapter from
     * createMarketAdapter, so selections from both places reach the same view model calls.
     */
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

    /**
     * Runs at construction, before the fragment is attached, so the title string comes from
     * H.getString rather than from the fragment's own resources.
     */
    init {
        setTitle(H.getString(R.string.virtuals___virtuals_sports_title))
    }

    @SuppressLint("ClickableViewAccessibility")
    private val onStreamTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            // Asks the stream holder's parents not to intercept the gesture, so touches on the
            // stream are not taken by the surrounding scroll or refresh containers.
            MotionEvent.ACTION_DOWN -> {
                binding?.layoutVirtualsVideoHolder?.root?.requestDisallowInterceptTouchEvent(
                    true
                )
            }

            // On release, the holder's click runs onStreamClickListener, and srlRefresh is allowed
            // to intercept again.
            MotionEvent.ACTION_UP -> {
                binding?.layoutVirtualsVideoHolder?.root?.performClick()
                binding?.srlRefresh?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        false
    }

    /**
     * The new expanded state is the inverse of the expand icon's selected flag, and the view model
     * decides what happens next.
     */
    private val onStreamClickListener = View.OnClickListener {
        binding?.let {
            val isExpandIconExpanded = !it.layoutVirtualsVideoHolder.ivVirtualsStreamExpand.isSelected
            virtualSportsViewModel.onExpandCollapseClicked(isExpandIconExpanded)
        }
    }

    override fun onAttach(context: Context) {
        // Injection must happen here, before onViewCreated reads the injected factories and
        // helpers.
        super.onAttach(context)
        (activity as? SbActivity)?.activityDiComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept until onDestroyView; returning its root makes this layout the
        // fragment's view.
        binding = FragmentVirtualsSportsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Identifies the screen for the screen-view analytics kept in BaseFragment.
        screenViewPage = ScreenViewPage.Virtuals.VirtualSports()
        val interactor =
            VirtualsLiveDataHelper(networkServiceController = networkServiceController)
        val viewModelProviderFactory =
            VirtualSportsViewModel.Factory(this, interactor, viewModelFactory)
        // Scoping the provider to this fragment means the same view model instance is returned
        // while the fragment lives, and the factory is used only when none exists yet.
        virtualSportsViewModel = ViewModelProvider(this, viewModelProviderFactory).get(VirtualSportsViewModel::class.java)
        // Missing arguments arrive as empty strings instead of null.
        virtualSportsViewModel.setArguments(
            subscriptionKey = arguments?.getString("subscriptionKey", "").orEmpty(),
            selectedEventId = arguments?.getString("selectedEventId", "").orEmpty()
        )
        registerCustomLifecycleObserver(virtualSportsViewModel)
        // The adapter is built once per view; initializeViews later attaches it to the
        // RecyclerView.
        mAdapter = VirtualsListAdapter(
            context,
            onVirtualsListAdapterListener,
            viewFactory,
            FetchFooterDataOperation(networkServiceController),
            imageUtils,
            this,
            this,
            pushNotificationHelper,
            dateFormatHelper,
            gestureDetector,
            virtualAnalyticsStateHelper,
            analyticsEngine,
            localConfiguration
        )
        // The stream WebView gets a KaizenWebViewClient through the FS helper before any URL is
        // loaded into it.
        binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.let { webView ->
            FS.setWebViewClient(webView, KaizenWebViewClient())
        }

        // Offer collection runs inside repeatWithLifecycle tied to the RESUMED state, so
        // setOfferIcon updates follow the offers flow while the screen is in the foreground.
        repeatWithLifecycle(Lifecycle.State.RESUMED) {
            launch {
                collectOffers()
            }
        }
    }

    /**
     * Shows the loader first, and it stays until populateData or setLoading(false) hides it; the
     * tab and stream listeners are attached here before any data can select a tab.
     */
    override fun initializeViews() {
        setLoadingState(true)
        setSportSelectorTabListeners()
        setLeagueTabListeners()
        setStreamExpandCollapseIconListeners()
        // Refresh Button
        binding?.srlRefresh?.setOnRefreshListener {
            // Pull-to-refresh drops the current subscription before asking for fresh state; the
            // spinner is stopped later by setLoading(false) or by the countdown tick.
            virtualSportsViewModel.unsubscribe()
            virtualSportsViewModel.refreshState()
        }

        // List
        val rvLiveSports = binding?.rvLiveSports
        // The wrapper reports layout exceptions to layoutExceptionCallback.
        val linearLayoutManager = LinearLayoutManagerWrapper(context = rvLiveSports?.context, callback = layoutExceptionCallback)
        rvLiveSports?.layoutManager = linearLayoutManager
        rvLiveSports?.adapter = mAdapter
        // Back-to-top wiring needs the RecyclerView, so it is skipped when the list view is
        // absent.
        rvLiveSports?.let {
            setBackToTopFunctionality(it)
        }
    }

    /**
     * Returning to this screen scrolls the nested scroll view back to the top.
     */
    override fun resumeFragmentView() {
        binding?.nsvScrollView?.smoothScrollTo(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Forwards the resume to the stream WebView, matching the onPause call below.
        binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the stream WebView while the fragment is not in the foreground.
        binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.onPause()
    }

    override fun onStop() {
        super.onStop()
        // On stop, the WebView is destroyed only when the activity is finishing; on an ordinary
        // stop it is kept so onResume can continue the stream.
        if (requireActivity().isFinishing) {
            // Destroying here relies on the activity finishing; otherwise onDestroyView destroys
            // the WebView instead.
            binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.destroy()
        }
    }

    /**
     * Prepares the stream WebView: media may start without a user gesture, JavaScript is enabled,
     * and the initial zoom is VALUE_25.
     */
    override fun initVideoSetup() {
        binding?.layoutVirtualsVideoHolder?.let {
            it.wvVirtualsStream.apply {
                // Without this setting the stream could not start playing by itself after loadUrl.
                settings.mediaPlaybackRequiresUserGesture = false
                this.setInitialScale(VALUE_25)
                settings.javaScriptEnabled = true
            }
        }
    }

    /**
     * Switches the holder from placeholder to playing: hides the overlay, placeholder and play
     * button and shows the WebView and the expand icon.
     */
    override fun onPlayVideo() {
        binding?.apply {
            layoutVirtualsVideoHolder.clOverlay.visible(false)
            layoutVirtualsVideoHolder.wvVirtualsStream.visible(true)
            layoutVirtualsVideoHolder.clVirtualsVideoPlaceholder.visible(false)
            layoutVirtualsVideoHolder.ivPlay.visible(false)
            layoutVirtualsVideoHolder.ivVirtualsStreamExpand.visible(true)
            // Passing false leads to collapseStream(false), which restores scrolling flags and
            // clears full-size mode without collapsing the app bar.
            applyConstraintSet(false)
        }
    }

    /**
     * Lays the stream out full size when isExpanded, as the expand icon does, else in the
     * collapsed layout.
     */
    private fun applyConstraintSet(isExpanded: Boolean) {
        // The expanded branch follows the expand icon handler, but without its analytics, its
        // scale reset and its hiding of the click-to-watch button.
        if (isExpanded) {
            setCollapseFlags(true)
            animateToCustomOffset()
            isFullSizeStream = true
            viewCollapsedLayoutViews()
        } else {
            collapseStream(false)
        }
    }

    /**
     * The list and the placeholder are mutually exclusive: exactly one of them is visible.
     */
    override fun showVirtuals(isVisible: Boolean) {
        binding?.apply {
            rvLiveSports.visible(isVisible)
            lPlaceholder.root.visible(!isVisible)
        }
    }

    /**
     * The adapter's login callback reuses the contract's stream setup with the same credentials.
     */
    override fun onVirtualsStreamLogin(url: String, password: String, username: String) {
        initVirtualsStream(
            url = url,
            password = password,
            username = username
        )
    }

    /**
     * Loads the address built by virtualsStreamUrl directly into the WebView, without the same-url
     * check that the private loadUrl helper applies.
     */
    override fun initVirtualsStream(url: String, password: String, username: String) {
        binding?.layoutVirtualsVideoHolder?.let {
            it.wvVirtualsStream.loadUrl(
                virtualsStreamUrl(
                    baseUrl = url,
                    password = password,
                    username = username
                )
            )
            // Touch and click are set on the holder root, and the play button shares the same
            // click handling.
            it.root.setOnTouchListener(onStreamTouchListener)
            it.root.setOnClickListener(onStreamClickListener)
            it.ivPlay.setOnClickListener(onStreamClickListener)
        }
    }

    /**
     * Shows or hides only the play button on the stream holder.
     */
    override fun enablePlayStreamVisibility(enable: Boolean) {
        binding?.layoutVirtualsVideoHolder?.let {
            it.ivPlay.visible(enable)
        }
    }

    /**
     * Rebuilds the country tabs from scratch each call, so the tab order follows the list order,
     * and adds every tab unselected.
     */
    override fun showCountries(virtualCountries: List<VirtualCountry>) {
        binding?.apply {
            lCountriesTabLayout.root.visible(true, animated = true)
            lCountriesTabLayout.tlVirtualsCountriesTabs.removeAllTabs()
            for (country in virtualCountries) {
                // Each tab's text is set twice inside the view's scope: first to the translated
                // English name, then to the local name shortened to LIMIT_TAB_TEXT_LENGTH,
                // computed through dispatcherProvider.default, which replaces it.
                val tab = lCountriesTabLayout.tlVirtualsCountriesTabs.newTab().apply {
                    setCustomView(R.layout.view_virtuals_country_tab)
                    (customView as? TextView)?.viewScope?.launchMain {
                        setText(country.nameEn.countryNameTranslation())
                        text = dispatcherProvider.default {
                            country.name.limitNumberOfCharacters(LIMIT_TAB_TEXT_LENGTH)
                                .formatNoSoftHyphen()
                        }
                    }
                }
                // Adding with false keeps this call from selecting a tab or firing tab listeners.
                lCountriesTabLayout.tlVirtualsCountriesTabs.addTab(tab, false)
            }
        }
    }

    /**
     * The manager is created only when srlRefresh exists; a click on back-to-top also expands the
     * app bar, so the stream header returns with the list.
     */
    private fun setBackToTopFunctionality(recyclerView: RecyclerView) {
        binding?.srlRefresh?.let {
            // Index 1 of the screen dimensions is the value stored as screenHeight in
            // setScreenHeight below.
            val dimensions = H.getScreenDimensions(requireActivity())
            val backToTopListener = object : BackToTopManager.BackToTopListener {
                override fun backToTopClicked() {
                    expandAppBar()
                }
            }
            val flBackToTopButtonContainer =
                binding?.layoutScrollToTopInclude?.flBackToTopButtonContainer
            backToTopManager = BackToTopManager(
                recyclerView,
                it,
                dimensions[1],
                backToTopListener,
                flBackToTopButtonContainer
            )
            setScreenHeight()
        }
    }

    /**
     * Expands the app bar when back-to-top is pressed.
     */
    private fun expandAppBar() {
        binding?.ablVirtualSportsAppbar?.setExpanded(true)
    }

    /**
     * Refreshes the manager's screen height from the current activity, if one is attached.
     */
    private fun setScreenHeight() {
        activity?.let {
            backToTopManager?.screenHeight = H.getScreenDimensions(it)[1]
        }
    }

    /**
     * Asks the view model for the button state from the pressed flag and from the collapse state,
     * then applies background, tint, visibility and alpha from that state.
     */
    private fun resetClickToWatchToggleButton() {
        val ivClickToEnableStream = binding?.layoutRowEventRunningStatus?.ivClickToEnableStream
        val clickToWatchButtonState = virtualSportsViewModel
            .getClickToWatchUIData(
                isClickToWatchToggleButtonPressed,
                isCollapseButtonVisible()
            ).buttonState

        context?.let {
            // The drawable is resolved with the context theme and the tint with ContextCompat, so
            // both follow the current theme.
            ivClickToEnableStream?.background = resources.getDrawable(clickToWatchButtonState.buttonBackground, it.theme)
            ivClickToEnableStream?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(it, clickToWatchButtonState.buttonTint))
        }
        ivClickToEnableStream?.visibility = clickToWatchButtonState.buttonVisibility
        ivClickToEnableStream?.alpha = clickToWatchButtonState.buttonOpacity

        // Only the Enabled and EnabledPressed states add a listener; other states leave whatever
        // listener the button already has.
        if (clickToWatchButtonState is ClickToWatchButtonState.Enabled
            || clickToWatchButtonState is ClickToWatchButtonState.EnabledPressed
        ) {
            setClickToWatchListener()
        }
    }

    /**
     * The listener is set only when none is present, so an existing listener is not replaced.
     */
    private fun setClickToWatchListener() {
        val ivClickToEnableStream = binding?.layoutRowEventRunningStatus?.ivClickToEnableStream
        // A null button gives null here, which is not false, so nothing is attached.
        if (ivClickToEnableStream?.hasOnClickListeners() == false) {
            ivClickToEnableStream.setOnClickListener(onClickToWatchToggleButtonListener)
        }
    }

    /**
     * Each bottom sheet opens only when the host is an SbActivity that is not finishing.
     */
    override fun showBottomSheetMarkets(eventId: String, title: String, headerSubtitle: String) {
        (activity as? SbActivity)?.let {
            if (!it.isFinishing) {
                it.openBottomSheetDrawerSimpleList(
                    title,
                    headerSubtitle,
                    createMarketAdapter(eventId),
                    null
                )
            }
        }
    }

    /**
     * The market filter sheet has no subtitle and no extra callback.
     */
    override fun showBottomSheetFilters() {
        (activity as? SbActivity)?.let {
            if (!it.isFinishing) {
                it.openBottomSheetDrawerSimpleList(
                    getString(R.string.virtuals___select_market),
                    null,
                    createMarketFilterAdapter(),
                    null
                )
            }
        }
    }

    /**
     * Opened from the match day stream chooser that toggleMatchDayHeader wires up.
     */
    private fun showBottomSheetStreams() {
        (activity as? SbActivity)?.let {
            if (!it.isFinishing) {
                it.openBottomSheetDrawerSimpleList(
                    getString(R.string.virtuals___select_stream),
                    null,
                    createStreamFilterAdapter(),
                    null
                )
            }
        }
    }

    /**
     * Only the results sheet passes bottomSheetResultCallback, so only it reports leaving the
     * sheet without a choice.
     */
    override fun showBottomSheetResults(itemsList: List<Pair<String, String>>, resultId: String) {
        (activity as? SbActivity)?.let {
            if (!it.isFinishing) {
                it.openBottomSheetDrawerSimpleList(
                    getString(R.string.virtuals___select_matchday),
                    null,
                    createResultsAdapter(itemsList, resultId),
                    bottomSheetResultCallback
                )
            }
        }
    }

    /**
     * Wraps a selection callback so that every sheet item click first closes the sheet; the
     * callback still runs when the host is not an SbActivity.
     */
    private fun getSimpleViewHolderListener(callback: (itemType: String, itemText: String, position: Int) -> Unit): OnSelectSimpleViewHolderListener{
        return object : OnSelectSimpleViewHolderListener {
            override fun onSelectSimpleItem(itemType: String, itemText: String, position: Int) {
                (activity as? SbActivity)?.let {
                    if (!it.isFinishing) {
                        it.closeBottomSheetDrawer()
                    }
                }
                callback(itemType, itemText, position)
            }
        }
    }

    /**
     * A null filter list becomes an empty list and a null selection becomes an empty string; the
     * picked item's type is passed on as the new market type.
     */
    private fun createMarketFilterAdapter(): SimpleBottomSheetAdapter =
        SimpleBottomSheetAdapter(
            context,
            viewFactory,
            FetchFooterDataOperation(networkServiceController),
            pushNotificationHelper,
            dateFormatHelper,
            analyticsEngine,
            localConfiguration,
            virtualSportsViewModel.marketFilterBottomSheetList ?: ArrayList(),
            virtualSportsViewModel.selectedMarketTypeMatchDay ?: "",
            getSimpleViewHolderListener(callback = { marketType, _ , _ ->
                virtualSportsViewModel.onUpdateMarketsMatchDay(marketType)
            })
        )

    /**
     * The current stream URL marks the selected row, and the picked item's type is passed on as
     * the new stream URL.
     */
    private fun createStreamFilterAdapter(): SimpleBottomSheetAdapter =
        SimpleBottomSheetAdapter(
            context,
            viewFactory,
            FetchFooterDataOperation(networkServiceController),
            pushNotificationHelper,
            dateFormatHelper,
            analyticsEngine,
            localConfiguration,
            virtualSportsViewModel.streamFilterBottomSheetList,
            virtualSportsViewModel.streamUrl,
            getSimpleViewHolderListener(callback = { streamUrl, _, _ ->
                virtualSportsViewModel.onSelectStreamMatchDay(streamUrl)
            })
        )

    /**
     * The adapter gets a mutable copy of the items; a selection passes text, position and type to
     * the view model in that order, which differs from the callback's own order.
     */
    private fun createResultsAdapter(
        itemsList: List<Pair<String, String>>,
        resultId: String
    ): SimpleBottomSheetAdapter =
        SimpleBottomSheetAdapter(
            context,
            viewFactory,
            FetchFooterDataOperation(networkServiceController),
            pushNotificationHelper,
            dateFormatHelper,
            analyticsEngine,
            localConfiguration,
            itemsList.toMutableList(),
            resultId,
            getSimpleViewHolderListener(callback = { itemType, itemText, position ->
                virtualSportsViewModel.onResultEventSelected(itemText, position, itemType)
            })
        )

    override fun updateMarketsMatchDayLayout(
        markets: List<SimpleMarketViewModel>,
        eventPos: Int,
        selectedMarketDisplayForFilter: String
    ) {
        // The filter label is updated before the markets, so the header already shows the new
        // filter when the rows change.
        mAdapter?.updateFilterDisplayMatchDay(selectedMarketDisplayForFilter)
        // Reuses the same UI-thread update as other event changes, with isFromNapi false and the
        // remaining parameters taking their declared defaults.
        eventChanged(markets, eventPos, false)
    }

    /**
     * Reloads the stream and shows the chosen stream's display name in the event text.
     */
    override fun resetStreamMatchDay(selectedStreamDisplayForFilter: String) {
        resetWebViewStream()
        binding?.layoutRowEventRunningStatus?.tvEvent?.text = selectedStreamDisplayForFilter
    }

    /**
     * Asks the adapter to reload its results for the given event.
     */
    override fun refreshResultsForMatchDay(eventId: String) {
        mAdapter?.refreshResultsWithNewEvent(eventId)
    }

    /**
     * The markets list is null when there is no current event, and the adapter receives that value
     * as is.
     */
    private fun createMarketAdapter(eventId: String): VirtualsBottomSheetMarketAdapter {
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

        // Comparing against the WebView's current url avoids restarting the stream on a repeated
        // request; a missing WebView with a null url also returns here.
        if (wv?.url == url) return

        // Logs "-" when the url is null or empty, otherwise the url itself.
        H.Log("Webview", "About to load url: ${if (H.hasString(url)) url else "-"}")
        url?.let {
            wv?.let {
                FS.trackWebView(wv)
                wv.loadUrl(url)
            }
        }
    }

    /**
     * Shows the loader when loading, but hides it only if it is not already GONE; for example
     * setLoadingState(false) with a VISIBLE loader calls setLoading(false), while a second call
     * does nothing.
     */
    private fun setLoadingState(isLoading: Boolean) {
        // A missing binding compares null with GONE and counts as visible.
        val isLoaderVisible = binding?.loader?.pbLoadingProgress?.visibility != View.GONE

        if (isLoading || isLoaderVisible) {
            setLoading(isLoading)
        }
    }

    private fun setSportSelectorTabListeners() {
        binding?.btlSportsSelector?.apply {
            // Clearing first keeps repeated calls from stacking several copies of the listener.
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
        // Finishing a load also stops the pull-to-refresh spinner.
        if (!isLoading) {
            binding?.srlRefresh?.let {
                if (it.isRefreshing) {
                    it.isRefreshing = false
                }
            }
        }

        binding?.loader?.pbLoadingProgress?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Hides the expand icon in landscape and shows it in portrait.
     */
    override fun setVisibilityExpandIcon(newConfig: Configuration) {
        binding?.layoutVirtualsVideoHolder?.ivVirtualsStreamExpand?.visibility = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) View.GONE else View.VISIBLE
    }


    private fun setStreamExpandCollapseIconListeners() {

        // single instance of the listener
        if (onOffsetChangedListener == null) {
            // Every offset change goes to setWebviewOnOffsetChangedListener; the listener is
            // attached or detached later by showHideAppbarWebView.
            onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _: AppBarLayout, verticalOffset: Int -> setWebviewOnOffsetChangedListener(verticalOffset)
            }
        }

        // expand icon
        binding?.layoutVirtualsVideoHolder?.ivVirtualsStreamExpand?.setOnClickListener {

            // The expand click switches the container to non-scrolling flags, animates the app bar
            // open, and enters full-size mode.
            virtualSportsViewModel.sendExpandAnalytics()

            setCollapseFlags(true)
            animateToCustomOffset()

            isFullSizeStream = true

            // Resets any shrinking left by onStreamScrollScaleViews, so the stream shows at full
            // scale.
            binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.scaleX = 1.0f
            binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.scaleY = 1.0f
            // With isFullSizeStream now true, this shows the collapse icon and hides the side
            // info.
            viewCollapsedLayoutViews()
            // Hides the click-to-watch button while the stream is full size; the collapse click
            // shows it again.
            hideClickToWatchButton(true)

            // collapse icon - in layoutRowEventRunningStatus
            binding?.layoutRowEventRunningStatus?.ivVirtualsStreamCollapse?.setOnClickListener {

                // The collapse listener is set again on every expand click, which replaces the
                // earlier one.
                virtualSportsViewModel.sendCollapseAnalytics()

                // Passing true also collapses the app bar with animation.
                collapseStream(true)
                hideClickToWatchButton(false)
            }
        }
    }

    private fun hideClickToWatchButton(isHiding: Boolean) {
        // When click-to-watch is not configured, the button's visibility is left alone.
        if (virtualSportsViewModel.isClickToWatchConfigActive){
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
        // Restores the scrolling flags before anything else, so the following app bar collapse can
        // scroll the container away.
        setCollapseFlags(false)
        // Only the collapse icon asks for the animated collapse; onPlayVideo passes false and
        // keeps the current offset.
        if (needToCollapse) binding?.ablVirtualSportsAppbar?.setExpanded(false, true)
        isFullSizeStream = false
        viewCollapsedLayoutViews()
    }

    //    Animates the app bar offset back to fully expanded
    private fun animateToCustomOffset() {
        val appBarLayout = binding?.ablVirtualSportsAppbar
        val behavior: AppBarLayout.Behavior? = appBarLayout?.behavior as AppBarLayout.Behavior?
        if (behavior == null) return
        // The offset runs from -800 to 0 over 600 ms with a decelerating curve; each frame writes
        // the behavior's offset and requests a layout so the change is drawn, and without a
        // behavior nothing is animated.
        val offsetAnimator = ValueAnimator.ofInt()
        offsetAnimator.interpolator = DecelerateInterpolator()
        offsetAnimator.addUpdateListener { valueAnimator: ValueAnimator ->
            behavior.topAndBottomOffset = valueAnimator.animatedValue as Int
            appBarLayout?.requestLayout()
        }

        offsetAnimator.setIntValues(-800, 0)
        offsetAnimator.duration = 600
        offsetAnimator.start()
    }

    /**
     * Sets the scroll flags of the webview container in the app bar
     */
    private fun setCollapseFlags(isNotMoving: Boolean) {

        val layoutParams: AppBarLayout.LayoutParams = binding?.colWebviewContainer?.layoutParams as AppBarLayout.LayoutParams
        // AppBarLayout ignores the other scroll flags unless SCROLL is set, so ENTER_ALWAYS alone
        // keeps the container fixed; the else branch scrolls it, snaps it, and lets it exit only
        // down to its minimum height.
        if (isNotMoving) {
            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        } else {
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
        // Example with an app bar 900 high and a stream area 600 high: the idle range is 300 and
        // the scale range 900; offset 0 hides side info, 150 shows full-scale video, 300 still
        // takes the idle branch because it is checked first, 450 scales, and offsets past 900
        // change nothing.
        val realOffset = abs(offset)
        if (realOffset == previousScrollPosition && resources.configuration.orientation == previousOrientation) {
            return  // don't re-apply if scroll and rotation hasn't changed
        }
        previousScrollPosition = realOffset
        previousOrientation = resources.configuration.orientation
        // Pull-to-refresh works only near the top: offset 99 keeps it enabled, 100 disables it.
        binding?.srlRefresh?.isEnabled = realOffset < 100
        // Outside the streaming case only the refresh toggle above applies, and no stream views
        // change.
        if (isStreamingAllowed()) {
            val streamConstraintLayout = binding?.layoutVirtualsVideoHolder?.clVirtualsStreamArea
            val appBar = binding?.ablVirtualSportsAppbar
            if (streamConstraintLayout != null && appBar != null) {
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

    /**
     * Clears the adapter's own WebView and navigates the main stream to a blank page.
     */
    private fun clearWebView() {
        mAdapter?.clearWebView()
        binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.apply {
            FS.trackWebView(this)
            loadUrl("about:blank")
        }
    }

    override fun populateData() {
        // Hides the loader and stops the refresh spinner before the new data is drawn.
        setLoadingState(false)

        // Must be captured before resetWebViewStream and setLiveEvents, because both read
        // eventViewModel.
        eventViewModel = virtualSportsViewModel.currentEventToDisplay?.singleEvent

        // runOnUiThread runs at once when already on the UI thread, so in that case the tabs exist
        // before the selection check below.
        virtualSportsViewModel.sportTabs?.let { setTabs(it) }

        // The stream is reset on every data update, and the toggle button is recomputed only when
        // click-to-watch is configured.
        resetWebViewStream()

        if (virtualSportsViewModel.isClickToWatchConfigActive)
            resetClickToWatchToggleButton()

        setLiveEvents()

        binding?.btlSportsSelector?.let {
            val empty = it.selectedTabPosition == -1
            val hasSports = it.tabCount > 0
            val indexChanged = virtualSportsViewModel.sportIndex != it.selectedTabPosition
            // Forces a sport selection when tabs exist but none is selected, or when the view
            // model's index differs from the selected tab; for example position -1 with 4 tabs
            // triggers it, while index 2 with tab 2 selected does not.
            if (empty && hasSports || indexChanged)
                virtualSportsViewModel.onSelectSportTab()
        }


    }

    /**
     * Shows the offer icon only while a league offer exists, and removes its click handling and
     * hides it otherwise.
     */
    internal fun setOfferIcon(offers: OffersState) {
        binding?.layoutRowEventRunningStatus?.ivOfferIcon?.apply {

            if (offers.isLeagueOfferAvailable) {

                root.visibility = View.VISIBLE
                // The null check means the swivel animation starts only once per fragment
                // view. The red dot is shown only while the offer icon has not been viewed.
                if (!offers.isOfferIconViewed && offerObjectAnimator == null) {
                    // The animator is stored so that the null check skips later starts and the
                    // click handler can stop its repeats.
                    offerObjectAnimator = ivIcon.swivelStatic(OFFER_ANIMATION_DURATION)
                    ivNewRedDot.visibility = View.VISIBLE
                }
                // The click listener is set again on every call, pointing at the same
                // onOfferClickListener.
                root.setSafeOnClickListener { onOfferClickListener.onClick(it) }

            }
            else {
                // Removing the listener keeps a hidden icon from reacting to clicks.
                root.setOnClickListener(null)
                root.visibility = View.GONE
            }

        }
    }

    /**
     * An out-of-range index gives no tab, and nothing is selected.
     */
    override fun selectSportTab(sportIndex: Int) {
        binding?.btlSportsSelector?.apply {
            getTabAt(sportIndex)?.select()
        }
    }

    /**
     * As with sports, selecting a tab here fires the league tab listener.
     */
    override fun selectLeagueTab(leagueIndex: Int) {
        binding?.layoutRowLeaguePicker?.tlLeagueTabs?.apply {
            getTabAt(leagueIndex)?.select()
        }
    }

    private fun setLiveEvents() {
        val markets = virtualSportsViewModel.getMarkets()
        // Only the OBRARIA layout passes a stream URL to the list; other layouts pass an empty
        // string.
        val url = if (virtualSportsViewModel.layoutType == VirtualUiLayout.OBRARIA)
            virtualSportsViewModel.streamUrl
        else
            ""

        // Clearing the recycled pool keeps holders built for the previous layout from being reused
        // with the new data.
        binding?.rvLiveSports?.recycledViewPool?.clear()
        mAdapter?.notifySports(
                url,
                virtualSportsViewModel.getLoadInitializationString(),
                virtualSportsViewModel.isRacing,
                virtualSportsViewModel.isMatchDay,
                virtualSportsViewModel.isResultOnDisplay,
                virtualSportsViewModel.showStreamIfLoggedOut,
                virtualSportsViewModel.getClickToWatchUIData(isClickToWatchToggleButtonPressed, isCollapseButtonVisible()).showIntroInAdapter,
                virtualSportsViewModel.enableVirtualSportsResults,
                virtualSportsViewModel.silkGroup,
                virtualSportsViewModel.selectedMarketDisplayForFilter,
                virtualSportsViewModel.currentEventToDisplay.marketSizes,
                virtualSportsViewModel.events,
                markets,
                virtualSportsViewModel.eventPos,
                virtualSportsViewModel.footerTitle,
                virtualSportsViewModel.footerContent
        )

        binding?.layoutRowLeaguePicker?.tlLeagueTabs?.let {
            // League tabs show only when events are grouped by league and at least one league
            // exists.
            if (!virtualSportsViewModel.isGroupedByLeague || virtualSportsViewModel.leagues.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                // The listener is removed during the rebuild, so adding tabs and the programmatic
                // select below are not reported as user choices before setLeagueTabListeners runs
                // again.
                it.clearOnTabSelectedListeners()

                val leagues = virtualSportsViewModel.leagues
                it.tabMode = TabLayout.MODE_SCROLLABLE
                when {
                    // Tabs are resized to the league count: 2 tabs for 5 leagues adds 3, and 5
                    // tabs for 2 leagues removes indexes 4, 3 and 2 from the end.
                    it.tabCount < leagues.size -> {
                        for (i in it.tabCount until leagues.size) {
                            val tab = it.newTab()
                            it.addTab(tab, false)
                        }
                    }
                    it.tabCount > leagues.size -> {
                        for (i in it.tabCount - 1 downTo leagues.size) {
                            it.removeTabAt(i)
                        }
                    }
                }

                // The builders are cleared and refreshed, so each tab is rebuilt with the title,
                // warning and live icon of its league.
                it.clearTabBuilders()
                it.refreshBuilder()
                for (i in 0 until it.tabCount) {
                    val warningListener: BadgeTabLayoutBuilder = it.with(i, R.layout.tab_badge_right_of_text)
                        .setTitle(leagues[i].leagueName)
                    if (leagues[i].hasLeagueLastEvent) {
                        warningListener.hasWarning()
                    } else {
                        warningListener.noWarning()
                    }
                    if (leagues[i]?.isLive!!) {
                        warningListener.hasLiveIcon().noBadge().build()
                    } else {
                        warningListener.noLiveIcon().noBadge().build()
                    }
                }

                // The listener is restored before the select below, so that select reaches it.
                setLeagueTabListeners()
                // Marks the League selection GA item as automatic before the select, so the
                // listener sees this selection as automatic.
                this.virtualAnalyticsStateHelper.getGAEvent("League selection")?.apply {
                    this.isAutomaticSelection = true
                }
                // The view model's current league index selects the tab.
                it.getTabAt(virtualSportsViewModel.currentLeagueIndex)?.select()
            }
            // The state row is redrawn whenever the league tab view exists, whether or not the
            // tabs are shown.
            updateState(eventViewModel)
        }
        // A full refresh follows the notifySports call above.
        mAdapter?.notifyDataSetChanged()
    }

    override fun setTabs(tabs: List<TabListItemModel>) {
        // A copy is taken at once, so later changes to the caller's list do not affect the tabs
        // built later on the UI thread.
        val tabsCopy = ArrayList(tabs)
        activity?.runOnUiThread {
            // Running later on the UI thread means the view may already be gone, so a missing
            // binding ends the block.
            val dataBinding = binding ?: return@runOnUiThread

            val slidingTabLayout = dataBinding.btlSportsSelector ?: return@runOnUiThread
            // Same resizing as for league tabs: missing tabs are appended unselected, extra tabs
            // are removed from the end.
            if (tabsCopy.size > slidingTabLayout.tabCount) {
                for (i in slidingTabLayout.tabCount until tabsCopy.size) {
                    slidingTabLayout.addTab(slidingTabLayout.newTab(), false)
                }
            } else if (tabsCopy.size < slidingTabLayout.tabCount) {
                for (i in slidingTabLayout.tabCount - 1 downTo tabsCopy.size) {
                    slidingTabLayout.removeTabAt(i)
                }
            }

            for (i in 0 until slidingTabLayout.tabCount) {
                val tabDetails = tabsCopy[i]

                // Every tab is rebuilt with the sport's light icon, a warning when it is the
                // sport's last league, its title, and no badge or live icon; this layout supplies
                // the time text and live icon views that mFakeTimer looks up.
                slidingTabLayout.with(i, R.layout.tab_virtuals_item_dark)
                    .icon(SportsHelper.getInstance().sportDrawableLight(tabDetails.sportId))
                    .apply {
                        if (tabsCopy[i].isSportLastLeague) {
                            hasWarning()
                        } else {
                            noWarning()
                        }
                    }
                    .setTitle(tabDetails.tabName).noBadge().noLiveIcon()
                    .build()
            }
            // New tabs restart the countdown.
            setCountDownTimer()
        }
    }

    override fun resetWebViewStream() {
        // The stream is always blanked first, even when it is about to be disabled.
        clearWebView()
        val webViewStream = binding?.layoutVirtualsVideoHolder?.wvVirtualsStream

        val loadInitializationString: String
        var urlToLoad: String

        // The OBRARIA layout never loads the web stream, whatever isStreamingAllowed returns.
        if (!isStreamingAllowed() || virtualSportsViewModel.layoutType === VirtualUiLayout.OBRARIA) {
            // Disabling hides the stream area and shrinks the container, and the method ends
            // without loading anything.
            disableWebView()
            return
        }
        // The collapsed app bar height becomes the container's minimum height, which is where the
        // exit-until-collapsed scrolling stops.
        if (binding?.layoutRowEventRunningStatus?.virtualsRunningStatusContainer != null) {
            var adjustedHeightForTwitch =
                resources.getDimension(R.dimen.app_bar_collapsed_height).toInt()
            binding?.colWebviewContainer?.minimumHeight = adjustedHeightForTwitch
        }
        binding?.layoutVirtualsVideoHolder?.clVirtualsStreamArea?.visibility = View.VISIBLE
        // Software rendering is used only when the event is live and its model will go live; every
        // other case uses hardware rendering.
        if (eventViewModel?.isLive == true && eventViewModel?.model?.willGoLive() == true) {
            webViewStream?.setLayerType(
                View.LAYER_TYPE_SOFTWARE,
                null
            )
        } else {
            webViewStream?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        // The initialization string and the stream URL come from the view model, and the WebView
        // is set up with that string before the URL is loaded.
        loadInitializationString = virtualSportsViewModel.getLoadInitializationString()
        urlToLoad = virtualSportsViewModel.streamUrl
        WebViewStreamingBasicsHelper.setUpWebviewFunctionality(
            webViewStream,
            loadInitializationString
        )
        // Goes through the helper, so the load is skipped when the WebView already shows this URL.
        loadUrl(urlToLoad)
    }

    /**
     * Switches to hardware rendering, hides the stream area, and sets the minimum height to the
     * running status row's height, so the app bar collapses down to just that row.
     */
    private fun disableWebView() {
        val webViewStream = binding?.layoutVirtualsVideoHolder?.wvVirtualsStream
        webViewStream?.setLayerType(
            View.LAYER_TYPE_HARDWARE,
            null
        )
        binding?.layoutVirtualsVideoHolder?.clVirtualsStreamArea?.visibility = View.GONE
        if (binding?.layoutRowEventRunningStatus?.virtualsRunningStatusContainer != null) {
            binding?.colWebviewContainer?.minimumHeight =
                binding?.layoutRowEventRunningStatus?.virtualsRunningStatusContainer?.height!!
        }
    }

    /**
     * Shrinks the stream as the app bar scrolls past the idle range and moves the event label to
     * follow it; full-size mode skips all of this.
     */
    private fun onStreamScrollScaleViews(
        collapsingWebViewThreshold: Int, appBarLayoutOffset: Int,
        virtualsVerticalLayout: ConstraintLayout
    ) {
        // Example: a threshold of 300, an offset of 450 and a layout 600 high give proportion 100
        // × 150 / 600 = 25, so the scale factor is |25 − 100| / 100 = 0.75; offset 300 gives 1 and
        // offset 900 gives 0.
        val proportion =
            100 * (appBarLayoutOffset.toFloat() - collapsingWebViewThreshold) / virtualsVerticalLayout.height
        val scaleFactor = abs(proportion - 100) / 100
        // Side info and the collapse icon are refreshed before the layout is scaled.
        viewCollapsedLayoutViews()
        if (!isFullSizeStream) {
            // The start margin grows with the scale, from a fixed dimension plus scale × width;
            // the bottom margin is half the scaled height, so 0.75 with height 600 gives 225.
            var extraMarginOnWebViewEdge =
                resources.getDimension(R.dimen.linear_layout_state_holder_margin) + scaleFactor * virtualsVerticalLayout.width
            var extraMarginOnWebViewBottom = (scaleFactor * virtualsVerticalLayout.height / 2).toInt()
            // Missing views fall back to id -1.
            val llMovingEventStateHolderId =
                binding?.layoutVirtualsVideoHolder?.llMovingStateHolder?.id ?: -1
            val clVirtualsStreamSideId =
                binding?.layoutVirtualsVideoHolder?.clVirtualsStreamArea?.id ?: -1
            val tvMovingEventId =
                binding?.layoutVirtualsVideoHolder?.tvMovingEvent?.id ?: -1
            val ivStreamToFullScreenId =
                binding?.layoutVirtualsVideoHolder?.ivVirtualsStreamExpand?.id ?: -1
            val glStreamChainId =
                binding?.layoutVirtualsVideoHolder?.glVirtualsStreamVertical?.id ?: -1
            // Cloning copies the layout's current constraints, so only the connections set below
            // change.
            val constraintSet = ConstraintSet()
            constraintSet.clone(virtualsVerticalLayout)

            //adjust state holder (name of sport) position and size, based on expanding stream
            constraintSet.connect(
                llMovingEventStateHolderId,
                ConstraintSet.START,
                clVirtualsStreamSideId,
                ConstraintSet.START,
                extraMarginOnWebViewEdge.toInt()
            )
            // Lifting the state holder by the bottom margin keeps it at the edge of the shrinking
            // video.
            constraintSet.connect(
                llMovingEventStateHolderId,
                ConstraintSet.BOTTOM,
                clVirtualsStreamSideId,
                ConstraintSet.BOTTOM,
                extraMarginOnWebViewBottom
            )
            // Keeps the event text just below the state holder.
            constraintSet.connect(
                tvMovingEventId,
                ConstraintSet.TOP,
                llMovingEventStateHolderId,
                ConstraintSet.BOTTOM
            )

            //should show the option for full screen
            val isShowExpandOption =
                appBarLayoutOffset >= (binding?.ablVirtualSportsAppbar?.measuredHeight ?: 0) - (binding?.colWebviewContainer?.minimumHeight ?: 0)
            // The expand option appears once the offset reaches the app bar height minus the
            // container minimum; for example 900 − 200 means offset 700 or more, and landscape
            // still hides it.
            if (isShowExpandOption) {
                val isLandscapeMode =
                    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                constraintSet.setVisibility(
                    ivStreamToFullScreenId,
                    if (isLandscapeMode) View.GONE else View.VISIBLE
                )
                // While the option shows, the event text ends before the stream guideline;
                // otherwise its end constraint is cleared so it can run wider.
                constraintSet.connect(
                    tvMovingEventId,
                    ConstraintSet.END,
                    glStreamChainId,
                    ConstraintSet.START,
                    resources.getDimension(R.dimen.linear_layout_state_holder_end_margin).toInt()
                )
            } else {
                constraintSet.setVisibility(ivStreamToFullScreenId, View.GONE)
                constraintSet.clear(tvMovingEventId, ConstraintSet.END)
            }

            //scale the stream around its bottom-left corner
            constraintSet.applyTo(virtualsVerticalLayout)
            // The same factor is applied to the WebView directly, since the constraint set only
            // moves views and does not scale them.
            binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.let {
                it.scaleX = scaleFactor
                it.scaleY = scaleFactor
                // A pivot of x 0 and the measured height sets the corner that scaling shrinks
                // toward.
                it.pivotX = 0f
                it.pivotY = it.measuredHeight.toFloat()
            }
        }
    }

    /**
     * The collapse icon shows only in full-size mode outside OBRARIA. Side info shows only in
     * the collapsed non-OBRARIA case.
     */
    private fun viewCollapsedLayoutViews() {
        // OBRARIA is checked first, so full-size mode never shows the collapse icon for that
        // layout.
        if (virtualSportsViewModel.layoutType === VirtualUiLayout.OBRARIA) {
            binding?.layoutRowEventRunningStatus?.ivVirtualsStreamCollapse?.visibility = View.GONE
            viewStreamSideInfo(false)
        } else if (isFullSizeStream) {
            binding?.layoutRowEventRunningStatus?.ivVirtualsStreamCollapse?.visibility = View.VISIBLE
            viewStreamSideInfo(false)
        } else {
            binding?.layoutRowEventRunningStatus?.ivVirtualsStreamCollapse?.visibility = View.GONE
            viewStreamSideInfo(true)
        }
    }

    /**
     * In the idle range the video is shown at full scale and the side info is hidden.
     */
    private fun onIdleScrollDoFullScreenVideo() {
        binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.scaleX = 1.0f
        binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.scaleY = 1.0f
        viewStreamSideInfo(false)
    }

    /**
     * Showing sets the state holder and event text visible, and the expand icon only outside
     * landscape; hiding hides all three.
     */
    private fun viewStreamSideInfo(isVisible: Boolean) {
        binding?.layoutVirtualsVideoHolder.apply {
            if (isVisible) {
                this?.llMovingStateHolder?.visibility = View.VISIBLE
                this?.tvMovingEvent?.visibility = View.VISIBLE
                // In landscape, showing leaves the expand icon as it was.
                if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE)
                    this?.ivVirtualsStreamExpand?.visibility = View.VISIBLE
            } else {
                binding?.layoutVirtualsVideoHolder?.llMovingStateHolder?.visibility = View.GONE
                this?.tvMovingEvent?.visibility = View.GONE
                this?.ivVirtualsStreamExpand?.visibility = View.GONE
            }
        }
    }

    /**
     * Streaming needs a logged-in user or permission to stream while logged out, and in both cases
     * click-to-watch must report the stream as available.
     */
    private fun isStreamingAllowed(): Boolean {
        val showStreamIfLoggedOut = virtualSportsViewModel.showStreamIfLoggedOut
        val streamAvailableFromClickToWatch = virtualSportsViewModel.getClickToWatchUIData(isClickToWatchToggleButtonPressed, isCollapseButtonVisible()).isStreamAvailableFromClickToWatch
        // Example: a logged-out user with showStreamIfLoggedOut false gets false whatever
        // click-to-watch says.
        return (SbCasinoUserHelper.getInstance().isLoggedIn() || showStreamIfLoggedOut)
                && streamAvailableFromClickToWatch
    }

    /**
     * Connection errors are shown only as a short toast.
     */
    override fun showError() {
        Toast.makeText(context, R.string.generic___error_connectivity, Toast.LENGTH_SHORT).show()
    }

    /**
     * Stops the countdown, detaches the offset listener, blanks the stream and empties the list;
     * showHideAppbarWebView attaches the listener again on the next state update.
     */
    override fun clearVirtuals() {
        mHandler.removeCallbacks(mFakeTimer)

        binding?.ablVirtualSportsAppbar?.removeOnOffsetChangedListener(onOffsetChangedListener)
        clearWebView()

        mAdapter?.clearData()
        mAdapter?.notifyDataSetChanged()

    }

    /**
     * Adapter updates are pushed to the UI thread; without an activity nothing is updated.
     */
    private fun updateEventPickerState(isLive: Boolean, shouldAnimate: Boolean, shouldGoToFirst: Boolean) {
        activity?.runOnUiThread {
            mAdapter?.updateStateOfFirstEvent(isLive, shouldAnimate, shouldGoToFirst);
        }
    }

    override fun updateStateBanner(isLive: Boolean, time: Long, participantOne: String,
                                   participantTwo: String?, shouldAnimate: Boolean, shouldGoToFirst: Boolean) {

        // Changes the object captured in populateData; before that it is null and only the event
        // picker is updated.
        eventViewModel?.isLive = isLive
        eventViewModel?.timeToStart = time
        eventViewModel?.firstParticipant = participantOne
        // A missing or empty second participant becomes an empty string.
        eventViewModel?.secParticipant = if (H.hasString(participantTwo)) participantTwo else ""
        updateState(eventViewModel)
        updateEventPickerState(isLive, shouldAnimate, shouldGoToFirst)
    }

    /**
     * Redraws the state row and the moving overlay from the event's live state on the UI thread,
     * and does nothing when the event or its model is missing.
     */
    private fun updateState(viewModel: VirtualSingleEventModel?) {
        activity?.runOnUiThread {
            val eventModel = viewModel?.model

            if (viewModel != null && eventModel != null) {
                // Endless shrink-and-grow pulse for the state indicators
                val animation = ScaleAnimation(1f, 0.7f, 1f, 0.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                // Each cycle lasts 800 ms and runs in reverse, so the indicators pulse between
                // full size and 0.7 around their centres.
                animation.duration = 800
                animation.repeatMode= Animation.REVERSE
                animation.repeatCount= Animation.INFINITE
                val isLive = viewModel.isLive
                val willGoLive = eventModel.willGoLive()
                val isMatchDay = virtualSportsViewModel.isMatchDay
                // The state is chosen from four flags: live, will go live, match day and racing.
                val stateObj = VirtualLayoutStatus.getLayoutState(isLive, willGoLive, isMatchDay,virtualSportsViewModel.isRacing)

                binding?.layoutRowEventRunningStatus?.tvState?.setTextColor(H.getColor(stateObj.stateTextColor))
                binding?.layoutVirtualsVideoHolder?.tvMovingState?.setTextColor(H.getColor(stateObj.stateTextColor))

                binding?.layoutRowEventRunningStatus?.ivStatePulse?.setImageDrawable(H.getDrawable(stateObj.statePulseDrawable))
                binding?.layoutVirtualsVideoHolder?.ivMovingStatePulse?.setImageDrawable(H.getDrawable(stateObj.statePulseDrawable))

                binding?.layoutRowEventRunningStatus?.ivState?.setImageDrawable(H.getDrawable(stateObj.stateDrawable))
                binding?.layoutVirtualsVideoHolder?.ivMovingState?.setImageDrawable(H.getDrawable(stateObj.stateDrawable))

                binding?.layoutRowEventRunningStatus?.tvState?.setText(stateObj.stateTextString)
                binding?.layoutVirtualsVideoHolder?.tvMovingState?.setText(stateObj.stateTextString)

                // Both pulse views share one animation object and start together.
                binding?.layoutRowEventRunningStatus?.ivStatePulse?.animation = animation
                binding?.layoutVirtualsVideoHolder?.ivMovingStatePulse?.animation = animation

                animation.start()
                val isRacing = virtualSportsViewModel.isRacing
                // The reversed flag comes from the view model's current event, not from the
                // viewModel argument.
                val isReversed = virtualSportsViewModel.currentEventToDisplay.singleEvent.model?.isReversed ?: false



                val layoutType = virtualSportsViewModel.layoutType

                // Passes true only for the OBRARIA layout.
                adjustOfferIconPlacement(layoutType == VirtualUiLayout.OBRARIA)
                // Racing events get the short format; the reversed flag decides the separator
                // through isAmericanFormat.
                formatRunningStatusEventString(!isRacing, layoutType,isReversed, viewModel )


                // The OBRARIA layout hides the side info and the collapse button. Other layouts
                // show the collapse button only for a full-size stream, and otherwise leave it
                // unchanged.
                if (layoutType == VirtualUiLayout.OBRARIA) { viewStreamSideInfo(false)
                    binding?.layoutRowEventRunningStatus?.ivVirtualsStreamCollapse?.visibility = View.GONE
                }
                else
                if (isFullSizeStream) {binding?.layoutRowEventRunningStatus?.ivVirtualsStreamCollapse?.visibility = View.VISIBLE}
                // Applied on each state update, so the stream height and the scroll listener
                // follow the current layout type.
                showHideAppbarWebView(layoutType)
                virtualSportsViewModel.onUpdateStateOfRunningStatus(viewModel)
            }
        }
    }

    private fun showHideAppbarWebView(layoutType: VirtualUiLayout) {
        // The height is set before the listener is attached or removed.
        setWebviewHeight(layoutType)
        // The offset listener is attached only for non-OBRARIA layouts, so the app bar ignores
        // scroll offsets under OBRARIA.
        if (virtualSportsViewModel.layoutType == VirtualUiLayout.OBRARIA) {
            // Both branches read the view model's layout type rather than the parameter.
            binding?.ablVirtualSportsAppbar?.removeOnOffsetChangedListener(onOffsetChangedListener)
        } else {
            binding?.ablVirtualSportsAppbar?.addOnOffsetChangedListener(onOffsetChangedListener)
        }
    }

    /**
     * Removing before posting keeps exactly one countdown chain; the first tick runs as soon as
     * the handler gets to it, so 60 seconds already shows 59.
     */
    private fun setCountDownTimer() {
        mHandler.removeCallbacks(mFakeTimer)
        mHandler.post(mFakeTimer)
    }

    private fun setWebviewHeight(layoutType: VirtualUiLayout) {
        val clVirtualsStreamArea = binding?.layoutVirtualsVideoHolder?.clVirtualsStreamArea
        val wvVirtualsStream = binding?.layoutVirtualsVideoHolder?.wvVirtualsStream
        val paramsForWebView = clVirtualsStreamArea?.layoutParams
        val paramsForBackground = wvVirtualsStream?.layoutParams
        // The stream area and the WebView both get the same pixel height from the layout type's
        // dimension.
        val virtualUiType = layoutType.webViewHeightDimens
        paramsForWebView?.height = resources.getDimensionPixelSize(virtualUiType)
        paramsForBackground?.height = resources.getDimensionPixelSize(virtualUiType)
        clVirtualsStreamArea?.layoutParams = paramsForWebView
        wvVirtualsStream?.layoutParams = paramsForBackground
    }

    /**
     * Moves the offer icon in the running status row between the OBRARIA position and the default
     * position, before tvEvent.
     */
    private fun adjustOfferIconPlacement(isObraRia: Boolean) {
        val offersViewId = binding?.layoutRowEventRunningStatus?.ivOfferIcon?.llIconWithNewIndication?.id ?: -1
        val llContainerId = binding?.layoutRowEventRunningStatus?.llStateHolder?.id ?: -1
        val tvEventId = binding?.layoutRowEventRunningStatus?.tvEvent?.id ?: -1
        val clContainer = binding?.layoutRowEventRunningStatus?.clRunningStatusTextsContainer
        val clContainerId = clContainer?.id ?: -1

        val constraintSet = ConstraintSet()
        // Cloning keeps the container's other constraints; only the icon's connections change.
        constraintSet.clone(clContainer)
        // This margin is used only by the non-OBRARIA branch.
        val offerMarginStart = resources.getDimension(R.dimen.generic_margin).toInt()

        // ObraRia anchors the icon to the state holder with a free start. Other layouts pin its
        // start to the container and place it before tvEvent.
        val (targetViewId, targetMargin) = if (isObraRia) {
            getParametersForTopConstraints(constraintSet, offersViewId, llContainerId)
        } else {
            getParametersForBottomConstraints(
                constraintSet,
                offersViewId,
                clContainerId,
                offerMarginStart,
                tvEventId,
            )
        }

        // Top and bottom to the target centre the icon vertically on it, and the end sits at the
        // target's start with the chosen margin.
        constraintSet.connect(offersViewId, ConstraintSet.TOP, targetViewId, ConstraintSet.TOP)
        constraintSet.connect(offersViewId, ConstraintSet.BOTTOM, targetViewId, ConstraintSet.BOTTOM)
        constraintSet.connect(offersViewId, ConstraintSet.END, targetViewId, ConstraintSet.START, targetMargin)

        // Applying writes the changed constraints back to the container.
        constraintSet.applyTo(clContainer)
    }

    /**
     * Pins the icon's start to the container and returns tvEvent with the state holder end margin
     * as the end target.
     */
    private fun getParametersForBottomConstraints(
        constraintSet: ConstraintSet,
        offerLayoutId: Int,
        clContainerId: Int,
        offersViewMarginStart: Int,
        tvEventId: Int,
    ): Pair<Int, Int> {
        constraintSet.connect(offerLayoutId, ConstraintSet.START, clContainerId, ConstraintSet.START, offersViewMarginStart)
        val targetViewId = tvEventId
        val targetMargin = resources.getDimensionPixelSize(R.dimen.linear_layout_state_holder_end_margin)
        return Pair(targetViewId, targetMargin)
    }

    /**
     * Clears the icon's start and returns the state holder with the large margin as the end
     * target.
     */
    private fun getParametersForTopConstraints(
        constraintSet: ConstraintSet,
        offerLayoutId: Int,
        llStateContainerId: Int,
    ): Pair<Int, Int> {
        constraintSet.clear(offerLayoutId, ConstraintSet.START)
        val targetViewId = llStateContainerId
        val targetMargin = resources.getDimensionPixelSize(R.dimen.generic_margin_large)
        return Pair(targetViewId, targetMargin)
    }

    override fun formatRunningStatusEventString(
        isNotRacing: Boolean,
        layoutType: VirtualUiLayout,
        isAmericanFormat: Boolean,
        viewModel: VirtualSingleEventModel,
    ) {
        // Passes the localised connective text to the view model, which picks the separator
        // according to isAmericanFormat.
        val isAmericanText = resources.getString(R.string.generic__bet_of_day_american_layout_at)
        val separator = virtualSportsViewModel.getSeparator(isAmericanText, isAmericanFormat)
        toggleMatchDayHeader(layoutType)

        // Match day shows "<time> | <first participant>" in the match day label and the moving
        // overlay, and puts the stream display name in tvEvent.
        if (layoutType.isMatchDay) {
            val event = "%s | %s".format(
                dateFormatHelper.getShortTime(viewModel.timeToStart),
                viewModel.firstParticipant,
            )
            binding?.layoutRowEventRunningStatus?.tvEventMatchday?.text = event
            binding?.layoutRowEventRunningStatus?.tvEvent?.text = virtualSportsViewModel.selectedStreamDisplayForFilter
            binding?.layoutVirtualsVideoHolder?.tvMovingEvent?.text = event
        } else {
            if (isNotRacing) {
                // Non-racing events show "<time> | <first>" then the separator then "<second>";
                // the separator is joined into the pattern itself before formatting.
                val eventDetails = ("%s | %s" + separator + "%s").format(
                    dateFormatHelper.getShortTime(viewModel.timeToStart),
                    viewModel.firstParticipant,
                    viewModel.secParticipant,
                )
                binding?.layoutRowEventRunningStatus?.tvEvent?.text = eventDetails
                binding?.layoutVirtualsVideoHolder?.tvMovingEvent?.text = eventDetails
            } else {
                // Racing shows only the time and the first participant.
                val event = "%s | %s".format(
                    dateFormatHelper.getShortTime(viewModel.timeToStart),
                    viewModel.firstParticipant,
                )
                binding?.layoutRowEventRunningStatus?.tvEvent?.text = event
                binding?.layoutVirtualsVideoHolder?.tvMovingEvent?.text = event
            }
        }
    }

    // Shows or hides the match day header parts and enables the stream picker only for match day.
    private fun toggleMatchDayHeader(layoutType: VirtualUiLayout) {
        val rowEventRunningStatus = binding?.layoutRowEventRunningStatus ?: return
        rowEventRunningStatus.tvEventMatchday.visibility = layoutType.tvEventMatchdayVisibility
        rowEventRunningStatus.tvSplit.visibility = layoutType.tvSplitVisibility
        rowEventRunningStatus.flStreamChoiceContainer.visibility = layoutType.ivStreamChoiceArrowVisibility
        // Only MATCHDAY makes the stream chooser open the stream sheet; the three other listed
        // layouts remove its listener, and any other layout keeps the listener it has.
        when (layoutType) {
            VirtualUiLayout.MATCHDAY ->
                rowEventRunningStatus.flStreamChoiceContainer.setOnClickListener {
                    showBottomSheetStreams()
                }
            VirtualUiLayout.OBRARIA,
            VirtualUiLayout.SPORT,
            VirtualUiLayout.REPLAYSTRIKE,
            ->
                rowEventRunningStatus.flStreamChoiceContainer.setOnClickListener(null)
            else -> {}
        }
    }

    /**
     * The event picker is updated on the UI thread, and nothing happens without an activity.
     */
    override fun eventsChanged(events: List<VirtualUpcomingEventModel>) {
        activity?.runOnUiThread { mAdapter?.updateEventsPicker(events) }
    }

    /**
     * Removes the finished event from the picker, and the flag tells the adapter whether the next
     * event is live.
     */
    override fun firstEventFinished(nextEventIsLive: Boolean) {
        activity?.runOnUiThread { mAdapter?.removeFirstEventFromEventPicker(nextEventIsLive) }
    }

    /**
     * Hands the new markets to the adapter on the UI thread; isFromNapi is not passed on.
     */
    override fun eventChanged(
        markets: List<SimpleMarketViewModel>,
        eventPos: Int,
        isFromNapi: Boolean,
        marketSizes: List<Int>,
        isResultOnDisplay: Boolean,
    ) {
        activity?.runOnUiThread(
            Runnable {
                mAdapter?.updateEventMarkets(markets, eventPos, marketSizes, isResultOnDisplay)
            },
        )
    }

    /**
     * Shows the results list in the adapter on the UI thread.
     */
    override fun changeMarkets(itemListToDisplay: List<VirtualResult>) {
        activity?.runOnUiThread(Runnable { mAdapter?.showResultsInitialization(itemListToDisplay) })
    }

    /**
     * Hides the expand icon in landscape and shows it in portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding?.layoutVirtualsVideoHolder?.ivVirtualsStreamExpand?.visibility =
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Hands the login to the host activity.
     */
    override fun onStreamLogin() {
        (requireActivity() as SbActivity).handleLoginAction()
    }

    override fun onDestroyView() {
        // Cancelling and nulling the animator lets the next view's setOfferIcon start a fresh
        // swivel.
        offerObjectAnimator?.cancel()
        offerObjectAnimator = null
        // The WebView is destroyed while binding still refers to it; after the next line no
        // reference to it is left.
        binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.destroy()
        // Clearing binding also stops the countdown, because mFakeTimer no longer reposts once it
        // finds no binding.
        binding = null
        super.onDestroyView()
    }
}
