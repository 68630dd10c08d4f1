/*
 * Immutable self-exclusion settings: whether it is enabled, its duration, the long-press delay,
 * and the logout and confirmation flags.
 */
package common.services.responsible_gaming.self_exclusion.domain.model

data class SelfExclusionConfiguration(
    val isEnabled: Boolean,
    val exclusionDurationInHours: Int = 1,
    val longPressDelayInMillis: Long,
    val shouldForceLogout: Boolean,
    val shouldShowPreConfirmation: Boolean,
    val shouldShowSuccessConfirmation: Boolean,
)
