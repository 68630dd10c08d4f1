/*
 * Runs a casino reality check for the logged-in customer: it fetches settings, polls a status
 * endpoint at the interval each response asks for, and pushes the figures to a StateFlow and two
 * listeners. Each status response is parsed first, then its state is handled: CHECK opens a popup,
 * COOLDOWN runs a countdown, and other states close the popup. A separate presence poller and a
 * one-second local timer run alongside. Call fetchSettings before setupPresenceManager so the
 * presence interval comes from settings. A logout observer stops both pollers and discards them,
 * so the setup methods must run again for the next customer.
 */
package casino.helpers

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.RealityCheckPopupContentDto
import casino.models.RealityCheckSettingsDto
import casino.models.RealityCheckStatusDto
import com.android.volley.VolleyError
import common.helpers.PollingManager
import common.helpers.PollingManagerFactory
import common.helpers.SbCasinoUserHelper
import common.models.BaseResponse
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class CasinoRealityCheckHelper(
    private val pollingManagerFactory: PollingManagerFactory,
    private val handler: Handler,
    private val userHelper: SbCasinoUserHelper,
    private val serviceControllerIf: CasinoNetworkServiceControllerIf,
) {
    /**
     * Receives popup, cooldown and settings events, and may be replaced freely from outside.
     */
    var realityCheckHelperListener: CasinoRealityCheckHelperListener? = null
    /**
     * Only one values listener is held; registering another replaces it.
     */
    private var realityCheckHelperValuesListener: CasinoRealityCheckHelperValuesListener? = null

    /**
     * Stays null until the settings callback arrives, and is cleared again on logout.
     */
    var realityCheckSettingsDto: RealityCheckSettingsDto? = null
        private set

    var pnl: Float = 0f
        private set

    var sessionPnl: Float = 0f
        private set

    private var mFakeTimer: Runnable? = null
    /**
     * Null until a status response arrives; while it is null the local timer shows 00:00.
     */
    private var elapsedSeconds: Int? = null
    /**
     * At most one countdown exists, because each cooldown and each stop cancels the previous one.
     */
    private var coolDownCountDownTimer: CountDownTimer? = null

    var monthlyPnl: Float = 0f
        private set

    /**
     * Any popup action other than LOGOUT resumes status polling.
     */
    object Actions {
        val LOGOUT = 2
    }

    data class RealityCheckState(
        val totalPnL: Float = 0f,
        val sessionPnl: Float = 0f,
        val monthlyPnl: Float = 0f,
        val gameTimerElapsedSeconds: Int? = null,
        val settings: RealityCheckSettingsDto? = null,
    )

    /**
     * Matched against the state in each status response; any other value or null only hides the
     * cooldown layout.
     */
    object States {
        val INACTIVE = 1
        val ACTIVE = 2
        val CHECK = 3
        val COOLDOWN = 4
    }

    /**
     * Guards against opening a second popup while one is shown.
     */
    var isRCPopupOpen = false
        private set

    private var mPresencePollingManager: PollingManager<BaseResponse<Any>>? = null
    private var mStatusPollingManager: PollingManager<BaseResponse<RealityCheckStatusDto>>? = null

    /**
     * Stays null until settings or the first status arrive; it holds figures and settings together
     * so a collector reads one snapshot.
     */
    private val _realityCheckState = MutableStateFlow<RealityCheckState?>(null)
    val realityCheckState: StateFlow<RealityCheckState?> = _realityCheckState.asStateFlow()

    init {
        // A customer's reality check ends with his session: a guest, and the next customer until
        // his own settings come, have none.
        userHelper.addObserver { _, isLoggedIn -> if (isLoggedIn == false) endCustomersCheck() }
    }

    fun setRealityCheckHelperValuesListener(listener: CasinoRealityCheckHelperValuesListener?) {
        this.realityCheckHelperValuesListener = listener
    }

    /**
     * Clears only when the given listener is the one registered, so a departing screen cannot drop
     * a newer screen's listener.
     */
    fun removeRealityCheckHelperValuesListener(listener: CasinoRealityCheckHelperValuesListener?) {
        if (realityCheckHelperValuesListener == listener) {
            realityCheckHelperValuesListener = null
        }
    }

    fun fetchSettings() {
        serviceControllerIf.getRealityCheckSettings { data ->
            realityCheckSettingsDto = data

            // Keeps any figures already received and replaces only the settings.
            _realityCheckState.update { it?.copy(settings = data) ?: RealityCheckState(settings = data) }
            realityCheckHelperListener?.onSettingsFetched()
        }
    }

    /**
     * Resumes polling with startPolling on the existing poller, which does nothing if
     * setupRCStatusPollingManagerAndStartPolling never ran.
     */
    fun notifyRCPopupClosedWithAction(action: Int) {
        isRCPopupOpen = false
        if (action == Actions.LOGOUT) {
            userHelper.logout()
        } else {
            mStatusPollingManager?.startPolling()
        }
    }

    /**
     * The pollers are nulled as well as stopped, so a later startStatusPolling or
     * startPresencePollingIfEnabled does nothing until setup runs again.
     */
    private fun endCustomersCheck() {
        stopStatusPollingManager()
        stopPresencePolling()
        mStatusPollingManager = null
        mPresencePollingManager = null
        realityCheckSettingsDto = null
        pnl = 0f
        sessionPnl = 0f
        monthlyPnl = 0f
        elapsedSeconds = null
        _realityCheckState.value = null
        // Settings that show nothing: a game page left open (the older page's strip) hides his figures.
        realityCheckHelperValuesListener?.lastUpdatedPnlUpdated(RealityCheckSettingsDto())
    }

    /**
     * Keeps the poller instance so startStatusPolling can resume it.
     */
    fun stopStatusPollingManager() {
        mStatusPollingManager?.stopPolling()
        coolDownCountDownTimer?.cancel()
        coolDownCountDownTimer = null
    }

    fun startStatusPolling() {
        mStatusPollingManager?.startPolling()
    }

    fun setupPresenceManager() {
        // For example, 30 seconds in settings gives 30000 ms; missing settings or a missing field
        // gives 10000 ms.
        val interval = realityCheckSettingsDto?.casinoPresenceIntervalSeconds?.times(1000L) ?: (10 * 1000L)
        // Responses and errors are ignored, so this poller only sends requests.
        mPresencePollingManager = pollingManagerFactory.getRCPresenceManager(interval, handler, object : PollingManager.BasePollingListener<BaseResponse<Any>>() {
            override fun onDataFetched(response: BaseResponse<Any>?) {
            }

            override fun onError(error: VolleyError?) {
            }
        })
    }

    fun startPresencePollingIfEnabled() {
        mPresencePollingManager?.startPolling()
    }

    fun stopPresencePolling() {
        mPresencePollingManager?.stopPolling()
    }

    /**
     * The runnable is built once and kept in mFakeTimer, so repeated calls do not start a second
     * one-second chain.
     */
    fun startSlotsFakeTimer() {
        val handlerFakeTimer = Handler(Looper.getMainLooper())
        if (mFakeTimer == null) {
            mFakeTimer = Runnable {
                // Rescheduling first keeps the chain ticking whichever branch runs below.
                handlerFakeTimer.postDelayed(mFakeTimer!!, 1000)
                elapsedSeconds?.let {
                    // Counts up locally between server updates, and each status response
                    // overwrites the value.
                    elapsedSeconds = elapsedSeconds?.plus(1)
                    _realityCheckState.update { state ->
                        state?.copy(gameTimerElapsedSeconds = elapsedSeconds)
                    }
                    // Minutes are not wrapped at 60: 125 seconds shows 02:05, and 3725 seconds
                    // shows 62:05.
                    val formatted = String.format(
                        "%s:%s",
                        String.format("%02d", elapsedSeconds?.div(60)),
                        String.format("%02d", elapsedSeconds?.rem(60)),
                    )
                    realityCheckHelperValuesListener?.updateSlotsTimer(formatted)
                } ?: run {
                    realityCheckHelperValuesListener?.updateSlotsTimer(String.format("%s:%s", String.format("%02d", 0), String.format("%02d", 0)))
                }
            }
            handlerFakeTimer.post(mFakeTimer!!)
        }
    }

    fun setupRCStatusPollingManagerAndStartPolling() {
        // Starts with Long.MAX_VALUE; each response then sets the real interval, so 60 seconds
        // gives 60000 ms.
        mStatusPollingManager = pollingManagerFactory.getRCStatusManager(Long.MAX_VALUE, handler, object : PollingManager.BasePollingListener<BaseResponse<RealityCheckStatusDto>>() {
            override fun onDataFetched(response: BaseResponse<RealityCheckStatusDto>?) {
                // Parsing first means the figures and listeners are current before any popup or
                // cooldown is shown.
                parseStatusData(response)
                handleRCStatus(response)
            }

            override fun onError(error: VolleyError?) {
                // Polling stays stopped after an error until startStatusPolling or a popup action
                // restarts it.
                mStatusPollingManager?.stopPolling()
            }

            private fun parseStatusData(response: BaseResponse<RealityCheckStatusDto>?) {
                response?.data?.let { data ->
                    mStatusPollingManager?.setPollingInterval(data.nextStatusCheckSeconds * 1000L)

                    pnl = data.lifetimePnl
                    sessionPnl = data.sessionPnl
                    monthlyPnl = data.monthlyPnl
                    elapsedSeconds = data.elapsedRunningSeconds

                    // Passes the settings, not the figures; the listener reads pnl, sessionPnl and
                    // monthlyPnl from this helper, and they are already set at this point.
                    realityCheckHelperValuesListener?.lastUpdatedPnlUpdated(realityCheckSettingsDto)
                    
                    // Emit typed state update
                    _realityCheckState.update { state ->
                        state?.copy(
                            totalPnL = data.lifetimePnl,
                            sessionPnl = data.sessionPnl,
                            monthlyPnl = data.monthlyPnl,
                            gameTimerElapsedSeconds = data.elapsedRunningSeconds
                        ) ?: RealityCheckState(
                            totalPnL = data.lifetimePnl,
                            sessionPnl = data.sessionPnl,
                            monthlyPnl = data.monthlyPnl,
                            gameTimerElapsedSeconds = data.elapsedRunningSeconds,
                            settings = realityCheckSettingsDto
                        )
                    }
                }
            }

        })
        mStatusPollingManager?.startPolling()
    }


    private fun handleRCStatus(response: BaseResponse<RealityCheckStatusDto>?) {
        // Hides the cooldown layout on every response, and the COOLDOWN branch then sends fresh
        // text and a new timer.
        realityCheckHelperListener?.hideCoolDownLayout()
        when (response?.data?.state) {
            States.INACTIVE, States.ACTIVE -> {
                closeRealityCheckPopupIfVisible()
            }

            States.CHECK -> {
                // If the popup is already open, do not proceed
                // This prevents showing the popup multiple times
                if (isRCPopupOpen) {
                    return
                }
                // Fetch the reality check popup
                serviceControllerIf.getRealityCheckPopup { popup ->
                    isRCPopupOpen = true
                    realityCheckHelperListener?.showRealityCheckPopup(popup)
                }
            }

            States.COOLDOWN -> {
                closeRealityCheckPopupIfVisible()
                handleCooldownScenario(response)
            }
        }
    }

    fun closeRealityCheckPopupIfVisible() {
        if (isRCPopupOpen) {
            realityCheckHelperListener?.closeRealityCheckPopup()
            isRCPopupOpen = false
        }
    }

    /**
     * Cancels any running countdown so that two timers never write the same text.
     */
    private fun handleCooldownScenario(response: BaseResponse<RealityCheckStatusDto>?) {
        coolDownCountDownTimer?.cancel()
        coolDownCountDownTimer = null

        realityCheckHelperListener?.updateCoolDownText(realityCheckSettingsDto?.translations?.cooldownText)

        // The non-null assertion throws if the response, its data or the remaining seconds is
        // null; 90 seconds becomes 90000 ms.
        val remainingMillis = response?.data?.cooldownRemainingSeconds!! * 1000L

        coolDownCountDownTimer = object : CountDownTimer(remainingMillis, 1000L) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors: 89500 ms left gives 89 s, shown as -01:29.
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60

                val timeFormatted = String.format(
                    "-%s:%s",
                    String.format("%02d", minutes),
                    String.format("%02d", seconds)
                )

                realityCheckHelperListener?.updateCoolDownTimerText(timeFormatted)
            }

            override fun onFinish() {
                // Polling is not restarted here, and the next status response decides what
                // follows.
                realityCheckHelperListener?.hideCoolDownLayout()
            }
        }.start()
    }


    /**
     * Callbacks for popup and cooldown UI, fired from status handling and fetchSettings.
     */
    interface CasinoRealityCheckHelperListener {
        fun showRealityCheckPopup(popupContentDto: RealityCheckPopupContentDto)
        fun closeRealityCheckPopup()
        fun updateCoolDownTimerText(timerText: String)
        fun updateCoolDownText(cooldownText: String?)
        fun hideCoolDownLayout()
        fun onSettingsFetched()
    }

    /**
     * Callbacks for figures and the local timer text; lastUpdatedPnlUpdated also receives empty
     * settings on logout.
     */
    interface CasinoRealityCheckHelperValuesListener {
        fun lastUpdatedPnlUpdated(realityCheckSettingsDto: RealityCheckSettingsDto?)
        fun updateSlotsTimer(value: String)
    }
}
