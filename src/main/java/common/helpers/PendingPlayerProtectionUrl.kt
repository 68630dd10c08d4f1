/*
 * Holds a URL and hands it out only when it contains the player-protection path; otherwise getUrl
 * yields null.
 */
package common.helpers

class PendingPlayerProtectionUrl(private var _url: String?) {

    fun getUrl(): String? = if (hasValidUrl()) _url else null

    fun hasValidUrl(): Boolean = _url?.contains(PLAYER_PROTECTION) ?: false

    companion object {

        private const val PLAYER_PROTECTION = "myaccount/profile/protection"
    }

}
