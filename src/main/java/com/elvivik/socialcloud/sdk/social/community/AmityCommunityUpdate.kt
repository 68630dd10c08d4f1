/*
 * Carries a community ID and the optional fields to change, and sends them to the update use case
 * when update() is called; fields left null are passed on as null.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.community.UpdateCommunityUseCase
import com.google.gson.JsonObject
import io.reactivex.Single

class AmityCommunityUpdate(
    private var communityId: String,
    private var displayName: String?,
    private var description: String?,
    private var isPublic: Boolean?,
    private var categoryIds: List<String>?,
    private var metadata: JsonObject?,
    private var avatarFileId: String?,
    private var needApprovalOnPostCreation: Boolean?,
    private var onlyAdminCanPost: Boolean?
) {

    fun update(): Single<AmityCommunity> {
        return updateCommunity()
    }

    private fun updateCommunity(): Single<AmityCommunity> {
        // The use case takes categoryIds before isPublic, the reverse of this constructor's order,
        // so the two must stay in that order here.
        return UpdateCommunityUseCase().execute(
            communityId,
            displayName,
            description,
            categoryIds,
            isPublic,
            metadata,
            avatarFileId,
            needApprovalOnPostCreation,
            onlyAdminCanPost,
        ).toV2()
    }

}
