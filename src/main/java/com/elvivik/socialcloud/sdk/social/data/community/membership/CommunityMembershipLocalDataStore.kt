/*
 * Writes the current user's community membership rows to the user database. saveMemberships stores
 * the given rows, while saveCommunities adds a row only for communities the user has no row for
 * yet. Neither touches the database until its Completable is subscribed.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

import io.reactivex.rxjava3.core.Completable

class CommunityMembershipLocalDataStore {

    fun saveMemberships(memberships: List<CommunityMembershipEntity>): Completable {
        return Completable.fromAction { UserDatabase.get().communityMembershipDao().save(memberships) }
    }

    /**
     * Makes sure the current user has a membership row for every given community: communities
     * without one get a row whose membership follows the community's isJoined.
     */
    fun saveCommunities(communities: List<CommunityEntity>): Completable {
        return Completable.fromAction {
            val dao = UserDatabase.get().communityMembershipDao()
            val myUserId = UserLocalDataStore().getMyUserId()
            // A row that is already stored is kept, so a community's isJoined never overwrites an
            // existing membership.
            val missing = communities
                .filter { dao.getByCommunityIdAndUserIdNow(it.communityId, myUserId) == null }
                .map { community ->
                    CommunityMembershipEntity().apply {
                        // The id joins community and user, e.g. community "c1" and user "u9" give
                        // "c1#u9".
                        setId("${community.communityId}#$myUserId")
                        communityId = community.communityId
                        userId = myUserId
                        // A null isJoined counts as not joined and gives "none".
                        communityMembership = if (community.isJoined == true) "member" else "none"
                    }
                }
            // The save is skipped when every community already has a row.
            if (missing.isNotEmpty()) {
                dao.save(missing)
            }
        }
    }
}
