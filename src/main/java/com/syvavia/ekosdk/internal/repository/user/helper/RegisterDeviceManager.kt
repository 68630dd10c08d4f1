/*
 * Registers this device for a user over HTTP and keeps the local account record in step. register
 * first changes the stored account state for userId, then activates it to get the deviceId sent
 * with the request. It turns error responses into AmityException, retries other failures, and on
 * success saves the returned tokens, users and files. restart waits on the socket's connection
 * events rather than driving the connection.
 */
package com.syvavia.ekosdk.internal.repository.user.helper

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.SocketConnectionEvent
import com.syvavia.ekosdk.internal.api.dto.EkoUserQueryDto
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceRequest
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceResponse
import com.syvavia.ekosdk.internal.api.mapper.EkoUserSingleMapper
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.syvavia.ekosdk.internal.data.model.EkoAccountCache
import com.github.davidmoten.rx2.RetryWhen
import com.google.gson.JsonObject

import io.reactivex.Maybe
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import okhttp3.Headers

import org.joda.time.DateTime

import timber.log.Timber

internal class RegisterDeviceManager(private val userId: String, private val displayName: String?, private val authToken: String?) {

    /** Register device. **/
    fun register(apiKey: String): Single<RegisterDeviceResponse> {
        // These account changes and activateAccount run at once when register is called, before
        // anyone subscribes to the returned Single. The same userId goes to both branches: it is
        // deactivated if it is the cached current user, otherwise logged out.
        if (userId == EkoAccountCache.getMyUserId().get()) {
            deactivateAccount()
        } else {
            logoutAccount()
        }

        val ekoAccount = activateAccount()

        return EkoApi.auth()
                .registerDevice(apiKey, RegisterDeviceRequest.create(userId, displayName, ekoAccount.deviceId, authToken))
                .flatMap { response ->
                    return@flatMap if (!response.isSuccessful) {
                        // A missing error body is read as "{}", which has no "code" and so yields
                        // AmityError.UNKNOWN.
                        val errorJson = EkoGson.get().fromJson(response.errorBody()?.string()
                                ?: "{}", JsonObject::class.java)
                        val throwable = if (errorJson.isJsonObject && errorJson.has("code")) {
                            val amityError = AmityError.from(errorJson.get("code").toString().toInt())
                            AmityException.create("", null, amityError)
                        } else {
                            AmityException.create("", null, AmityError.UNKNOWN)
                        }

                        Single.error(throwable)
                    } else {
                        cacheTimeDiff(response.headers())
                        Single.just(response.body()!!)
                    }
                }.retryWhen(RetryWhen.retryIf { it !is AmityException }.maxRetries(3).exponentialBackoff(1, 10, TimeUnit.SECONDS, 1.5).build())
                .doOnSuccess { response -> insertOrUpdate(ekoAccount, response) }
                .doOnError { Timber.e(it) }
    }

    private fun deactivateAccount() {
        EkoDatabase.get().accountDao().deactivateAccount(userId)
    }

    private fun logoutAccount() {
        EkoDatabase.get().accountDao().logoutAccount(userId)
    }

    private fun activateAccount(): EkoAccount {
        return EkoDatabase.get().accountDao().activateAccount(userId)
    }

    /**
     * Stores server time minus local time in milliseconds, cut to Int. If the Date header is 2000
     * ms ahead of the device clock, millisTimeDiff becomes 2000. With no Date header, the previous
     * value stays.
     */
    private fun cacheTimeDiff(headers: Headers) {
        val tokenServerDate = headers.getDate("date")?.time
        if (tokenServerDate != null) {
            AmityCoreClient.millisTimeDiff = (tokenServerDate - DateTime.now().millis).toInt()
        }
    }

    /**
     * Puts the new tokens on the activated account and passes the response's users and files to
     * EkoUserSingleMapper as an EkoUserQueryDto before saving the account.
     */
    private fun insertOrUpdate(ekoAccount: EkoAccount, response: RegisterDeviceResponse) {
        ekoAccount.refreshToken = response.refreshToken
        ekoAccount.accessToken = response.accessToken

        val ekoUserQueryDto = EkoUserQueryDto()
        ekoUserQueryDto.users = response.users
        ekoUserQueryDto.files = response.files

        EkoUserSingleMapper.MAPPER.map(ekoUserQueryDto)
        EkoDatabase.get().accountDao().update(ekoAccount)
    }

    /**
     * Completes on the first CONNECTED event that follows a DISCONNECTED one. It is empty if the
     * event stream ends first.
     */
    fun restart(): Maybe<SocketConnectionEvent> {
        return disconnect().flatMap { connect() }
    }

    private fun disconnect(): Maybe<SocketConnectionEvent> {
        return EkoSocket.connectionEvent()
            .filter { it == SocketConnectionEvent.DISCONNECTED }
            .firstElement()
    }

    private fun connect(): Maybe<SocketConnectionEvent> {
        return EkoSocket.connectionEvent()
            .filter { it == SocketConnectionEvent.CONNECTED }
            .firstElement()
    }

}
