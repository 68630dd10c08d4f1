/*
 * Tracks two app-wide session timers as a singleton: an elapsed-duration counter that ticks each
 * second on the main looper, and a countdown to forced logout. setData seeds both values from the
 * limit DTOs, starts each timer if none is running, and publishes a settings snapshot to a
 * StateFlow. clearValues stops both timers and resets the values so a later setData can start
 * fresh ones. Values are written through LiveData.value, so these calls belong on the main thread.
 */
package common.views.sessiontimers.data

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.helpers.LocalConfiguration
import common.models.RegulatoryLogoDto
import common.models.SessionLimitDto
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class SessionTimersDataHolder @Inject constructor(
    private val localConfiguration: LocalConfiguration
) {

    /**
     * Only read when setData builds the state snapshot, so a change shows up in the flow only
     * after the next setData.
     */
    var isEnabled: Boolean = false
    private var sessionCountdown: CountDownTimer? = null
    private var handler: Handler? = null
    private val _remainingTime by lazy { MutableLiveData<Long>() }
    private val _sessionDuration by lazy { MutableLiveData<Long>() }

    private val _sessionTimersSettingsState = MutableStateFlow<SessionTimersSettingsState?>(null)
    val sessionTimersSettingsState: StateFlow<SessionTimersSettingsState?> = _sessionTimersSettingsState.asStateFlow()

    var loginText: String = ""
    var logoutText: String = ""
    var regulatoryLogo: RegulatoryLogoDto? = null

    val remainingTime: LiveData<Long>
        get() = _remainingTime
    val sessionDuration: LiveData<Long>
        get() = _sessionDuration

    private val handlerRunnable = object : Runnable {
        override fun run() {
            // Adds one second per run; if the duration was never set, the value stays null.
            _sessionDuration.value = _sessionDuration.value?.plus(SECOND_IN_MILLIS)
            // Reposts itself, so counting continues until clearValues removes the callback.
            handler?.postDelayed(this, SECOND_IN_MILLIS)
        }
    }

    fun setData(
        sessionLoginLogoutLimitsDto: SessionLimitDto?,
        sessionLoginLimitsDto: SessionLimitDto?,
        regulatoryLogo: RegulatoryLogoDto?
    ) {
        // Example: logoutAt 5_000_000 and loginTimestamp 3_200_000 give 1_800_000 ms remaining; a
        // missing timestamp subtracts 0, and a missing logoutAt yields NO_LOGOUT_SET.
        val sessionLogoutAt = sessionLoginLogoutLimitsDto?.logoutAt?.let {
            it - (sessionLoginLimitsDto?.loginTimestamp ?: 0L)
        } ?: NO_LOGOUT_SET

        _remainingTime.value = sessionLogoutAt
        _sessionDuration.value = 0

        loginText = sessionLoginLimitsDto?.loginText.orEmpty()
        logoutText = sessionLoginLogoutLimitsDto?.logoutText.orEmpty().let {
            // Appends a colon, e.g. "Time left" becomes "Time left:", and an empty text becomes
            // ":".
            String.format("%s:", it)
        }
        this.regulatoryLogo = regulatoryLogo

        setupSessionTimer()
        // Counts down from the remainingTime value set above.
        if (sessionLoginLogoutLimitsDto?.logoutAt != null) setupCountDown()

        _sessionTimersSettingsState.update {
            SessionTimersSettingsState(
                loginText = loginText,
                remainingTimerText = logoutText,
                shouldBypassSessionExpiration = localConfiguration.serverConfiguration.isBypassSessionExpirationEnabled,
                isEnabled = isEnabled
            )
        }
    }

    private fun setupSessionTimer() {
        // Repeated setData calls keep the running handler, so the duration reset to 0 above keeps
        // ticking without a second runnable.
        if (handler != null) return
        handler = Handler(Looper.getMainLooper())
        handler?.post(handlerRunnable)
    }

    private fun setupCountDown() {
        if (sessionCountdown != null) return
        sessionCountdown = object : CountDownTimer(_remainingTime.value ?: 0, SECOND_IN_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                _remainingTime.value = millisUntilFinished
            }

            override fun onFinish() {
                _remainingTime.value = LOGOUT_VALUE
            }
        }.also { it.start() }
    }

    /**
     * The threshold is 600 * 1000 = 600_000 ms; the negative sentinels also compare as below it.
     */
    fun isInLastTenMinutes() = remainingTime.value?.let { it < TEN_MINUTES_IN_SECONDS * SECOND_IN_MILLIS } ?: false

    fun clearValues() {
        _sessionDuration.value = 0
        // Sets the same value as LOGOUT_VALUE. Nulling the handler and countdown below lets the
        // setup methods create new ones.
        _remainingTime.value = -1
        handler?.removeCallbacks(handlerRunnable)
        handler = null
        sessionCountdown?.cancel()
        sessionCountdown = null
        loginText = ""
        logoutText = ""
    }

    companion object {
        /**
         * Marks that no logout time was supplied, so no countdown runs.
         */
        const val NO_LOGOUT_SET: Long = -2
        const val LOGOUT_VALUE: Long = -1 // Indicates that time has ended
        private const val TEN_MINUTES_IN_SECONDS = 10 * 60
        private const val SECOND_IN_MILLIS = 1000L
    }

    data class SessionTimersSettingsState(
        val loginText: String,
        val remainingTimerText: String,
        val shouldBypassSessionExpiration: Boolean,
        val isEnabled: Boolean
    )
}
