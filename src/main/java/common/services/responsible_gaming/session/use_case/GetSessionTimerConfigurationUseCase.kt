/*
 * Asks the network controller for session timer settings and reduces the reply to one of three
 * states. A network error gives Failure. A successful reply with no body or no configuration gives
 * Disabled. Otherwise the DTO is mapped, and its enabled flag picks Enabled, which carries the
 * mapped configuration, or Disabled. Callers invoke the instance as a function from a coroutine.
 */
package common.services.responsible_gaming.session.use_case

import arch.states.NetworkState
import common.services.responsible_gaming.session.SessionTimerConfiguration
import common.services.responsible_gaming.session.toSessionTimerConfiguration
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Inject

class GetSessionTimerConfigurationUseCase @Inject constructor(
    private val networkServiceControllerIf: NetworkServiceControllerIf
) {

    sealed class State {
        object Failure : State()
        object Disabled : State()
        class Enabled(val sessionTimerConfiguration: SessionTimerConfiguration) : State()
    }

    suspend operator fun invoke(): State {
        return when (val networkState = networkServiceControllerIf.getSessionTimer()) {
            is NetworkState.Error -> State.Failure
            is NetworkState.Success -> {
                val sessionTimerDto = networkState.data
                val sessionTimerConfigurationDto =
                    sessionTimerDto?.sessionTimerConfiguration ?: return State.Disabled
                val sessionTimerConfiguration =
                    sessionTimerConfigurationDto.toSessionTimerConfiguration()
                if (sessionTimerConfiguration.isEnabled) {
                    State.Enabled(sessionTimerConfiguration = sessionTimerConfiguration)
                } else {
                    State.Disabled
                }
            }
        }
    }

}
