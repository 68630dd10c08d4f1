/*
 * Gives the UI the login and user state flows from services supplied by Koin, and passes session
 * actions on to those services. The four flows are read once while the view model is built, but
 * each action call gets its service from Koin again.
 */
package ag.obraria.virtualstadium.uisdk

import ag.obraria.virtualstadium.datasdk.model.InfractionMessage
import ag.obraria.virtualstadium.datasdk.model.LoginState
import ag.obraria.virtualstadium.datasdk.services.LoginManager
import ag.obraria.virtualstadium.datasdk.services.UserProvider
import ag.obraria.virtualstadium.datasdk.state.UserState
import ag.obraria.virtualstadium.datasdk.utils.CommonStateFlow

import androidx.lifecycle.ViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class UserSessionViewModel : ViewModel(), KoinComponent {

    /**
     * Works even though loginManager is declared below it, because that property is a getter with
     * no backing field, so calling it during construction needs no earlier setup.
     */
    internal val loginState: CommonStateFlow<LoginState> = loginManager.loginState
    fun getLoginState(): CommonStateFlow<LoginState>{
        return loginState
    }
    // Resolved from Koin on every access
    internal val loginManager: LoginManager
        get() = get<LoginManager>()

    internal val userState: CommonStateFlow<UserState> = userProvider.userState
    fun getUserState(): CommonStateFlow<UserState>{
        return userState
    }
    private val nextInfraction: CommonStateFlow<InfractionMessage?> = userProvider.nextInfraction
    fun getNextInfraction(): CommonStateFlow<InfractionMessage?>{
        return nextInfraction
    }
    /**
     * Returns nothing itself; any result of the provider call is dropped here.
     */
    fun refreshNextInfraction(){
        userProvider.getNextInfraction()
    }

    private val dismissTimerCountDown: CommonStateFlow<Int> = userProvider.dismissTimerCountDown
    fun getDismissTimerCountDown(): CommonStateFlow<Int> {
        return dismissTimerCountDown
    }

    // Resolved from Koin on every access
    private val userProvider: UserProvider
        get() = get<UserProvider>()

    fun logOut() {
        loginManager.logOut()
    }

    fun login(jwtToken: String) {
        loginManager.login(jwtToken)
    }

    /**
     * Passes the call to the provider, which decides which infraction counts as the first.
     */
    fun dismissFirstInfraction() {
        userProvider.removeFirstInfraction()
    }
    fun stopAutoDismiss(){
        userProvider.stopAutoDismissInfraction()
    }
}
