/*
 * Room row for the user table; a new instance gets a freshly generated ObjectId hex string as its
 * key unless one is given. The avatar file is held outside the table and must be set through
 * setAvatarFile after loading; avatar then maps it into an AmityImage on every read. Equality,
 * hashing and the debug string all cover the same twelve fields, leaving out isDeleted and the
 * avatar file.
 */
package com.syvavia.ekosdk

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.amity.types.ObjectId

@Entity(tableName = "user")
open class UserEntity(
        @PrimaryKey
        var userId: String = ObjectId.get().toHexString(),
        var mid: String = "",
        var path: String = "",
        var displayName: String? = null,
        var roles: AmityRoles? = null,
        var permissions: AmityPermissions? = null,
        var flagCount: Int = 0,
        var metadata: JsonObject? = null,
        var avatarFileId: String? = null,
        var avatarCustomUrl: String? = null,
        var description: String? = null,
        var isGlobalBan: Boolean = false,
        var isDeleted: Boolean = false
) : EkoObject() {

    /**
     * Not a column, so a row loaded by Room has no avatar file until setAvatarFile is called.
     */
    @Ignore
    private var avatarFile: EkoFileEntity? = null

    fun setAvatarFile(avatarFile: EkoFileEntity?) {
        this.avatarFile = avatarFile
    }

    val avatar: AmityImage?
        get() {
            // A new mapper and a new AmityImage are made on each access; when the mapper gives
            // null, avatar is null.
            val fileProperties = AmityFilePropertiesMapper().map(avatarFile)
            return if (fileProperties != null) AmityImage(fileProperties) else null
        }

    override fun getId(): String {
        return userId
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        // Requires the exact same class, so a subclass instance never equals a plain UserEntity
        // with identical fields.
        if (other::class.java != this::class.java) return false

        val otherObj = other as UserEntity

        // Two users that differ only in isDeleted or in their avatar file compare equal.
        return Objects.equal(userId, otherObj.userId)
                && Objects.equal(mid, otherObj.mid)
                && Objects.equal(path, otherObj.path)
                && Objects.equal(displayName, otherObj.displayName)
                && Objects.equal(roles, otherObj.roles)
                && Objects.equal(permissions, otherObj.permissions)
                && Objects.equal(flagCount, otherObj.flagCount)
                && Objects.equal(metadata, otherObj.metadata)
                && Objects.equal(avatarFileId, otherObj.avatarFileId)
                && Objects.equal(avatarCustomUrl, otherObj.avatarCustomUrl)
                && Objects.equal(description, otherObj.description)
                && Objects.equal(isGlobalBan, otherObj.isGlobalBan)
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal users hash alike.
        return Objects.hashCode(userId, mid, path, displayName, roles, permissions,
                flagCount, metadata, avatarFileId,avatarCustomUrl, description, isGlobalBan)
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper): String {
        toStringHelper.add("userId", userId)
                .add("mid", mid)
                .add("path", path)
                .add("displayName", displayName)
                .add("roles", roles)
                .add("permissions", permissions)
                .add("flagCount", flagCount)
                .add("metadata", metadata)
                .add("avatarFileId", avatarFileId)
                .add("avatarCustomUrl",avatarCustomUrl)
                .add("description", description)
                .add("isGlobalBan", isGlobalBan)
        // The fields above go into the shared helper; the string itself comes from the parent's
        // version.
        return super.internalToString(toStringHelper)
    }
}
