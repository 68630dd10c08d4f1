/*
 * Turns the server-supplied player status config into an on/off state for the active-session
 * feature: a missing config or a false enabled flag gives Disabled, otherwise Enabled carries the
 * mapped ActiveSessionConfiguration.
 */
package common.services.responsible_gaming.lugas_germany.use_case

import common.helpers.LocalConfiguration
import common.models.DePlayerStatusInfoConfig
import common.services.responsible_gaming.lugas_germany.model.ActiveSessionConfiguration
import common.services.responsible_gaming.lugas_germany.model.toActiveSessionConfiguration
import javax.inject.Inject

class ActiveSessionFeatureFlagUseCase @Inject constructor() {

    /**
     * Read once when the use case is constructed, so a later change to the server configuration is
     * not seen by an existing instance.
     */
    private val configuration: DePlayerStatusInfoConfig? = LocalConfiguration.getInstance().serverConfiguration.dePlayerStatusConfig

    operator fun invoke(): State = configuration?.let {
        if (it.enabled) State.Enabled(it.toActiveSessionConfiguration())
        else State.Disabled
    } ?: State.Disabled

    sealed class State {
        object Disabled : State()
        class Enabled(val configuration: ActiveSessionConfiguration) : State()
    }
}
