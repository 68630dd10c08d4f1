/*
 * Holds one community category as a Parcelable data record. The contract getters return the
 * constructor values unchanged, and metadata is written and read through JsonObjectParceler when
 * the object is parceled. The avatar and avatarFileId fields are internal vars, so code in the
 * same module can fill them in after construction. getAvatar returns whatever avatar holds at the
 * time it is called.
 */
package com.elvivik.socialcloud.sdk.social.community

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.WriteWith
import org.joda.time.DateTime

@Parcelize
data class AmityCommunityCategory(
    private val categoryId: String,
    private val name: String,
    internal var avatarFileId: String?,
    internal var avatar: AmityImage?,
    private val metadata: @WriteWith<JsonObjectParceler> JsonObject?,
    private val isDeleted: Boolean,
    private val createdAt: DateTime?,
    private val updatedAt: DateTime?
) : AmityCommunityCategoryContract, Parcelable {

    override fun getCategoryId(): String {
        return categoryId
    }

    override fun getName(): String {
        return name
    }

    override fun getAvatar(): AmityImage? {
        return avatar
    }

    override fun getMetadata(): JsonObject? {
        return metadata
    }

    override fun isDeleted(): Boolean {
        return isDeleted
    }

    override fun getCreatedAt(): DateTime? {
        return createdAt
    }

    override fun getUpdatedAt(): DateTime? {
        return updatedAt
    }
}
