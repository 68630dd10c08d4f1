/*
 * Uses java.util.Timer tasks on background threads to poll time-loss and deposit limits through
 * the LimitsViewModel, and to run a session sequence: an alert at 80% of the session, another just
 * before 100%, then a caller-supplied logout runnable after a short delay. Each task has a
 * volatile running flag, so start does nothing while the task runs and cancel does nothing while
 * it is stopped. The 80% step hands off to the 20% step, and that step to the logout task, under
 * the object's lock, which cancel24hTask also takes, so a cancel can stop the chain between steps.
 */
package common.views.limits.helpers

import common.constants.OpenClassTesting
import common.views.limits.viewmodels.LimitsViewModel

import java.util.Date
import java.util.Timer
import java.util.TimerTask

@OpenClassTesting
class LimitsPollingHelper(private val limitsViewModel: LimitsViewModel) {

    private lateinit var session24hTimer: Timer
    @Volatile
    private var is24hTimerRunning = false

    private lateinit var depositsTimer: Timer
    @Volatile
    private var isDepositsTimerRunning = false

    private lateinit var gamingActivityTimer: Timer
    @Volatile
    private var isActivityTaskRunning = false

    private lateinit var logoutTimer: Timer
    @Volatile
    private var isLogoutRunning = false

    /**
     * Epoch millis of the next deposit fetch; 0 means no deposit polling has been scheduled yet.
     * It is kept after cancel, so a restart keeps the 45 minute cadence.
     */
    private var nextDepositRequestTimestamp: Long = 0L

    /**
     * Time Loss Repeating Task
     */
    fun startGamingActivityRepeatingTask() {
        if (isActivityTaskRunning) return

        isActivityTaskRunning = true
        gamingActivityTimer = Timer()
        // The first fetch comes one minute after start and then one every minute, on the timer's
        // own thread rather than the caller's.
        gamingActivityTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                limitsViewModel.fetchTimeLossLimits()
            }
        }, STANDARD_POLLING, STANDARD_POLLING)
    }

    fun cancelGamingActivityRepeatingTask() {
        if (!isActivityTaskRunning) return

        isActivityTaskRunning = false
        gamingActivityTimer.cancel()
        gamingActivityTimer.purge()
    }

    /**
     * Deposit Limit Task
     */
    fun startDepositsRepeatingTask() {
        if (isDepositsTimerRunning) return

        isDepositsTimerRunning = true
        depositsTimer = Timer()

        // Example: the first start at time T fetches at T+45min. A restart after the due time has
        // passed fetches at once and schedules the next fetch 45 minutes from now, and a restart
        // before it keeps the stored time.
        if (nextDepositRequestTimestamp == 0L)
            nextDepositRequestTimestamp = System.currentTimeMillis() + DEPOSITS_POLLING
        else if (nextDepositRequestTimestamp < System.currentTimeMillis()) {
            limitsViewModel.fetchDepositLimits()
            nextDepositRequestTimestamp = System.currentTimeMillis() + DEPOSITS_POLLING
        }

        depositsTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Moving the timestamp forward with each run keeps it matched to the fixed-rate
                // schedule, so a later restart picks up the next slot.
                nextDepositRequestTimestamp += DEPOSITS_POLLING
                limitsViewModel.fetchDepositLimits()
            }
        }, Date(nextDepositRequestTimestamp), DEPOSITS_POLLING)
    }

    fun cancelDepositsRepeatingTask() {
        if (!isDepositsTimerRunning) return

        isDepositsTimerRunning = false
        depositsTimer.cancel()
        depositsTimer.purge()
    }

    /**
     * 80% 24h Limit Task
     *
     *  Calculation is:
     *  (current time) + (timeLimit x 0.8)
     */
    fun start24h80Task(runnable: Runnable) {
        if (is24hTimerRunning) return

        is24hTimerRunning = true
        // sessionDuration is taken as minutes: 100 gives 80.0, so the first alert fires 80 minutes
        // from now; toLong drops any fraction.
        val time80 = ((limitsViewModel.sessionDuration) * 0.8)
        val date80 = System.currentTimeMillis() + time80.toLong() * MINUTES_TO_MILLIS

        session24hTimer = Timer()
        session24hTimer.schedule(object : TimerTask() {
            override fun run() {
                limitsViewModel.launchSessionView80()
                synchronized(this@LimitsPollingHelper) {
                    // A cancel24hTask that took the lock first has cleared the flag, so the chain
                    // stops here, although launchSessionView80 has already run.
                    if (!is24hTimerRunning) return
                    // Clearing the flag is required, or the guard in start24h20Task would return
                    // straight away.
                    is24hTimerRunning = false
                    start24h20Task(runnable)
                }
            }
        }, Date(date80))
    }

    @Synchronized
    fun cancel24hTask() {
        if (!is24hTimerRunning) return

        is24hTimerRunning = false
        session24hTimer.cancel()
        session24hTimer.purge()
    }

    /**
     * 20% 24h Limit Task
     */
    fun start24h20Task(runnable: Runnable) {
        if (is24hTimerRunning) return

        val time20 = ((limitsViewModel.sessionDuration)  * 0.2)
        // Continuing the 100 minute example: 20 minutes less the 2 second logout delay, so the
        // 100% view appears at 99:58 after the 80% one and logout falls at the full 100 minutes.
        val date20 = System.currentTimeMillis() + time20.toLong() * MINUTES_TO_MILLIS - LOGOUT_DELAY
        is24hTimerRunning = true
        session24hTimer = Timer()
        session24hTimer.schedule(object : TimerTask() {
            override fun run() {
                limitsViewModel.launchSessionView100()
                synchronized(this@LimitsPollingHelper) {
                    if (!is24hTimerRunning) return
                    is24hTimerRunning = false
                    startLogoutTask(runnable)
                }
            }
        }, Date(date20))
    }

    /**
     * Logout Task. This task should run only after the user sees the 100% popup.
     */
    fun startLogoutTask(runnable: Runnable) {
        if (isLogoutRunning) return

        isLogoutRunning = true
        logoutTimer = Timer()
        logoutTimer.schedule(object : TimerTask() {
            override fun run() {
                runnable.run()
                // The flag is cleared only after the runnable returns, so a new logout task can be
                // scheduled later.
                isLogoutRunning = false
            }
        }, LOGOUT_DELAY)
    }

    fun cancelLogoutTask() {
        if (!isLogoutRunning) return

        isLogoutRunning = false
        logoutTimer.cancel()
        logoutTimer.purge()
    }

    companion object {
        /**
         * Converts the minute values from sessionDuration to the millisecond delays Timer expects.
         */
        private const val MINUTES_TO_MILLIS = 60 * 1000L

        private const val LOGOUT_DELAY = 2 * 1000L
        private const val STANDARD_POLLING = 60 * 1000L
        private const val DEPOSITS_POLLING = 45 * 60 * 1000L

        private const val STANDARD_POLLING_DEBUG = 10 * 1000L
        private const val DEPOSITS_POLLING_DEBUG = 30 * 1000L
        private const val H24_80_DELAY_DEBUG = 30 * 1000L
        private const val H24_100_DELAY_DEBUG = 20 * 1000L
    }
}
