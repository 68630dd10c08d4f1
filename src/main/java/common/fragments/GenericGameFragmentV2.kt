/*
 * Hosts a single casino or virtuals game inside a WebView, driven by a GenericGameParcel passed as
 * a fragment argument. onAttach injects dependencies, onCreate reads the parcel into the game
 * fields, and onViewCreated builds the legal helper, bottom bar and view model before loading the
 * game URL and starting the flow collectors. The WebView client routes lobby and My Account
 * redirections, load completion and render-process loss back into the fragment, which either
 * closes itself or forwards navigation to the host. View-model state updates the bottom bar, and
 * one-off actions go to the two listener interfaces. On destroy, the session length is rounded up
 * to whole seconds and reported to the host.
 */
package common.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import casino.activities.CasinoActivity
import casino.enums.BonusAbuseAnalyticEvent
import casino.enums.GameCloseReason
import casino.enums.GamePageMainAction
import casino.helpers.CasinoGamePageLegalHelper
import casino.models.CasinoInGameOffersDto
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.GenericGameViewModelV2
import casino.widgets.CasinoGameWebViewClient
import com.fullstory.FS
import common.exceptions.RenderProcessGoneException
import common.helpers.AnalyticsEngine
import common.helpers.GameHelper
import common.helpers.GameRedirectionOverrideHelper
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.TimeWrapper
import common.helpers.analytics.screenview.GamePageAnalytics
import common.helpers.analytics.screenview.ScreenViewPage
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.show
import common.helpers.fade
import common.interfaces.DiActivityComponent
import common.interfaces.SelfDestructingSharedPrefsIf
import common.models.GenericGameParcel
import common.views.GamePageBottomNavBar
import common.views.limits.helpers.LimitsHelper
import common.views.limits.helpers.LimitsPollingHelper
import common.widgets.KaizenWebViewClient
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentCasinoGameV2Binding
import gr.valdelor.sportsbook.fragments.BaseFragment
import java.net.CookieHandler
import java.net.URI
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.launch

/**
 * Must be created through newInstance so the parcel argument exists, and the host attaches the two
 * listeners through the setters; injection in onAttach has to finish before onCreate touches
 * analyticsEngine and timeWrapper.
 */
class GenericGameFragmentV2 : BaseFragment() {

    companion object {
        private const val SCREEN_TITLE = "GenericGameFragmentV2"
        private const val CASINO_GAME_PARCEL = "CASINO_GAME_PARCEL"
        private const val JAVASCRIPT_INTERFACE_NAME = "Android"
        private const val ABOUT_BLANK = "about:blank"

        /**
         * The parcel may be null; in that case onCreate logs the problem and closes the fragment
         * with INTERNAL_ERROR.
         */
        fun newInstance(gameParcel: GenericGameParcel?): GenericGameFragmentV2 =
            GenericGameFragmentV2().apply {
                arguments = bundleOf(CASINO_GAME_PARCEL to gameParcel)
            }
    }

    /**
     * Assigned in onCreateView; every access goes through ?. so code that runs without a view does
     * nothing instead of touching views.
     */
    private var binding: FragmentCasinoGameV2Binding? = null

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var timeWrapper: TimeWrapper

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var genericGameViewModelFactory: GenericGameViewModelV2.GenericGameViewModelV2Factory

    @Inject
    lateinit var sharedPrefs: SelfDestructingSharedPrefsIf

    @Inject
    lateinit var gameRedirectionOverrideHelper: GameRedirectionOverrideHelper

    @Inject
    lateinit var casinoGamePageLegalHelperFactory: CasinoGamePageLegalHelper.CasinoGamePageLegalHelperFactory

    /**
     * Re-reads the binding on each access, so it yields null whenever the binding is not set.
     */
    val webView: WebView? get() = binding?.wvFirst
    private val loader: View? get() = binding?.loader

