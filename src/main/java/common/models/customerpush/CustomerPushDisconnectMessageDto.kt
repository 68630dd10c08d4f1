/*
 * Reads the "unauthorizedConnections" flag from a customer-push message; the getter treats an
 * absent or null value as false.
 */
package common.models.customerpush

import com.google.gson.annotations.SerializedName

class CustomerPushDisconnectMessageDto(
    @SerializedName("unauthorizedConnections")
    private val _unauthorizedConnections: Boolean? = false
) {

    fun getDisconnectFromUnAuthorizedConnections() = _unauthorizedConnections ?: false
}
