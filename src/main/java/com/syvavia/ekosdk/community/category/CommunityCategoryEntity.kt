/*
 * Room entity for a community category row, indexed by categoryId. Its columns are the ID, name,
 * avatar file ID, metadata and deleted flag. The avatar file itself is not stored, so it must be
 * attached with setAvatarFile before avatar can return an image. equals, hashCode and
 * internalToString cover the same five columns, so two entities with equal columns but different
 * attached files compare equal.
 */
package com.syvavia.ekosdk.community.category

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject

import org.amity.types.ObjectId

@Entity(
    tableName = "community_category",
    indices = [Index(
        value = ["categoryId"]
    )]
)
class CommunityCategoryEntity : EkoObject() {

    /**
     * Defaults to a fresh ObjectId hex string, so a new entity has a unique key until a stored ID
     * is assigned.
     */
    @PrimaryKey
    var categoryId: String = ObjectId.get().toHexString()
    var name: String = ""
    var avatarFileId: String? = null
    var metadata: JsonObject? = null
    var isDeleted: Boolean = false

    /**
     * Not stored, so Room leaves it null for rows it reads until setAvatarFile is called.
     */
    @Ignore
    private var file: EkoFileEntity? = null

    fun setAvatarFile(file: EkoFileEntity?) {
        this.file = file
    }

    private val avatarFile: EkoFileEntity?
        get() = file

    val avatar: AmityImage?
        get() {
            val avatar = AmityFilePropertiesMapper()
                .map(avatarFile)

            // A null mapper result gives a null avatar; otherwise the mapped properties are
            // wrapped in an AmityImage.
            return when {
                avatar != null -> AmityImage(avatar)
                else -> null
            }
        }

    override fun getId(): String = categoryId

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        if (other.javaClass != this.javaClass) return false
        other as CommunityCategoryEntity
        return Objects.equal(this.categoryId, other.categoryId)
                && Objects.equal(this.name, other.name)
                && Objects.equal(this.avatarFileId, other.avatarFileId)
                && Objects.equal(this.metadata, other.metadata)
                && Objects.equal(this.isDeleted, other.isDeleted)
    }

    override fun hashCode(): Int = Objects.hashCode(
        categoryId,
        name,
        avatarFileId,
        metadata,
        isDeleted
    )

    override fun internalToString(helper: MoreObjects.ToStringHelper): String {
        helper
            .add("categoryId", categoryId)
            .add("name", name)
            .add("avatarFileId", avatarFileId)
            .add("metadata", metadata)
            .add("isDeleted", isDeleted)
        return super.internalToString(helper)
    }
}
