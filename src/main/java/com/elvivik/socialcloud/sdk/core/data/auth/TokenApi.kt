/*
 * Hands out an AmityTokenApi for an endpoint, building it through Retrofit and reusing it while
 * the endpoint's HTTP URL stays the same. All callers share one holder, so it caches one API at a
 * time.
 */
package com.elvivik.socialcloud.sdk.core.data.auth

import com.elvivik.socialcloud.sdk.AmityEndpoint
import com.elvivik.socialcloud.sdk.AmityOkHttp
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal object TokenApi {

    private val tokenApiHolder = TokenApiHolder()

    fun token(endpoint: AmityEndpoint): AmityTokenApi {
        return tokenApiHolder.getApi(endpoint)
    }

    private fun getRetrofit(url : String) = createRetrofit(url)

    abstract class ApiHolder<T> {
        private var apiImpl: T? = null
        private var currentHttpUrl = ""

        fun getApi(endpoint: AmityEndpoint): T {
            return createApi(endpoint)
        }

        // Rebuilds the API only when the endpoint URL changes
        private fun createApi(endpoint: AmityEndpoint): T{
            // Only the last URL is kept, so going to another endpoint and back builds a new
            // instance each time.
            if(currentHttpUrl != endpoint.httpEndpoint){
                currentHttpUrl = endpoint.httpEndpoint
                apiImpl = TokenApi.getRetrofit(currentHttpUrl).create(clazz)
            }
            return apiImpl!!
        }

        abstract var clazz: Class<T>
    }

    class TokenApiHolder : ApiHolder<AmityTokenApi>() {
        override var clazz: Class<AmityTokenApi> = AmityTokenApi::class.java
    }

    /**
     * Each rebuild gets its own client from AmityOkHttp's builder, an async Rx call adapter, and
     * Gson conversion through the shared EkoGson instance.
     */
    private fun createRetrofit(url: String): Retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(AmityOkHttp.newBuilder()
                    .build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .addConverterFactory(GsonConverterFactory.create(EkoGson.get()))
            .build()
}
