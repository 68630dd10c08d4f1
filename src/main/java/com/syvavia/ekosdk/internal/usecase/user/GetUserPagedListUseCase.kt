/*
 * Searches users by keyword and sort option and returns a PagedList from UserRepository.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.core.user.AmityUserSortOption
import com.syvavia.core.utils.requiredNonNull

import io.reactivex.Flowable

class GetUserPagedListUseCase {
    fun execute(keyword: String? = null, sortBy: AmityUserSortOption): Flowable<PagedList<AmityUser>> {
        // The keyword goes through requiredNonNull before the repository receives it.
        return UserRepository().getUserPagedList(requiredNonNull(keyword), sortBy)
    }
}
