/*
 * Shows a list of in-game casino offers (tournaments, missions and loyalty campaigns) for one
 * game, and leaves navigation and drawer sizing to a GameEntryPointListener that the host
 * supplies. The game parcel and the starting offers come in as arguments from newInstance and seed
 * a GameEntryPointViewModel. While the view is started, the fragment collects three view-model
 * flows: offer items, opt-in state and opt-in errors. It pushes their values into the adapter or
 * shows a toast. Offer clicks are reported to the view model and then open a detail page through
 * the host, with a callback that refreshes that offer after a nested opt-in. While the fragment is
 * visible, a main-thread timer ticks the adapter alongside view-model polling.
 */
package casino.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import casino.adapters.EntryPointOffersAdapter
import casino.decorators.WidgetOffersDecoration
import casino.helpers.CasinoFavouritesHelper
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.CasinoInGameOffersDto
import casino.models.CasinoTournamentOptInResponseDto
import casino.viewModels.GameEntryPointViewModel
import casino.viewModels.GameEntryPointViewModel.NotifyOptinState
import casino.widgets.game_offers_entry_point.list_items.BaseGameEntryPointItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointCasinoMissionItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointLoyaltyItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import common.helpers.AnalyticsEngine
import common.helpers.AnalyticsEvent
import common.helpers.H
import common.helpers.PollingManagerFactory
import common.helpers.TimeWrapper
import common.helpers.Timer
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingHelper
import common.helpers.extensions.calculatedHeight
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.models.GenericGameParcel
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.databinding.FragmentGameEntryPointBinding
import gr.valdelor.sportsbook.helpers.toasts.ToastHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.lazy

class GameEntryPointFragment : BaseFragment(), OrientationTracker, Timer.TimerCallbacks {

    /**
     * Orientation analytics are delegated wholesale to this helper, labelled as a tournament page;
     * the two OrientationTracker overrides at the end of the class just forward to it.
     */
    private val orientationTrackingHelper = OrientationTrackingHelper(OrientationTrackingAnalytics.OrientationTrackingLabel.TournamentPage())

    @Inject
    lateinit var timeWrapper: TimeWrapper

    @Inject
    lateinit var casinoNetworkServiceController: CasinoNetworkServiceControllerIf

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var pollingManagerFactory: PollingManagerFactory

    @Inject
    lateinit var viewModelFactory: GameEntryPointViewModel.GameEntryPointViewModelFactory

    @Inject
    lateinit var casinoFavouritesHelper: CasinoFavouritesHelper

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    /**
     * Non-null only between onCreateView and onDestroyView, so every access goes through safe
     * calls.
     */
    private var binding: FragmentGameEntryPointBinding? = null

    /**
     * Filled from the arguments in onCreate, or left as an empty list when none were passed.
     */
    private var activeOffers: List<CasinoInGameOffersDto> = listOf()

    /**
     * Stays true until the first non-empty offer list has been shown. It is not reset in
     * onDestroyView, so a recreated view does not report its height to the host again.
     */
    private var shouldAnimateBottomSheetHeight = true

    internal lateinit var viewModel: GameEntryPointViewModel

    private var casinoGameParcel: GenericGameParcel.CasinoGameParcel? = null

    private var entryPointListener: GameEntryPointListener? = null

    /**
     * Built on first use. It posts on the main looper and calls back onTimerTick on this fragment.
     */
    private val timer: Timer by lazy { Timer(Handler(Looper.getMainLooper()), this) }


