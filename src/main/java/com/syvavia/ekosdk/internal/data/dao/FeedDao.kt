package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.syvavia.ekosdk.internal.entity.FeedEntity
import io.reactivex.rxjava3.core.Flowable

/**
 * The feeds of communities and users, with their post counts.
 */
@Dao
internal abstract class FeedDao : EkoObjectDao<FeedEntity>() {

    override fun getByIdNow(id: String): FeedEntity? = getByIdNowImpl(id)

    @Query("select * from feed where feedId = :id limit 1")
    abstract fun getByIdNowImpl(id: String): FeedEntity?

    @Query("DELETE from feed")
    abstract override fun deleteAll()

    /**
     * The community's feed of the given type; re-emits whenever the feed table changes.
     */
    @Query("select * from feed where targetType = 'community' and targetId = :communityId and feedType = :feedType limit 1")
    abstract fun getCommunityFeed(communityId: String, feedType: String): Flowable<FeedEntity>
}
