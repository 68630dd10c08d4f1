package com.elvivik.socialcloud.sdk

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.google.gson.JsonObject
import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig
import io.reactivex.functions.Action

/**
 * Registers the push token stored for the account with the server, as the account's device, and
 * marks it registered. Fails when no token was stored for that user.
 */
internal fun registerDeviceAction(account: EkoAccount): Action = Action {
    val pushConfigDao = EkoDatabase.get().pushConfigDao()
    val config = pushConfigDao.getPushConfigNow(account.userId)
        ?: throw AmityException.create("no push token for ${account.userId}", null, AmityError.ITEM_NOT_FOUND)
    val request = JsonObject().apply {
        addProperty("deviceId", account.deviceId)
        addProperty("platform", "android")
        addProperty("provider", config.provider)
        addProperty("token", config.token)
    }
    EkoApi.notification().registerDevice(bearer(account), request).blockingAwait()
    config.deviceId = account.deviceId
    config.state = EkoPushConfig.STATE_REGISTERED
    pushConfigDao.insert(config)
}

/**
 * Removes the account's device from the server's push targets and marks its stored token
 * unregistered.
 */
internal fun unregisterDeviceAction(account: EkoAccount): Action = Action {
    val request = JsonObject().apply {
        addProperty("deviceId", account.deviceId)
        addProperty("userId", account.userId)
    }
    EkoApi.notification().unregisterDevice(bearer(account), request).blockingAwait()
    val pushConfigDao = EkoDatabase.get().pushConfigDao()
    pushConfigDao.getPushConfigNow(account.userId)?.let { config ->
        config.state = EkoPushConfig.STATE_UNREGISTERED
        pushConfigDao.insert(config)
    }
}

private fun bearer(account: EkoAccount): String = "Bearer " + account.accessToken.orEmpty()
