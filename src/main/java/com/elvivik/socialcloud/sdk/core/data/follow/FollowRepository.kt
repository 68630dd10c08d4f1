/*
 * Builds streams of follow information that emit locally stored follow data while a remote request
 * runs alongside and writes its result into local storage through FollowQueryPersister. The remote
 * branch is merged as a Completable, so it adds no items of its own, and its failure ends the
 * whole stream with that error. getMyFollowInfo reads the current user's counts. getUserFollowInfo
 * pairs the current user's follow status toward another user with that user's counts. Each call
 * creates its own data stores, so nothing is shared between calls.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.follow.info.MyFollowInfoModelMapper
import com.elvivik.socialcloud.sdk.core.user.AmityMyFollowInfo
import com.elvivik.socialcloud.sdk.core.user.AmityUserFollowInfo
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction

class FollowRepository : EkoObjectRepository() {
    fun getMyFollowInfo(): Flowable<AmityMyFollowInfo> {
        val followLocalDataStores = FollowLocalDataStore()
        val followRemoteDataStore = FollowRemoteDataStore()

        // The counts are observed for AmityCoreClient's current user id, read once when this
        // method is called.
        val queryOption = followLocalDataStores.observeFollowCount(AmityCoreClient.getUserId())
            .mergeWith(
                followRemoteDataStore.getMyFollowInfo()
                    .flatMapCompletable { followCountDto ->
                        FollowQueryPersister().persist(followCountDto)
                    }
            )

        return queryOption
            .map { followCountEntity ->
                MyFollowInfoModelMapper().map(followCountEntity)
            }
    }

    fun getUserFollowInfo(userId: String): Flowable<AmityUserFollowInfo> {
        val followLocalDataStores = FollowLocalDataStore()
        val followRemoteDataStore = FollowRemoteDataStore()

        // combineLatest emits only after both the follow-status and the follow-count sources have
        // emitted at least once, and then again on each new value from either source.
        val queryOption = Flowable.combineLatest(
            followLocalDataStores.observeUserFollow(
                AmityCoreClient.getUserId(),
                userId
            ),
            followLocalDataStores.observeFollowCount(userId),
            BiFunction<EkoUserFollowStatusEntity, EkoFollowCountEntity, AmityUserFollowInfo> { followEntity, followCountEntity ->
                val follows = UserRepositoryHelper().attachDataAndMapToExternal(followEntity)
                // The status entity is mapped first, and the target user's count entity is then
                // attached to that result.
                UserRepositoryHelper().attachUserFollowInfoDataAndMapToExternal(follows, followCountEntity)
            }
        ).mergeWith(
            followRemoteDataStore.getUserFollowInfo(userId)
                .flatMapCompletable { followCountDto ->
                    FollowQueryPersister().persist(followCountDto)
                }
        )

        return queryOption
    }

}
