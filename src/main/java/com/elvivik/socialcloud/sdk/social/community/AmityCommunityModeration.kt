package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.community.AddRolesUseCase
import com.syvavia.ekosdk.internal.usecase.community.BanUsersCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.community.RemoveRolesUseCase
import com.syvavia.ekosdk.internal.usecase.community.UnBanUsersCommunityUseCase
import io.reactivex.Completable

/**
 * A class containing a set of moderation methods.
 */
class AmityCommunityModeration(private val communityId: String) {

    //region Member.Role
    /**
     * Adds the role to specific users in the community with given Id
     * This is only for adding single role to an array of user Ids
     *
     * @param role the role to add to the specified users
     * @param userIds the id of users to add role for
     * @return a Completable indicating success or failure
     */
    @Deprecated(
        message = "This method is deprecated",
        replaceWith = ReplaceWith("AmitySocialClient.newCommunityRepository().moderation().addRoles()"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Wraps the single role in a one-element list and delegates, so both methods send the same
     * request shape.
     */
    fun addRole(role: String, userIds: List<String>): Completable {
        return this.addRoles(listOf(role), userIds)
    }

    /**
     * Remove the role from specific users in the community with given Id
     * This is only for removing single role from an array of user Ids
     *
     * @param role the role to remove from the specified users
     * @param userIds the id of users to remove role from
     * @return a Completable indicating success or failure
     */
    @Deprecated(
        message = "This method is deprecated",
        replaceWith = ReplaceWith("AmitySocialClient.newCommunityRepository().moderation().removeRoles()"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Wraps the single role in a one-element list and delegates to removeRoles.
     */
    fun removeRole(role: String, userIds: List<String>): Completable {
        return this.removeRoles(listOf(role), userIds)
    }

    /**
     * Adds the roles to specific users in the community with given Id
     *
     * @param roles the roles to add to the specified users
     * @param userIds the id of users to add role for
     * @return a Completable indicating success or failure
     */
    fun addRoles(roles: List<String>, userIds: List<String>): Completable {
        // Roles and userIds go to the use case exactly as given, with no empty-list check here.
        // The community comes from the id this moderation object was built with.
        return AddRolesUseCase()
            .execute(communityId, roles, userIds)
            .toV2()
    }

    /**
     * Removes the roles from specific users in the community with given Id
     *
     * @param roles the role to remove from the specified users
     * @param userIds the id of users to remove role from
     * @return a Completable indicating success or failure
     */
    fun removeRoles(roles: List<String>, userIds: List<String>): Completable {
        // Roles and userIds are passed on unchecked, so an empty list reaches the use case as is.
        return RemoveRolesUseCase()
            .execute(communityId, roles, userIds)
            .toV2()
    }

    /**
     * Bans certain users in the community with a given Id
     *
     * @param userIds the id list of users that will be banned
     * @return a Completable indicating success or failure
     */
    fun banUsers(userIds: List<String>): Completable {
        // Banning takes only user ids, with no role or reason argument. The ids apply to the
        // community given at construction.
        return BanUsersCommunityUseCase()
            .execute(communityId, userIds)
            .toV2()
    }

    /**
     * Unbans certain users in the community with a given Id
     *
     * @param userIds the id list of users that will be unbanned
     * @return a Completable indicating success or failure
     */
    fun unbanUsers(userIds: List<String>): Completable {
        // The counterpart of banUsers, taking the same id-only argument for the same community.
        return UnBanUsersCommunityUseCase()
            .execute(communityId, userIds)
            .toV2()
    }

}
