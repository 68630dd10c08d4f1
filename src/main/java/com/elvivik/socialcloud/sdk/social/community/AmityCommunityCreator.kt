/*
 * Collects the settings for a new community and sends them to CreateCommunityUseCase. The single
 * created community comes back as an io.reactivex Single. Of all the constructor values, only the
 * description is normalized before sending.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.community.CreateCommunityUseCase
import com.google.gson.JsonObject
import io.reactivex.Single

class AmityCommunityCreator constructor(
        private var displayName: String,
        private var description: String?,
        private var isPublic: Boolean?,
        private var categoryIds: List<String>?,
        private var metadata: JsonObject?,
        private var userIds: List<String>?,
        private var avatarFileId: String?,
        private var needApprovalOnPostCreation: Boolean?
) {

    /**
     * Turns an empty description into null, so "" and an omitted description reach the use case
     * the same way. A blank string such as " " is kept as it is.
     */
    init {
        if (this.description != null && this.description!!.isEmpty()) {
            this.description = null
        }
    }

    fun create(): Single<AmityCommunity> {
        return createCommunity()
    }

    private fun createCommunity(): Single<AmityCommunity> {
        // The use case takes categoryIds before isPublic, the reverse of the constructor order, so
        // any change here has to follow the use case's parameter order.
        return CreateCommunityUseCase().execute(
                displayName,
                description,
                categoryIds,
                isPublic,
                metadata,
                userIds,
                avatarFileId,
                needApprovalOnPostCreation
        )
                .toV2()
    }

}
