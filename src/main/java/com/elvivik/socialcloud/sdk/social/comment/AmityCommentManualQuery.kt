package com.elvivik.socialcloud.sdk.social.comment

import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Inert query. result is always an empty list, load() completes at once, and hasMore() is always
 * false.
 */
class AmityCommentManualQuery {

    /** Always emits an empty list of comments. */
    val result: Flowable<List<AmityComment>>
        get() = Flowable.just(emptyList())

    fun load(): Completable = Completable.complete()

    fun hasMore(): Boolean = false
}
