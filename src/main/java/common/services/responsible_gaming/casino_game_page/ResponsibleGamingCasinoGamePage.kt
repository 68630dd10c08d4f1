/*
 * Renders the responsible-gaming strip of the casino game page. It collects reality-check and
 * session-timer state as Compose state. A centred flow row holds the playing timer, the session
 * timers and the profit and loss, and the gambling warning sits below that row. Each part appears
 * only when its state and settings allow it, so null state hides that part rather than failing.
 */
package common.services.responsible_gaming.casino_game_page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import arch.compose_theme.KaizenTheme

import casino.helpers.CasinoRealityCheckHelper

import common.views.sessiontimers.data.SessionTimersDataHolder

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ResponsibleGamingCasinoPage(
    casinoRealityCheckHelper: CasinoRealityCheckHelper,
    sessionTimersDataHolder: SessionTimersDataHolder,
    isLive: Boolean,
) {
    // Both flows are collected only while the lifecycle is at least started, so updates pause in
    // the background.
    val realityCheckState by casinoRealityCheckHelper.realityCheckState.collectAsStateWithLifecycle()
    val sessionTimersSettingsState by sessionTimersDataHolder.sessionTimersSettingsState.collectAsStateWithLifecycle()

    KaizenTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FlowRow(
                horizontalArrangement = Arrangement.Center
            ) {
                // A null state or null settings counts as disabled, which hides the timer; when it
                // is shown, a missing elapsed value falls back to 0.
                val displayElapsedRunningTimer = realityCheckState?.settings?.displayElapsedRunningTimer == true
                if (displayElapsedRunningTimer) {
                    PlayingTimer(realityCheckState?.gameTimerElapsedSeconds ?: 0)
                }
                sessionTimersSettingsState?.let {
                    if (it.isEnabled) {
                        SessionTimers(
                            settings = it,
                            sessionTimersDataHolder = sessionTimersDataHolder,
                        )
                    }
                }
                realityCheckState?.let { ProfitAndLoss(it, isLive) }
            }
            val settings = realityCheckState?.settings
            if (settings != null && settings.displayGamblingWarning) {
                Warning(settings.translations.gamblingWarning)
            }
        }
    }
}
