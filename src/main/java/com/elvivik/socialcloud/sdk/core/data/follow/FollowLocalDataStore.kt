/*
 * Reads and writes follow data in the user database. Follow status and follow count entities are
 * saved as deferred Completables, and one user's count or one source–target follow is read as a
 * Flowable from the DAOs.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

internal class FollowLocalDataStore {

    fun saveFollow(follows: List<EkoUserFollowStatusEntity>): Completable {
        return Completable.fromAction(SaveFollowAction(follows))
    }

    fun saveFollowCount(followCounts: List<EkoFollowCountEntity>): Completable {
        return Completable.fromAction(SaveFollowCountAction(followCounts))
    }

    fun observeFollowCount(userId:String): Flowable<EkoFollowCountEntity> {
        // UserDatabase.get() runs as soon as this method is called, unlike the saves, which do
        // nothing until subscribed.
        return UserDatabase.get().followCountDao().getById(userId)
    }

    fun observeUserFollow(sourceUserId:String, targetUserId:String): Flowable<EkoUserFollowStatusEntity> {
        return UserDatabase.get().followDao().getUserFollowById(sourceUserId, targetUserId)
    }

}
