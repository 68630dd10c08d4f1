/*
 * Gates user actions behind a location check. canPerformAction either answers from a cached
 * passing result that is still inside its recheck window, or calls triggerGeolocation, which needs
 * a valid licence; without one it queues the request and fetches a licence. The client's encrypted
 * result goes to the backend for decryption in onGeolocationAvailable. Its verdict fires the
 * success or fail listener once, sets the next recheck timer and counts failed Manual checks
 * toward a per-session limit kept in shared preferences. Failures open the error screen with a
 * bundle of messages, links, remaining retries and wait time, while licence expiry, IP changes,
 * cancellations and config polling feed back into the same path.
 */
package common.helpers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.core.app.ActivityCompat

import com.android.volley.VolleyError
import com.velvetec.client.CancelReason
import com.velvetec.client.VelveTecClient
import com.velvetec.client.VelveTecClientDeviceConfigListener
import com.velvetec.client.VelveTecClientException
import com.velvetec.client.VelveTecClientGeolocationCancellationListener
import com.velvetec.client.VelveTecClientIpChangeListener
import com.velvetec.client.VelveTecClientListener
import com.velvetec.client.IVelveTecClient
import com.google.gson.Gson

import common.activities.CommonActivity
import common.activities.GeolocationErrorsActivity
import common.constants.OpenClassTesting
import common.interfaces.GeolocationHelperInterface
import common.interfaces.UserHelperIf
import common.models.BaseResponse
import common.models.EncryptedGeolocationDataDto
import common.models.VelveTecDecryptedResponseDto
import common.models.VelveTecLoggingDto
import common.models.VelveTecTroubleshooterDto
import common.models.VelvetecLicenceDto
import common.models.GeolocationBehaviorConfigDto
import common.models.TerritoryDto

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf

import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

/**
 * Singleton that ties the VelveTec client to licence refresh, cached pass results, the Manual
 * retry limit, IP-change rechecks, config polling and the error screen. Results reach callers
 * through the listener fields, not through return values.
 */
