/*
 * Supplies Retrofit service instances bound to the HTTP base URL held in the database. There are
 * two caches. get() keeps one service per interface name in a concurrent map, and init() empties
 * that map each time the observed URL emits. Each of the four holders keeps one service and
 * rebuilds it when EkoEndpoint.getHttpUrl() no longer matches the URL it was built for. Both
 * caches build through currentRetrofit, which makes a new Retrofit and OkHttp client each time it
 * is read.
 */
package com.syvavia.ekosdk.internal.api

import com.elvivik.socialcloud.sdk.AmityOkHttp
import com.elvivik.socialcloud.sdk.infra.retrofit.conveter.Rx3ErrorHandlingCallAdapterFactory
import com.elvivik.socialcloud.sdk.socket.util.EkoGson

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.KClass

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal object EkoApi {

    private val apiMap = ConcurrentHashMap<String, Any>()
    private val auth = AuthApiHolder()
    private val stream = StreamApiHolder()
    private val chat = ChatApiHolder()
    private val notification = NotificationApiHolder()

    /**
     * Runs the subscription on the io scheduler; every emitted URL empties apiMap, so the next
     * get() builds each service against the new URL.
     */
    fun init() {
        EkoEndpoint.observeHttpUrl()
            .subscribeOn(Schedulers.io())
            .doOnNext { httpUrl ->
                retrofit = createRetrofit(httpUrl)
                apiMap.clear()
            }
            .subscribe()
    }

    fun auth(): EkoAuthApi = auth.api
    fun stream(): EkoStreamApi = stream.api
    fun chat(): EkoChatApi = chat.api
    fun notification(): EkoNotificationApi = notification.api

    private lateinit var retrofit: Retrofit

    // builds a new Retrofit for the endpoint currently stored in the database
    private val currentRetrofit: Retrofit
        get() = createRetrofit(EkoEndpoint.getHttpUrl())

    /**
     * Retrofit asks call adapter factories in the order they were added, so the async RxJava2
     * factory gets the first chance at each return type.
     */
    fun createRetrofit(url: String): Retrofit {
        return Retrofit.Builder().baseUrl(url)
            .client(AmityOkHttp.newBuilder().build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .addCallAdapterFactory(Rx3ErrorHandlingCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(EkoGson.get()))
            .build()
    }

    /**
     * Keyed by the Java class name; on a ConcurrentMap getOrPut stores only the first value, so
     * racing callers may each build a service but all receive the one that was kept.
     */
    fun <T : Any> get(clazz: KClass<T>): T {
        return apiMap.getOrPut(clazz.java.name) { createApi(clazz = clazz) } as T
    }

    private fun <T: Any> createApi(clazz: KClass<T>): T {
        return currentRetrofit.create(clazz.java)
    }

    abstract class ApiHolder<T: Any> {
        private var apiImpl: T? = null
        private var currentHttpUrl = ""
        val api: T
            get() = createApi()

        /**
         * Synchronized on the holder, so the URL check, the rebuild and the returned instance
         * belong to one step; each access also performs a blocking database read through
         * getHttpUrl.
         */
        @Synchronized
        private fun createApi(): T {
            if (currentHttpUrl != EkoEndpoint.getHttpUrl()) {
                currentHttpUrl = EkoEndpoint.getHttpUrl()
                apiImpl = currentRetrofit.create(clazz)
            }
            return apiImpl!!
        }

        /**
         * Each subclass supplies the Retrofit interface that createApi builds.
         */
        abstract var clazz: Class<T>
    }

    class AuthApiHolder: ApiHolder<EkoAuthApi>() {
        override var clazz: Class<EkoAuthApi> = EkoAuthApi::class.java
    }

    class StreamApiHolder: ApiHolder<EkoStreamApi>() {
        override var clazz: Class<EkoStreamApi> = EkoStreamApi::class.java
    }

    class ChatApiHolder: ApiHolder<EkoChatApi>() {
        override var clazz: Class<EkoChatApi> = EkoChatApi::class.java
    }

    class NotificationApiHolder: ApiHolder<EkoNotificationApi>() {
        override var clazz: Class<EkoNotificationApi> = EkoNotificationApi::class.java
    }
}
