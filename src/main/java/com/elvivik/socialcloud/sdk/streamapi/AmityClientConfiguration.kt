/*
 * Wraps the StreamFunctionInterface implementation that the stream client is configured with.
 */
package com.elvivik.socialcloud.sdk.streamapi

class AmityClientConfiguration(
    val function: StreamFunctionInterface
) {

}
