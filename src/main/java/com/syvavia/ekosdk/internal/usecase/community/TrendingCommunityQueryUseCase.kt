/*
 * Returns the repository's trending communities unchanged, with no composer step applied to the
 * list or its items.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository

import io.reactivex.rxjava3.core.Flowable

internal class TrendingCommunityQueryUseCase {
    fun execute(): Flowable<List<AmityCommunity>> {
        return CommunityRepository().getTrendingCommunities()
    }
}
