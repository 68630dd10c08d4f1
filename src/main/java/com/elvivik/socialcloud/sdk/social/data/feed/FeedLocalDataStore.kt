package com.elvivik.socialcloud.sdk.social.data.feed

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.FeedEntity
import io.reactivex.rxjava3.core.Completable

internal class FeedLocalDataStore {

    /**
     * Stores the feeds when subscribed. A stored feed keeps its post count, which the answer does
     * not carry.
     */
    fun saveFeeds(feeds: List<FeedEntity>): Completable =
        Completable.fromAction {
            val dao = UserDatabase.get().feedDao()
            feeds.forEach { feed ->
                dao.getByIdNow(feed.feedId)?.let { stored -> feed.postCount = stored.postCount }
            }
            dao.save(feeds)
        }
}
