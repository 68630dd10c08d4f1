/*
 * Creates a file message: it stores a local preview, uploads the file from the URI, then sends a
 * socket create-message request that carries the uploaded file id and an optional caption. send()
 * creates one message entity and passes it through uploadFile and setStateFileUpload, which change
 * its state and fileId and save every change through one message DAO. The message goes from
 * UPLOADING to SYNCING on a completed upload, or to FAILED on an upload error, a cancellation or a
 * failed socket call. The work starts only when the returned Completable is subscribed.
 */
package com.elvivik.socialcloud.sdk.chat.message

import android.net.Uri
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.AmityFile
import com.elvivik.socialcloud.sdk.core.AmityTags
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
 * Builds a new file message for the specified channel.
 *
 * **Parameters (\* = required)**
 *
 * * \****channelId**: The target channel ID
 * * **uri**: The URI of the file to be used
 * * **tags**: Metadata tags
 * * **caption**: The caption
 *
 *
 *
 * **Sample 1:**
 * To create file message
 *
 * ```
 * val uri = Uri.parse("path/to/file.pdf")
 * AmityFileMessageCreator.Builder()
 *     .uri(uri)
 *     .channelId(channelId)
 *     .build()
 *     .send()
 *     .subscribe()
 * ```
 */
class AmityFileMessageCreator(
   channelId: String,
   tags: AmityTags?,
   parentId: String?,
   private val uri: Uri,
   private val caption: String?
) : AmityMessageCreator(channelId, tags, parentId) {

   /**
    * Sets the message type; its apiKey becomes the request type in the create call.
    */
   override fun getDataType(): AmityMessage.DataType {
      return AmityMessage.DataType.FILE
   }

   /**
    * The caption is added only when it is neither null nor empty: caption "report" gives
    * {"caption":"report"}, while null or "" gives {}. A new object is built on each call.
    */
   override fun getData(): JsonObject {
      val obj = JsonObject()
      if (!caption.isNullOrEmpty()) {
         obj.addProperty("caption", caption)
      }
      return obj
   }

   override fun send(): Completable {
      // Created eagerly when send() is called; the same object is changed by every later step, so
      // its state and fileId carry through each dao.update.
      val message = createMessage(
         channelId,
         parentId,
         getDataType(),
         getData(),
         tags
      )
      val dao = UserDatabase.get().messageDao()

      // Wrapping the preview insert in fromCallable delays it until subscription and runs it on IO
      // through subscribeOn; the upload begins only after it returns, and its value is not used.
      return Flowable.fromCallable { insertLocalPreviewMessage(message, uri.path) }
         .flatMap {
            message.setState(AmityMessage.State.UPLOADING)
            dao.update(message)

            // Upload and socket errors arrive here after uploadFile has already set FAILED, so the
            // message is written as FAILED again before the error goes to the subscriber.
            uploadFile(message, dao)
               .doOnError {
                  // mark the message as failed when sending fails
                  message.setState(AmityMessage.State.FAILED)
                  dao.update(message)
               }
         }
         .subscribeOn(Schedulers.io())
         .ignoreElements()
   }

   private fun uploadFile(message: EkoMessageEntity,
                          messageDao: EkoMessageDao): Flowable<AmityUploadResult<AmityFile>> {
      // The message id is passed as the upload id, which links the transfer to this message.
      // Results are observed on IO, and concatMap processes them in order, holding back a
      // completed result until its create-message call finishes.
      return AmityCoreClient.newFileRepository()
         .uploadFile(uri)
         .uploadId(message.messageId)
         .build()
         .transfer()
         .observeOn(Schedulers.io())
         .concatMap { setStateFileUpload(it, message, messageDao).andThen(Flowable.just(it)) }
         .doOnError {
            // mark the message as failed when the upload fails
            message.setState(AmityMessage.State.FAILED)
            messageDao.update(message)
         }
   }

   private fun setStateFileUpload(
      fileUpload: AmityUploadResult<AmityFile>,
      message: EkoMessageEntity,
      messageDao: EkoMessageDao
   ): Completable {
      // COMPLETE saves the file id, switches to SYNCING and issues the create request; ERROR and
      // CANCELLED set FAILED and return an error that ends the upload stream. Any other result
      // completes at once and leaves the message unchanged.
      return when (fileUpload) {
         is AmityUploadResult.COMPLETE -> {
            message.fileId = fileUpload.file.fileId
            message.setState(AmityMessage.State.SYNCING)
            messageDao.update(message)
            // The reply is discarded by ignoreElement; if the call fails, the error flows to the
            // doOnError handlers, which mark the message FAILED.
            return EkoSocket.call(
               Call.create(
                  CreateMessageRequest(
                     messageId = message.messageId,
                     channelId = channelId,
                     parentId = parentId,
                     fileId = fileUpload.file.fileId,
                     type = getDataType().apiKey,
                     data = getData(),
                     tags = tags
                  ), MessageQueryConverter()
               )
            )
               .ignoreElement()
         }
         is AmityUploadResult.ERROR -> {
            message.setState(AmityMessage.State.FAILED)
            messageDao.update(message)
            Completable.error(fileUpload.error)
         }
         is AmityUploadResult.CANCELLED -> {
            message.setState(AmityMessage.State.FAILED)
            messageDao.update(message)
            Completable.error(Throwable("File upload cancelled"))
         }
         else -> Completable.complete()
      }
   }

   /**
    * channelId and uri are lateinit, so calling build() before setting them throws
    * UninitializedPropertyAccessException; parentId, tags and caption stay null unless set.
    */
   class Builder {

      private lateinit var channelId: String
      private var parentId: String? = null
      private var tags: AmityTags? = null
      private lateinit var uri: Uri
      private var caption: String? = null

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

      /**
       * A null caption is impossible here, but an empty string is accepted and then left out of
       * the payload by getData.
       */
      fun caption(caption: String): Builder {
         this.caption = caption
         return this
      }

      fun build(): AmityFileMessageCreator = AmityFileMessageCreator(
         channelId,
         tags,
         parentId,
         uri,
         caption
      )
   }
}
