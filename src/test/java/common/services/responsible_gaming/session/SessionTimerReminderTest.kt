/*
 * Reads the timer service and the notification source out of BetApplication's private fields, and
 * collects every notification into received. It then drives the main looper's clock to check two
 * things: after "continue", a SessionExpired arrives only once the 60-second repeat interval has
 * passed, and a second "continue" cancels the reminder the first one scheduled.
 */
package common.services.responsible_gaming.session

import android.os.Looper
import common.services.responsible_gaming.ResponsibleGamingNotification
import common.services.responsible_gaming.ResponsibleGamingNotification.Action.SessionExpired
import common.services.responsible_gaming.ResponsibleGamingSessionTimerService
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.HostedBetApplication
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The session-timer dialog's "continue" button hands its session back to the timer service that
 * BetApplication wires and initializes; the next reminder then comes after the repeat interval.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class SessionTimerReminderTest {

    private val app = RuntimeEnvironment.getApplication() as BetApplication
    /**
     * Reflection reads the private field by name, so renaming the field in BetApplication breaks
     * these tests when they run, not when they compile.
     */
    private fun <T> wired(name: String): T =
        @Suppress("UNCHECKED_CAST")
        (BetApplication::class.java.getDeclaredField(name).apply { isAccessible = true }.get(app) as T)

    private val service: ResponsibleGamingSessionTimerService = wired("responsibleGamingSessionTimerService")
    private val received = mutableListOf<ResponsibleGamingNotification.Action>()
    /**
     * An unconfined launch runs the collector at once on the constructing thread until it first
     * suspends. Notifications therefore land in received as they are emitted, without waiting for
     * any dispatcher.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined).apply {
        launch { wired<ResponsibleGamingNotification>("responsibleGamingNotification").notifications.collect { received += it } }
    }

    private val hourAgo = System.currentTimeMillis() - 3_600_000
    /**
     * This is the state of a dialog that has just been answered: logged in and started an hour
     * ago, with the dialog shown five seconds later. Its 60-second repeat interval sets when the
     * next reminder is due.
     */
    private val shownDialog = SessionState(
        configuration = SessionTimerConfiguration(
            isEnabled = true, intervalInSeconds = 3600, repeatIntervalInSeconds = 60,
            shouldShowLoginTimer = true, shouldUseNewLayout = false, shouldShowLogoutAction = true,
            isProfitAndLossEnabled = false, shouldLogoutAfterCountdown = true, dialogInactivityLogoutInSeconds = 30,
        ),
        sessionStartTimeStamp = hourAgo, userLoggedInTimestamp = hourAgo, didShowDialogTimestamp = hourAgo + 5_000,
    )

    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @After
    fun stopCollecting() = collector.cancel()

    @Test
    fun continuingRestartsTheSessionAndRemindsAfterTheRepeatInterval() {
        advance(0) // BetApplication's initialize() runs: logged out, so no timer of its own
        val continuedAt = System.currentTimeMillis()
        service.userStartedNewSession(shownDialog)
        advance(58) // the delay is taken in whole seconds, rounded down
        assertTrue(received.isEmpty())
        advance(2)
        val reminder = received.single() as SessionExpired
        // The new session clears the dialog's timestamp and restarts the session clock, but keeps
        // the original login time.
        assertNull(reminder.sessionState.didShowDialogTimestamp)
        assertTrue(reminder.sessionState.sessionStartTimeStamp >= continuedAt)
        assertEquals(hourAgo, reminder.sessionState.userLoggedInTimestamp)
    }

    @Test
    fun continuingAgainReplacesThePendingReminder() {
        advance(0)
        service.userStartedNewSession(shownDialog)
        advance(40)
        service.userStartedNewSession(shownDialog)
        // The second call at 40 s makes the replacement due at 100 s, so nothing has arrived yet
        // at 80 s.
        advance(40) // the first reminder was due here
        assertTrue(received.isEmpty())
        advance(20)
        // A count of exactly one, reached at 100 s, shows that the reminder first scheduled for 60
        // s never fired.
        assertEquals(1, received.count { it is SessionExpired })
    }
}
