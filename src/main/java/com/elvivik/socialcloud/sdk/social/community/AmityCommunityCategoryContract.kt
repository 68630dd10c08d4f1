/*
 * Read-only view of a category, implemented by AmityCommunityCategory. Metadata, timestamps and
 * avatar may be null, but the id and name may not.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject
import org.joda.time.DateTime

interface AmityCommunityCategoryContract {

    fun getCategoryId(): String
    fun getName(): String
    fun getMetadata(): JsonObject?
    fun isDeleted(): Boolean
    fun getCreatedAt(): DateTime?
    fun getUpdatedAt(): DateTime?
    fun getAvatar(): AmityImage?
}
