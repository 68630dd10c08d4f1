/*
 * Creates an audio message in three stages: it stores the message locally, uploads the audio from
 * the URI, then sends a create-message request over the socket that points at the uploaded file
 * id. send() builds one message entity and passes it through uploadAudio and setStateAudioUpload,
 * which change its state and fileId and save each change through the same message DAO. The state
 * goes from UPLOADING to SYNCING when the upload completes, or to FAILED when the upload errors,
 * is cancelled or the socket call fails. Nothing runs until the returned Completable is
 * subscribed.
 */
package com.elvivik.socialcloud.sdk.chat.message

import android.net.Uri
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityAudio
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
 * Builds a new audio message for the specified channel.
 *
 * **Parameters (\* = required)**
 *
 * * \****channelId**: The target channel ID
 * * **uri**: The URI of the file to be used
 * * **tags**: Metadata tags
 *
 *
 *
 * **Sample 1:**
 * To create audio message
 *
 * ```
 * val uri = Uri.parse("path/to/audionfile.mpg")
 * AmityAudioMessageCreator.Builder()
 *     .uri(uri)
 *     .channelId(channelId)
 *     .build()
 *     .send()
 *     .subscribe()
 * ```
 */
class AmityAudioMessageCreator(
   channelId: String,
   tags: AmityTags?,
   parentId: String?,
   private val uri: Uri
) : AmityMessageCreator(channelId, tags, parentId) {

   /**
    * Sets the message type; its apiKey is also sent as the request type once the upload completes.
    */
   override fun getDataType(): AmityMessage.DataType {
      return AmityMessage.DataType.AUDIO
   }

   /**
    * Audio messages have no extra payload, so every call returns a new empty object, both for the
    * local entity and for the create request.
    */
   override fun getData(): JsonObject {
      return JsonObject()
   }

   override fun send(): Completable {
      // The entity is built once per send() call, when send() is called rather than on
      // subscription; every later step changes this same object, so state and fileId build up on
      // it before each dao.update.
      val message = createMessage(
         channelId,
         parentId,
         getDataType(),
         getData(),
         tags
      )
      val dao = UserDatabase.get().messageDao()

      // The preview insert sits inside fromCallable so it runs on subscription and, through
      // subscribeOn below, on the IO scheduler; its return value is ignored and only its success
      // starts the upload.
      return Flowable.fromCallable { insertLocalPreviewMessage(message, uri.path) }
         .flatMap {
            message.setState(AmityMessage.State.UPLOADING)
            dao.update(message)

            // Errors from the upload or the socket call reach this point after uploadAudio has
            // already marked the message FAILED, so FAILED is written once more before the error
            // reaches the subscriber.
            uploadAudio(message, dao)
               .doOnError {
                  // mark the message as failed when sending fails
                  message.setState(AmityMessage.State.FAILED)
                  dao.update(message)
               }
         }
         .subscribeOn(Schedulers.io())
         .ignoreElements()
   }

   private fun uploadAudio(message: EkoMessageEntity,
                           messageDao: EkoMessageDao): Flowable<AmityUploadResult<AmityAudio>> {
      // Upload results are observed on IO so the DAO writes and socket call run there; concatMap
      // handles one result at a time and re-emits it only after its Completable finishes, so a
      // completed upload waits for the create-message call.
      return AmityCoreClient.newFileRepository()
         .uploadAudio(uri)
         .build()
         .transfer()
         .observeOn(Schedulers.io())
         .concatMap { setStateAudioUpload(it, message, messageDao).andThen(Flowable.just(it)) }
         .doOnError {
            // mark the message as failed when the upload fails
            message.setState(AmityMessage.State.FAILED)
            messageDao.update(message)
         }
   }

   private fun setStateAudioUpload(
      audioUpload: AmityUploadResult<AmityAudio>,
      message: EkoMessageEntity,
      messageDao: EkoMessageDao
   ): Completable {
      // Only terminal results touch the message: COMPLETE stores the file id, sets SYNCING and
      // sends the create request, while ERROR and CANCELLED set FAILED and end the stream with an
      // error. Any other result passes through unchanged.
      return when (audioUpload) {
         is AmityUploadResult.COMPLETE -> {
            message.fileId = audioUpload.file.fileId
            message.setState(AmityMessage.State.SYNCING)
            messageDao.update(message)
            // The socket reply is dropped by ignoreElement; a failed call makes the Completable
            // error, and the doOnError handlers then mark the message FAILED.
            return EkoSocket.call(
               Call.create(
                  CreateMessageRequest(
                     messageId = message.messageId,
                     channelId = channelId,
                     parentId = parentId,
                     fileId = audioUpload.file.fileId,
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
            Completable.error(audioUpload.error)
         }
         is AmityUploadResult.CANCELLED -> {
            message.setState(AmityMessage.State.FAILED)
            messageDao.update(message)
            Completable.error(Throwable("Audio upload cancelled"))
         }
         else -> Completable.complete()
      }
   }

   /**
    * channelId and uri are lateinit, so build() throws UninitializedPropertyAccessException if
    * either setter was never called; parentId and tags default to null.
    */
   class Builder {

      private lateinit var channelId: String
      private var parentId: String? = null
      private var tags: AmityTags? = null
      private lateinit var uri: Uri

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

      fun build(): AmityAudioMessageCreator = AmityAudioMessageCreator(
         channelId,
         tags,
         parentId,
         uri
      )
   }
}
