/*
 * Hosts a WebView that loads a URL from the fragment arguments and exposes a JavaScript bridge.
 * Through the bridge the page can send the user back, or hand over a JSON payload of selections
 * plus a stake. The payload is parsed, the bet slip is cleared and refilled through BetSlip, and
 * the stake is set on one bet once the slip reports back. The user is then taken to either an
 * event or a league view. Dependencies are injected in onAttach, so localConfiguration and
 * sportsbookFlow must be set before the bridge methods use them.
 */
package gr.valdelor.sportsbook.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.RunnableWithObject
import common.helpers.WebViewBasicsHelper
import common.interfaces.DiActivityComponent
import common.interfaces.WebViewBasics
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.models.betslip.BetslipBetDto
import gr.valdelor.sportsbook.models.options.BetUpdateOptions
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.viewModels.BetslipViewModel
import javax.inject.Inject

class SportCallerFragment : BaseFragment(), WebViewBasics by WebViewBasicsHelper {

    @Inject
    lateinit var localConfiguration: LocalConfiguration
    @Inject
    lateinit var sportsbookFlow: SportsbookFlow

    /**
     * Assigned only in the multiples branch just before showLeague; as a lateinit, reading it
     * earlier throws.
     */
    private lateinit var sportID: String

    companion object {
        /**
         * Stores the URL and cookie flag under the URL and SENDCOOKIES keys, which onCreateView
         * reads back.
         */
        fun newInstance(url: String, sendCookies: Boolean): SportCallerFragment {
            val myFragment = SportCallerFragment()

            val args = Bundle()
            args.putString(URL, url)
            args.putBoolean(SENDCOOKIES, sendCookies)
            myFragment.arguments = args

            return myFragment
        }

        @JvmStatic
        val DAILY = "daily"
        @JvmStatic
        val WEEKLY = "weekly"
        val URL = "url"
        val SENDCOOKIES = "sendCookies"
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_sportcaller, container, false)

        setTitle("SportCallerFragment")

        // Cookies are prepared only when the caller asked for them, and before loadUrl runs; a
        // missing URL falls back to an empty string.
        if (arguments?.getBoolean(SENDCOOKIES) == true) {
            initCookies(arguments?.getString(URL) ?: "")
        }

        val webview = view.findViewById<WebView>(R.id.sportCallerWebview)
        val loaderView = view.findViewById<View>(R.id.loader)
        // A fresh JSInterface is passed to initWebView together with the loader view.
        initWebView(webview, JSInterface(), loaderView)

        H.Log("Webview", "About to load url: ${arguments?.getString(URL)}")
        val url = arguments?.getString(URL) ?: ""
        // Tracking is attached before the page starts loading.
        FS.trackWebView(webview)
        webview.loadUrl(url)

