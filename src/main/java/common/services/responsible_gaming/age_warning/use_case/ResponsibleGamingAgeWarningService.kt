/*
 * Decides whether the age warning should be shown on this call. The feature flag is read on every
 * invoke. When the flag is enabled, Show is returned only if no navigation action is pending, the
 * user had no saved credentials when the service was built, and it has not been shown before.
 */
package common.services.responsible_gaming.age_warning.use_case

import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.UserPreferences
import common.services.responsible_gaming.age_warning.AgeWarningFeatureFlag
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResponsibleGamingAgeWarningService @Inject constructor(
    sbCasinoUserHelper: SbCasinoUserHelper,
    private val ageWarningFeatureFlag: AgeWarningFeatureFlag,
    private val navigationHelper: NavigationHelper,
) {
    sealed class State {
        object NotShow : State()
        class Show(val minimumAge: Int) : State()
    }

    private var didShow = false

    /**
     * Computed once at construction, so a later login or logout does not change it for this
     * instance.
     */
    private val hasSavedCredentials: Boolean =
        sbCasinoUserHelper.isLoggedIn() || (sbCasinoUserHelper.isSavedLoggedIn() && UserPreferences.hasSelectedKeepLoggedIn())

    operator fun invoke(): State =
        when (val state = ageWarningFeatureFlag()) {
            AgeWarningFeatureFlag.State.Disabled -> State.NotShow
            is AgeWarningFeatureFlag.State.Enabled -> {
                when {
                    navigationHelper.navigationAction.value != NavigationAction.NoAction -> State.NotShow
                    hasSavedCredentials -> State.NotShow
                    didShow -> State.NotShow
                    else -> {
                        // Set before returning Show so later calls return NotShow, even if the
                        // caller never displays it.
                        didShow = true
                        State.Show(minimumAge = state.minimumAge)
                    }
                }
            }
        }
}
