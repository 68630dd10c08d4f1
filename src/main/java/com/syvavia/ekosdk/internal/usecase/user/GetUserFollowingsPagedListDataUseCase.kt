/*
 * Pages through the users that another user follows and always limits them to ACCEPTED
 * relationships. Unlike the current-user variants, callers cannot pass a status filter.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

import io.reactivex.Flowable

class GetUserFollowingsPagedListDataUseCase {
    fun execute(userId: String): Flowable<PagedList<AmityFollowRelationship>> {
        return UserRepository().getFollowingsPagedList(userId, AmityFollowStatusFilter.ACCEPTED)
    }
}
