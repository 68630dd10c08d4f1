/*
 * Tracks the signed-in user's state and a queue of infraction banners, and publishes both as state
 * flows. Ban and mute errors come in through handleBanError, which can set the status, start a
 * timeout countdown and queue banners. The head of the queue is the candidate banner, and
 * currentInfraction holds the banner that is showing. Each banner that is shown restarts a
 * ten-second auto-dismiss countdown job. Both countdown jobs run in this provider's own scope, and
 * destroy cancels them.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.InfractionMessage
import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.model.User
import ag.obraria.virtualstadium.datasdk.network.models.UserDisabledReasonType
import ag.obraria.virtualstadium.datasdk.network.models.UserType
import ag.obraria.virtualstadium.datasdk.state.UserState
import ag.obraria.virtualstadium.datasdk.state.UserStatus
import ag.obraria.virtualstadium.datasdk.utils.CommonStateFlow
import ag.obraria.virtualstadium.datasdk.utils.asCommonStateFlow

import io.github.aakira.napier.Napier

import korlibs.time.DateTime

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

internal class UserProviderImpl(dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    UserProvider,
    KoinComponent {

    private companion object {
        const val DISMISS_TIMER_COUNTDOWN = 10
        const val TIMEOUT_JOB_INTERVAL = 1_000L
    }

    /**
     * Both jobs are stored so that a later call or destroy can cancel them.
     */
    internal var timeoutJob: Job? = null
    internal var autoDismissJob: Job? = null

    private val scope = CoroutineScope(dispatcher)

    internal val _userState = MutableStateFlow(UserState.empty)
    override val userState = _userState.asCommonStateFlow()

    /**
     * Queue of pending banners, where index 0 is the one shown or shown next.
     */
    private val infractions = MutableStateFlow<List<InfractionMessage>>(listOf())

    private val currentInfraction = MutableStateFlow<InfractionMessage?>(null)
    override val nextInfraction: CommonStateFlow<InfractionMessage?> =
        currentInfraction.asCommonStateFlow()

    /**
     * setUserValid also drops the queue head and hides the current banner, although the list is
     * already empty at that point.
     */
    override fun clearInfractions() {
        infractions.value = listOf()
        setUserValid()
    }

    /**
     * On an empty queue nothing is removed, but the shown banner is still cleared.
     */
    override fun removeFirstInfraction() {
        infractions.update { current ->
            current.toMutableList().apply {
                removeFirstOrNull()
            }
        }
        currentInfraction.value = null
    }

    /**
     * Banners that have already expired are skipped recursively. For example, if the head's ban
     * ended in the past, it is removed and the new head is checked. A head with no timestamp is
     * shown at once.
     */
    override fun getNextInfraction() {
        val next = infractions.value.firstOrNull()
        if (next == null) return
        next.bannedUntilTimestamp?.let { bannedUntilTimestamp ->
            val remainingSeconds = remainingSecondsUntil(bannedUntilTimestamp)
            // Seconds are rounded down, so a ban with 900 ms left counts as expired.
            if (remainingSeconds <= 0) {
                removeFirstInfraction()
                // Checking the next one if any
                getNextInfraction()
                return
            } else {
                // This passes the infraction's own stored remainingSeconds rather than the value
                // computed above, and it uses 0 when that is null.
                startUserTimedOutJob(bannedUntilTimestamp, next.remainingSeconds ?: 0)
            }
        }
        currentInfraction.value = next
        return
    }

    /**
     * The MUTED and BANNED cases queue a banner only when a reason exists, no token refresh is in
     * progress and isBan is exactly false, so a null isBan skips the banner. All other types,
     * including null, queue a banner whenever a reason is given.
     */
    override fun handleBanError(
        userDisabledType: UserDisabledReasonType?,
        reason: InfractionReason?,
        bannedUntilTimestamp: Long?,
        remainingSeconds: Long?,
        refreshingToken: Boolean,
        isBan: Boolean?
    ) {
        when (userDisabledType) {
            UserDisabledReasonType.MUTED -> {
                // The countdown starts only when both timing values are known.
                if (bannedUntilTimestamp != null && remainingSeconds != null) {
                    startUserTimedOutJob(bannedUntilTimestamp, remainingSeconds)
                }
                if (reason == null || refreshingToken || isBan != false) return
                addInfraction(
                    InfractionMessage(
                        reason,
                        bannedUntilTimestamp,
                        remainingSeconds
                    )
                )
            }

            UserDisabledReasonType.BANNED -> {
                // The status is set before any early return, so it changes even when no banner is
                // queued.
                setUserBanned()
                if (reason == null || refreshingToken || isBan != false) return
                addInfraction(
                    infractionMessage = InfractionMessage(reason),
                    addToFirst = true
                )
            }

            else -> {
                if (reason == null) return
                addInfraction(
                    InfractionMessage(
                        reason,
                        bannedUntilTimestamp,
                        remainingSeconds
                    )
                )
            }
        }
    }

    /**
     * For example, if banner A is showing and B is added first, the queue becomes [A, B]. A is
     * then removed and B is shown. A non-first banner added while one is showing just waits in the
     * queue, and the timer is not restarted.
     */
    override fun addInfraction(
        infractionMessage: InfractionMessage,
        addToFirst: Boolean
    ) {
        infractions.update { current ->
            current.toMutableList().apply {
                // Put first, but behind a banner that is showing, which removeFirstInfraction below
                // then drops.
                if (addToFirst) add(if (currentInfraction.value != null) 1 else 0, infractionMessage)
                else add(infractionMessage)
            }
        }

        if (currentInfraction.value != null) {
            if (addToFirst) removeFirstInfraction() else return
        }

        getNextInfraction()

        startAutoDismissBannerJob()
    }

    /**
     * This also dismisses the shown banner and drops the queue head.
     */
    override fun setUserValid() {
        removeFirstInfraction()
        _userState.update {
            it.copy(
                status = UserStatus.Valid
            )
        }
    }

    override fun removeUserData() {
        _userState.value = UserState.empty
    }

    /**
     * Only the user field changes, and the status is kept.
     */
    override fun setUserData(id: String, displayName: String, userType: UserType) {
        _userState.update {
            it.copy(
                user = User(id = id, displayName = displayName, userType = userType)
            )
        }
    }

    /**
     * A call made while the status is already TimedOut is ignored, so a running countdown is never
     * doubled. The handler logs job failures.
     */
    override fun startUserTimedOutJob(bannedUntilTimestamp: Long, remainingSeconds: Long) {
        if (_userState.value.status !is UserStatus.TimedOut) {
            timeoutJob = scope.launch(CoroutineExceptionHandler { _, throwable ->
                Napier.e("Error while executing timeout job", throwable)
            }, block = UserTimeoutCountdown(this@UserProviderImpl, bannedUntilTimestamp, remainingSeconds))
        }
    }

    override fun setUserBanned() {
        _userState.update {
            it.copy(
                status = UserStatus.Banned
            )
        }
    }

    /**
     * The banner stays shown, and the job reference is kept.
     */
    override fun stopAutoDismissInfraction() {
        autoDismissJob?.cancel()
    }

    /**
     * The state is reset last, which overrides the Valid status that clearInfractions sets.
     */
    override fun destroy() {
        clearInfractions()
        timeoutJob?.cancel()
        timeoutJob = null
        autoDismissJob?.cancel()
        autoDismissJob = null
        _userState.value = UserState.empty
    }

    /**
     * The counter is reset for each banner, and the published flow starts at 10.
     */
    internal var dismissTimerValue = DISMISS_TIMER_COUNTDOWN
    internal val _dismissTimerCountDown = MutableStateFlow(DISMISS_TIMER_COUNTDOWN)
    override val dismissTimerCountDown = _dismissTimerCountDown.asCommonStateFlow()

    private fun startAutoDismissBannerJob() {
        // Each new banner starts counting from 10 again, and the countdown of a banner it replaces
        // stops.
        autoDismissJob?.cancel()
        // The counter is reset before launch so that the new job starts from 10.
        dismissTimerValue = DISMISS_TIMER_COUNTDOWN
        autoDismissJob = scope.launch(CoroutineExceptionHandler { _, throwable ->
            Napier.e("Error while executing autoDismissBannerJob job", throwable)
        }, block = InfractionCountdown(this@UserProviderImpl))
    }

    internal fun remainingSecondsUntil(bannedUntilTimestamp: Long): Long {
        // For example, a timestamp 2500 ms ahead gives 2, and any past timestamp gives 0.
        return (bannedUntilTimestamp - DateTime.now().unixMillisLong).coerceAtLeast(0) / 1_000
    }

    /**
     * A flag representing whether the user is timed out or not.
     *
     * A user is timed out when:
     * - The user status is [UserStatus.TimedOut]
     * - and remaining seconds are not zero
     */
    internal fun isTimedOut(): Boolean {
        val status = _userState.value.status
        return status is UserStatus.TimedOut && status.remainingSeconds != 0L
    }
}
