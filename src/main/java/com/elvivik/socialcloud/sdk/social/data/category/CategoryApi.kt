package com.elvivik.socialcloud.sdk.social.data.category

import com.syvavia.ekosdk.internal.api.dto.CommunityCategoryQueryDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryApi {

    /**
     * Null query values are dropped; the options[...] names are sent with their brackets.
     */
    @GET("api/v3/community-categories")
    fun queryCategories(
        @Query("sortBy") sortBy: String? = null,
        @Query("isDeleted") isDeleted: Boolean? = null,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null
    ): Single<CommunityCategoryQueryDto>
}
