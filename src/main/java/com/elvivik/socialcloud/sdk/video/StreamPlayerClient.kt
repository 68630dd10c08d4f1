/*
 * A companion object holds a single StreamFunctionInterface. setup stores it and then syncs any
 * pending session at once. getFunction throws NullPointerException until setup has stored a
 * non-null function.
 */
package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.streamapi.StreamFunctionInterface

class StreamPlayerClient {

    companion object {
        private var streamFunction: StreamFunctionInterface? = null

        fun setup(streamFunction: StreamFunctionInterface?) {
            StreamPlayerClient.streamFunction = streamFunction
            streamFunction!!.syncPendingSession()
        }

        fun getFunction(): StreamFunctionInterface {
            return streamFunction!!
        }
    }

}