    /**
     * With no listener set, closeSelf falls back to removeFragment, and the actions and
     * redirections that need this listener are dropped.
     */
    private var mOnFragmentInteractionListener: OnFragmentInteractionListener? = null
    private var mOnCasinoSpecificInteractionsListener: OnCasinoSpecificInteractionsListener? = null

    /**
     * Controls whether the JavaScript interface is added and whether the status bar colour is
     * changed and later restored.
     */
    private var isCasinoGame = true

    private var gameParcel: GenericGameParcel? = null

    /**
     * These defaults stay in place for non-casino parcels, so a virtuals game reports an empty
     * game code and provider 0 to onGameClosed.
     */
    private var mGameCode = ""
    private var mGameTitle = ""
    private var mProviderId: Int = 0
    private var mIsLive = false

    private var bottomNavigationBar: GamePageBottomNavBar? = null

    /**
     * Elapsed-realtime timestamp taken in onCreate; gameSessionDuration measures from it.
     */
    private var creationTime: Long = 0
    private var gamePageLegalHelper: CasinoGamePageLegalHelper? = null

    var genericGameViewModel: GenericGameViewModelV2? = null

    fun setOnFragmentInteractionListener(listener: OnFragmentInteractionListener?) {
        mOnFragmentInteractionListener = listener
    }

    fun setOnCasinoSpecificInteractionsListener(listener: OnCasinoSpecificInteractionsListener?) {
        mOnCasinoSpecificInteractionsListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = SCREEN_TITLE

        // Sent before the parcel is checked, so the opened event fires even when the fragment
        // closes itself straight away.
        analyticsEngine.send(GamePageAnalytics.getGameOpenedAnalyticEvent())
        creationTime = timeWrapper.getElapsedRealtime()

        // From API 33 the class-typed getParcelable overload is used; older releases use the
        // untyped form.
        gameParcel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(CASINO_GAME_PARCEL, GenericGameParcel::class.java)
        } else {
            arguments?.getParcelable(CASINO_GAME_PARCEL)
        }
        gameParcel?.let { parcel ->
            initializeDataFromParcel(parcel)
            // Runs after initializeDataFromParcel because the colour choice depends on
            // isCasinoGame.
            setStatusBarColourToMatchGamePageIfNeeded()
        } ?: run {
            H.Log("Error", "Could not open game because game parcel was null")
            closeSelf(GameCloseReason.INTERNAL_ERROR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root itself.
        binding = FragmentCasinoGameV2Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            // mIsLive was already set from the parcel in onCreate; the helper observes this
            // fragment's lifecycle until onDestroy removes it.
            gamePageLegalHelper = casinoGamePageLegalHelperFactory.create(mIsLive, it.incGamePlayLegalViews).also { helper ->
                lifecycle.addObserver(helper)
            }
            initializeBottomNavigationBar(it.llBottomBarContainer)
        }

        // At this point the view model has not been created yet, so in portrait the
        // navigation-state check sees null and shows flBottomBarContainer until later state hides
        // it.
        makeUiAdaptationsInRegardsToOrientation(H.getResources()?.configuration?.orientation)

        // Scoped to this fragment through ViewModelProvider, so the same instance is returned
        // across recreation; if the parcel is null the view model stays null and initGameModel
        // closes the game.
        gameParcel?.let { parcel ->
            genericGameViewModel = ViewModelProvider(this, GenericGameViewModelV2.Factory(genericGameViewModelFactory, parcel))[GenericGameViewModelV2::class.java]
        }

        // Must follow view-model creation because it reads gameUrl; the collectors started next
        // also read the view model and collect nothing if it is null.
        initGameModel()

        startCollectionJobs()
    }

    /**
     * Tears down the WebView, detaches the legal helper and sends the closed event; the host hears
     * about the session only when its duration is positive.
     */
    override fun onDestroy() {
        super.onDestroy()

        restoreStatusBarColourIfNeeded()

        webView?.destroy()
        gamePageLegalHelper?.let { lifecycle.removeObserver(it) }

        analyticsEngine.send(GamePageAnalytics.getGameClosedAnalyticEvent())
        // Read once so the check and the callback use the same rounded value.
        val gameSessionDuration = gameSessionDuration

        if (gameSessionDuration > 0) {
            mOnFragmentInteractionListener?.onGameClosed(mGameCode, mProviderId, gameSessionDuration)
        }

    }

