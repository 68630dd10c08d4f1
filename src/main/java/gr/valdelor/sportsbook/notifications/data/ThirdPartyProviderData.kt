/*
 * Bundles device and user identifiers for a third-party provider and checks that the required ones
 * are present.
 */
package gr.valdelor.sportsbook.notifications.data

import android.os.Build

data class ThirdPartyProviderData(
    val deviceToken: String? = "",
    val deviceName: String? = "",
    val deviceId: String? = "",
    val userId: String? = ""
) {
    /**
     * Fills deviceName from Build.MODEL.
     */
    constructor(deviceToken: String?, deviceId: String?, userId: String?) : this(
        deviceToken,
        Build.MODEL,
        deviceId,
        userId
    )

    /**
     * deviceName is not checked, and any null or empty token, id or user id makes this return
     * false.
     */
    fun isValid(): Boolean {
        return !deviceToken.isNullOrEmpty() && !deviceId.isNullOrEmpty() && !userId.isNullOrEmpty()
    }
}
