package common.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import casino.enums.BonusAbuseAnalyticEvent
import casino.enums.GameCloseReason
import casino.helpers.CasinoRealityCheckHelper
import casino.models.CasinoInGameOffersDto
import casino.viewModels.GenericGameViewModel
import casino.widgets.CasinoGameWebViewClient
import com.fullstory.FS
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.GameHelper
import common.helpers.GameRedirectionOverrideHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.TimeWrapper
import common.helpers.analytics.screenview.GamePageAnalytics
import common.helpers.analytics.screenview.ScreenViewPage
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.show
import common.interfaces.DiActivityComponent
import common.models.GenericGameParcel
import common.services.responsible_gaming.self_exclusion.ui.attachSelfExclusionLayoutIfEnabled
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentCasinoGameBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import java.net.CookieHandler
import java.net.URI
import javax.inject.Inject
import kotlin.math.ceil

/**
 * The first game page: a full-screen WebView with a row of portrait buttons (close, title,
 * tournament, offers, play something, favourite) and the profit and loss strip. GenericGameFragmentV2
 * is the page with the bottom navigation bar.
 */
class GenericGameFragment : BaseFragment() {

    companion object {
        private const val SCREEN_TITLE = "GenericGameFragment"
        private const val CASINO_GAME_PARCEL = "CASINO_GAME_PARCEL"
        private const val JAVASCRIPT_INTERFACE_NAME = "Android"
        private const val ABOUT_BLANK = "about:blank"

        fun newInstance(gameParcel: GenericGameParcel?): GenericGameFragment =
            GenericGameFragment().apply {
                arguments = bundleOf(CASINO_GAME_PARCEL to gameParcel)
            }
    }

    private var binding: FragmentCasinoGameBinding? = null

    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var gameRedirectionOverrideHelper: GameRedirectionOverrideHelper

    @Inject
    lateinit var genericGameViewModelFactory: GenericGameViewModel.GenericGameViewModelFactory

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var timeWrapper: TimeWrapper

    @Inject
    lateinit var casinoRealityCheckHelper: CasinoRealityCheckHelper

    val webView: WebView? get() = binding?.wvFirst
    private val loader: View? get() = binding?.loader

    private var mOnFragmentInteractionListener: OnFragmentInteractionListener? = null
    private var mOnCasinoSpecificInteractionsListener: OnCasinoSpecificInteractionsListener? = null

    private var isCasinoGame = true
    private var gameParcel: GenericGameParcel? = null

    private var mGameCode = ""
    private var mGameTitle = ""
    private var mProviderId: Int = 0
    private var mIsLive = false

    private var creationTime: Long = 0

    var genericGameViewModel: GenericGameViewModel? = null

    fun setOnFragmentInteractionListener(listener: OnFragmentInteractionListener?) {
        mOnFragmentInteractionListener = listener
    }

