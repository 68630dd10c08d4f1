package ag.obraria.virtualstadium.datasdk.utils

import ag.obraria.virtualstadium.datasdk.services.ChatManager
import ag.obraria.virtualstadium.datasdk.services.LoginManager
import ag.obraria.virtualstadium.datasdk.services.OddsFormatProvider
import ag.obraria.virtualstadium.datasdk.services.ProfileProvider
import ag.obraria.virtualstadium.datasdk.services.SettingsProvider
import ag.obraria.virtualstadium.datasdk.services.UserProvider

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Lets code that does not implement KoinComponent fetch the six SDK services from Koin.
 */
class KoinHelper : KoinComponent {

    /**
     * Each getter asks Koin again on every access instead of caching the result, so callers get
     * whatever the current definitions return.
     */
    val profileProvider: ProfileProvider get() = get()
    val userProvider: UserProvider get() = get()
    val loginManager: LoginManager get() = get()
    val oddsFormatProvider: OddsFormatProvider get() = get()
    val settingsProvider: SettingsProvider get() = get()
    val chatManager: ChatManager get() = get()
}
