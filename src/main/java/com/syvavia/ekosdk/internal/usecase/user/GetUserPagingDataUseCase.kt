/*
 * Searches users by keyword and sort option and returns Paging 3 PagingData from UserRepository.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.core.user.AmityUserSortOption
import com.syvavia.core.utils.requiredNonNull

import io.reactivex.Flowable

class GetUserPagingDataUseCase {
    /**
     * Callers must opt in to the experimental Paging API. The keyword goes through requiredNonNull
     * before the repository receives it.
     */
    @ExperimentalPagingApi
    fun execute(keyword: String?, sortBy: AmityUserSortOption): Flowable<PagingData<AmityUser>> {
        return UserRepository().getUserPagingData(requiredNonNull(keyword), sortBy)
    }
}
