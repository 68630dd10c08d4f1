/*
 * A do-nothing provider: it reports no initial keys, keeps the interface's empty lifecycle hooks,
 * and returns a default ThirdPartyProviderData.
 */
package gr.valdelor.sportsbook.notifications.providers

import gr.valdelor.sportsbook.notifications.data.ThirdPartyProviderData
import gr.valdelor.sportsbook.notifications.providers.interfaces.ThirdPartyProviderIf

import javax.inject.Inject

class EmptyProvider @Inject constructor() : ThirdPartyProviderIf {

    override fun hasInitialKeys(): Boolean = false

    override fun getProviderData(): ThirdPartyProviderData = ThirdPartyProviderData()
}
