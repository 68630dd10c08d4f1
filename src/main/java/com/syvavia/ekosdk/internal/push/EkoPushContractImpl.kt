package com.syvavia.ekosdk.internal.push

import com.elvivik.socialcloud.sdk.push.EkoPushContract
import com.elvivik.socialcloud.sdk.registerDeviceAction
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

/**
 * Stores the push token that a provider hands to the app for the signed-in user and registers it
 * with the server.
 */
internal class EkoPushContractImpl : EkoPushContract {

    override fun insertFcmToken(firebaseToken: String): Completable {
        return storeAndRegister(PROVIDER_FCM, firebaseToken)
    }

    override fun hasRegisteredConfig(): Flowable<Boolean> {
        return EkoDatabase.get().pushConfigDao().hasRegisteredConfig()
    }

    /**
     * The key that the Baidu push client is started with; held until that client asks for it.
     */
    override fun insertBaiduApiKey(apiKey: String): Completable {
        return Completable.fromAction { baiduApiKey = apiKey }
    }

    /**
     * Baidu delivers to the channel id, so that id is the token; without one there is nothing to
     * register yet.
     */
    override fun updateBaiduToken(userId: String?, channelToken: String?, channelId: String?): Completable {
        if (channelId.isNullOrEmpty()) {
            return Completable.complete()
        }
        return storeAndRegister(PROVIDER_BAIDU, channelId)
    }

    private fun storeAndRegister(provider: String, token: String): Completable {
        return EkoDatabase.get().accountDao().currentAccountSingle
            .flatMapCompletable { account ->
                Completable.fromAction {
                    EkoDatabase.get().pushConfigDao()
                        .insert(EkoPushConfig.create(account.userId, account.deviceId, provider, token))
                }.andThen(Completable.fromAction(registerDeviceAction(account)))
            }
            .subscribeOn(Schedulers.io())
    }

    companion object {
        const val PROVIDER_FCM = "fcm"
        const val PROVIDER_BAIDU = "baidu"

        @Volatile
        var baiduApiKey: String? = null
            private set
    }
}
