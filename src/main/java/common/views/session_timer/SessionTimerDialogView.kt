/*
 * Builds the body of a session-timer dialog and drives its two clocks. setup reads the session
 * configuration to show or hide the logout button, the profit and loss amounts, an inactivity
 * countdown and an elapsed login clock, and it connects the buttons to the caller's listeners. The
 * countdown calls the logout listener when it finishes. Detaching from the window clears the
 * binding and cancels the countdown. The init block only inflates and pads the layout, so setup
 * must be called before the dialog shows any data.
 */
package common.views.session_timer

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.DateFormatHelper
import common.helpers.H
import common.services.responsible_gaming.session.SessionState
import common.services.responsible_gaming.session.SessionTimerInfo
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.DialogSessionTimerBinding
import java.util.concurrent.TimeUnit

class SessionTimerDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val ONE_SECOND_IN_MILLIS = 1000L
        /**
         * Used for profit or loss when sessionTimerInfo or its field is null, so the amount shows
         * as a formatted zero.
         */
        private const val PROFIT_AND_LOSS_FALLBACK_VALUE = 0.0
    }

    /**
     * Set to null on detach, and every use goes through a safe call, so a late tick writes
     * nothing.
     */
    internal var binding: DialogSessionTimerBinding? = null
    /**
     * Kept only so onDetachedFromWindow can cancel the ticks and the pending logout.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        binding = DialogSessionTimerBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL

        val defaultPadding = resources.getDimensionPixelOffset(R.dimen.generic_padding_xxlarge)
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
    }

    fun setup(
        sessionState: SessionState,
        sessionStartedMillis: Long,
        sessionDate: String,
        sessionTimerInfo: SessionTimerInfo?,
        continueListener: () -> Unit = {},
        logoutListener: () -> Unit = {},
    ) {
        val config = sessionState.configuration
        binding?.apply {
            logoutButton.visibility = if (config.shouldShowLogoutAction) VISIBLE else GONE

            // With a logout option the button reads as a keep-logged-in choice, otherwise as a
            // plain OK.
            continueButton.text =
                H.getString(if (config.shouldShowLogoutAction) R.string.login___keep_logged_in else R.string.button_ok)

            loginDate.text = sessionDate

            stayLoggedInButton.setOnClickListener { continueListener() }
            logoutButton.setOnClickListener { logoutListener() }

            profitAndLossLayout.visibility = if (config.isProfitAndLossEnabled) VISIBLE else GONE
            profitAmount.text =
                ConfigurableCurrencyFormatter.getFormattedAmount(sessionTimerInfo?.profit ?: PROFIT_AND_LOSS_FALLBACK_VALUE)
            lossesAmount.text =
                ConfigurableCurrencyFormatter.getFormattedAmount(sessionTimerInfo?.loss ?: PROFIT_AND_LOSS_FALLBACK_VALUE)

            countdownClockLayout.visibility = if (config.shouldLogoutAfterCountdown) VISIBLE else GONE
            // The timer starts only when its clock is visible, so a hidden countdown never
            // triggers logout.
            if (config.shouldLogoutAfterCountdown) {
                setupCountdownTimer(config.dialogInactivityLogoutInSeconds, logoutListener)
            }

            loginTimeLayout.visibility = if (config.shouldShowLoginTimer) VISIBLE else GONE
            if (config.shouldShowLoginTimer) {
                setupLoginTime(sessionStartedMillis)
            }
        }
    }

    private fun setupLoginTime(sessionStartedMillis: Long) {
        // Wall-clock time since the session began is moved onto the chronometer's elapsedRealtime
        // base: a session that started 90000 ms ago gives base = now − 90000, so the clock opens
        // at that elapsed time.
        val sessionDurationElapsed = System.currentTimeMillis() - sessionStartedMillis

        binding?.loginClock?.apply {
            base = SystemClock.elapsedRealtime() - sessionDurationElapsed
            start()
        }
    }

    private fun setupCountdownTimer(dialogInactivityLogoutInSeconds: Int, logoutListener: () -> Unit) {
        // The extra second makes the total 61000 ms for a 60-second setting, so the first tick
        // gets the full configured span before counting down.
        val millisInFuture = TimeUnit.SECONDS.toMillis(dialogInactivityLogoutInSeconds.toLong()) + ONE_SECOND_IN_MILLIS
        countDownTimer = object : CountDownTimer(millisInFuture, ONE_SECOND_IN_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.countdownClock?.text = DateFormatHelper.getMinutesAndSeconds(millisUntilFinished)
            }

            // Runs unless the timer was cancelled first, and only detaching cancels it.
            override fun onFinish() {
                logoutListener()
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
        // Cancelling here also drops the pending onFinish logout once the view leaves the window.
        countDownTimer?.cancel()
    }
}
