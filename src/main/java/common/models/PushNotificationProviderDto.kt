/*
 * Describes which push notification provider to use and its two credential strings, turning
 * nullable JSON fields into non-null getters.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PushNotificationProviderDto(
    @SerializedName("providerId")
    private val _providerId: Int? = 0,
    @SerializedName("optimoveCredentials")
    private val _optimoveCredentials: String? = "",
    @SerializedName("optimoveMobileCredentials")
    private val _optimoveMobileCredentials: String? = ""
) {
    /**
     * A null id gives NotificationProvider.EMPTY without calling fromInt; any other id, including
     * the default 0, is passed to fromInt.
     */
    val provider: NotificationProvider get() = _providerId?.let { NotificationProvider.fromInt(it) } ?: NotificationProvider.EMPTY
    val optimoveCredentials: String get() = _optimoveCredentials ?: ""
    val optimoveMobileCredentials: String get() = _optimoveMobileCredentials ?: ""

}
