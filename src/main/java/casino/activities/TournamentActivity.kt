/*
 * Hosts one tournament screen, chosen by an id in the launching intent, and routes every
 * navigation request from that screen and from games opened inside it through the injected
 * TournamentFlow. onCreate injects dependencies, sets up the layout, limits view and toolbar, and
 * then does one of two things: it finishes when the id is missing or empty, or it shows any passed
 * game-session summary and builds a stack holding one TournamentFragment. The listeners built in
 * initTournamentFragment and showFullScreenGame turn fragment callbacks into flow calls such as
 * openCasinoGame, showSearch, showFavourites and navigateBack. displayedTournamentId is the shared
 * state that decides whether a tournament id handed back by a game rebuilds the stack.
 */
package casino.activities

import android.os.Bundle
import android.view.MenuItem
import casino.enums.CasinoTab
import casino.enums.GamePageMainAction
import casino.fragments.AllCasinoGamesFragment
import casino.fragments.CasinoFiltersFragment
import casino.fragments.CasinoGamesForYouFragment
import casino.fragments.CasinoSearchFragment
import casino.fragments.GamePageMoreActionsBottomSheetFragment
import casino.fragments.QuickDepositFragment
import casino.fragments.TournamentFragment
import casino.helpers.CasinoRecentlyPlayedGamesHelper
import casino.models.CasinoAnalyticsMetadataParcel
import casino.navigation.TournamentFlow
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.GameSessionData
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet
import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.StackedFragmentWrapper
import common.dependencyinjection.ViewFactory
import common.di.subcomponents.ActivitySubcomponent
import common.fragments.GenericGamesContainerFragment
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.R
import javax.inject.Inject

class TournamentActivity : BaseActivity(), StackedFragmentWrapper, DiActivityComponent {

    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var tournamentFlow: TournamentFlow

    @Inject
    lateinit var recentlyPlayedGamesHelper: CasinoRecentlyPlayedGamesHelper

    /**
     * Assigned at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var activityDiComponent: ActivitySubcomponent

    override fun getCommonFlow(): TournamentFlow = tournamentFlow

    public override fun onCreate(savedInstanceState: Bundle?) {
        //Dependency Injection
        activityDiComponent = (application as BetApplication).appComponent.activityComponent().create(this)
        // Injection runs before super.onCreate, so the lateinit fields are already set when the
        // base class's onCreate executes.
        activityDiComponent.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tournament)
        setLimitsView(findViewById(R.id.incl_limits), viewFactory)
        initializeLimitsViewModel()
        initToolbar(true)

        val extras = intent.extras
        // Any of three cases closes the screen without adding a fragment: no extras, no id key, or
        // an id that is null or empty. For example, an id of "" goes to finish, which still plays
        // the slide-down transition.
        if (extras == null || !extras.containsKey(TOURNAMENT_ID_KEY) || extras.getString(
                TOURNAMENT_ID_KEY
            ).isNullOrEmpty()
        ) {
            finish()
        } else {
            var gameSession: GameSessionData? = null
            if (extras.containsKey(GAME_SESSION_KEY)) {
                // A summary from a session that ended before this screen opened is handled before
                // the tournament fragment is built.
                gameSession = extras.getParcelable(GAME_SESSION_KEY)
            }
            gameSession?.let {
                handleGameSessionSummaryIfApplicable(it)
            }
            // The check above excludes a null value, so the non-null assertion holds in this
            // branch.
            val tournamentId = extras.getString(TOURNAMENT_ID_KEY)!!

            initTournamentFragment(tournamentId)
        }
    }

    /**
     * Builds a one-item fragment list and asks the flow to recreate the stacked fragments on index
     * 0. navigateToTournament calls this again to switch to another tournament.
     */
    private fun initTournamentFragment(tournamentId: String) {
        val fragmentList = ArrayList<CommonBaseFragment>()
        val tournamentFragment = TournamentFragment.newInstance(tournamentId)
        tournamentFragment.setTournamentFragmentListener(object :
            TournamentFragment.TournamentFragmentListener {
            override fun navigateToWebView(url: String) {
                navigateToWebView(this@TournamentActivity, url, null, true)
            }

            // The analytics event is sent before the game opens, so it is recorded even if opening
            // fails later.
            override fun navigateToGame(game: CasinoGameViewModel) {
                analyticsEngine.send(CasinoSlotsAnalytics.gameLaunchedFromCasinoLeagues(game))
                showFullScreenGame(game)
            }

            override fun onShowAllGames(
                title: String,
                eligibleGames: List<CasinoGameViewModel>,
                openEligibleGameListener: TournamentFragment.OpenEligibleGameListener
            ) {
                // Passes false for full screen. showTournamentEligibleGames passes true for the
                // same list view.
                showAllEligibleGames(
                    title,
                    eligibleGames,
                    false,
                    openEligibleGameListener
                )
            }

            override fun close() {
                tournamentFlow.navigateBack()
            }

        })

        fragmentList.add(tournamentFragment)

        // Recorded so that navigateToTournament can skip rebuilding when a game hands back the
        // tournament already shown.
        displayedTournamentId = tournamentId
        tournamentFlow.recreateStackedFragmentsAndNavigateToTab(fragmentList, 0)
    }


