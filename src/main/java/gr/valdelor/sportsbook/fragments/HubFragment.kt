/*
 * The sportsbook hub screen: a fragment that shows a scrolling list of hub sections above a bottom
 * sheet of upcoming events. onCreateView binds the views and builds a HubPresenter. The presenter
 * pushes data back through the HubContract.View methods. Each of these hands a list and a listener
 * to HubAdapter, and the listener sends taps back to the presenter. The upcoming events sheet is
 * fed by LiveData from UpcomingEventsViewModel, observed in onViewCreated, and whether it is open
 * is read only from sheetBehavior. Injection happens in onAttach, before the view callbacks that
 * use the injected fields, and navigation goes through sportsBookFlow or the hosting SbActivity.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import common.adapters.HubAdapter
import common.constants.C
import common.controllers.bonus.BonusServiceControllerIf
import common.dependencyinjection.ViewFactory
import common.helperModels.HubShortcut
import common.helperModels.OtherGame
import common.helperModels.SpecialGame
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.ExternalActionHelper
import common.helpers.FavouriteLeaguesHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.ThemeHelper
import common.helpers.UserPreferences
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.screenview.ScreenViewPage
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.models.CommonSbCasinoConfiguration
import common.models.RealTimeClockDto
import common.models.RegulatoryLogoDto
import common.operation.footer.FetchFooterDataOperation
import common.views.sessiontimers.interfaces.SessionTimersViewInterface
import common.views.sessiontimers.presenters.SessionTimersPresenter
import common.views.upcomingleague.UpcomingEventsViewInterface
import common.views.upcomingleague.UpcomingEventsViewModel
import common.widgets.HubHeaderAppBar
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.LiveScheduleActivity
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.FragmentTransactionHelper
import gr.valdelor.sportsbook.helpers.InitialFlowHelper
import gr.valdelor.sportsbook.helpers.MissionsHelper
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.TutorialHelper
import gr.valdelor.sportsbook.helpers.UserFavourites
import gr.valdelor.sportsbook.interfaces.HubContract
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import gr.valdelor.sportsbook.models.SportCallerGamesDto
import gr.valdelor.sportsbook.models.hub.HubLeagueDto
import gr.valdelor.sportsbook.models.hub.HubSportDto
import gr.valdelor.sportsbook.models.missions.MissionModel
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.presenters.HubPresenter
import gr.valdelor.sportsbook.viewModels.NextHoursViewModel
import javax.inject.Inject

/**
 * Acts both as the presenter's view and as the listener for the upcoming events sheet, so taps
 * inside the sheet come back here as onEventClicked, onTimeSpanSet, onSortingTabChanged,
 * onLoadMoreEvents and onHandleTapped.
 */
