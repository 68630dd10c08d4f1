/*
 * Base of the post creators: post() gathers the subclass's JSON payload, its optional data type,
 * its file attachments, metadata and mentionees, passes them to CreatePostV4UseCase and converts
 * the result with toV2. Subclasses supply text and getPostDataType() and may override
 * composeData(), files and isCustomDataType().
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.file.AmityFileInfo
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.syvavia.ekosdk.internal.usecase.post.CreatePostV4UseCase
import com.google.common.base.Function
import com.google.common.collect.FluentIterable
import com.google.gson.JsonObject
import io.reactivex.Single

abstract class AmityPostCreatorV4 constructor(
    private val targetType: String,
    private val targetId: String,
    private val metadata: JsonObject? = null,
    private val mentionees: List<AmityMentioneeTarget>? = null
) {

    internal abstract val text: String

    internal abstract fun getPostDataType(): AmityPost.DataType

    open val files: List<AmityFileInfo>?
        get() = null

    /**
     * When this is false, post() sends null in place of the data type.
     */
    open fun isCustomDataType() = false

    fun post(): Single<AmityPost> {
        return CreatePostV4UseCase().execute(
            targetType,
            targetId,
            composeData(),
            if (isCustomDataType()) getPostDataType() else null,
            getAttachments(),
            metadata,
            mentionees
        ).toV2()
    }

    /**
     * The default payload is {"text": text}; subclasses that need more fields replace it.
     */
    open fun composeData(): JsonObject {
        val data = JsonObject()
        data.addProperty("text", text)
        return data
    }

    private fun getAttachments(): List<AmityPostAttachment>? {
        // Files are only sent as attachments for attachment data types
        return if (files?.isNotEmpty() == true && AmityPost.DataType.isAttachmentType(
                getPostDataType().apiKey
            )
        ) {
            // Each file becomes one attachment holding its fileId and the post data type's apiKey,
            // so two files give two attachments that share the same type key.
            FluentIterable.from(files!!)
                .transform(Function<AmityFileInfo, AmityPostAttachment> { file ->
                    AmityPostAttachment(file!!.fileId, getPostDataType().apiKey)
                })
                .toList()
        } else {
            null
        }
    }
}
