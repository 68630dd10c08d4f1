package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.repository.user.helper.RegisterDeviceManager
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

/**
 * Signs the user in with the api key given to setup: the device is registered for the user and
 * the tokens the server returns are stored on the user's account. Fails when setup has not run.
 */
internal class LoginUserUsecase {

    fun execute(userId: String, displayName: String?, authToken: String?): Completable {
        return EkoDatabase.get().apiKeyDao().getCurrentApiKey()
            .switchIfEmpty(Maybe.error(AmityException.create("setup must be called before login", null, AmityError.INVALID_PARAMETER)))
            .flatMapSingle { RegisterDeviceManager(userId, displayName, authToken).register(it.apiKey) }
            .ignoreElement()
            .subscribeOn(Schedulers.io())
    }
}
