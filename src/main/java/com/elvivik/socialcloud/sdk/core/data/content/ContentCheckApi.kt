/*
 * Retrofit interface that reads the network's content check list with one GET, answered as an
 * RxJava 2 Single.
 */
package com.elvivik.socialcloud.sdk.core.data.content

import com.syvavia.ekosdk.internal.api.dto.ContentCheckListDto
import io.reactivex.Single
import retrofit2.http.GET

internal interface ContentCheckApi {

    @GET("api/v3/content-check")
    fun getContentCheck(): Single<ContentCheckListDto>
}