    /**
     * Must be set by the host; every navigation and drawer call below is a no-op while it is null.
     */
    fun setGameEntryPointListener(gameEntryPointListener: GameEntryPointListener) {
        entryPointListener = gameEntryPointListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTitle = TAG
        casinoGameParcel = arguments?.getParcelable(CASINO_GAME_PARCEL)
        activeOffers = arguments?.getParcelableArrayList(GAME_ACTIVE_OFFERS) ?: listOf()
        // The local copy lets the compiler smart-cast the mutable nullable property for the
        // factory call below.
        val casinoGameParcel = casinoGameParcel
        if (casinoGameParcel == null) {
            H.Log("Error", "Could not show game offers entry point because game parcel was null")
            onBackPressed()
            return
        }

        // Scoped to this fragment, so the same view model and its loaded offers are returned when
        // the view is recreated. The Factory combines the injected factory with the parcel and the
        // offers.
        viewModel = ViewModelProvider(this, GameEntryPointViewModel.Factory(viewModelFactory, casinoGameParcel, activeOffers)).get(GameEntryPointViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.let {
            it.activityDiComponent?.inject(this)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentGameEntryPointBinding.inflate(inflater).let {
            // The binding is stored before setupRecyclerView runs, because that method reaches the
            // RecyclerView only through binding.
            binding = it
            setupRecyclerView()
            binding?.root
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchCollectTasks()
        // Offers are fetched only when the view model holds none yet, so a recreated view reuses
        // the list it already has.
        if(viewModel.offerEntryPoints.value.isEmpty()){
            viewModel.getAvailableOffers()
        }
    }

    private fun setupRecyclerView() {
        binding?.offersRecyclerView?.apply {
            itemAnimator = RecyclerViewAnimator(false)
            // Reading the lazy adapter here creates it after injection has supplied imageUtils and
            // timeWrapper.
            adapter = entryPointsOfferAdapter
            addItemDecoration(WidgetOffersDecoration(context, R.dimen.generic_margin_large))
        }
    }

    private val entryPointsOfferAdapter by lazy {
        // Row clicks go to the fragment methods that open detail pages, while opt-in buttons go
        // straight to the view model with the row position so that only that row is updated later.
        EntryPointOffersAdapter<BaseGameEntryPointItem>(
            imageUtils,
            timeWrapper,
            { tournamentTitle, tournamentId, position -> tournamentClicked(tournamentTitle, tournamentId, position) },
            { tournament, position -> viewModel.optInTournament(tournament, position) },
            { missionTitle, missionId, position -> missionClicked(missionTitle, missionId, position) },
            { missionId, position -> viewModel.optInMission(missionId, position) },
            { loyaltyTitle, campaignId, position -> loyaltyClicked(loyaltyTitle, campaignId, position) },
            { campaignId, position -> viewModel.optInLoyalty(campaignId, position) },
            { viewModel.sendContributionClickAnalytics() },
        )
    }

    internal fun tournamentClicked(tournamentTitle: String, tournamentId: String, position: Int) {
        // The click is reported to the view model before the host opens the tournament page with a
        // callback object.
        viewModel.tournamentOfferClicked(GameEntryPointTournamentItem(tournamentId, position))
        navigateToTournament(tournamentTitle, tournamentId, object : InGameWidgetTournamentsOptInListener {
            override fun tournamentOptedIn(optInResponse: CasinoTournamentOptInResponseDto?) {
                // A null response from the nested page leaves the offer untouched.
                optInResponse?.let{
                    viewModel.refreshTournamentOfferAfterOptInNestedPage(optInResponse)
                }
            }

            override val startingHeight: Int
                get() = entryPointListener?.startingHeight ?: 0

            override fun contentLoaded() {
                // Reports height 0 flagged as coming from tournaments, leaving the sizing to the
                // host.
                entryPointListener?.contentLoaded(0,fromTournaments = true)
            }
        })

    }

    internal fun missionClicked(missionTitle: String, missionId: String, position: Int) {
        viewModel.missionOfferClicked(GameEntryPointCasinoMissionItem(missionId, position))
        navigateToMission(missionTitle, missionId, object : InGameWidgetCasinoMissionListener {
            override fun casinoMissionOptedIn() {
                viewModel.refreshCasinoMissionOfferAfterOptInNestedPage()
            }

            override fun contentLoaded(
                height: Int,
                bottomsheetListener: BottomsheetListener
            ) {
                // Unlike the tournament path, the real height and the page's BottomsheetListener
                // are passed on, with delayed animation.
                entryPointListener?.contentLoaded(height,
                    delayAnimation = true,
                    bottomsheetListener = bottomsheetListener)
            }

        })
    }

    internal fun loyaltyClicked(loyaltyTitle: String, campaignId: String, position: Int) {
        viewModel.loyaltyOfferClicked(GameEntryPointLoyaltyItem(campaignId, position))
        // Most of these callbacks only relay UI requests from the loyalty page to the host
        // listener.
        navigateToLoyalty(loyaltyTitle, campaignId, object : InGameWidgetLoyaltyListener{
            override fun handleHowToPlayButtonVisibility(visibility: Int) {
                entryPointListener?.handleHowToPlayButtonVisibility(visibility)
            }

            override fun handleTitleVisibility(visibility: Int) {
                entryPointListener?.handleTitleVisibility(visibility)
            }

            override fun setBottomSheetHeaderColor(startColor: Int, endColor: Int) {
                entryPointListener?.setBottomSheetHeaderColor(startColor, endColor)
            }

            override fun navigateUp() {
                entryPointListener?.navigateUp()
            }

            override fun loyaltyOptedIn() {
                viewModel.refreshLoyaltyOfferAfterOptInNestedPage()
            }

            override fun contentLoaded(height: Int, bottomSheetListener: BottomsheetListener) {
                // The height and bottom-sheet listener are ignored, and the same height-0
                // tournament signal is sent as for tournaments.
                entryPointListener?.contentLoaded(0, fromTournaments = true)
            }

            override fun dismissDrawer() {
                entryPointListener?.dismissDrawer()
            }

        })
    }

    private fun launchCollectTasks() {
        // Collection is tied to the view lifecycle: it suspends below STARTED and is cancelled
        // when the view is destroyed. Each collect suspends indefinitely, so each one needs its
        // own child launch; otherwise the later collectors would never start.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                startObserveOffersList()
            }
            launch {
                startObserveOptinState()
            }
            launch {
                startObserveOptinError()
            }
        }
    }

    private fun navigateToTournament(
        tournamentTitle: String,
        tournamentId: String,
        optInListener: InGameWidgetTournamentsOptInListener
    ) {
        entryPointListener?.navigateToTournament(tournamentTitle, tournamentId, optInListener)
    }

    private fun navigateToMission(
        casinoMissionTitle: String,
        casinoMissionId: String,
        optInListener: InGameWidgetCasinoMissionListener
    ) {
        entryPointListener?.navigateToCasinoMission(casinoMissionTitle, casinoMissionId, optInListener)
    }

    private fun navigateToLoyalty(
        loyaltyTitle: String,
        campaignId: String,
        optInListener: InGameWidgetLoyaltyListener
    ) {
        entryPointListener?.navigateToLoyalty(loyaltyTitle, campaignId, optInListener)
    }

    internal suspend fun startObserveOptinState() {
        // Each emitted opt-in result is applied to the matching adapter row.
        viewModel.notifyOptInState.collect {
            handleOptinState(it)
        }
    }

    internal suspend fun startObserveOffersList() {
        viewModel.offerEntryPoints.collect { list ->
            if (list.isNotEmpty()) {
                // Empty lists are skipped, so the adapter keeps whatever it last showed instead of
                // clearing.
                entryPointsOfferAdapter.submitList(list)

                // Send the drawer height only once, after the offers are first shown
                if(shouldAnimateBottomSheetHeight) {
                    // If the view is already gone, the host receives 0 as the height.
                    entryPointListener?.contentLoaded(view?.calculatedHeight ?: 0)
                    shouldAnimateBottomSheetHeight = false
                }
            }
        }
    }

    internal suspend fun startObserveOptinError() {
        viewModel.optinError.collect { errorMessage ->
            if (errorMessage.isNotEmpty()) {
                ToastHelper.showErrorToast(context, errorMessage, Toast.LENGTH_LONG)
            }
        }
    }

    private fun handleOptinState(optinState: NotifyOptinState) {
        // Each opt-in variant updates a single item of its own type in the adapter; EmptyState
        // changes nothing.
        when (optinState) {
            is NotifyOptinState.TournamentOptin -> {
                entryPointsOfferAdapter.updateTournament(optinState.tournamentItem)
            }
            is NotifyOptinState.CasinoMissionOptin -> {
                entryPointsOfferAdapter.updateMission(optinState.casinoMissionItem)
            }
            is NotifyOptinState.LoyaltyOptin -> {
                entryPointsOfferAdapter.updateLoyalty(optinState.loyaltyItem)
            }
            is NotifyOptinState.EmptyState -> Unit
        }
    }

    override fun onTimerTick() {
        // Forwards every timer tick so the adapter can refresh its time-dependent rows.
        entryPointsOfferAdapter.onClockTick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Timer callbacks are cleared and the binding is dropped so that no work or reference
        // outlives the destroyed view.
        timer.purge()
        binding = null
    }

    override fun isBecomingVisible() {
        super.isBecomingVisible()
        // The timer and polling are started here and stopped in isHiding, so both run only while
        // the fragment is shown.
        timer.start()
        viewModel.startPolling()
    }

    override fun isHiding() {
        super.isHiding()
        timer.stop()
        viewModel.stopPolling()
    }

    override fun getOrientationTrackingAnalyticEvent(orientation: Int): AnalyticsEvent =
        orientationTrackingHelper.getOrientationTrackingAnalyticEvent(orientation)

    override fun orientationChanged(orientation: Int): Boolean =
        orientationTrackingHelper.orientationChanged(orientation)

    /**
     * Implemented by the host that contains this fragment. contentLoaded defaults let each caller
     * pass only the flags it needs, for example contentLoaded(0, fromTournaments = true).
     */
    interface GameEntryPointListener {
        fun handleTitleVisibility(visibility: Int)
        fun handleHowToPlayButtonVisibility(visibility: Int)
        fun setBottomSheetHeaderColor(startColor: Int, endColor: Int)
        fun navigateUp()
        fun contentLoaded(
            height: Int,
            fromTournaments: Boolean = false,
            delayAnimation: Boolean = false,
            bottomsheetListener: BottomsheetListener? = null)

        fun dismissDrawer()
        val startingHeight: Int
        fun navigateToTournament(tournamentTitle: String, tournamentId: String, optInListener: InGameWidgetTournamentsOptInListener)
        fun navigateToCasinoMission(casinoMissionTitle: String, casinoMissionId: String, optInListener: InGameWidgetCasinoMissionListener)
        fun navigateToLoyalty(loyaltyTitle: String, campaignId: String, optInListener: InGameWidgetLoyaltyListener)
    }


    /**
     * The three InGameWidget listener interfaces are implemented here as anonymous objects and
     * handed to the nested pages through the host, so those pages can report opt-ins and loading
     * back.
     */
    interface InGameWidgetTournamentsOptInListener {
        fun tournamentOptedIn(optInResponse: CasinoTournamentOptInResponseDto?)
        fun contentLoaded()
        val startingHeight: Int
    }

    interface InGameWidgetCasinoMissionListener {
        fun casinoMissionOptedIn()
        fun contentLoaded(
            height: Int,
            bottomsheetListener: BottomsheetListener
        )
    }

    interface InGameWidgetLoyaltyListener {
        fun handleTitleVisibility(visibility: Int)
        fun handleHowToPlayButtonVisibility(visibility: Int)
        fun setBottomSheetHeaderColor(startColor: Int, endColor: Int)
        fun navigateUp()
        fun contentLoaded(height: Int, bottomSheetListener: BottomsheetListener)
        fun loyaltyOptedIn()
        fun dismissDrawer()
    }

    override fun onBackPressed(): Boolean {
        // Does nothing and always returns false.
        return false
    }

    companion object {

        /**
         * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        private const val CASINO_GAME_PARCEL = "CASINO_GAME_PARCEL"
        private const val GAME_ACTIVE_OFFERS = "GAME_ACTIVE_OFFERS"
        const val TAG = "GameEntryPointFragment"

        fun newInstance(
            casinoGameParcel: GenericGameParcel.CasinoGameParcel,
            gameActiveOffers: ArrayList<CasinoInGameOffersDto>
        ): GameEntryPointFragment {
            // The offers are passed as an ArrayList because Bundle.putParcelableArrayList requires
            // one.
            return GameEntryPointFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CASINO_GAME_PARCEL, casinoGameParcel)
                    putParcelableArrayList(GAME_ACTIVE_OFFERS, gameActiveOffers)
                }
            }
        }
    }
}
