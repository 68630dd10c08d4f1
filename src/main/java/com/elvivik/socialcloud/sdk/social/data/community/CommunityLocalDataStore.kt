/*
 * Reads and writes community rows in the user database, and reads post counts from the feed table,
 * through DAOs fetched from UserDatabase.get() on every call. Observing methods return the DAO
 * Flowables directly. Write methods return Completables, and getCommunityById and hasInLocal
 * return values synchronously. Paged queries go to a separate paging DAO, which turns the keyword,
 * category, filter, sort and deleted options into a PagingSource.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import androidx.paging.PagingSource

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommunityEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class CommunityLocalDataStore {

    fun getCommunityById(communityId: String): CommunityEntity? {
        // Assigned inside the callable; blockingAwait makes sure the assignment has finished
        // before the value is returned, and it stays null when no row exists.
        var entity: CommunityEntity? = null
        // the database read runs on the io scheduler while the caller waits for it
        Completable.fromCallable { entity = UserDatabase.get().communityDao().getByIdNow(communityId) }
            .subscribeOn(Schedulers.io())
            .blockingAwait()

        return entity
    }

    fun getCommunities(ids: List<String>): Flowable<List<CommunityEntity>> {
        return UserDatabase.get().communityDao()
            .observeByCommunityIds(ids)
            .map { entities ->
                // keep the order of the requested ids
                val orderById = ids.withIndex().associate { it.value to it.index }
                // For example, ids [b, a] gives {b=0, a=1}, so rows [a, b] come out as [b, a]. A
                // row whose id is not in the map gets a null key, which sortedBy places first. A
                // repeated id keeps its last index.
                entities.sortedBy {
                    orderById[it.communityId]
                }
            }
    }

    fun observeCommunity(communityId: String): Flowable<CommunityEntity> {
        return UserDatabase.get().communityDao()
            .getByCommunityId(communityId)
    }

    fun saveCommunities(communities: List<CommunityEntity>): Completable {
        // fromAction defers the save until the Completable is subscribed.
        return Completable.fromAction { UserDatabase.get().communityDao().save(communities) }
    }

    fun deleteCommunity(communityId: String): Completable {
        return UserDatabase.get().communityDao()
            .deleteByCommunityId(communityId)
    }

    fun getPostCount(targetId: String, feedType: AmityFeedType): Flowable<Int> {
        return UserDatabase.get().feedDao()
            .getCommunityFeed(targetId, feedType.apiKey)
            .map { it.postCount }
    }

    fun hasInLocal(communityId: String): Boolean {
        // The DAO query runs on the calling thread, without the io scheduler switch that
        // getCommunityById makes.
        return UserDatabase.get().communityDao().getByIdNow(communityId) != null
    }

    fun getCommunityPagingSource(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortBy: AmityCommunitySortOption,
        isDeleted: Boolean?
    ): PagingSource<Int, CommunityEntity> {
        return UserDatabase.get().communityPagingDao().queryCommunities(
            keyword,
            categoryId,
            filter,
            sortBy,
            isDeleted
        )
    }
}
