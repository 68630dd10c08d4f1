/*
 * Maps the DTO onto SessionTimerConfiguration field by field, renaming as it goes.
 */
package common.services.responsible_gaming.session

import common.models.SessionTimerConfigurationDto

/**
 * repeatedInterval passes through unchanged, so a null or non-positive value makes SessionState
 * fall back to intervalInSeconds for later intervals.
 */
fun SessionTimerConfigurationDto.toSessionTimerConfiguration() = SessionTimerConfiguration(
    isEnabled = isEnabled(),
    intervalInSeconds = interval,
    repeatIntervalInSeconds = repeatedInterval,
    shouldShowLoginTimer = showLoginTimer(),
    shouldUseNewLayout = shouldUseNewLayout(),
    shouldShowLogoutAction = shouldLogout(),
    isProfitAndLossEnabled = isProfitAndLossEnabled(),
    shouldLogoutAfterCountdown = isAutomaticLogoutEnabled(),
    dialogInactivityLogoutInSeconds = popupInactivityInterval
)
