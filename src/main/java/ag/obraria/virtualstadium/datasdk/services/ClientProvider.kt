package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.User
import ag.obraria.virtualstadium.datasdk.network.models.UserType

/**
 * The `ClientProvider` provides
 * the credentials of the current client such as the `apiKey`.
 */
interface ClientProvider {
    /**
     * The API key of the current user.
     */
    val apiKey: String

    /**
     * The current user's ID
     * @return A string representing the client's ID.
     * */
    val userId: String

    /**
     * The current user
     * */
    val user: User

    /**
     * The current user display name
     * */
    val displayName: String

    /**
     * The current user type
     * */
    val userType: UserType
}
