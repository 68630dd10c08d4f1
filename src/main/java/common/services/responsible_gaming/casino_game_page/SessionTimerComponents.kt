/*
 * Shows the session timers on the casino game page. SessionTimers collects the holder's session
 * duration and remaining time as lifecycle-aware state, then passes each value with its settings
 * label to a timer composable that renders it through LabelAndValueWithDivider.
 */
package common.services.responsible_gaming.casino_game_page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.views.sessiontimers.data.SessionTimersDataHolder
import java.util.concurrent.TimeUnit
import kotlin.math.abs

private const val ONE_HOUR_IN_SECONDS = 3600
@Composable
fun SessionTimers(
    settings: SessionTimersDataHolder.SessionTimersSettingsState,
    sessionTimersDataHolder: SessionTimersDataHolder
) {
    // Both values read as 0 until their LiveData emits.
    val sessionDuration by sessionTimersDataHolder.sessionDuration.asFlow().collectAsStateWithLifecycle(initialValue = 0L)
    val remainingTime by sessionTimersDataHolder.remainingTime.asFlow().collectAsStateWithLifecycle(initialValue = 0L)
    LoginTimer(settings.loginText, sessionDuration)
    BettingTimeLeft(
        settings.shouldBypassSessionExpiration,
        settings.remainingTimerText,
        remainingTime
    )
}

@Composable
fun LoginTimer(
    label: String,
    startTimeInMillis: Long
) {
    LabelAndValueWithDivider(
        label,
        formatToTimeAndSeconds(TimeUnit.MILLISECONDS.toSeconds(startTimeInMillis).toInt()),
        false
    )
}

@Composable
fun BettingTimeLeft(
    shouldBypassSessionExpiration: Boolean,
    label: String,
    durationInMillis: Long
) {
    if (durationInMillis == -2L) return
    if (label == ":") return // a bare ":" label is treated as no label and shows nothing
    // abs makes an overrun show as positive time, so -90000 ms gives 90 seconds, shown as 1'.
    val seconds = TimeUnit.MILLISECONDS.toSeconds(abs(durationInMillis)).toInt()
    // Only the last hour is shown: 3600 s still shows as 60', but 3601 s hides the timer.
    if (seconds > ONE_HOUR_IN_SECONDS) {
        return
    }
    // Zero or less is hidden only when expiration is bypassed.
    if (seconds <= 0 && shouldBypassSessionExpiration) {
        return
    }
    LabelAndValueWithDivider(
        label.removeSuffix(":"),
        formatToMinutes(seconds),
        false
    )
}

/**
 * Whole minutes are truncated, so 150 gives 2', and seconds appear only under a minute, so 45
 * gives 45".
 */
private fun formatToMinutes(seconds: Int): String {
    val minutes = seconds / 60
    val remainingSeconds = seconds % 60
    return if (minutes > 0) {
        "$minutes'"
    } else {
        "$remainingSeconds\""
    }
}
