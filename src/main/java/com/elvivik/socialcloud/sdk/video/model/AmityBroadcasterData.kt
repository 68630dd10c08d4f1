/*
 * Holds the stream id and the optional URL to broadcast to.
 */
package com.elvivik.socialcloud.sdk.video.model

class AmityBroadcasterData(
    var streamId: String,
    var broadcastingUrl: String?,
)