class HubFragment :
    BaseFragment(), HubContract.View, UpcomingEventsViewInterface.UpcomingEventsViewListener {

    companion object {
        @JvmStatic
        fun newInstance(): HubFragment {
            return HubFragment()
        }
    }

    /**
     * Tab properties are set at construction, before any lifecycle callback. The resetHandler
     * lambda calls the method only when invoked, so its isInitialized guards cover calls that
     * arrive before the view exists.
     */
    init {
        title = H.getString(R.string.bottom_bar___explore)
        icon = R.drawable.ic_tab_explore
        identifier = R.id.sb_tab_hub
        shouldHideToolbarOnHome = true
        resetHandler = { resetHandler() }
    }

    @Inject
    lateinit var assetsImageUtils: AssetsImageUtils

    @Inject
    lateinit var missionsHelper: MissionsHelper

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var userFavourites: UserFavourites

    @Inject
    lateinit var favouriteLeaguesHelper: FavouriteLeaguesHelper

    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var bonusServiceController: BonusServiceControllerIf

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    @Inject
    lateinit var sportsBookFlow: SportsbookFlow

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    @Inject
    lateinit var initialFlowHelper: InitialFlowHelper

    @Inject
    lateinit var externalActionHelper: ExternalActionHelper

    @Inject
    lateinit var fetchFooterDataOperation: FetchFooterDataOperation

    @Inject
    lateinit var navigationHelper: NavigationHelper

    /**
     * Assigned in onViewCreated, after upcomingEventsView is built; the add-to-betslip lambda and
     * both observers read it, so none of them may run before that assignment.
     */
    private lateinit var upcomingEventsViewModel: UpcomingEventsViewModel

    private lateinit var upcomingEventsView: UpcomingEventsViewInterface

    /**
     * Null until onCreateView; every call goes through ?., so events that arrive earlier, such as
     * a header tap or setPherminaAction, reach no presenter.
     */
    private var presenter: HubContract.Presenter? = null

    /**
     * Set by setPherminaAction and cleared by the first leagueId emission that uses it to pick the
     * sort tab; navigationAction keeps the sortId for that lookup.
     */
    private var hasPherminaAction = false
    private var navigationAction: NavigationAction.NextHours? = null

    private lateinit var parent: FrameLayout
    private lateinit var leagueHolder: FrameLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var hubContentRecyclerView: RecyclerView
    /**
     * Created in setupHubContentRecycler, which returns early without an activity; in that case
     * every set* method below would throw on this lateinit.
     */
    lateinit var hubAdapter: HubAdapter
    private lateinit var sheetBehavior: BottomSheetBehavior<View>

    private lateinit var hubHeaderAppBar: HubHeaderAppBar

    /**
     * Stores the action so the leagueId observer can pick a sort tab from it. If the presenter
     * does not exist yet, the ?. call does nothing and onViewCreated replays the same flag and
     * action later.
     */
    fun setPherminaAction(action: NavigationAction.NextHours) {
        hasPherminaAction = true
        this.navigationAction = action

        // When another page is in front, its back stack is cleared first, passing false, before
        // the presenter handles the action.
        if (!sportsBookFlow.isOnHubFragment()) {
            sportsBookFlow.clearBackStackForCurrentPage(false)
        }

        presenter?.handlePherminaAction(true, this.navigationAction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenViewPage = ScreenViewPage.SportsbookHub()

        // Returns true only when back was used to hide the expanded upcoming events sheet; false
        // lets the press go on to other handling.
        backHandler = {
            if (isUpcomingEventDialogShowing()) {
                collapseUpcomingEventsDialog()
                true
            } else {
                false
            }
        }

        // Uses the platform move transition for shared elements entering this fragment.
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_hub, container, false)

        // bindViews must run first, because the setup calls after it read the lateinit views it
        // assigns. The header listeners set in setupHeader read presenter through ?., so they
        // tolerate it still being null.
        bindViews(view)
        setupHubContentRecycler()
        setupHeader()
        setupTheme()
        setupSwipeRefresh()

        // The presenter gets viewLifecycleOwner.lifecycleScope, so its coroutines are cancelled
        // when this view is destroyed rather than when the fragment is.
        presenter =
            HubPresenter(
                analyticsEngine,
                networkServiceController,
                bonusServiceController,
                sbCasinoUserHelper,
                localConfiguration,
                userFavourites,
                favouriteLeaguesHelper,
                ThemeHelper.getInstance(),
                this,
                missionsHelper,
                viewLifecycleOwner.lifecycleScope
            )

        presenter?.onCreate()
        // The first load passes false; a swipe passes true through setupSwipeRefresh, and
        // participation changes in missions pass false again.
        presenter?.refresh(false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The image helper is rebound to the current view's scope each time a view is created.
        assetsImageUtils.setScope(viewLifecycleOwner.lifecycleScope)
        // The view is built inside leagueHolder. Its trailing lambda builds the add-to-betslip
        // analytics event from the selection names and the view model's label, so it must not be
        // invoked before upcomingEventsViewModel is assigned below.
        upcomingEventsView =
            viewFactory.getUpcomingLeagueView(
                leagueHolder,
                imageUtils,
                assetsImageUtils,
                analyticsEngine,
                fetchFooterDataOperation,
                this,
                pushNotificationHelper,
                dateFormatHelper,
                localConfiguration
            ) { eventId, sportName, eventName, marketName, selectionName, marketId, isLive, isSuspended, sportId ->
                BettingActivityEvent.getAddToBetSlipEvent(
                    upcomingEventsViewModel.getAddToBetSlipAnalyticsLabel(),
                    sportName,
                    eventName,
                    marketName,
                    selectionName,
                    AnalyticsPageType.HUB.fragmentName
                )
            }

        // ViewModelProvider(this) scopes the model to the fragment, not to its view, so the same
        // instance and its LiveData outlive view recreation; the controller is reassigned on each
        // new view.
        upcomingEventsViewModel = ViewModelProvider(this).get(UpcomingEventsViewModel::class.java)
        upcomingEventsViewModel.networkServiceController = networkServiceController

        // The sheet's content is attached here, after the view model exists, so the observers
        // below always have a view to update.
        leagueHolder.addView(upcomingEventsView.rootView)

        // Each leagueId emission ends the loading that onTimeSpanSet, onSortingTabChanged and
        // onLoadMoreEvents started.
        upcomingEventsViewModel.leagueId.observe(
            viewLifecycleOwner,
            Observer {
                upcomingEventsView.setLoading(false)

                // A pending action picks the tab once: with the flag true, the first emission
                // computes an index from the league and sortId and clears the flag. Every later
                // emission passes -1.
                val selectedTabIndex = if (hasPherminaAction) {
                    navigationHelper.getSortTabPosition(
                        it,
                        navigationAction?.sortId.orEmpty()
                    ).also {
                        hasPherminaAction = false
                    }
                } else {
                    -1
                }

                // Data is shown only when a league is present and the model has a sport id. If no
                // time span is selected yet, nothing changes and the sheet stays as it is. A null
                // league or a missing sport id hides the sheet.
                if (it != null &&
                    !upcomingEventsViewModel.getSportId().isNullOrEmpty()
                ) {
                    if (upcomingEventsViewModel.getSelectedTimeSpan() != null) {
                        upcomingEventsView.setData(
                            it,
                            upcomingEventsViewModel.getSportId()!!,
                            upcomingEventsViewModel.getSelectedTimeSpan()!!.id,
                            upcomingEventsViewModel.isUsingPaging(),
                            selectedTabIndex,
                            upcomingEventsViewModel.getClearListItems()
                        )
                    }
                } else {
                    collapseUpcomingEventsDialog()
                }
            }
        )

        // The sheet stays open only if at least one span is enabled. For example, an empty list,
        // or two spans that are both disabled, hides the sheet and shows the same no-event toast.
        upcomingEventsViewModel.availableTimeSpansLive.observe(
            viewLifecycleOwner,
            Observer {
                if (it.isEmpty()) {
                    collapseUpcomingEventsDialog()
                    H.showToast(H.getString(R.string.league_picker___no_event))
                } else {
                    if (it.any { x -> !x.disabled }) {
                        upcomingEventsView.setAvailableNextHoursTabs(it)
                    } else {
                        collapseUpcomingEventsDialog()
                        H.showToast(H.getString(R.string.league_picker___no_event))
                    }
                }
            }
        )

        // From here on, taps in the sheet call back into this fragment's listener methods.
        upcomingEventsView.registerCommonListener(this)

        // Replays any action stored by setPherminaAction while the presenter did not exist yet.
        presenter?.handlePherminaAction(hasPherminaAction, navigationAction)
    }

    /**
     * Injection runs before onCreate and onCreateView, which rely on the injected fields.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onDestroy() {
        // The presenter is told first, then the session timer view is hidden and its observers
        // removed, all before super.onDestroy.
        presenter?.onDestroy()
        sessionTimerPresenter.hideSessionView()
        sessionTimerPresenter.removeObservers()
        super.onDestroy()
    }

    override fun isBecomingVisible() {
        super.isBecomingVisible()

        // Each time the tab becomes visible the presenter refreshes local content, and then the
        // tutorial check runs.
        presenter?.refreshLocalContentAfterBecomingVisible()

        activity?.let { safeActivity ->
            val showInstantGamesTutorial = (
                !TutorialHelper.hasSeenAdHocTutorial(safeActivity as SbActivity, "instant_games_tutorial_first") &&
                    ((
                        LocalConfiguration.getInstance().lastSavedTerritory.country.equals("BR", ignoreCase = true) &&
                            (LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration).isVirtualsEnabled()
                        ) ||
                    (LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration).isInstantGamesEnabled())
                )
            if (showInstantGamesTutorial) {
                hubAdapter.setupTutorial()
            }
        }
    }

    @Suppress("SameReturnValue")
    internal fun resetHandler(): Boolean {
        return if (!this::swipeRefreshLayout.isInitialized ||
            !this::hubContentRecyclerView.isInitialized ||
            !this::hubHeaderAppBar.isInitialized
        ) {
            false
        } else if (swipeRefreshLayout.isRefreshing) {
            false
        } else {
            if (hubContentRecyclerView.computeVerticalScrollOffset() != 0) {
                hubContentRecyclerView.smoothScrollToPosition(0)
            }
            hubHeaderAppBar.setExpanded(true, true)

            if (isUpcomingEventDialogShowing()) {
                collapseUpcomingEventsDialog()
            }

            true
        }
    }

    private fun bindViews(parentView: View) {
        parent = parentView.findViewById(R.id.fl_parent)
        swipeRefreshLayout = parentView.findViewById(R.id.srl_refresh)
        hubContentRecyclerView = parentView.findViewById(R.id.rv_hub_content)
        hubHeaderAppBar = parentView.findViewById(R.id.hubHeaderAppBar)
        // The header receives the view factory before any setup call styles or configures it.
        hubHeaderAppBar.setViewFactory(viewFactory)
        leagueHolder = parentView.findViewById(R.id.fl_league_holder)
        // The sheet state of leagueHolder decides whether the upcoming events dialog counts as
        // open. It starts hidden: collapsed, it would lie over the hub's foot and take its taps.
        sheetBehavior = BottomSheetBehavior.from(leagueHolder)
        sheetBehavior.state = STATE_HIDDEN
    }

    private fun setupHeader() {
        hubHeaderAppBar.setToSportBookStyle()
        // With search disabled in the server configuration the search entry is hidden; otherwise a
        // tap asks the presenter, which may later call navigateToSearchFragment.
        if (!(LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration).isSearchEnabled) {
            hubHeaderAppBar.hideSearch()
        } else {
            hubHeaderAppBar.setOnSearchClickListener {
                presenter?.onSearchBarClicked()
            }
        }
        // The header only reports the request; the presenter decides, and the visible change
        // arrives through changeTheme.
        hubHeaderAppBar.setOnThemeChangedListener(object : HubHeaderAppBar.OnThemeChangeListener {
            override fun onThemeChangeRequested(isDarkNow: Boolean) {
                presenter?.onThemeChangeRequested(isDarkNow)
            }

        })
    }

    private fun setupTheme() {
        // Reads the stored choice that changeTheme writes, using the same two colours and header
        // themes as changeTheme.
        val isDarkMode = UserPreferences.isDarkModeSelected()
        if (isDarkMode) {
            parent.setBackgroundColor(H.getColor(R.color.g900))
            hubHeaderAppBar.setToDarkTheme()
        } else {
            parent.setBackgroundColor(H.getColor(R.color.white))
            hubHeaderAppBar.setToLightTheme()
        }
    }

    private fun setupSwipeRefresh() {
        // The pull distance is the value H.getPx(150) returns; hideRefreshLoader stops the spinner
        // that a refresh starts.
        swipeRefreshLayout.setDistanceToTriggerSync(H.getPx(150))
        swipeRefreshLayout.setOnRefreshListener { presenter?.refresh(true) }
    }

    private fun setupHubContentRecycler() {
        // Without an activity nothing is created, which leaves hubAdapter and the list unset.
        activity ?: return

        // The width is element 0 of H.getScreenDimensions, the same value onConfigurationChanged
        // later sends through setScreenWidth; the dark-mode flag is read once here and later
        // changed through changeTheme.
        hubAdapter =
            HubAdapter(
                viewFactory,
                imageUtils,
                H.getScreenDimensions(activity)[0],
                true,
                UserPreferences.isDarkModeSelected(),
                analyticsEngine,
                missionsHelper,
                initialFlowHelper
            )
        val layoutManager = LinearLayoutManager(activity)

        hubContentRecyclerView.layoutManager = layoutManager
        hubContentRecyclerView.itemAnimator = RecyclerViewAnimator(false)
        hubContentRecyclerView.adapter = hubAdapter
    }

    /**
     * Like each set* method below, this hands the list to the adapter together with a listener
     * that forwards the tapped id to the matching presenter method.
     */
    override fun setSpecialBets(title: String, specialBetsList: List<SpecialGame>) {
        hubAdapter.setSpecialBets(title, specialBetsList, object : HubAdapter.SpecialBetsListener {
            override fun onSpecialBetClicked(id: Int) {
                presenter?.onSpecialBetSelected(id)
            }
        })
    }

    override fun setMoreStuff(title: String, moreList: List<SpecialGame>) {
        hubAdapter.setMoreStuff(title, moreList, object : HubAdapter.SpecialBetsListener {
            override fun onSpecialBetClicked(id: Int) {
                presenter?.onMoreGamesSelected(id)
            }
        })
    }

    override fun setActiveMissions(title: String, activeMissionsList: List<MissionModel>) {
        hubAdapter.setActiveMissions(
            title, activeMissionsList, object : HubAdapter.MissionsSectionListener {
                override fun onAllMissionsClicked(fromBanner: Boolean) {
                    presenter?.onShowAllMissionsClicked(fromBanner)
                }

                override fun onMoreClicked(missionModel: MissionModel) {
                    presenter?.onMissionClicked(missionModel)
                }
            })
    }

    /**
     * Only the all-missions tap is forwarded here; single-mission taps go to the presenter only
     * through setActiveMissions.
     */
    override fun setMissionsEntryPointView() {
        hubAdapter.setMissionsViewListener(object : HubAdapter.MissionsSectionListener {
            override fun onAllMissionsClicked(fromBanner: Boolean) {
                presenter?.onShowAllMissionsClicked(fromBanner)
            }

            override fun onMoreClicked(missionModel: MissionModel) {
            }

        })
    }

    override fun setOtherGames(otherGamesList: List<OtherGame>) {
        hubAdapter.setOtherGames(otherGamesList, object : HubAdapter.OtherGamesListener {
            override fun onOtherGameClicked(id: Int) {
                presenter?.onOtherGamesSelected(id)
            }
        })
    }

    override fun showCoupons() {
        val fragment = CouponFragment.newInstance()
        // Coupons get a transaction listener built from the activity before being added as an
        // overlapping fragment.
        fragment.setOnBaseFragmentListener(FragmentTransactionHelper(activity as SbActivity?))
        addOverlappingFragment(fragment)
    }

    override fun showWinners() {
        addOverlappingFragment(CompetitionWinnerFragment.newInstance())
    }

    override fun showSpecials() {
        addOverlappingFragment(SpecialFragment.newInstance())
    }

    /**
     * A logged-in user, or any user when logged-out navigation is enabled, goes to missions;
     * anyone else is sent to the login action. A participation change calls refresh(false) so the
     * hub's mission data reloads.
     */
    override fun showMissions(isLoggedIn: Boolean, loggedOutNavigationEnabled: Boolean) {
        if (isLoggedIn || loggedOutNavigationEnabled) {
            sportsBookFlow.goToMissions(object :
                SbMissionDetailsFragment.InteractionListener {
                override fun onParticipationChanged() {
                    presenter?.refresh(false)
                }

                override fun goBack() {
                    sportsBookFlow.navigateBack()
                }
            })
        } else {
            (activity as SbActivity?)?.handleLoginAction()
        }
    }

    /**
     * Opens one mission by id with the same listener as showMissions, so participation changes
     * reload the hub.
     */
    override fun goToMissionDetails(missionModel: MissionModel) {
        sportsBookFlow.goToMissionDetails(
            missionModel.id,
            object : SbMissionDetailsFragment.InteractionListener {
                override fun onParticipationChanged() {
                    presenter?.refresh(false)
                }

                override fun goBack() {
                    sportsBookFlow.navigateBack()
                }
            }
        )
    }

    override fun showVirtuals() {
        sportsBookFlow.showVirtuals("")
    }

    override fun showFantasy() {
        // Any exception, including a failed cast of the activity, is caught and passed to
        // H.handleEx.
        try {
            val activity = activity as SbActivity
            activity.navigateToFantasy(sportsBookFlow)
        } catch (ex: Exception) {
            H.handleEx(ex)
        }
    }

    /**
     * Logged-out users get the login action and no request is made; otherwise the presenter
     * fetches the URL, whose result arrives through showSportCaller.
     */
    override fun requestSportCallerUrl() {
        if (!SbCasinoUserHelper.getInstance().isLoggedIn()) {
            (activity as SbActivity?)?.handleLoginAction()
            return
        }

        presenter?.getSportCallerUrl()
    }

    /**
     * Navigation happens only when both the dto and its iframeUrl are non-null. For example, a dto
     * with a null iframeUrl falls through to the login action, just as a null dto does.
     */
    override fun showSportCaller(sportCallerGamesDto: SportCallerGamesDto?) {
        if (sportCallerGamesDto != null) {
            sportCallerGamesDto.iframeUrl?.let {
                sportsBookFlow.goToSportCaller(
                    it,
                    sportCallerGamesDto.sendCookies
                )
                return
            }
        }
        (activity as SbActivity?)?.handleLoginAction()
    }

    override fun navigateToCasinoProvider(providerId: Int) {
        (activity as? SbActivity)?.launchCasinoAfterExitAnimation(providerId)
    }

    override fun navigateToLotto() {
        (activity as? SbActivity)?.navigateToLotto(false, false)
    }

    /**
     * Shortcut taps and the virtuals entry both go to the presenter, not straight to navigation.
     */
    override fun setCasinoShortcuts(casinoTabsList: List<HubShortcut>) {
        hubAdapter.setHubShortcuts(
            casinoTabsList,
            object : HubAdapter.HubShortcutListener {
                override fun onHubShortcutClicked(tabId: Int) {
                    presenter?.onCasinoShortcutSelected(tabId)
                }

                override fun showVirtuals() {
                    presenter?.onVirtualsClicked()
                }
            }
        )
    }

    /**
     * The time-filtered callback passes sportId, sportName and timePeriod on unchanged;
     * showTimeFilteredSportEvent takes a sportId and timePeriod of the same form.
     */
    override fun setCompetitions(sportsList: List<HubSportDto>) {
        hubAdapter.setSports(sportsList, object : HubAdapter.SportsListener {
            override fun onLiveOverviewScheduleClicked() {
                presenter?.onLiveOverviewScheduleClicked()
            }

            override fun onTimeFilteredSportEventsSelected(
                sportId: String,
                sportName: String,
                timePeriod: Int
            ) {
                presenter?.onTimeFilteredSportEventsSelected(sportId, sportName, timePeriod)
            }

            override fun onCompetitionSelected(sportId: String, leagueDto: HubLeagueDto) {
                presenter?.onCompetitionSelected(sportId, leagueDto)
            }
        })
    }

    /**
     * Single and multiple favourite selections go to separate presenter methods;
     * navigateToFavoriteLeagues takes a list of the same type.
     */
    override fun setFavourites(favouriteLeagues: List<LeagueDescriptionDto>) {
        hubAdapter.setFavourites(favouriteLeagues, object : HubAdapter.FavouritesListener {
            override fun onAddFavouritesClicked() {
                presenter?.onAddFavouritesClicked()
            }

            override fun onEditFavouritesClicked() {
                presenter?.onEditFavouritesClicked()
            }

            override fun onFavouriteLeagueSelected(league: LeagueDescriptionDto) {
                presenter?.onFavouriteLeagueSelected(league)
            }

            override fun onMultipleFavouriteLeaguesSelected(leagues: List<LeagueDescriptionDto>) {
                presenter?.onMultipleFavouriteLeaguesSelected(leagues)
            }
        })
    }

    override fun setUserName(username: String) {
        hubHeaderAppBar.setUserName(username)
    }

    override fun setResponsibleGamingUrl(responsibleGamingUrl: String) {
        hubAdapter.setResponsibleGamingUrl(
            responsibleGamingUrl,
            object : HubAdapter.MoreSectionListener {
                override fun onResponsibleGamingButtonClicked(responsibleGamingUrl: String) {
                    presenter?.onUrlClicked(responsibleGamingUrl)
                }
            }
        )
    }

    /**
     * After the opinion prompt is added, the list scrolls back to the first position.
     */
    override fun askUserIfHeLikesDarkTheme() {
        hubAdapter.setDarkModeOpinion(true, object : HubAdapter.DarkModeOpinionListener {
            override fun onDarkModeOpinionSelected(userLikesDarkMode: Boolean) {
                presenter?.onUserFeedBackRegardingDarkTheme(userLikesDarkMode)
            }
        })
        hubContentRecyclerView.smoothScrollToPosition(0)
    }

    override fun dismissUserFeedbackOnDarkTheme() {
        hubAdapter.clearDarkModeOpinion()
    }

    override fun navigateToSearchFragment() {
        (activity as? SbActivity)?.gotoSearch(hubHeaderAppBar.searchView)
    }

    override fun navigateToUnifiedOffers() {
        sportsBookFlow.goToUnifiedOffersSectionForResult("sportsbook")
    }

    override fun navigateToSeri() {
        (activity as SbActivity).navigateToSeri()
    }

    override fun hideRefreshLoader() {
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Uses the same colours and header themes as setupTheme, restyles the adapter's items, and
     * saves the choice so the next setupTheme reads it.
     */
    override fun changeTheme(willBecomeDark: Boolean) {
        if (willBecomeDark) {
            parent.setBackgroundColor(H.getColor(R.color.g900))
            hubHeaderAppBar.setToDarkTheme()
        } else {
            parent.setBackgroundColor(H.getColor(R.color.white))
            hubHeaderAppBar.setToLightTheme()
        }

        hubAdapter.changeTheme(willBecomeDark)

        UserPreferences.setIsDarkModeSelected(willBecomeDark)
    }

    override fun showPlayerBets() {
        // Logged-out users get the login action. A missing configuration or URL returns quietly;
        // otherwise the path is joined to baseURL by plain string concatenation.
        if (!SbCasinoUserHelper.getInstance().isLoggedIn()) {
            (activity as SbActivity?)?.handleLoginAction()
            return
        }
        val playerBetsUrl = LocalConfiguration.getInstance().serverConfiguration?.playerBetsConfig?.playerBetsUrl ?: return
        sportsBookFlow.showPlayerBets(LocalConfiguration.getInstance().baseURL + playerBetsUrl)
    }

    override fun showUnifiedOffersButton() {
        hubAdapter.setOfferEntryPoint(object : HubAdapter.UnifiedOffersListener {
            override fun unifiedOffersButtonClicked(offersTitle: String) {
                presenter?.onUnifiedOffersButtonClicked(offersTitle)
            }
        })
    }

    /**
     * Holds the header's session view; setTimers always refetches it, while setRegulatoryLogo and
     * setRealTimeClock fetch it only when it is still null.
     */
    private var sessionTimersViewInterface: SessionTimersViewInterface? = null

    @Inject
    lateinit var sessionTimerPresenter: SessionTimersPresenter
    /**
     * The view is set before either branch, so hideSessionView acts on the header. When enabled,
     * the lifecycle owner is set before addObservers, and onDestroy removes those observers.
     */
    override fun setTimers(isEnabled: Boolean) {
        sessionTimersViewInterface = hubHeaderAppBar.sessionView
        sessionTimerPresenter.setView(sessionTimersViewInterface)

        if (!isEnabled) {
            sessionTimerPresenter.hideSessionView()
            return
        }
        sessionTimerPresenter.setLifecycleOwner(this)
        sessionTimerPresenter.addObservers()
        sessionTimerPresenter.showTimers()
    }

    /**
     * Any of the three session methods can arrive first, so each makes sure the presenter has the
     * header view before using it.
     */
    override fun setRegulatoryLogo(regulatoryLogo: RegulatoryLogoDto?) {
        if (sessionTimersViewInterface == null) {
            sessionTimersViewInterface = hubHeaderAppBar.sessionView
        }
        sessionTimerPresenter.setView(sessionTimersViewInterface)
        sessionTimerPresenter.showRegulatoryLogoIfApplicable(regulatoryLogo)
    }

    override fun setRealTimeClock(realTimeClock: RealTimeClockDto?) {
        if (sessionTimersViewInterface == null) {
            sessionTimersViewInterface = hubHeaderAppBar.sessionView
        }
        sessionTimerPresenter.setView(sessionTimersViewInterface)
        sessionTimerPresenter.showRealTimeClockIfEnabled(realTimeClock)
    }

    override fun hideUnifiedOffersButton() {
        hubAdapter.unsetOfferEntryPoint()
    }

    override fun navigateToUrl(url: String) {
        sportsBookFlow.goToWebView(url, true, true)
    }

    /**
     * Opens the live schedule with a request code and a fade-in and hold animation pair.
     */
    override fun showLiveOverviewSchedule() {
        (activity as? SbActivity)?.navigateTo(LiveScheduleActivity::class.java, C.Request.LIVE_SCHEDULE, R.anim.fade_in, R.anim.slide_hold)
    }

    /**
     * Makes the holder visible, sets the starting tab from the period, and sets the sport before
     * expanding the sheet. For example, timePeriod 24 selects tab 2.
     */
    override fun showTimeFilteredSportEvent(sportId: String, sportName: String, timePeriod: Int) {
        leagueHolder.visibility = View.VISIBLE
        upcomingEventsView.setStartingSelectedTab(getTabPositionBasedOnTimeSpanValue(timePeriod))
        upcomingEventsViewModel.setSport(sportId)
        showUpcomingEventsDialog()
    }

    override fun showCompetition(sportId: String, leagueId: String) {
        showLeague(sportId, leagueId, false)
    }

    override fun navigateToFavourites() {
        (activity as? SbActivity)?.showFavouriteLeaguesPicker()
    }

    /**
     * Joins the ids with trailing commas, then trims them. For example, leagues with ids 12 and 7
     * give "12,7," and then "12,7". An empty list leaves nothing to show. The sport id is taken
     * from the first league.
     */
    override fun navigateToFavoriteLeagues(favouriteLeagues: List<LeagueDescriptionDto>) {
        var leagueIds = ""
        favouriteLeagues.forEach {
            leagueIds += "${it.leagueId},"
        }

        var selectedLeague = ""
        // Scans from the end for the last character that is not a comma and keeps everything up to
        // it.
        for (i in leagueIds.indices.reversed()) {
            if (leagueIds[i] != ',') {
                //It's not ',' anymore so this should be the last position
                selectedLeague = leagueIds.substring(0, i + 1)
                break
            }
        }

        if (selectedLeague.isNotBlank()) {
            showLeague(favouriteLeagues[0].sportId, selectedLeague, 0, true)
        }
    }

    override fun navigateToProduct(packageId: String) {
        activity?.let {
            externalActionHelper.navigateToApp(it, packageId)
        }
    }

    /**
     * The new width is sent to the adapter, and every item is rebound so it can use it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hubAdapter.setScreenWidth(H.getScreenDimensions(activity)[0])
        hubAdapter.notifyDataSetChanged()
    }

    private fun showLeague(sportId: String, leagueId: String, comesFromFavourites: Boolean) {
        // Competitions open with timePeriod 0 and are marked as not coming from favourites.
        showLeague(sportId, leagueId, 0, comesFromFavourites)
    }

    private fun showLeague(
        sportId: String,
        leagueIds: String,
        timePeriod: Int,
        comesFromFavourites: Boolean
    ) {
        sportsBookFlow.showLeague(
            sportId,
            leagueIds,
            timePeriod,
            "",
            "",
            "",
            comesFromFavourites
        )
    }

///////////////////////////////////////////////////////////////////////////
// HELPERS
///////////////////////////////////////////////////////////////////////////

    private fun addOverlappingFragment(fragment: BaseFragment) {
        // If the activity cast or the overlapping add throws, the fragment is added with
        // addFragment instead.
        try {
            (requireActivity() as SbActivity).addOverlappingFragment(fragment)
        } catch (ex: Exception) {
            addFragment(fragment)
        }
    }

    override fun onEventClicked(
        eventId: String?,
        sportId: String?,
        leagueId: String?,
        isLive: Boolean
    ) {
        // Event taps in the sheet open the event screen through the shared showEventFragment with
        // this fragment's flow.
        showEventFragment(eventId, sportId, leagueId, isLive, sportsBookFlow)
    }

    /**
     * Loading starts and the list is cleared after the new span is selected; the next leagueId
     * emission ends loading and supplies fresh data.
     */
    override fun onTimeSpanSet(tabPosition: Int, hasUserInteraction: Boolean) {
        upcomingEventsView.setLoading(true)
        upcomingEventsViewModel.selectTimeSpan(tabPosition)
        upcomingEventsView.clearEventsList()
    }

    /**
     * Same sequence as onTimeSpanSet, but for sorting; the selected tab is passed to the view
     * model unchanged.
     */
    override fun onSortingTabChanged(tabPosition: Int) {
        upcomingEventsView.setLoading(true)
        upcomingEventsViewModel.selectSorting(tabPosition)
        upcomingEventsView.clearEventsList()
    }

    /**
     * Unlike the tab changes, the list is not cleared, so the next page is added to the events
     * already shown.
     */
    override fun onLoadMoreEvents() {
        upcomingEventsView.setLoading(true)
        upcomingEventsViewModel.loadMoreEvents()
    }

    override fun onHandleTapped() {
        if (isUpcomingEventDialogShowing()) {
            collapseUpcomingEventsDialog()
        }
    }

    private fun isUpcomingEventDialogShowing(): Boolean {
        // Only STATE_EXPANDED counts as showing; any other state, including collapsed, reads as
        // closed.
        return sheetBehavior.state == STATE_EXPANDED
    }

    private fun collapseUpcomingEventsDialog() {
        // Hides the sheet fully, for the reason given in bindViews, instead of collapsing it.
        sheetBehavior.state = STATE_HIDDEN
    }

    private fun showUpcomingEventsDialog() {
        sheetBehavior.state = STATE_EXPANDED
    }

    fun onTabReselected() {
        if (isUpcomingEventDialogShowing()) {
            // The hide is posted to leagueHolder, so it runs after the current reselect handling
            // has returned.
            leagueHolder.post {
                collapseUpcomingEventsDialog()
            }
        }
    }

    /**
     * Maps a period to a tab index: 3 gives 0, 12 gives 1, 24 gives 2, and any other value, such
     * as 6, falls back to 0.
     */
    private fun getTabPositionBasedOnTimeSpanValue(timePeriod: Int) = when (timePeriod) {
        3 -> 0
        12 -> 1
        24 -> 2
        else -> 0
    }
}
