/*
 * Creates a community: the display name is checked first, every other field goes to the repository
 * as given, nulls included, and the created community it returns is passed through the community
 * composer before reaching the caller.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository
import com.elvivik.socialcloud.sdk.social.domain.community.CommunityComposerUseCase
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

internal class CreateCommunityUseCase {

    fun execute(
            displayName: String,
            description: String?,
            categoryIds: List<String>?,
            isPublic: Boolean?,
            metadata: JsonObject?,
            userIds: List<String>?,
            avatarFileId: String?,
            needApprovalOnPostCreation: Boolean?
    ): Single<AmityCommunity> {
        EkoPreconditions.checkValidParameter(displayName, "displayName")

        return CommunityRepository()
                .createCommunity(displayName, description, categoryIds, isPublic, metadata, userIds, avatarFileId, needApprovalOnPostCreation)
                .map { CommunityComposerUseCase().execute(it) }
    }
}
