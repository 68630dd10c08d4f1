/*
 * Carries player status info settings. Every constructor argument must be passed, though each may
 * be null, and each getter turns a null into a fallback.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class DePlayerStatusInfoConfig(
    @SerializedName("enabled")
    private val _enabled: Boolean?,
    @SerializedName("infoMsg")
    private val _infoMsg: String?,
    @SerializedName("actionMsg")
    private val _actionMsg: String?,
    @SerializedName("pollingInterval")
    private val _pollingInterval: Long?,
    @SerializedName("deactivationErrorMessage")
    private val _deactivationErrorMessage: String?,
) {
    val enabled: Boolean
        get() = _enabled ?: false

    val infoMsg: String
        get() = _infoMsg.orEmpty()

    val actionMsg: String
        get() = _actionMsg.orEmpty()

    /**
     * A missing interval reads as -1 rather than 0, so it stays distinct from an explicit zero.
     */
    val pollingInterval: Long
        get() = _pollingInterval ?: -1

    val deactivationErrorMessage: String
        get() = _deactivationErrorMessage.orEmpty()
}
