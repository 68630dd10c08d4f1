/*
 * Writes comment flag entities to the user database through its comment flag DAO, wrapped in a
 * Completable.
 */
package com.elvivik.socialcloud.sdk.social.data.comment.flag

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity

import io.reactivex.rxjava3.core.Completable

class CommentFlagLocalDataStore {

    fun saveFlags(flags: List<EkoCommentFlagEntity>): Completable {
        // fromAction defers the DAO save until subscription, and an exception thrown by the save
        // becomes the Completable's error signal.
        return Completable.fromAction {
            val dao = UserDatabase.get().commentFlagDao()
            dao.save(flags)
        }
    }
}
