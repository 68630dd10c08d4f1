/*
 * Read-only view of one membership: the community, user and channel ids, the ban state, the roles,
 * and a user that may be null.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.user.AmityUser

interface AmityCommunityMembershipContract {

    fun getCommunityId(): String
    fun getUserId(): String
    fun getChannelId(): String
    fun isBanned(): Boolean
    fun getRoles(): AmityRoles
    fun getUser(): AmityUser?
}