    override val fullScreenFragmentFrameId: Int get() = R.id.fl_fragment_holder

    override val persistentFragmentFrameId: Int get() = R.id.fl_persistent_fragment_holder

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button goes through the flow's back stack instead of finishing the
            // activity directly.
            android.R.id.home -> {
                tournamentFlow.navigateBack()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun finish() {
        super.finish()

        // Applied after super.finish, so every finish call uses this exit animation, including the
        // early exit for a missing id.
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other)
    }

    override val stackedFragmentFrameId: Int get() {
        return R.id.stackedFragmentsContainer
    }

    /**
     * Starts empty and is set only in initTournamentFragment. An empty id from a game never
     * matches it, because such an id is filtered out first.
     */
    private var displayedTournamentId: String = ""


    /**
     * Opens the game through the flow and answers the game container's callbacks: closing, session
     * end, switching tournaments, web and account pages, deposit, search, recommendations,
     * favourites, eligible games and bottom sheets.
     */
    private fun showFullScreenGame(game: CasinoGameViewModel) {
        tournamentFlow.openCasinoGame(game, object :GenericGamesContainerFragment.OnFragmentInteractionListener{
            override fun close() {
                this@TournamentActivity.tournamentFlow.navigateBack()
            }

            override fun onGameSessionEnded(gameSession: GameSessionData) {
                // The recently played list is refreshed before the session summary is handled;
                // navigateToTournament does the same.
                recentlyPlayedGamesHelper.refreshRecentlyPlayedGames()
                handleGameSessionSummaryIfApplicable(gameSession)
            }

            override fun navigateToTournament(tournamentId: String?, gameSession: GameSessionData?) {
                recentlyPlayedGamesHelper.refreshRecentlyPlayedGames()

                gameSession?.let {
                    handleGameSessionSummaryIfApplicable(it)
                }

                // The stack is rebuilt only for a new, non-empty id. If "t1" is shown and the game
                // hands back "t2", the fragment is rebuilt; "t1", "" or null leave the screen as
                // it is.
                tournamentId?.takeIf {
                    it.isNotEmpty() && it != displayedTournamentId
                }?.let {
                    initTournamentFragment(it)
                }
            }

            override fun navigateToWebview(url: String) {
                navigateToWebView(this@TournamentActivity, url, null, true)
            }
            override fun navigateToMyAccount(url: String) {
                this@TournamentActivity.navigateToMyAccount(url)
            }

            override fun openQuickDeposit() {
                tournamentFlow.showQuickDeposit(object: QuickDepositFragment.QuickDepositFragmentListener{

                    override fun close() {
                        this@TournamentActivity.tournamentFlow.navigateBack()
                    }
                })
            }

            override fun openSearch(
                onGameSelectedListener: GenericGamesContainerFragment.OnGameSelectedListener,
                onPlaySomethingSelectedListener: GenericGamesContainerFragment.PlaySomethingListener,
                excludedGames: ArrayList<CasinoGameViewModel>?
            ) {
                tournamentFlow.showSearch(object :
                    CasinoSearchFragment.CasinoSearchListener {
                    override fun onGameClicked(game: CasinoGameViewModel) {
                        // The search screen is popped first, so the selected game reaches the
                        // listener after search is off the stack.
                        tournamentFlow.navigateBack()
                        onGameSelectedListener.onGameSelected(game)
                    }

                    override fun navigateToPlaySomething() {
                        tournamentFlow.navigateBack()
                        onPlaySomethingSelectedListener.onPlaySomethingSelected()
                    }
                }, excludedGames)
            }

            override fun openGamesForYou(
                onGameSelectedListener: GenericGamesContainerFragment.OnGameSelectedListener,
                onDisplayFavouritesListener: GenericGamesContainerFragment.DisplayFavouritesListener,
                excludedGames: List<CasinoGameViewModel>?
            ) {
                tournamentFlow.showGamesForYou(
                    excludedGames,
                    object: CasinoGamesForYouFragment.CasinoGamesForYouFragmentListener {

                        // Unlike search and favourites, this path does not call navigateBack
                        // before forwarding the selection.
                        override fun onCasinoGameSelected(game: CasinoGameViewModel) {
                            onGameSelectedListener.onGameSelected(game)
                        }

                        override fun showFavourites() {
                            onDisplayFavouritesListener.onDisplayFavouritesSelected()
                        }

                    }
                )
            }

            override fun openFavourites(onGameSelectedListener: GenericGamesContainerFragment.OnGameSelectedListener) {
                // Uses the first tab from the server configuration. If the configuration, its tabs
                // or the list is missing or empty, it uses the CASINO tab id.
                val tabId = localConfiguration.serverConfiguration?.tabs?.firstOrNull()?.tabId ?: CasinoTab.CASINO.tabId
                tournamentFlow.showFavourites(
                    tabId,
                    object: AllCasinoGamesFragment.AllGamesListener {

                        override fun onGameClicked(game: CasinoGameViewModel) {
                            tournamentFlow.navigateBack()
                            onGameSelectedListener.onGameSelected(game)
                        }

                        override fun onShowFilters(
                            filters: CasinoFilters,
                            applyFilters: (filters: CasinoFilters) -> Unit
                        ) {
                            // The favourites page metadata is built from the same tabId that
                            // opened favourites.
                            tournamentFlow.showFilters(
                                filters,
                                CasinoAnalyticsMetadataParcel.getFavouritesPageMetadata(tabId),
                                object :
                                    CasinoFiltersFragment.CasinoSearchFiltersListener {
                                    override fun updateFilters(filters: CasinoFilters) {
                                        // The new filters are applied to the favourites list
                                        // before the filters screen is popped.
                                        applyFilters(filters)
                                        tournamentFlow.navigateBack()
                                    }
                                }
                            )
                        }

                        override fun onCloseClicked() {
                            tournamentFlow.navigateBack()
                        }

                        override fun onShowHotColdCategoryInfo() {
                            tournamentFlow.showHotColdGamesInfo()
                        }

                    }
                )
            }

            override fun showTournamentEligibleGames(
                title: String,
                eligibleGames: List<CasinoGameViewModel>,
                onGameSelectedListener: GenericGamesContainerFragment.OnGameSelectedListener
            ) {
                // Wraps the game container's OnGameSelectedListener in the TournamentFragment
                // listener type that showAllEligibleGames expects, and shows the list full screen.
                showAllEligibleGames(title, eligibleGames, true, object : TournamentFragment.OpenEligibleGameListener{

                    override fun onGameClick(game: CasinoGameViewModel) {
                        onGameSelectedListener.onGameSelected(game)
                    }

                })
            }

            override fun navigateBack() {
                tournamentFlow.navigateBack()
            }

            override fun showMoreActionsDialog(
                actions: List<GamePageMainAction>,
                listener: GenericGamesContainerFragment.OnMoreActionsListener
            ) {
                // The bottom sheet passes the chosen action straight to the game container's
                // listener.
                tournamentFlow.addBottomSheetFragment(
                    GamePageMoreActionsBottomSheetFragment.newInstance(
                        actions,
                        object : GamePageMoreActionsBottomSheetFragment.GamePageMoreOptionsBottomSheetFragmentListener {
                            override fun onActionSelected(option: GamePageMainAction) {
                                listener.onActionSelected(option)
                            }
                        }
                    )
                )
            }

            // The offers bottom sheet is built by the caller; this method only adds it to the
            // flow.
            override fun showGameOffersEntryPointFragment(fragment: GameOffersEntryPointBottomSheet) {
                tournamentFlow.addBottomSheetFragment(fragment)
            }
        })
    }