        return view
    }

    /**
     * One-shot guard for sc_add_to_betslip. It is set before parsing, so even a payload that fails
     * to parse blocks every later call for this fragment instance.
     */
    private var addToBetslipCalled = false

    inner class JSInterface {

        @JavascriptInterface()
        fun navigate_sportsbook_home() {
            // JavaScript bridge methods are called off the main thread, so the back press is
            // posted to the main looper after 100 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.onBackPressed()
            }, 100)
        }

        @JavascriptInterface()
        fun sc_add_to_betslip(data: String?) {
            // Null or empty data is ignored without using up the one-shot guard.
            if (!addToBetslipCalled && !data.isNullOrEmpty()) {
                addToBetslipCalled = true
                try {
                    val gson = Gson()
                    val payload = gson.fromJson(data, SportCallerSelectionsDto::class.java)
                    val selections = payload.selections
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        BetSlip.getInstance().clear()
                    }


                    // Only the first two selections are compared. For example, events [7, 7, 9] go
                    // the match-combo way, [7, 9] go the multiples way, and a single selection is
                    // always treated as multiples.
                    if (selections.size > 1 && (selections[0].eventId == selections[1].eventId)) { // MC betslip
                        populateMcBetslip(payload)
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            sportsbookFlow.navigateBack()
                            // Opens the shared event. Its listener backs out of the activity when
                            // that screen closes.
                            sportsbookFlow.showEvent(
                                selections[0].eventId,
                                null,
                                false,
                                "",
                                -1,
                                object : BaseFragment.OnBaseFragmentListener {
                                    override fun fragmentClosed(toastMessage: String?, refreshHolder: Boolean) {
                                        activity?.onBackPressed()
                                    }

                                    override fun addFragmentOnTop(previousFragment: BaseFragment?) {
                                    }

                                },
                                null,
                            )
                        }
                    } else { // Multiples betslip
                        populateBetslip(payload)
                        // League ids are captured on the bridge thread for use inside the posted
                        // block.
                        val leagueIds = payload.selections.map { it.leagueId }
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            sportsbookFlow.navigateBack()
                            // Duplicates are dropped in first-seen order, so ["12", "12", "30"]
                            // becomes "12,30".
                            val leagueId = leagueIds.distinct().joinToString(",")
                            val firstSportId = payload.selections.firstOrNull()?.sportId
                            // The league view opens only when the first selection's sport id is a
                            // key of sportCallerSportsList; otherwise the user is only sent back.
                            if (firstSportId != null && isSportIdValid(firstSportId) == true) {
                                // Maps the sport id through the server list, using "FOOT" when the
                                // mapped value is null.
                                sportID =
                                    localConfiguration.serverConfiguration.sportCallerSportsList[payload.selections[0].sportId] ?: "FOOT"
                                sportsbookFlow.showLeague(sportID, leagueId, 0, "", "", "", false)
                            }
                        }
                    }

                } catch (ex: Exception) {
                    // Parse and navigation-setup errors go to H.handleEx; the guard stays set.
                    H.handleEx(ex)
                }
            }
        }

    }

    /**
     * Puts every selection id on the slip with the flag false and no event id. The callback then
     * sets the stake.
     */
    private fun populateBetslip(payload: SportCallerSelectionsDto) {

        BetSlip.getInstance().putSelectionsToBetslip(
            false,
            null,
            ArrayList(payload.selections.map { it.selectionId }),
            object : RunnableWithObject<BetslipViewModel?>() {
                override fun run(t: BetslipViewModel?) {
                    // The callback hops to the main thread before reading the model and setting
                    // the amount.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        if (t != null) {
                            // Stake goes on the bet of the open tab with the highest odds
                            var bestBet: BetslipBetDto? = null
                            for (bet in t.model.bets.filter { it.betslipTabId == BetSlip.getInstance().betSlipTabId }) {
                                // Strict comparison keeps the earlier bet on ties. With odds 1.5,
                                // 2.1, 2.1, the first 2.1 bet gets the stake.
                                if (bestBet == null || bestBet.betOdds < bet.betOdds) {
                                    bestBet = bet
                                }
                            }
                            // If the current tab has no bets, no stake is set.
                            if (bestBet != null) {
                                val options = BetUpdateOptions(
                                    bestBet.betPartsTag,
                                    bestBet.betType,
                                    payload.stake.toString(),
                                    BetSlip.getInstance().betSlipTabId
                                )
                                BetSlip.getInstance().setAmount(options, null)
                            }
                        }
                    }
                }
            }

        )
    }

    /**
     * Match-combo variant: all selection ids are added with the flag true and the first
     * selection's event id.
     */
    private fun populateMcBetslip(payload: SportCallerSelectionsDto) {
        val selectionIds = ArrayList<String>()
        selectionIds.addAll(payload.selections.map { it.selectionId })
        BetSlip.getInstance().putSelectionsToBetslip(
            true,
            payload.selections[0].eventId,
            selectionIds,
            object : RunnableWithObject<BetslipViewModel?>() {
                override fun run(t: BetslipViewModel?) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        if (t != null) {
                            val matchComboLegId =
                                BetSlip.getMatchComboLegIdByEventId(payload.selections[0].eventId)
                            val bets = t.model.bets
                            // Finds the bet whose betPartsTag equals the match combo leg id,
                            // ignoring case. If there is none, the options carry a null tag and
                            // type but setAmount is still called.
                            val bet = bets.firstOrNull { it.betPartsTag.equals(matchComboLegId, ignoreCase = true) }
                            val options = BetUpdateOptions(
                                bet?.betPartsTag,
                                bet?.betType,
                                payload.stake.toString(),
                                BetSlip.getInstance().betSlipTabId
                            )
                            BetSlip.getInstance().setAmount(options, null)
                        }
                    }
                }
            }
        )
    }

    /**
     * Returns false when the server list is null, otherwise reports whether the id is a key.
     */
    private fun isSportIdValid(sportId: String): Boolean {
        val sportCallerSportsList =
            localConfiguration.serverConfiguration.sportCallerSportsList ?: return false
        return sportCallerSportsList.containsKey(sportId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens only when the hosting activity implements DiActivityComponent.
        if (activity is DiActivityComponent) {
            (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
        }
    }

    /**
     * Gson target for the bridge payload; field names follow the SerializedName keys.
     */
    data class SportCallerSelectionsDto(
        @SerializedName("selections") val selections: List<SportCallerSelectionDto>,
        @SerializedName("stake") val stake: Float
    )

    data class SportCallerSelectionDto(
        @SerializedName("eventId") val eventId: String,
        @SerializedName("selectionId") val selectionId: String,
        @SerializedName("sportId") val sportId: String,
        @SerializedName("leagueId") val leagueId: String
    )
}
