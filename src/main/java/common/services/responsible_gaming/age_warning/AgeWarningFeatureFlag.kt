/*
 * Reads the server-supplied age verification modal config on every call and maps it to a State:
 * Enabled with its minimum age when the config exists and is enabled, otherwise Disabled.
 */
package common.services.responsible_gaming.age_warning

import common.helpers.LocalConfiguration
import common.models.AgeVerificationModalConfig

import javax.inject.Inject

class AgeWarningFeatureFlag @Inject constructor(
    private val localConfiguration: LocalConfiguration
) {

    operator fun invoke(): State =
        configuration?.let {
            if (it.isEnabled) State.Enabled(it.minimumAge)
            else State.Disabled
        } ?: State.Disabled

    sealed class State {
        object Disabled : State()
        class Enabled(val minimumAge: Int) : State()
    }

    /**
     * A getter rather than a stored value, so each invoke sees the current server configuration.
     */
    private val configuration: AgeVerificationModalConfig?
        get() = localConfiguration.serverConfiguration.ageVerificationModalConfig
}
