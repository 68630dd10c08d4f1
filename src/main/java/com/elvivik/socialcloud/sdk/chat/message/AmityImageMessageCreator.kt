/*
 * Sends an image message in stages. send() builds a message entity and stores a local preview that
 * points at the image's local path. It then marks the message UPLOADING and uploads the image
 * under the message id. setStateImageUpload checks each upload result: on completion it sends the
 * create request over the socket, and on error or cancellation it marks the message FAILED. The
 * same entity and DAO are updated in place at every step, so the stored state follows the stream.
 */
package com.elvivik.socialcloud.sdk.chat.message

import android.net.Uri
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.file.AmityUploadResult
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CreateMessageRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

/**
 * A creator class for image message. This class is responsible to upload the image to the server then send
 * a corresponding image message subsequently.
 */
class AmityImageMessageCreator internal constructor(channelId: String,
                                                    tags: AmityTags?,
                                                    parentId: String?,
                                                    private val uri: Uri,
                                                    private val caption: String?,
                                                    private val isFullImage: Boolean) : AmityMessageCreator(channelId, tags, parentId) {

    /**
     * The returned Completable finishes only after the upload stream and the create request for
     * the completed upload are done; ignoreElements discards the emitted results.
     */
    override fun send(): Completable {
        val msg = createMessage(channelId, parentId, getDataType(), getData(), tags)
        val messageDao = UserDatabase.get().messageDao()

        // The preview insert runs inside the stream, on the io scheduler at subscribe time. It
        // sets the file id and the CREATED state before the UPLOADING update replaces that state.
        return Flowable.fromCallable {
            insertLocalPreviewMessage(msg, uri.path)
        }.flatMap {
            msg.setState(AmityMessage.State.UPLOADING)
            messageDao.update(msg)
            // Any upload or socket error is stored as FAILED before it reaches the subscriber.
            return@flatMap uploadImage(msg, messageDao).doOnError {
                msg.setState(AmityMessage.State.FAILED)
                messageDao.update(msg)
            }
        }
                .subscribeOn(Schedulers.io())
                .ignoreElements()
    }

    private fun uploadImage(message: EkoMessageEntity,
                            messageDao: EkoMessageDao): Flowable<AmityUploadResult<AmityImage>> {
        // The message id doubles as the upload id and as the preview file id. concatMapSingle
        // handles results one at a time and in order, so the socket call for COMPLETE ends before
        // any later result is handled.
        return AmityCoreClient.newFileRepository()
                .uploadImage(uri)
                .uploadId(message.messageId)
                .isFullImage(isFullImage)
                .build()
                .transfer()
                .observeOn(Schedulers.io())
                .concatMapSingle { imageUpload ->
                    setStateImageUpload(imageUpload, message, messageDao).toSingleDefault(imageUpload)
                }
                .doOnError {
                    message.setState(AmityMessage.State.FAILED)
                    messageDao.update(message)
                }
    }

    override fun getDataType(): AmityMessage.DataType = AmityMessage.DataType.IMAGE

    /**
     * The caption property is always present: a null caption gives {"caption":""} and "Sunset"
     * gives {"caption":"Sunset"}.
     */
    override fun getData(): JsonObject {
            val data = JsonObject()
            data.addProperty("caption", caption ?: "")
            return data
        }

    /**
     * Any result other than COMPLETE, ERROR or CANCELLED completes at once without touching the
     * message, so it passes through unchanged.
     */
    private fun setStateImageUpload(imageUpload: AmityUploadResult<AmityImage>,
                                    message: EkoMessageEntity,
                                    messageDao: EkoMessageDao): Completable {

        // upload complete
        return when (imageUpload) {
            is AmityUploadResult.COMPLETE -> {
                // The server file id replaces the preview id that insertLocalPreviewMessage set.
                // SYNCING marks that the socket request is pending.
                message.fileId = imageUpload.file.fileId
                message.setState(AmityMessage.State.SYNCING)
                messageDao.update(message)

                // upload complete and send message
                EkoSocket.call(Call.create(CreateMessageRequest(message.messageId,
                        channelId,
                        parentId,
                        imageUpload.file.fileId,
                        getDataType().apiKey,
                        getData(),
                        tags),
                        MessageQueryConverter()))
                        .ignoreElement()
            }
            // if upload fails, mark the message as failed
            is AmityUploadResult.ERROR -> {
                // The error makes toSingleDefault fail, which ends the upload stream and runs the
                // doOnError handlers.
                message.setState(AmityMessage.State.FAILED)
                messageDao.update(message)
                Completable.error(imageUpload.error)
            }
            // if upload is cancelled, mark the message as failed
            is AmityUploadResult.CANCELLED -> {
                message.setState(AmityMessage.State.FAILED)
                messageDao.update(message)
                // Cancellation becomes an error, so the caller's Completable fails instead of
                // completing.
                Completable.error(Throwable("Image upload cancelled"))
            }
            else -> Completable.complete()
        }

    }

    /**
     * build() throws UninitializedPropertyAccessException if the lateinit channelId or uri was
     * never set. Unset tags become empty tags through AmityMessageCreator.tags.
     */
    class Builder {

        private lateinit var channelId: String
        private var parentId: String? = null
        private lateinit var uri: Uri
        private var caption: String? = null
        private var tags: AmityTags? = null
        private var isFullImage: Boolean = false


        internal fun channelId(channelId: String): Builder {
            this.channelId = channelId
            return this
        }

        internal fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            return this
        }

        internal fun uri(uri: Uri): Builder {
            this.uri = uri
            return this
        }

        fun tags(tags: AmityTags): Builder {
            this.tags = tags
            return this
        }

        fun caption(caption: String): Builder {
            this.caption = caption
            return this
        }

        fun isFullImage(isFullImage: Boolean): Builder {
            this.isFullImage = isFullImage
            return this
        }

        fun build(): AmityImageMessageCreator {
            return AmityImageMessageCreator(channelId, tags, parentId, uri, caption, isFullImage)
        }

    }

}
