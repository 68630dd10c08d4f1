/*
 * Wraps the local UserDatabase for user and follow data. It saves users, exposes paging sources
 * and latest-row streams for followings and followers, and writes follow statuses and counts.
 * Saving waits inside a Completable until it is subscribed, whereas the status and count updates
 * run at once on the calling thread.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import androidx.paging.PagingSource

import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccountCache
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

import io.reactivex.Completable
import io.reactivex.Flowable

internal class UserLocalDataStore {

    fun saveUsers(users: List<UserEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().userDao().save(users)
        }
    }

    fun getMyUserId(): String {
        // Throws NullPointerException when the account cache holds no user id.
        return EkoAccountCache.getMyUserId().get()!!
    }

    fun getFollowingsPagingSource(
        userId: String,
        filter: AmityFollowStatusFilter
    ): PagingSource<Int, EkoUserFollowStatusEntity> {
        return UserDatabase.get().followingPagingDao().getFollowingPagingSource(userId, filter)
    }

    fun getFollowersPagingSource(
        userId: String,
        filter: AmityFollowStatusFilter
    ): PagingSource<Int, EkoUserFollowStatusEntity> {
        // Followers are read through the same followingPagingDao that serves followings.
        return UserDatabase.get().followingPagingDao().getFollowerPagingSource(userId, filter)
    }

    fun getLatestFollowing(
        userId: String,
        filter: AmityFollowStatusFilter
    ): Flowable<EkoUserFollowStatusEntity> {
        // Unlike the paging sources, the latest-row queries take only the filter's statuses rather
        // than the whole filter.
        return UserDatabase.get().followDao()
            .getLatestFollowing(userId, filter.statuses)
    }

    fun getLatestFollower(
        userId: String,
        filter: AmityFollowStatusFilter
    ): Flowable<EkoUserFollowStatusEntity> {
        return UserDatabase.get().followDao()
            .getLatestFollower(userId, filter.statuses)
    }

    fun updateFollower(userId: String, status: AmityFollowStatus) {
        // Stores the status's apiKey string, not the enum itself.
        UserDatabase.get().followDao().updateFollower(userId, status.apiKey)
    }

    fun updateFollowing(userId: String, status: AmityFollowStatus) {
        UserDatabase.get().followDao().updateFollowing(userId, status.apiKey)
    }

    fun getFollowCountByIdNow(userId: String): EkoFollowCountEntity {
        return UserDatabase.get().followCountDao().getByIdNow(userId)
    }

    fun updateFollowerCount(userId: String,followerCount: Int) {
        return UserDatabase.get().followCountDao().updateFollowerCount(userId, followerCount)
    }

    fun updatePendingCount(userId: String,followerCount: Int) {
        // The parameter named followerCount is what gets written as the pending count. The same
        // name serves in all three count updates.
        return UserDatabase.get().followCountDao().updatePendingCount(userId, followerCount)
    }

    fun updateFollowingCount(userId: String,followerCount: Int) {
        return UserDatabase.get().followCountDao().updateFollowingCount(userId, followerCount)
    }
}
