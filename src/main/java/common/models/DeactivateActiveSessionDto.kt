/*
 * Wraps a session deactivation result; a null isSuccess reads as false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class DeactivateActiveSessionDto(
    @SerializedName("isSuccess")
    private val _isSuccess: Boolean?,
) {
    val isSuccess: Boolean
        get() = _isSuccess ?: false
}
