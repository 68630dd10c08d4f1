/*
 * Turns a device-registration response into an AmityUserToken that keeps only the access token,
 * for use with map on a stream.
 */
package com.elvivik.socialcloud.sdk.core.data.auth

import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceResponse
import io.reactivex.functions.Function

internal object AccessTokenMapper : Function<RegisterDeviceResponse, AmityUserToken> {
    override fun apply(it: RegisterDeviceResponse): AmityUserToken {
        return AmityUserToken(it.accessToken)
    }

}
