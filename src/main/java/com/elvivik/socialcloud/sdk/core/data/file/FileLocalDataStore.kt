/*
 * Writes file entities to the user database's file DAO inside a Completable.
 */
package com.elvivik.socialcloud.sdk.core.data.file

import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.data.UserDatabase

import io.reactivex.Completable

class FileLocalDataStore {

    fun saveFiles(files: List<EkoFileEntity>): Completable {
        // Nothing is written until the returned Completable is subscribed.
        return Completable.fromAction {
            UserDatabase.get().fileDao().save(files)
        }
    }
}
