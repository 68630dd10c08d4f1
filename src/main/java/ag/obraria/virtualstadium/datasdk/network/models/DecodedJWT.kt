/*
 * Serializable record of the claims carried in a decoded JWT, with one placeholder instance.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

/**
 * Decoded JWT Output
 * */
@Serializable
data class DecodedJWT(
    val env: String,
    val exp: Int,
    val apiKey: String,
    val userId: String,
    val displayName: String,
    val userType: UserType
) {
    companion object {
        /**
         * Created once with the companion object, so every reference shares this same instance.
         */
        val empty: DecodedJWT = DecodedJWT(".", 0, "", "", "", UserType.NORMAL)
    }
}
