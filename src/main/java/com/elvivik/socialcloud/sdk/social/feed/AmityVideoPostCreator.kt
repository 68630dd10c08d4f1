/*
 * Gathers a video post's target, text, videos, metadata and user mentions through a chained
 * Builder, then passes them to AmityPostCreatorV4, which gets the VIDEO data type and the video
 * list from the two overrides below.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityVideoPostCreator private constructor(
  targetType: String,
  targetId: String,
  override val text: String,
  private val videos: List<AmityVideo>,
  metadata: JsonObject?,
  mentionees: List<AmityMentioneeTarget>?
) :
  AmityPostCreatorV4(targetType, targetId, metadata,mentionees) {

  override fun getPostDataType(): AmityPost.DataType = AmityPost.DataType.VIDEO

  override val files: List<AmityVideo>
    get() = videos

  class Builder {

    /**
     * Target type and id start as empty strings and can be set only through the internal setters,
     * so a caller outside the module cannot fill them directly.
     */
    private var targetType: String = ""
    private var targetId: String = ""
    private var text: String = ""
    private var videos: List<AmityVideo> = mutableListOf()
    private var metadata: JsonObject? = null
    private var mentionees: List<AmityMentioneeTarget>? = null

    internal fun targetType(
      targetType: String
    ): Builder {
      this.targetType = targetType
      return this
    }

    internal fun targetId(
      targetId: String
    ): Builder {
      this.targetId = targetId
      return this
    }

    fun text(text: String) = apply { this.text = text }

    internal fun videos(vararg videos: AmityVideo) = apply { this.videos = videos.asList() }

    fun metadata(metadata: JsonObject) = apply { this.metadata = metadata }

    /**
     * Each call replaces the mentionees with one USER-type target holding all the given ids, so
     * calling it twice keeps only the second list.
     */
    fun mentionUsers(userIds: List<String>) = apply {
      this.mentionees = listOf(
        AmityMentioneeTarget(
          AmityMentionType.USER.apiKey,
          userIds
        )
      )
    }

    fun build(): AmityVideoPostCreator {
      return AmityVideoPostCreator(targetType, targetId, text, videos, metadata, mentionees)
    }
  }

}
