/*
 * Tracks login status and tears down session state, resolving its collaborators from Koin anew on
 * every call instead of holding them. login stores the token, flags LOADING and hands the request
 * to LoginRequester on a background scope. logOut clears chat channels, the user, the session and
 * odds formats, then resets the flow.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.LoginState
import ag.obraria.virtualstadium.datasdk.model.LoginStatus
import ag.obraria.virtualstadium.datasdk.network.models.BanDTO
import ag.obraria.virtualstadium.datasdk.utils.CommonStateFlow
import ag.obraria.virtualstadium.datasdk.utils.asCommonStateFlow
import app.network.SessionManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope

/**
 * Default implementation of [LoginManager] that relies on Koin for dependencies.
 */
class LoginManagerImpl(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : KoinComponent, LoginManager {

    /**
     * Login requests launched by login run here, on IO unless another dispatcher is passed in.
     */
    private val scope = CoroutineScope(dispatcher)

    private fun resolveScope(): Scope {
        // Uses the component's own Koin scope if it has one, otherwise the root scope; every
        // getter below goes through this.
        return (this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope
    }

    private fun chatManager(): ChatManager = resolveScope().get()

    /**
     * Internal so that other classes in this module can push status changes; starts from a default
     * LoginState.
     */
    internal val loginFlow = MutableStateFlow(LoginState())

    override val loginState: CommonStateFlow<LoginState> = loginFlow.asCommonStateFlow()

    override fun login(jwtToken: String) {
        authTokenStore().setClientToken(jwtToken)
        // The token is saved and LOADING is set before the coroutine starts, so observers see
        // LOADING at once.
        loginFlow.update { it.copy(loginStatus = LoginStatus.LOADING) }
        scope.launch {
            // LoginRequester gets the launched coroutine's scope plus this manager to report back
            // through.
            LoginRequester(jwtToken, this@LoginManagerImpl).invoke(this)
        }
    }

    /** Applies a ban to the user. */
    internal fun handleBan(banDTO: BanDTO) {
        userProvider().handleBanError(
            userDisabledType = banDTO.type,
            reason = banDTO.reason,
            bannedUntilTimestamp = banDTO.bannedUntilTimestamp,
            remainingSeconds = banDTO.remainingSeconds
        )
    }

    private fun oddsFormatProvider(): OddsFormatProvider = resolveScope().get()

    /** Provides access to stored auth tokens. */
    internal fun authTokenStore(): SessionManager = resolveScope().get()

    /** Provides access to the user session state. */
    internal fun userProvider(): UserProvider = resolveScope().get()

    /**
     * Clears user data and related state when logging out.
     */
    override fun logOut() {
        chatManager().removeAllChannels()
        userProvider().destroy()
        authTokenStore().clearSession()
        oddsFormatProvider().clear()

        // Runs after all teardown calls; the previous value is discarded, not copied.
        loginFlow.update { LoginState() }
    }
}
