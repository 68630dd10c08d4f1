/*
 * Approves or declines a pending post by its ID. Each call runs a new approve or decline use case
 * and returns the result through toV2 as an io.reactivex Completable.
 */
package com.syvavia.ekosdk.feed.review

import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.post.PostApproveUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostDeclineUseCase
import io.reactivex.Completable

class AmityPostReviewer(private val postId: String) {
    fun approve(): Completable {
        return PostApproveUseCase().execute(postId).toV2();
    }

    fun decline(): Completable {
        return PostDeclineUseCase().execute(postId).toV2();
    }
}
