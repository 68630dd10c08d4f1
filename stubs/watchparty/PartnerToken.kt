// Part of the watch-party servers' stand-in (see WatchPartyStandIn): the partner tokens of the
// "generic:kaizen" sign-in schema. The operator's backend (stubs/backend, api/sybemex/token) signs
// its customer into one; the Auth service's Bypass checks it with the key both sides share.
package watchparty

import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object PartnerToken {
    const val SCHEMA = "generic:kaizen"
    private val key = SecretKeySpec("valdelor-melsator-partner-key".toByteArray(), "HmacSHA256")

    /** A token naming the partner's customer: its id, display name and username, signed. */
    fun issue(customerId: String, name: String, username: String): String {
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("$customerId\n$name\n$username".toByteArray())
        return "$payload.${sign(payload)}"
    }

    /** The customer id, name and username of a token this key signed, else null. */
    fun verify(token: String): List<String>? {
        val payload = token.substringBefore('.')
        if (token.substringAfter('.', "") != sign(payload)) return null
        val text = runCatching { String(Base64.getUrlDecoder().decode(payload)) }.getOrNull() ?: return null
        return text.split('\n').takeIf { it.size == 3 }
    }

    private fun sign(payload: String): String = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(payload.toByteArray()))
}
