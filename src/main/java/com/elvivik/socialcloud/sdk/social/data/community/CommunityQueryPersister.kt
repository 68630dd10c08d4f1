/*
 * Stores a community list response in the local database. Each section of the DTO goes through its
 * own mapper and local data store, one after another in a single Completable. The order is files,
 * categories, users, user flags, memberships, communities and then feeds. A failure in any step
 * ends the chain with that error and skips the later steps.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.category.CategoryEntityMapper
import com.elvivik.socialcloud.sdk.social.data.category.CategoryLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.membership.MembershipEntityMapper
import com.elvivik.socialcloud.sdk.social.data.feed.FeedEntityMapper
import com.elvivik.socialcloud.sdk.social.data.feed.FeedLocalDataStore
import com.syvavia.core.utils.toV3
import com.syvavia.ekosdk.internal.api.dto.CommunityListDto

import io.reactivex.rxjava3.core.Completable

class CommunityQueryPersister : QueryPersister<CommunityListDto>() {

    /**
     * All mappers and save methods are called while this chain is being built, when persist runs.
     * Only the work that the returned Completables defer waits for subscription. andThen starts
     * each save only after the previous one completes, so the writes happen strictly in the listed
     * order.
     */
    override fun persist(dto: CommunityListDto): Completable {
        // The file and user stores return Completables that go through toV3 before they are
        // chained with the RxJava 3 Completables of the other stores. dto.communities is mapped
        // twice and saved through both the membership store and the community store.
        return FileLocalDataStore()
            .saveFiles(FileEntityMapper().map(dto.files))
            .toV3()
            .andThen(
                CategoryLocalDataStore()
                    .saveCategories(CategoryEntityMapper().map(dto.categories))
            )
            .andThen(
                UserLocalDataStore()
                    .saveUsers(UserEntityMapper().map(dto.users))
                    .toV3()
            )
            .andThen(
                UserFlagLocalDataStore()
                    .saveFlags(UserFlagEntityMapper().map(dto.users))
            )
            .andThen(
                CommunityMembershipLocalDataStore()
                    .saveMemberships(MembershipEntityMapper().map(dto.communityUsers))
            )
            .andThen(
                CommunityMembershipLocalDataStore()
                    .saveCommunities(CommunityEntityMapper().map(dto.communities))
            )
            .andThen(
                CommunityLocalDataStore()
                    .saveCommunities(CommunityEntityMapper().map(dto.communities))
            )
            .andThen(
                FeedLocalDataStore().saveFeeds(FeedEntityMapper().map(dto.feeds))
            )
    }
}
