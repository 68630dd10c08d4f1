/*
 * Runs a session "reality check" in two phases. refreshResponsibleGamingConfiguration fetches the
 * configuration over the network, stores the start time in SharedPreferences and schedules
 * repeated checks on the main dispatcher. When the configured interval has passed, the expiry time
 * is recorded and RealityExpired is published through a StateFlow and the optional callback. A
 * one-second countdown then runs until the popup inactivity timeout passes, which marks the
 * configuration timed out and notifies again. Checks continue only while the app is in the
 * foreground, and nothing runs until a fetch has cached a dto.
 */
package common.helpers

import android.content.SharedPreferences
import arch.concurrency.Concurrency
import arch.states.NetworkState
import common.constants.OpenClassTesting
import common.helpers.coroutines.DispatcherProvider
import common.models.SessionTimerConfigurationDto
import common.models.SessionTimerDto
import common.services.responsible_gaming.ResponsibleGamingNotification
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OpenClassTesting
@Singleton
class ResponsibleGamingHelper(
    private val backgroundManager: BackgroundManager,
    private val sharedPreferences: SharedPreferences,
    private val networkServiceControllerIf: NetworkServiceControllerIf,
    private val timeWrapper: TimeWrapper,
    private val dispatcherProvider: DispatcherProvider,
    private val checkRealityCheckHandler: Concurrency,
    private val countDownToRealityTimeOutHandler: Concurrency
) {

    /**
     * Null until a successful fetch, and again after resetCachedData; every timer path reads the
     * configuration through it and does nothing while it is null.
     */
    private var _realityCheckDto: SessionTimerDto? = null

    /** Where an expired reality check is announced to the screens. */
    var responsibleGamingNotification: ResponsibleGamingNotification? = null
    val realityCheckDto
        get() = _realityCheckDto

    /**
     * One calendar is reused by createExpirationDate, so each returned calendar is this same
     * object; read its timeInMillis before the next call overwrites it.
     */
    private val gregorianCalendar = GregorianCalendar()

    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope, so later refreshes can still
     * launch.
     */
    private val networkIOScope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher)

    /**
     * Zero means no expiry is recorded. A non-zero value is the time the reality check expired,
     * and it switches polling to the inactivity-timeout phase.
     */
    private var mRealityExpirationMillis: Long = 0

    /**
     * The check reschedules itself only while in the foreground; once it sees the background, the
     * chain stops until startRealityTimerRepeatedTask is called again.
     */
    private val checkRealityCheckRunnable: () -> Unit = {
        if (backgroundManager.isForeground) {
            startRealityTimerRepeatedTask()
        }
    }

    private val countDownToRealityTimeOut: () -> Unit = {
        if (backgroundManager.isForeground) {
            startRealityCheckTimeOutCheckRepeated()
        }
    }

    /**
     * Persisted start of the current interval; reads 0 if it was never written.
     */
    var realityTimerStartedMillis: Long
        get() = sharedPreferences.getLong(REALITY_TIMER_STARTED, 0)
        set(sessionStarted) {
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putLong(REALITY_TIMER_STARTED, sessionStarted)
            editor.apply()
        }

    private val _realityCheckDtoSf = MutableStateFlow<SessionTimerDto?>(null)


    private val _realityCheckNotifications = MutableStateFlow<Notification>(Notification.NoAction)
    val realityCheckNotifications: StateFlow<Notification> = _realityCheckNotifications

    /**
     * RealityExpired is an object and StateFlow skips equal values, so collectors see a second
     * expiry only if Consumed was set in between.
     */
    sealed class Notification {
        object NoAction : Notification()
        object RealityExpired : Notification()
        object Consumed : Notification()
    }


    fun refreshResponsibleGamingConfiguration() {
        refreshRealityCheckConfiguration()
    }

    /**
     * Cancelling first keeps a single check chain alive. A recorded expiry resumes the countdown
     * phase; otherwise the start time is compared against the interval again.
     */
    fun startRealityTimerRepeatedTask() {
        checkRealityCheckHandler.cancel()
        if (mRealityExpirationMillis != 0L)
            startRealityCheckTimeOutCheckRepeated()
        else {
            realityCheckDto?.sessionTimerConfiguration?.also {
                updateRealityCheckStartedExpirationDate(it)
            }
        }
    }

    fun handleSessionExpiration(isReality: Boolean) {
        if (isReality)
            updateRealityCheckExpirationAndNotify()
    }

    fun startRealityCheckTimeOutCheckRepeated() {

        if (mRealityExpirationMillis == 0L)
            // No expiry recorded means there is no popup to time out.
            return // we didn't show a dialog

        countDownToRealityTimeOutHandler.cancel()

        realityCheckDto?.sessionTimerConfiguration?.also { sessionTimerConfiguration ->

            if (backgroundManager.isForeground && sessionTimerConfiguration.isEnabled) {

                val timeOutExpirationDate =
                    sessionTimerConfiguration.toPopupInactivityTimeOut(mRealityExpirationMillis)
                // Example: expiry recorded at 1,000,000 ms with popupInactivityInterval 60 gives a
                // timeout of 1,060,000; at 1,060,001 this notifies and stops, while earlier times
                // recheck after one second.
                if (timeOutExpirationDate.timeInMillis != 0L && timeWrapper.currentTimestamp > timeOutExpirationDate.timeInMillis) {
                    updateRealityCheckTimeOutCheckAndNotify(sessionTimerConfiguration)
                    return
                }
                countDownToRealityTimeOutHandler.execute(
                    ONE_SECOND_DELAY,
                    dispatcherProvider.mainDispatcher,
                    countDownToRealityTimeOut
                )
            }
        }
    }

    fun resetRealityCheckTimer() {
        mRealityExpirationMillis = 0
    }

    fun resetCachedData() {
        _realityCheckDto = null
    }

    private fun createExpirationDate(
        millisFrom: Long,
        intervalSeconds: Int
    ): GregorianCalendar {
        // Example: millisFrom 1,000,000 and intervalSeconds 3600 give 4,600,000 ms.
        gregorianCalendar.timeInMillis = millisFrom
        gregorianCalendar.add(Calendar.SECOND, intervalSeconds)
        return gregorianCalendar
    }

    private fun getSessionTimerExpiration(
        isReality: Boolean,
        sessionTimerConfiguration: SessionTimerConfigurationDto
    ): GregorianCalendar? {
        return when {
            // Only the reality case with a cached dto yields a date; null makes
            // updateRealityCheckStartedExpirationDate return without scheduling.
            isReality && null != _realityCheckDto -> sessionTimerConfiguration.toRealityExpirationDate(
                realityTimerStartedMillis
            )

            else -> null
        }
    }

    /**
     * Builds the nested configuration from the dto's own fields when the server left it out.
     */
    private fun createSessionTimerConfiguration(sessionTimer: SessionTimerDto) =
        SessionTimerConfigurationDto().apply {
            checkInterval = sessionTimer.checkInterval
            popupInactivityInterval = sessionTimer.timeOutSeconds
            isTimedOut = sessionTimer.isTimedOut
            isEnabled = sessionTimer.isEnabled
            interval = sessionTimer.interval
        }

    /**
     * Fetches on the IO scope and applies the result on the main dispatcher, so the cached dto and
     * timers are touched on one thread. A failed or empty response leaves the previous cache in
     * place.
     */
    private fun refreshRealityCheckConfiguration() {
        networkIOScope.launch {
            networkServiceControllerIf.getRealityCheck().also { withContext(dispatcherProvider.mainDispatcher) {
                if (it is NetworkState.Success && it.data != null) {
                    val result = (it as NetworkState.Success<SessionTimerDto>).data
                    result.isRealityCheck = true
                    _realityCheckDto = result
                    if (_realityCheckDto!!.sessionTimerConfiguration == null) {
                        _realityCheckDto!!.sessionTimerConfiguration =
                            createSessionTimerConfiguration(result)
                    }
                    if (_realityCheckDto!!.sessionTimerConfiguration?.isEnabled == true) {
                        // Each successful refresh restarts the interval from now.
                        realityTimerStartedMillis = timeWrapper.currentTimestamp
                        startRealityTimerRepeatedTask()
                    }
                }
            } }
        }
    }

    /**
     * Lets collectors tell that the current expiry has been handled, so a later RealityExpired is
     * emitted again.
     */
    fun setDialogConsumed() {
        _realityCheckNotifications.value = Notification.Consumed
    }

    private fun notifyRealityCheckExpired() {
        _realityCheckDtoSf.value = _realityCheckDto
        _realityCheckNotifications.value =
            Notification.RealityExpired
        responsibleGamingNotification?.notifyRealityExpired()
    }

    /**
     * Example: started at 0 with interval 3600 expires at 3,600,000 ms; before that, the check is
     * rescheduled after checkInterval.
     */
    private fun updateRealityCheckStartedExpirationDate(sessionTimerConfiguration: SessionTimerConfigurationDto) {
        if (backgroundManager.isForeground && sessionTimerConfiguration.isEnabled) {

            val timerExpiration =
                getSessionTimerExpiration(true, sessionTimerConfiguration) ?: return
            if (timeWrapper.currentTimestamp > timerExpiration.timeInMillis)
                handleSessionExpiration(true)
            else
                checkRealityCheckHandler.execute(
                    sessionTimerConfiguration.checkInterval.toLong(),
                    dispatcherProvider.mainDispatcher,
                    checkRealityCheckRunnable
                )
        }
    }

    private fun updateRealityCheckExpirationAndNotify() {
        // The expiry time is set before the first check is cancelled, so the next
        // startRealityTimerRepeatedTask goes to the countdown phase.
        mRealityExpirationMillis = timeWrapper.currentTimestamp
        notifyRealityCheckExpired()
        checkRealityCheckHandler.cancel()
    }

    private fun updateRealityCheckTimeOutCheckAndNotify(sessionTimerConfiguration: SessionTimerConfigurationDto) {
        // Marks the configuration timed out, then clears the expiry so the countdown phase ends.
        sessionTimerConfiguration.isTimedOut = true
        notifyRealityCheckExpired()
        countDownToRealityTimeOutHandler.cancel()
        resetRealityCheckTimer()
    }

    private fun SessionTimerConfigurationDto.toRealityExpirationDate(millis: Long) =
        createExpirationDate(millis, interval)

    private fun SessionTimerConfigurationDto.toPopupInactivityTimeOut(millis: Long) =
        createExpirationDate(millis, popupInactivityInterval)

    private companion object {
        // Delay for each inactivity-timeout countdown step.
        const val ONE_SECOND_DELAY: Long = 1000
        const val REALITY_TIMER_STARTED: String = "REALITY_TIMER_STARTED"
    }

}
