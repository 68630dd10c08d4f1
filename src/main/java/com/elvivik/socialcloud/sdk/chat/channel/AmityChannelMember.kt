/*
 * Holds a Parcelable snapshot of one user's membership in a channel, exposed through getters over
 * private constructor values. The user property is the only mutable one; it is internal and may be
 * attached after construction. The class takes part in ReactorObject through updatedAt and
 * uniqueId.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.ReactorObject
import kotlinx.android.parcel.Parcelize
import org.joda.time.DateTime

@Parcelize
data class AmityChannelMember(
    private val userId: String,
    private val channelId: String,
    private val isMuted: Boolean,
    private val isBanned: Boolean,
    private val roles: AmityRoles,
    private val permissions: AmityPermissions,
    private val createdAt: DateTime,
    private val updatedAt: DateTime,
    internal var user: AmityUser? = null

) : Parcelable, ReactorObject {

    fun getUserId(): String {
        return userId
    }

    fun getChannelId(): String {
        return channelId
    }

    fun isMuted(): Boolean {
        return isMuted
    }

    fun isBanned(): Boolean {
        return isBanned
    }

    fun getRoles(): AmityRoles {
        return roles
    }

    /**
     * Returns null until internal code assigns user, because the constructor defaults it to null.
     */
    fun getUser(): AmityUser? {
        return user
    }

    /**
     * The declared return type is nullable, but this always returns the non-null updatedAt passed
     * at construction.
     */
    override fun updatedAt(): DateTime? {
        return updatedAt
    }

    /**
     * Returns the user id: each member of one channel has its own uniqueId, the id that the
     * channel's member list pages by.
     */
    override fun uniqueId(): String {
        return userId
    }
}