    fun setOnCasinoSpecificInteractionsListener(listener: OnCasinoSpecificInteractionsListener?) {
        mOnCasinoSpecificInteractionsListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = SCREEN_TITLE

        analyticsEngine.send(GamePageAnalytics.getGameOpenedAnalyticEvent())
        creationTime = timeWrapper.getElapsedRealtime()

        gameParcel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(CASINO_GAME_PARCEL, GenericGameParcel::class.java)
        } else {
            arguments?.getParcelable(CASINO_GAME_PARCEL)
        }
        gameParcel?.let { initializeDataFromParcel(it) } ?: run {
            H.Log("Error", "Could not open game because game parcel was null")
            closeSelf(GameCloseReason.INTERNAL_ERROR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCasinoGameBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gameParcel?.let { parcel ->
            genericGameViewModel = ViewModelProvider(this, GenericGameViewModel.Factory(genericGameViewModelFactory, parcel))[GenericGameViewModel::class.java]
        }

        binding?.let {
            it.tvGameTitle.text = mGameTitle
            it.btnClose.setOnClickListener { closeSelf(GameCloseReason.USER_ACTION_CLOSE) }
            it.imTournament.setOnClickListener { genericGameViewModel?.onTournamentButtonClicked() }
            it.imOffersEntryPoint.setOnClickListener { genericGameViewModel?.onOffersButtonClicked() }
            it.btnShuffleContainer.setOnClickListener { genericGameViewModel?.onPlaySomethingClicked() }
            it.ltFavourite.setOnClickListener { _ ->
                it.ltFavourite.changeState(true)
                genericGameViewModel?.onFavouriteStateChanged(it.ltFavourite.isFavourite)
            }
            it.profitAndLossView.setup(casinoRealityCheckHelper, mIsLive)
            it.root.attachSelfExclusionLayoutIfEnabled(view.context)
        }

        makeUiAdaptationsInRegardsToOrientation(H.getResources()?.configuration?.orientation)

        initGameModel()
        startCollectionJobs()
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()

        analyticsEngine.send(GamePageAnalytics.getGameClosedAnalyticEvent())
        val gameSessionDuration = gameSessionDuration
        if (gameSessionDuration > 0) {
            mOnFragmentInteractionListener?.onGameClosed(mGameCode, mProviderId, gameSessionDuration)
        }
    }

    override fun navigateToLogin() {
        // Intentionally empty
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        makeUiAdaptationsInRegardsToOrientation(newConfig.orientation)
    }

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

    private fun startCollectionJobs() {
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            genericGameViewModel?.participatingInTournament?.collect { binding?.imTournament?.showIf(it) }
        }
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            genericGameViewModel?.hasOffers?.collect { binding?.imOffersEntryPoint?.showIf(it) }
        }
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            genericGameViewModel?.showPlaySomething?.collect { binding?.btnShuffleContainer?.showIf(it) }
        }
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            genericGameViewModel?.favouriteState?.collect(::handleFavouritesState)
        }
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            genericGameViewModel?.actions?.collect(::handleAction)
        }
        // On logout the game is replaced by a blank page so it cannot keep running without a session.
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

    private fun View.showIf(visible: Boolean) = if (visible) show() else hide()

    private fun handleFavouritesState(favouritesState: GenericGameViewModel.FavouriteState) {
        val star = binding?.ltFavourite ?: return
        when (favouritesState) {
            GenericGameViewModel.FavouriteState.NOT_APPLICABLE -> star.hide()
            GenericGameViewModel.FavouriteState.IS_FAVOURITE -> {
                star.show()
                if (!star.isFavourite) star.setToFavouriteState(false)
            }
            GenericGameViewModel.FavouriteState.NOT_FAVOURITE -> {
                star.show()
                if (star.isFavourite) star.setToNonFavouriteState(false)
            }
        }
    }

    private fun handleAction(action: GenericGameViewModel.Actions) {
        when (action) {
            is GenericGameViewModel.Actions.DisplayTournament ->
                mOnCasinoSpecificInteractionsListener?.displayTournament(action.tournamentId)
            is GenericGameViewModel.Actions.PlaySomething ->
                mOnCasinoSpecificInteractionsListener?.playSomethingClicked()
            is GenericGameViewModel.Actions.DisplayOffersEntryPoint ->
                mOnCasinoSpecificInteractionsListener?.displayGameEntryPoint(action.title, action.offers)
            is GenericGameViewModel.Actions.GameAddedToFavourites ->
                showFavouritesToast(R.string.casino_favourites___game_added_to_favourites, action.game.title, false)
            is GenericGameViewModel.Actions.GameRemovedFromFavourites ->
                showFavouritesToast(R.string.casino_favourites___game_removed_from_favourites, action.game.title, false)
            is GenericGameViewModel.Actions.FailedToAddGameToFavourites ->
                showFavouritesToast(R.string.casino_favourites___failure_to_add_game_to_favourites, action.game.title, true)
            is GenericGameViewModel.Actions.FailedToRemoveGameFromFavourites ->
                showFavouritesToast(R.string.casino_favourites___failure_to_remove_game_from_favourites, action.game.title, true)
        }
    }

    private fun showFavouritesToast(messageRes: Int, gameTitle: String, isError: Boolean) {
        val message = H.getString(messageRes, String.format("\"%s\"", gameTitle))
        if (isError) H.showErrorToast(message, context) else H.showToast(message)
    }

    private fun makeUiAdaptationsInRegardsToOrientation(orientation: Int?) {
        if (view == null || !isAdded || orientation == null) return
        // The portrait buttons would cover the game in landscape, so they show only in portrait.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.rlPortraitButtons?.hide()
        } else {
            binding?.rlPortraitButtons?.show()
        }
    }

    private fun initCookies(url: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        // Copies the session cookies of the default java.net handler into the WebView store.
        val cookieHandler = CookieHandler.getDefault() as? java.net.CookieManager ?: return
        for (cookie in cookieHandler.cookieStore[URI.create(url)]) {
            val cookieString = "$cookie; domain=${cookie.domain}; path=${cookie.path}"
            if (H.hasString(cookieString)) {
                cookieManager.setCookie(url, cookieString)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        loader?.visibility = View.VISIBLE
        webView?.let { webview ->
            webview.webChromeClient = WebChromeClient()
            FS.setWebViewClient(
                webview,
                CasinoGameWebViewClient(
                    { url -> shouldOverrideUrlLoadingCustom(gameRedirectionOverrideHelper.parseRedirectionUrl(url)) },
                    { closeSelf(GameCloseReason.INTERNAL_ERROR) },
                    {
                        loader?.hide()
                        webView?.show()
                    },
                    { view, _ ->
                        val isInterceptedGameProcessGone = view == binding?.wvFirst
                        if (isInterceptedGameProcessGone) {
                            H.showErrorToast(H.getString(R.string.generic___error), context)
                            closeSelf(GameCloseReason.RENDER_PROCESS_GONE)
                        }
                        isInterceptedGameProcessGone
                    }
                )
            )

            webview.setBackgroundColor(H.getColor(R.color.black))
            if (isCasinoGame) webview.addJavascriptInterface(JSInterface(), JAVASCRIPT_INTERFACE_NAME)
            webview.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                if (mIsLive && mProviderId == 2) {
                    databaseEnabled = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                userAgentString = GameHelper.getCorrectUserAgent(userAgentString, mProviderId)
            }
        }
    }

    private fun initGameModel() {
        val gameUrl = genericGameViewModel?.gameUrl
        if (gameUrl.isNullOrEmpty()) {
            closeSelf(GameCloseReason.INTERNAL_ERROR)
            return
        }

        loader?.show()
        webView?.visibility = View.INVISIBLE
        initWebView()
        initCookies(gameUrl)

        if (H.isDebuggable()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        H.Log("Webview", "About to launch game with url: $gameUrl")
        webView?.let { webView ->
            FS.trackWebView(webView)
            webView.loadUrl(gameUrl)
        }
    }

    private fun redirectToMyAccount(uri: Uri) {
        // The last non-empty path segment is the relative destination, e.g. "deposit" in
        // "/account/deposit/".
        val destination = uri.path?.split("/")?.lastOrNull { it.isNotEmpty() } ?: throw IllegalArgumentException("No my account path in $uri")
        mOnFragmentInteractionListener?.navigateToMyAccount(destination)
    }

    private fun closeSelf(gameCloseReason: GameCloseReason) {
        if (mOnFragmentInteractionListener != null) {
            mOnFragmentInteractionListener?.closeGame(gameCloseReason)
        } else {
            removeFragment()
        }
    }

    private fun shouldOverrideUrlLoadingCustom(result: GameRedirectionOverrideHelper.GameRedirectionOverride): Boolean {
        return try {
            when (result) {
                is GameRedirectionOverrideHelper.GameRedirectionOverride.Lobby -> {
                    closeSelf(if (result.forceLobbyRedirection) GameCloseReason.FORCE_LOBBY_REDIRECTION else GameCloseReason.LOBBY_REDIRECTION)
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

    override fun removeFragment(): BaseFragment? {
        val fragment = super.removeFragment()
        if (fragment == null && isAdded) {
            activity?.let {
                if (!it.isFinishing) {
                    it.supportFragmentManager.beginTransaction().remove(this).commit()
                }
            }
        }
        return null
    }

    /**
     * Elapsed time since onCreate, rounded up to whole seconds.
     */
    private val gameSessionDuration: Long
        get() = (timeWrapper.getElapsedRealtime() - creationTime).let {
            if (it > 0) (ceil(it / 1000.0) * 1000).toLong() else it
        }

    inner class JSInterface {
        @JavascriptInterface
        fun sendBonusCancellationAnalyticEvent(bonusAbuseAnalyticEventInt: Int) {
            genericGameViewModel?.onBonusCancellationEvent(BonusAbuseAnalyticEvent.fromInt(bonusAbuseAnalyticEventInt))
        }
    }

    interface OnFragmentInteractionListener {
        fun navigateToMyAccount(url: String)
        fun closeGame(reason: GameCloseReason)
        fun onGameClosed(gameCode: String, gameProviderId: Int, startedOn: Long)
    }

    interface OnCasinoSpecificInteractionsListener {
        fun playSomethingClicked()
        fun displayTournament(tournamentId: String)
        fun displayGameEntryPoint(gameTitle: String, offers: List<CasinoInGameOffersDto>)
    }
}
