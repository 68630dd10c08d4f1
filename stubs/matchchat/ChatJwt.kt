// Part of the match-chat stand-in (see MatchChatStandIn): the tokens of the chat. The operator's
// backend (stubs/backend, ChatTokensRoutes) signs a customer's client token with the key that it
// shares with the chat server; the chat server checks it at login and hands back a session token
// with the same claims, which every later call carries. HS256 JWTs with the claims that the SDK
// decodes (datasdk.network.models.DecodedJWT).
package matchchat

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object ChatJwt {

    /** The operator's key at the chat server, and the tenant (the SDK's apiKey) that it names. */
    private val KEY = "match-chat stand-in shared key".toByteArray()
    const val API_KEY = "sportsapp"
    const val ENV = "standin"

    private val encoder = Base64.getUrlEncoder().withoutPadding()

    /** A token for [userId] that expires [seconds] from now. */
    fun sign(userId: String, displayName: String, userType: String = "Normal", seconds: Long = 3600): String {
        val claims = JsonObject().apply {
            addProperty("env", ENV)
            addProperty("exp", System.currentTimeMillis() / 1000 + seconds)
            addProperty("apiKey", API_KEY)
            addProperty("userId", userId)
            addProperty("displayName", displayName)
            addProperty("userType", userType)
        }
        val body = part("""{"alg":"HS256","typ":"JWT"}""") + "." + part(claims.toString())
        return body + "." + encoder.encodeToString(mac(body))
    }

    /** The claims of a token signed with the key and not expired, else null. */
    fun verify(token: String?): JsonObject? {
        val parts = token?.removePrefix("Bearer ")?.split(".")?.takeIf { it.size == 3 } ?: return null
        val signature = runCatching { Base64.getUrlDecoder().decode(parts[2]) }.getOrNull() ?: return null
        if (!MessageDigest.isEqual(signature, mac(parts[0] + "." + parts[1]))) return null
        val claims = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        return claims.takeIf { it["exp"].asLong > System.currentTimeMillis() / 1000 && it["apiKey"].asString == API_KEY }
    }

    private fun part(json: String) = encoder.encodeToString(json.toByteArray())

    private fun mac(text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(KEY, "HmacSHA256")) }.doFinal(text.toByteArray())
}
