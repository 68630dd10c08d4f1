/*
 * Gives every chat message the same sending path. Subclasses supply the data type and the payload.
 * send() builds an entity with createMessage, inserts it, posts a create request over the socket
 * on the io scheduler, and marks the message FAILED if any step errors. insertLocalPreviewMessage
 * is the local-first step the image creator uses instead. It stores a file row keyed by the
 * message id, assigns the next channel segment and adds a message flag row.
 */
package com.elvivik.socialcloud.sdk.chat.message

import androidx.annotation.WorkerThread
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CreateMessageRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime

/**
 * An abstract class to build a base information for different types of message for creating and sending.
 */
abstract class AmityMessageCreator(open var channelId: String?,
                              private val tagsOrNull: AmityTags?,
                              val parentId: String?,
                              var metadata: JsonObject? = null,
                              private val mentionees : List<AmityMentioneeTarget>? = null
) {
    abstract fun getDataType(): AmityMessage.DataType

    /**
     * Called more than once per send, once for the entity and once for the request, so it should
     * return the same content each time.
     */
    abstract fun getData(): JsonObject?

    val tags: AmityTags
        get() = tagsOrNull ?: AmityTags()

    open fun send(): Completable {
        val msg = createMessage(channelId, parentId, getDataType(), getData(), tags)
        val messageDao = UserDatabase.get().messageDao()
        // The insert runs inside the Single, so it happens at subscribe time on the io scheduler.
        return Single.fromCallable {
            messageDao.insert(msg)
            msg
        }
                .flatMap {
                    // The file id is null because this path has no upload. The image creator sends
                    // the uploaded file id in that position instead.
                    EkoSocket.call(Call.create(CreateMessageRequest(
                            it.messageId,
                            channelId,
                            parentId,
                            null,
                            getDataType().apiKey,
                            getData(),
                            tags,
                            metadata,
                            mentionees
                    ), MessageQueryConverter()))
                }
                .doOnError {
                    // This update runs only on failure; on success no further local update happens
                    // here.
                    msg.setState(AmityMessage.State.FAILED)
                    messageDao.update(msg)
                }
                .subscribeOn(Schedulers.io())
                .ignoreElement()

    }

    companion object {

        fun createMessage(channelId: String?,
                          parentId: String?,
                          type: AmityMessage.DataType,
                          data: JsonObject?,
                          tags: AmityTags?): EkoMessageEntity {
            val msg = EkoMessageEntity()
            // A null channelId throws NullPointerException. send() passes tags through the
            // non-null getter, so the tags check below cannot fail there.
            msg.channelId = channelId!!
            msg.userId = AmityCoreClient.getUserId()
            msg.parentId = parentId
            msg.type = type.apiKey
            msg.data = data
            msg.tags = tags!!
            // One DateTime is shared, so createdAt, editedAt and updatedAt start out equal.
            val now = DateTime()
            msg.createdAt = now
            msg.editedAt = now
            msg.updatedAt = now
            return msg
        }

        @WorkerThread
        fun insertLocalPreviewMessage(msg: EkoMessageEntity, filePath: String?) {
            // Only non-text, non-custom messages get a file row.
            if (msg.dataType != AmityMessage.DataType.TEXT && msg.dataType != AmityMessage.DataType.CUSTOM) {
                val fileDao = UserDatabase.get().fileDao()
                val file = EkoFileEntity()
                file.fileId = msg.messageId
                file.filePath = filePath

                // AUDIO is stored with type "file", like FILE, and any other kind keeps the
                // default type.
                when (msg.dataType) {
                    AmityMessage.DataType.IMAGE -> file.type = "image"
                    AmityMessage.DataType.FILE -> file.type = "file"
                    AmityMessage.DataType.AUDIO -> file.type = "file"
                    else -> {}
                }

                fileDao.insert(file)

                // Until an upload replaces it, the message id also serves as the file id.
                msg.fileId = msg.messageId
            }

            msg.setState(AmityMessage.State.CREATED)
            val messageDao = UserDatabase.get().messageDao()
            // The message goes one segment above the channel's highest stored segment: if that is
            // 41, this message gets 42.
            msg.channelSegment = messageDao.getHighestChannelSegment(msg.channelId) + 1
            messageDao.insert(msg)
            val messageFlagDao = UserDatabase.get().messageFlagDao()
            val messageFlag = EkoMessageFlag()
            messageFlag.messageId = msg.messageId
            messageFlagDao.insert(messageFlag)
        }

    }

}
