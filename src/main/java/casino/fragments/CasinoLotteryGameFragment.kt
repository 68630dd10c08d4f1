/*
 * Shows a lottery game page in a WebView and, while the page is visible, keeps refreshing the
 * signed-in user's balance. onCreate reads the page URL from the arguments and builds a Timer from
 * the lotto polling interval. onCreateView loads that URL with a JavaScript bridge, and the
 * bridge's loginPrompt calls the host listener. Visibility callbacks pause and resume the WebView,
 * and they restart or stop the timer. Each tick and each hide refreshes the balance, and onDestroy
 * releases the WebView and the timer.
 */
package casino.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import casino.enums.CasinoTab
import com.fullstory.FS
import common.dependencyinjection.ViewFactory
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.Timer
import common.helpers.UserPreferences
import common.helpers.WebViewBasicsHelper
import common.helpers.analytics.screenview.ScreenViewPage
import common.interfaces.DiActivityComponent
import common.interfaces.WebViewBasics
import common.models.CommonSbCasinoConfiguration
import common.services.responsible_gaming.self_exclusion.ui.attachSelfExclusionLayoutIfEnabled
import gr.valdelor.sportsbook.R
import javax.inject.Inject

class CasinoLotteryGameFragment : BaseFragment(), Timer.TimerCallbacks, WebViewBasics by WebViewBasicsHelper {

    /**
     * The host implements this, and it runs when the page's script calls loginPrompt through the
     * bridge.
     */
    interface OnFragmentInteractionListener {
        fun navigateToLogin()
    }

    companion object {
        const val KEY_URL = "url"
        /**
         * This value is in milliseconds. It applies when there is no lotto configuration, or when
         * that configuration is enabled but has no positive interval.
         */
        const val DEFAULT_POLLING_INTERVAL = 60_000L

        /**
         * The URL goes into the arguments so that a re-created fragment can read it again in
         * onCreate.
         */
        fun newInstance(url: String): CasinoLotteryGameFragment {
            return CasinoLotteryGameFragment().apply {
                val args = Bundle()
                args.putString(KEY_URL, url)
                arguments = args
            }
        }
    }

    private lateinit var webView: WebView
    private lateinit var loader: View
    private lateinit var url: String

    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    var fragmentInteractionListener: OnFragmentInteractionListener? = null

    private lateinit var refreshBalanceTimer: Timer

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTitle = "CasinoLottery"
        screenViewPage = ScreenViewPage.Lobby(CasinoTab.LOTTO.tabId)

        // A missing argument gives an empty string, so url is always set before onCreateView loads
        // it.
        url = arguments?.getString(KEY_URL, "") ?: ""
        // The interval is read once here, and isBecomingVisible reads pollingInterval again each
        // time it resets the timer.
        refreshBalanceTimer = Timer(Handler(Looper.getMainLooper()), this, pollingInterval)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_casino_lottery_game, container, false)
        bindViews(view)

        // Cookies for the URL are set up before loadUrl runs further down.
        initCookies(url)
        val jsi = JSInterface()
        // Passing jsi lets scripts in the page call loginPrompt.
        initWebView(webView, jsi, loader)

        // When the URL is empty, the log shows "-" instead.
        val urlToLog = if (H.hasString(url)) url else "-"

        H.Log("Webview", "About to load url: $urlToLog")

        FS.trackWebView(webView)
        webView.loadUrl(url)

        return view
    }

    private fun bindViews(parentView: View) {
        webView = parentView.findViewById(R.id.webview)
        loader = parentView.findViewById(R.id.loader)

        parentView.attachSelfExclusionLayoutIfEnabled(requireContext())
    }

    override fun isBecomingVisible() {
        super.isBecomingVisible()

        webView.onResume()

        // An interval of 0 means lotto is disabled, so the timer is only restarted for logged-in
        // users when polling is on.
        if (sbCasinoUserHelper.isLoggedIn() && pollingInterval > 0) {
            refreshBalanceTimer.changePollingIntervalAndReset(pollingInterval)
        }
    }

    override fun isHiding() {
        super.isHiding()

        webView.onPause()

        // The balance is refreshed once on hide, and this also counts a saved session where
        // keep-logged-in was chosen.
        if (inLoggedInState()) {
            sbCasinoUserHelper.refreshBalance()
        }

        if (refreshBalanceTimer.timerIsRunning) {
            refreshBalanceTimer.stop()
        }
    }

    override fun onDestroy() {
        // These checks cover the case where onDestroy runs before onCreateView or onCreate set
        // these fields.
        if (::webView.isInitialized) {
            webView.destroy()
        }
        if (::refreshBalanceTimer.isInitialized) {
            refreshBalanceTimer.purge()
        }
        super.onDestroy()
    }

    override fun onTimerTick() {
        sbCasinoUserHelper.refreshBalance()
    }

    /**
     * The configured value is in seconds. For example, enabled with 30 gives 30000 ms, enabled
     * with 0 gives 60000, disabled gives 0, and no configuration gives 60000.
     */
    private val pollingInterval: Long
        get() {
            if (serverConfiguration?.lottoConfiguration == null) {
                return DEFAULT_POLLING_INTERVAL
            }

            return with(serverConfiguration?.lottoConfiguration!!) {
                if (!isEnabled) {
                    0
                } else if (isEnabled && pollingInterval > 0) {
                    pollingInterval * 1000L
                } else {
                    DEFAULT_POLLING_INTERVAL
                }
            }
        }

    private val serverConfiguration: CommonSbCasinoConfiguration?
        get() = localConfiguration.serverConfiguration

    private fun inLoggedInState(): Boolean {
        // Returns true when the user is logged in now, or when a saved login exists and the user
        // chose to stay logged in.
        return sbCasinoUserHelper.isLoggedIn() || (sbCasinoUserHelper.isSavedLoggedIn() && UserPreferences.hasSelectedKeepLoggedIn())
    }

    inner class JSInterface {
        @JavascriptInterface
        fun loginPrompt() {
            this@CasinoLotteryGameFragment.fragmentInteractionListener?.navigateToLogin()
        }
    }
}
