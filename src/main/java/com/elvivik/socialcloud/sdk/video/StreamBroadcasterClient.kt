/*
 * Holds one process-wide StreamFunctionInterface in the companion object. setup must run with a
 * non-null value before getFunction, which otherwise throws NullPointerException.
 */
package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.streamapi.StreamFunctionInterface

class StreamBroadcasterClient {

    companion object {

        private var broadcasterFunction: StreamFunctionInterface? = null

        fun setup(broadcasterFunction: StreamFunctionInterface?) {
            this.broadcasterFunction = broadcasterFunction
        }

        fun getFunction(): StreamFunctionInterface {
            return broadcasterFunction ?: throw NullPointerException()
        }

    }

}
