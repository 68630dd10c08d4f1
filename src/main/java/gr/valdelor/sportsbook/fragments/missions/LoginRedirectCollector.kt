/*
 * Hands each login navigation value from a collected flow to the fragment's login redirection
 * handler, one emission at a time.
 */
package gr.valdelor.sportsbook.fragments.missions

import gr.valdelor.sportsbook.models.missions.ui.LoginNavData
import kotlinx.coroutines.flow.FlowCollector

class LoginRedirectCollector(
    private val fragment: SbMissionDetailsFragment,
) : FlowCollector<LoginNavData> {

    override suspend fun emit(value: LoginNavData) {
        fragment.handleLoginRedirection(value)
    }
}
