/*
 * Base for upload services. transfer() returns the Flowable that a subclass builds in
 * makeUploadServiceRequest. Subclasses also get helpers that turn a JSON server response into a
 * file entity and an error string into an AmityException. The maps for upload parameters and
 * headers come from the AmityUploaderParams contract.
 */
package com.elvivik.socialcloud.sdk.core.file

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.core.utils.getCurrentClassAndMethodNames
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.google.gson.JsonElement

import io.reactivex.Flowable

import timber.log.Timber

abstract class AmityUploadService<T> : AmityUploaderParams {

    fun transfer(): Flowable<T> {
        return makeUploadServiceRequest()
    }

    protected abstract fun makeUploadServiceRequest(): Flowable<T>

    protected fun parseEkoFileEntity(serverResponse: JsonElement): EkoFileEntity {
        val ekoFiles = EkoGson.get().fromJson(serverResponse, Array<EkoFileEntity>::class.java)
        // The response is parsed as an array and only its first entry is kept, so an empty array
        // makes first() throw NoSuchElementException.
        return ekoFiles.toList().first()
    }

    @JvmName("parseEkoFileEntityOfReceiver")
    protected fun JsonElement.parseEkoFileEntity(): EkoFileEntity = parseEkoFileEntity(this)

    @JvmName("parseErrorResponseOfReceiver")
    protected fun String?.parseErrorResponse(): AmityException = parseErrorResponse(this)

    protected fun parseErrorResponse(errorResponse: String?): AmityException {
        // Built in advance so that the catch branch can return it.
        val defaultError = AmityException.create("Unknown", null, AmityError.UNKNOWN)
        return try {
            val errorUploadResponse =
                    EkoGson.get()
                            .fromJson(errorResponse, AmityErrorUploadService::class.java)
            // Parsing takes two steps: the string is read as an upload error wrapper, and its
            // errorBody is then parsed as a socket response that supplies the message and code.
            val socketResponse =
                    EkoGson.get().fromJson(errorUploadResponse.errorBody, SocketResponse::class.java)
            AmityException.create(socketResponse.message, null, socketResponse.code)
        } catch (e: Exception) {
            Timber.e("${getCurrentClassAndMethodNames()}, ${e.message ?: ""}")
            // Any exception during either parse step is logged and replaced by the UNKNOWN error,
            // so the method never throws.
            defaultError
        }
    }

    companion object {
        const val UPLOAD_FILE_PATH = "api/v3/files"
    }
}
