package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.domain.post.PostEditUseCase
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.google.gson.JsonObject
import io.reactivex.Completable

/**
 * Utility class to edit an existing post.
 */
abstract class PostEditor(
  postId: String,
  metadata: JsonObject?,
  mentionees: List<AmityMentioneeTarget>?,
  attachments: List<AmityPostAttachment>?
) {

  /**
   * Assigned in the init block below, together with the other stored values.
   */
  private val postId: String

  /**
   * Edited content of a post.
   */
  internal abstract fun getData(): JsonObject

  /**
   * Builds and experiences the data of the editable post content.
   *
   * @throws Exception in case of failure
   */
  fun apply(): Completable =
    PostEditUseCase().execute(postId, getData(), metadata, mentionees, attachments).toV2()

  /**
   * Defines generic methods and builder for post's editor classes.
   */
  abstract class Builder(postId: String) {

    private val postId: String

    /**
     * Sets text, link or other type of data specifically for this post..
     *
     * @param text a data of the post to set
     * @return this Builder for chaining
     */
    abstract fun text(text: String?): Builder

    /**
     * Sets metadata for this post.
     *
     * @param metadata a metadata of the post
     * @return this Builder for chaining
     */
    abstract fun metadata(metadata: JsonObject): Builder

    /**
     * Builds and returns instance of an Editor.
     *
     * @return Editor instance corresponding to the data type and feed type in this Builder
     */
    abstract fun build(): PostEditor

    // Subclasses decide how mentioned user ids become mentionee targets for the edit.
    abstract fun mentionUsers(userIds: List<String>):Builder

    init {
      this.postId = postId
    }
  }

  private val metadata: JsonObject?
  private val attachments: List<AmityPostAttachment>?
  private val mentionees: List<AmityMentioneeTarget>?

  init {
    // Kept exactly as given; null metadata, mentionees or attachments are passed on to the edit
    // unchanged.
    this.postId = postId
    this.metadata = metadata
    this.mentionees = mentionees
    this.attachments = attachments
  }

}
