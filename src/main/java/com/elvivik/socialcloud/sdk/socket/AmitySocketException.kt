/*
 * Builds socket-layer exceptions only through factory methods, because the constructor is private.
 * Each factory passes a null cause and differs only in where the numeric code comes from.
 */
package com.elvivik.socialcloud.sdk.socket

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse

class AmitySocketException private constructor(message: String, cause: Throwable?, code: Int) : AmityException(message, cause, code) {
    companion object {
        fun create(message: String, response: SocketResponse): AmitySocketException {
            return AmitySocketException(message, null, response.code)
        }


        /**
         * Delegates to the integer overload with the code read from the error.
         */
        fun create(message: String, error: AmityError): AmitySocketException {
            return create(message, error.getCode())
        }

        fun create(message: String, code: Int): AmitySocketException {
            return AmitySocketException(message, null, code)
        }
    }
}
