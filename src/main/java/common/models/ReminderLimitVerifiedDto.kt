/*
 * Maps four short JSON keys into a reminder notice: an enabled flag, an account path, a main
 * message and extra text.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ReminderLimitVerifiedDto(
    @SerializedName("e")
    private var _enabled: Boolean? = null,
    @SerializedName("mp")
    private var _myAccountPath: String? = null,
    @SerializedName("msg")
    private var _mainMessage: String? = null,
    @SerializedName("more")
    private var _more: String? = null
    ) {
    /**
     * Each public getter swaps a null backing value for false or an empty string.
     */
    val enabled: Boolean
        get() = _enabled ?: false
    val myAccountPath: String
        get() = _myAccountPath ?: ""
    val mainMessage: String
        get() = _mainMessage ?: ""
    val more: String
        get() = _more ?: ""
}
