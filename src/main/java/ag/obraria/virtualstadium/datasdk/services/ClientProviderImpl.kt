package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.User
import ag.obraria.virtualstadium.datasdk.network.models.UserType
import app.network.SessionManager
import org.koin.core.component.KoinComponent

class ClientProviderImpl(private val sessionProvider: SessionManager) : ClientProvider, KoinComponent {
    /**
     * Each getter reads the current session's decoded JWT on every access, so values follow the active
     * session and are not cached.
     */
    override val apiKey: String get() = sessionProvider.decodedJWT.apiKey
    override val displayName: String get() = sessionProvider.decodedJWT.displayName
    override val userId: String get() = sessionProvider.decodedJWT.userId
    override val userType: UserType get() = sessionProvider.decodedJWT.userType

    /**
     * Built fresh on each access from three separate JWT reads.
     */
    override val user: User
        get() = User(
            id = userId,
            displayName = displayName,
            userType = userType,
        )
}