    /**
     * super.onBackPressed is not called, so system back always goes through the flow's navigation
     * stack.
     */
    override fun onBackPressed() {
        tournamentFlow.navigateBack()
    }

    /**
     * Opens the all-games list for a tournament's eligible games. ifFullScreen is passed to the
     * flow unchanged. On a click, the list is popped before the game is forwarded, so the caller
     * acts after the list is gone.
     */
    fun showAllEligibleGames(
        title: String,
        eligibleGames: List<CasinoGameViewModel>,
        ifFullScreen: Boolean,
        openEligibleGameListener: TournamentFragment.OpenEligibleGameListener
    ) {
        tournamentFlow.openAllGamesFragment(eligibleGames, title, ifFullScreen, object : AllCasinoGamesFragment.AllGamesListener {
            override fun onGameClicked(game: CasinoGameViewModel) {
                tournamentFlow.navigateBack()
                openEligibleGameListener.onGameClick(game)
            }
            override fun onCloseClicked() {
                tournamentFlow.navigateBack()
            }

            // Filters and hot/cold info do nothing for eligible-game lists.
            override fun onShowFilters(
                filters: CasinoFilters,
                applyFilters: (filters: CasinoFilters) -> Unit
            ) {
                // not used
            }

            override fun onShowHotColdCategoryInfo() { }

        })
    }

    companion object {
        /**
         * Intent extra keys read in onCreate. The id key must map to a non-empty string, or the
         * activity finishes.
         */
        const val TOURNAMENT_ID_KEY = "id"
        const val GAME_SESSION_KEY = "game_session"
    }
}
