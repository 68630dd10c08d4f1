/*
 * Maps the panic-button config DTO onto SelfExclusionConfiguration, renaming the fields but
 * copying each value unchanged.
 */
@file:JvmName("SelfExclusionConfigurationKt")

package common.services.responsible_gaming.self_exclusion.domain.model

import common.models.PanicButtonConfigDto

/**
 * The duration is always passed, so the constructor's one-hour default never applies here.
 */
fun PanicButtonConfigDto.toSelfExclusionConfiguration() = SelfExclusionConfiguration(
    isEnabled = isEnabled,
    exclusionDurationInHours = exclusionDurationHours,
    longPressDelayInMillis = longPressDelayInMillis,
    shouldForceLogout = forceLogoutAfterActivation,
    shouldShowPreConfirmation = isPreConfirmationEnabled,
    shouldShowSuccessConfirmation = isConfirmationEnabled,
)
