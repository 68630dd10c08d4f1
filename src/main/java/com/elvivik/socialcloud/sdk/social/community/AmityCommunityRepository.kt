/*
 * Single entry point for community operations, split two ways. Calls that need no options
 * (recommended, trending, fetch by ID, delete, join and leave) create a use case per call and
 * return its Flowable or Completable after toV2. Calls that take options or act on one community
 * return a builder or helper that the caller finishes: creation, listing, categories, update,
 * membership, moderation and notification. The repository keeps no state of its own, so its
 * methods may be called in any order.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.community.DeleteCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.community.GetCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.community.JoinCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.community.LeaveCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.community.RecommendedCommunityQueryUseCase
import com.syvavia.ekosdk.internal.usecase.community.TrendingCommunityQueryUseCase
import io.reactivex.Completable
import io.reactivex.Flowable

class AmityCommunityRepository {

    fun createCommunity(displayName: String): AmityCommunityWithDisplayNameCreateByAdmin.Builder {
        return AmityCommunityWithDisplayNameCreateByAdmin.Builder(displayName)
    }

    /**
     * The returned builder needs a keyword and a category ID before build; sorting defaults to
     * display name.
     */
    fun getCommunities(): AmityCommunityQueryWithKeywordBuilder.Builder {
        return AmityCommunityQueryWithKeywordBuilder.Builder()
    }

    fun getRecommendedCommunities(): Flowable<List<AmityCommunity>> {
        return RecommendedCommunityQueryUseCase().execute().toV2()
    }

    fun getTrendingCommunities(): Flowable<List<AmityCommunity>> {
        return TrendingCommunityQueryUseCase().execute().toV2()
    }

    fun membership(communityId: String): AmityCommunityParticipation {
        return AmityCommunityParticipation(communityId)
    }

    fun getCommunity(communityId: String): Flowable<AmityCommunity> {
        return GetCommunityUseCase().execute(communityId).toV2()
    }

    fun getCategories(): AmityCommunityCategoryQuery.Builder {
        return AmityCommunityCategoryQuery.Builder()
    }

    fun deleteCommunity(communityId: String): Completable {
        return DeleteCommunityUseCase().execute(communityId).toV2()
    }

    /**
     * Nothing changes on the community until the caller builds the update and calls update() on
     * the result.
     */
    fun updateCommunity(communityId: String): AmityCommunityWithCommunityIdByAdminUpdate.Builder {
        return AmityCommunityWithCommunityIdByAdminUpdate.Builder(communityId)
    }

    fun joinCommunity(communityId: String): Completable {
        return JoinCommunityUseCase().execute(communityId).toV2()
    }

    fun leaveCommunity(communityId: String): Completable {
        return LeaveCommunityUseCase().execute(communityId).toV2()
    }

    fun moderation(communityId: String): AmityCommunityModeration {
        return AmityCommunityModeration(communityId)
    }

    fun notification(communityId: String): AmityCommunityNotification {
        return AmityCommunityNotification(communityId)
    }
}
