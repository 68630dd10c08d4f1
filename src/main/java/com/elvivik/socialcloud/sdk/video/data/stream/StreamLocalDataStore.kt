/*
 * Saves stream entities through the user database's stream DAO. The write is wrapped in
 * Completable.fromAction, so it runs only on subscription and a thrown exception becomes onError.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.EkoStreamEntity
import io.reactivex.Completable

internal class StreamLocalDataStore {

    fun saveStream(streams: List<EkoStreamEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().streamDao().save(streams)
        }
    }
}
