/*
 * Removes the current user's flag from a user on the server over the socket and then clears it in
 * the local database. The request carries only the user id. ignoreElement drops the converted user
 * result. The local DAO write runs only after the socket call completes, so a failed call leaves
 * the local flag state as it was.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.UserSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.UserUnflagRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Completable

class UnFlagUserUseCase {
    fun execute(userId: String, vararg flagTypes: AmityFlagType): Completable {
        // This check runs as soon as execute is called, before the request or the Completable is
        // built.
        EkoPreconditions.checkValidParameter(flagTypes, "flagTypes")
        return EkoSocket.call(
                Call.create(
                        UserUnflagRequest(
                                userId = userId
                        ),
                        UserSingleConverter()
                )
        )
                .ignoreElement()
                .doOnComplete {
                    // keep the local flag state in sync
                    UserDatabase.get().userFlagDao().unflagByMe(userId)
                }
    }
}
