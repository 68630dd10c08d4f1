/*
 * Reads the panic-button configuration from the server configuration on each call and maps it to a
 * State: Enabled with the converted SelfExclusionConfiguration when its flag is on, Disabled
 * otherwise.
 */
package common.services.responsible_gaming.self_exclusion.domain.usecase

import common.helpers.LocalConfiguration
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration
import common.services.responsible_gaming.self_exclusion.domain.model.toSelfExclusionConfiguration

import javax.inject.Inject

@Suppress("unused")
class SelfExclusionFeatureFlagUseCase @Inject constructor() {

    /**
     * This is a getter with no backing field, so each invoke reads the current server
     * configuration.
     */
    private val configuration get() = LocalConfiguration.getInstance().serverConfiguration.panicButtonConfiguration

    operator fun invoke(): State {
        configuration?.let {
            return if (it.isEnabled) {
                State.Enabled(configuration = it.toSelfExclusionConfiguration())
            } else {
                State.Disabled
            }
        }

        // Reached only when there is no panic-button configuration at all.
        return State.Disabled
    }

    sealed class State {
        object Disabled : State()
        class Enabled(
            val configuration: SelfExclusionConfiguration
        ) : State()
    }
}
