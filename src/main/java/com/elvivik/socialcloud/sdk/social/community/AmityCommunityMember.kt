/*
 * Holds one community member as a Parcelable data record. It carries ids, ban state, roles and
 * permissions, plus a user that the module can attach later. The contract getters return the
 * stored fields directly.
 */
package com.elvivik.socialcloud.sdk.social.community

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import kotlinx.android.parcel.Parcelize
import org.amity.types.ObjectId

@Parcelize
data class AmityCommunityMember(
        private val communityId: String = ObjectId.get().toHexString(),
        private val userId: String,
        private val channelId: String,
        private val isBanned: Boolean,
        private var roles: AmityRoles,
        private var permissions: AmityPermissions,
        internal var user: AmityUser?
) : AmityCommunityMembershipContract, Parcelable {

    override fun getCommunityId(): String {
        return communityId
    }

    override fun getUserId(): String {
        return userId
    }

    override fun getChannelId(): String {
        return channelId
    }

    override fun isBanned(): Boolean {
        return isBanned
    }

    /**
     * Returns null until the internal user field has been set.
     */
    override fun getUser(): AmityUser? {
        return user
    }

    override fun getRoles(): AmityRoles {
        return roles
    }
}
