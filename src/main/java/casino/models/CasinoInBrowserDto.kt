package casino.models

import com.google.gson.annotations.SerializedName

/**
 * The address at which the casino opens in the browser; empty when the server sent none.
 */
data class CasinoInBrowserDto(
    @SerializedName("url") private val _url: String? = ""
) {
    val url: String get() = _url ?: ""
}