    override fun navigateToLogin() {
        // Intentionally empty
    }

    /**
     * Reapplies the game-page status bar colour every time the base fragment reports that it is
     * becoming visible.
     */
    override fun isBecomingVisible() {
        super.isBecomingVisible()
        setStatusBarColourToMatchGamePageIfNeeded()
    }

    /**
     * The gaming-activity repeating task runs only while this fragment is resumed, and only when a
     * polling helper exists and the host is a CasinoActivity; onResume starts it again under the
     * same condition.
     */
    override fun onPause() {
        super.onPause()
        webView?.onPause()
        if (LimitsHelper.isPollingHelperInitialized() && activity is CasinoActivity)
            LimitsHelper.getPollingHelper().cancelGamingActivityRepeatingTask()
    }

    override fun onResume() {
        super.onResume()
        if (LimitsHelper.isPollingHelperInitialized() && activity is CasinoActivity)
            LimitsHelper.getPollingHelper().startGamingActivityRepeatingTask()
        webView?.onResume()
    }

    /**
     * The parcel title is read first and then overwritten by the casino model's title for casino
     * parcels; virtuals parcels only set the screen-view page, and any other subtype keeps the
     * defaults.
     */
    private fun initializeDataFromParcel(gameParcel: GenericGameParcel) {
        isCasinoGame = gameParcel.isCasinoGame()
        mGameTitle = gameParcel.gameTitle

        when (gameParcel) {
            is GenericGameParcel.VirtualsGameParcel -> {
                this.screenViewPage = ScreenViewPage.Virtuals.VirtualGameWindow()
            }

            is GenericGameParcel.CasinoGameParcel -> {
                gameParcel.casinoGameModel.let {
                    mGameCode = it.gameCode
                    mGameTitle = it.title
                    mProviderId = it.getProviderId()
                    mIsLive = it.isLive()
                    this.screenViewPage = ScreenViewPage.Game(it)
                }
            }

            else -> {}
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun startCollectionJobs() {
        // Each flow is collected in its own child coroutine so the favourite and navigation-bar
        // states update independently, with collection suspended while the view lifecycle is below
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                genericGameViewModel?.favouriteState?.collect(::handleFavouritesState)
            }
            launch {
                genericGameViewModel?.navigationBarState?.collect(::handleNavigationBarState)
            }
        }

        // One-off view-model actions are collected with the STARTED state passed to
        // repeatWithLifecycle.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            genericGameViewModel?.actions?.collect(::handleAction)
        }

