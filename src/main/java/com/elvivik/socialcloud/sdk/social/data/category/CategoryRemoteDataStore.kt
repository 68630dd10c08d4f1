/*
 * Sends the community category list request and returns the raw response.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.dto.CommunityCategoryQueryDto
import io.reactivex.rxjava3.core.Single

/** Thin wrapper over CategoryApi; callers persist the answer. */
internal class CategoryRemoteDataStore {

    fun queryCategories(
        sortBy: String,
        isDeleted: Boolean?,
        options: QueryOptionsRequestParams
    ): Single<CommunityCategoryQueryDto> {
        // sortBy is always sent, because it cannot be null here; isDeleted, limit and token are
        // left out of the URL when null.
        return EkoApi.get(CategoryApi::class).queryCategories(sortBy, isDeleted, options.limit, options.token)
    }
}
