/*
 * Updates a community: every field goes as given, nulls included, to the repository's update call,
 * and the updated community it returns is run through the community composer.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository
import com.elvivik.socialcloud.sdk.social.domain.community.CommunityComposerUseCase
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

internal class UpdateCommunityUseCase {
    fun execute(
            communityId: String,
            displayName: String?,
            description: String?,
            categoryIds: List<String>?,
            isPublic: Boolean?,
            metadata: JsonObject?,
            avatarFileId: String?,
            needApprovalOnPostCreation: Boolean?,
            onlyAdminCanPost: Boolean?
    ): Single<AmityCommunity> {
        return CommunityRepository()
                .updateCommunity(communityId, displayName, description, categoryIds, isPublic, metadata, avatarFileId, needApprovalOnPostCreation, onlyAdminCanPost)
                .map { CommunityComposerUseCase().execute(it) }
    }
}
