/*
 * Streams one community by id, checking the id before the repository is asked and passing each
 * emitted community through the community composer.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository
import com.elvivik.socialcloud.sdk.social.domain.community.CommunityComposerUseCase
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.rxjava3.core.Flowable

internal class GetCommunityUseCase {

    fun execute(communityId: String): Flowable<AmityCommunity> {
        EkoPreconditions.checkValidParameter(communityId, "communityId")

        // The composer runs on every emission, not only the first.
        return CommunityRepository().getCommunity(communityId).map {
            CommunityComposerUseCase().execute(it)
        }
    }
}
