/*
 * Joins a community by id through a fresh CommunityRepository, as a Completable.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository
import io.reactivex.rxjava3.core.Completable

internal class JoinCommunityUseCase {
    fun execute(communityId: String): Completable {
        return CommunityRepository().joinCommunity(communityId)
    }
}
