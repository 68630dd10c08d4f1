/*
 * Maps a session limit payload with short JSON keys to non-null getters. The fields are mutable
 * vars, but outside the class they can only be read.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class SessionLimitDto(
    @SerializedName("e")
    private var _enabled: Boolean? = false,
    @SerializedName("lgin")
    private var _loginTimestamp: Long? = 0L,
    @SerializedName("lgout")
    private var _logoutAt: Long? = -1L,
    @SerializedName("tlgout")
    private var _logoutText: String? = "",
    @SerializedName("tlgin")
    private var _loginText: String? = ""
) {
    val enabled: Boolean
        get() = _enabled ?: false

    val loginTimestamp: Long
        get() = (_loginTimestamp ?: 0L)

    val loginText: String
        get() = _loginText.orEmpty()

    /**
     * Leaving the argument out keeps -1 from the constructor default, while a null gives 0.
     */
    val logoutAt: Long
        get() = (_logoutAt ?: 0L)

    val logoutText: String
        get() = _logoutText.orEmpty()
}
