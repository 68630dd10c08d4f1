package io.melsator.common.data.retrofit

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The SDK's REST file endpoints, made by Retrofit from the SDK's client (ServiceModulesFileService). */
interface FileService {

    /** Streams the file at the absolute url, so a large video is not held in memory. */
    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody
}
