package com.syvavia.ekosdk.internal.api.http

import co.amity.rxupload.RxUploadService
import com.elvivik.socialcloud.sdk.AmityOkHttp
import com.syvavia.ekosdk.internal.api.EkoEndpoint

/**
 * Points the upload client at the stored http endpoint, with the SDK's signed OkHttp client.
 */
internal object AmityUploadService {

    fun initService() {
        RxUploadService.init(EkoEndpoint.getHttpUrl(), AmityOkHttp.newBuilder().build())
    }
}
