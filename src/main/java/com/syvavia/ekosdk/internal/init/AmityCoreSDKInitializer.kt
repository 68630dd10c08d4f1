package com.syvavia.ekosdk.internal.init

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.elvivik.socialcloud.sdk.infra.mqtt.AmityMqtt
import com.elvivik.socialcloud.sdk.push.EkoPushContractWrapper
import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.http.AmityUploadService
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.push.EkoPushContractImpl
import com.syvavia.ekosdk.internal.util.AppContext
import com.syvavia.ekosdk.internal.util.RxEko

import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

object AmityCoreSDKInitializer {

    /**
     * Synchronized, so concurrent calls run one after another. Nothing here prevents a repeat, so
     * each call registers another time zone receiver.
     */
    @Synchronized
    fun init(context: Context) {
        AppContext.init(context)

        /**
         * Initialize RxJava Plugins
         */
        initRxJavaPlugins()

        // Registered before the databases are opened, so a time zone change during the later steps
        // is not missed.
        listenToTimeZoneChanges(context)

        /**
         * Initialize Database
         */
        EkoDatabase.init(context)

        /**
         * Initialize User Database
         */
        UserDatabase.init(context)

        /**
         * Init Channel Reader
         */
        AmityChannelReader.init()

        /**
         * Init Api Service
         */
        EkoApi.init()

        /**
         * Init MQTT Client
         */
        AmityMqtt.init()
    }

    /**
     * Registers a receiver for time zone changes
     */
    private fun listenToTimeZoneChanges(context: Context) {
        // The application context outlives any activity that called init. The receiver is never
        // unregistered in this object.
        context.applicationContext.registerReceiver(
                TimeZoneChangedReceiver(),
                IntentFilter(Intent.ACTION_TIMEZONE_CHANGED)
        )
    }

    /**
     * Init rxjava global handler to log unhandled exception
     */
    private fun initRxJavaPlugins() {
        /**
         * Existing error handler of RxJava v2
         */
        val handlerListV2: Consumer<in Throwable>? = RxJavaPlugins.getErrorHandler()

        /**
         * Error handler of RxJava v3
         */
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { throwable: Throwable ->
            handlerListV2?.accept(throwable)
            // Errors from RxJava v3 also reach the earlier v2 handler, so one existing handler
            // sees failures from both versions.
            RxEko.LOG_ERROR_CONSUMER.accept(throwable)
        }

        /**
         * Error handler of RxJava v2
         */
        RxJavaPlugins.setErrorHandler { throwable: Throwable ->
            handlerListV2?.accept(throwable)
            RxEko.LOG_ERROR_CONSUMER.accept(throwable)
        }
    }

    internal fun initApiService() {
        EkoPushContractWrapper.init(EkoPushContractImpl())
        AmityUploadService.initService()
    }
}