        // While resumed, a logged-out emission replaces the game page with about:blank, so the
        // game stops running without the fragment being closed; it goes through FullStory tracking
        // before loading, as initGameModel does.
        repeatWithLifecycle(Lifecycle.State.RESUMED) {
            sbCasinoUserHelper.isLoggedInSf().collect { isLoggedIn ->
                if (!isLoggedIn) {
                    H.Log("Webview", "User was logged out while playing a game. Unloading the game")
                    webView?.let { webView ->
                        FS.trackWebView(webView)
                        webView.loadUrl(ABOUT_BLANK)
                    }
                }
            }
        }
    }

    private fun initializeBottomNavigationBar(bottomBarContainer: LinearLayout) {
        // Clicks are sent to the view model, which answers through navigationBarState and actions
        // rather than by returning a value.
        bottomNavigationBar = GamePageBottomNavBar(sharedPrefs, bottomBarContainer) {
            genericGameViewModel?.onNavigationOptionClicked(it)
        }
    }

    @VisibleForTesting
    fun handleFavouritesState(favouritesState: GenericGameViewModelV2.FavouriteState) {
        // NOT_APPLICABLE and NOT_FAVOURITE both show the game as not favourite; only IS_FAVOURITE
        // marks it.
        when (favouritesState) {
            GenericGameViewModelV2.FavouriteState.NOT_APPLICABLE -> bottomNavigationBar?.changeFavouriteStatus(false)
            GenericGameViewModelV2.FavouriteState.IS_FAVOURITE -> bottomNavigationBar?.changeFavouriteStatus(true)
            GenericGameViewModelV2.FavouriteState.NOT_FAVOURITE -> bottomNavigationBar?.changeFavouriteStatus(false)
        }
    }

    @VisibleForTesting
    fun handleNavigationBarState(navigationBarState: GenericGameViewModelV2.BottomNavigationBarSate) {
        // Initializing shows the container before any actions exist; only Showing fills the bar
        // with its actions and title.
        when (navigationBarState) {
            GenericGameViewModelV2.BottomNavigationBarSate.Hidden -> {
                binding?.llBottomBarContainer?.hide()
            }

            GenericGameViewModelV2.BottomNavigationBarSate.Initializing -> {
                binding?.llBottomBarContainer?.show()
            }
            is GenericGameViewModelV2.BottomNavigationBarSate.Showing -> {
                binding?.llBottomBarContainer?.show()
                bottomNavigationBar?.setup(navigationBarState.actions, navigationBarState.title)
            }
        }
    }

    @VisibleForTesting
    fun handleAction(action: GenericGameViewModelV2.Actions) {
        // Casino-specific navigation goes to the casino listener, while close and quick deposit go
        // to the main listener; if the matching listener is null, the action is dropped.
        when (action) {
            is GenericGameViewModelV2.Actions.DisplayTournament -> {
                mOnCasinoSpecificInteractionsListener?.displayTournament(action.tournamentId)
            }

            is GenericGameViewModelV2.Actions.PlaySomething -> {
                mOnCasinoSpecificInteractionsListener?.playSomethingClicked()
            }

            is GenericGameViewModelV2.Actions.FailedToAddGameToFavourites -> {
                informUserAboutFailureToAddGameToFavourites(action.game)
            }

            is GenericGameViewModelV2.Actions.FailedToRemoveGameFromFavourites -> {
                informUserAboutFailureToRemoveGameToFavourites(action.game)
            }

            is GenericGameViewModelV2.Actions.GameAddedToFavourites -> {
                informUserThatGameWasAddedToFavourites(action.game)
            }

            is GenericGameViewModelV2.Actions.GameRemovedFromFavourites -> {
                informUserThatGameWasRemovedFromFavourites(action.game)
            }

            GenericGameViewModelV2.Actions.Close -> {
                // Calls the listener directly instead of closeSelf, so with no listener set this
                // action has no removeFragment fallback.
                mOnFragmentInteractionListener?.closeGame(GameCloseReason.FORCE_LOBBY_REDIRECTION)
            }

            GenericGameViewModelV2.Actions.DisplayGamesForYou -> {
                mOnCasinoSpecificInteractionsListener?.displayForYou()
            }

            GenericGameViewModelV2.Actions.DisplaySearch -> {
                mOnCasinoSpecificInteractionsListener?.displaySearch()
            }

            GenericGameViewModelV2.Actions.OpenQuickDeposit -> {
                mOnFragmentInteractionListener?.openQuickDeposit()
            }

            is GenericGameViewModelV2.Actions.ShowMoreActions -> {
                // The selected option is sent back into the view model, the same path that
                // bottom-bar clicks take.
                mOnCasinoSpecificInteractionsListener?.showMoreActions(actions = action.actions) {
                    genericGameViewModel?.onNavigationOptionClicked(it)
                }
            }

            is GenericGameViewModelV2.Actions.DisplayOffersEntryPoint -> {
                mOnCasinoSpecificInteractionsListener?.displayGameEntryPoint(action.title, action.offers)
            }
        }
    }

    private fun fadeIn(view: View) = view.fade(true, null, null)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)

        // Creates the shared polling helper at most once, and only when the limits view model
        // exists and the host is a CasinoActivity; onPause and onResume depend on it.
        if (!LimitsHelper.isPollingHelperInitialized() && LimitsHelper.isViewModelInitialized() && activity is CasinoActivity) {
            LimitsHelper.setLimitsPollingHelper(LimitsPollingHelper(LimitsHelper.getViewModel()))
        }
    }

    /**
     * Copies the cookies held by the default java.net CookieHandler for this URL into the WebView
     * CookieManager so the game's first request carries them.
     */
    private fun initCookies(url: String): Unit {
        val cookieManager = android.webkit.CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        val cookieHandler = CookieHandler.getDefault() as java.net.CookieManager

        val cookies = cookieHandler.cookieStore[URI.create(url)]
        for (cookie in cookies) {
            // For example, a cookie that prints as a=b, with domain d and path /, becomes "a=b;
            // domain=d; path=/".
            val cookieString = "$cookie; domain=${cookie.domain}; path=${cookie.path}"

            if (H.hasString(cookieString)) {
                cookieManager.setCookie(url, cookieString)
            }
        }
    }

    /**
     * Called only when the host activity handles configuration changes itself; otherwise the
     * fragment is recreated and orientation is handled from onViewCreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        makeUiAdaptationsInRegardsToOrientation(newConfig.orientation)
    }

    /**
     * A null orientation, for example when H.getResources returns null, also skips the adaptation.
     */
    private fun makeUiAdaptationsInRegardsToOrientation(orientation: Int?) {
        // Only adapt while the fragment has a view and is attached
        if (view == null || !isAdded || orientation == null) return

        when (orientation) {
            // In landscape the game fills the screen: the bottom bar is hidden, corners are
            // square, side margins are removed while the bottom margin is kept, and goneTopMargin
            // is zeroed.
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding?.flBottomBarContainer?.hide()
                binding?.flGameContainer?.apply {
                        radius = 0f
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            setMargins(0, 0, 0, bottomMargin)
                            goneTopMargin = 0
                        }
                        requestLayout()
                    }
            }
            else -> {
                // In any other orientation, the corner radius and side margins come from dimens;
                // goneTopMargin applies only while the view the container's top is constrained to
                // is GONE.
                binding?.flGameContainer?.apply {
                    radius = H.getDimension(R.dimen.casino__game_page_webview_corner_radius)

                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        val horizontalMargin = H.getDimension(R.dimen.casino__game_page_horizontal_margin).toInt()
                        val verticalMargin = H.getDimension(R.dimen.casino__game_page_vertical_margin).toInt()

                        setMargins(horizontalMargin, 0, horizontalMargin, bottomMargin)
                        goneTopMargin = verticalMargin
                    }

                    requestLayout()
                }
                // Show only if not explicitly hidden
                if (genericGameViewModel?.navigationBarState?.value !is GenericGameViewModelV2.BottomNavigationBarSate.Hidden) binding?.flBottomBarContainer?.show()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // The loader stays visible until the page-loaded callback below hides it and shows the
        // WebView.
        loader?.visibility = View.VISIBLE
        webView?.let { webview ->
            webView?.webChromeClient = WebChromeClient()
            // The client is wrapped through FullStory and receives four callbacks: URL override,
            // load error, page loaded and render process gone.
            FS.setWebViewClient(
                webview,
                CasinoGameWebViewClient(
                    { url -> shouldOverrideUrlLoadingCustom(gameRedirectionOverrideHelper.parseRedirectionUrl(url)) },
                    { closeSelf(GameCloseReason.INTERNAL_ERROR) },
                    {
                        loader?.hide()
                        webView?.show()
                    },
                    { view, renderProcessGoneDetailStatus ->
                        val isInterceptedGameProcessGone = view == binding?.wvFirst
                        if (isInterceptedGameProcessGone) {
                            H.handleEx(CasinoRenderProcessGoneException(gameParcel, renderProcessGoneDetailStatus))
                            H.showErrorToast(H.getString(R.string.generic___error), context)
                            closeSelf(GameCloseReason.RENDER_PROCESS_GONE)
                        }
                        isInterceptedGameProcessGone
                    }
                )
            )

            webview.setBackgroundColor(H.getColor(R.color.black))

            // Only casino games expose JSInterface to page scripts, under the name "Android".
            if (isCasinoGame) webview.addJavascriptInterface(JSInterface(), JAVASCRIPT_INTERFACE_NAME)
            webView?.settings?.apply {
                javaScriptEnabled = true
                domStorageEnabled = true

                // The extra database storage and mixed-content compatibility apply only to live
                // games whose provider id equals 2.
                if (mIsLive && mProviderId == 2) {
                    databaseEnabled = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }

                // GameHelper derives the user agent from the current one and the provider id; the
                // result is logged and then applied through also.
                val modifiedUserAgent = GameHelper.getCorrectUserAgent(userAgentString, mProviderId)
                H.Log("Debug", "Setting user agent to: $modifiedUserAgent")
                    .also { userAgentString = modifiedUserAgent }
            }
        }
    }

    /**
     * Sends the last non-empty path segment to My Account; for example, "/account/deposit/" splits
     * into "", "account", "deposit", "", so "deposit" is used.
     */
    private fun redirectToMyAccount(uri: Uri) {
        if (this.mOnFragmentInteractionListener != null) {
            val path: String = uri.path!!

            // Splitting keeps the empty strings produced by leading and trailing slashes, which is
            // why the last non-empty index is searched for before trimming.
            val lastLiteralIndex = Regex("/").split(path, 0).indexOfLast {
                it.isNotEmpty()
            }

            val literals = if (lastLiteralIndex >= 0)
                Regex("/").split(path, 0).take(lastLiteralIndex + 1)
            else
                listOf()

            val navigateUp = literals[literals.size - 1]
            mOnFragmentInteractionListener?.navigateToMyAccount(navigateUp)
        }
    }

    private fun initGameModel() {
        // A null or empty URL, which also covers a missing view model, closes the game with
        // INTERNAL_ERROR.
        val gameUrl = genericGameViewModel?.gameUrl

        if (gameUrl.isNullOrEmpty()) {
            closeSelf(GameCloseReason.INTERNAL_ERROR)
            return
        }

        loader?.show()
        // Hidden until the client's page-loaded callback shows it, so the loader covers the page
        // while it loads.
        webView?.visibility = View.INVISIBLE

        // The client and settings are installed before the cookies are copied and the URL is
        // loaded, so the first load already uses them.
        initWebView()

        initCookies(gameUrl)

        // WebView debugging is a process-wide switch and is turned on only in debuggable builds.
        if (H.isDebuggable()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Allow 3rd party cookies
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        H.Log("Webview", "About to launch game with url: $gameUrl")

        webView?.let { webView ->
            FS.trackWebView(webView)
            webView.loadUrl(gameUrl)
        }
    }

    private fun closeSelf(gameCloseReason: GameCloseReason) {
        // The host's closeGame takes priority; without a host listener, the fragment removes
        // itself.
        if (mOnFragmentInteractionListener != null) {
            mOnFragmentInteractionListener?.closeGame(gameCloseReason)
        } else {
            removeFragment()
        }
    }

    /**
     * Returns true when the fragment consumed the URL (lobby close or My Account), and false when
     * the WebView should load it. Any exception thrown while handling closes the game with
     * INTERNAL_ERROR and still returns true.
     */
    private fun shouldOverrideUrlLoadingCustom(result: GameRedirectionOverrideHelper.GameRedirectionOverride): Boolean {
        return try {
            when(result) {
                is GameRedirectionOverrideHelper.GameRedirectionOverride.Lobby -> {
                    // forceLobbyRedirection chooses between FORCE_LOBBY_REDIRECTION and
                    // LOBBY_REDIRECTION as the close reason.
                    if (result.forceLobbyRedirection) closeSelf(GameCloseReason.FORCE_LOBBY_REDIRECTION) else closeSelf(GameCloseReason.LOBBY_REDIRECTION)
                    true
                }
                is GameRedirectionOverrideHelper.GameRedirectionOverride.MyAccount -> {
                    redirectToMyAccount(result.uri)
                    true
                }
                else -> false
             }
        } catch (e: Exception) {
            closeSelf(GameCloseReason.INTERNAL_ERROR)
            true
        }
    }

    /**
     * If the base removal yields null while the fragment is still added and the activity is not
     * finishing, the fragment removes itself in a plain commit; null is returned in every case.
     */
    override fun removeFragment(): BaseFragment? {
        var fragment = super.removeFragment()

        if (fragment == null && isAdded) {
            activity?.let {
                if (!it.isFinishing) {
                    it.supportFragmentManager.beginTransaction().remove(this).commit()
                }
            }
        }

        return null
    }

    private fun navigateToSupport() {
        mOnFragmentInteractionListener?.navigateToMyAccount("contact")
    }

    /**
     * Rounds the elapsed time up to the next whole second; for example, 61,200 ms gives ceil(61.2)
     * = 62, which becomes 62,000 ms. Zero or negative values are returned unchanged, and onDestroy
     * then skips the report.
     */
    private val gameSessionDuration: Long
        get() = (timeWrapper.getElapsedRealtime() - creationTime).let {
            // Round up to the nearest second
            if (it > 0) (ceil(it / 1000.0) * 1000).toLong()
            else it
        }

    /**
     * JavaScript on the page calls sendBonusCancellationAnalyticEvent with an integer, which
     * BonusAbuseAnalyticEvent.fromInt maps before it is handed to the view model; calls arrive on
     * the WebView's JavaScript bridge thread, not the main thread.
     */
    inner class JSInterface {
        @JavascriptInterface
        fun sendBonusCancellationAnalyticEvent(bonusAbuseAnalyticEventInt: Int) {
            val event = BonusAbuseAnalyticEvent.fromInt(bonusAbuseAnalyticEventInt)
            genericGameViewModel?.onBonusCancellationEvent(event)
        }
    }

    /**
     * The four inform methods share one pattern: the title is quoted, inserted into a string
     * resource, bolded inside the result and shown as a toast; the two failure messages use the
     * error layout.
     */
    private fun informUserThatGameWasAddedToFavourites(casinoGameViewModel: CasinoGameViewModel) {
        val gameTitle = String.format("\"%s\"", casinoGameViewModel.title)
        val message = H.getString(R.string.casino_favourites___game_added_to_favourites, gameTitle)

        showToast(message = setBoldSpanToSubString(message, gameTitle), context = context)
    }

    private fun informUserThatGameWasRemovedFromFavourites(casinoGameViewModel: CasinoGameViewModel) {
        val gameTitle = String.format("\"%s\"", casinoGameViewModel.title)
        val message = H.getString(R.string.casino_favourites___game_removed_from_favourites, gameTitle)

        showToast(message = setBoldSpanToSubString(message, gameTitle), context = context)
    }

    private fun informUserAboutFailureToAddGameToFavourites(casinoGameViewModel: CasinoGameViewModel) {
        val gameTitle = String.format("\"%s\"", casinoGameViewModel.title)
        val message = H.getString(R.string.casino_favourites___failure_to_add_game_to_favourites, gameTitle)

        showToast(message = setBoldSpanToSubString(message, gameTitle), context =  context, isError = true)
    }

    private fun informUserAboutFailureToRemoveGameToFavourites(casinoGameViewModel: CasinoGameViewModel) {
        val gameTitle = String.format("\"%s\"", casinoGameViewModel.title)
        val message = H.getString(R.string.casino_favourites___failure_to_remove_game_from_favourites, gameTitle)

        showToast(message = setBoldSpanToSubString(message, gameTitle), context =  context, isError = true)
    }

    /**
     * Shows a short custom-layout toast across the top of the screen; a null context returns at
     * once, and any exception while inflating or showing is only logged.
     */
    private fun showToast(message: SpannableString, context: Context?, isError: Boolean = false) {
        if (context == null) return

        try {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val toastView = inflater.inflate(if (isError) R.layout.error_toast_for_game_page else R.layout.info_toast_for_game_page, null)

            (toastView.findViewById<View>(R.id.tv_text) as? TextView)?.apply {
                text = message
            }

            Toast(context).apply {
                duration = Toast.LENGTH_SHORT
                setMargin(0f, 0f)
                setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
                view = toastView
            }.show()
        } catch (e: Exception) {
            H.Log(e.message)
        }

    }

    /**
     * Implemented by the host; onGameClosed receives the game code, the provider id and the
     * session duration in milliseconds, rounded up to whole seconds.
     */
    interface OnFragmentInteractionListener {
        fun navigateToMyAccount(relativeUrl: String)
        fun closeGame(gameCloseReason: GameCloseReason)
        fun onGameClosed(gameCode: String, gameProviderId: Int, startedOn: Long)

        fun openQuickDeposit()
    }

    /**
     * Casino-only navigation requested by view-model actions; showMoreActions hands back a
     * callback that routes the chosen option into the view model.
     */
    interface OnCasinoSpecificInteractionsListener {
        fun displayTournament(tournamentId: String)
        fun playSomethingClicked()

        fun displayForYou()

        fun displaySearch()

        fun showMoreActions(actions: List<GamePageMainAction>, onActionSelected: (GamePageMainAction) -> Unit)

        fun displayGameEntryPoint(gameTitle: String, activeOffers: List<CasinoInGameOffersDto>)
    }

    /**
     * Only non-casino games such as virtuals recolour the status bar;
     * restoreStatusBarColourIfNeeded sets it to transparent again in onDestroy.
     */
    private fun setStatusBarColourToMatchGamePageIfNeeded() {
        if (!isCasinoGame) {
            activity?.window?.statusBarColor = H.getColor(R.color.steel)
        }
    }

    private fun restoreStatusBarColourIfNeeded() {
        if (!isCasinoGame) {
            activity?.window?.statusBarColor = H.getColor(R.color.transparent)
        }
    }

    /**
     * Bolds the first occurrence of boldString and leaves the text plain when it is absent; for
     * example, in "\"Foo\" added" the bold string "\"Foo\"" starts at 0 with length 5, so indices
     * 0 to 5 are bolded.
     */
    private fun setBoldSpanToSubString(wholeString: String, boldString: String): SpannableString {
        val boldSentenceStartIndex = wholeString.indexOf(boldString)

        return SpannableString(wholeString).apply {
            if (boldSentenceStartIndex >= 0) {
                val boldSpan = StyleSpan(Typeface.BOLD)

                setSpan(
                    boldSpan,
                    boldSentenceStartIndex,
                    boldSentenceStartIndex + boldString.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    }

    /**
     * Builds a message naming the game for casino and virtuals parcels, and a generic message
     * otherwise, so the report passed to H.handleEx shows which game lost its renderer.
     */
    private class CasinoRenderProcessGoneException(
        val gameParcel: GenericGameParcel?,
        val renderProcessGoneDetailStatus: KaizenWebViewClient.RenderProcessGoneDetailStatus?
    ) : RenderProcessGoneException(renderProcessGoneDetailStatus) {
        override val customMessage: String? get() {
             return when(gameParcel) {
                is GenericGameParcel.CasinoGameParcel -> {
                    val casinoGame = gameParcel.casinoGameModel
                    "Render process killed for casino game (title:${casinoGame.title}, game code:${casinoGame.gameCode}, provider id:${casinoGame.getProviderId()}, provider name: ${casinoGame.getProviderName()}) - $renderProcessGoneDetail"
                }
                is GenericGameParcel.VirtualsGameParcel -> "Render process killed for Virtuals game (title:${gameParcel.gameTitle}, url: ${gameParcel.virtualsUrl}) - $renderProcessGoneDetail"
                else -> "Render process killed (No extra info) - $renderProcessGoneDetail"
            }
        }
    }
}
