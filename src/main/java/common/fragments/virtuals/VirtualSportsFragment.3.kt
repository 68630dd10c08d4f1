package common.fragments.virtuals

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.fullstory.FS
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.helpers.analytics.screenview.ScreenViewPage
import common.helpers.analytics.virtuals.VirtualAnalyticsStateHelper
import common.helpers.coroutines.DispatcherProvider
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtilsIf
import common.operation.footer.FetchFooterDataOperation
import common.presenters.VirtualSportsViewModel
import common.widgets.KaizenWebViewClient
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.databinding.FragmentVirtualsSportsBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.UserFavourites
import gr.valdelor.sportsbook.helpers.VirtualsLiveDataHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.interfaces.VirtualSportsContract
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.ui.widgets.LinearLayoutManagerWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("detekt.TooManyFunctions", "detekt.LargeClass")
class VirtualSportsFragment : BaseFragment(), VirtualsListAdapter.OnVirtualsStreamLoginListener,
    VirtualSportsContract.View {

    private var binding: FragmentVirtualsSportsBinding? = null
    private var mAdapter: VirtualsListAdapter? = null
    private lateinit var virtualSportsViewModel: VirtualSportsViewModel

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var viewModelFactory: VirtualSportsViewModel.VirtualSportsViewModelFactory

    @Inject
    lateinit var userFavourites: UserFavourites

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    @Inject
    lateinit var sportsbookFlow: SportsbookFlow

    @Inject
    lateinit var virtualAnalyticsStateHelper: VirtualAnalyticsStateHelper

    private val layoutExceptionCallback = LayoutExceptionCallback()

    private val offerAnalyticCallback by lazy { {} }

    private val onVirtualsListAdapterListener =
        object : VirtualsListAdapter.OnVirtualsListAdapterListener {

            override fun onReminderStateChange(virtualResponse: VirtualOverview, summary: VirtualEventSummary, betOfferId: String) {
                // Acts as a toggle: if a notification is already stored for this bet offer it is
                // deleted, otherwise it is inserted or updated.
                val updateNotification = if (pushNotificationHelper.getNotificationByKey(remoteId = betOfferId) != null) {
                    PushNotification.State.DELETE
                } else {
                    PushNotification.State.UPSERT
                }
                virtualSportsViewModel.updateNotificationReminder(summary.competitors, summary.runnerName, summary.startTime, betOfferId, updateNotification, virtualResponse.bettingOffers)
            }

            override fun onMatchInfoClicked(vorId: String?, vorBetGroupId: String?, betGroupId: String?, betOfferId: String?) {
                sportsbookFlow.openMatchInfoWebPage(
                    this@VirtualSportsFragment,
                    MatchInfoRequest.Virtuals(vorId, vorBetGroupId, betGroupId, betOfferId)
                )
            }
        }

    /**
     * Returning false leaves the event unconsumed, so the holder's own click and the gesture
     * detector still receive it. On DOWN, the holder stops its parents from intercepting, so a
     * scroll or pull-to-refresh cannot take over the stream touch. On UP, the refresh layout's
     * intercept flag is cleared again so pull-to-refresh works once the finger lifts.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val onStreamTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                binding?.layoutVirtualsVideoHolder?.root?.requestDisallowInterceptTouchEvent(
                    true
                )
            }

            MotionEvent.ACTION_UP -> {
                binding?.layoutVirtualsVideoHolder?.root?.performClick()
                binding?.srlRefresh?.requestDisallowInterceptTouchEvent(false)
            }
        }
        false
    }

    private val onStreamClickListener = View.OnClickListener {
        binding?.let {
            // The requested state is the inverse of the icon's current selection, so a click on an
            // expanded stream asks to collapse it and vice versa.
            val isExpandIconExpanded = !it.layoutVirtualsVideoHolder.ivExpand.isSelected
            virtualSportsViewModel.onExpandCollapseClicked(isExpandIconExpanded)
        }
    }

    /**
     * A long press also blocks parent interception, so a held press on the stream is not turned
     * into a list scroll, and it gives haptic feedback.
     */
    private val gestureDetector = gestureDetector {
        onLongPressed {
            binding?.layoutVirtualsVideoHolder?.root?.requestDisallowInterceptTouchEvent(
                true
            )
            performHapticFeedback()
        }
    }

    private val onSportsTabSelectedListener by lazy {
        object : SportsTabSelectedListener {
            override fun onSportTabSelected(tab: Tab) {
                virtualSportsViewModel.getBetContentsForSportId(tab.id)
            }
            /**
             * The all-sports tab loads every virtual event instead of the contents of a single
             * sport id.
             */
            override fun onAllsportTabSelected(tab: Tab) {
                virtualSportsViewModel.getAllVirtualEvents()
            }
        }
    }
    private val onLeagueTabSelectedListener by lazy {
        object : LeagueTabSelectedListener {
            override fun onLeagueTabSelected(tab: Pair<String, String>?) {
                virtualSportsViewModel.filterVirtualsByLeagueOrTeam(tab)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? SbActivity)?.activityDiComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVirtualsSportsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenViewPage = ScreenViewPage.Virtuals.VirtualSports()
        val interactor =
            VirtualsLiveDataHelper(networkServiceController = networkServiceController)
        val viewModelProviderFactory =
            VirtualSportsViewModel.Factory(this, interactor, viewModelFactory)
        // The view model is scoped to this fragment, so it can outlive a recreated view;
        // setArguments runs on every onViewCreated, and a missing argument becomes an empty
        // string.
        virtualSportsViewModel = ViewModelProvider(this, viewModelProviderFactory).get(VirtualSportsViewModel::class.java)
        virtualSportsViewModel.setArguments(
            subscriptionKey = arguments?.getString("subscriptionKey", "").orEmpty(),
            selectedEventId = arguments?.getString("selectedEventId", "").orEmpty()
        )
        registerCustomLifecycleObserver(virtualSportsViewModel)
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
        binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.let { webView ->
            FS.setWebViewClient(webView, KaizenWebViewClient())
        }

        // Collection runs only while the fragment is at least RESUMED and restarts on each resume.
        repeatWithLifecycle(Lifecycle.State.RESUMED) {
            launch {
                observeVirtualSports()
            }
        }
    }

    override fun initializeViews() {
        // The loading state is shown before any listener is attached, so the first data arrives
        // into a view that is already loading.
        setLoadingState(true)
        setSportSelectorTabListeners()
        setLeagueTabListeners()
        setStreamExpandCollapseIconListeners()
        // Refresh Button
        binding?.srlRefresh?.setOnRefreshListener {
            // The current subscription is dropped before the state is refreshed, so a
            // pull-to-refresh does not leave the old subscription active alongside the new one.
            virtualSportsViewModel.unsubscribe()
            virtualSportsViewModel.refreshState()
        }

        // List
        val rvLiveSports = binding?.rvLiveSports
        val linearLayoutManager = LinearLayoutManagerWrapper(context = rvLiveSports?.context, callback = layoutExceptionCallback)
        rvLiveSports?.layoutManager = linearLayoutManager
        rvLiveSports?.adapter = mAdapter
        rvLiveSports?.let {
            setBackToTopFunctionality(it)
        }
    }

    override fun resumeFragmentView() {
        binding?.nsvScrollView?.smoothScrollTo(0, 0)
    }

    override fun onResume() {
        super.onResume()
        binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.onPause()
    }

    override fun onStop() {
        super.onStop()
        // The WebView is destroyed only when the activity is finishing; on an ordinary stop it is
        // kept so onResume can continue the stream.
        if (requireActivity().isFinishing) {
            binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.destroy()
        }
    }

    override fun initVideoSetup() {
        binding?.layoutVirtualsVideoHolder?.let {
            it.wvVirtualsStream.apply {
                // Allows the stream to start playing without a tap inside the page.
                settings.mediaPlaybackRequiresUserGesture = false
                this.setInitialScale(VALUE_25)
                settings.javaScriptEnabled = true
            }
        }
    }

    override fun onPlayVideo() {
        binding?.apply {
            layoutVirtualsVideoHolder.clOverlay.visible(false)
            layoutVirtualsVideoHolder.wvVirtualsStream.visible(true)
            layoutVirtualsVideoHolder.clVirtualsVideoPlaceholder.visible(false)
            layoutVirtualsVideoHolder.ivPlay.visible(false)
            layoutVirtualsVideoHolder.ivExpand.visible(true)
            // Playback starts in the collapsed layout: the overlay, placeholder and play icon are
            // hidden and only the stream and expand icon show.
            applyConstraintSet(false)
        }
    }

    override fun showVirtuals(isVisible: Boolean) {
        binding?.apply {
            rvLiveSports.visible(isVisible)
            // The list and the placeholder are shown as mutually exclusive.
            lPlaceholder.root.visible(!isVisible)
        }
    }

    override fun onVirtualsStreamLogin(url: String, password: String, username: String) {
        initVirtualsStream(
            url = url,
            password = password,
            username = username
        )
    }

    override fun initVirtualsStream(url: String, password: String, username: String) {
        binding?.layoutVirtualsVideoHolder?.let {
            it.wvVirtualsStream.loadUrl(
                virtualsStreamUrl(
                    baseUrl = url,
                    password = password,
                    username = username
                )
            )
            // Touch and click handling is attached only once a stream URL has been loaded, so the
            // holder ignores taps before login.
            it.root.setOnTouchListener(onStreamTouchListener)
            it.root.setOnClickListener(onStreamClickListener)
            it.ivPlay.setOnClickListener(onStreamClickListener)
        }
    }

    override fun enablePlayStreamVisibility(enable: Boolean) {
        binding?.layoutVirtualsVideoHolder?.let {
            it.ivPlay.visible(enable)
        }
    }

    override fun showCountries(virtualCountries: List<VirtualCountry>) {
        binding?.apply {
            lCountriesTabLayout.root.visible(true, animated = true)
            // Existing tabs are cleared first so repeated calls replace the country list instead
            // of appending duplicates.
            lCountriesTabLayout.tlVirtualsCountriesTabs.removeAllTabs()
            for (country in virtualCountries) {
                val tab = lCountriesTabLayout.tlVirtualsCountriesTabs.newTab().apply {
                    setCustomView(R.layout.view_virtuals_country_tab)
                    (customView as? TextView)?.viewScope?.launchMain {
                        text = dispatcherProvider.default {
                            country.name.limitNumberOfCharacters(LIMIT_TAB_TEXT_LENGTH)
                                .formatNoSoftHyphen()
                        }
                        setText(country.nameEn.countryNameTranslation())
                    }
                }
                // Passing false adds the tab without selecting it, so rebuilding the list does not
                // fire the tab-selected callback for each country.
                lCountriesTabLayout.tlVirtualsCountriesTabs.addTab(tab, false)
            }
        }
    }


}
