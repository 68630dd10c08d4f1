package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.User
import ag.obraria.virtualstadium.datasdk.network.models.UserType
import app.network.SessionManager
import org.koin.core.component.KoinComponent

class ClientProviderImpl(private val sessionProvider: SessionManager) : ClientProvider, KoinComponent {
    /**
     * Each getter decodes the current session's JWT on every call, so values follow the active
     * session and are not cached.
     */
    override fun getApiKey(): String = sessionProvider.getDecodedJWT().getApiKey()
    override fun getDisplayName(): String = sessionProvider.getDecodedJWT().getDisplayName()
    override fun getUserId(): String = sessionProvider.getDecodedJWT().getUserId()
    override fun getUserType(): UserType = sessionProvider.getDecodedJWT().getUserType()

    /**
     * Built fresh on each access from three separate JWT reads.
     */
    override val user: User
        get() = User(
            id = getUserId(),
            displayName = getDisplayName(),
            userType = getUserType(),
        )
}
