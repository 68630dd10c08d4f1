/*
 * Builds a paged list of the users the current user follows, for the given status filter. The user
 * id is read from AmityCoreClient on each execute call.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

import io.reactivex.Flowable

class GetMyFollowingsPagedListDataUseCase {

    fun execute(status: AmityFollowStatusFilter): Flowable<PagedList<AmityFollowRelationship>> {
        return UserRepository().getFollowingsPagedList(AmityCoreClient.getUserId(), status)
    }
}