@OpenClassTesting
@Singleton
data class VelveTecHelper(
    var context: Context,
    var currentUser: UserHelperIf?,
    var geolocationBehaviorConfigDto: GeolocationBehaviorConfigDto?,
    var networkServiceControllerIf: NetworkServiceControllerIf,
    var appProperties: AppProperties,
    var timeWrapper: TimeWrapper,
    var pollingManagerFactory: PollingManagerFactory,
    val commonGeolocationHelper: CommonGeolocationHelper
) : GeolocationHelperInterface,
    VelveTecClientListener,
    VelveTecClientDeviceConfigListener,
    VelveTecClientIpChangeListener,
    VelveTecClientGeolocationCancellationListener {

    /**
     * Receives exactly one of the two calls per check; callSuccessCallbackAndClear and
     * callFailCallbackAndClear drop the reference right after calling it, so a new check needs a
     * new registration.
     */
    interface AfterGeolocationActionListener {
        fun onFailAction()
        fun onSuccessAction()
    }

    /**
     * Called after either outcome, following the success or fail call, and cleared with it; no
     * setter exists here, so callers assign the field directly.
     */
    interface CompletedActionListener {
        fun onCompletedAction()
    }

    /**
     * Never invoked in this class; being non-null only makes onGeolocationAvailable show the error
     * screen even when canSeeErrors is false.
     */
    interface CancelActionListener {
        fun onCancelAction()
    }

    /**
     * Last licence response; isLicenceValid reads its expires and serverTime, so setting licence
     * alone does not make the licence valid.
     */
    private var velvetecLicenceConfig: VelvetecLicenceDto? = null
    var velveTecClient: VelveTecClient? = null
    /**
     * Holds the recheck scheduled by scheduleNextCheck; cancelActionTimer replaces it with a fresh
     * Timer because a cancelled java.util.Timer cannot accept new tasks.
     */
    lateinit var actionTimer: Timer
    /**
     * True while a recheck is scheduled; checkPeriodic runs an immediate check only when this is
     * set.
     */
    var actionTimerIsRunning = false
    var afterGeolocationActionListener: AfterGeolocationActionListener? = null
    var completedActionListener: CompletedActionListener? = null
    var cancelActionListener: CancelActionListener? = null
    /**
     * Holds the licence refresh scheduled at expiry; replaced by a fresh Timer on cancel for the
     * same reason as actionTimer.
     */
    lateinit var licenceTimer: Timer
    var licenceTimerIsRunning = false
    /**
     * Epoch millis of the recheckMinTime from the last passing result; a cached pass is reused
     * only while the current time is before it, and null means there is no usable cache.
     */
    private var refreshTimestamp: Long? = null
    /**
     * Kept so showErrorFromLastDecryptedResponse can rebuild the error screen without a new check.
     */
    private var lastDecryptedResponseDto: VelveTecDecryptedResponseDto? = null
    /**
     * Empty until a licence arrives; while empty, isLicenceValid returns false.
     */
    private var licence = ""
    /**
     * Deferred work; only the title triggerGeolocation is acted on, and runPendingActions removes
     * every entry with that title at once, so queued duplicates run once.
     */
    var pendingHelperActions = ArrayList<ActionPair>()
    /**
     * Reason of the current check: Manual turns on retry counting and the retry limit, and Login
     * selects the precheck title.
     */
    private var geolocationReason: String = ""
    private var pollingManager: PollingManager<BaseResponse<GeolocationBehaviorConfigDto>>? = null
    var canSeeErrors: Boolean = true
    /**
     * Verdict of the last decrypted response; true together with a future refreshTimestamp lets
     * canPerformAction skip a new check.
     */
    var canPerformActionVal = false
    /**
     * Overrides the error screen title for one showing; showError clears it after use.
     */
    var externalTitle: String? = null

    /**
     * Failed Manual checks, read from shared preferences so the count survives restarts; the
     * clearance timer resets it to 0.
     */
    private var retries: Int = SharedPreferencesHelper.getInt(GEOLOCATION_RETRIES, 0)
    /**
     * Epoch millis when the retry count is cleared, or -1 when no clearance is pending; it is set
     * once per cycle, when retries reaches maxRetriesPerSession minus one.
     */
    private var retriesDelay: Long = SharedPreferencesHelper.getLong(GEOLOCATION_RETRIES_PERIOD, -1)
    private lateinit var retryClearenceTimer: Timer

    fun getSavedLicence() = licence
    // region Activity & Ui
    private var activityWeakReference: WeakReference<Activity>? = null

    /**
     * Lazily fills velveTecClient. If getInstance throws, the exception is handled and location
     * permissions are requested from the top activity, and null is returned so a later access
     * tries again.
     */
    private val velvetecClient: VelveTecClient?
        get() {
            if (velveTecClient == null) {
                try {
                    velveTecClient = VelveTecClient.getInstance(context)
                } catch (ex: Exception) {
                    H.handleEx(ex)
                    activity?.let { activity ->
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ),
                            17
                        )
                    }
                }
            }
            return velveTecClient
        }

    /**
     * Reads the current top activity on every access instead of keeping one; the weak reference
     * keeps the helper from holding the activity alive.
     */
    private val activity: Activity?
        get() {
            activityWeakReference = WeakReference(appProperties.topActivity)
            return activityWeakReference?.get()
        }

    /**
     * Runs a non-forced licence fetch after delay milliseconds, on the timer's thread.
     */
    private fun scheduleGetLicence(delay: Long) {
        if (!::licenceTimer.isInitialized) {
            licenceTimer = Timer()
        }
        licenceTimer.schedule(object : TimerTask() {
            override fun run() {
                getLicence(false)
            }
        }, delay)
    }

    fun setGeolocationActionListener(listener: AfterGeolocationActionListener) {
        this.afterGeolocationActionListener = listener
    }

    fun setGeolocationCancelActionListener(listener: CancelActionListener) {
        this.cancelActionListener = listener
    }

    /**
     * Schedules a licence refresh for the moment the licence expires, measured as expiry minus
     * server time so the device clock does not affect it; for example, expiry at 12:30:00Z with
     * server time 12:00:00Z gives 1,800,000 ms. Does nothing while a timer is running or when
     * either string is empty, and a past expiry or an unparsable date schedules nothing.
     */
    fun startLicenceTimer(
        scheduledLicenceExpiration: String,
        currentServerTime: String
    ) {
        if (!licenceTimerIsRunning && scheduledLicenceExpiration.isNotEmpty()
            && currentServerTime.isNotEmpty()
        ) {
            try {
                // Set before parsing so a repeated call is ignored; each path that schedules
                // nothing resets it.
                licenceTimerIsRunning = true
                val expiredDate = getDate(scheduledLicenceExpiration)
                val currentTimeDate = getDate(currentServerTime)
                if (expiredDate != null && currentTimeDate != null
                    && expiredDate.time - currentTimeDate.time >= 0L
                ) {
                    scheduleGetLicence(expiredDate.time - currentTimeDate.time)
                } else {
                    licenceTimerIsRunning = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                licenceTimerIsRunning = false
            }
        }
    }

    fun cancelLicenceTimer() {
        licenceTimerIsRunning = false
        if (::licenceTimer.isInitialized) {
            licenceTimer.cancel()
            licenceTimer.purge()
            licenceTimer = Timer()
        }
    }

    /**
     * Same update as the success branch of getLicence, but from a licence already at hand; the
     * timer is cancelled first because startLicenceTimer ignores calls while one is running.
     */
    fun setLicenceFromConfig(geolc: VelvetecLicenceDto) {
        velvetecLicenceConfig = geolc
        licence = geolc.licence
        cancelLicenceTimer()
        startLicenceTimer(
            geolc.expires,
            geolc.serverTime
        )
    }

    /**
     * Compares expiry with the server time stored with the same licence, not with the current
     * clock. With no config, both strings are empty and getDate returns the current time for each,
     * but the empty licence makes the result false.
     */
    fun isLicenceValid(): Boolean {
        val licenceExpired: Date? = getDate(velvetecLicenceConfig?.expires ?: "")
        val serverTimeDate: Date? = getDate(velvetecLicenceConfig?.serverTime ?: "")
        return licence.isNotEmpty() && licenceExpired != null && serverTimeDate != null
            && licenceExpired.time - serverTimeDate.time >= 0L
    }

    /**
     * Fetches only when checks or health-check polling are enabled. On a non-null licence it
     * stores it, restarts the expiry timer and replays pending actions; a null result or an error
     * changes nothing and leaves pending actions queued.
     */
    fun getLicence(forceRefresh: Boolean) {
        if ((geolocationBehaviorConfigDto?.enabled == true ||
                        geolocationBehaviorConfigDto?.enabledHealthCheckPolling == true)) {
            networkServiceControllerIf.fetchVelveTecLicence(
                forceRefresh,
                { geolocationLicenceDto: VelvetecLicenceDto? ->
                    if (geolocationLicenceDto != null) {
                        velvetecLicenceConfig = geolocationLicenceDto
                        licence = geolocationLicenceDto.licence
                        cancelLicenceTimer()
                        startLicenceTimer(
                            geolocationLicenceDto.expires,
                            geolocationLicenceDto.serverTime
                        )
                        if (pendingHelperActions.isNotEmpty()) {
                            runPendingActions()
                        }
                    }
                }, { //OnErrorListener
                })
        }
    }

    /**
     * Returns true only when a cached pass is still valid. False means either that checks do not
     * apply and success has already been reported, or that a new check has started and the
     * listeners will fire later. Example: refreshTimestamp 1,000,600,000 and now 1,000,000,000
     * leave 600,000 ms, so the cached pass is used.
     */
    override fun canPerformAction(geoReason: String, canSeeErrors: Boolean): Boolean {
        // A logged-out user or disabled checks count as success, so the caller's action proceeds.
        if (!(getIsLoggedIn() && geolocationBehaviorConfigDto?.enabled == true)) {
            callSuccessCallbackAndClear()
            return false

        }
        // Stored before the cache check so that triggerGeolocation and onGeolocationAvailable use
        // this call's reason and error visibility.
        this.geolocationReason = geoReason
        this.canSeeErrors = canSeeErrors
        if (canPerformActionVal && refreshTimestamp != null) { //Check if cached geolocation response is valid, otherwise fetch geolocation from backend
            val remainingTime: Long =
                refreshTimestamp!! - Date(timeWrapper.currentTimestamp.toLong()).time
            if (remainingTime > 0) {
                callSuccessCallbackAndClear()
                return canPerformActionVal
            }
        }
        triggerGeolocation()
        return false
    }

    /**
     * Clearing after the calls makes each listener fire at most once per registration;
     * cancelActionListener is left untouched.
     */
    private fun callSuccessCallbackAndClear() {
        afterGeolocationActionListener?.onSuccessAction()
        completedActionListener?.onCompletedAction()
        afterGeolocationActionListener = null
        completedActionListener = null
    }

    private fun callFailCallbackAndClear() {
        afterGeolocationActionListener?.onFailAction()
        completedActionListener?.onCompletedAction()
        afterGeolocationActionListener = null
        completedActionListener = null
    }

    /**
     * Leaves completedActionListener set.
     */
    fun clearListeners() {
        afterGeolocationActionListener = null
        cancelActionListener = null
    }

    /**
     * For Manual checks, once the persisted retry count reaches maxRetriesPerSession, the error
     * screen is shown without contacting the client; with no config the limit is 0. Otherwise the
     * request runs on the UI thread when the licence is valid, or is queued while a licence is
     * fetched.
     */
    override fun triggerGeolocation() {
        if (geolocationReason == "Manual" &&
            retries >= (geolocationBehaviorConfigDto?.maxRetriesPerSession ?: 0)
        ) {
            val title = H.getString(R.string.velvetec___cannot_verify_location)
            showError(title, ArrayList(), ArrayList(), retries)
            return
        }
        if (isLicenceValid()) {
            try {
                // runOnUiThread may run the request later, so exceptions inside requestGeolocation
                // are handled there; these catches cover only the posting step.
                activity?.runOnUiThread { requestGeolocation() }
            } catch (ex: VelveTecClientException) {
                H.handleEx(ex)
                callFailCallbackAndClear()
            } catch (ex: NullPointerException) {
                H.handleEx(ex)
                callFailCallbackAndClear()
            }
        } else {
            pendingHelperActions.add(ActionPair("triggerGeolocation"))
            getLicence(false)
        }
    }

    /**
     * Sets this helper as listener and passes the licence, user id, session id and reason to the
     * client before starting; results arrive in onGeolocationAvailable or onGeolocationFailed. Any
     * exception cancels an in-flight request and reports failure.
     */
    private fun requestGeolocation() {
        try {
            // Reading the property is what creates the client.
            if (velveTecClient == null) {
                velvetecClient
            }
            velveTecClient?.setEventListener(this)
            velveTecClient?.setDeviceConfigEventListener(this)

            velveTecClient?.license = licence
            val customerId = currentUser?.getUser()?.customerId
            velveTecClient?.userId = customerId.toString()
            velveTecClient?.userSessionID = currentUser?.getUser()?.sid
            velveTecClient?.geolocationReason = geolocationReason
            velveTecClient?.requestGeolocation()
        } catch (e: Exception) {
            cancelCurrentRequest(CancelReason.USER_CANCELS)
            callFailCallbackAndClear()
        }
    }

    /**
     * Runs the first queued action, then drops every triggerGeolocation entry so that queued
     * duplicates run only once.
     */
    override fun runPendingActions() {
        if (pendingHelperActions.isNotEmpty()) {
            when (pendingHelperActions.first().geolocationActionTitle) {
                "triggerGeolocation" -> triggerGeolocation()
            }
            pendingHelperActions.removeAll(pendingHelperActions.filter { it.geolocationActionTitle == "triggerGeolocation" })
        }
    }

    /**
     * Wraps the client's encrypted payload in a DTO, serialises it with Gson and sends it to the
     * backend for decryption; the decrypted checkPassed flag is the verdict. A null decrypted
     * response changes nothing, and a network error shows the generic error screen.
     */
    override fun onGeolocationAvailable(data: String?) {
        val encryptedGeolocationDto = EncryptedGeolocationDataDto(data)
        val gson = Gson()
        val json = gson.toJson(encryptedGeolocationDto)
        networkServiceControllerIf.fetchVelveTecDecryptedResponse(
            json,
            { velveTecDecryptedResponseDto: VelveTecDecryptedResponseDto? ->
                velveTecDecryptedResponseDto?.let {
                    // A missing checkPassed counts as a failure.
                    canPerformActionVal = it.checkPassed ?: false
                    lastDecryptedResponseDto = it

                    // Only failed Manual checks count. When the count first reaches one below the
                    // session limit, a clearance time of now plus recheckPeriod seconds is stored
                    // and scheduled. Example: with limit 3, recheckPeriod 600 and now
                    // 1,000,000,000 ms, the second failure sets retriesDelay to 1,000,600,000, and
                    // the count resets ten minutes later.
                    if (!canPerformActionVal && geolocationReason == "Manual") {
                        retries++
                        SharedPreferencesHelper.addPreference(GEOLOCATION_RETRIES, retries)
                        if (retriesDelay == -1L &&
                            retries == (geolocationBehaviorConfigDto?.maxRetriesPerSession ?: 0) - 1
                        ) {
                            retriesDelay =
                                timeWrapper.currentTimestamp.toLong() + (geolocationBehaviorConfigDto?.recheckPeriod
                                    ?: 0) * 1000
                            SharedPreferencesHelper.addPreference(
                                GEOLOCATION_RETRIES_PERIOD,
                                retriesDelay
                            )
                            scheduleRetriesDataClearence()

                        }
                    }

                    // The old recheck is cancelled before a new one is scheduled;
                    // scheduleNextCheck schedules only on a pass, so a failure leaves no recheck
                    // and no cached timestamp.
                    cancelActionTimer()
                    scheduleNextCheck(it)
                    if (!canPerformActionVal) {
                        // With canSeeErrors false, the screen is still shown when a cancel
                        // listener is registered.
                        if (canSeeErrors || cancelActionListener != null) {
                            val title = getTitle()

                            showError(
                                title,
                                getErrorMessages(it.troubleshooter ?: ArrayList()),
                                getErrorLinks(it.troubleshooter ?: ArrayList()),
                                retries,
                                it.userOutOfBoundary,
                                it.regionCode
                            )
                        } else {
                            callFailCallbackAndClear()
                        }
                    } else {
                        callSuccessCallbackAndClear()
                    }
                }
            })
        { //OnErrorListener
            val title = H.getString(R.string.velvetec___cannot_verify_location)
            showError(title, ArrayList(), ArrayList(), retries)
        }
    }

    /**
     * Login checks get the precheck title; every other reason gets the cannot-verify title.
     */
    private fun getTitle(): String {
        val title =
            if (geolocationReason == "Login") {
                H.getString(R.string.velvetec_precheck___title)
            } else {
                H.getString(R.string.velvetec___cannot_verify_location)
            }
        return title
    }

    fun getExternalTitleIfSet() = externalTitle

    /**
     * The delay is recheckMinTime minus the server time srvtm from the same response, so the
     * device clock does not shift it; refreshTimestamp keeps the recheck instant for
     * canPerformAction. Example: recheck at 12:10:00Z with server time 12:00:00Z gives 600,000 ms.
     */
    private fun scheduleNextCheck(decryptedGeoDto: VelveTecDecryptedResponseDto) {
        if (decryptedGeoDto.checkPassed == true) {
            try {
                val expiredDate = getDate(decryptedGeoDto.recheckMinTime ?: "")
                val currentTimeDate = getDate(decryptedGeoDto.srvtm ?: "")
                if (expiredDate != null && currentTimeDate != null
                    && expiredDate.time - currentTimeDate.time >= 0L
                ) {
                    val delay =
                        if (expiredDate.time - currentTimeDate.time >= 0L)
                            expiredDate.time - currentTimeDate.time else 0L

                    refreshTimestamp = expiredDate.time
                    actionTimerIsRunning = true

                    if (!::actionTimer.isInitialized) {
                        actionTimer = Timer()
                    }

                    actionTimer.schedule(object : TimerTask() {
                        override fun run() {
                            actionTimerIsRunning = false
                            // A timed recheck runs only while the app is in the foreground; the
                            // cached verdict is dropped first so canPerformAction starts a new
                            // check instead of reusing it.
                            if (BackgroundManager.get().isForeground) {
                                canPerformActionVal = false
                                canPerformAction("Periodic", false)
                            }
                        }
                    }, delay)
                } else {
                    actionTimerIsRunning = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                actionTimerIsRunning = false
            }
        }
    }

    /**
     * Resets the retry count and clears both stored keys once retriesDelay is reached; a time
     * already past gives a delay of 0, so it runs at once. Each call creates a new Timer.
     */
    public fun scheduleRetriesDataClearence() {
        retryClearenceTimer = Timer()
        retryClearenceTimer.schedule(object : TimerTask() {
            override fun run() {
                retriesDelay = -1
                retries = 0
                clearRetriesKeys()
                SharedPreferencesHelper.addPreference(GEOLOCATION_RETRIES, retries)
            }
        }, if (retriesDelay - timeWrapper.currentTimestamp.toLong() > 0) retriesDelay - timeWrapper.currentTimestamp.toLong() else 0L)
    }

    /**
     * Starts the pending recheck now instead of waiting for the timer, which stays scheduled.
     * Unlike the timer task, it does not clear canPerformActionVal, so while the cached pass is
     * inside its window this only reports success.
     */
    fun checkPeriodic() {
        if (getIsLoggedIn() && actionTimerIsRunning) {
            actionTimerIsRunning = false
            canPerformAction("Periodic", false)
        }
    }

    /**
     * Parses a UTC timestamp in yyyy-MM-dd'T'HH:mm:ss'Z' form; the format-then-parse round trip in
     * the local zone keeps the same instant to the second. An empty string yields the current time
     * from timeWrapper, and a string that does not match the pattern makes parse throw
     * ParseException.
     */
    private fun getDate(stringDate: String): Date? {
        val inputFmt: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        inputFmt.timeZone = TimeZone.getTimeZone("UTC")
        val timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
        val outputFmt: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        outputFmt.timeZone = timeZone
        if (stringDate == null || stringDate.isEmpty()) {
            val date = Date(timeWrapper.currentTimestamp.toLong())
            return outputFmt.parse(outputFmt.format(date))
        }
        return outputFmt.parse(outputFmt.format(inputFmt.parse(stringDate)))
    }

    /**
     * Also drops refreshTimestamp, so the cached pass cannot be reused until a new passing result
     * arrives.
     */
    fun cancelActionTimer() {
        actionTimerIsRunning = false
        refreshTimestamp = null
        if (::actionTimer.isInitialized) {
            actionTimer.cancel()
            actionTimer.purge()
            actionTimer = Timer()
        }
    }

    fun getIsLoggedIn(): Boolean {
        return currentUser?.isLoggedIn() ?: false
    }

    /**
     * One message per troubleshooter entry, with null messages as empty strings, in the same order
     * as getErrorLinks so that index i of both lists refers to the same entry; an empty list
     * yields one generic message.
     */
    private fun getErrorMessages(troubleshooter: List<VelveTecTroubleshooterDto>): ArrayList<String> {
        val errorMessages: ArrayList<String> = ArrayList<String>()
        if (troubleshooter.isNotEmpty()) {
            for (troubleshooterDto in troubleshooter) {
                errorMessages.add(troubleshooterDto.message ?: "")
            }
        } else {
            errorMessages.add(H.getString(R.string.velvetec___generic_error))
        }
        return errorMessages
    }

    /**
     * An empty troubleshooter list gives no links, while getErrorMessages still gives one generic
     * message.
     */
    private fun getErrorLinks(troubleshooter: List<VelveTecTroubleshooterDto>): ArrayList<String> {
        val links: ArrayList<String> = ArrayList<String>()
        if (troubleshooter.isNotEmpty()) {
            for (troubleshooterDto in troubleshooter) {
                links.add(troubleshooterDto.helpLink ?: "")
            }
        }
        return links
    }

    /**
     * With no stored response, userOutOfBoundary defaults to true, so the redirection section is
     * added whenever siteRedirectionEnabled is set.
     */
    fun showErrorFromLastDecryptedResponse() {
        val title = getTitle()
        showError(
            title,
            getErrorMessages(lastDecryptedResponseDto?.troubleshooter ?: ArrayList()),
            getErrorLinks(lastDecryptedResponseDto?.troubleshooter ?: ArrayList()),
            retries,
            lastDecryptedResponseDto?.userOutOfBoundary ?: true,
            lastDecryptedResponseDto?.regionCode ?: ""
        )
    }

    /**
     * Reports failure to the listeners before building the screen. RETRIES holds the retries left,
     * the limit minus those used (limit 3 with 1 used gives 2); DELAY is retriesDelay minus the
     * current time in milliseconds.
     */
    private fun showError(
        title: String,
        errors: ArrayList<String>,
        links: ArrayList<String>,
        retries: Int,
        userOutOfBoundary: Boolean = false,
        regionCode: String = ""
    ) {
        callFailCallbackAndClear()
        val bundle = Bundle()
        bundle.putString(TITLE, getExternalTitleIfSet() ?: title)
        bundle.putStringArrayList(ERROR_MESSAGES, errors)
        bundle.putStringArrayList(LINKS, links)
        bundle.putInt(
            RETRIES,
            (geolocationBehaviorConfigDto?.maxRetriesPerSession ?: 0) - retries
        )
        bundle.putString(REGION_CODE, regionCode)
        bundle.putLong(
            DELAY,
            retriesDelay - timeWrapper.currentTimestamp.toLong()
        )
        // Adds the redirection text and actions only when the config enables redirection and the
        // user is out of boundary. The description always names the operator of the last saved
        // territory, and names the operator for regionCode too when that region's company code
        // differs from the precheck default state.
        if (geolocationBehaviorConfigDto?.siteRedirectionEnabled == true && userOutOfBoundary) {
            val listActions =
                commonGeolocationHelper.getActionList()
            val territory = commonGeolocationHelper.filterTerritoriesPerState(regionCode)
            val currentOperatorName =
                territory?.let { t ->
                    getOperatorNameByTerritory(
                        t
                    )
                }


            val deviceTerritoryOperatorName =
                getOperatorNameByTerritory(
                    commonGeolocationHelper.localConfiguration.getLastSavedTerritory()
                )

            val deviceTerritoryCompanyCodeEquality = commonGeolocationHelper
                .filterTerritoriesPerState(regionCode)?.companyCode ==
                    commonGeolocationHelper.localConfigurationSharedPrefsHelper
                        .getPreCheckConfig()?.defaultState?.state

            val desc = if (!deviceTerritoryCompanyCodeEquality) {
                String.format(
                    H.getString(R.string.velvetec_precheck___description_login_default),
                    deviceTerritoryOperatorName,
                    currentOperatorName,
                    currentOperatorName
                )
            } else {
                String.format(
                    H.getString(R.string.velvetec_precheck___description_login),
                    deviceTerritoryOperatorName,
                    deviceTerritoryOperatorName
                )
            }
            bundle.putString(
                SEC_DESCRIPTION,
                desc
            )
            bundle.putParcelableArrayList(
                ACTIONS_LIST, listActions
            )
        }
        externalTitle = null
        // The screen opens over the current top activity; with none, the listeners have already
        // been notified but nothing is shown.
        activity?.let {
            (it as CommonActivity).navigateTo(
                GeolocationErrorsActivity::class.java,
                16,
                bundle,
                R.anim.slide_up_in_over_other, R.anim.slide_hold
            )
        }
    }

    /**
     * Posts the error code and message to the backend log when front logging is enabled. An
     * expired licence queues a rerun and forces a fresh licence, so the check repeats once it
     * arrives; other errors show the generic screen, or only report failure when errors are
     * hidden. The retry count is not changed here.
     */
    override fun onGeolocationFailed(error: com.velvetec.client.Error?, errorMessage: String?) {
        H.Log("VelveTec Fail:", error?.code.toString())
        val velveTecLoggingDto = VelveTecLoggingDto(
            currentUser?.getUser()?.customerId,
            error?.code,
            errorMessage,
            4
        )
        if (geolocationBehaviorConfigDto?.enableFrontsLogging == true) {
            networkServiceControllerIf.postVelvetecLog(
                velveTecLoggingDto,
                {},
                {})
        }
        if (error != null && error.code == com.velvetec.client.Error.LICENSE_EXPIRED.code) {
            pendingHelperActions.add(ActionPair("triggerGeolocation"))
            getLicence(true)
        } else {
            if (canSeeErrors) {
                val title = H.getString(R.string.velvetec___cannot_verify_location)
                showError(title, ArrayList(), ArrayList(), retries)
            } else {
                callFailCallbackAndClear()
            }
        }
    }

    /**
     * An IP change invalidates the cached pass: the recheck timer and timestamp are dropped, and a
     * new check runs with errors hidden.
     */
    override fun onMyIpSuccess(newIP: String?) {
        velveTecClient?.ackMyIpSuccess()
        cancelActionTimer()
        H.Log("IPCHANGE", "Sucess")
        refreshTimestamp = null
        canPerformAction("IPChange", false)
    }

    override fun onMyIpFailure(errorCode: Int, errorMessage: String?, timestamp: Long) {
        H.Log("IPCHANGE FAIL", "$errorCode : $errorMessage")
    }

    fun startMyIpService() {
        velveTecClient?.startMyIpService(this)
    }

    fun stopMyIpService() {
        velveTecClient?.stopMyIpService()
    }

    override fun onLocationServicesDisabled(serviceTypes: Set<IVelveTecClient.LocationServiceType>?): Boolean {
        return false
    }

    /**
     * Reuses an existing manager by updating its interval and starting it if inactive; otherwise
     * it creates one. Each fetch replaces geolocationBehaviorConfigDto with the response data,
     * null included, and resets the interval to the value captured at creation. overide bypasses
     * the enabledHealthCheckPolling flag.
     */
    private fun startPolling(pollingInterval: Long, overide: Boolean) {
        if (geolocationBehaviorConfigDto?.enabledHealthCheckPolling == true || overide) {
            pollingManager?.let {
                it.setPollingInterval(TimeUnit.SECONDS.toMillis(pollingInterval))
                if (!it.isActive) it.startPolling()

            } ?: run {
                val interval = TimeUnit.SECONDS.toMillis(pollingInterval)
                // Handler() binds to the calling thread's looper, so this must run on a thread
                // that has one.
                pollingManager = pollingManagerFactory.getVelvetecBehaviorDtoManager(
                    interval,
                    Handler(),
                    object :
                        PollingManager.BasePollingListener<BaseResponse<GeolocationBehaviorConfigDto>>() {
                        override fun onDataFetched(data: BaseResponse<GeolocationBehaviorConfigDto>?) {
                            geolocationBehaviorConfigDto = data?.data
                            pollingManager?.setPollingInterval(interval)
                        }

                        override fun onError(error: VolleyError?) {
                        }
                    }
                )?.apply {
                    setPollingInterval(interval)
                }
            }
        }
    }

    fun resumePolling(overide: Boolean) {
        // Without a loaded config the interval is 300 seconds, which is 300,000 ms after
        // conversion.
        startPolling(geolocationBehaviorConfigDto?.healthCheckPolling ?: 300, overide)
    }

    private fun clearRetriesKeys(){
        SharedPreferencesHelper.clearKey(context, GEOLOCATION_RETRIES)
        SharedPreferencesHelper.clearKey(context, GEOLOCATION_RETRIES_PERIOD)
    }

    /**
     * Acts only while a request is in flight. Cancellations other than user action or app
     * backgrounding queue a rerun, which onGeolocationCancellationFinished starts once the client
     * confirms the cancellation.
     */
    fun cancelCurrentRequest(reason: CancelReason) {
        velveTecClient?.let {
            if (it.isGeolocationInProgress) {
                if (reason != CancelReason.USER_CANCELS && reason != CancelReason.APP_ENTER_BACKGROUND) {
                    pendingHelperActions.add(ActionPair("triggerGeolocation"))
                }

                velveTecClient?.cancelCurrentGeolocation(
                    reason,
                    "",
                    this
                )
            }
        }
    }

    override fun onGeolocationCancellationFinished(
        isCancelled: Boolean,
        description: String?
    ) {
        // Queued work is replayed only when the cancellation actually happened.
        if (pendingHelperActions.isNotEmpty() && isCancelled) {
            runPendingActions()
        }
    }

    class ActionPair(val geolocationActionTitle: String)

    /**
     * Falls back to the country's display name in the device locale, taken from the territory's
     * country code, when no company name is set.
     */
    private fun getOperatorNameByTerritory(currentTerritory: TerritoryDto): String {
        val regionLocale = Locale("", currentTerritory.country)
        return if (currentTerritory.companyName.isNullOrEmpty()) {
            regionLocale.displayCountry
        } else {
            currentTerritory.companyName
        }
    }

    /**
     * Builds the retry hint and bolds the number in it: the retries left when any remain,
     * otherwise the wait in whole minutes, truncated (125,000 ms gives 2). The bold span starts at
     * the first occurrence of that number in the formatted text.
     */
    fun getRetriesString(retries: Int, delay: Long): SpannableStringBuilder {
        val builder: SpannableStringBuilder
        val retriesLeftString: String
        val highlightedString: String
        val isRetriesAvailable = retries > 0
        if (isRetriesAvailable) {
            retriesLeftString =
                String.format(
                    H.getString(R.string.velvetec___max_retries_remaining),
                    retries
                )
            builder = SpannableStringBuilder(retriesLeftString)
            highlightedString = retries.toString()
        } else {
            val delayString = TimeUnit.MILLISECONDS.toMinutes(delay)
            retriesLeftString = String.format(
                H.getString(R.string.velvetec___max_retries_reached),
                delayString
            )
            builder = SpannableStringBuilder(retriesLeftString)
            highlightedString = delayString.toString()
        }

        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            retriesLeftString.indexOf(highlightedString),
            retriesLeftString.indexOf(highlightedString) + highlightedString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }

    /**
     * True only while checks are enabled and the client reports a request in progress; false when
     * no client exists yet.
     */
    fun geolocationCheckIsRunning(): Boolean {
        return geolocationBehaviorConfigDto?.enabled == true && velveTecClient?.isGeolocationInProgress == true
    }

    /**
     * Bundle keys for the error screen's extras and the shared-preference keys for the retry
     * state.
     */
    companion object {
        const val ACTIONS_LIST = "actions_list"
        const val GEOLOCATION_RETRIES_PERIOD = "Geolocation.Retries.Period"
        const val GEOLOCATION_RETRIES = "Geolocation.Retries"
        const val REGION_CODE = "region_code"
        const val TITLE = "title"
        const val ERROR_MESSAGES = "errorMessages"
        const val LINKS = "links"
        const val RETRIES = "retries"
        const val DELAY = "delay"
        const val SEC_DESCRIPTION = "sec_description"
    }
}
